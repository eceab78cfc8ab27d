/*
 * Shows a paged, searchable list of goods fetched from the server, lets the user tick entries, and
 * returns between one and three ticked goods to the caller as CommitParamsInfo objects. onCreate
 * binds the views, then runs initEdit, callHttp and initRecycler in that order. The page counter
 * p, the keyword content and the loading flag are shared state: callHttp reads them, while the
 * search action, pull-to-refresh and load-more change them. Every response lands in
 * objectListener, which replaces mList on page 1 and appends to it on later pages. Failed or
 * unsuccessful requests pass the page counter through finishLoading.
 */
package com.syradex.app.addact.youhuitaocan;

import android.content.Intent;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SelectYouHuiTcProductActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    /**
     * Page number sent with each request; 1 makes onSucceed replace the list, and higher values
     * make it append.
     */
    private int p = 1;
    @BindView(R.id.finish_btn)
    TextView finish_btn;
    /**
     * Passed to CallServer with every request; it starts true, pull-to-refresh and load-more set
     * it to false, and nothing sets it back.
     */
    boolean loading = true;
    int cat_id, brand_id, sortb, sort_asc;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView title_name;

    @BindView(R.id.search_edit)
    EditText searchEdit;

    @BindView(R.id.cancel_btn)
    ImageView cancelBtn;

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

    @BindView(R.id.confirm_btn)
    TextView confirm_btn;

    private SelectYouhuiTcAdapter adapter;
    /**
     * Keyword sent with every request; it starts as the string "0" and stays in effect for later
     * refreshes and page loads until another search replaces it.
     */
    String content = "0";
    private StoreAddProBean bean;
    /**
     * Backing list for the adapter; each item's select flag holds the user's tick, which the
     * finish button reads.
     */
    List<TimeLimitProductListBean.ResultBean.GoodsListBean> mList = new ArrayList<>();
    private final String goods_id = "";
    private final String xianshi_id = "";
    private int xianshi_state;
    private int selectPosition;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_product_list);
        ButterKnife.bind(this);
        title_name.setText("选择商品");
        finish_btn.setText("确认");
        finish_btn.setTextColor(getResources().getColor(R.color.zhuti_org));
        finish_btn.setVisibility(View.VISIBLE);

        initEdit();
        // onSucceed calls adapter.notifyDataSetChanged, so this response must not be handled
        // before initRecycler below has set adapter.
        callHttp();
        initRecycler();

    }


    private void initEdit() {
        // Only the keyboard's search action runs a query; any other action returns false and is
        // left to the default handling.
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    editUtils.hintKbOne(SelectYouHuiTcProductActivity.this);
                    content = v.getText().toString();
                    // a new search starts again from the first page
                    p = 1;
                    callHttp();
                    return true;
                }
                return false;
            }
        });
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Seller_bundling/bundling_add_goods", RequestMethod.GET);
        request.add("keyword", content);
        // With p at 2, this asks for the second page, which onSucceed appends to the first.
        request.add("page", p);
        request.add("storegc_id", "");

        // The what value 0 given here is the one onSucceed checks to recognise a goods-list
        // response.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, loading);

    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("添加商品", jsonObject.toString());
            Gson gson = new Gson();
            // Responses queued with any other what value are ignored.
            if (what == 0) {//获取商品列表

                // A code of 10000 counts as success; any other code shows the server's message and
                // hands the page counter to finishLoading.
                if (jsonObject.optInt("code") == 10000) {
                    TimeLimitProductListBean bean = gson.fromJson(jsonObject.toString(), TimeLimitProductListBean.class);
                    // mList and the spinners are only updated while rcyview is bound.
                    if (rcyview != null) {
                        // Page 1 replaces the whole list, as after a search or refresh; a later
                        // page appends, and an empty later page leaves the list as it was but
                        // still ends the load-more spinner.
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

                    // An empty list, whether from an empty first page or a search with no hits,
                    // swaps the recycler for the no-data panel.
                    if (mList.size() == 0) {
                        llNoData.setVisibility(View.VISIBLE);
                        rcyview.setVisibility(View.GONE);
                    } else {
                        llNoData.setVisibility(View.GONE);
                        rcyview.setVisibility(View.VISIBLE);
                    }
                    // One full notify redraws every row from the current mList.
                    adapter.notifyDataSetChanged();
                } else {
                    AppTools.toast(jsonObject.optString("message"));
                    finishLoading();

                }


            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast("网络异常");
            finishLoading();
        }
    };

    private void finishLoading() {
        // Returns early once the views are unbound, since endFailedLoad is given rcyview.
        if (rcyview == null) {
            return;
        }
        // p becomes whatever PageModel.endFailedLoad returns for this recycler and the current
        // page.
        p = PageModel.endFailedLoad(rcyview, p);
    }

    private void initRecycler() {
        // The adapter is built over mList, and the item objects it marks as selected are the same
        // ones the finish button reads.
        adapter = new SelectYouhuiTcAdapter(this, mList);
        rcyview.setLayoutManager(new LinearLayoutManager(this));
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(3);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh starts again at page 1 with the current keyword.
                loading = false;
                p = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                loading = false;
                // Load-more asks for the next page; if that request fails, finishLoading sets p
                // again.
                p = p + 1;
                callHttp();

            }
        });
        adapter.setOnItemClickListener(new SelectYouhuiTcAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {

            }

        });


        rcyview.setAdapter(adapter);
    }

    @OnClick({R.id.cancel_btn, R.id.finish_btn, R.id.ic_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.finish_btn:
                // Only ticked items are added to the result; unticked ones are skipped.
                List<CommitParamsInfo> paramsInfoList = new ArrayList<>();
                paramsInfoList.clear();
                for (int i = 0; i < mList.size(); i++) {
                    CommitParamsInfo info = new CommitParamsInfo();
                    info.setId( mList.get(i).getGoods_id()+"");
                    if (mList.get(i).isSelect()) {
                        CommitParamsInfo.ValueBean valueBean = new CommitParamsInfo.ValueBean();
                        // Each chosen good starts with its discount price equal to its normal
                        // price, an appoint value of "1" and an empty bundling_goods_id.
                        valueBean.setAppoint("1");
                        valueBean.setBundling_goods_id("");
                        valueBean.setGid(mList.get(i).getGoods_id()+"");
                        valueBean.setPrice(mList.get(i).getGoods_price()+"");
                        valueBean.setDisPrice(mList.get(i).getGoods_price()+"");
                        valueBean.setName(mList.get(i).getGoods_name()+"");
                        valueBean.setImg(mList.get(i).getGoods_image_path()+"");
                        info.setValue(valueBean);
                        paramsInfoList.add(info);
                    }
                }
                // The selection must hold one to three goods; for example, four ticks show a
                // warning and keep the screen open.
                if (paramsInfoList.size() == 0) {
                    AppTools.toast("请选择商品");
                } else if (paramsInfoList.size() > 3) {
                    AppTools.toast("每次最多只能添加三个商品哦");
                } else {
                    Intent intent = new Intent();
                    // The caller gets result code 101 and must read the list from the
                    // selectGoodList extra.
                    intent.putExtra("selectGoodList", (Serializable) paramsInfoList);
                    setResult(101, intent);
                    finish();
                }
                break;
            case R.id.cancel_btn:
                // Clearing the box does not query again; the old keyword stays in content until
                // the next search.
                if (!StringUtil.isEmpty(searchEdit.getText().toString())) {
                    searchEdit.setText("");
                }
                break;

        }
    }

    boolean priceFlg = true;


}
