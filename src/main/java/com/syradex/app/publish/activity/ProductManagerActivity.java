/*
 * Shows a seller's product list split into five status tabs, loading it page by page and letting
 * each row be deleted, put on or taken off sale, or opened for editing. Every server call goes
 * through CallServer with a request code (0 list, 1 delete, 2 on sale, 3 off sale) and the single
 * objectListener, whose onSucceed switches on that code. The fields page, goods_type and isLoading
 * are shared state. Tab changes, pull-to-refresh, load-more, the reload after a row action and the
 * reload after adding a product all set them and then call callHttp. The adapter exists only after
 * initRecycler has run, so the adapter flag calls in onCreate come after it.
 */
package com.syradex.app.publish.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.Gson;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.PageModel;
import com.syradex.app.bean.ProductListBean;
import com.syradex.app.lock.AppDialog;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.store.adapter.StoreProductManageAdapter;
import com.syradex.app.utils.AppTools;
import com.syradex.app.view.activity.NewlyAddProductActivity;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 商品管理
 */
public class ProductManagerActivity extends BaseActivity {
    /**
     * Request code for opening the add-product screen; onActivityResult reloads the list only for
     * this code.
     */
    private final static int 新增 = 300;

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn2)
    ImageView titleRightBtn2;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.xtablayout)
    XTabLayout xtablayout;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * 1-based page of the list; 1 makes the next list response replace mList, and any higher value
     * makes it append.
     */
    private int page = 1;
    private final int status = 0;
    StoreProductManageAdapter adapter;
    /**
     * Forwarded as the last argument of the list request. Tab switches set it true, refresh and
     * load-more set it false, and row-action reloads reuse whatever value it last had.
     */
    boolean isLoading = true;
    /**
     * Handed to the adapter at construction and afterwards changed only in place (clear, addAll),
     * never reassigned, so notifyDataSetChanged works on the same list.
     */
    List<ProductListBean.ResultBean.GoodsListBean> mList = new ArrayList<ProductListBean.ResultBean.GoodsListBean>();
    /**
     * Index into the five tabs built in initTablayout, 0 to 4.
     */
    private int selectTab = 0;
    /**
     * Server filter sent with every list request; the tab listener maps positions 0 to 4 to "0",
     * "offline", "waitverify", "lockup" and "drafts".
     */
    String goods_type = "0";
    private AppDialog hintDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_manager);
        ButterKnife.bind(this);
        titleName.setText("商品管理");
        // The tab index and goods_type arrive as separate extras, and the first list request uses
        // goods_type exactly as passed.
        selectTab = getIntent().getIntExtra("selectTab", 0);
        goods_type = getIntent().getStringExtra("goods_type");
        initTablayout();
        callHttp();
        initRecycler();
        // Mirrors the tab listener: tab 4 ("drafts") sets both flags, tab 2 ("waitverify") sets
        // only the verify flag, and the other tabs set neither.
        adapter.setDraft(selectTab == 4);
        adapter.setVerify(selectTab == 2 || selectTab == 4);
    }

    /**
     * Posts one page of the list for the current goods_type with search_type "0", an empty keyword
     * and 16 rows per page, under request code 0. Which branch onSucceed takes depends on the
     * value page holds when the response arrives.
     */
    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellergoods/goods_list", RequestMethod.POST);
        request.add("search_type", "0");
        request.add("keyword", "");
        request.add("goods_type", goods_type);
        request.add("page", page);
        request.add("pagesize", 16);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, isLoading);
    }

    private void initRecycler() {
        adapter = new StoreProductManageAdapter(this, mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        rcyview.setRefreshEnabled(true);//设置刷新回调
        rcyview.setLoadMoreEnabled(true);//设置是否支持加载更多的回调
        rcyview.setRefreshProgressStyle(2);
        rcyview.setLoadingMoreProgressStyle(2);
        // Pull-down resets to page 1 and load-more advances page before the request; both clear
        // isLoading.
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                isLoading = false;
                page = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                isLoading = false;
                // page is raised before the request. If the request fails, onFailed passes page to
                // PageModel.endFailedLoad and keeps what that returns.
                page++;
                callHttp();
            }
        });

        // Deleting goes through a confirm dialog; the request itself is sent only from the
        // dialog's confirm button.
        adapter.setItemCancelClickListener(new StoreProductManageAdapter.OnItemCancelClickListener() {
            @Override
            public void onCancle(int position) {
                initDialog(1, "确定要删除该商品吗", "确定", position);
            }
        });
        adapter.setItemPayClickListener(new StoreProductManageAdapter.OnItemPayClickListener() {
            @Override
            public void onPay(int position) {
                // goods_state "0" sends request code 2 and "1" sends code 3; any other state sends
                // nothing. Success for either code reloads from page 1.
                if (mList.get(position).getGoods_state().equals("0")) {//上架
                    Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellergoods/goods_show", RequestMethod.POST);
                    request.add("commonid", mList.get(position).getGoods_commonid());
                    CallServer.getRequestInstance().add(ProductManagerActivity.this, 2, request, objectListener, true, true);
                } else if (mList.get(position).getGoods_state().equals("1")) {//下架
                    Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellergoods/goods_unshow", RequestMethod.POST);
                    request.add("commonid", mList.get(position).getGoods_commonid());
                    CallServer.getRequestInstance().add(ProductManagerActivity.this, 3, request, objectListener, true, true);
                }
            }

            @Override
            public void onEdit(int position, boolean isDraft) {
                // Started without asking for a result, so returning from the editor does not
                // reload the list; only the add flow through finish_btn does.
                Intent intent = new Intent(ProductManagerActivity.this, NewlyAddProductActivity.class);
                intent.putExtra("commonid", mList.get(position).getGoods_commonid());
                intent.putExtra("isDraft", isDraft);
                startActivity(intent);
            }
        });
        rcyview.setAdapter(adapter);
    }

    /**
     * Builds the five tabs in a fixed order that must match the positions handled in the listener
     * and the selectTab values that callers pass.
     */
    private void initTablayout() {
        xtablayout.addTab(xtablayout.newTab().setText("出售中"));
        xtablayout.addTab(xtablayout.newTab().setText("仓库中"));
        xtablayout.addTab(xtablayout.newTab().setText("待审核"));
        xtablayout.addTab(xtablayout.newTab().setText("违规产品"));
        xtablayout.addTab(xtablayout.newTab().setText("草稿箱"));
        xtablayout.setTabGravity(XTabLayout.GRAVITY_FILL);
        xtablayout.setTabMode(XTabLayout.MODE_FIXED);
        // The initial tab is selected before the listener is attached, so it triggers no request
        // and leaves the intent's goods_type in place.
        xtablayout.getTabAt(selectTab).select();
        xtablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int position = tab.getPosition();
                if (position == 0) {
                    // The adapter is created only in initRecycler, which runs after this listener
                    // is attached, hence the check.
                    if (adapter != null) {
                        adapter.setDraft(false);
                        adapter.setVerify(false);
                    }
                    goods_type = "0";
                } else if (position == 1) {
                    goods_type = "offline";
                    if (adapter != null) {
                        adapter.setDraft(false);
                        adapter.setVerify(false);
                    }
                } else if (position == 2) {
                    if (adapter != null) {
                        adapter.setDraft(false);
                        adapter.setVerify(true);
                    }
                    goods_type = "waitverify";
                } else if (position == 3) {
                    goods_type = "lockup";
                    if (adapter != null) {
                        adapter.setDraft(false);
                        adapter.setVerify(false);
                    }
                } else if (position == 4) {
                    goods_type = "drafts";
                    if (adapter != null) {
                        adapter.setVerify(true);
                        adapter.setDraft(true);
                    }
                }
                // Every tab change restarts at page 1, so the response replaces the previous tab's
                // rows instead of extending them.
                page = 1;
                isLoading = true;
                callHttp();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("商品管理", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {

                case 0:
                    if (jsonObject.optInt("code") == 10000) {
                        ProductListBean bean = gson.fromJson(jsonObject.toString(), ProductListBean.class);
                        // On page 1 the list is replaced and the refresh spinner stopped. On later
                        // pages rows are appended, an empty page adds nothing, and the load-more
                        // spinner is stopped.
                        if (page == 1) {
                            mList.clear();
                            mList.addAll(bean.getResult().getGoods_list());
                            rcyview.completeRefresh();

                        } else {
                            if (bean.getResult().getGoods_list().size() > 0) {
                                mList.addAll(bean.getResult().getGoods_list());
                            }
                            rcyview.completeLoadMore();
                        }
                        // The empty view shows whenever the merged list ends up empty, for example
                        // a first page of zero rows. A later empty page leaves the earlier rows
                        // visible.
                        if (mList.size() == 0) {
                            rcyview.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                            nodataTxt.setText("暂无该类商品");
                        } else {
                            rcyview.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        // The matching spinner is stopped even on a server-side error, so the list
                        // does not stay in its loading state.
                        if (page == 1) {
                            rcyview.completeRefresh();
                        } else {
                            rcyview.completeLoadMore();
                        }
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 10000) {

                        AppTools.toast("删除成功");
                        // After success the current tab is fetched again from page 1, which
                        // replaces all loaded pages; the same step follows the on-sale and
                        // off-sale codes.
                        page = 1;
                        callHttp();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 2:
                    if (jsonObject.optInt("code") == 10000) {

                        AppTools.toast("上架成功");
                        page = 1;
                        callHttp();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 3:
                    if (jsonObject.optInt("code") == 10000) {

                        AppTools.toast("下架成功");
                        page = 1;
                        callHttp();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Only a failed list request adjusts paging; a failed row action just shows the
            // exception message.
            if (what == 0) {
                page = PageModel.endFailedLoad(rcyview, page);
            }
            AppTools.toast(exception.getMessage());
        }
    };


    /**
     * Each call builds a fresh AppDialog and keeps it in hintDialog so the button listeners can
     * dismiss it. Type 1, a delete, is the only type acted on.
     */
    private void initDialog(final int type, CharSequence hint, CharSequence ensuere, final int position) {
        hintDialog = new AppDialog(this, R.style.dialog_style);
        hintDialog.setDialogTitle(getResources().getString(R.string.app_name));
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hintDialog.dismiss();
                if (type == 1) {
                    Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellergoods/drop_goods", RequestMethod.POST);
                    // The row is looked up by position when confirm is pressed, not when the
                    // dialog opened.
                    request.add("commonid", mList.get(position).getGoods_commonid());
                    CallServer.getRequestInstance().add(ProductManagerActivity.this, 1, request, objectListener, true, true);
                }
            }
        }, ensuere);
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));
    }
    @OnClick({R.id.finish_btn, R.id.ic_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finish_btn://新增
                Intent intetent = new Intent(ProductManagerActivity.this, NewlyAddProductActivity.class);
                // Opened for a result so that onActivityResult can reload the list after a product
                // is added.
                startActivityForResult(intetent, 新增);
                break;
            case R.id.ic_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reload starts at page 1 with the goods_type current at return time.
        if (resultCode == Activity.RESULT_OK) {
            // Only a RESULT_OK reply to the 新增 request triggers the reload; the returned Intent is
            // not read.
            switch (requestCode) {
                case 新增:
                    page = 1;
                    callHttp();
            }
        }
    }
}
