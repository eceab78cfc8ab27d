/*
 * Lists the goods the store can add, one page at a time, and records which one the user tapped.
 * callHttp builds a GET request from the current filter fields and page number. objectListener
 * replaces the list on page 1 or appends later pages, then shows the empty-state layout when the
 * list is empty. Pull-to-refresh resets page to 1 and load-more increments it before requesting,
 * while a failed request steps page back so it can be retried. Tapping an item stores its goods id
 * in goods_id.
 */
package com.syradex.app.store.activity;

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
import com.syradex.app.bean.StoreAddProBean;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.store.adapter.StoreAddProductAdapter;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.StringUtil;
import com.syradex.app.utils.editUtils;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SelectProductActivity extends BaseActivity {


    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.finish_btn)
    TextView finish_btn;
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
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.cancel_btn)
    ImageView cancelBtn;
    @BindView(R.id.confirm_btn)
    TextView confirm_btn;
    @BindView(R.id.pro_list_botoom_view)
    LinearLayout pro_list_botoom_view;



    /**
     * One-based page number, sent as "p". It changes only on refresh, on load-more, on the reload
     * after case 1, and on the step back after a failure.
     */
    private int page = 1;
    private StoreAddProductAdapter adapter;
    private StoreAddProBean bean;
    /**
     * Passed as the last argument to CallServer's add. It is true only for the first request from
     * onCreate and is set false before every later request made here.
     */
    boolean loading = true;
    List<StoreAddProBean.DataBean.GoodsListBean> mList = new ArrayList<>();
    int cat_id = 0;
    int brand_id = 0;
    int sortb = 0;
    int sort_asc = 0;
    /**
     * Search text, sent as "q". callHttp turns an empty value into "0" before sending.
     */
    String content = "0";
    List<StoreAddProBean.DataBean.BrandListBean> brandList = new ArrayList<>();
    /**
     * The tapped item's id as text. It stays empty until an item is tapped, which the finish
     * button checks.
     */
    private String goods_id = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_product_list);
        ButterKnife.bind(this);
        title_name.setText("选择商品");
        finish_btn.setText("完成");
        finish_btn.setVisibility(View.VISIBLE);
        initEdit();
        initRecycler();
        callHttp();
    }


    /**
     * 接口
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
                    if (jsonObject.optInt("code") == 200) {
                        bean = gson.fromJson(jsonObject.toString(), StoreAddProBean.class);
                        if (rcyview != null) {
                            brandList.clear();
                            // The brand list is replaced on every successful response, not
                            // accumulated.
                            brandList.addAll(bean.getData().getBrandList());
                            // Page 1 clears mList first, which also drops the placeholder rows
                            // added by initRecycler. Later pages append, and an empty page leaves
                            // the list as it was.
                            if (page == 1) {
                                mList.clear();
                                mList.addAll(bean.getData().getGoodsList());
                                rcyview.completeRefresh();
                            } else {
                                if (bean.getData().getGoodsList().size() > 0) {
                                    mList.addAll(bean.getData().getGoodsList());
                                }

                                rcyview.completeLoadMore();
                            }
                            // The empty state is judged on the whole list, so an empty later page
                            // after earlier results still shows the list.
                            if (mList.size() == 0) {
                                llNoData.setVisibility(View.VISIBLE);
                                rcyview.setVisibility(View.GONE);
                                nodataTxt.setText("暂时没有可添加的商品");
                            } else {
                                llNoData.setVisibility(View.GONE);
                                rcyview.setVisibility(View.VISIBLE);
                            }
                            // mList is only ever cleared and appended to, never reassigned, and
                            // the adapter is then told to redraw.
                            adapter.notifyDataSetChanged();
                        }

                    } else
                        AppTools.toast(jsonObject.optString("message"));

                    break;
                case 1:
                    // A what of 1 toasts success and reloads the first page with loading set
                    // false.
                    if (jsonObject.optInt("code") == 200) {
                        AppTools.toast("上架成功");
                        page = 1;
                        loading = false;
                        callHttp();
                    } else
                        AppTools.toast(jsonObject.optString("message"));
                    break;
                default:
                    break;

            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast("网络异常");
            // A failed load-more undoes its increment. If page 3 fails, page returns to 2, so the
            // next load-more asks for page 3 again. A failed first page only ends the refresh.
            if (what == 0) {
                if (page > 1) {
                    page--;
                    if (rcyview != null)
                        rcyview.completeLoadMore();
                } else if (rcyview != null) {
                    rcyview.completeRefresh();
                }
            }
        }
    };


    @OnClick({R.id.cancel_btn, R.id.ic_back, R.id.finish_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.cancel_btn:
                // Clearing the text sends no new request, and content keeps its last searched
                // value.
                if (!StringUtil.isEmpty(searchEdit.getText().toString()))
                    searchEdit.setText("");
                break;
            case R.id.finish_btn:
                if (StringUtil.isEmpty(goods_id)){
                    AppTools.toast("请先选择商品");
                    return;
                }


                break;

        }
    }


    private void initEdit() {
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed, and its text is stored in content for the
                // next callHttp. Other actions return false so default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    editUtils.hintKbOne(SelectProductActivity.this);
                    content = v.getText().toString();
                    return true;
                }

                return false;
            }
        });
    }


    private void callHttp() {
        if (StringUtil.isEmpty(content))
            content = "0";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/", RequestMethod.GET);
        request.add("cat_id", cat_id);
        request.add("brand_id", brand_id);
        // The sortb field is sent under the key "sortc".
        request.add("sortc", sortb);
        request.add("sort_asc", sort_asc);
        request.add("q", content);
        request.add("p", page);
        request.add("token", SharedInfo.getInstance().gettToken());
        // Request id 0 routes the reply to the list branch of objectListener.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, loading);
    }

    private void initRecycler() {
        // Eight blank, unselected rows fill the list until the first page arrives and page 1
        // clears them.
        for (int i = 0; i < 8; i++) {
            StoreAddProBean.DataBean.GoodsListBean bean = new StoreAddProBean.DataBean.GoodsListBean();
            bean.setSelect(false);
            mList.add(bean);
        }
        adapter = new StoreAddProductAdapter(this, mList);
        rcyview.setLayoutManager(new LinearLayoutManager(this));
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(3);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                loading = false;
                page = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                loading = false;
                // page is raised before the request, and onFailed lowers it again if the request
                // fails.
                page++;
                callHttp();
            }
        });
        adapter.setOnItemClickListener(new StoreAddProductAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                // Records the tapped row's goods id as a string. Tapping another row replaces it,
                // so only one id is kept.
                goods_id = mList.get(i).getGoods_id() + "";
            }
        });

        rcyview.setAdapter(adapter);
    }
}
