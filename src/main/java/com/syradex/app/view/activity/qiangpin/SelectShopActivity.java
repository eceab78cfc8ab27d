/*
 * Lists goods from "Seller_qiangpin/search_goods" and returns the one the user taps to the caller.
 * initView sets up the list and then issues the first request. Pull-to-refresh requests again and
 * replaces the list, and load-more is turned off. Tapping an item puts its ResultBean into the
 * launching intent under "bean" and finishes with result code 1000.
 */
package com.syradex.app.view.activity.qiangpin;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.BaseNewActivity;
import com.syradex.app.R;
import com.syradex.app.bean.SelectShop;
import com.syradex.app.nohttp.SDHttpListener;
import com.syradex.app.view.adapter.SelectShopAdapter;

import java.util.ArrayList;
import java.util.List;

public class SelectShopActivity extends BaseNewActivity {
    @BindView(R.id.act_select_recycler)
    SuperRecyclerView rcyview;
    @BindView(R.id.ll_no_data)
    LinearLayout noData;
    private SelectShopAdapter adapter;
    private List<SelectShop.ResultBean> items = new ArrayList<>();
    /**
     * When true, the next successful response is appended to items. When false, it replaces them.
     * Starting at true means the first response simply fills the empty list.
     */
    private boolean isLoading = true;
    @Override
    protected int layoutId() {
        return R.layout.activity_select_shop;
    }

    @Override
    protected void initView(final View view) {
        title.setText("选择商品");
        // The recycler and adapter must exist before request, because the response handler calls
        // adapter and rcyview.
        initRecycler();
        request();
    }

    /**
     * 初始化recycler
     */
    private void initRecycler() {
        adapter = new SelectShopAdapter(this, items);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(manager);
        rcyview.setRefreshEnabled(true);
        // Only refresh is enabled, so the onLoadMore branch is not expected to fire.
        rcyview.setLoadMoreEnabled(false);
        rcyview.setRefreshProgressStyle(22);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                isLoading = false;
                request();
            }

            @Override
            public void onLoadMore() {
                isLoading = true;
                request();
            }
        });
        rcyview.setAdapter(adapter);
        adapter.setOnItemClickListener(position -> {
            // The position indexes items directly, so items must stay the same list the adapter
            // displays.
            SelectShop.ResultBean resultBean=items.get(position);
            // Reuses the incoming intent, so any extras the caller sent come back along with
            // "bean".
            Intent intent=getIntent();
            intent.putExtra("bean",resultBean);
            setResult(1000,intent);
            finish();
        });
    }

    private void request() {
        callHttp("Seller_qiangpin/search_goods", new SDHttpListener<SelectShop>() {
            @Override
            public void onSuccess(SelectShop bean) {
                // 10000 is treated as success. Other codes leave items and the empty view
                // unchanged.
                if (bean.getCode() == 10000){
                    if (isLoading != true) {
                        items.clear();
                    }
                    items.addAll(bean.getResult());
                    // For example, a refresh that returns an empty result clears items and shows
                    // the no-data view.
                    if (items.size() > 0) {
                        noData.setVisibility(View.GONE);
                    }else{
                        noData.setVisibility(View.VISIBLE);
                    }
                    adapter.notifyDataSetChanged();
                }
                // Runs whatever the code is, so the refresh spinner stops even on a failed
                // response.
                rcyview.completeRefresh();
            }
        });
    }
}
