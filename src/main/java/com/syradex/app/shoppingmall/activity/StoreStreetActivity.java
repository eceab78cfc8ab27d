/*
 * Lists stores 15 per page, filtered and sorted by the fields keyword, cate_id, sort_key and
 * sort_order; every store request sends all four together with page p. Each user control changes
 * some of these fields and then calls reload, which restarts at page 1, while pull gestures move p
 * and keep the filters. The goods categories for the filter dialog are fetched only on the first
 * open, and their reply reopens the dialog. One listener serves both requests, told apart by 店铺列表
 * and 分类列表.
 */
package com.syradex.app.shoppingmall.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.CollectsStroeListBean;
import com.syradex.app.bean.PageModel;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.mine.activity.StoreDetailActivity;
import com.syradex.app.mine.adapter.StoreCollectAdapter;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.editUtils;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺街: stores from Store/store_list, 15 per page, searched by name and sorted by 综合, 销量
 * (each tap flips the order) or 人气. store_fenlei / 分类 filter by a goods category, 全部 clears
 * every filter. A tap on a store opens its page with the "store_id" extra.
 */
public class StoreStreetActivity extends BaseActivity {
    /**
     * Request codes, used as what in CallServer.add and compared in the listener.
     */
    private static final int 店铺列表 = 0;
    private static final int 分类列表 = 1;
    /**
     * Colour strings for Color.parseColor: 选中色 marks the active sort or filter, and 默认色 marks the
     * rest.
     */
    private static final String 选中色 = "#ff6600";
    private static final String 默认色 = "#333333";

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.cancel_btn)
    ImageView cancelBtn;
    @BindView(R.id.synthetical_txt)
    TextView syntheticalTxt;
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.sales_txt)
    TextView salesTxt;
    @BindView(R.id.act_txt)
    TextView actTxt;
    @BindView(R.id.price_txt)
    TextView priceTxt;
    @BindView(R.id.price_icon)
    ImageView priceIcon;
    @BindView(R.id.price_view)
    LinearLayout priceView;
    @BindView(R.id.synthetical_view)
    LinearLayout synthetical_view;
    @BindView(R.id.sales_view)
    LinearLayout sales_view;
    @BindView(R.id.brand_txt)
    TextView brandTxt;
    @BindView(R.id.brand_icon)
    ImageView brandIcon;
    @BindView(R.id.brand_view)
    LinearLayout brandView;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.top_filter_view)
    LinearLayout top_filter_view;
    @BindView(R.id.search_view)
    LinearLayout search_view;
    @BindView(R.id.location)
    ImageView location;
    @BindView(R.id.synthetical_icon)
    ImageView syntheticalIcon;
    @BindView(R.id.sales_icon)
    ImageView salesIcon;
    @BindView(R.id.store_fenlei)
    ImageView store_fenlei;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;

    private StoreCollectAdapter adapter;
    private final List<CollectsStroeListBean.ResultBean.FavoritesListBean> mList = new ArrayList<>();
    /**
     * Store ids in the same order as mList, so a clicked row's position reads its id here. The two
     * lists are cleared together on page 1 and appended together afterwards.
     */
    private final List<String> storeIds = new ArrayList<>();
    /**
     * cateNames and cateIds are parallel lists. Index 0 is always 全部分类 with an empty id, which
     * clears the filter. Both stay empty until a category reply succeeds.
     */
    private final List<String> cateNames = new ArrayList<>();
    private final List<String> cateIds = new ArrayList<>();
    private int p = 1;
    private boolean loading = true;
    private String keyword = "";
    private String cate_id = "";
    /**
     * Empty for 综合; otherwise store_sales for 销量, or store_collect for the sort on price_view.
     * sort_order is either "desc" or "asc".
     */
    private String sort_key = "";
    private String sort_order = "desc";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_street);
        ButterKnife.bind(this);
        title_name.setText("店铺街");
        // The keyboard's search key and confirmBtn both run search. Returning true for
        // IME_ACTION_SEARCH consumes that action, and any other action falls through to default
        // handling.
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        confirmBtn.setOnClickListener(v -> search());
        // brandView and store_fenlei both open the category chooser.
        brandView.setOnClickListener(v -> chooseCate());
        initRecycler();
        callHttp();
    }

    private void initRecycler() {
        adapter = new StoreCollectAdapter(this, mList);
        adapter.setOnItemClickListener(position -> {
            Intent intent = new Intent();
            intent.putExtra("store_id", storeIds.get(position));
            ActivityUtils.push(this, StoreDetailActivity.class, intent);
        });
        rcyview.setLayoutManager(new LinearLayoutManager(this));
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(2);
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
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/Store/store_list", RequestMethod.POST);
        request.add("keyword", keyword);
        request.add("cate_id", cate_id);
        request.add("sort_key", sort_key);
        request.add("sort_order", sort_order);
        request.add("page", p);
        request.add("per_page", 15);
        CallServer.getRequestInstance().add(this, 店铺列表, request, objectListener, true, loading);
    }

    /**
     * Every filter or sort change goes through here. Starting again at page 1 also makes the reply
     * replace mList, and loading is set back to true after pull gestures turned it off.
     */
    private void reload() {
        p = 1;
        loading = true;
        callHttp();
    }

    private void search() {
        // Hides the keyboard, then reads the text. Typed text becomes the keyword only at this
        // point, not while the user is typing.
        editUtils.hintKbOne(this);
        keyword = searchEdit.getText().toString();
        reload();
    }

    /**
     * Loads the goods categories once, then lets the user pick one; the first entry is 全部分类.
     */
    private void chooseCate() {
        // On the first call this sends the category request and returns. The reply fills cateNames
        // and cateIds and calls this method again, which then shows the dialog. Because a
        // successful reply always adds 全部分类, later calls never refetch; after a failure the lists
        // stay empty, so the next tap retries.
        if (cateIds.isEmpty()) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/Goodsclass/index", RequestMethod.POST);
            CallServer.getRequestInstance().add(this, 分类列表, request, objectListener, true, true);
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle("店铺分类")
                .setItems(cateNames.toArray(new String[0]), (dialog, which) -> {
                    // which indexes cateIds and cateNames alike. Choosing 0 sends an empty cate_id
                    // and restores the 分类 label and the default colour.
                    cate_id = cateIds.get(which);
                    brandTxt.setText(which == 0 ? "分类" : cateNames.get(which));
                    brandTxt.setTextColor(Color.parseColor(which == 0 ? 默认色 : 选中色));
                    reload();
                })
                .show();
    }

    /**
     * Exactly one of the three sort labels gets 选中色, and the other two are reset to 默认色.
     */
    private void highlight(TextView chosen) {
        for (TextView tv : new TextView[]{syntheticalTxt, salesTxt, priceTxt}) {
            tv.setTextColor(Color.parseColor(tv == chosen ? 选中色 : 默认色));
        }
    }

    @OnClick({R.id.ic_back, R.id.cancel_btn, R.id.act_txt, R.id.price_view, R.id.synthetical_view, R.id.sales_view, R.id.store_fenlei})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.cancel_btn:
                searchEdit.setText("");
                keyword = "";
                reload();
                break;
            case R.id.synthetical_view:
                highlight(syntheticalTxt);
                sort_key = "";
                sort_order = "desc";
                reload();
                break;
            // Example: starting from 综合, the first tap gives store_sales desc, the second asc, the
            // third desc again. Arriving from another sort always starts at desc, because sort_key
            // differs. The order is computed before sort_key is overwritten.
            case R.id.sales_view:
                // A second tap on 销量 flips the order.
                sort_order = "store_sales".equals(sort_key) && "desc".equals(sort_order) ? "asc" : "desc";
                sort_key = "store_sales";
                highlight(salesTxt);
                salesIcon.setImageResource("desc".equals(sort_order) ? android.R.drawable.arrow_down_float : android.R.drawable.arrow_up_float);
                reload();
                break;
            case R.id.price_view:
                highlight(priceTxt);
                // The price_view slot sorts by store_collect, always descending, and highlights
                // priceTxt.
                sort_key = "store_collect";
                sort_order = "desc";
                reload();
                break;
            // Resets every filter and sort to its starting value, clears the search box, restores
            // the 分类 label and the 综合 highlight, then reloads.
            case R.id.act_txt:
                searchEdit.setText("");
                keyword = "";
                cate_id = "";
                sort_key = "";
                sort_order = "desc";
                brandTxt.setText("分类");
                brandTxt.setTextColor(Color.parseColor(默认色));
                highlight(syntheticalTxt);
                reload();
                break;
            case R.id.store_fenlei:
                chooseCate();
                break;
        }
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("店铺街", jsonObject.toString());
            // Only the store request starts a spinner, so only it stops one.
            if (what == 店铺列表) {
                if (p == 1) {
                    rcyview.completeRefresh();
                } else {
                    rcyview.completeLoadMore();
                }
            }
            if (jsonObject.optInt("code") != 10000) {
                AppTools.toast(jsonObject.optString("message"));
                return;
            }
            JSONObject result = jsonObject.optJSONObject("result");
            // Adds 全部分类 first so that index 0 means no filter, then the value and id of each
            // class.
            if (what == 分类列表) {
                JSONArray classes = result == null ? null : result.optJSONArray("class_list");
                cateNames.add("全部分类");
                cateIds.add("");
                for (int i = 0; classes != null && i < classes.length(); i++) {
                    JSONObject c = classes.optJSONObject(i);
                    cateNames.add(c.optString("value"));
                    cateIds.add(c.optString("id"));
                }
                // Reopens the chooser now that the lists are filled.
                chooseCate();
                return;
            }
            JSONArray list = result == null ? null : result.optJSONArray("store_list");
            if (p == 1) {
                mList.clear();
                storeIds.clear();
            }
            if (list != null) {
                List<CollectsStroeListBean.ResultBean.FavoritesListBean> page = new Gson().fromJson(list.toString(), new TypeToken<List<CollectsStroeListBean.ResultBean.FavoritesListBean>>() {
                }.getType());
                mList.addAll(page);
                // Ids are read from the raw JSON rows in the same order Gson parsed them, which
                // keeps storeIds aligned with mList.
                for (int i = 0; i < list.length(); i++) {
                    storeIds.add(list.optJSONObject(i).optString("store_id"));
                }
            }
            // The empty view replaces the list only when no store has loaded at all.
            llNoData.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
            rcyview.setVisibility(mList.isEmpty() ? View.GONE : View.VISIBLE);
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast("网络异常");
            if (what == 店铺列表) {
                // For store pages, the result of PageModel.endFailedLoad becomes p. A failed
                // category request only shows the toast and leaves the lists empty, so the next
                // chooser tap retries.
                p = PageModel.endFailedLoad(rcyview, p);
            }
        }
    };
}
