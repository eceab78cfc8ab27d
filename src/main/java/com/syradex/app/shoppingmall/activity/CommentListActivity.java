/*
 * Shows every review of one goods item, whose id arrives as the "id" extra. The first load,
 * pull-to-refresh and load-more all share one page number, p. Each gesture adjusts p before
 * callHttp runs, and the listener reads p to choose which spinner to stop and whether to replace
 * or append mList. When a later page fails or comes back empty, p steps back, so the next pull-up
 * asks for that page again.
 */
package com.syradex.app.shoppingmall.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.CommentListBean;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.shoppingmall.adapter.CommentListAdapter;
import com.syradex.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * All reviews of the goods given by the "id" extra, a page at a time: pull down reloads page 1,
 * pull up appends the next page.
 */
public class CommentListActivity extends BaseActivity {
    private SuperRecyclerView rcyview;
    private LinearLayout llNoData;
    private CommentListAdapter adapter;
    private final List<CommentListBean.ResultBean.GoodsEvalListBean> mList = new ArrayList<>();
    private String goods_id;
    /**
     * 1-based page number, sent as "page". Only the gesture handlers raise or reset it; the
     * listener lowers it after a failed, rejected or empty later page.
     */
    private int p = 1;
    /**
     * Passed as the last argument of CallServer.add. It is true for the first load from onCreate
     * and false once any pull gesture has fired; nothing sets it back to true.
     */
    private boolean loading = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_list);
        goods_id = getIntent().getStringExtra("id");
        ((TextView) findViewById(R.id.title_name)).setText("商品评价");
        findViewById(R.id.ic_back).setOnClickListener(v -> finish());
        llNoData = findViewById(R.id.ll_no_data);
        rcyview = findViewById(R.id.recycler_view);
        adapter = new CommentListAdapter(this, mList);
        rcyview.setLayoutManager(new LinearLayoutManager(this));
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(3);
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
                loading = false;
                p++;
                callHttp();
            }
        });
        rcyview.setAdapter(adapter);
        callHttp();
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/goods/goods_evaluate", RequestMethod.GET);
        request.add("goods_id", goods_id);
        request.add("page", p);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, loading);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("评论列表", jsonObject.toString());
            // The spinner is stopped before the code check, so it ends on every reply, error
            // replies included.
            if (p == 1) rcyview.completeRefresh();
            else rcyview.completeLoadMore();
            if (jsonObject.optInt("code") != 10000) {
                AppTools.toast(jsonObject.optString("message"));
                // Example: a pull-up moved p from 2 to 3 and the server rejects the request; p
                // goes back to 2, so the next pull-up requests page 3 again.
                if (p > 1) p--;
                return;
            }
            CommentListBean bean = new Gson().fromJson(jsonObject.toString(), CommentListBean.class);
            List<CommentListBean.ResultBean.GoodsEvalListBean> list =
                    bean.getResult() == null ? null : bean.getResult().getGoods_eval_list();
            // Page 1 replaces the list, so a refresh does not duplicate rows; later pages append
            // to it.
            if (p == 1) mList.clear();
            if (list != null) mList.addAll(list);
            // An empty later page means there is no more; stay on the last page that had rows.
            if ((list == null || list.isEmpty()) && p > 1) p--;
            // The empty view shows only when no row at all has loaded, not when a later page is
            // empty.
            llNoData.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
            rcyview.setVisibility(mList.isEmpty() ? View.GONE : View.VISIBLE);
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A failed later page is rolled back just like an error code. Page 1 needs no rollback
            // because p stays at 1.
            if (p == 1) rcyview.completeRefresh();
            else { rcyview.completeLoadMore(); p--; }
            AppTools.toast("网络异常");
        }
    };
}
