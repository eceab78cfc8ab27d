/*
 * Runs a paged list on a SuperRecyclerView. initRecycler sets up the view and its pull-to-refresh
 * and load-more callbacks. request stores the endpoint, body builder and listener and sends the
 * first POST. Each later pull sends it again. The page counter and isAddMore are shared state: the
 * callbacks set them before sending, and upDate reads them when the caller passes the response
 * rows back. initRecycler must run first, because refresh and upDate use the context and view it
 * stores.
 */
package com.syradex.app.bean;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpFromBoy;
import com.syradex.app.nohttp.SDHttpListener;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;

import java.util.List;

public class PageModel<E> {

    /**
     * Starts at 1. A refresh and initPage set it back to 1, and each load-more raises it by one.
     */
    private  int page=1;
    private  SuperRecyclerView rcyview;
    private  boolean refreshEnabled = true;
    private  boolean  loadMoreEnabled = true;  //上拉加载
    private  SuperBaseAdapter adapter;
    private Activity context;
    private LinearLayout noView;
    private String api;
    private HttpFromBoy fromBoy;
    private SDHttpListener listener;
    /**
     * True while the latest request came from load-more. upDate then appends rows and ends the
     * load-more, instead of clearing rows and ending the refresh.
     */
    private boolean isAddMore=false;

    public PageModel(boolean refreshEnabled, boolean loadMoreEnabled) {
        super();
        this.refreshEnabled = refreshEnabled;
        this.loadMoreEnabled = loadMoreEnabled;
    }

    public void initRecycler(Activity context, SuperRecyclerView rcyview,
                             SuperBaseAdapter adapter,
                             LinearLayout noView) {
        this.adapter = adapter;
        this.context=context;
        this.noView=noView;
        this.rcyview=rcyview;
        LinearLayoutManager layoutManager_car = new LinearLayoutManager(context);
        layoutManager_car.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager_car);
        rcyview.setRefreshEnabled(refreshEnabled);
        rcyview.setLoadMoreEnabled(loadMoreEnabled);
        rcyview.setRefreshProgressStyle(22);
        rcyview.setLoadingMoreProgressStyle(2);
        // Both callbacks set page and isAddMore before sending, so upDate sees the state of the
        // request that produced its data. Example: after two load-mores, page is 3 and isAddMore
        // is true; a pull-to-refresh sets them to 1 and false.
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                PageModel.this.page =1;
                PageModel.this.isAddMore=false;
                refresh();
            }
            @Override
            public void onLoadMore() {
                PageModel.this.page++;
                PageModel.this.isAddMore=true;
                refresh();
            }
        });
        rcyview.setAdapter(adapter);
    }



    /**
     * Keeps these three values for every later refresh and load-more, then sends the first
     * request.
     */
    public void request(String api, HttpFromBoy fromBoy, SDHttpListener listener) {
        this.api = api;
        this.fromBoy = fromBoy;
        this.listener = listener;
        refresh();
    }

    /**
     * Does nothing until request has set api. Builds the URL from a fixed base plus api, lets
     * fromBoy add the body, and hands the request to CallServer with the context from
     * initRecycler. No page value is added here.
     */
    public void refresh() {
        if (api != null) {
            Request<String> request = NoHttp.createStringRequest("https://mall.example/api/"+api, RequestMethod.POST);
            if (fromBoy != null) {
                fromBoy.addBody(request);
            }
            CallServer.getRequestInstance().add(context, 0,request, listener, true, true);
        }
    }


    /**
     * Merges a response into date, the list the adapter shows. With rows, a refresh replaces date
     * and a load-more appends to it. With null or no rows, a refresh empties date and a load-more
     * keeps it. Example: a load-more to page 3 that returns nothing keeps date and hides noView.
     */
    public  void upDate(List<E> date,List<E> newDate){
        if (date!=null&&adapter!=null){
            if (newDate!=null&&newDate.size()!=0){
                if (noView!=null){
                    noView.setVisibility(View.GONE);
                }
                if (!isAddMore) {
                    date.clear();
                }
                date.addAll(newDate);
            }else {
                if (!isAddMore) {
                    date.clear();
                }
                if (noView!=null){
                    // The empty view shows only when the first page itself is empty.
                    if (page==1){
                        noView.setVisibility(View.VISIBLE);
                    }else {
                        noView.setVisibility(View.GONE);
                    }
                }

            }
            adapter.notifyDataSetChanged();

        }
        // Runs even when date or adapter is null, so the spinner still stops; rcyview must already
        // be set.
        if (isAddMore) {
            rcyview.completeLoadMore();
        } else {
            rcyview.completeRefresh();
        }
    }

    public int getPage(){
        return  page;
    }

    /**
     * Ends a failed list request on a screen that keeps its own page counter: on page 1 it ends
     * the refresh, on a later page it ends the load-more and steps the page back, so the next
     * load-more asks for that page again. Returns the page the screen keeps.
     */
    public static int endFailedLoad(SuperRecyclerView rcyview, int page) {
        if (page == 1) {
            rcyview.completeRefresh();
            return page;
        }
        // Static and touches no instance field, so a PageModel's own page counter is not stepped
        // back.
        rcyview.completeLoadMore();
        return page - 1;
    }

    /**
     * Resets the first-page state without sending, so the next upDate replaces rows.
     */
    public void  initPage(){
        page=1;
        isAddMore=false;
    }

}
