/*
 * Shows a product search result grid that reloads from a goods-list endpoint whenever the keyword,
 * sort or page changes. Mutable fields hold the current query (keyword, category, brand, price
 * range, sort key and order, page p), and callHttp posts all of them on every call, so a handler
 * must update those fields before calling it. Replies reach objectListener, which replaces mList
 * when p is 1 or appends to it otherwise, then hands the list to adapter2. Pull-to-refresh,
 * load-more, the keyboard search action, the price tab and the dropdown popups from showFiltePop
 * are the paths that change the fields and send a request.
 */
package com.syradex.app.shoppingmall.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.SearchResultBean;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.shoppingmall.adapter.PopBrandAdapter;
import com.syradex.app.shoppingmall.adapter.ProductListAdapter;
import com.syradex.app.shoppingmall.adapter.ProductListAdapter2;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.PopWindowUtils;
import com.syradex.app.utils.StringUtil;
import com.syradex.app.utils.editUtils;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public class SearchResultListActivity extends BaseActivity {
    @BindView(R.id.ic_back)
    ImageView icBack;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.cancel_btn)
    ImageView cancelBtn;
    @BindView(R.id.synthetical_txt)
    TextView syntheticalTxt;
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
    @BindView(R.id.synthetical_icon)
    ImageView syntheticalIcon;
    @BindView(R.id.sales_icon)
    ImageView salesIcon;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;
    @BindView(R.id.pro_list_botoom_view)
    LinearLayout proListBotoomView;

    private ProductListAdapter adapter;
    private ProductListAdapter2 adapter2;
    /**
     * Sent as the "page" parameter; starts at 1, is reset to 1 by every new search or sort, is
     * raised by load-more and is stepped back by onFailed.
     */
    private int p = 1;
    /**
     * Passed as the last argument to CallServer with each request. It is true for the first load
     * and for tab or popup sort changes, and pull-to-refresh and load-more set it to false;
     * nothing resets it, so a later keyboard search sends whatever value was last set.
     */
    boolean loading = true;
    /**
     * Holds the last successfully parsed response; only its goods list is read.
     */
    private SearchResultBean bean;
    /**
     * Rows shown by adapter2 across all loaded pages; it is cleared only when a page-1 reply
     * succeeds.
     */
    List<SearchResultBean.ResultBean.GoodsListBean> mList = new ArrayList<>();
    String cate_id = "0";
    String brand_id = "0";
    /**
     * An empty sort_asc or sort_key is sent as an empty string; sort_key is set by the price and
     * sales tabs and by popup items, sort_asc only by popup items.
     */
    String sort_asc = "";
    double start_price = 0.00;
    /**
     * The default range is 0 to 10000 * 10000, computed in int as 100000000 and then widened to
     * double; no code shown here narrows it.
     */
    double end_price = 10000 * 10000;
    String content = "";
    String sort_key = "";
    boolean priceFlg = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_list);
        ButterKnife.bind(this);
        // The extras overwrite their defaults. If the extra is missing, content, cate_id and
        // brand_id become null rather than "" or "0".
        if (getIntent() != null) {
            content = getIntent().getStringExtra("content");
            cate_id = getIntent().getStringExtra("cate_id");
            brand_id = getIntent().getStringExtra("brand_id");
            searchEdit.setText(content);
        }
        // callHttp runs before initRecycler creates adapter2, so onSucceed depends on initRecycler
        // having finished before the reply is handled.
        initEdit();
        callHttp();
        initRecycler();
    }

    private void initEdit() {
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false leaves other
                // actions to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    editUtils.hintKbOne(SearchResultListActivity.this);
                    // The new keyword is sent with the current sort and filters. p is reset to 1
                    // so the results replace the list.
                    content = v.getText().toString();
                    p = 1;
                    //请求商品列表
                    callHttp();
                    return true;
                }
                return false;
            }
        });
    }

    private void callHttp() {
        // Each call builds a fresh POST request from the current field values, with p as "page"
        // and 15 as "per_page"; request code 0 routes the reply to case 0 in objectListener.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Goods/goods_list", RequestMethod.POST);
        request.add("cate_id", cate_id);
        request.add("keyword", content);
        request.add("b_id", brand_id);
        request.add("price_from", start_price);
        request.add("price_to", end_price);
        request.add("sort_key", sort_key);
        request.add("sort_order", sort_asc);
        request.add("gift", "");
        request.add("own_shop", "");
        request.add("area_id", "");
        request.add("xianshi", "");
        request.add("xianshi", "");
        request.add("page", p);
        request.add("per_page", 15);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, loading);
    }

    /**
     * Shared by every request. The what code selects the branch, and the value of p when the reply
     * arrives decides between replace and append, so p must not change between sending and
     * receiving a page.
     */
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
                    // Only a body whose code is 10000 is parsed; otherwise the server's message
                    // field is toasted and the list is left as it was.
                    if (jsonObject.optInt("code") == 10000) {
                        bean = gson.fromJson(jsonObject.toString(), SearchResultBean.class);
                        // The binding's unbind sets rcyview to null, so a reply arriving after
                        // that is parsed but not shown.
                        if (rcyview != null) {
                            // Page 1 replaces the list and later pages append. For example, p 3
                            // with 15 items grows mList from 30 to 45, while a new search at p 1
                            // with 15 items leaves exactly 15.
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
                            // The empty-state layout appears only when the combined list is empty,
                            // so an empty later page keeps the earlier rows visible.
                            if (mList.size() == 0) {
                                llNoData.setVisibility(View.VISIBLE);
                                rcyview.setVisibility(View.GONE);
                            } else {
                                llNoData.setVisibility(View.GONE);
                                rcyview.setVisibility(View.VISIBLE);
                            }
                            // The whole list is handed over again and fully redrawn after every
                            // successful reply.
                            adapter2.setmList(SearchResultListActivity.this, mList);
                            adapter2.notifyDataSetChanged();
                        }

                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 200) {

                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast("网络异常");
            // This undoes the increment from onLoadMore so the next load-more asks for the same
            // page again. For example, p 3 fails and drops to 2, and the next load-more sends 3
            // again. On page 1 only the refresh indicator is stopped.
            if (p > 1) {
                p = p - 1;
                if (rcyview != null) {
                    rcyview.completeLoadMore();
                }
            } else if (rcyview != null) {
                rcyview.completeRefresh();
            }
        }
    };

    @SuppressLint("NewApi")
    private void initRecycler() {
        adapter2 = new ProductListAdapter2();
        // Two-column grid; refresh and load-more are both enabled and drive paging through the
        // listener below.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rcyview.setLayoutManager(gridLayoutManager);
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        // Sets the item change animation duration to 0; requireNonNull throws if the view has no
        // item animator, and the NewApi suppression covers the use of java.util.Objects.
        Objects.requireNonNull(rcyview.getItemAnimator()).setChangeDuration(0);
        rcyview.setRefreshProgressStyle(2);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads page 1 with the current filters and sort.
                loading = false;
                p = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                // Asks for the next page; if the request fails, onFailed lowers p again.
                loading = false;
                p = p + 1;
                callHttp();
            }
        });
        rcyview.setAdapter(adapter2);

    }

    /**
     * Routes the bound clicks; the act_txt and brand_view ids reach the default branch and change
     * nothing.
     */
    @OnClick({R.id.ic_back, R.id.cancel_btn, R.id.act_txt, R.id.price_view,R.id.synthetical_view,R.id.sales_view,R.id.brand_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:

                finish();
                break;
            case R.id.cancel_btn:
                //清空输入框
                if (!StringUtil.isEmpty(searchEdit.getText().toString())) {
                    searchEdit.setText("");
                }
                break;
            // Price highlights its own label and resets the two dropdown arrows. It sorts by
            // goods_price and keeps whatever sort_asc was chosen before.
            case R.id.price_view:
                syntheticalTxt.setTextColor(getResources().getColor(R.color.color_333333));
                salesTxt.setTextColor(getResources().getColor(R.color.color_333333));
                actTxt.setTextColor(getResources().getColor(R.color.color_333333));
                priceTxt.setTextColor(getResources().getColor(R.color.zhuti_org));
                brandTxt.setTextColor(getResources().getColor(R.color.color_333333));

                syntheticalIcon.setImageResource(R.mipmap.jiantou_xia);
                salesIcon.setImageResource(R.mipmap.jiantou_xia);

                sort_key = "goods_price";
                p = 1;
                loading = true;
                callHttp();
                break;

            // Highlights this tab and swaps its arrow but sends no request; choosing a popup item
            // sets the sort and reloads.
            case R.id.synthetical_view:
                syntheticalTxt.setTextColor(getResources().getColor(R.color.zhuti_org));
                salesTxt.setTextColor(getResources().getColor(R.color.color_333333));
                actTxt.setTextColor(getResources().getColor(R.color.color_333333));
                priceTxt.setTextColor(getResources().getColor(R.color.color_333333));
                brandTxt.setTextColor(getResources().getColor(R.color.color_333333));

                syntheticalIcon.setImageResource(R.mipmap.xiala_zhuti_icon);
                salesIcon.setImageResource(R.mipmap.jiantou_xia);

                showFiltePop(1);
                break;

            case R.id.sales_view:
                syntheticalTxt.setTextColor(getResources().getColor(R.color.color_333333));
                salesTxt.setTextColor(getResources().getColor(R.color.zhuti_org));
                actTxt.setTextColor(getResources().getColor(R.color.color_333333));
                priceTxt.setTextColor(getResources().getColor(R.color.color_333333));
                brandTxt.setTextColor(getResources().getColor(R.color.color_333333));

                syntheticalIcon.setImageResource(R.mipmap.jiantou_xia);
                salesIcon.setImageResource(R.mipmap.xiala_zhuti_icon);

                // sort_key is set before the popup opens, but no request is sent until an item is
                // picked, and each sales item sets sort_key again anyway.
                sort_key = "goods_salenum";
                showFiltePop(2);
                break;

            default:
                break;
        }
    }
    /**
     * Holds the most recently opened popup; item clicks dismiss through this field rather than
     * through the popWindow argument.
     */
    PopWindowUtils popWindowUtils;

    /**
     * Type 1 lists four options (default order, sales descending, price descending, price
     * ascending) and type 2 lists two (sales descending and ascending); any other type gives an
     * empty list. Picking an item maps its label back to sort_key and sort_asc, shows the label on
     * the matching tab, resets p to 1 and reloads.
     */
    private void showFiltePop(final int type) {
        popWindowUtils = new PopWindowUtils(this);
        popWindowUtils.setOnViewClickListener(new PopWindowUtils.ContentView() {
            @Override
            public void getContentView(View contentView, final PopWindowUtils popWindow) {
                popWindowUtils.setOutsideTouchable(true);
                popWindowUtils.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
                // Both header strips are set to full opacity each time the popup content is set
                // up.
                search_view.setAlpha((float) 1);
                top_filter_view.setAlpha((float) 1);

                SuperRecyclerView pop_recyview = contentView.findViewById(R.id.pop_recyview);
                final List<String> stringList = new ArrayList<>();
                stringList.clear();
                if (type == 1) {
                    stringList.add("综合排序");
                    stringList.add("人气最高");
                    stringList.add("价格由高到低");
                    stringList.add("价格由低到高");
                }else if (type==2){
                    stringList.add("由高到低");
                    stringList.add("由低到高");
                }

                PopBrandAdapter popAdapter = new PopBrandAdapter(SearchResultListActivity.this, stringList);
                pop_recyview.setLayoutManager(new LinearLayoutManager(SearchResultListActivity.this));
                pop_recyview.setRefreshEnabled(false);
                pop_recyview.setLoadMoreEnabled(false);
                pop_recyview.setAdapter(popAdapter);
                popAdapter.setOnItemClickListener(new PopBrandAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int i) {
                        // The switch compares the tapped label text, so the labels added above and
                        // these case strings must match exactly. A mismatch falls to default and
                        // reloads with the old sort.
                        switch (stringList.get(i)) {
                            case "综合排序":
                                // The first option clears sort_key but leaves sort_asc at its
                                // previous value, and that value is still sent.
                                sort_key = "";
                                break;
                            case "人气最高":
                                sort_key = "goods_salenum";
                                sort_asc = "desc";
                                break;
                            case "价格由高到低":
                                sort_key = "goods_price";
                                sort_asc = "desc";
                                break;
                            case "价格由低到高":
                                sort_key = "goods_price";
                                sort_asc = "asc";
                                break;
                            case "由高到低":
                                sort_key = "goods_salenum";
                                sort_asc = "desc";
                                break;
                            case "由低到高":
                                sort_key = "goods_salenum";
                                sort_asc = "asc";
                                break;
                            default:
                                break;
                        }
                        popWindowUtils.dismiss();
                        if (type==1){
                            syntheticalTxt.setText(stringList.get(i));
                        }else if (type==2){
                            salesTxt.setText(stringList.get(i));
                        }

                        // A new order restarts paging at 1, so the reply replaces the list instead
                        // of appending to it.
                        p = 1;
                        loading = true;
                        callHttp();
                    }
                });
                popAdapter.notifyDataSetChanged();
            }
        }).setConView(R.layout.pop_brand_list_view).showDropDown(top_filter_view);
    }
}
