/*
 * Shows a product-management screen: a title, a strip of four fixed tabs and a vertical list whose
 * adapter reads the shared mList. onCreateView inflates the layout, binds the views with
 * ButterKnife and only then builds the tabs and the list, because both steps use bound fields.
 * callHttp sends an authenticated GET with request code 0 to objectListener. On a 200 code the
 * listener switches between the list and the empty-state panel according to mList's size, then
 * refreshes the adapter; any other code shows the server's message. onDestroyView releases the
 * ButterKnife binding.
 */
package com.syradex.app.store.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.Gson;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;
import com.syradex.app.bean.MyOrderBean;
import com.syradex.app.bean.ProductListBean;
import com.syradex.app.lock.AppDialog;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.store.adapter.StoreProductManageAdapter;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.StatusBarUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Fragment hosted by an activity that it finishes when the back control is tapped.
 */
public class StoreManagefrgment extends Fragment {
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.xtablayout)
    XTabLayout xtablayout;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * Root view inflated in onCreateView and returned to the fragment manager.
     */
    private View view;
    Unbinder unbinder;
    StoreProductManageAdapter adapter;
    private final int p = 1;
    private final int status = 0;
    /**
     * Passed as the last flag to CallServer in callHttp; it starts as true.
     */
    boolean isLoading = true;
    private AppDialog hintDialog;
    /**
     * The adapter gets this same list instance, so changes to it appear after
     * notifyDataSetChanged, and its size picks the empty-state or list view.
     */
    List<ProductListBean.ResultBean.GoodsListBean> mList = new ArrayList<>();
    private final int intentType = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_store_manage, container, false);
        StatusBarUtil.setStatusBarMode(getActivity(), true, R.color.white);
        // Must run before any bound field is touched; the returned Unbinder is kept so
        // onDestroyView can release the views.
        unbinder = ButterKnife.bind(this, view);
        titleName.setText("商品管理");
        initTablayout();//选项卡
        initRecycler();//列表
        return view;
    }

    /**
     * Sends nothing when SharedInfo holds no user info, so a signed-out user gets no request and
     * no message.
     */
    private void callHttp() {
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Memberorder/order_list", RequestMethod.GET);
            request.add("token", SharedInfo.getInstance().gettToken());
            // Order type 0 and page 1 are sent as fixed values, so every call asks for the same
            // first page.
            request.add("orderType", 0);
            request.add("p", 1);
            // Request code 0 is the what value that selects case 0 in objectListener.onSucceed.
            CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, isLoading);
        }
    }

    private void initRecycler() {
        // The adapter and the fragment share mList rather than separate copies.
        adapter = new StoreProductManageAdapter(getActivity(), mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        // Both pull-to-refresh and load-more gestures are turned on; each calls the matching
        // LoadingListener method.
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(2);  //设置进度条Style
        rcyview.setLoadingMoreProgressStyle(2);//设置加载更多Style
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
            }
        });
        rcyview.setAdapter(adapter);
    }

    /**
     * Adds four tabs in a fixed order, so positions 0 to 3 map to on sale, in warehouse, pending
     * review and violating products.
     */
    private void initTablayout() {
        xtablayout.addTab(xtablayout.newTab().setText("出售中"));
        xtablayout.addTab(xtablayout.newTab().setText("仓库中"));
        xtablayout.addTab(xtablayout.newTab().setText("待审核"));
        xtablayout.addTab(xtablayout.newTab().setText("违规产品"));
        // Fill gravity with fixed mode gives the four tabs equal widths and no scrolling.
        xtablayout.setTabGravity(XTabLayout.GRAVITY_FILL);
        xtablayout.setTabMode(XTabLayout.MODE_FIXED);
        // Tab 0 is selected before the listener is attached, so this first selection does not
        // reach onTabSelected.
        xtablayout.getTabAt(0).select();
        xtablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int position = tab.getPosition();
                switch (position) {
                    case 0:
                        break;
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3:
                        break;

                }

            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

    }

    /**
     * Handles responses to callHttp; the what value tells requests apart, and code 0 is the only
     * one handled.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("商品管理", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // optInt gives 0 when code is missing, so a reply without a code goes to the
                    // message toast.
                    if (jsonObject.optInt("code") == 200) {
                        MyOrderBean myOrderBean = gson.fromJson(jsonObject.toString(), MyOrderBean.class);
                        // With an empty list the recycler is hidden and the no-data panel shows
                        // its text; otherwise the list shows and the panel is hidden.
                        if (mList.size() == 0) {
                            rcyview.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                            nodataTxt.setText("暂无该类商品");
                        } else {
                            rcyview.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);
                        }
                        // Runs on both branches so the adapter shows mList's current contents.
                        adapter.notifyDataSetChanged();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Any transport failure is shown only as the exception's message in a toast.
            AppTools.toast(exception.getMessage());
        }

        @Override
        public void onStart(int what) {
        }
    };


    /**
     * Builds a new AppDialog on each call and replaces hintDialog. ensuere is used as both the
     * title and the confirm button's label, hint is the body, and the cancel label comes from a
     * string resource. Both buttons dismiss the dialog first. type and position are final so the
     * inner listeners can capture them.
     */
    private void initDialog(final int type, CharSequence hint, CharSequence ensuere, final int position) {
        hintDialog = new AppDialog(getActivity(), R.style.dialog_style);
        hintDialog.setDialogTitle(ensuere.toString());
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
                if (type == 1) {
                } else {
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


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields no longer point at live views until onCreateView binds
        // again.
        unbinder.unbind();
    }

    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        getActivity().finish();
    }
}
