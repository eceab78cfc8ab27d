/*
 * Lets the user search a paged list of goods, pick one, and send its id and name back to the
 * activity that started this screen. onCreate binds the views, installs the search action, sends
 * the first page request and builds the list. Search, pull-to-refresh and load-more each change
 * the shared page counter p (search also changes the search text) and then call callHttp.
 * objectListener merges each list response into mList under request id 0. The confirm button finds
 * the selected row and calls callGetIdHttp, whose response under request id 1 goes back through
 * setResult before the activity finishes.
 */
package com.syradex.app.addact.qiangouguanli;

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

public class SelectQianggouProductActivity extends BaseActivity {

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
    private int xianshi_state;
    /**
     * Current page, counted from 1. When p is 1, the next list response replaces mList instead of
     * appending to it.
     */
    private int p = 1;
    /**
     * Passed as the last argument to CallServer for both requests. It is true only until the first
     * pull-to-refresh or load-more sets it to false, and no shown code sets it back.
     */
    boolean loading = true;
    int cat_id = 0;
    int brand_id = 0;
    int sortb = 0;
    int sort_asc = 0;
    /**
     * Backing list handed to the adapter by reference. objectListener changes it in place and then
     * notifies the adapter, and the confirm handler reads each row's isSelect flag from it.
     */
    List<TimeLimitProductListBean.ResultBean.GoodsListBean> mList = new ArrayList<>();
    private StoreAddProBean bean;
    /**
     * Last submitted search text. It stays set until the next search replaces it, so refresh and
     * load-more keep filtering by it.
     */
    String content;//商品名称
    private final String goods_id = "";
    private final String xianshi_id = "";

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
                // Only the keyboard search action is consumed. Returning false for any other
                // action leaves it to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    editUtils.hintKbOne(SelectQianggouProductActivity.this);
                    // The text is read only when the search is submitted, not on each keystroke.
                    // An empty entry drops the name filter in callHttp.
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


    /**
     * Builds one GET request for page p with 10 goods per page, adding goods_name only when
     * content is non-empty. It queues the request under id 0, so the response lands in the list
     * branch of objectListener. For example, searching "tea" and then loading more twice sends
     * pages 1, 2 and 3, each with goods_name=tea.
     */
    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/sellergroupbuy/search_goods", RequestMethod.GET);
        if (!TextUtils.isEmpty(content)) {
            request.add("goods_name", content);
        }
        request.add("page", p);
        request.add("per_page", 10);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, loading);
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
                // Refresh restarts at page 1, so its response clears and refills mList.
                loading = false;
                p = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                loading = false;
                // p is advanced before the request is sent. If that request fails, endListLoading
                // stores whatever page PageModel.endFailedLoad returns for it.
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

    /**
     * One listener serves both requests, told apart by the what id given to CallServer: 0 for a
     * list page, 1 for the chosen goods' details.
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
                    if (jsonObject.optInt("code") == 10000) {//请求数据
                        TimeLimitProductListBean bean = gson.fromJson(jsonObject.toString(), TimeLimitProductListBean.class);
                        if (rcyview != null) {
                            // Page 1 (first load, search or refresh) clears and refills the list,
                            // while later pages append. An empty later page adds nothing but still
                            // ends load-more; for example, p=3 returning no goods keeps the rows
                            // from pages 1 and 2.
                            if (p == 1) {
                                mList.clear();
                                mList.addAll(bean.getResult().getGoods_list());
                                rcyview.completeRefresh();
                            } else {
                                if (bean.getResult().getGoods_list().size() > 0) mList.addAll(bean.getResult().getGoods_list());
                                rcyview.completeLoadMore();
                            }
                        }
                        // Shows the empty view instead of the list whenever the merged list has no
                        // rows, such as a page-1 search with no match.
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
                case 1:
                    if (jsonObject.optInt("code") == 10000) {//获取商品ID名称
                        try {
                            JSONObject result = jsonObject.getJSONObject("result");
                            // optString gives an empty string for a missing key instead of
                            // throwing. Only a missing result object reaches the catch, and then
                            // the activity stays open.
                            String goods_id = result.optString("goods_id");
                            String goods_name = result.optString("goods_name");
                            Intent intent = new Intent();
                            intent.putExtra("goods_id", goods_id);
                            intent.putExtra("goods_name", goods_name);
                            // The caller receives result code 100 with goods_id and goods_name as
                            // string extras.
                            setResult(100, intent);
                            finish();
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
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast("网络异常");
            // Only list failures touch the list's loading state. A failed details request (what 1)
            // just shows the toast and leaves the screen open.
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

    private int selectPosition = -1;

    @OnClick({R.id.ic_back, R.id.cancel_btn, R.id.finish_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.cancel_btn:
                // Clears only the text box. content and the shown list stay as they are until the
                // next search is submitted.
                if (!StringUtil.isEmpty(searchEdit.getText().toString())) {
                    searchEdit.setText("");
                }
                break;
            case R.id.finish_btn://点击选择
                selectPosition = -1;
                // Scans every row and keeps the last selected index, so if several rows are
                // flagged, the one lowest in the list is used. -1 means no row is selected.
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).isSelect()) {
                        selectPosition = i;
                    }
                }
                if (selectPosition == -1) {
                    AppTools.toast("请先选择商品");
                    return;
                }
                // The activity closes only after the details response for this goods_commonid
                // returns code 10000.
                callGetIdHttp(mList.get(selectPosition).getGoods_commonid());
                break;

        }
    }

    boolean priceFlg = true;

    /**
     * Queues the request under id 1, so objectListener reads goods_id and goods_name from the
     * reply and returns them to the caller.
     */
    private void callGetIdHttp(int goods_commonid) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/sellergroupbuy/groupbuy_goods_info", RequestMethod.GET);
        request.add("goods_commonid", goods_commonid);
        CallServer.getRequestInstance().add(this, 1, request, objectListener, true, loading);
    }
}
