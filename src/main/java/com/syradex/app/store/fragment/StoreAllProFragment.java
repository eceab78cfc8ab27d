/*
 * Loads a store's goods page by page from the store_goods endpoint and shows them in a two-column
 * SuperRecyclerView with refresh and load-more. The store id comes from the host activity's
 * intent, and onCreateView fires the first request. The first successful response that arrives
 * while the view is bound sets up the adapter through initRecycler, guarded by firstIn. Each
 * success updates mList, then copyGoods rebuilds list, the MyStoreInfo-typed list the adapter
 * displays. Failures go through onLoadFailed, which ends the spinner and steps pageNum back.
 */
package com.syradex.app.store.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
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
import com.syradex.app.bean.MyStoreInfo;
import com.syradex.app.bean.StoreGoodsListInfo;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.store.adapter.MyStoreListAdapter;
import com.syradex.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

//以下是全部商品   店铺Id,代表哪个分类,代表多少个一页,第几页
public class StoreAllProFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    private MyStoreListAdapter adapter;
    private int pageNum = 1;
    private String store_id;//店铺id
    /**
     * Passed as the last argument to CallServer. It is true for the request made from onCreateView
     * and false after any refresh or load-more.
     */
    boolean loading = true;
    private String storegc_id;//店铺分类id
    private final String keyword = "";//商品关键字
    List<StoreGoodsListInfo.ResultBean.GoodsListBean> mList = new ArrayList<>();
    /**
     * While it is 1, the next successful response with a bound view calls initRecycler, then sets
     * it to 0. onCreateView sets it back to 1.
     */
    int firstIn = 1;


    public StoreAllProFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_all, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Reads store_id from the host activity's intent, which the null check guards. The value
        // is sent as the "store_id" parameter.
        if (getActivity().getIntent() != null) {
            store_id = getActivity().getIntent().getStringExtra("store_id");
        }
        firstIn = 1;
        pageNum = 1;
        // The recycler has no adapter yet at this point, so nothing is displayed until the first
        // response reaches initRecycler.
        callHttp();
        return view;
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://store-api.example/api/store/store_goods", RequestMethod.GET);//店铺商品列表
        request.add("store_id", store_id);
        request.add("storegc_id", storegc_id);
        request.add("keyword", keyword);
        request.add("prom_type", "");
        request.add("price_from", "");
        request.add("price_to", "");
        request.add("sort_order", "");
        request.add("page", pageNum);
        // Each page asks for 15 goods, and "page" carries pageNum. The price, promotion and sort
        // filters are sent empty.
        request.add("per_page", 15);
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, loading);
    }

    private final List<MyStoreInfo.ResultBean.RecGoodsListBean> list = new ArrayList<>();

    /**
     * Rebuilds list from scratch on every call, copying six fields from each entry of mList. The
     * id and image url are turned into Strings by concatenating with "".
     */
    private void copyGoods() {
        list.clear();
        for (int i = 0; i < mList.size(); i++) {
            MyStoreInfo.ResultBean.RecGoodsListBean info = new MyStoreInfo.ResultBean.RecGoodsListBean();
            info.setGoods_id("" + mList.get(i).getGoods_id());
            info.setGoods_image_url("" + mList.get(i).getGoods_image_url());
            info.setGoods_marketprice(mList.get(i).getGoods_marketprice());
            info.setGoods_name(mList.get(i).getGoods_name());
            info.setGoods_price(mList.get(i).getGoods_price());
            info.setGoods_salenum(mList.get(i).getGoods_salenum());
            list.add(info);
        }
    }

    private void initRecycler() {
        // The adapter shows the copy of mList that copyGoods makes again after each response.
        adapter = new MyStoreListAdapter(getActivity(), list);
        // The grid has two columns, so 15 goods per page fill 8 rows, with the last row half full.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        rcyview.setLayoutManager(gridLayoutManager);
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(2);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                loading = false;
                pageNum = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                // pageNum is increased before the request. If the request fails, onLoadFailed
                // undoes the increase so the same page is requested again next time.
                loading = false;
                pageNum++;
                callHttp();
            }
        });
        rcyview.setAdapter(adapter);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("全部宝贝", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // This endpoint signals success with code 10000. Any other code ends the
                    // spinner through onLoadFailed and toasts the message.
                    if (jsonObject.optInt("code") == 10000) {
                        StoreGoodsListInfo bean = gson.fromJson(jsonObject.toString(), StoreGoodsListInfo.class);
                        // The null check covers a response that arrives after onDestroyView has
                        // unbound the views. In that case the list, the recycler setup and the
                        // empty-state views are left alone.
                        if (rcyview != null) {
                            if (pageNum == 1) {
                                mList.clear();
                                mList.addAll(bean.getResult().getGoods_list());
                                rcyview.completeRefresh();
                            } else {
                                if (bean.getResult().getGoods_list().size() > 0) {
                                    mList.addAll(bean.getResult().getGoods_list());
                                }
                                rcyview.completeLoadMore();
                            }
                            // Copying happens before initRecycler, so the adapter's first list is
                            // already filled when it is created.
                            copyGoods();
                            if (firstIn == 1) {
                                initRecycler();
                                firstIn = 0;
                            }
                            if (mList.size() == 0) {
                                llNoData.setVisibility(View.VISIBLE);
                                rcyview.setVisibility(View.GONE);
                            } else {
                                llNoData.setVisibility(View.GONE);
                                rcyview.setVisibility(View.VISIBLE);
                            }
                        }
                        // the adapter is only created once a response arrives with the view still bound
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        onLoadFailed();
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    // For what 1, code 200 is accepted silently and any other code toasts the
                    // message.
                    if (jsonObject.optInt("code") == 200) {
                        break;
                    }
                    AppTools.toast(jsonObject.optString("message"));
                    break;
            }
        }

        @Override
        public void onStart(int what) {
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Network failures show a fixed message rather than the exception text.
            onLoadFailed();
            AppTools.toast("网络异常");
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Ends whichever spinner matches the current page, then rolls the page back. For example, a
     * load-more moves pageNum from 2 to 3, a failure returns it to 2, and the next load-more asks
     * for page 3 again. Page 1 is never decremented.
     */
    private void onLoadFailed() {
        if (rcyview != null) {
            if (pageNum == 1) {
                rcyview.completeRefresh();
            } else {
                rcyview.completeLoadMore();
            }
        }
        if (pageNum > 1) {
            pageNum--;
        }
    }
}
