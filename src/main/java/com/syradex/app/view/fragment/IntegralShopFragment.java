/*
 * Shows a points shop as a two-column grid of goods under a header that holds a banner and a
 * sign-in button, and pulling down reloads it. The listing request (what 0) and the exchange
 * request (what 1) both go through CallServer to the shared objectListener, whose onSucceed
 * switches on what. A successful listing refills list, rebuilds the adapter and header in
 * initView, shows the empty view when there are no goods and restarts the banner when there are
 * carousel images. Tapping a good opens the order screen, or for a logged-in user a number popup
 * whose confirmed exchange reloads the listing.
 */
package com.syradex.app.view.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.syradex.app.Login2Act;
import com.syradex.app.R;
import com.syradex.app.bean.IntegralShopBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.lock.AppDialog;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.MyApplication;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.shoppingmall.activity.ConfirmOrderAct;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.StringUtil;
import com.syradex.app.view.activity.SignAct;
import com.syradex.app.view.adapter.IntergralShopAdapter2;
import com.syradex.app.view.customview.FlyBanner;
import com.syradex.app.view.customview.PopWindowUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class IntegralShopFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.actionbar_tv_title)
    TextView actionbarTvTitle;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * This is always 1, so every listing request sends p=1.
     */
    private final int page = 1;
    private Unbinder bind;
    private ImageView tosign_btn;
    private PopWindowUtil pop;  //充值弹出框
    private IntergralShopAdapter2 mAdapter;
    private FlyBanner home_flybanner;
    private ImageView hotimg2;
    private ImageView hotimg1;
    private ImageView img1;
    private ImageView img2;
    /**
     * Holds the last parsed listing response and is replaced on each successful what 0 response.
     */
    private IntegralShopBean info;
    /**
     * Becomes true on pull-to-refresh and false when the listing response or failure arrives.
     * While it is true, the grid's touch listener consumes touches.
     */
    private boolean mIsRefreshing = false;
    private  AppDialog hintDialog;
    /**
     * Cleared and refilled in place, so the adapter built in initView keeps working on this same
     * list object.
     */
    private final List<IntegralShopBean.DataBean.ListBean>list=new ArrayList<>();
    /**
     * Replaced only when a response carries at least one carousel entry, so an empty carousel
     * leaves the earlier entries.
     */
    private final List<IntegralShopBean.DataBean.CarouselBean>carousel =new ArrayList<>();
    @BindView(R.id.include_iv_btn)
    ImageView includeIvBtn;
    @BindView(R.id.actionbar_ll_left)
    LinearLayout actionbarLlLeft;
    /**
     * Set each time the popup content is built. toPay reads the number from it, so toPay only
     * works after showPayPop has built the popup.
     */
    private EditText input_num_edit;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_integral_shop2, container, false);
        unbinder = ButterKnife.bind(this, view);
        actionbarTvTitle.setText("示例商城");
        swipeLayout .setColorSchemeColors(Color.rgb(47, 223, 189));
        // The spinner shows before the first request. A what==0 response, or a failed what==0
        // request, turns it off.
        swipeLayout.setRefreshing(true);
        initRefreshLayout();
        callHttp();
        initEvent();
        return view;
    }

    private void initRefreshLayout() {
        // Returning mIsRefreshing consumes every touch on the grid while a pull-to-refresh is
        // pending, so goods cannot be tapped while the list is being replaced.
        recyclerview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mIsRefreshing;
            }
        });
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Set before the request so touches stay blocked until objectListener clears the
                // flag.
                mIsRefreshing = true;
                callHttp();
            }

        });
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.app.example/api/product/index", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        // The page is always 1 and the category is fixed at 3 for this screen.
        request.add("p", page);
        request.add("category", 3);
        // Request id 0 selects the listing branch in onSucceed and the refresh reset in onFailed.
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, false);
    }

    private void initView() {
        // Each successful listing response calls initView, so every call builds a new adapter,
        // inflates a new header and sets both on the grid again.
        mAdapter=new IntergralShopAdapter2(list,getActivity());
        View headView = LayoutInflater.from(getActivity()).inflate(R.layout.integral_shop_head_view, null);
        home_flybanner =(FlyBanner)headView.findViewById(R.id.integral_flybanner);
        tosign_btn =headView.findViewById(R.id.tosign_img);
        hotimg1 =headView.findViewById(R.id.hotimg1);
        hotimg2 =headView.findViewById(R.id.hotimg2);
        img1 =headView.findViewById(R.id.img1);
        img2 =headView.findViewById(R.id.img2);
        mAdapter.addHeaderView(headView);
        recyclerview.setLayoutManager(new GridLayoutManager(getActivity(),2));
        recyclerview.setAdapter(mAdapter);
        tosign_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.push(getActivity(), SignAct.class);
            }
        });

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Ignores taps when the list holds no goods.
                if (list.size()>0){
                    exchange(position);
                }

            }
        });
    }

    private void exchange(int position) {
        // Category 2 goes to ConfirmOrderAct to buy one of the goods ("id|1", not from the cart).
        // Other categories need isLand to be true, otherwise a dialog offers the login screen.
        if (list.get(position).getCategory()==2){
              Intent intent=new Intent();
              // For a good with id 42, the extra becomes "42|1".
              intent.putExtra("cart_id",list.get(position).getId() + "|1");
              intent.putExtra("ifcart",0);
              ActivityUtils.push(getActivity(),ConfirmOrderAct.class,intent);

        }else{
            if (MyApplication.getInstance().isLand){
                showPayPop(position);
            }else{
                initDialog(1,"尚未登录,请登录", "登录",0);
            }


        }

    }

    private void initEvent() {
        actionbarLlLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.pop(getActivity());
            }
        });
    }

    private void initBanner() {
        List<String> urlList =new ArrayList<>();
        // With no carousel entries, the banner is left as it is.
        if (carousel.size()<=0){
            return;
        }
        for (IntegralShopBean.DataBean.CarouselBean carouselBean : carousel) {
            urlList.add(carouselBean.getImage());
        }
        // The image URLs keep the carousel's order, and auto-play starts after they are set.
        home_flybanner.setImagesUrl(urlList, 0);
        home_flybanner.startAutoPlay();
        home_flybanner.setPointsIsVisible(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    private void initDialog(final int type, CharSequence hint, CharSequence ensuere, final int position) {
        // A new dialog is built for each call and stored in hintDialog, so both button listeners
        // can dismiss it.
        hintDialog = new AppDialog(getActivity(), R.style.dialog_style);
        hintDialog.setDialogTitle(getString(R.string.app_name));
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
                // Only type 1 leads on to the login screen, and any other type just closes the
                // dialog.
                if (type==1){
                    ActivityUtils.push(getActivity(), Login2Act.class);
                }
            }
        }, ensuere);
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));
    }
    private void showPayPop(final int position) {
        // A new popup is built for each tap and kept in pop, so the cancel button and a successful
        // exchange can both dismiss it.
        pop =new PopWindowUtil(getActivity());
        pop.setOnViewClickListener(new PopWindowUtil.ContentView() {
            @Override
            public void getContentView(View contentView, final PopWindowUtil popWindow) {
                // Focusable so the number field can take keyboard input inside the popup.
                popWindow.setFocusable(true);
                TextView confirm_btn = (TextView) contentView.findViewById(R.id.confirm_btn);
                input_num_edit = contentView.findViewById(R.id.input_num_edit);
                SpannableString ss = new SpannableString("请输入您要充值的手机号码");
//设置提示文字大小  true表示以dp为单位   false表示以px为单位
                AbsoluteSizeSpan ass = new AbsoluteSizeSpan(13,true);
                // The span covers the whole hint, from index 0 to its length.
                ss.setSpan(ass, 0, ss.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                input_num_edit.setHint(new SpannedString(ss));
                contentView.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        pop.dismiss();

                    }
                });
                confirm_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Text that is empty after trimming is rejected first, with its own
                        // message.
                        if (StringUtil.isEmpty(input_num_edit.getText().toString().trim())){
                            AppTools.toast("请输入您要充值的手机号码");
                            return;
                        }
                        // The trimmed text must be exactly 11 digits.
                        if (!input_num_edit.getText().toString().trim().matches("\\d{11}")){
                            AppTools.toast("手机格式不正确");
                            return;
                        }
                        // Only a non-empty 11-digit number reaches the exchange request, and the
                        // popup stays open until the request succeeds.
                        toPay(position);
                    }
                });

            }
        }).setConView(R.layout.phone_charge_pop_view).showInCenter(swipeLayout);
    }

    private void toPay(int position) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.app.example/api/product/exchange", RequestMethod.POST);
        // The good is taken at the tapped position in the current list, and the number is read
        // again from input_num_edit.
        request.add("id",   list.get(position).getId());
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("mobile", input_num_edit.getText().toString().trim());
        // Request id 1 selects the exchange branch of objectListener, and onFailed leaves the
        // refresh state alone for it.
        CallServer.getRequestInstance().add(getActivity(), 1, request, objectListener, true, true);
    }

    private final HttpListener<JSONObject> objectListener =new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            // Code 1 means success for both requests, and str holds the message the toasts show.
            JSONObject jsonObject = response.get();
            Log.e("积分商城:",jsonObject.toString());
            Gson gson =new Gson();
            switch (what){
                case 0:
                    if (jsonObject.optInt("code")==1){
                        // The refresh state is reset before parsing, so pull-to-refresh and grid
                        // touches work again.
                        mIsRefreshing = false;
                        if (swipeLayout != null) {
                            swipeLayout.setRefreshing(false);
                        }
                        info = gson.fromJson(jsonObject.toString(),IntegralShopBean.class);
                       // Clearing and refilling keeps the same list instance that the adapter
                       // wraps.
                       list.clear();
                       list.addAll(info.getData().getList());
                       initView();
                        if (list.size() == 0) {
                            llNoData.setVisibility(View.VISIBLE);
                            nodataTxt.setText("暂无商品");
                            // llNoData belongs to the fragment's layout, and a view can have only
                            // one parent, so it is detached before it becomes the adapter's empty
                            // view.
                            ViewGroup noDataParent = (ViewGroup) llNoData.getParent();
                            if (noDataParent != null) {
                                noDataParent.removeView(llNoData);
                            }
                            mAdapter.setEmptyView(llNoData);
                        }else {
                            llNoData.setVisibility(View.GONE);
                        }
                        // An empty carousel keeps the earlier banner entries and does not call
                        // initBanner.
                        if (info.getData().getCarousel().size()>0){
                            carousel.clear();
                            carousel.addAll(info.getData().getCarousel());
                            initBanner();
                        }
                        mAdapter.notifyDataSetChanged();

                    }else{
                        AppTools.toast(jsonObject.optString("str"));
                        mIsRefreshing = false;
                        if (swipeLayout != null) {
                            swipeLayout.setRefreshing(false);
                        }
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code")==1){
                        if (pop!=null){
                            pop.dismiss();
                        }
                        // A successful exchange closes the popup and reloads the listing, and str
                        // is shown whether the exchange succeeded or not.
                        callHttp();
                        AppTools.toast(jsonObject.optString("str"));
                    }else{
                        AppTools.toast(jsonObject.optString("str"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // The message is shown. A failed listing request also ends the refresh state.
            AppTools.toast(exception.getMessage());
            if (what == 0) {
                mIsRefreshing = false;
                if (swipeLayout != null) {
                    swipeLayout.setRefreshing(false);
                }
            }
        }
    };

}
