/*
 * Shows one store's home page: a title bar, a header with the store's profile and a two-column
 * grid of recommended goods. onCreateView reads store_id from the host activity's intent, posts
 * the store-info request and builds the grid. Every response comes back through objectListener,
 * which routes on the request id (0 info, 1 follow, 2 unfollow). A successful info response fills
 * the shared bean and mList, which setStoreInfo and the adapter then render, and a successful
 * follow or unfollow reloads the info so the follow button matches the server. The title bar's
 * back and more buttons are wired by the binding class, and the more button opens a drop-down
 * menu.
 */
package com.syradex.app.store.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.MainActivity;
import com.syradex.app.R;
import com.syradex.app.bean.MyStoreInfo;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.store.activity.MyVisitingCardActivity;
import com.syradex.app.store.adapter.MyStoreListAdapter;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.SPUtil;
import com.syradex.app.utils.StatusBarUtil;
import com.syradex.app.view.customview.GlideRoundTransform;
import com.syradex.app.view.customview.PopWindowUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class StoreHomeFragment extends Fragment {

    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;

    public StoreHomeFragment() {
    }

    private MyStoreListAdapter adapter;
    private ImageView store_icon;
    private TextView store_name;
    private TextView user_name;
    private TextView longin_time;
    private TextView edit_btn;
    private TextView renzhen_txt;
    private TextView product_num;
    private TextView sell_num;
    private TextView huitoulv_num;
    private TextView care_num;
    private TextView intro_txt;
    private TextView intro_txt2;
    private TextView check_all_btn;
    /**
     * Rebuilt each time the menu is opened; the menu items' listeners dismiss the popup through
     * this field.
     */
    PopWindowUtil menuPop;
    private ImageView store_flg;


    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is what the binding and all the lookups below search, so it must exist
        // before the bind call.
        View view = inflater.inflate(R.layout.fragment_my_store_home, container, false);
        unbinder = ButterKnife.bind(this, view);
        StatusBarUtil.setStatusBarMode(getActivity(), true, R.color.white);
        titleRightBtn.setVisibility(View.VISIBLE);
        titleRightBtn.setImageResource(R.mipmap.icon_more_info);
        // If the intent lacks a store_id extra, getStringExtra returns null, which replaces the
        // empty default and is then sent as the request's store_id.
        if (getActivity().getIntent() != null) {
            store_id = getActivity().getIntent().getStringExtra("store_id");
        }
        // The response handler writes into the adapter and header views that initRecycler creates
        // on the next line, so those must exist before any response is handled.
        callHttp();
        initRecycler();
        return view;
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.mall.example/api/Store/store_info", RequestMethod.POST);
        request.add("key", SharedInfo.getInstance().gettToken());
        request.add("store_id", store_id);
        // Request id 0 sends the reply to the info branch of objectListener; loading is true for
        // the first load and false after a pull-to-refresh.
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, loading);
    }


    /**
     * Sets up a two-column grid with pull-to-refresh on and load-more off. A refresh clears the
     * loading flag and reposts the info request, and the info branch of the handler ends the
     * refresh animation.
     */
    private void initRecycler() {
        adapter = new MyStoreListAdapter(getActivity(), mList);
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        rcyview.setLayoutManager(gridLayoutManager);
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(false);
        rcyview.setRefreshProgressStyle(2);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                loading = false;
                p = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {

            }
        });
        // The head view is inflated without a parent, and its fields are looked up by initHeadView
        // before it is handed to the adapter as a header.
        final View headView = LayoutInflater.from(getActivity()).inflate(R.layout.store_home_head_view, null);
        initHeadView(headView);
        adapter.addHeaderView(headView);
        rcyview.setAdapter(adapter);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Positions 0 and 1, and the position equal to the adapter's item count plus one,
                // span both columns, while all other positions take one column. For example, if
                // the adapter reports 5 items, positions 0, 1 and 6 are full width and every other
                // cell fills half a row.
                return (position == 1 || position == 0 || position == adapter.getItemCount() + 1) ? gridLayoutManager.getSpanCount() : 1;
            }
        });
    }

    private void initHeadView(View headView) {
        store_icon = (ImageView) headView.findViewById(R.id.store_icon);
        store_name = (TextView) headView.findViewById(R.id.store_name);
        user_name = (TextView) headView.findViewById(R.id.user_name);
        longin_time = (TextView) headView.findViewById(R.id.longin_time);
        edit_btn = (TextView) headView.findViewById(R.id.edit_btn);
        renzhen_txt = (TextView) headView.findViewById(R.id.renzhen_txt);
        product_num = (TextView) headView.findViewById(R.id.product_num);
        sell_num = (TextView) headView.findViewById(R.id.sell_num);
        huitoulv_num = (TextView) headView.findViewById(R.id.huitoulv_num);
        care_num = (TextView) headView.findViewById(R.id.care_num);
        intro_txt = (TextView) headView.findViewById(R.id.intro_txt);
        intro_txt2 = (TextView) headView.findViewById(R.id.intro_txt2);
        check_all_btn = (TextView) headView.findViewById(R.id.check_all_btn);
        store_flg = (ImageView) headView.findViewById(R.id.store_flg);
        // The follow button toggles according to is_favorate from the last loaded info. Before any
        // info has arrived it does nothing, because bean or its result is still null.
        edit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean == null || bean.getResult() == null) return;
                if (bean.getResult().getStore_info().isIs_favorate()) {
                    cancelCareHttp();
                } else {
                    careStoreHttp();
                }
            }
        });

    }

    /**
     * 关注店铺
     */
    private void careStoreHttp() {
        // Request id 1; unlike the info request, it carries only store_id and no key token.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.mall.example/api/memberfavoritesstore/favorites_add", RequestMethod.POST);
        request.add("store_id", store_id);
        CallServer.getRequestInstance().add(getActivity(), 1, request, objectListener, true, true);
    }

    /**
     * 取消关注店铺
     */
    private void cancelCareHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.mall.example/api/memberfavoritesstore/favorites_del", RequestMethod.POST);
        // Request id 2; the current store_id is sent under the fav_id parameter.
        request.add("fav_id", store_id);
        CallServer.getRequestInstance().add(getActivity(), 2, request, objectListener, true, true);
    }

    /**
     * Callers must make sure bean.getResult() is non-null. Runs on every successful info response,
     * so all header texts, the button style and the listeners are reset each time.
     */
    private void setStoreInfo() {
        MyStoreInfo.ResultBean.StoreInfoBean store_info = bean.getResult().getStore_info();
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(R.mipmap.add_store_info_icon);
        // The store avatar is drawn with GlideRoundTransform using 10 as its argument, and the
        // error image is shown if loading fails.
        requestOptions.optionalTransform(new GlideRoundTransform(getActivity(), 10));
        Glide.with(getActivity()).load(store_info.getStore_avatar()).apply(requestOptions).into(store_icon);
        store_name.setText(store_info.getStore_name());
        user_name.setText("店主： " + store_info.getSeller_name());
        product_num.setText(store_info.getGoods_count() + " 商品");
        sell_num.setText(store_info.getOrdernum() + " 销量");
        huitoulv_num.setText(store_info.getStore_collect() + "关注");
        // The short and the full introduction show the same text.
        intro_txt.setText(store_info.getStore_description());
        intro_txt2.setText(store_info.getStore_description());
        // A store that is already followed gets a grey unfollow button; otherwise it gets a green
        // follow button.
        if (store_info.isIs_favorate()) {
            edit_btn.setText("取消关注");
            edit_btn.setTextColor(getResources().getColor(R.color.color_666666));
            edit_btn.setBackground(getResources().getDrawable(R.drawable.rec_hui_bg_30));
        } else {
            edit_btn.setText("关注");
            edit_btn.setTextColor(getResources().getColor(R.color.white));
            edit_btn.setBackground(getResources().getDrawable(R.drawable.btn_gradient_green_color_bg_30));
        }

        // An is_company value of 0 selects one flag image, and any other value selects the other.
        if (store_info.getIs_company() == 0) {
            store_flg.setImageResource(R.mipmap.store_gr_flg);
        } else {
            store_flg.setImageResource(R.mipmap.store_qy_flg);
        }

        // The line count is known only after the text has been laid out, so the check runs in a
        // posted task. Two or more lines show the expand button; fewer hide it.
        intro_txt.post(new Runnable() {
            @Override
            public void run() {
                if (intro_txt.getLineCount() >= 2) {
                    check_all_btn.setVisibility(View.VISIBLE);
                } else {
                    check_all_btn.setVisibility(View.GONE);
                }
            }
        });

        // The check flag flips between the short view and the full view. When check is true, the
        // short text is visible, and a tap switches to intro_txt2 and sets the label to collapse.
        check_all_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (check) {
                    intro_txt.setVisibility(View.GONE);
                    intro_txt2.setVisibility(View.VISIBLE);
                    check_all_btn.setText("收起");
                    check = false;
                } else {
                    intro_txt.setVisibility(View.VISIBLE);
                    intro_txt2.setVisibility(View.GONE);
                    check_all_btn.setText("查看全部简介");
                    check = true;
                }
            }
        });
    }


    int p = 1;

    /**
     * One listener serves all three requests. The what id picks the branch, and 10000 in the code
     * field marks success; any other code toasts the server's message.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            // Logs the whole response body for every request id.
            Log.e("我的店铺", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") == 10000) {
                        // Replaces bean on each successful load; the header, follow button and
                        // menu read the latest value.
                        bean = gson.fromJson(jsonObject.toString(), MyStoreInfo.class);
                        if (bean.getResult() != null) {
                            setStoreInfo();
                        }
                        // rcyview is null once onDestroyView has unbound the views, so a late
                        // response skips the list update.
                        if (rcyview != null) {
                            // The list is cleared before refilling so that a refresh replaces the
                            // goods instead of appending them; the adapter shares this same list
                            // object.
                            mList.clear();
                            if (bean.getResult() != null) {
                                mList.addAll(bean.getResult().getRec_goods_list());
                            }
                            rcyview.completeRefresh();
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 10000) {
                        AppTools.toast("关注成功");
                        // Reloads the store info so the follow button and counts reflect the new
                        // state.
                        callHttp();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 2:
                    if (jsonObject.optInt("code") == 10000) {
                        AppTools.toast("取消成功");
                        callHttp();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Any network failure, for any request id, shows the same toast and leaves the current
            // data and refresh state as they are.
            AppTools.toast("网络异常");
        }
    };
    String store_id = "";
    /**
     * Passed as the last argument of the info request; it starts true and becomes false after the
     * first pull-to-refresh.
     */
    boolean loading = true;
    /**
     * Null until the first successful info response; click handlers check it before reading it.
     */
    private MyStoreInfo bean;
    /**
     * Shared with the adapter, which renders it, so it must be changed in place and followed by
     * notifyDataSetChanged.
     */
    List<MyStoreInfo.ResultBean.RecGoodsListBean> mList = new ArrayList<>();

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields and removes the title-bar listeners; a second unbind would
        // throw.
        unbinder.unbind();
    }

    /**
     * True while the short introduction is shown, and flipped by the expand button.
     */
    boolean check = true;
    public static final int STORE_CODE = 102;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result must carry a shop_id extra, which becomes the
        // new store_id before a reload. If data is null, the exception is swallowed and store_id
        // is left unchanged.
        if (requestCode == STORE_CODE) {
            try {
                store_id = data.getStringExtra("shop_id");
                callHttp();
            } catch (Exception e) {
            }
        }
    }

    @OnClick({R.id.ic_back, R.id.title_right_btn})
    public void onViewClicked(View view) {
        // Click binding comes from the binding class, which passes the clicked view here; the view
        // id decides between finishing the activity and opening the menu.
        switch (view.getId()) {
            case R.id.ic_back:
                getActivity().finish();
                break;
            case R.id.title_right_btn:
                showMeduchPop();
                break;
        }
    }



    /**
     * Builds a new popup from the store menu layout and wires its four items, then shows it as a
     * drop-down anchored to the title bar's right button.
     */
    private void showMeduchPop() {
        menuPop = new PopWindowUtil(getActivity());
        menuPop.setWidthSize(ViewGroup.LayoutParams.WRAP_CONTENT);
        menuPop.setOnViewClickListener(new PopWindowUtil.ContentView() {
            @Override
            public void getContentView(View contentView, final PopWindowUtil popWindow) {
                popWindow.setFocusable(true);
                TextView chat_msg = (TextView) contentView.findViewById(R.id.chat_msg);
                TextView store_card = (TextView) contentView.findViewById(R.id.store_card);
                TextView share_btn = (TextView) contentView.findViewById(R.id.share_btn);
                TextView mall_btn = (TextView) contentView.findViewById(R.id.mall_btn);
                chat_msg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The chat item only closes the menu.
                        menuPop.dismiss();
                    }
                });

                store_card.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Needs loaded data. It stores 3 under the home preference key, then opens
                        // MainActivity and closes the menu.
                        if (bean != null) {
                            SPUtil.putAndApply(getContext(), "home", 3);
                            ActivityUtils.push(getActivity(), MainActivity.class);
                            menuPop.dismiss();
                        } else {
                            AppTools.toast("数据异常");
                        }
                    }
                });

                share_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        menuPop.dismiss();
                        // The menu is dismissed first, so without data the tap simply closes it;
                        // otherwise the store info is passed as the storeInfo extra to the
                        // visiting-card screen.
                        if (bean == null || bean.getResult() == null) return;
                        Intent intent = new Intent();
                        intent.putExtra("storeInfo", bean.getResult().getStore_info());
                        ActivityUtils.push(getActivity(), MyVisitingCardActivity.class, intent);
                    }
                });

                mall_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Stores 1 under the home preference key before opening MainActivity, and
                        // this works whether or not data has loaded.
                        SPUtil.putAndApply(getContext(), "home", 1);
                        ActivityUtils.push(getActivity(), MainActivity.class);
                        menuPop.dismiss();
                    }
                });
            }
        }).setConView(R.layout.store_menu_view).showDropDown(titleRightBtn);
    }
}
