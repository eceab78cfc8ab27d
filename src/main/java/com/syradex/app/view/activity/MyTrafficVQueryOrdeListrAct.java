/*
 * Shows a paged list of the user's orders, filtered by tabs, and lets the user cancel an order or
 * call customer service from a row. onCreate builds the tabs, sends the first list request and
 * then wires up the recycler. Tab changes, pull-to-refresh and load-more all change the page
 * number p and the filter status before calling callHttp. Every request reports to objectListener,
 * which tells the replies apart by their what code: 0 for a list page and 1 for a cancel. A page-1
 * reply replaces mList, a later page is appended to it, and an empty result swaps the list for the
 * no-data layout.
 */
package com.syradex.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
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
import com.syradex.app.R;
import com.syradex.app.bean.MyOrderBean;
import com.syradex.app.bean.PageModel;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.lock.AppDialog;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.SPUtil;
import com.syradex.app.utils.StringUtil;
import com.syradex.app.view.adapter.MyTrafficVQOrderAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyTrafficVQueryOrdeListrAct extends AppCompatActivity {


    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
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
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    /**
     * Last parsed list response, replaced on each successful page; only its data lists are copied
     * into mList.
     */
    private MyOrderBean bean;
    @BindView(R.id.xtablayout)
    XTabLayout xtablayout;
    /**
     * 1-based page number sent as page. A tab change, a refresh or a successful cancel resets it
     * to 1, and each load-more raises it by one. Replies compare it with 1 to decide between
     * replacing and appending.
     */
    private int p = 1;
    /**
     * Filter sent as status: the first tab uses -1, and tab positions 1 to 5 map to 0 to 4.
     */
    private int status = -1;
    /**
     * Passed as the last flag of every list request. It starts true, so the first request from
     * onCreate uses true; refresh and load-more set it to false for the rest of the activity's
     * life, and a tab change does not restore it.
     */
    boolean isLoading = true;
    /**
     * Rows handed to the adapter. A page-1 reply clears it and any other page appends to it, so it
     * holds pages 1 to p in order.
     */
    List<MyOrderBean.DataBean.ListsBean> mList = new ArrayList<>();
    MyTrafficVQOrderAdapter adapter;
    /**
     * Holds the dialog currently open; each initDialog call replaces it, and its button listeners
     * dismiss whatever this field holds.
     */
    private AppDialog hintDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);
        titleName.setText("违章订单");
        // The success handler calls adapter.notifyDataSetChanged, so the adapter created in
        // initRecycler must exist by the time the first list reply is handled.
        initTablayout();
        callHttp();
        initRecycler();
    }

    /**
     * Requests one page of orders for the current status and page, 15 rows per page, tagged what 0
     * so objectListener treats it as a list reply. Without a user info bean it sends nothing and
     * only shows a toast.
     */
    private void callHttp() {
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/user/wz_order", RequestMethod.POST);
            request.add("token", SharedInfo.getInstance().gettToken());
            request.add("status", status);
            request.add("page", p);
            request.add("page_size", 15);
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, isLoading);
        } else {
            AppTools.toast("登陆超时，请重新登陆");
        }
    }


    private void initTablayout() {
        xtablayout.addTab(xtablayout.newTab().setText("全部"));
        xtablayout.addTab(xtablayout.newTab().setText("待付款"));
        xtablayout.addTab(xtablayout.newTab().setText("处理中"));
        xtablayout.addTab(xtablayout.newTab().setText("已完成"));
        xtablayout.addTab(xtablayout.newTab().setText("已退款"));
        xtablayout.addTab(xtablayout.newTab().setText("失败"));
        xtablayout.setTabGravity(XTabLayout.GRAVITY_FILL);
        xtablayout.setTabMode(XTabLayout.MODE_FIXED);
        // The first tab is selected before the listener is attached, so this selection sends no
        // request; the first load comes from callHttp in onCreate.
        xtablayout.getTabAt(0).select();

        xtablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int position = tab.getPosition();
                // A tab change always restarts at page 1, so the reply replaces the rows instead
                // of adding to another filter's rows.
                p = 1;
                // Each position maps to position minus one, except position 0, which maps to -1.
                // For example, the fourth tab (position 3) sends status 2. A position outside 0 to
                // 5 would keep the previous status.
                if (position == 0) {
                    status = -1;
                } else if (position == 1) {
                    status = 0;
                } else if (position == 2) {
                    status = 1;
                } else if (position == 3) {
                    status = 2;
                } else if (position == 4) {
                    status = 3;
                } else if (position == 5) {
                    status = 4;
                }
                callHttp();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            // Tapping the tab that is already selected does nothing, so it does not reload the
            // list.
            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }


    /**
     * Receives every request this screen makes. what is 0 for list pages and 1 for the cancel
     * request from initDialog, so one set of callbacks serves both.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("违章订单查询", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Only code 200 is treated as data; any other code shows the server's message
                    // and leaves mList unchanged.
                    if (jsonObject.optInt("code") == 200) {
                        bean = gson.fromJson(jsonObject.toString(), MyOrderBean.class);
                        // Page 1 replaces the rows and ends the pull-to-refresh indicator; a later
                        // page keeps the rows and ends the load-more indicator. For example, with
                        // p = 3 the first two pages of 15 rows stay and the new rows go after
                        // them.
                        if (p == 1) {
                            mList.clear();
                            rcyview.completeRefresh();
                        } else {
                            rcyview.completeLoadMore();
                        }
                        mList.addAll(bean.getData().getLists());

                        // Visibility follows the whole list built up so far, so an empty later
                        // page still leaves the list visible when earlier pages had rows.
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
                    // After a successful cancel, page 1 of the current tab is fetched again so the
                    // list reflects the change.
                    if (jsonObject.optInt("code") == 200) {
                        //取消订单成功
                        p = 1;
                        callHttp();
                        AppTools.toast(jsonObject.optString("message"));
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 3:
                    // Handled like a cancel: on success the list is fetched again from page 1 and
                    // the message is shown.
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
            // A failed list query ends its indicator and a failed later page steps the page back;
            // every failure shows the exception message.
            if (what == 0) {
                p = PageModel.endFailedLoad(rcyview, p);
            }
            AppTools.toast(exception.getMessage());
        }
    };

    /**
     * Creates the adapter over mList, sets a vertical layout and turns on both pull-to-refresh and
     * load-more. A cancel tap on a row opens the confirm dialog for that row's index.
     */
    private void initRecycler() {
        adapter = new MyTrafficVQOrderAdapter(this, mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);

        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(22);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh asks for page 1, whose reply replaces the list.
                isLoading = false;
                p = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                isLoading = false;
                // p is raised before the request is sent, so the reply is appended as the next
                // page.
                p++;
                callHttp();
            }
        });
        adapter.setItemCancelClickListener(new MyTrafficVQOrderAdapter.OnItemCancelClickListener() {
            @Override
            public void onCancle(int i) {
                // initDialog replaces the hint passed here when the row's status is 0 or 1.
                initDialog(1, "确定取消该订单吗", "确定", i);
            }
        });


        rcyview.setAdapter(adapter);
    }

    @OnClick({R.id.ic_back, R.id.finish_btn})
    public void onViewClicked(View view) {
        // Back pops this screen; finish_btn opens MyOrderFilterAct.
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(MyTrafficVQueryOrdeListrAct.this);
                break;
            case R.id.finish_btn:
                ActivityUtils.push(MyTrafficVQueryOrdeListrAct.this, MyOrderFilterAct.class);
                break;
        }
    }


    /**
     * 代码编写的dialog
     */
    private void initDialog(int type, CharSequence hint, CharSequence ensuere, final int position) {
        // Builds a confirm dialog for the row at position, and the row's order status picks the
        // action. Status 0 offers a cancel and status 1 offers a call to customer service. Any
        // other status shows an empty title with the given hint and does nothing on confirm. The
        // confirm button acts only when type is 1.
        hintDialog = new AppDialog(this, R.style.dialog_style);
        // states is read once, when the dialog opens, so the confirm action follows the status as
        // it was at that moment.
        int states = mList.get(position).getOrder_status();
        String title = "";
        hint.toString();
        if (states == 0) {
            title = "取消订单";
            hint = "确定取消该订单吗？";
        } else if (states == 1) {
            title = "拨打客服";
            hint = "是否拨打客服电话？";
        }

        hintDialog.setDialogTitle(title);
        hintDialog.setDialogHint(hint);
        hintDialog.show();

        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed first on every confirm, including when the phone lookup
                // then fails.
                hintDialog.dismiss();
                if (type == 1) {
                    if (states == 0) {
                        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/order/cancel_order", RequestMethod.POST);
                        request.add("token", SharedInfo.getInstance().gettToken());
                        // Sent as what 1, so objectListener handles the reply as a cancel and
                        // reloads page 1 on success.
                        request.add("type", 5);
                        request.add("id", mList.get(position).getOrder_id());
                        CallServer.getRequestInstance().add(MyTrafficVQueryOrdeListrAct.this, 1, request, objectListener, true, true);
                    } else if (states == 1) {
                        // The number is read from stored preferences under kefu_phone with an
                        // empty default; an empty value stops with a toast instead of dialling.
                        String phone = (String) SPUtil.get(MyTrafficVQueryOrdeListrAct.this, "kefu_phone", "");
                        if (StringUtil.isEmpty(phone)) {
                            AppTools.toast("客服电话暂时拨打不了 请稍后拨打");
                            return;
                        }
                        AppTools.callTel(MyTrafficVQueryOrdeListrAct.this, phone);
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
