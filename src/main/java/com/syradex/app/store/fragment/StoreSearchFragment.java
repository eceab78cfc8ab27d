/*
 * Shows a store's goods in a two-column grid that can be searched by keyword and paged 15 at a
 * time. Every fetch goes through callHttp, which reads the shared fields p, keyword and store_id.
 * The keyboard search action, pull-to-refresh and load-more each set those fields before calling
 * it. Answers arrive in objectListener, which merges the page into mList and rebuilds the
 * adapter's list from it with copyGoods. It also builds the recycler on the first successful
 * answer only, and switches between the grid and the empty view.
 */
package com.syradex.app.store.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;
import com.syradex.app.bean.MyStoreInfo;
import com.syradex.app.bean.StoreGoodsListInfo;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.store.adapter.MyStoreListAdapter;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.editUtils;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class StoreSearchFragment extends Fragment {

    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    Unbinder unbinder;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    /**
     * Page number sent to the server, starting at 1. Page 1 replaces mList and higher pages append
     * to it.
     */
    private int p = 1;
    /**
     * Passed to CallServer as its last argument. It starts true and is set false by the first
     * refresh or load-more, and nothing sets it back.
     */
    boolean loading = true;
    /**
     * Goods from every page fetched so far for the current keyword, in the order the server sent
     * them.
     */
    List<StoreGoodsListInfo.ResultBean.GoodsListBean> mList = new ArrayList<>();
    private MyStoreListAdapter adapter;

    /**
     * Replaced by the search box text when the keyboard's search action is pressed.
     */
    private String keyword = "";
    private String storegc_id, store_id;
    /**
     * Stays 1 until a successful answer has built the recycler, so initRecycler creates the
     * adapter and listeners once per view.
     */
    int firstIn = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_search, container, false);
        unbinder = ButterKnife.bind(this, view);

        // store_id is read from the hosting activity's intent extra and stays null if that extra
        // is absent.
        if (getActivity().getIntent() != null) {
            store_id = getActivity().getIntent().getStringExtra("store_id");

        }
        // Reset here because the fragment object can outlive its view, so a new view starts again
        // from page 1 and rebuilds its recycler on the first answer.
        firstIn = 1;
        p = 1;
        // The first page is requested before the search listener is attached, and its answer comes
        // back later through objectListener.
        callHttp();
        initEdit();
        return view;
    }

    private void initEdit() {
        //监听键盘点击事件
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //点击搜索按钮隐藏键盘
                    editUtils.hintKbOne(getActivity());
                    keyword = v.getText().toString();
                    // A new keyword restarts at page 1, so its answer replaces mList instead of
                    // appending to the old results.
                    p = 1;
                    callHttp();
                    return true;
                }
                return false;
            }
        });
    }
    /**
     * Builds one GET for page p with the current store_id and keyword, 15 goods per page, with the
     * promotion, price and sort filters sent empty. It sends the request tagged 0, so
     * objectListener reads the answer as a goods list; callers must set p and keyword first.
     */
    private void callHttp() {

        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.example/api/store/store_goods", RequestMethod.GET);
        request.add("store_id", store_id);
        request.add("storegc_id", storegc_id);
        request.add("keyword", keyword);
        request.add("prom_type", "");
        request.add("price_from", "");
        request.add("price_to", "");
        request.add("sort_order", "");
        request.add("page", p);
        request.add("per_page", 15);

        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, loading);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("商品列表", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Only code 10000 counts as success for the goods list; any other code shows
                    // the server's message and leaves the list as it was.
                    if (jsonObject.optInt("code") == 10000) {

                        StoreGoodsListInfo bean = gson.fromJson(jsonObject.toString(), StoreGoodsListInfo.class);
                        // rcyview is null once the view has been unbound, so an answer that
                        // arrives after onDestroyView changes neither the list nor the views.
                        if (rcyview != null) {
                            // Page 1 replaces the list, as after a new search. Later pages append,
                            // and an empty later page only ends the load-more spinner.
                            if (p == 1) {
                                mList.clear();
                                mList.addAll(bean.getResult().getGoods_list());
                                rcyview.completeRefresh();
                            } else {
                                if (bean.getResult().getGoods_list().size() > 0) {
                                    mList.addAll(bean.getResult().getGoods_list());
                                }
                                rcyview.completeLoadMore();
                            }
                            // Rebuilds the adapter's list from all of mList on every page, e.g. 30
                            // items after two full pages.
                            copyGoods();
                            if (firstIn == 1) {
                                initRecycler();
                                firstIn = 0;
                            }
                            // The empty view shows only when no goods are held at all, so an empty
                            // later page keeps the grid visible.
                            if (mList.size() == 0) {
                                llNoData.setVisibility(View.VISIBLE);
                                rcyview.setVisibility(View.GONE);
                            } else {
                                llNoData.setVisibility(View.GONE);
                                rcyview.setVisibility(View.VISIBLE);
                            }
                        }
                        // adapter is still null if the view was unbound before any successful
                        // answer built it.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                // Answers tagged 1 succeed on code 200 instead of 10000; any other code shows the
                // server's message.
                case 1:
                    if (jsonObject.optInt("code") != 200) {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast("网络异常");
            if (what == 0) {
                // A failed later page steps p back so the next load-more asks for the same page
                // again, e.g. a failure on page 3 leaves p at 2.
                if (p > 1) {
                    p = p - 1;
                    if (rcyview != null) {
                        rcyview.completeLoadMore();
                    }
                } else if (rcyview != null) {
                    rcyview.completeRefresh();
                }
            }
        }
    };

    /**
     * Backing list the adapter holds, filled from mList by copyGoods. The adapter keeps this one
     * instance, so it is cleared and refilled, never replaced.
     */
    private final List<MyStoreInfo.ResultBean.RecGoodsListBean> list = new ArrayList<>();

    /**
     * Copies each goods item into the RecGoodsListBean shape that MyStoreListAdapter takes. The
     * adapter shows this copy, so it is made again after each response.
     */
    private void copyGoods() {
        // Cleared first so a refresh does not keep copies of goods from the earlier list.
        list.clear();
        for (int i = 0; i < mList.size(); i++) {
            MyStoreInfo.ResultBean.RecGoodsListBean info = new MyStoreInfo.ResultBean.RecGoodsListBean();
            // Id and image URL are turned into text by concatenation, so a null value becomes the
            // text null.
            info.setGoods_id(mList.get(i).getGoods_id() + "");
            info.setGoods_image_url(mList.get(i).getGoods_image_url() + "");
            info.setGoods_marketprice(mList.get(i).getGoods_marketprice());
            info.setGoods_name(mList.get(i).getGoods_name());
            info.setGoods_price(mList.get(i).getGoods_price());
            info.setGoods_salenum(mList.get(i).getGoods_salenum());
            list.add(info);
        }
    }

    /**
     * Creates the adapter over list and sets up a two-column grid with both pull-to-refresh and
     * load-more. It runs from the first successful answer of each view.
     */
    private void initRecycler() {
        adapter = new MyStoreListAdapter(getActivity(), list);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        rcyview.setLayoutManager(gridLayoutManager);
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(2);
        rcyview.setLoadingMoreProgressStyle(2);
        // Both gestures turn loading off for every later fetch. Refresh restarts at page 1 and
        // load-more asks for the next page, and objectListener merges the answer.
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
                p = p + 1;
                callHttp();
            }
        });
        rcyview.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields, so any later answer finds rcyview null and skips its view
        // updates.
        unbinder.unbind();
    }
}
