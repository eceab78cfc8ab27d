/*
 * Lets the user pick one product from a searchable, paged list and hands its id and name back to
 * the caller. onCreate binds views, wires the search box, queues the request for page 1 and builds
 * the recycler. The search action, pull-to-refresh and load-more each set pageNumber and call
 * callHttp, and objectListener either replaces mList (page 1) or appends to it. mList is the same
 * list the adapter renders, and the adapter stores the selection as a flag on its items. The
 * confirm button scans those flags and returns the chosen goods_id and goods_name with result code
 * 100.
 */
package com.syradex.app.addact.kanjia;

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

import org.json.JSONObject;

public class SelectBargainProductActivity extends BaseActivity {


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
    @BindView(R.id.confirm_btn)
    TextView confirm_btn;
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.finish_btn)
    TextView finish_btn;

    private SelectBargainProductAdapter adapter;

    /**
     * Page sent in the next request. Search and refresh reset it to 1, load-more adds 1, and a
     * failed load replaces it with whatever PageModel.endFailedLoad returns for the current value.
     */
    private int pageNumber = 1;

    /**
     * Passed as the last argument to CallServer. It is true for the first request; refresh and
     * load-more set it to false and nothing here sets it back, so later searches also pass false.
     */
    boolean loading = true;
    int cat_id = 0;
    int brand_id = 0;
    int sortb = 0;
    int sort_asc = 0;
    /**
     * Shared with the adapter by reference: onSucceed edits this list in place and then calls
     * notifyDataSetChanged, so assigning a new list here would cut the adapter off from updates.
     */
    List<TimeLimitProductListBean.ResultBean.GoodsListBean> mList = new ArrayList<>();
    private StoreAddProBean bean;
    private String goods_id = "";
    private final String xianshi_id = "";
    private int xianshi_state;
    /**
     * Last text submitted through the search action; while it is null or empty, callHttp sends no
     * goods_name filter.
     */
    String content;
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
        callHttp();
        initRecycler();
    }

    private void initEdit() {
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled and consumed; other actions return
                // false so the EditText keeps its default behaviour. A new search restarts at page
                // 1 so onSucceed clears old results instead of appending.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    editUtils.hintKbOne(SelectBargainProductActivity.this);
                    content = v.getText().toString();
                    pageNumber = 1;
                    callHttp();
                    return true;
                }
                return false;
            }
        });
    }

    private void callHttp() {
        // Each call asks for 10 items per page; for example a search for "tea" followed by one
        // load-more adds goods_name=tea, page=2 and per_page=10.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Seller_bargain/search_goods", RequestMethod.GET);
        if (!TextUtils.isEmpty(content)) {
            request.add("goods_name", content);
        }
        request.add("page", pageNumber);
        request.add("per_page", 10);

        // The what value 0 given here is the case onSucceed switches on.
        CallServer.getRequestInstance().add(SelectBargainProductActivity.this, 0, request, objectListener, true, loading);
    }

    private void endLoadingOnError() {
        // rcyview is null once unbind has cleared the bindings, so there is nothing to reset then.
        if (rcyview == null) {
            return;
        }
        pageNumber = PageModel.endFailedLoad(rcyview, pageNumber);
    }

    private void initRecycler() {
        adapter = new SelectBargainProductAdapter(this, mList);
        rcyview.setLayoutManager(new LinearLayoutManager(this));
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(3);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                loading = false;
                pageNumber = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                loading = false;
                pageNumber += 1;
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
                    // A code of 10000 is the only reply treated as success. Any other code shows
                    // the server's message and rolls the page back through endLoadingOnError.
                    if (jsonObject.optInt("code") == 10000) {
                        TimeLimitProductListBean bean = gson.fromJson(jsonObject.toString(), TimeLimitProductListBean.class);
                        if (rcyview != null) {
                            // Page 1 replaces the whole list, so a refresh or new search drops old
                            // rows and any selection on them. Later pages append; an empty later
                            // page leaves the list unchanged but still ends the load-more state.
                            if (pageNumber == 1) {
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
                        // Decided from the whole list, not the last page: an empty page 1 shows
                        // the no-data view, while a load-more returning nothing keeps the existing
                        // rows visible.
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
                        endLoadingOnError();
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A failed request takes the same page rollback as a non-success code.
            AppTools.toast("网络异常");
            endLoadingOnError();
        }
    };
    boolean priceFlg = true;

    @OnClick({R.id.ic_back, R.id.cancel_btn, R.id.finish_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            //如果是取消按钮
            case R.id.cancel_btn:
                if (!StringUtil.isEmpty(searchEdit.getText().toString())) {
                    // Clears only the text box. content keeps the last searched text, so the next
                    // refresh or load-more still filters by it until a new search is submitted.
                    searchEdit.setText("");
                }
                break;
            case R.id.finish_btn:
                // The adapter keeps at most one item flagged, so the scan finds that one; if
                // several were flagged, the last index would win.
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).isSelect()) {
                        goods_id = "" + mList.get(i).getGoods_id();
                        selectPosition = i;
                    }
                }
                if (StringUtil.isEmpty(goods_id)) {
                    AppTools.toast("请先选择商品");
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("goods_id", mList.get(selectPosition).getGoods_id() + "");
                    intent.putExtra("goods_name", mList.get(selectPosition).getGoods_name());
                    // Result code 100, plus the extras goods_id (as a String) and goods_name, is
                    // what the calling screen receives.
                    setResult(100, intent);
                    finish();
                }
                break;
            default:
                break;
        }
    }

}
