/*
 * Loads the user's favorited stores with paged POST requests and shows them in a
 * SuperRecyclerView, switching to an empty-state panel when there are none. onCreateView inflates
 * the layout, sets up the list and fires the first request. The refresh and load-more listeners
 * change the page counter p and call callHttp again, and objectListener merges each JSON response
 * into mList and storeIds. p is shared state: it is bumped before a load-more request and rolled
 * back by stopLoading when that request fails or returns an error code.
 */
package com.syradex.app.mine.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;
import com.syradex.app.bean.CollectsStroeListBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.mine.activity.StoreDetailActivity;
import com.syradex.app.mine.adapter.StoreCollectAdapter;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Favorited stores tab. Pages of 15 stores; pull to refresh reloads page 1, load more appends the
 * next page. Tapping a store opens its page with the "store_id" extra.
 */
public class StoreCollectFragment extends Fragment {
    private SuperRecyclerView rcyview;
    private LinearLayout llNoData;
    private TextView nodataTxt;
    private StoreCollectAdapter adapter;
    /**
     * 1-based page number sent with each request. It is also how a response tells refresh (1) from
     * load more (above 1).
     */
    private int p = 1;
    /**
     * Passed to CallServer as its last argument. It is true only for the first request from
     * onCreateView and is set false before every refresh or load more.
     */
    boolean loading = true;
    /**
     * Rows in display order, cleared and appended in place rather than replaced, with
     * notifyDataSetChanged called after each change.
     */
    List<CollectsStroeListBean.ResultBean.FavoritesListBean> mList = new ArrayList<>();
    /**
     * store_id of each row of mList, in the same order.
     */
    List<String> storeIds = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_collect, container, false);
        rcyview = view.findViewById(R.id.rcyview);
        llNoData = view.findViewById(R.id.ll_no_data);
        nodataTxt = view.findViewById(R.id.nodata_txt);
        initRecycler();
        callHttp();
        return view;
    }

    /**
     * Sends the current p with a page size of 15. The response arrives in objectListener, which
     * does not check the what code 0.
     */
    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/memberfavoritesstore/favorites_list", RequestMethod.POST);
        request.add("per_page", 15);
        request.add("page", p);
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, loading);
    }

    /**
     * Undoes a failed page: after a load more with p = 3 fails, p becomes 2, so the next load more
     * asks for page 3 again, and the footer spinner stops. On page 1 only the refresh spinner
     * stops.
     */
    private void stopLoading() {
        if (p > 1) {
            p--;
            if (rcyview != null) {
                rcyview.completeLoadMore();
            }
        } else if (rcyview != null) {
            rcyview.completeRefresh();
        }
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("店铺收藏", jsonObject.toString());
            // Any code other than 10000 counts as failure. The server's message is shown, p is
            // rolled back, and the list stays as it was.
            if (jsonObject.optInt("code") != 10000) {
                AppTools.toast(jsonObject.optString("message"));
                stopLoading();
                return;
            }
            // rcyview is null once onDestroyView has run, so a response that arrives after the
            // view is gone is dropped here.
            if (rcyview == null) {
                return;
            }
            JSONObject result = jsonObject.optJSONObject("result");
            // A missing result or favorites_list is treated as an empty page, not as an error.
            JSONArray array = result == null ? null : result.optJSONArray("favorites_list");
            List<CollectsStroeListBean.ResultBean.FavoritesListBean> page = new ArrayList<>();
            List<String> ids = new ArrayList<>();
            if (array != null) {
                page = new Gson().fromJson(array.toString(), new TypeToken<List<CollectsStroeListBean.ResultBean.FavoritesListBean>>() {
                }.getType());
                // store_id is read from the raw JSON, one entry per array element, with an empty
                // string for a non-object row. This keeps storeIds the same length and order as
                // the parsed page.
                for (int i = 0; i < array.length(); i++) {
                    JSONObject row = array.optJSONObject(i);
                    ids.add(row == null ? "" : row.optString("store_id"));
                }
            }
            // Page 1 replaces everything: after a refresh with 30 rows shown and 15 returned, both
            // lists hold 15. Later pages append, so 15 + 15 gives 30.
            if (p == 1) {
                mList.clear();
                storeIds.clear();
                rcyview.completeRefresh();
            } else {
                rcyview.completeLoadMore();
            }
            mList.addAll(page);
            storeIds.addAll(ids);
            // The empty-state panel shows only when the combined list is empty, so an empty later
            // page leaves the existing rows visible.
            if (mList.size() == 0) {
                rcyview.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
                nodataTxt.setText("暂时没有收藏的店铺,快去收藏吧~");
            } else {
                rcyview.setVisibility(View.VISIBLE);
                llNoData.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();
        }

        // A network failure shows a fixed message and rolls back p the same way a server error
        // code does.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast("网络异常");
            stopLoading();
        }
    };

    private void initRecycler() {
        adapter = new StoreCollectAdapter(getActivity(), mList);
        // position indexes storeIds, which stays aligned with mList, so the extra is the id of the
        // tapped row.
        adapter.setOnItemClickListener(position -> {
            Intent intent = new Intent();
            intent.putExtra("store_id", storeIds.get(position));
            ActivityUtils.push(getActivity(), StoreDetailActivity.class, intent);
        });
        rcyview.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(2);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting p to 1 makes the response clear both lists before adding the new rows.
                loading = false;
                p = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                // p is raised before the request; if the request fails, stopLoading lowers it
                // again.
                p++;
                loading = false;
                callHttp();
            }
        });
        rcyview.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only rcyview is nulled; the response handler uses it as the sign that the view still
        // exists.
        rcyview = null;
    }
}
