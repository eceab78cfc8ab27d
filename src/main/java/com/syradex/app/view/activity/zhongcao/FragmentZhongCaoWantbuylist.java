/*
 * Shows a store's want-buy entries in a paged list that supports pull-to-refresh and load-more,
 * and offers actions on each entry. onCreateView binds the views, builds the adapter through
 * initRecycler and requests page 1. The refresh and load-more listeners set pageNumber before
 * calling callHttp. Every request goes to objectListener, which branches on its `what` code: 0 is
 * the list, and 1, 3 and 4 are item actions that reload from page 1 when they succeed.
 * sharePositon records which entry's share popup is open, and the popup's copy, share and chat
 * handlers read it.
 */
package com.syradex.app.view.activity.zhongcao;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.jzvd.Jzvd;

import com.google.gson.Gson;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.syradex.app.R;
import com.syradex.app.bean.GuoXiaoQuanMyFriendsBean;
import com.syradex.app.bean.MyZhongCaoBean;
import com.syradex.app.bean.PageModel;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.message.ChatActivity;
import com.syradex.app.message.CustomMsgBean;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.PopWindowUtil1;
import com.syradex.app.utils.UMShareUtils;
import com.syradex.app.view.customview.PopWindowUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

@SuppressLint("ValidFragment")
public class FragmentZhongCaoWantbuylist extends Fragment {

    /**
     * Shown in place of the list whenever pintuanList is empty after a successful list response.
     */
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.rcyview)
    SuperRecyclerView rcyview;
    /**
     * Released in onDestroyView. ButterKnife then nulls the bound views, so later callbacks check
     * rcyview for null.
     */
    private Unbinder unbinder;
    private String mstore_id;
    /**
     * Passed to MyZhongCaoAdapter in initRecycler. It defaults to 1 when the no-argument
     * constructor is used.
     */
    private int fromType = 1;
    private MyZhongCaoAdapter adapter;
    /**
     * Rows for the list adapter. It is changed in place, page 1 replacing it and later pages
     * appending to it, and then notifyDataSetChanged is called.
     */
    List<MyZhongCaoBean.ResultBean.ListBean> pintuanList = new ArrayList<>();
    /**
     * The 1-based page sent as "page". Load-more raises it before the request, and endListLoading
     * passes it to PageModel.endFailedLoad.
     */
    private int pageNumber = 1;
    private PopWindowUtil1 pop;
    /**
     * Index into pintuanList of the entry whose share popup is shown. onPay sets it before
     * showActPop runs.
     */
    private int sharePositon;
    private GuoXiaoQuanChildAdapter1 mGuoXiaoQuanChildAdapter1;
    private RecyclerView pop_recycler1;
    private LinearLayout ll1;
    //好友
    private GuoXiaoQuanMyFriendsBean mGuoXiaoQuanMyFriendsBean;
    /**
     * Friends shown in the share popup's horizontal row. Response case 2 fills it with at most 4
     * entries.
     */
    List<GuoXiaoQuanMyFriendsBean.ResultBean.ListBean.ItemsBean> mList1 = new ArrayList<>();
    private PopWindowUtil pop1;

    public FragmentZhongCaoWantbuylist() {

    }

    /**
     * Keeps type for the adapter. mstore_id stays null with this constructor.
     */
    @SuppressLint("ValidFragment")
    public FragmentZhongCaoWantbuylist(int type) {
        this.fromType = type;
    }
    @SuppressLint("ValidFragment")
    public FragmentZhongCaoWantbuylist(int type, String store_id) {
        this.mstore_id = store_id;
        this.fromType = type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_my_pingtuan_recycle, container, false);
        unbinder = ButterKnife.bind(this, rootView);
        initRecycler();
        // The fragment instance can outlive its view, so the field may still hold a later page
        // when the view is recreated. Resetting it makes the first load fetch page 1.
        pageNumber = 1;
        callHttp();

        return rootView;
    }

    @OnClick({R.id.add_zhongcao, R.id.tv_zhongshecao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.add_zhongcao:
            case R.id.tv_zhongshecao:
                ActivityUtils.push(getActivity(), AddZhongCaoActivity.class);
                break;
        }
    }

    /**
     * Single listener for all requests from this fragment. The `what` value passed to CallServer
     * selects the branch, so each request method must use a distinct code.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("商品详情:", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") == 10000) {
                        MyZhongCaoBean bean = gson.fromJson(jsonObject.toString(), MyZhongCaoBean.class);
                        if (rcyview != null) {
                            // Page 1 replaces the whole list, which covers both the first load and
                            // pull-to-refresh. Later pages append to it, and an empty page appends
                            // nothing but still ends the load-more spinner.
                            if (pageNumber == 1) {
                                pintuanList.clear();
                                pintuanList.addAll(bean.getResult().getList());
                                rcyview.completeRefresh();
                            } else {
                                if (bean.getResult().getList().size() > 0) {
                                    pintuanList.addAll(bean.getResult().getList());
                                }
                                rcyview.completeLoadMore();
                            }
                            // Visibility is decided from the merged list, not from this page. For
                            // example, an empty page 3 after 40 rows keeps the list visible.
                            if (pintuanList.size() == 0) {
                                llNoData.setVisibility(View.VISIBLE);
                                rcyview.setVisibility(View.GONE);
                            } else {
                                llNoData.setVisibility(View.GONE);
                                rcyview.setVisibility(View.VISIBLE);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                        endListLoading();
                    }
                    break;
                case 1:
                    // On success the list is requested again from page 1. The
                    // server message is shown whether or not the call succeeded.
                    if (jsonObject.optInt("code") == 10000) {
                        pageNumber = 1;
                        callHttp();
                    }
                    AppTools.toast(jsonObject.optString("message"));
                    break;
                case 2:
                    if (jsonObject.optInt("code") == 10000) {
                        // The friend list is grouped. Items are taken in group order until 4 are
                        // collected: with groups of 3 and 2 items, all 3 from the first and 1 from
                        // the second are kept.
                        mGuoXiaoQuanMyFriendsBean = gson.fromJson(jsonObject.toString(), GuoXiaoQuanMyFriendsBean.class);
                        if (mGuoXiaoQuanMyFriendsBean.getResult().getList() != null) {
                            mList1.clear();
                            for (int i = 0; i < mGuoXiaoQuanMyFriendsBean.getResult().getList().size(); i++) {
                                for (int j = 0; j < mGuoXiaoQuanMyFriendsBean.getResult().getList().get(i).getItems().size()
                                        && mList1.size() < 4; j++) {
                                    mList1.add(mGuoXiaoQuanMyFriendsBean.getResult().getList()
                                            .get(i).getItems().get(j));
                                }
                            }
                            // Opens the share popup only if the entry at sharePositon has a share
                            // URL.
                            if (!TextUtils.isEmpty(pintuanList.get(sharePositon).getShare_url())) {
                                //分享的Pop
                                showActPop();
                            } else {
                                AppTools.toast(jsonObject.optString("暂无商品，请添加"));
                            }
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 3:
                    if (jsonObject.optInt("code") == 10000) {
                        pageNumber = 1;
                        callHttp();
                    }
                    AppTools.toast(jsonObject.optString("message"));
                    break;
                case 4:
                    if (jsonObject.optInt("code") == 10000) {
                        pageNumber = 1;
                        callHttp();
                    }
                    AppTools.toast(jsonObject.optString("message"));
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Every failure shows the exception message, but only the list request (what 0) has
            // spinner state to roll back.
            AppTools.toast(exception.getMessage());
            if (what == 0) {
                endListLoading();
            }
        }
    };

    /**
     * Ends the list's refresh or load-more after a failed list request, and steps back a load-more
     * page. Does nothing once rcyview has been unbound.
     */
    private void endListLoading() {
        if (rcyview != null) {
            pageNumber = PageModel.endFailedLoad(rcyview, pageNumber);
        }
    }

    private void callHttp2() {

    }

    /**
     * Forwarded as the last argument of CallServer.add for list requests. It is true after a
     * pull-to-refresh and false on the first load and after load-more.
     */
    private boolean loading;

    private void callHttp() {
        // Requests 20 rows per page under request code 0, and the response is handled by case 0 of
        // objectListener.
        Request<JSONObject> objectRequest = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellergrass/storeWantbuyList", RequestMethod.POST);
        objectRequest.add("per_page", 20);
        objectRequest.add("page", pageNumber);
        CallServer.getRequestInstance().add(getActivity(), 0, objectRequest, objectListener, true, loading);
    }

    //分享 ----开始------------
    private void showActPop() {
        // A new popup is built on each call. Its content listeners all read sharePositon when
        // clicked, not when the popup was built.
        pop = new PopWindowUtil1(getActivity());
        pop.setOnViewClickListener(new PopWindowUtil1.ContentView() {
            @Override
            public void getContentView(View view, PopWindowUtil1 popWindow) {
                pop_recycler1 = view.findViewById(R.id.rcyview);
                ll1 = view.findViewById(R.id.ll1);
                TextView tv7 = view.findViewById(R.id.tv7);//复制分享链接
                TextView tv6 = view.findViewById(R.id.tv6);
                // The ll1 container is always hidden in this popup.
                ll1.setVisibility(View.GONE);
                tv7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ClipboardManager cm = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                        // 将文本内容放到系统剪贴板里。
                        ClipData mClipData = ClipData.newPlainText("Label", pintuanList.get(sharePositon).getShare_url());
                        cm.setPrimaryClip(mClipData);
                        AppTools.toast("复制成功");
                        pop.dismiss();
                    }
                });
                tv6.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UMShareUtils umShareUtils = new UMShareUtils();
                        umShareUtils.share(getActivity(), pintuanList.get(sharePositon).getShare_url(), "优选商城", pintuanList.get(sharePositon).getStore_name());
                        pop.dismiss();
                    }
                });
                // Must run after pop_recycler1 is looked up from this popup's view, because
                // initRecyclerPop attaches the adapter to that field.
                initRecyclerPop();
                view.findViewById(R.id.guanbi_img).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pop.dismiss();
                    }
                });
                //分享
                view.findViewById(R.id.tv5).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent mintetn = new Intent();
                        CustomMsgBean customBean = new CustomMsgBean();
                        customBean.setPrice("");
                        customBean.setTitle(pintuanList.get(sharePositon).getStore_name());
                        customBean.setGoodId("" + pintuanList.get(sharePositon).getStore_id());
                        // Uses the first element of the entry's image list, so the entry needs at
                        // least one image.
                        customBean.setShopimg(pintuanList.get(sharePositon).getImage().get(0));
                        mintetn.putExtra("data", customBean);
                        // The product card goes to ActivityGuoXiaoMyFriends1 under the "data"
                        // extra.
                        ActivityUtils.push(getActivity(), ActivityGuoXiaoMyFriends1.class, mintetn);
                    }
                });
            }
        }).setConView(R.layout.pop_fenxiang_recyview)
                .showInBottom(rcyview);
    }

    /**
     * Shows mList1 horizontally in the share popup. Tapping a friend opens a one-to-one chat with
     * that friend's id, passes a card built from the entry at sharePositon, and closes the popup.
     */
    private void initRecyclerPop() {
        mGuoXiaoQuanChildAdapter1 = new GuoXiaoQuanChildAdapter1(getContext(), mList1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayout.HORIZONTAL);
        pop_recycler1.setLayoutManager(layoutManager);
        mGuoXiaoQuanChildAdapter1.setOnItemClickListener(new GuoXiaoQuanChildAdapter1.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //分享私聊
                ChatInfo info = new ChatInfo();
                info.setChatName("");
                info.setId("" + mList1.get(position).getFriend_id());
                info.setTopChat(false);
                info.setType(TIMConversationType.C2C);
                CustomMsgBean customBean = new CustomMsgBean();
                customBean.setPrice("");
                customBean.setTitle(pintuanList.get(sharePositon).getStore_name());
                customBean.setGoodId("" + pintuanList.get(sharePositon).getStore_id());
                customBean.setShopimg(pintuanList.get(sharePositon).getImage().get(0));
                ChatActivity.start(getActivity(), info, 1, customBean);
                pop.dismiss();
            }
        });
        pop_recycler1.setAdapter(mGuoXiaoQuanChildAdapter1);
    }

    //分享 ----结束------------
    //pop --- 设置可见或删除
    private void showPayPop(int position, View view) {
        // Drop-down menu anchored at the tapped view. The listeners capture position, so they act
        // on the row that opened the menu even if sharePositon changes.
        pop1 = new PopWindowUtil(getActivity(), true, R.style.Dialog_Audio_StyleAnim);
        pop1.setOnViewClickListener(new PopWindowUtil.ContentView() {
            @Override
            public void getContentView(View contentView, PopWindowUtil popWindow) {
                popWindow.setFocusable(true);
                TextView tv1 = contentView.findViewById(R.id.tv1);
                TextView tv2 = contentView.findViewById(R.id.tv2);
                // The first option's label follows the entry's is_fans value, and the same id
                // request (callHtt3) is sent in either case.
                if (pintuanList.get(position).getIs_fans() == 0) {
                    tv1.setText("设为粉丝可见");
                } else {
                    tv1.setText("设为全员可见");
                }
                tv2.setText("删除");
                tv1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        callHtt3(String.valueOf(pintuanList.get(position).getId()));
                        if (pop1 != null && pop1.isShowing()) {
                            pop1.dismiss();
                        }
                    }
                });

                tv2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        callHtt4(String.valueOf(pintuanList.get(position).getId()));
                        if (pop1 != null && pop1.isShowing()) {
                            pop1.dismiss();
                        }
                    }
                });
            }
        }).setConView(R.layout.zhongcao_pop_view)
                .showDropDown(view);

    }


    //初始化recycleView
    private void initRecycler() {
        // Builds the adapter over pintuanList and wires the pull-to-refresh, load-more and
        // per-item callbacks. It must run after ButterKnife binding, because it uses rcyview.
        adapter = new MyZhongCaoAdapter(getContext(), pintuanList, fromType);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayout.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        rcyview.setRefreshEnabled(true);//设置刷新
        rcyview.setLoadMoreEnabled(true);//设置加载更多
        rcyview.setRefreshProgressStyle(2);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                loading = true;
                pageNumber = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                // The page is raised before the request. If the request fails, endListLoading
                // hands it to PageModel.endFailedLoad.
                pageNumber += 1;
                loading = false;
                callHttp();
            }
        });
        adapter.setItemCancelClickListener(new MyZhongCaoAdapter.OnItemCancelClickListener() {
            @Override
            public void onCancle(int position) {
                callHttp1(String.valueOf(pintuanList.get(position).getId()));
            }
        });
        adapter.setOnItemClickListener1(new MyZhongCaoAdapter.OnItemClickListener1() {
            @SuppressLint("ResourceType")
            @Override
            public void onItemClick1(int position, View view) {
                //pop
                showPayPop(position, view);
            }
        });
        // Pay-button taps open the share popup directly with mList1 as it stands. Before any
        // friend response arrives, the friend row is empty.
        adapter.setItemPayClickListener(new MyZhongCaoAdapter.OnItemPayClickListener() {
            @Override
            public void onPay(int position) {
                sharePositon = position;
                showActPop();
            }
        });
        rcyview.setAdapter(adapter);
    }

    //设置可见
    private void callHtt3(String id) {
        // Sent with request code 3 and the entry id. On success, case 3 reloads page 1 and shows
        // the server message.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellergrass/wantbuyIsfollow", RequestMethod.POST);
        request.add("id", id);
        CallServer.getRequestInstance().add(getActivity(), 3, request, objectListener, true, true);
    }

    //删除
    private void callHtt4(String wantbuy_id) {
        // Sent with request code 4. On success, case 4 reloads page 1 so the removed entry
        // disappears.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellergrass/wantbuyDel", RequestMethod.POST);
        request.add("id", wantbuy_id);
        CallServer.getRequestInstance().add(getActivity(), 4, request, objectListener, true, true);
    }

    //点赞
    private void callHttp1(String wantbuy_id) {
        // Sent with request code 1 from the adapter's cancel callback, with the entry id under
        // "wantbuy_id". Case 1 reloads page 1 on success.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Wantbuy/fabulous", RequestMethod.POST);
        request.add("wantbuy_id", wantbuy_id);
        CallServer.getRequestInstance().add(getActivity(), 1, request, objectListener, true, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any video playing through Jzvd when the fragment leaves the foreground.
        Jzvd.releaseAllVideos();
    }


}
