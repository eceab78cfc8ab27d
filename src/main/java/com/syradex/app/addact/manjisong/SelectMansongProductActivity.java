/*
 * Shows a searchable, paged list of goods from the server and hands back the one the user has
 * ticked. onCreate binds the views, sets up the title bar, wires the search box, sends the first
 * page request and then builds the recycler. callHttp sends the shared fields content and p as
 * query parameters. objectListener reads p to decide whether to replace mList or append to it,
 * then toggles the empty-state view. Search, pull-to-refresh and load-more all rewrite p before
 * calling callHttp, so p is the one page cursor that every path shares. Tapping the finish button
 * scans mList for a selected item and returns its id and name with result code 100.
 */
package com.syradex.app.addact.manjisong;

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

import org.json.JSONObject;

public class SelectMansongProductActivity extends BaseActivity {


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

    /**
     * Page number sent with each request; when it is 1, the listener clears the list and refills
     * it instead of appending.
     */
    private int p = 1;
    /**
     * Passed to CallServer as its last argument; it stays true until the first refresh or
     * load-more sets it false.
     */
    boolean loading = true;
    int cat_id = 0;
    int brand_id = 0;
    int sortb = 0;
    int sort_asc = 0;
    /**
     * Search term sent as goods_name; it holds "0" until the user submits a search.
     */
    String content = "0";

    /**
     * Backing list shared by reference with the adapter; the listener changes it in place and then
     * calls notifyDataSetChanged.
     */
    List<TimeLimitProductListBean.ResultBean.GoodsListBean> mList = new ArrayList<>();

    private SelectBargainProductAdapter adapter;
    private StoreAddProBean bean;
    private int xianshi_state;
    /**
     * Id found by the last finish-button scan; an empty string means nothing has been chosen yet.
     */
    private String goods_id = "";
    private final String xianshi_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_product_list);
        ButterKnife.bind(this);

        title_name.setText("选择礼品");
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

                // Only the keyboard's search action is handled; returning false for any other
                // action leaves it to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    editUtils.hintKbOne(SelectMansongProductActivity.this);

                    content = v.getText().toString();
                    // Resetting to page 1 makes the new results replace the current list rather
                    // than being appended to it.
                    p = 1;

                    callHttp();
                    return true;
                }

                return false;
            }
        });

    }

    /*** 搜索商品列表 */

    private void callHttp() {
        String url = "https://shop.example/api/Seller_mansong/search_goods";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.GET);
        request.add("goods_name", content);
        request.add("page", p);
        // The what value 0 selects the goods-list branch in objectListener.onSucceed.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, loading);
    }

    private void endLoadingWithoutPage() {
        // rcyview is null once the bindings are cleared, so a late failure does nothing here.
        if (rcyview == null) {
            return;
        }
        // PageModel.endFailedLoad is given the current page, and the page number it returns is
        // stored back in p.
        p = PageModel.endFailedLoad(rcyview, p);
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
                case 0: // 商品列表
                    // 10000 is treated as success; any other code ends loading and shows the
                    // server's message.
                    if (jsonObject.optInt("code") == 10000) {
                        TimeLimitProductListBean bean = gson.fromJson(jsonObject.toString(), TimeLimitProductListBean.class);
                        if (rcyview != null) {
                            // For example, with p == 1 the list is cleared and refilled; with p ==
                            // 3 and an empty goods_list, endLoadingWithoutPage runs and the items
                            // already loaded stay.
                            if (p == 1) {
                                mList.clear();
                                mList.addAll(bean.getResult().getGoods_list());
                                rcyview.completeRefresh();
                            } else {
                                if (bean.getResult().getGoods_list().size() > 0) {
                                    mList.addAll(bean.getResult().getGoods_list());
                                    rcyview.completeLoadMore();
                                } else {
                                    endLoadingWithoutPage();
                                }
                            }
                        }
                        // The empty view is judged on the whole list, so an empty later page still
                        // shows the earlier items.
                        if (mList.size() == 0) {
                            llNoData.setVisibility(View.VISIBLE);
                            rcyview.setVisibility(View.GONE);
                        } else {
                            llNoData.setVisibility(View.GONE);
                            rcyview.setVisibility(View.VISIBLE);

                        }

                        adapter.notifyDataSetChanged();
                    } else {
                        endLoadingWithoutPage();
                        AppTools.toast(jsonObject.optString("message"));
                    }

                    break;

                default:
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            endLoadingWithoutPage();
            AppTools.toast("网络异常");
        }

    };


    /*** 商品列表的适配器 */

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
                // User-started refreshes set loading to false before asking for page 1 again.
                loading = false;
                p = 1;
                callHttp();

            }

            @Override
            public void onLoadMore() {

                loading = false;
                // p moves forward before the request; an empty or failed page goes through
                // endLoadingWithoutPage, which rewrites p.
                p++;
                callHttp();

            }
        });
        adapter.setOnItemClickListener(new SelectBargainProductAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {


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
            case R.id.cancel_btn:
                if (!StringUtil.isEmpty(searchEdit.getText().toString())) {
                    searchEdit.setText("");
                }
                break;
            case R.id.finish_btn:

                // If several items are marked, the last one wins; goods_id and selectPosition both
                // come from it.
                for (int i = 0; i < mList.size(); i++) {
                  if(mList.get(i).isSelect()){
                      goods_id = mList.get(i).getGoods_id() + "";
                      selectPosition =i;
                  }
                }
                // With no selection, a toast is shown and the screen stays open.
                if (StringUtil.isEmpty(goods_id)) {
                    AppTools.toast("请先选择商品");
                    return;
                }

                Intent intent = new Intent();
                intent.putExtra("good_id", mList.get(selectPosition).getGoods_id() + "");
                intent.putExtra("good_name", mList.get(selectPosition).getGoods_name());

                // Result code 100 carries the extras good_id and good_name back to the caller.
                setResult(100, intent);
                finish();
                break;
        }
    }

    boolean priceFlg = true;
    /**
     * Index in mList of the item found by the last finish-button scan.
     */
    private int selectPosition;
}
