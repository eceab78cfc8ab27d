/*
 * Lists a seller's goods of one goods_type in pages, with refresh, load-more and a confirm dialog
 * that deletes a product. onCreate reads the extras, hides the tab bar, sends the first request
 * and builds the recycler. Refresh and load-more change page and resend through callHttp. Each
 * list request carries its page as its tag, so objectListener drops replies for pages that are no
 * longer current, and endLoad can roll page back after a failed load-more. A successful delete or
 * other action shows a toast and reloads from page 1.
 */
package com.syradex.app.tool;

import android.os.Bundle;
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
import com.syradex.app.bean.ProductListBean;
import com.syradex.app.lock.AppDialog;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class StoreProductListActivity extends BaseActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;

    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        finish();
    }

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
     * Created in initRecycler and bound to mList, which the reply handler changes in place.
     */
    StoreProductListAdapter adapter;

    /**
     * Page of the newest list request; the reply handler and endLoad compare reply tags against
     * it.
     */
    private int page = 1;
    private final int status = 0;
    /**
     * Starts true for the request sent from onCreate; refresh and load-more set it false for all
     * later list requests.
     */
    boolean isLoading = true;
    List<ProductListBean.ResultBean.GoodsListBean> mList = new ArrayList<>();
    private int selectTab = 0;
    private AppDialog hintDialog;
    /**
     * onCreate overwrites this default with the intent extra, which is null when that extra is
     * absent.
     */
    String goods_type = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_manager);
        ButterKnife.bind(this);
        titleName.setText("商品列表");
        selectTab = getIntent().getIntExtra("selectTab", 0);
        goods_type = getIntent().getStringExtra("goods_type");
        initTablayout();

        callHttp();
        initRecycler();

        finishBtn.setVisibility(View.GONE);
    }


    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.app.example/api/Sellergoods/goods_list", RequestMethod.POST);
        request.add("search_type", "0");
        request.add("keyword", "");
        request.add("goods_type", goods_type);
        request.add("page", page);
        request.add("pagesize", 16);
        // Records the page this request was built for; onSucceed and onFailed read it back as an
        // Integer.
        request.setTag(page);

        // what 0 marks a list request; the delete sent from the dialog uses 1.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, isLoading);
    }

    private void initRecycler() {
        // setComments returns the adapter, so the configured instance is the one stored and
        // attached below.
        adapter = new StoreProductListAdapter(this, mList).setComments(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(2);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                isLoading = false;
                // Refresh sets page to 1 at once, so a load-more reply still pending carries an
                // older tag and is dropped when it arrives.
                page = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                isLoading = false;
                // page is raised before sending: from 2, the request goes out for page 3 with tag
                // 3.
                page++;
                callHttp();
            }
        });
        rcyview.setAdapter(adapter);
    }

    private void initTablayout() {

        xtablayout.setVisibility(View.GONE);
    }

    /**
     * Ends the spinner for a failed or rejected list reply. Page 1 ends the refresh; any other
     * page ends load-more and, if page still equals the failed page, steps page back so the next
     * load-more asks for it again. E.g. if page 3 fails while page is 3, page becomes 2 and the
     * next load-more sends 3 again; if a refresh has already set page to 1, page stays 1.
     */
    private void endLoad(int loadedPage) {
        if (loadedPage == 1) {
            rcyview.completeRefresh();
        } else {
            if (page == loadedPage) {
                page--;
            }
            rcyview.completeLoadMore();
        }
    }

    /**
     * Shows a confirm dialog with the given hint and confirm label. Confirming with type 1 deletes
     * the goods_commonid of the item at position, read from mList at click time; any other type
     * only dismisses, and cancel only dismisses.
     */
    private void initDialog(final int type, CharSequence hint, CharSequence ensuere, final int position) {

        hintDialog = new AppDialog(this, R.style.dialog_style);
        hintDialog.setDialogTitle(getResources().getString(R.string.app_name));
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();

                if (type == 1) {
                    //删除
                    Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.app.example/api/Sellergoods/drop_goods", RequestMethod.POST);
                    request.add("commonid", mList.get(position).getGoods_commonid());

                    // Queued with what 1 and true as the last flag; on success the reply handler
                    // resets page to 1 and reloads.
                    CallServer.getRequestInstance().add(StoreProductListActivity.this, 1, request, objectListener, true, true);
                }
            }
        }, ensuere);
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));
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
                    // The tag set in callHttp comes back with the response and names the page this
                    // reply answers.
                    int replyPage = (Integer) response.getTag();
                    // A reply for a page that a later refresh or load-more has replaced is dropped.
                    if (replyPage != page) {
                        break;
                    }
                    if (jsonObject.optInt("code") == 10000) {
                        ProductListBean bean = gson.fromJson(jsonObject.toString(), ProductListBean.class);
                        // This reads the page the request was sent for. A reply at page 1
                        // replaces the list; any other page appends.
                        if (replyPage == 1) {
                            mList.clear();
                            mList.addAll(bean.getResult().getGoods_list());
                            rcyview.completeRefresh();
                        } else {
                            // An empty later page appends nothing but still ends load-more; page
                            // keeps the value already sent.
                            if (bean.getResult().getGoods_list().size() > 0) {
                                mList.addAll(bean.getResult().getGoods_list());
                            }
                            rcyview.completeLoadMore();
                        }
                        // Tested on the whole list: an empty first page shows the no-data view
                        // with its message, while an empty later page keeps the rows shown.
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
                        // A code other than 10000 goes through endLoad, which can step page back
                        // just as it does for a network failure.
                        endLoad(replyPage);
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    // Action replies carry no page tag and are not filtered. A success reloads
                    // from page 1, which also makes any pending list reply for another page stale.
                    if (jsonObject.optInt("code") == 10000) {
                        AppTools.toast("删除成功");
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
        public void onFailed(int what, String url, Object tag, Exception exception, int
                responseCode, long networkMillis) {

            // Only list failures touch paging. tag is the Integer page set in callHttp, so endLoad
            // can tell a failed refresh from a failed load-more.
            if (what == 0) {
                endLoad((Integer) tag);
            }
            AppTools.toast(exception.getMessage());

        }
    };
}
