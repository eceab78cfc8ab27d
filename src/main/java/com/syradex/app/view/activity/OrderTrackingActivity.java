/*
 * Lists the user's orders in a pull-to-refresh, load-more list, fetched page by page as GET
 * requests that carry the token and the page number. The page counter p is shared state: refresh
 * sets it to 1, load-more increments it before the request, and a failed load-more decrements it
 * again. Each successful response to request code 0 either replaces or extends mList, then
 * switches between the list and the empty view and notifies the adapter, which holds that same
 * list. No request is sent while no user info is stored.
 */
package com.syradex.app.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.ProductOrderListBean;
import com.syradex.app.lock.AppDialog;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.view.adapter.MyProductOrderAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/*
订单追踪
 */
public class OrderTrackingActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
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
    /**
     * Page counter sent as "p". It starts at 1 and must be correct before callHttp runs, because
     * the response handler reads it to decide between replacing and appending.
     */
    private int p = 1;
    /**
     * Passed to CallServer as its last argument. It is true only for the first request made from
     * onCreate, because refresh and load-more set it to false first.
     */
    boolean isLoading = true;
    int states;
    List<ProductOrderListBean.ResultBean.OrderGroupListBean.OrderListBean> mList = new ArrayList<>();
    MyProductOrderAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_tracking);
        ButterKnife.bind(this);
        titleName.setText("订单追踪");
        // The empty view is shown until a response with rows arrives, including when no request is
        // sent at all.
        rcyview.setVisibility(View.GONE);
        llNoData.setVisibility(View.VISIBLE);
        initRecycler();
        callHttp();
    }


    private void callHttp() {
        // Without stored user info nothing is requested, so the screen stays in its empty state.
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Memberorder/order_list", RequestMethod.GET);
            request.add("token", SharedInfo.getInstance().gettToken());
            request.add("p", p);
            // Request code 0 is the code the listener's list branch handles.
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, isLoading);
        }
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("我的订单", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Both the refresh and the load-more indicators are stopped whichever gesture
                    // started the request.
                    rcyview.completeRefresh();
                    rcyview.completeLoadMore();
                    // Any code other than 200 only toasts the server's message, so mList and the
                    // adapter keep their previous rows.
                    if (jsonObject.optInt("code") == 200) {
                        // data.lists holds this page's orders in the fields the order rows show.
                        // Page 1 replaces mList and any later page appends to it.
                        List<ProductOrderListBean.ResultBean.OrderGroupListBean.OrderListBean> lists = gson.fromJson(jsonObject.optJSONObject("data").optJSONArray("lists").toString(), new TypeToken<List<ProductOrderListBean.ResultBean.OrderGroupListBean.OrderListBean>>() {
                        }.getType());
                        // Example: page 1 returning 10 orders leaves 10 rows, and page 2 returning
                        // 10 more leaves 20.
                        if (p == 1) {
                            mList.clear();
                        }
                        mList.addAll(lists);
                        // The empty view appears only when the accumulated list is empty. An empty
                        // page 3 after 20 rows keeps the list visible.
                        if (mList.size() == 0) {
                            rcyview.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                        } else {
                            rcyview.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    // Codes 1 and 3 share one rule: on success, reset to page 1 and reload the
                    // list, then toast the server's message.
                    if (jsonObject.optInt("code") == 200) {
                        p = 1;
                        callHttp();
                        AppTools.toast(jsonObject.optString("message"));
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 3:
                    if (jsonObject.optInt("code") == 200) {
                        p = 1;
                        callHttp();
                        AppTools.toast(jsonObject.optString("message"));
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Both indicators are stopped on failure too, or the spinner would keep running.
            rcyview.completeRefresh();
            rcyview.completeLoadMore();
            // A failed load-more steps the page back, so the next load-more asks for it again.
            if (what == 0 && p > 1) {
                p--;
            }
            // Every failure shows the exception's message, whatever the request code.
            AppTools.toast(exception.getMessage());
        }
    };

    private void initRecycler() {
        // The adapter receives mList itself, which is why clear and addAll followed by
        // notifyDataSetChanged are enough to redraw.
        adapter = new MyProductOrderAdapter(this, mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(22);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                isLoading = false;
                // Refresh always restarts at page 1, so the response replaces the list.
                p = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                isLoading = false;
                // The increment happens before the request. onFailed undoes it for code 0, so a
                // retry asks for the same page.
                p++;
                callHttp();
            }
        });

        adapter.setItemPayClickListener(new MyProductOrderAdapter.OnItemPayClickListener() {
            @Override
            public void onPay(int i) {
            }
        });
        rcyview.setAdapter(adapter);
    }

    @OnClick({R.id.ic_back, R.id.title_right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
        }
    }


    private AppDialog hintDialog;

    private void initDialog(final int type, CharSequence hint, CharSequence ensuere, final int position) {
        hintDialog = new AppDialog(this, R.style.dialog_style);
        hintDialog.setDialogTitle(ensuere.toString());
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
                if (type == 1) {
                    if (states == 0 || states == 1) {

                    } else if (states == 2) {


                    } else if (states == 3) {

                    } else if (states == 4) {
                    }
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

}
