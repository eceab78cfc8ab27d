/*
 * Shows the seller's distribution goods as a paged pull-to-refresh list, 15 per POST request, and
 * lets the user cancel the distribution of selected goods. Both the list request (what 0) and the
 * cancel request (what 1) report to objectListener, which branches on what. geRenShouList is the
 * same list object the adapter draws from, so the handler edits it in place and then notifies the
 * adapter. The page counter p is shared by refresh, load-more, failure handling and the
 * post-cancel reload. onCreateView must create the adapter before wiring the clicks, because
 * onclick registers a listener on it.
 */
package com.syradex.app.view.activity.fengxiao;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;
import com.syradex.app.bean.FengXiaoListBean;
import com.syradex.app.bean.PageModel;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 分销  商品
 */
@SuppressLint("ValidFragment")
public class FragmentFengXiaoList extends Fragment {
    @BindView(R.id.rcyview)
    SuperRecyclerView rcyview;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.tv_add)
    TextView tv_add;
    private FengXiaoListAdapter adapter;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.tv_clearing)
    TextView tv_clearing;
    @BindView(R.id.search_edit)
    TextView search_edit;
    @BindView(R.id.check_all)
    CheckBox check_all;
    @BindView(R.id.select_all_view)
    LinearLayout select_all_view;
    @BindView(R.id.select_num)
    TextView select_num;
    /**
     * Same object handed to FengXiaoListAdapter in initRecycler. Page 1 replaces its contents and
     * later pages append, so it always holds every page loaded since the last refresh.
     */
    List<FengXiaoListBean.ResultBean.ListBean> geRenShouList = new ArrayList<>();
    private Unbinder unbinder;
    /**
     * 1-based page number. It is set to 1 on refresh and after a successful cancel, and
     * incremented before each load-more request.
     */
    private int p = 1;
    /**
     * Passed as the last argument to every CallServer request. A refresh sets it to true and a
     * load-more sets it to false.
     */
    private boolean loading;
    private boolean ischeck_all=false;
    /**
     * Comma-joined ids of the selected goods, rebuilt by getID just before a cancel request.
     */
    private String goods_commonid="";
    /**
     * Set by both constructors that take a type; mstore_id is only set by the two-argument one and stays null
     * otherwise.
     */
    private int fromType;
    private String mstore_id;

    /**
     * The constructors with arguments keep their values only in fields, not in fragment arguments,
     * so a fragment that the system recreates through this no-argument constructor has fromType 0
     * and mstore_id null.
     */
    public FragmentFengXiaoList() {
    }

    public FragmentFengXiaoList(int type, String store_id) {
        this.mstore_id = store_id;
        this.fromType = type;
    }

    public FragmentFengXiaoList(int type) {
        this.fromType = type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_my_fengxiao_recycle, container, false);
        // This order matters. Binding fills the view fields, initRecycler creates the adapter,
        // onclick then attaches listeners to both, and only then is the first page requested.
        this.unbinder = ButterKnife.bind(this, view);
        initRecycler();
        onclick();
        callHttp();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void onclick(){
        tv_clearing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit mode is read from the button's own text. While it reads "取消分销" (cancel
                // distribution), a click sends the cancel request and leaves edit mode. Otherwise
                // the click enters edit mode, shows the select-all bar and resets the selected
                // count to 0.
                if (tv_clearing.getText().toString().equals("取消分销")){
                    getID();
                    // With nothing selected, getID leaves the string empty, so no request is sent,
                    // but the screen still leaves edit mode.
                    if (!TextUtils.isEmpty(goods_commonid)){
                        callHttp1();
                    }
                    adapter.setBianji(0);
                    tv_clearing.setText("编辑");
                }else {
                    tv_clearing.setText("取消分销");
                    adapter.setBianji(1);
                    select_all_view.setVisibility(View.VISIBLE);
                    select_num.setText("已选（0）");
                }
                // The adapter redraws every row here so that rows pick up the new bianji value.
                adapter.notifyDataSetChanged();
            }
        });

        search_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.push(getActivity(), SearchResultFengXiaoListActivity.class);
            }
        });

        check_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each item is set to the opposite of ischeck_all, and the flag flips afterwards.
                // For example, with the flag false and 3 items, all 3 become selected and the flag
                // turns true. On an empty list the loop body never runs, so the flag still flips
                // but the checkbox is not set here.
                for (int i=0;i<geRenShouList.size();i++){
                    if (!ischeck_all){
                        geRenShouList.get(i).setSelect(true);
                        check_all.setChecked(true);
                    }else {
                        geRenShouList.get(i).setSelect(false);
                        check_all.setChecked(false);
                    }
                }
                ischeck_all = !ischeck_all;

                adapter.addAll(geRenShouList);
                adapter.notifyDataSetChanged();
            }
        });
        adapter.setOnItemClickListener(new FengXiaoListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Sets the select-all state from the isSelect value the adapter holds for the
                // tapped row at the moment the callback fires.
                if (adapter.mData.get(position).isSelect()){
                    ischeck_all = false;
                    check_all.setChecked(false);
                }else {
                    ischeck_all = true;
                    check_all.setChecked(true);
                }

            }
        });
        // Goes to the same search screen as tapping the search box.
        tv_add.setOnClickListener(v -> {
            ActivityUtils.push(getActivity(), SearchResultFengXiaoListActivity.class);
        });
    }
    /**
     * Joins the ids of selected rows in list order, adding a comma only when the string is already
     * non-empty. For example, selecting items with ids 7 and 9 gives "7,9", and selecting none
     * gives "".
     */
    private void getID(){
        goods_commonid = "";
        for (int i = 0; i < adapter.mData.size(); i++) {
            if (adapter.mData.get(i).isSelect()) {
                if (!TextUtils.isEmpty(goods_commonid)){
                    goods_commonid += ",";
                }
                goods_commonid += adapter.mData.get(i).getGoods_commonid();
            }
        }
    }
    /**
     * Uses what = 1. On code 10000 the handler reloads from page 1, and the server message is
     * toasted in every case.
     */
    private void callHttp1() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://backend.example/api/Sellerinviter/cancelGoods",
                RequestMethod.POST);

        // All selected ids go in this single comma-joined parameter, so the whole cancel is one
        // request.
        request.add("goods_commonid", goods_commonid);

        CallServer.getRequestInstance().add(getActivity(), 1, request, objectListener, true, loading);
    }
    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://backend.example/api/Sellerinviter/goodsList",
                RequestMethod.POST);
        // The page size is fixed at 15 per request.
        request.add("per_page", 15);
        request.add("page", p);
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, loading);
    }

    private void initRecycler() {
        // The adapter is built over geRenShouList, so changes the handler makes to that list
        // appear after notifyDataSetChanged.
        adapter = new FengXiaoListAdapter(getContext(), geRenShouList);
        LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(llm);
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(2);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

                loading = true;
                p = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                // p is advanced before the request is sent. If that request fails, endListLoading
                // hands p to PageModel.endFailedLoad.
                p++;
                loading = false;
                callHttp();
            }
        });
        rcyview.setAdapter(adapter);
    }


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
                    // Only code 10000 is treated as success. Any other code toasts the server
                    // message and ends the pending refresh or load-more.
                    switch (jsonObject.optInt("code")) {
                        case 10000:
                            FengXiaoListBean displayBean2 = gson.fromJson(jsonObject.toString(),
                                    FengXiaoListBean.class);
                            // Once onDestroyView has unbound the views, rcyview is null, so a late
                            // response neither touches the list nor the screen.
                            if (rcyview != null) {
                                if (p == 1) {
                                    geRenShouList.clear();
                                    geRenShouList.addAll(displayBean2.getResult().getList());
                                    rcyview.completeRefresh();
                                } else {
                                    // A later page that comes back empty appends nothing, but it
                                    // still ends the load-more spinner, and p keeps the page that
                                    // was asked for.
                                    if (displayBean2.getResult().getList().size() > 0) {
                                        geRenShouList.addAll(displayBean2.getResult().getList());
                                    }
                                    rcyview.completeLoadMore();
                                }
                                // Whether the empty-state view or the list is shown depends on the
                                // whole accumulated list, not just the page that was just
                                // received.
                                if (geRenShouList.size() == 0) {
                                    llNoData.setVisibility(View.VISIBLE);
                                    rcyview.setVisibility(View.GONE);
                                } else {
                                    llNoData.setVisibility(View.GONE);
                                    rcyview.setVisibility(View.VISIBLE);
                                }
                                adapter.notifyDataSetChanged();
                            }
                            break;
                        default:
                            AppTools.toast(jsonObject.optString("message"));
                            endListLoading();
                            break;
                    }
                    break;

                case 1:
                    switch (jsonObject.optInt("code")) {
                        case 10000:
                            // A successful cancel reloads from page 1 with whatever value loading
                            // last had. The page 1 response then replaces the list, so the
                            // cancelled goods drop out.
                            p = 1;
                            callHttp();
                             break;
                    }
                    AppTools.toast(jsonObject.optString("message"));
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Only a failed list request ends the list's loading state. A failed cancel only shows
            // a toast and leaves the list and edit state as they were.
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
        // Unbinding sets the bound view fields to null, which is what the rcyview null checks in
        // the response handlers rely on.
        this.unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
