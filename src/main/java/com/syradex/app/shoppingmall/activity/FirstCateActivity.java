/*
 * Builds one tab per top-level goods category. The chosen tab's sub-categories appear as a
 * four-column header grid above a two-column list of that category's goods. getCate runs once,
 * from onCreate; its reply fills cateIds, children and the tabs in the same order, so a tab
 * position indexes both lists. Selecting a tab copies its sub-categories into childList, which the
 * header grid shows, and restarts goods paging at page 1 for that category id. Both requests share
 * one listener, told apart by the request codes 分类 and 商品.
 */
package com.syradex.app.shoppingmall.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.PageModel;
import com.syradex.app.bean.SearchResultBean;
import com.syradex.app.bean.ShopClassify2Bean;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.shoppingmall.adapter.FirstCateAdapter;
import com.syradex.app.shoppingmall.adapter.FisrtCateGoodsadpter;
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
 * Top-level goods categories as tabs. The chosen category shows its sub-categories as a tile grid
 * (a tap searches that sub-category) above its goods, 15 per page with refresh and load more.
 */
public class FirstCateActivity extends BaseActivity {
    /**
     * Request codes, passed as what to CallServer.add and compared in the listener to tell the
     * category reply from a goods page.
     */
    private static final int 分类 = 0;
    private static final int 商品 = 1;

    private XTabLayout cateTab;
    private SuperRecyclerView goodsRecycler;
    private FirstCateAdapter cateAdapter;
    private FisrtCateGoodsadpter goodsAdapter;
    /**
     * Backing list of the header grid. selectCate refills it in place, so cateAdapter keeps the
     * same reference.
     */
    private final List<ShopClassify2Bean.ResultBean.ClassListBean.ChildrenBeanX> childList = new ArrayList<>();
    private final List<SearchResultBean.ResultBean.GoodsListBean> goodsList = new ArrayList<>();
    /**
     * Sub-categories of each tab, in tab order, read from each category's "children".
     */
    private final List<List<ShopClassify2Bean.ResultBean.ClassListBean.ChildrenBeanX>> children = new ArrayList<>();
    /**
     * Category ids as strings, at the same index as children and the tabs.
     */
    private final List<String> cateIds = new ArrayList<>();
    /**
     * Empty until the first selectCate; sent as cate_id.
     */
    private String cateId = "";
    private int p = 1;
    /**
     * Last argument of CallServer.add for goods requests: true when a category is chosen, false
     * after a pull gesture.
     */
    private boolean loading = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_cate);
        findViewById(R.id.ic_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title_name)).setText("分类");
        cateTab = findViewById(R.id.cate_tab);
        goodsRecycler = findViewById(R.id.goods_recycler);

        // The sub-category grid is built in code and added as a header of the goods adapter, so it
        // scrolls with the goods.
        RecyclerView cateGrid = new RecyclerView(this);
        cateGrid.setLayoutManager(new GridLayoutManager(this, 4));
        cateAdapter = new FirstCateAdapter(this, childList);
        cateGrid.setAdapter(cateAdapter);

        goodsAdapter = new FisrtCateGoodsadpter(this, goodsList);
        goodsAdapter.addHeaderView(cateGrid);
        goodsRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        goodsRecycler.setRefreshEnabled(true);
        goodsRecycler.setLoadMoreEnabled(true);
        goodsRecycler.setRefreshProgressStyle(2);
        goodsRecycler.setLoadingMoreProgressStyle(2);
        goodsRecycler.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                loading = false;
                p = 1;
                getGoods();
            }

            @Override
            public void onLoadMore() {
                loading = false;
                p++;
                getGoods();
            }
        });
        goodsRecycler.setAdapter(goodsAdapter);
        getCate();
    }

    private void getCate() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/Goodsclass/index", RequestMethod.POST);
        CallServer.getRequestInstance().add(this, 分类, request, objectListener, true, true);
    }

    private void getGoods() {
        // Only cate_id and page vary between calls. keyword, b_id and the sort fields are always
        // sent empty, and per_page is fixed at 15.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/Goods/goods_list", RequestMethod.POST);
        request.add("cate_id", cateId);
        request.add("keyword", "");
        request.add("b_id", "");
        request.add("sort_key", "");
        request.add("sort_order", "");
        request.add("page", p);
        request.add("per_page", 15);
        CallServer.getRequestInstance().add(this, 商品, request, objectListener, true, loading);
    }

    /**
     * position must be a valid index into cateIds and children. That holds when it comes from a
     * tab built in the same loop that filled both lists.
     */
    private void selectCate(int position) {
        cateId = cateIds.get(position);
        childList.clear();
        childList.addAll(children.get(position));
        cateAdapter.notifyDataSetChanged();
        // Reset to page 1 so the reply clears goodsList instead of appending the new category's
        // goods after the old ones.
        p = 1;
        loading = true;
        getGoods();
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("分类", jsonObject.toString());
            Gson gson = new Gson();
            // Only goods requests start a spinner, so only they stop one; p picks refresh or
            // load-more.
            if (what == 商品) {
                if (p == 1) {
                    goodsRecycler.completeRefresh();
                } else {
                    goodsRecycler.completeLoadMore();
                }
            }
            if (jsonObject.optInt("code") != 10000) {
                AppTools.toast(jsonObject.optString("message"));
                return;
            }
            if (what == 分类) {
                // Gson parses the categories, and the raw JSON array is walked alongside by the
                // same index i to read each row's "children". A row without children gets an empty
                // list, which keeps children index-aligned with cateIds and the tabs.
                List<ShopClassify2Bean.ResultBean.ClassListBean> classList = gson.fromJson(jsonObject.toString(), ShopClassify2Bean.class).getResult().getClass_list();
                JSONObject result = jsonObject.optJSONObject("result");
                JSONArray array = result == null ? null : result.optJSONArray("class_list");
                for (int i = 0; i < classList.size(); i++) {
                    JSONObject row = array == null ? null : array.optJSONObject(i);
                    JSONArray sub = row == null ? null : row.optJSONArray("children");
                    List<ShopClassify2Bean.ResultBean.ClassListBean.ChildrenBeanX> subList = new ArrayList<>();
                    if (sub != null) {
                        subList = gson.fromJson(sub.toString(), new TypeToken<List<ShopClassify2Bean.ResultBean.ClassListBean.ChildrenBeanX>>() {
                        }.getType());
                    }
                    children.add(subList);
                    cateIds.add("" + classList.get(i).getId());
                    cateTab.addTab(cateTab.newTab().setText(classList.get(i).getValue()));
                }
                // The listener is attached only after every tab is added, so adding tabs triggers
                // no selectCate. The first category is then chosen explicitly below.
                cateTab.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(XTabLayout.Tab tab) {
                        selectCate(tab.getPosition());
                    }

                    @Override
                    public void onTabUnselected(XTabLayout.Tab tab) {
                    }

                    @Override
                    public void onTabReselected(XTabLayout.Tab tab) {
                    }
                });
                // An empty category list leaves cateId empty and loads no goods.
                if (!cateIds.isEmpty()) {
                    selectCate(0);
                }
            } else {
                SearchResultBean bean = gson.fromJson(jsonObject.toString(), SearchResultBean.class);
                if (p == 1) {
                    goodsList.clear();
                }
                goodsList.addAll(bean.getResult().getGoods_list());
                goodsAdapter.notifyDataSetChanged();
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast("网络异常");
            if (what == 商品) {
                // After a goods failure, PageModel.endFailedLoad receives the list and the current
                // page, and its result becomes p. A failed category load only shows the toast.
                p = PageModel.endFailedLoad(goodsRecycler, p);
            }
        }
    };
}
