/*
 * Shows a two-column grid of shop products, fetched page by page from a product-list endpoint,
 * with pull-to-refresh and load-more. onCreate sets the title from the intent, sends the first
 * request and builds the grid. Each refresh resets p to 1 and each load-more increments it, and
 * both call callHttp again. The shared listener parses successful replies into mList, the only
 * list ShopAdapter displays, while newList keeps the raw recent products when the intent's type is
 * 1. A failed page rolls p back through endListLoading.
 */
package com.syradex.app.view.activity;

import android.annotation.TargetApi;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.util.Log;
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
import com.syradex.app.bean.ShopBean;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.shoppingmall.adapter.ShopAdapter;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.StringUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

public class ShopProductListActivity extends BaseActivity {


    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.rcyview)
    SuperRecyclerView rcyview;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    /**
     * Current page number, starting at 1. Page 1 means replace the lists; any higher page means
     * append.
     */
    private int p = 1;
    /**
     * Passed as the last argument to CallServer. It is true only for the first request from
     * onCreate and false once the user refreshes or loads more.
     */
    boolean loading = true;
    ShopAdapter adapter;
    private ShopBean bean;
    List<ShopBean.ResultBean.HotProductsBean> mList = new ArrayList<>();
    List<ShopBean.ResultBean.RecentlyProductsBean> newList = new ArrayList<>();
    private String title = "";
    /**
     * Intent extra that defaults to 0. A value of 1 selects the recently products section of the
     * reply; any other value selects the hot products.
     */
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_product_list);
        ButterKnife.bind(this);
        title = getIntent().getStringExtra("title");
        type = getIntent().getIntExtra("type", 0);
        if (StringUtil.isEmpty(title)) {
            titleName.setText("商品列表");
        } else {
            titleName.setText(title);
        }
        // The request is queued before initRecycler runs, so the grid first binds to an empty
        // mList and the reply fills it later.
        callHttp();
        initRecycler();
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Index/getProductList", RequestMethod.POST);
        request.add("page", p);
        // Each call asks for page p with 15 items per page.
        request.add("per_page", 15);
        // The what value 0 is what onSucceed and onFailed check to recognise this list request.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, loading);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("商品列表", jsonObject.toString());
            Gson gson = new Gson();
            if (what == 0) {
                // Only a code of 10000 is parsed as a product page. Any other code shows the
                // server message and ends the pending refresh or load-more.
                if (jsonObject.optInt("code") == 10000) {
                    bean = gson.fromJson(jsonObject.toString(), ShopBean.class);
                    // All list work is skipped when the recycler field is null.
                    if (rcyview != null) {
                        // Page 1 replaces the chosen list and later pages append to it. For type
                        // 1, if page 2 returns 4 recent products, newList grows by 4 and
                        // addRecently appends 4 converted items to mList, which the current
                        // adapter already shows.
                        if (p == 1) {
                            if (type == 1) {
                                newList.clear();
                                newList.addAll(bean.getResult().getRecently_products());
                            } else {
                                mList.clear();
                                mList.addAll(bean.getResult().getHot_products());
                            }
                            rcyview.completeRefresh();
                        } else {
                            if (type == 1) {
                                if (bean.getResult().getRecently_products().size() > 0) {
                                    newList.addAll(bean.getResult().getRecently_products());
                                    addRecently(bean.getResult().getRecently_products());
                                }
                            }else {
                                // An empty hot page adds nothing but still completes load-more
                                // below.
                                if (bean.getResult().getHot_products().size() > 0) {
                                    mList.addAll(bean.getResult().getHot_products());
                                }
                            }
                            rcyview.completeLoadMore();
                        }
                        // On page 1 a new adapter is built. For type 1 this is also where mList is
                        // rebuilt from the refreshed newList.
                        if (p == 1) {
                            initRecycler();
                        }
                        // On page 1 this is the adapter just built; on later pages it is the
                        // existing one, so the appended items appear.
                        adapter.notifyDataSetChanged();
                    }
                } else {
                    AppTools.toast(jsonObject.optString("message"));
                    endListLoading();
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast("网络异常");
            // The toast shows for any failure, but only the list request (what 0) resets the
            // recycler state.
            if (what == 0) {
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

    /**
     * Copies recently products field by field into mList, as ShopAdapter only takes
     * HotProductsBean.
     */
    private void addRecently(List<ShopBean.ResultBean.RecentlyProductsBean> products) {
        // Order is kept, so converted items appear in the order the server sent them.
        for (int i = 0; i < products.size(); i++) {
            ShopBean.ResultBean.HotProductsBean bean1 = new ShopBean.ResultBean.HotProductsBean();
            bean1.setGoods_id(products.get(i).getGoods_id());
            bean1.setEvaluation_count(products.get(i).getEvaluation_count());
            bean1.setGoods_img_480(products.get(i).getGoods_img_480());
            bean1.setGoods_image(products.get(i).getGoods_image());
            bean1.setGoods_marketprice(products.get(i).getGoods_marketprice());
            bean1.setGoods_name(products.get(i).getGoods_name());
            bean1.setGoods_price(products.get(i).getGoods_price());
            bean1.setGoods_promotion_price(products.get(i).getGoods_promotion_price());
            bean1.setGoods_salenum(products.get(i).getGoods_salenum());
            mList.add(bean1);
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void initRecycler() {
        // For type 1, mList is cleared and refilled from newList, so entries are never duplicated.
        if (type == 1) {
            mList.clear();
            addRecently(newList);
        }
        Log.e("=======", "mList.size:" + mList.size());
        adapter = new ShopAdapter(this, mList);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        rcyview.setLayoutManager(manager);
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(2);
        rcyview.setLoadingMoreProgressStyle(2);
        // Zero change duration and no change animations stop items from animating each time
        // notifyDataSetChanged runs after a page arrives.
        Objects.requireNonNull(rcyview.getItemAnimator()).setChangeDuration(0);
        ((DefaultItemAnimator) rcyview.getItemAnimator()).setSupportsChangeAnimations(false);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Turning loading off here means refresh and load-more requests pass false to
                // CallServer, unlike the first request.
                loading = false;
                p = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                // p is advanced before the call. If the call fails, endListLoading passes it to
                // PageModel to step back.
                p++;
                loading = false;
                callHttp();
            }
        });
        rcyview.setAdapter(adapter);
    }

    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        // Closes the activity. It is reached through the debounced back-button listener set up in
        // the binding class.
        finish();
    }

}
