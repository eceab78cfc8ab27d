/*
 * Shows the seller's videos with their bound goods, page by page, and lets the user open a goods
 * item for editing or delete it. onCreateView binds the views, builds the adapter and requests
 * page 1. Pull-to-refresh sets the page counter p back to 1, load-more increments it, and both
 * then call callHttp. The list request and the delete request share objectListener, which tells
 * them apart by the what code: 0 for the list, 1 for delete. A page-1 reply replaces pintuanList
 * and later pages append to it; the adapter reads that same list object.
 */
package com.syradex.app.view.activity.shipin;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.syradex.app.R;
import com.syradex.app.bean.MyShiPinListBean;
import com.syradex.app.bean.PageModel;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.PopWindowUtil1;
import com.syradex.app.view.customview.PopWindowUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Lists videos with their bound goods, 20 per page. fromType and the store id arrive only through
 * the constructors, hence the ValidFragment suppressions; the empty one, which restores the
 * fragment, leaves them unset.
 */
@SuppressLint("ValidFragment")
public class FragmentShiPinlist extends Fragment {
    @BindView(R.id.rcyview)
    SuperRecyclerView rcyview;

    /**
     * The adapter holds this same list object. It is only cleared and appended to, never
     * reassigned, so the adapter always sees its current contents.
     */
    List<MyShiPinListBean.ResultBean.ListBean> pintuanList = new ArrayList<>();
    private MyShiPinAdapter adapter;
    private Unbinder unbinder;
    /**
     * The page number sent with the next list request, starting at 1. onSucceed checks it to
     * choose between replacing and appending, so it must be set before callHttp runs.
     */
    private int p = 1;
    private PopWindowUtil1 pop;
    private RecyclerView pop_recycler1;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    private int fromType;
    /**
     * The goods item tapped most recently; onIntentAdd passes it on only for type 2.
     */
    private MyShiPinListBean.ResultBean.ListBean.ItemsBean item_data;
    private PopWindowUtil pop1;
    private String mstore_id;
    private int sharePositon;
    private LinearLayout ll1;
    /**
     * Passed as the last argument to CallServer with each list request. It is true after a refresh
     * and false after a load-more; it is also false for the first request.
     */
    private boolean loading;

    public FragmentShiPinlist() {
    }

    @SuppressLint("ValidFragment")
    public FragmentShiPinlist(int fromType) {
        this.fromType = fromType;
    }

    @SuppressLint("ValidFragment")
    public FragmentShiPinlist(int fromType, String store_id) {
        this.mstore_id = store_id;
        this.fromType = fromType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come before initRecycler, which uses rcyview. callHttp runs last so that
        // its reply reaches an adapter whose listeners are already set.
        View view = inflater.inflate(R.layout.activity_my_shipin_recycle, container, false);
        unbinder = ButterKnife.bind(this, view);
        initRecycler();
        callHttp();
        return view;
    }

    @OnClick({R.id.add_zhongcao, R.id.tv_zhongshecao})
    public void onViewClicked(View view) {
        // Both ids open the add screen with type 1, which sends no item_data.
        switch (view.getId()) {
            case R.id.add_zhongcao:
                onIntentAdd(1);
                break;
            case R.id.tv_zhongshecao:
                onIntentAdd(1);
                break;
        }
    }

    private void onIntentAdd(int type) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        // Only type 2 carries the tapped item. For example, a tap on the goods at itemPosition 1
        // of the video at position 0 stores that item in item_data and arrives here with type 2.
        if (type == 2) {
            intent.putExtra("item_data", item_data);
        }
        ActivityUtils.push(getActivity(), AddShiPinActivity.class, intent);
    }


    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://backend.example/api/Sellervideogoods/getVideoBindGoodsList", RequestMethod.POST);
        // With no logged-in user, the request is sent without member, page-size or page
        // parameters.
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            request.add("member_id", SharedInfo.getInstance().getUserInfoBean().getResult().getInfo().getMember_id());
            request.add("per_page", 20);
            request.add("page", p);
        }
        // Request code 0 is the value that onSucceed and onFailed switch on to handle this as a
        // list reply.
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, loading);
    }


    private void initRecycler() {
        adapter = new MyShiPinAdapter(getContext(), pintuanList, fromType);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(2);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts at page 1, so the next successful reply replaces the
                // whole list.
                loading = true;
                p = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                // p is advanced before the request is sent; for example, after two loaded pages
                // this asks for page 3. endListLoading undoes the step if the request fails.
                p++;
                loading = false;
                callHttp();
            }
        });
        adapter.setItemCancelClickListener(new MyShiPinAdapter.OnItemCancelClickListener() {
            @Override
            public void onCancle(int position, int itemPosition) {
                // Turns the tapped cell into the id of that goods item and sends it for deletion.
                // For example, position 2 and itemPosition 0 send
                // pintuanList.get(2).getItems().get(0).getId().
                callHttp1(String.valueOf(pintuanList.get(position).getItems().get(itemPosition).getId()));
            }
        });
        adapter.setOnItemClickListener(new MyShiPinAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, int itemPosition) {
                item_data = pintuanList.get(position).getItems().get(itemPosition);
                onIntentAdd(2);
            }
        });
        rcyview.setAdapter(adapter);
    }

    private void callHttp1(String id) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://backend.example/api/Sellervideogoods/delVideo", RequestMethod.POST);
        request.add("video_id", id);
        // Request code 1 sends the reply to the delete branch of onSucceed.
        CallServer.getRequestInstance().add(getActivity(), 1, request, objectListener, true, true);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {

        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            // The reply is logged every time, but Gson parses it only when its code is 10000.
            JSONObject jsonObject = response.get();
            Log.e("商品详情:", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") == 10000) {
                        MyShiPinListBean bean = gson.fromJson(jsonObject.toString(), MyShiPinListBean.class);
                        // rcyview is null once onDestroyView has unbound the views, so a reply
                        // that arrives late changes neither the list nor any view.
                        if (rcyview != null) {
                            // Page 1 replaces the list and ends the refresh; any later page
                            // appends and ends load-more. For example, pages of 20, 20 and 5 rows
                            // leave 45 rows, and a later empty page adds nothing.
                            if (p == 1) {
                                pintuanList.clear();
                                pintuanList.addAll(bean.getResult().getList());
                                rcyview.completeRefresh();
                            } else {
                                if (bean.getResult().getList().size() > 0) {
                                    pintuanList.addAll(bean.getResult().getList());
                                }
                                rcyview.completeLoadMore();
                            }
                            // The empty-data panel depends on the whole list, not on the last
                            // page, so an empty later page keeps the loaded rows visible.
                            if (pintuanList.size() == 0) {
                                llNoData.setVisibility(View.VISIBLE);
                                rcyview.setVisibility(View.GONE);
                            } else {
                                llNoData.setVisibility(View.GONE);
                                rcyview.setVisibility(View.VISIBLE);
                            }
                            // The adapter is notified only when the returned page has at least one
                            // row.
                            if (bean.getResult().getList().size() > 0)
                                adapter.notifyDataSetChanged();
                        }
                    } else {
                        // Any code other than 10000 shows the server's message and then ends
                        // whichever refresh or load-more is running.
                        AppTools.toast(jsonObject.optString("message"));
                        endListLoading();
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 10000) {
                        // After a delete succeeds, the list is requested again from page 1.
                        // The message is shown whether or not the delete succeeded.
                        p = 1;
                        callHttp();
                    }
                    AppTools.toast(jsonObject.optString("message"));
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A failure of either request shows the exception message; only a failed list request
            // also ends the loading state.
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
            p = PageModel.endFailedLoad(rcyview, p);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set in onCreateView, so this relies on that view having been created.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any playing video stops when the fragment leaves the foreground, through Jzvd's global
        // release.
        Jzvd.releaseAllVideos();
    }

}
