/*
 * Lists the user's favorited products with pull to refresh and paging, 15 items per page. Refresh
 * sets p to 1 and load-more increments it, then callHttp posts that page. On a code 10000 reply
 * the listener replaces mList for page 1 or appends to it otherwise, then shows either the list or
 * the empty-state view. On failure a later page is stepped back so the next load-more asks for it
 * again. mList is the adapter's own list, so notifyDataSetChanged redraws its changes.
 */
package com.syradex.app.mine.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;
import com.syradex.app.bean.ProductCollectBean;
import com.syradex.app.mine.adapter.ProductCollectAdapter;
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

public class ProductCollectFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.rcyview)
    SuperRecyclerView rcyview;
    private ProductCollectAdapter adapter;
    /**
     * One-based page number: refresh sets it to 1, load-more raises it before the request, and a
     * failed later page lowers it back.
     */
    private int p = 1;
    /**
     * Passed to CallServer as its last flag; true for the first request from onCreateView, then
     * set false by both pull gestures before they request.
     */
    boolean loading = true;
    /**
     * This same instance is handed to the adapter, so it is changed in place and never replaced.
     */
    List<ProductCollectBean.ResultBean.FavoritesListBean> mList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_product_collect, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The request is issued before initRecycler creates the adapter that the reply handler
        // notifies.
        callHttp();
        initRecycler();
        return view;
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/memberfavorites/favorites_list", RequestMethod.POST);
        // per_page is fixed at 15; page carries p, so refresh and load-more differ only in that
        // value.
        request.add("per_page", 15);
        request.add("page", p);
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, loading);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {

            JSONObject jsonObject = response.get();

            Log.e("商品收藏", jsonObject.toString());
            final Gson gson = new Gson();
            switch (what) {
                case 0:
                    //请求接口
                	try {
                        // Code 10000 marks success; other codes show the server's message. Any
                        // exception from parsing or updating is caught and dropped, leaving the
                        // refresh or load-more indicator as it was.
                        if (jsonObject.optInt("code") == 10000) {
                            final ProductCollectBean bean = gson.fromJson(jsonObject.toString(), ProductCollectBean.class);
                            // ButterKnife's unbind in onDestroyView sets bound views to null, so a
                            // reply arriving afterwards changes nothing.
                            if (rcyview != null) {
                                // Page 1 replaces the list: for example, a refresh returning 3
                                // items after 30 were shown leaves 3.
                                if (p == 1) {
                                    mList.clear();
                                    mList.addAll(bean.getResult().getFavorites_list());
                                    rcyview.completeRefresh();
                                } else {
                                    // Later pages append only non-empty results and then end the
                                    // load-more indicator; for example, page 2 with 15 items grows
                                    // 15 rows to 30.
                                    if (bean.getResult().getFavorites_list().size() > 0) {
                                        mList.addAll(bean.getResult().getFavorites_list());
                                    }
                                    rcyview.completeLoadMore();
                                }
                                // The empty state depends on the whole list, not on the last page:
                                // an empty page 3 after 30 items keeps the list visible.
                                if (mList.size() == 0) {
                                    rcyview.setVisibility(View.GONE);
                                    llNoData.setVisibility(View.VISIBLE);
                                    nodataTxt.setText("暂时没有收藏的商品,快去收藏吧~");
                                } else {
                                    rcyview.setVisibility(View.VISIBLE);
                                    llNoData.setVisibility(View.GONE);
                                }
                                adapter.notifyDataSetChanged();
                            }

                        } else {
                            AppTools.toast(jsonObject.optString("message"));
                        }
                	}catch (Exception e){
                    }
                    
                    break;
                default:
                    break;
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast("网络异常");
            // p is checked before it is adjusted: a failed page 3 sets p back to 2, so the next
            // load-more asks for page 3 again, while a failed page 1 stays at 1.
            boolean firstPage = p == 1;
            if (!firstPage) {
                p--;
            }
            if (rcyview != null) {
                if (firstPage) {
                    rcyview.completeRefresh();
                } else {
                    rcyview.completeLoadMore();
                }
            }
        }
    };

    private void initRecycler() {
        adapter = new ProductCollectAdapter(getActivity(), mList);
        rcyview.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(2);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull gestures pass false as the loading flag, unlike the first request from
                // onCreateView.
                loading = false;
                p = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                // p is raised before the request, so the posted page is the next one after those
                // already shown.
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
        unbinder.unbind();
    }

}
