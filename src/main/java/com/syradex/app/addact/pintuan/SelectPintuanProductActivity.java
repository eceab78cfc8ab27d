/*
 * Pages through searchable products and returns one chosen product to the screen that started it.
 * Searches, pull-to-refresh and load-more all go through callHttp using the shared page counter p
 * and search term content. Every response lands in objectListener, where request code 0 fills
 * mList for the adapter and request code 1 carries the detail lookup. Pressing the confirm button
 * takes the selected item's goods_commonid and asks for its details; on success it sets result
 * code 100 with goods_id, goods_name and goods_price extras and finishes. The list branch calls
 * adapter.notifyDataSetChanged, so it depends on initRecycler having created the adapter.
 */
package com.syradex.app.addact.pintuan;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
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
import com.syradex.app.addact.kanjia.SelectBargainProductAdapter;
import com.syradex.app.addact.xianshizhekou.TimeLimitProductListBean;
import com.syradex.app.bean.PageModel;
import com.syradex.app.bean.StoreAddProBean;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.StringUtil;
import com.syradex.app.utils.editUtils;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/*
拼团选择商品
 */

public class SelectPintuanProductActivity extends BaseActivity {


    /**
     * These view fields are filled by ButterKnife.bind in onCreate and set back to null by the
     * binding's unbind.
     */
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finish_btn;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.cancel_btn)
    ImageView cancelBtn;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.search_view)
    LinearLayout search_view;
    @BindView(R.id.confirm_btn)
    TextView confirm_btn;
    @BindView(R.id.pro_list_botoom_view)
    LinearLayout pro_list_botoom_view;

    /**
     * Created in initRecycler over mList itself, so the list view updates when mList is changed
     * and notifyDataSetChanged is called.
     */
    private SelectBargainProductAdapter adapter;
    /**
     * Search term from the last submitted search. It is null before any search, and then no
     * goods_name filter is sent; clearing the search box does not reset it.
     */
    String content;
    /**
     * Page sent with each list request. Search and refresh reset it to 1, which makes the response
     * replace mList; load-more raises it, which makes the response append.
     */
    private int p = 1;              //页码
    /**
     * Passed to CallServer with every request. It starts true for the first load, is set to false
     * by refresh or load-more and is never set back, so later searches and the detail lookup also
     * pass false.
     */
    boolean loading = true;         //是否显示加载中
    int cat_id = 0;
    int brand_id = 0;
    int sortb = 0;
    int sort_asc = 0;
    /**
     * Backing list shared with the adapter; the isSelect flags read by the confirm button live on
     * these items.
     */
    List<TimeLimitProductListBean.ResultBean.GoodsListBean> mList = new ArrayList<>();
    private StoreAddProBean bean;
    private int xianshi_state;
    /**
     * Used only by the confirm handler to tell whether any item is selected; the detail response
     * reads its own goods_id from the server.
     */
    private String goods_id = "";
    /**
     * Index into mList of the selected item, read right after the confirm loop sets it.
     */
    private int selectPosition;
    private final String xianshi_id = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_product_list);
        // ButterKnife.bind finds the matching _ViewBinding class and wires the annotated views and
        // onViewClicked; every view field is null before this line.
        ButterKnife.bind(this);
        title_name.setText("选择商品");
        finish_btn.setText("确认");
        finish_btn.setTextColor(getResources().getColor(R.color.zhuti_org));
        finish_btn.setVisibility(View.VISIBLE);
        initEdit();
        // The first list request is queued before initRecycler creates the adapter, which the list
        // response handler calls.
        callHttp();
        initRecycler();

    }



    /**
     * 监听搜索栏
     */
    private void initEdit() {
        // Only the keyboard's search action starts a new query, and a new search always restarts
        // at page 1 so its response replaces the list.
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏软键盘
                    editUtils.hintKbOne(SelectPintuanProductActivity.this);
                    //搜索，进行网络请求
                    content = v.getText().toString();
                    p = 1;
                    callHttp();
                    // Returning true consumes the search action; other actions return false so
                    // their default handling still runs.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 搜索框请求数据(获得商品列表)
     */
    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Seller_pintuan/search_goods", RequestMethod.GET);

        // A null or empty term omits goods_name, so the server is asked for an unfiltered page.
        if (!TextUtils.isEmpty(content)) {
            request.add("goods_name", content);
        }

        // Example: a fresh search followed by two load-mores sends page 3 with per_page 10.
        request.add("page", p);
        request.add("per_page", 10);

        // Request code 0 routes the reply to the list branch of objectListener.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, loading);
    }

    private void initRecycler() {

        adapter = new SelectBargainProductAdapter(this, mList);
        rcyview.setLayoutManager(new LinearLayoutManager(this));
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(3);
        rcyview.setLoadingMoreProgressStyle(2);
        // Refresh resets p to 1 so the response replaces mList. Load-more increments p first, and
        // if that load fails endListLoading steps it back so a retry asks for the same page.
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

        adapter.setOnItemClickListener(new SelectBargainProductAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
            }
        });

        rcyview.setAdapter(adapter);

    }

    //进行二次网络请求获取goods_id

    private void callGetIdHttp(int goods_commonid) {
        // Second request, keyed by the selected item's goods_commonid; request code 1 routes the
        // reply to the branch that returns the product to the caller.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Seller_pintuan/pintuan_goods_info", RequestMethod.GET);
        request.add("goods_commonid", goods_commonid);
        CallServer.getRequestInstance().add(this, 1, request, objectListener, true, loading);
    }


    @OnClick({R.id.ic_back, R.id.cancel_btn, R.id.finish_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.finish_btn:
                // The loop keeps the last selected item, so with items 1 and 3 both selected,
                // goods_id and selectPosition come from item 3.
                goods_id = "";
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).isSelect()) {
                        goods_id = "" + mList.get(i).getGoods_id();
                        selectPosition = i;
                    }
                }
                // An empty goods_id here means no item had isSelect set, so selectPosition is not
                // read.
                if(StringUtil.isEmpty(goods_id)){
                    AppTools.toast("请先选择商品");
                    return;
                } else {
                    //用选中商品的goods_commonid查询
                    callGetIdHttp(mList.get(selectPosition).getGoods_commonid());
                }
                break;
            case R.id.cancel_btn:
                // Only the box text is cleared; content keeps the old term until a new search is
                // submitted.
                if (!StringUtil.isEmpty(searchEdit.getText().toString())) {
                    searchEdit.setText("");
                }
                break;
        }
    }

    boolean priceFlg = true;

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("添加商品", jsonObject.toString());
            Gson gson = new Gson();

            switch (what) {
                //商品列表
                case 0:
                    // 10000 is the only code treated as success; any other code shows the server
                    // message and ends the refresh or load-more.
                    if (jsonObject.optInt("code") == 10000) {

                        TimeLimitProductListBean bean = gson.fromJson(jsonObject.toString(), TimeLimitProductListBean.class);
                        if (rcyview != null) {
                            // Page 1 replaces the whole list and ends the refresh. Later pages
                            // append, and an empty later page leaves mList as it was but still
                            // ends the load-more spinner.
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
                        }

                        //显示空白页
                        if (mList.size() == 0) {
                            // Reached only when mList is empty after this response, for example a
                            // page-1 result with no goods; an empty later page keeps the earlier
                            // items visible.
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
                //找到对应的goods_id
                case 1:
                    if (jsonObject.optInt("code") == 10000) {
                        try {
                            // getJSONObject throws if result is missing or is not an object; the
                            // catch only prints the trace, so the screen stays open with no
                            // message.
                            JSONObject result = jsonObject.getJSONObject("result");
                            // optString gives an empty string for a missing key, so the caller can
                            // receive blank extras. This local goods_id shadows the field of the
                            // same name.
                            String goods_id = result.optString("goods_id");
                            String goods_name = result.optString("goods_name");
                            String goods_price = result.optString("goods_price");
                            Intent intent = new Intent();
                            intent.putExtra("goods_id", goods_id);
                            intent.putExtra("goods_name", goods_name);
                            intent.putExtra("goods_price", goods_price);
                            // Result code 100 with these three extras is what the launching screen
                            // receives before this one finishes.
                            SelectPintuanProductActivity.this.setResult(100, intent);
                            SelectPintuanProductActivity.this.finish();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }

        }

        @Override
        public void onStart(int what) {

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast("网络异常");
            // Only a failed list request (what 0) ends the spinner and steps the page back; a
            // failed detail lookup only shows the toast.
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
}
