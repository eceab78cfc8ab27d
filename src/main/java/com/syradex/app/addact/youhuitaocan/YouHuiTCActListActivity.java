/*
 * Shows a paged list of discount-package activities fetched from the server, filtered by tab, and
 * lets the user refresh, load more, edit, add or delete entries. Every list request goes through
 * callHttp with the shared page number p and filter status. Its JSON reply comes back to
 * objectListener under request code 0. A delete is sent from the confirmation dialog under code 1
 * and, on success, resets p to 1 and reloads. Tab changes, pull-to-refresh, load-more and each
 * onResume change p or status before calling callHttp, and the reply handler reads p to decide
 * whether to replace or extend mList, which the adapter displays.
 */
package com.syradex.app.addact.youhuitaocan;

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

public class YouHuiTCActListActivity extends BaseActivity {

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
    @BindView(R.id.xtablayout)
    XTabLayout xtablayout;
    /**
     * Page number for the next list request, starting at 1; a reply handled while p is 1 replaces
     * the list, and any later page is appended.
     */
    private int p = 1;
    /**
     * Filter sent as the state parameter. It starts empty, and only the tab listener sets it: all
     * for the first tab, 1 and 0 for the other two. The first tab is selected before the listener
     * is attached, so the first load from onResume sends the empty value.
     */
    private String status="";

    /**
     * Last argument passed to CallServer with each list request; pull-to-refresh and load-more
     * clear it, and a tab change sets it again.
     */
    boolean isLoading = true;
    /**
     * Shared with the adapter, which is built on this same list, so adapter positions index into
     * it directly for edit and delete.
     */
    List<YouHuiTCListBean.ResultBean.BundlingListBean> mList = new ArrayList<>();
    YouHuiTcActListAdapter adapter;
    private final int intentType = 0;
    private AppDialog hintDialog;
    /**
     * Handles replies for both request codes: 0 is the list query and 1 is a delete.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("优惠套餐活动列表", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Any code other than 10000 is shown as a toast and ends the pending refresh
                    // or load-more without touching the list.
                    if (jsonObject.optInt("code") != 10000) {
                        AppTools.toast(jsonObject.optString("message"));
                        endListLoading();
                    } else {
                        YouHuiTCListBean bean = gson.fromJson(jsonObject.toString(), YouHuiTCListBean.class);
                        // Example: on page 1 the list is cleared and refilled; on page 3 the new
                        // rows are added after the existing ones, and an empty page leaves the
                        // list unchanged but still ends the load-more.
                        if (p == 1) {
                            mList.clear();
                            mList.addAll(bean.getResult().getBundling_list());
                            rcyview.completeRefresh();
                        } else {
                            if (bean.getResult().getBundling_list().size() > 0) {
                                mList.addAll(bean.getResult().getBundling_list());
                            }
                            rcyview.completeLoadMore();
                        }
                        // Checks the whole list, not the latest page, so an empty later page keeps
                        // the list visible.
                        if (mList.size() == 0) {
                            rcyview.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                            nodataTxt.setText("您还没有相关的数据");
                        } else {
                            rcyview.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 1:
                    if(jsonObject.optInt("code")!=10000){
                        AppTools.toast(jsonObject.optString("message"));
                    }else{
                        // After a delete, reload from the first page so the removed entry
                        // disappears and positions line up again with the server list.
                        p=1;
                        callHttp();
                        AppTools.toast("删除成功");
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast(exception.getMessage());
            // Only list requests have a refresh or load-more to end; a failed delete just shows
            // the message.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the order-list layout, which holds the tab bar, the list and the empty-state views
        // bound above.
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);
        titleName.setText("优惠套餐列表");
        finishBtn.setVisibility(View.VISIBLE);
        finishBtn.setText("新增活动");
        finishBtn.setTextColor(getResources().getColor(R.color.zhuti_org));
        // Tabs are set up once here, while onResume does the loading.
        initTablayout();
    }

    /**
     * Reloads from page 1 on every resume with the current status, so edits made on the add screen
     * show up on return. The adapter and listeners are rebuilt each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        p = 1;
        callHttp();
        initRecycler();
    }

    /**
     * Posts the list query for the current status and page, 15 rows per page, with an empty name
     * filter; objectListener handles the reply as code 0.
     */
    private void callHttp() {
        final Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall-api.example/api/seller_bundling/index", RequestMethod.POST);
        request.add("state",status);
        request.add("bundling_name","");
        request.add("page", p);
        request.add("pagesize", 15);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, isLoading);
    }

    private void initTablayout() {
        xtablayout.addTab(xtablayout.newTab().setText("全部"));
        xtablayout.addTab(xtablayout.newTab().setText("开启"));
        xtablayout.addTab(xtablayout.newTab().setText("关闭"));

        xtablayout.setTabGravity(XTabLayout.GRAVITY_FILL);
        xtablayout.setTabMode(XTabLayout.MODE_FIXED);
        // Selected before the listener below is set, so this selection sends no request.
        xtablayout.getTabAt(0).select();
        //添加tab选中切换监听
        xtablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int index = tab.getPosition();
                // Switching tabs restarts at page 1 so the reply replaces the list rather than
                // extending it.
                p=1;
                isLoading=true;
                if(index==0){
                    status="all";
                }else if(index==1){
                    status="1";
                }else if(index==2){
                    status="0";
                }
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

    /**
     * Builds a new adapter on mList and wires pull-to-refresh, load-more, edit and delete; it runs
     * on each resume, so earlier listeners are replaced.
     */
    private void initRecycler() {
        adapter = new YouHuiTcActListAdapter(this, mList);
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
                p = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                isLoading = false;
                // p is advanced before the request, so the reply handler sees a page above 1 and
                // appends.
                p++;
                callHttp();

            }
        });

        adapter.setOnItemEditClickListener(new YouHuiTcActListAdapter.OnItemEditClickListener() {
            @Override
            public void onEdit(int position) {
                Intent intent = new Intent();
                // Concatenation turns the id into a String, so the edit screen receives it as a
                // string extra; the add button below opens the same screen without this extra.
                intent.putExtra("bundling_id",mList.get(position).getBl_id()+"");
                ActivityUtils.push(YouHuiTCActListActivity.this, AddYouHuiTcActActivity.class, intent);
            }
        });

        adapter.setOnItemDeleteClickListener(new YouHuiTcActListAdapter.OnItemDeleteClickListener() {
            @Override
            public void onDelete(int position) {
                // Deletion waits for the user to confirm in the dialog; type 1 selects the delete
                // action there.
                initDialog(1, "确定要删除该活动吗", "确定",position);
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
                ActivityUtils.push(YouHuiTCActListActivity.this,AddYouHuiTcActActivity.class,new Intent());
                break;
        }
    }
    /**
     * Shows a confirm/cancel dialog with the given message and confirm label. On confirm with type
     * 1 it posts a delete for the row at position, reading that row's id from mList when the
     * button is pressed, and the reply arrives as code 1.
     */
    private void initDialog(final int type, CharSequence s, CharSequence ensuere,final int position) {
        this.hintDialog = new AppDialog(this, R.style.dialog_style);
        this.hintDialog.setDialogTitle(getString(R.string.app_name));
        this.hintDialog.setDialogHint(s.toString());
        this.hintDialog.show();
        this.hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            public void onClick(View view) {
                hintDialog.dismiss();
                if (type == 1) {
                    final Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall-api.example/api/Seller_bundling/drop_bundling", RequestMethod.POST);
                    request.add("bundling_id",mList.get(position).getBl_id());
                    CallServer.getRequestInstance().add(YouHuiTCActListActivity.this, 1, request, objectListener, true, true);
                }
            }
        }, ensuere);
        this.hintDialog.setDialogCanceListener(new View.OnClickListener() {
            public void onClick(View view) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));
    }


}
