/*
 * Lets the user search goods by keyword and pick one, which is returned to the calling screen
 * through setResult. callHttp posts the keyword and page number p, and the success handler marks
 * goods already in the passed "select" list. It then replaces mList on page 1 or appends to it on
 * later pages, and redraws adapter2. A search action or pull-to-refresh resets p to 1, load-more
 * increments it, and a failed list request steps it back. The success handler uses adapter2, which
 * initRecycler creates, so initRecycler must have run before any response is handled.
 */
package com.syradex.app.view.activity.zhongcao;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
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
import com.syradex.app.bean.SearchResultBean1;
import com.syradex.app.bean.SelectProduct;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.shoppingmall.adapter.ProductListAdapter;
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
import java.util.Objects;

import org.json.JSONObject;

public class SelectProductActivity extends BaseActivity {

    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.ic_back)
    ImageView icBack;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.cancel_btn)
    ImageView cancelBtn;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;

    private ProductListAdapter adapter;
    private SearchResultBean1 bean;
    /**
     * Current page, starting at 1; it is sent as the "page" parameter.
     */
    private int p = 1;
    /**
     * Passed as the last argument of each request. It is true for the first request and for
     * keyword searches. Refresh and load-more set it to false, and nothing sets it back to true.
     */
    boolean loading = true;
    /**
     * Rows shown by adapter2. The response handler clears it or appends to it and then notifies
     * the adapter.
     */
    List<SelectProduct> mList = new ArrayList<>();
    String cate_id = "0";//分类id
    String content = "";//搜索内容
    private SelectShangPinListSearchResultAdapter adapter2;
    /**
     * Goods the caller has already picked; it is null when the intent has no "select" extra, and
     * then nothing is pre-marked.
     */
    List<SelectProduct> mListShanPinSelect;
    /**
     * Read from the intent. 2 returns the whole product on pick; any other value, including the
     * default 0, returns only the id and name.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_shangpin_list);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            type = getIntent().getIntExtra("type", 0);
            mListShanPinSelect = (List<SelectProduct>) getIntent().getSerializableExtra("select");
        }
        initEdit();
        callHttp();
        initRecycler();
    }

    private void initEdit() {
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key is handled; returning false for other actions leaves them to
                // the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    editUtils.hintKbOne(SelectProductActivity.this);
                    content = v.getText().toString();
                    // Resetting to page 1 makes the response handler replace the list instead of
                    // appending to it.
                    p = 1;
                    callHttp();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * 网络请求
     */
    private void callHttp() {

        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.store.example/api/Sellergoods/goodList", RequestMethod.POST);
        request.add("keyword", content);
        request.add("module", 1);
        request.add("search_type", 0);
        request.add("page", p);
        request.add("per_page", 15);
        // The value 0 passed here is the "what" code that the listener uses to recognise this list
        // request.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, loading);

    }


    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            // 请求成功
            JSONObject jsonObject = response.get();
            Log.e("商品列表", jsonObject.toString());
            // optInt gives 0 when "code" is missing, so such a reply goes to the error branch.
            int serverCode = jsonObject.optInt("code");
            Gson gson = new Gson();
            switch (what) {
                //用户搜索结果
                case 0:
                    // 请求成功
                    if (serverCode == 10000) {
                        bean = gson.fromJson(jsonObject.toString(), SearchResultBean1.class);
                        // For each returned product, the loop scans the picked list for the same
                        // goods_id and stops at the first match. For example, 15 results against 3
                        // picked items take at most 45 comparisons.
                        if (mListShanPinSelect != null) {
                            for (int i = 0; i < bean.getResult().getList().size(); i++) {
                                for (int j = 0; j < mListShanPinSelect.size(); j++) {
                                    if (bean.getResult().getList().get(i).getGoods_id().equals(mListShanPinSelect.get(j).getGoods_id())) {
                                        //已选过的商品标记为选中
                                        bean.getResult().getList().get(i).setSelected(true);
                                        break;
                                    }
                                }
                            }
                        }

                        if (rcyview != null) {
                            // Page 1 replaces the list and ends the pull-to-refresh. Later pages
                            // append and end the load-more footer.
                            if (p == 1) {
                                mList.clear();
                                if (bean.getResult().getList() != null) {
                                    mList.addAll(bean.getResult().getList());
                                }
                                rcyview.completeRefresh();
                            } else {
                                if (bean.getResult().getList().size() > 0) {
                                    if (bean.getResult().getList() != null) {
                                        mList.addAll(bean.getResult().getList());
                                    }
                                }
                                rcyview.completeLoadMore();
                            }
                            // An empty list swaps the list view for the no-data view.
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
                        // A reply with a different code ends the spinner and steps the page back,
                        // then shows the server message.
                        endListLoading();
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    // 请求成功
                    if (serverCode == 200) {

                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Only the list request (what 0) has a spinner and a page counter to unwind; every
            // failure shows the network error toast.
            if (what == 0) {
                endListLoading();
            }
            AppTools.toast("网络异常");

        }

    };

    /**
     * Ends the list's refresh or load-more after a failed list request, and steps back a load-more
     * page.
     */
    private void endListLoading() {
        // The result replaces p, so after a failed load-more the next load-more asks for the same
        // page again.
        p = PageModel.endFailedLoad(rcyview, p);
    }

    @SuppressLint("NewApi")
    private void initRecycler() {
        // The adapter is built over mList, and the response handler notifies it after each change
        // to that list.
        adapter2 = new SelectShangPinListSearchResultAdapter(this, mList);

        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        rcyview.setLayoutManager(new LinearLayoutManager(this));
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        //去除demo动画
        Objects.requireNonNull(rcyview.getItemAnimator()).setChangeDuration(0);
        //刷新和加载更多的样式
        rcyview.setRefreshProgressStyle(2);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh starts again from page 1, which the handler treats as a full
                // replacement.
                loading = false;
                p = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                // The page is incremented before the request, so the counter already points at the
                // page being loaded.
                loading = false;
                p++;
                callHttp();
            }
        });
        adapter2.setOnItemClickListener(new SelectShangPinListSearchResultAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The pick is returned with RESULT_OK. When type is 2 the whole product goes under
                // "data"; otherwise only goods_id and goods_name are sent. The screen then closes.
                Intent intent = new Intent();
                if (type == 2) {
                    intent.putExtra("data", (Serializable) mList.get(position));
                } else {
                    intent.putExtra("goods_id", mList.get(position).getGoods_id());
                    intent.putExtra("goods_name", mList.get(position).getGoods_name());
                }
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        rcyview.setAdapter(adapter2);
    }

    boolean priceFlg = true;

    @OnClick({R.id.cancel_btn, R.id.ic_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancel_btn:
                // Clears only the text box. The stored keyword and the shown results stay until
                // the next search action.
                if (!StringUtil.isEmpty(searchEdit.getText().toString())) {
                    searchEdit.setText("");
                }
                break;
            case R.id.ic_back:
                // Closes without setting a result, so the caller receives the default
                // RESULT_CANCELED.
                finish();
                break;
        }
    }
}
