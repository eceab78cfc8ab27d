/*
 * Shows a paged, searchable list of products fetched from the server, lets the user pick one, and
 * submits a discount price for it under the activity id passed in the "xianshi_id" intent extra.
 * The search action, pull-to-refresh and load-more all adjust the shared page number `p` and
 * search text `content`, then call `callHttp`, which requests a list page. The list request and
 * the add request share `objectListener`, which uses request code 0 for list pages and 1 for the
 * add. The adapter stores the selection on the list items, and the finish button reads it back to
 * open the discount-price popup.
 */
package com.syradex.app.addact.xianshizhekou;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.KeyEvent;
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
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.PageModel;
import com.syradex.app.bean.StoreAddProBean;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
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

import org.json.JSONObject;

public class SelectZheKouProductAddActivity extends BaseActivity {
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.cancel_btn)
    ImageView cancelBtn;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.search_view)
    LinearLayout search_view;
    @BindView(R.id.pro_list_botoom_view)
    LinearLayout pro_list_botoom_view;
    private SelectZhekouProductAddAdapter adapter;
    private StoreAddProBean bean;
    @BindView(R.id.confirm_btn)
    TextView confirm_btn;
    /**
     * One-based page number sent with each list request. Search and refresh reset it to 1,
     * load-more increments it before the request, and an empty or failed later page moves it back.
     */
    private int p = 1;
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.finish_btn)
    TextView finish_btn;
    /**
     * Passed as the last argument of every list request. It is true for the first load and for
     * searches made before any pull gesture, and refresh and load-more set it to false
     * permanently.
     */
    boolean loading = true;
    int cat_id = 0;
    int brand_id = 0;
    int sortb = 0;
    int sort_asc = 0;
    /**
     * Search text sent as `goods_name`. Until the user runs a search, requests send "0".
     */
    String content = "0";
    /**
     * Rows shown by the adapter. On page 1 the response replaces them, and later pages are
     * appended.
     */
    List<TimeLimitProductListBean.ResultBean.GoodsListBean> mList = new ArrayList<>();
    /**
     * String id of the chosen product, rebuilt on every finish click. An empty value means no row
     * is selected.
     */
    private String goods_id = "";
    PopWindowUtils pop;
    private int xianshi_state;
    /**
     * Activity id sent with the add request. `getStringExtra` replaces the "" default with null
     * when the extra is absent.
     */
    private String xianshi_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_product_list);
        ButterKnife.bind(this);
        title_name.setText("选择商品");
        finish_btn.setText("确认");
        finish_btn.setTextColor(getResources().getColor(R.color.zhuti_org));
        finish_btn.setVisibility(View.VISIBLE);
        xianshi_id = getIntent().getStringExtra("xianshi_id");
        initEdit();
        // The first request goes out with `p` = 1 and `content` = "0", before `initRecycler`
        // creates the adapter that the response handler notifies.
        callHttp();
        initRecycler();
    }

    /**
     * Only the keyboard's search action starts a search and consumes the event. Any other action
     * returns false, so the default handling still runs.
     */
    private void initEdit() {
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    editUtils.hintKbOne(SelectZheKouProductAddActivity.this);
                    content = textView.getText().toString();
                    // Resetting to page 1 makes the response clear `mList` instead of appending.
                    // For example, after loading three pages, a search returns `p` to 1 and the
                    // list holds only the new results.
                    p = 1;
                    callHttp();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Handles both requests. Code 0 is a list page from `callHttp`, and code 1 is the add
     * submitted from the popup.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("添加商品", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Any code other than 10000 shows the server's message, ends the indicator and
                    // steps back a load-more page; the list is left untouched.
                    if (jsonObject.optInt("code") == 10000) {
                        TimeLimitProductListBean bean = gson.fromJson(jsonObject.toString(), TimeLimitProductListBean.class);
                        if (rcyview != null) {
                            if (p == 1) {
                                mList.clear();
                                mList.addAll(bean.getResult().getGoods_list());
                                rcyview.completeRefresh();
                            } else {
                                // An empty later page leaves mList as it is and steps p back.
                                if (bean.getResult().getGoods_list().size() > 0) {
                                    mList.addAll(bean.getResult().getGoods_list());
                                } else {
                                    p--;
                                }
                                rcyview.completeLoadMore();
                            }
                        }
                        // The empty-state view and the list swap visibility after every successful
                        // page, so a search with no matches shows the empty view.
                        if (mList.size() == 0) {
                            llNoData.setVisibility(View.VISIBLE);
                            rcyview.setVisibility(View.GONE);
                        } else {
                            llNoData.setVisibility(View.GONE);
                            rcyview.setVisibility(View.VISIBLE);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                        endListLoading();
                    }
                    break;
                // On success the popup is closed and the activity finishes. On failure only the
                // message is shown, and the popup stays open for another try.
                case 1:
                    if (jsonObject.optInt("code") == 10000) {
                        AppTools.toast(jsonObject.optString("message"));
                        if (pop != null) {
                            pop.dismiss();
                        }
                        SelectZheKouProductAddActivity.this.finish();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast("网络异常");
            // Only list requests end the refresh or load-more indicator, and a failed add shows
            // the toast alone.
            if (what == 0 && rcyview != null) {
                endListLoading();
            }
        }
    };

    /**
     * Ends the list's refresh or load-more after a failed list request, and steps back a load-more
     * page.
     */
    private void endListLoading() {
        p = PageModel.endFailedLoad(rcyview, p);
    }

    boolean priceFlg = true;

    /**
     * GETs one page for the current search text and page number, using request code 0.
     */
    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/seller_xianshi/goods_select", RequestMethod.GET);
        request.add("goods_name", content);
        request.add("page", p);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, loading);
    }

    /**
     * Refresh reloads from page 1 and load-more asks for the next page. Both pass `false` as the
     * last argument from then on.
     */
    private void initRecycler() {
        adapter = new SelectZhekouProductAddAdapter(SelectZheKouProductAddActivity.this, mList);
        rcyview.setLayoutManager(new LinearLayoutManager(SelectZheKouProductAddActivity.this));
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(3);//动画样式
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
        adapter.setOnItemClickListener(new SelectZhekouProductAddAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
            }
        });
        rcyview.setAdapter(adapter);
    }

    @OnClick({R.id.ic_back, R.id.cancel_btn, R.id.finish_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.finish_btn:
                goods_id = "";
                // Scans every row and keeps the last selected one. Because the adapter allows only
                // one selected row at a time, this finds the row the user tapped.
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).isSelect()) {
                        goods_id = mList.get(i).getGoods_id() + "";
                        selectPosition = i;
                    }
                }
                if (StringUtil.isEmpty(goods_id)) {
                    AppTools.toast("请先选择商品");
                } else {
                    showChangePop();
                }
                break;
            // Clears only the text box. `content` and the list keep the old search until the next
            // search action.
            case R.id.cancel_btn:
                if (!StringUtil.isEmpty(searchEdit.getText().toString())) {
                    searchEdit.setText("");
                }
                break;
        }
    }

    /**
     * Index in `mList` of the chosen row, set by the finish click and read by the popup to show
     * that product's price.
     */
    private int selectPosition;

    /**
     * Opens the `input_zhekou_price_view` popup centred over the list. Its cancel button closes it
     * without a request, and its confirm button checks only that the input is non-empty before
     * POSTing `goods_id`, `xianshi_id` and the entered text as `xianshi_price` with request code
     * 1.
     */
    private void showChangePop() {
        pop = new PopWindowUtils(SelectZheKouProductAddActivity.this);
        pop.setOnViewClickListener(new PopWindowUtils.ContentView() {
            @Override
            public void getContentView(View popView, PopWindowUtils popWindow) {
                popWindow.setFocusable(true);
                // This local shadows the activity's `confirm_btn` field and refers to the button
                // inside the popup layout.
                final TextView confirm_btn;
                TextView product_price;
                final EditText input_content;
                confirm_btn = (TextView) popView.findViewById(R.id.confirm_btn);
                product_price = (TextView) popView.findViewById(R.id.product_price);
                input_content = (EditText) popView.findViewById(R.id.input_num_edit);
                product_price.setText("销售价格：" + mList.get(selectPosition).getGoods_price());
                popView.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pop.dismiss();
                    }
                });
                confirm_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (StringUtil.isEmpty(input_content.getText().toString())) {
                            AppTools.toast("请设置折扣");
                        } else {
                            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/seller_xianshi/xianshi_goods_add", RequestMethod.POST);
                            request.add("goods_id", goods_id);
                            request.add("xianshi_id", xianshi_id);
                            request.add("xianshi_price", input_content.getText().toString());
                            CallServer.getRequestInstance().add(SelectZheKouProductAddActivity.this, 1, request, objectListener, true, true);
                        }
                    }
                });
            }
        }).setConView(R.layout.input_zhekou_price_view).showInCenter(rcyview);
    }
}
