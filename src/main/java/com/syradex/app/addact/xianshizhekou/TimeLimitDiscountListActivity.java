/*
 * Shows a paged, pull-to-refresh list of the seller's time-limited activities, filtered by a
 * tab-selected state, and lets each row be edited, managed or deleted. onCreate builds the tabs
 * and the recycler, then callHttp posts the first list request. One shared listener handles both
 * list replies (what 0) and delete replies (what 1). The fields page, status, listSeq and
 * isLoading are shared by the tab listener, the refresh and load-more callbacks and the reply
 * handler, and each caller sets them before calling callHttp. A successful delete resets to page 1
 * and reloads the list.
 */
package com.syradex.app.addact.xianshizhekou;

import android.content.Intent;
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
import com.syradex.app.bean.PageModel;
import com.syradex.app.framework.activity.ActivityUtils;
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

public class TimeLimitDiscountListActivity extends BaseActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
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
    @BindView(R.id.xtablayout)
    XTabLayout xtablayout;
    /**
     * One-based page number sent with each list request. It is reset to 1 on a tab change, a pull
     * refresh or a delete, and increased on load-more.
     */
    private int page = 1;
    /**
     * State filter sent as "state". Only the tab listener changes it, to 0, 2 or 5.
     */
    private int status = 0;
    /**
     * Sequence number of the latest list request. callHttp increments it and stores it as the
     * request tag, so replies to older requests can be recognised and dropped.
     */
    private int listSeq = 0;
    /**
     * Passed as the last flag to CallServer. It is true for the first load and for tab switches,
     * and false for pull refresh and load-more.
     */
    boolean isLoading = true;
    TimeLimitDiscountAdapter adapter;
    /**
     * Rows shown by the adapter. The reply handler clears or appends to this same list and then
     * notifies the adapter.
     */
    List<TimeLimitListBean.ResultBean.XianshiListBean> mList = new ArrayList<>();
    private AppDialog hintDialog;
    private final int intentType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timelimit_discount);
        ButterKnife.bind(this);
        titleName.setText("秒杀活动列表");
        initTablayout();
        initRecycler();
        callHttp();
    }


    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * 获取网络数据
     */
    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/seller_xianshi/index", RequestMethod.POST);
        request.add("state", status);
        request.add("xianshi_name", "");
        request.add("page", page);
        // Page size is fixed at 15 items.
        request.add("per_page", 15);
        // Pre-increment means the first request carries tag 1. If tabs are switched twice quickly,
        // requests tagged 2 and 3 are in flight, and a late reply tagged 2 no longer equals
        // listSeq 3, so onSucceed skips it.
        request.setTag(++listSeq);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, isLoading);
    }

    /**
     * The what code passed to CallServer selects the branch: 0 for the list and 1 for a delete.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
                    Log.e("限时折扣", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0://网络请求
                    // Stale-reply guard. Only the reply whose tag matches the latest listSeq may
                    // touch mList, so a slow page from a previous tab or refresh cannot overwrite
                    // the current one.
                    if (!Integer.valueOf(listSeq).equals(response.getTag())) {
                        break;
                    }
                    if (jsonObject.optInt("code") == 10000) {
                        TimeLimitListBean bean = gson.fromJson(response.get().toString(), TimeLimitListBean.class);
                        // Page 1 replaces the list and ends the pull-refresh animation. Later
                        // pages append and end load-more, and an empty later page adds nothing but
                        // still ends the spinner.
                        if (page == 1) {
                            mList.clear();
                            mList.addAll(bean.getResult().getXianshi_list());
                            rcyview.completeRefresh();
                        } else {
                            if(bean.getResult().getXianshi_list().size()>0){
                                mList.addAll(bean.getResult().getXianshi_list());
                            }
                            rcyview.completeLoadMore();
                        }
                        // The empty state is decided on the whole accumulated list, not on the
                        // page just received.
                        if (mList.size() == 0) {
                            rcyview.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                            nodataTxt.setText("您还没有相关的数据");
                        } else {
                            rcyview.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);
                        }

                        adapter.notifyDataSetChanged();

                    } else {
                        // Any code other than 10000 ends the refresh or load-more state and shows
                        // the server message. mList and the adapter are left unchanged.
                        endListLoading();
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;

                case 1://删除
                    if (jsonObject.optInt("code")==10000){
                        // After a successful delete the list is reloaded from page 1, keeping the
                        // current status filter and isLoading value.
                        page=1;
                        callHttp();
                        AppTools.toast(jsonObject.optString("message"));
                    }else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Only a failed list request that is still the latest resets paging. A failed delete
            // or a stale list request just shows the exception message.
            if (what == 0 && Integer.valueOf(listSeq).equals(tag)) {
                endListLoading();
            }

            AppTools.toast(exception.getMessage());
        }
    };

    private void endListLoading() {
        // Lets PageModel end the recycler's loading state; page takes whatever value it returns.
        page = PageModel.endFailedLoad(rcyview, page);
    }

    //切换菜单
    private void initTablayout() {
        xtablayout.addTab(xtablayout.newTab().setText("全部"));
        xtablayout.addTab(xtablayout.newTab().setText("正常"));
        xtablayout.addTab(xtablayout.newTab().setText("结束"));
        xtablayout.setTabGravity(XTabLayout.GRAVITY_FILL);
        xtablayout.setTabMode(XTabLayout.MODE_FIXED);
        // Tab 0 is selected before the listener is attached, so this does not fire a second
        // request alongside the one from onCreate.
        xtablayout.getTabAt(0).select();

        xtablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Tab positions map to state values as 0 → 0, 1 → 2 and 2 → 5; any other position
                // keeps the previous status. A switch always restarts at page 1 with isLoading
                // true.
                int position = tab.getPosition();
                page = 1;
                isLoading = true;
                if (position == 0) {
                    status = 0;
                } else if (position == 1) {
                    status = 2;
                } else if (position == 2) {
                    status = 5;
                }
                callHttp();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            // Reselecting the active tab does nothing, so it does not reload.
            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });
    }

    private void initRecycler() {
        adapter = new TimeLimitDiscountAdapter(this, mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置布局管理器
        rcyview.setLayoutManager(layoutManager);
        //设置下拉刷新是否可用
        rcyview.setRefreshEnabled(true);
        //设置是否可以上拉加载
        rcyview.setLoadMoreEnabled(true);
        //设置刷新进度样式
        rcyview.setRefreshProgressStyle(2);
        //设置加载更多进度样式
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Gesture-driven loads set isLoading to false before requesting. Pull refresh
                // restarts at page 1.
                isLoading = false;
                page = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                isLoading = false;
                // Advancing first means that after the first page of 15 the next call sends page
                // 2.
                page++;
                callHttp();
            }
        });
        //编辑活动
        adapter.setOnItemEditClickListener(new TimeLimitDiscountAdapter.OnItemEditClickListener() {
            @Override
            public void onEdit(int position) {
                Intent intent = new Intent();
                // The row id is sent as a string extra, and position indexes mList directly.
                intent.putExtra("xianshi_id",mList.get(position).getXianshi_id()+"");
                ActivityUtils.push(TimeLimitDiscountListActivity.this, AddTimeLimitDisActActivity.class,intent);
            }
        });
        //删除活动
        adapter.setOnItemDeleteClickListener(new TimeLimitDiscountAdapter.OnItemDeleteClickListener() {
            @Override
            public void onDelete(int position) {
                // Delete goes through a confirmation dialog of type 1, and the request is sent
                // only when the user confirms.
                initDialog(1,"确定要删除该活动吗","确定",position);
            }
        });

        //管理列表
        adapter.setOnItemManageClickListener(new TimeLimitDiscountAdapter.OnItemManageClickListener() {
            @Override
            public void onMange(int position) {
                Intent intent = new Intent();
                intent.putExtra("xianshi_id",mList.get(position).getXianshi_id()+"");
                // Unlike edit, manage also passes the row's state as "xianshi_state".
                intent.putExtra("xianshi_state",mList.get(position).getXianshi_state());
                ActivityUtils.push(TimeLimitDiscountListActivity.this, TimeLimitManageListActivity.class,intent);
            }
        });
        rcyview.setAdapter(adapter);
    }

    @OnClick({R.id.ic_back, R.id.finish_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.finish_btn:
                Intent intent = new Intent();
                // Opens the add screen with the "type" extra set to 3.
                intent.putExtra("type",3);
                ActivityUtils.push(this, AddMiaoshaActivity.class,intent);

                break;
        }
    }

    /**
     * 界面弹出框 1 删除
     * @param text 提示内容
     * @param btnText 确定按钮文字
     */
    private void initDialog(final int type,CharSequence text, CharSequence btnText ,final int position) {
        // A new dialog is built on each call and replaces the previous hintDialog reference.
        hintDialog = new AppDialog(this, R.style.dialog_style);
        hintDialog.setDialogTitle(getString(R.string.app_name));
        hintDialog.setDialogHint(text.toString());
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
                // Only type 1 sends a request. It is a delete posted with what 1, so its reply
                // reaches the delete branch of objectListener. The row id is read from mList at
                // confirmation time, not when the dialog opened.
                if (type == 1) {
                    Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/seller_xianshi/xianshi_del", RequestMethod.POST);
                    request.add("xianshi_id", mList.get(position).getXianshi_id());
                    CallServer.getRequestInstance().add(TimeLimitDiscountListActivity.this, 1, request, objectListener, true, true);
                }
            }
        }, btnText);
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));
    }
}
