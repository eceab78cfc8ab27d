/*
 * Shows the orders for one record, chosen by the intent extra "id". The "type" extra selects the
 * title and is sent to "Seller_qiangpin/getOrder" as "state". The list is requested once, from
 * initView. The refresh and load-more handlers only stop their spinners and do not request data. A
 * successful response replaces or extends items according to isLoading and then redraws the
 * adapter.
 */
package com.syradex.app.view.activity.qiangpin;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.BaseNewActivity;
import com.syradex.app.R;
import com.syradex.app.bean.SellerQiangpinGetOrderBean;
import com.syradex.app.nohttp.SDHttpListener;
import com.syradex.app.view.adapter.SuccessAdapter;

import java.util.ArrayList;
import java.util.List;

public class SuccessActivity extends BaseNewActivity {
    @BindView(R.id.rcyview)
    SuperRecyclerView rcyview;
    private List<SellerQiangpinGetOrderBean.ResultBean> items = new ArrayList<>();
    /**
     * Starts false, so the first response replaces the empty list. onLoadMore sets it to true, so
     * a later response would append.
     */
    private boolean isLoading = false;
    private SuccessAdapter adapter;
    private int id;
    private int type;

    @Override
    protected int layoutId() {
        return R.layout.activity_success;
    }

    @Override
    protected void initBundle(Intent intent) {
        // A missing "id" gives 0, and a missing "type" gives 1, which selects the first title and
        // requests state 1.
        id = intent.getIntExtra("id", 0);
        type = intent.getIntExtra("type", 1);
    }

    @Override
    protected void initView(final View view) {
        // Any type other than 1, for example 2, gets the second title.
        if (type == 1) {
            title.setText("抢拼成功");
        } else {
            title.setText("抢拼失败");
        }
        // The adapter must exist before request, because the response handler calls
        // notifyDataSetChanged on it.
        initRecycler();
        request();
    }

    private void request() {
        callHttp("Seller_qiangpin/getOrder", request -> {
            // The request parameters come from the values initBundle stored, so they reflect the
            // intent extras.
            request.add("subsidies_id", id);
            request.add("state", type);
        }, new SDHttpListener<SellerQiangpinGetOrderBean>() {
            @Override
            public void onSuccess(SellerQiangpinGetOrderBean bean) {
                // Responses whose code is not 10000 leave the list unchanged.
                if (bean.getCode() == 10000) {
                    if (isLoading != true) {
                        items.clear();
                    }
                    items.addAll(bean.getResult());
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 初始化recycler
     */
    private void initRecycler() {
        adapter = new SuccessAdapter(this, items);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(manager);
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(22);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                isLoading = false;
                // Only ends the refresh animation. items keeps its current contents.
                rcyview.completeRefresh();
            }

            @Override
            public void onLoadMore() {
                isLoading = true;
                // Only ends the load-more animation. No further page is fetched here.
                rcyview.completeLoadMore();
            }
        });
        rcyview.setAdapter(adapter);
    }
}
