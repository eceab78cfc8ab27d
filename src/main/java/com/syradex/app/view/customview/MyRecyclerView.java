/*
 * Sets up the library's SuperRecyclerView as a vertical list with pull-to-refresh and load-more
 * both enabled. init must be called with the adapter before use: it installs a
 * LinearLayoutManager, progress styles and a loading listener, then attaches the adapter. request
 * stores an endpoint, a request object and a callback, then calls refresh.
 */
package com.syradex.app.view.customview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.nohttp.HttpFromBoy;
import com.syradex.app.nohttp.SDHttpListener;

public class MyRecyclerView extends SuperRecyclerView {
    private boolean isLoading = true;
    /**
     * Kept from whichever constructor ran, so init can build the LinearLayoutManager without
     * another Context.
     */
    private Context context;

    public MyRecyclerView(Context context) {
        super(context);
        this.context = context;
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public MyRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    public void init(SuperBaseAdapter adapter) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        setLayoutManager(layoutManager);
        setRefreshEnabled(true);
        setLoadMoreEnabled(true);
        setRefreshProgressStyle(22);
        setLoadingMoreProgressStyle(2);
        // Both callbacks end their own indicator immediately. isLoading is true after load-more and
        // false after refresh.
        setLoadingListener(new LoadingListener() {
            @Override
            public void onRefresh() {
                isLoading = false;
                completeRefresh();
            }

            @Override
            public void onLoadMore() {
                isLoading = true;
                completeLoadMore();
            }
        });
        setAdapter(adapter);
    }


    private String api;
    private HttpFromBoy fromBoy;
    private SDHttpListener listener;

    public void request(String api, HttpFromBoy fromBoy, SDHttpListener listener) {
        this.api = api;
        this.fromBoy = fromBoy;
        this.listener = listener;
        refresh();
    }

    public void refresh() {

    }

}
