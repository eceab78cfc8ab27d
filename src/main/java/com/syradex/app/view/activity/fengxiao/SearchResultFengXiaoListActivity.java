/*
 * Shows paged product search results. The keyword arrives in the intent's "content" extra or from
 * the keyboard's search action, and it is posted together with a sort key and sort order, 15 items
 * per page. Each response is merged into mList, which the adapter shares, and a no-data panel
 * replaces the list when mList is empty. The page counter is shared by every load path: it is
 * reset to 1 for pull-to-refresh, keyword, sort and event reloads, incremented for load-more, and
 * handed to PageModel when a list request fails. The sort tabs and their drop-down popups change
 * sort_key and sort_asc and then reload from page 1. The activity registers with EventBus in
 * onCreate and unregisters in onDestroy, so a "fenxiao" event can trigger a reload in between.
 */
package com.syradex.app.view.activity.fengxiao;

import android.annotation.SuppressLint;
import android.os.Bundle;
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
import com.syradex.app.bean.PageModel;
import com.syradex.app.bean.SearchFengXiaoResultBean;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.shoppingmall.adapter.PopBrandAdapter;
import com.syradex.app.shoppingmall.adapter.ProductListAdapter;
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
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 搜索结果列表
 */
public class SearchResultFengXiaoListActivity extends BaseActivity {

    @BindView(R.id.ic_back)
    ImageView icBack;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.cancel_btn)
    ImageView cancelBtn;
    @BindView(R.id.synthetical_txt)
    TextView syntheticalTxt;
    @BindView(R.id.synthetical_icon)
    ImageView syntheticalIcon;
    @BindView(R.id.synthetical_view)
    LinearLayout synthetical_view;
    @BindView(R.id.sales_txt)
    TextView salesTxt;
    @BindView(R.id.sales_icon)
    ImageView salesIcon;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;
    @BindView(R.id.brand_txt)
    TextView brandTxt;
    @BindView(R.id.brand_icon)
    ImageView brandIcon;
    @BindView(R.id.brand_view)
    LinearLayout brandView;
    @BindView(R.id.pro_list_botoom_view)
    LinearLayout proListBotoomView;
    @BindView(R.id.act_txt)
    TextView actTxt;
    @BindView(R.id.price_txt)
    TextView priceTxt;
    @BindView(R.id.price_icon)
    ImageView priceIcon;
    @BindView(R.id.price_view)
    LinearLayout priceView;
    @BindView(R.id.top_filter_view)
    LinearLayout top_filter_view;
    @BindView(R.id.search_view)
    LinearLayout search_view;
    @BindView(R.id.sales_view)
    LinearLayout sales_view;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;

    /**
     * 1-based page sent with each request; page 1 replaces mList, and higher pages append to it.
     */
    private int page = 1;
    /**
     * Passed as the final flag of CallServer's add. Sort reloads set it true and pull gestures set
     * it false; keyword and event reloads leave it as it is.
     */
    boolean loading = true;
    /**
     * The same list object is handed to adapter2, so it must be cleared and refilled in place,
     * never reassigned.
     */
    List<SearchFengXiaoResultBean.ResultBean.GoodsListBean> mList = new ArrayList<>();

    private SearchFengXiaoResultBean bean;
    private ProductListAdapter adapter;
    private FengXiaoListSearchResultAdapter adapter2;

    String cate_id = "0";
    String brand_id = "0";
    /**
     * Sent as sort_order; it stays empty until a popup choice sets "asc" or "desc", and "综合排序"
     * leaves it unchanged.
     */
    String sort_asc = "";
    double start_price = 0.00;
    double end_price = 100000000.00;
    String content = "";
    /**
     * Sent as sort_key; an empty value leaves the order to the server.
     */
    String sort_key = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_result_list);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            content = getIntent().getStringExtra("content");
            cate_id = getIntent().getStringExtra("cate_id");
            // Shows the incoming keyword so the user can edit it and search again from this
            // screen.
            searchEdit.setText(content);
        }
        // adapter2 is created in initRecycler after the first request is queued; onSucceed relies
        // on it being set when the response arrives.
        initEdit();
        callHttp();
        initRecycler();

        // Registered only after views and adapter exist, so an early "fenxiao" event finds a
        // usable list.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any "fenxiao" event reloads from page 1 with the current keyword. The string payload is
     * ignored.
     */
    @Subscriber(tag = "fenxiao")
    public void getAddStatus(String success) {
        page = 1;
        callHttp();
    }

    private void initEdit() {
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        editUtils.hintKbOne(SearchResultFengXiaoListActivity.this);
                        // A new keyword is read from the field at the moment the search action
                        // fires. The search starts again from page 1.
                        content = v.getText().toString();
                        page = 1;
                        callHttp();
                        return true;
                }
                return false;
            }
        });
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/Sellergoods/goods_list", RequestMethod.POST);
        request.add("keyword", content);//关键字
        // search_type, per_page and inviter_open are fixed on every request; only keyword, page
        // and the two sort fields vary.
        request.add("search_type", 0);
        request.add("page", page);
        request.add("per_page", 15);
        request.add("inviter_open", 1);
        request.add("sort_key", sort_key);
        request.add("sort_order", sort_asc);
        // Request id 0 marks this as the list request, which both onSucceed and onFailed check.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, loading);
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
                    // Only code 10000 counts as success for the list request.
                    if (jsonObject.optInt("code") == 10000) {
                        bean = gson.fromJson(jsonObject.toString(), SearchFengXiaoResultBean.class);

                        // Skips all list updates when the bound recycler view is null.
                        if (rcyview != null) {
                            // A page-1 response replaces the list: after three loaded pages of 15,
                            // a refresh leaves only the first 15 items.
                            if (page == 1) {
                                mList.clear();
                                mList.addAll(bean.getResult().getGoods_list());
                                rcyview.completeRefresh();
                            } else {
                                // An empty later page adds nothing, but completeLoadMore still
                                // ends the load-more spinner; page keeps its incremented value.
                                if (bean.getResult().getGoods_list().size() > 0) {
                                    mList.addAll(bean.getResult().getGoods_list());
                                }
                                rcyview.completeLoadMore();
                            }

                            // Checks the accumulated list rather than this response, so an empty
                            // later page still keeps earlier results visible.
                            if (mList.size() == 0) {
                                llNoData.setVisibility(View.VISIBLE);
                                rcyview.setVisibility(View.GONE);
                            } else {
                                llNoData.setVisibility(View.GONE);
                                rcyview.setVisibility(View.VISIBLE);
                            }

                            adapter2.notifyDataSetChanged();
                        }

                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                        // A server-side error also ends the pending refresh or load-more and steps
                        // back the page.
                        endListLoading();
                    }
                    break;
                case 1:
                    // Code 200 is accepted silently for request id 1; any other code shows the
                    // server's message.
                    if (jsonObject.optInt("code") == 200) {

                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast("网络异常");
            // Only the list request stops the recycler's spinners.
            if (what == 0) {
                endListLoading();
            }
        }
    };

    /**
     * Ends the list's refresh or load-more after a failed list request, and steps back a load-more
     * page.
     */
    private void endListLoading() {
        page = PageModel.endFailedLoad(rcyview, page);
    }

    @SuppressLint("NewApi")
    private void initRecycler() {
        adapter2 = new FengXiaoListSearchResultAdapter(this, mList);

        rcyview.setLayoutManager(new LinearLayoutManager(this));
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        // A zero change duration stops notifyDataSetChanged from cross-fading rows. requireNonNull
        // throws if the view has no item animator.
        Objects.requireNonNull(rcyview.getItemAnimator()).setChangeDuration(0);
        rcyview.setRefreshProgressStyle(2);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull gestures turn the flag off, and it stays off for later reloads until a sort
                // action turns it on again.
                loading = false;
                page = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                loading = false;
                // The page is advanced before the request; a failure hands it to endListLoading to
                // step back.
                page++;
                callHttp();
            }
        });
        rcyview.setAdapter(adapter2);
    }

    @OnClick({R.id.cancel_btn, R.id.ic_back, R.id.price_view, R.id.sales_view, R.id.synthetical_view
            , R.id.brand_view, R.id.act_txt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:

                // Clearing the field does not reload or change content; the old keyword stays in
                // effect until the next keyboard search.
                if (!StringUtil.isEmpty(searchEdit.getText().toString())) {
                    searchEdit.setText("");
                }
                break;
            case R.id.ic_back:
                this.finish();
                break;

            // The price tab highlights itself and resets both arrows. It sets sort_key directly,
            // keeps the previous sort_asc, and reloads at once without a popup.
            case R.id.price_view:
                syntheticalTxt.setTextColor(getResources().getColor(R.color.color_333333));
                salesTxt.setTextColor(getResources().getColor(R.color.color_333333));
                actTxt.setTextColor(getResources().getColor(R.color.color_333333));
                priceTxt.setTextColor(getResources().getColor(R.color.zhuti_org));
                brandTxt.setTextColor(getResources().getColor(R.color.color_333333));

                syntheticalIcon.setImageResource(R.mipmap.jiantou_xia);
                salesIcon.setImageResource(R.mipmap.jiantou_xia);
                sort_key = "goods_click";
                page = 1;
                loading = true;
                callHttp();
                break;
            // sort_key is set before the popup opens. A popup choice overwrites it, and dismissing
            // the popup without a choice changes only sort_key, with no reload.
            case R.id.sales_view:
                syntheticalTxt.setTextColor(getResources().getColor(R.color.color_333333));
                salesTxt.setTextColor(getResources().getColor(R.color.zhuti_org));
                actTxt.setTextColor(getResources().getColor(R.color.color_333333));
                priceTxt.setTextColor(getResources().getColor(R.color.color_333333));
                brandTxt.setTextColor(getResources().getColor(R.color.color_333333));

                syntheticalIcon.setImageResource(R.mipmap.jiantou_xia);
                salesIcon.setImageResource(R.mipmap.xiala_zhuti_icon);
                sort_key = "goods_salenum";
                showFiltePop(2);
                break;

            // Opens the four-option popup without changing sort_key; the sort changes only when an
            // option is picked.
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
        }
    }

    /**
     * Holds the most recent popup; each call to showFiltePop replaces it.
     */
    PopWindowUtils popWindowUtils;

    private void showFiltePop(final int type) {
        popWindowUtils = new PopWindowUtils(this);
        popWindowUtils.setOnViewClickListener(new PopWindowUtils.ContentView() {
            @Override
            public void getContentView(View contentView, PopWindowUtils popWindow) {
                popWindowUtils.setOutsideTouchable(true);
                popWindowUtils.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
                search_view.setAlpha(1f);
                top_filter_view.setAlpha(1f);
                SuperRecyclerView pop_recyview;
                pop_recyview = contentView.findViewById(R.id.pop_recyview);
                // Type 1 fills four general sort options and type 2 fills two sales-order options;
                // any other type leaves the popup empty.
                final List<String> stringList = new ArrayList<>();
                stringList.clear();
                if (type == 1) {
                    stringList.add("综合排序");
                    stringList.add("人气最高");
                    stringList.add("价格由高到低");
                    stringList.add("价格由低到高");
                } else if (type == 2) {
                    stringList.add("由高到低");
                    stringList.add("由低到高");
                }

                final PopBrandAdapter popAdapter = new PopBrandAdapter(SearchResultFengXiaoListActivity.this, stringList);
                pop_recyview.setLayoutManager(new LinearLayoutManager(SearchResultFengXiaoListActivity.this));
                pop_recyview.setRefreshEnabled(false);
                pop_recyview.setLoadMoreEnabled(false);
                pop_recyview.setAdapter(popAdapter);
                popAdapter.setOnItemClickListener(new PopBrandAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {

                        // Maps the tapped label to the sort fields. "综合排序" clears sort_key but
                        // keeps sort_asc, so after "价格由低到高" it leaves sort_key "" and sort_asc
                        // "asc".
                        switch (stringList.get(position)) {
                            case "综合排序":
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
                        }
                        popWindowUtils.dismiss();
                        // The chosen label replaces the text of the tab that opened the popup.
                        if (type == 1) {
                            syntheticalTxt.setText(stringList.get(position));
                        } else if (type == 2) {
                            salesTxt.setText(stringList.get(position));
                        }
                        // Every choice reloads from page 1 with the flag on, so the list is
                        // replaced under the new order.
                        page = 1;
                        loading = true;
                        callHttp();
                    }
                });

                popAdapter.notifyDataSetChanged();
            }
        }).setConView(R.layout.pop_brand_list_view).showDropDown(top_filter_view);
    }
}
