/*
 * Shows a paged, tab-filtered list of items with pull-to-refresh, load-more, edit and delete. Each
 * load goes through callHttp, which posts the current status and page p. objectListener's
 * onSucceed, for request id 0, replaces the list when p is 1 and appends to it otherwise, then
 * switches between the list and the empty-state view. Tab changes and onResume reset p to 1,
 * load-more increments it, and a failed list load passes p to endListLoading. Deleting asks for
 * confirmation in a dialog, sends a request with id 1, and on success reloads page 1.
 */
package com.syradex.app.addact.daijinquan;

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

public class DaijinquanActListActivity extends BaseActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.rcyview)
    SuperRecyclerView rcyview;
    @BindView(R.id.title_view)
    LinearLayout titleView;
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
     * Current page, starting at 1; when p is 1 in onSucceed, the response replaces mList instead
     * of being appended to it.
     */
    private int p = 1;
    /**
     * Sent as select_state. It stays empty until a tab is chosen through the listener, so the
     * first load sends an empty filter.
     */
    private String status = "";
    /**
     * Passed as the last argument of every list request. Tab changes set it true, refresh and
     * load-more set it false, and nothing else resets it.
     */
    boolean isLoading = true;
    /**
     * Backing list shared with the adapter. It is changed in place, so the adapter built on it in
     * initRecycler sees new items after notifyDataSetChanged.
     */
    List<DaijinquanActListBean.ResultBean.VouchertemplateListBean> mList = new ArrayList<>();
    DaijinquanActListAdapter adapter;
    private AppDialog hintDialog;
    private final int intentType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daijinquan);
        ButterKnife.bind(this);
        titleName.setText("优惠券列表");
        initTablayout();
    }

    /**
     * Every resume reloads page 1 and rebuilds the recycler setup on the same mList, so returning
     * from the add or edit screen shows fresh data.
     */
    @Override
    protected void onResume() {
        super.onResume();
        p = 1;
        callHttp();
        initRecycler();
    }

    private void callHttp() {
        // Request id 0 marks a list load in objectListener. Keyword and date filters are always
        // sent empty, and each page asks for up to 15 items.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellervoucher/templatelist", RequestMethod.POST);
        request.add("select_state", status);
        request.add("txt_keyword", "");
        request.add("txt_startdate", "");
        request.add("txt_enddate", "");
        request.add("page", p);
        request.add("pagesize", 15);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, this.isLoading);
    }

    private void initTablayout() {
        xtablayout.addTab(xtablayout.newTab().setText("全部"));
        xtablayout.addTab(xtablayout.newTab().setText("正常"));
        xtablayout.addTab(xtablayout.newTab().setText("已结束"));
        xtablayout.setTabGravity(XTabLayout.GRAVITY_FILL);
        xtablayout.setTabMode(XTabLayout.MODE_FIXED);
        //默认选中哪一个
        xtablayout.getTabAt(0).select();

        // The first tab is selected before this listener is attached, so that selection triggers
        // no load; onResume performs the first one.
        xtablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Positions 0, 1 and 2 map to the status strings "0", "1" and "2", and any other
                // position keeps the previous status. For example, picking the third tab sends
                // select_state "2" for page 1 with isLoading true.
                int position = tab.getPosition();
                p = 1;
                isLoading = true;
                if (position == 0) {
                    status = "0";
                } else if (position == 1) {
                    status = "1";
                } else if (position == 2) {
                    status = "2";
                }
                callHttp();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            // Tapping the current tab again does not reload.
            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });

    }

    private void initRecycler() {
        adapter = new DaijinquanActListAdapter(this, mList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(linearLayoutManager);
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(2);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads page 1, whose response clears mList before adding.
                DaijinquanActListActivity.this.isLoading = false;
                p = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                // Load-more asks for the next page; for example, after pages 1 and 2 (up to 30
                // items) p becomes 3. If that request fails, endListLoading adjusts p.
                DaijinquanActListActivity.this.isLoading = false;
                p++;
                callHttp();
            }
        });
        adapter.setOnItemEditClickListener(new DaijinquanActListAdapter.OnItemEditClickListener() {
            @Override
            public void onEdit(int position) {
                // Opens the add screen for editing by passing the item's id and state as strings.
                // position indexes mList directly, so the adapter's positions must match mList.
                Intent data = new Intent();
                data.putExtra("djq_id", "" + mList.get(position).getVouchertemplate_id());
                data.putExtra("tstate", "" + mList.get(position).getVouchertemplate_state());
                ActivityUtils.push(DaijinquanActListActivity.this, AddDaiJinquanActActivity.class, data);
            }
        });
        adapter.setOnItemDeleteClickListener(new DaijinquanActListAdapter.OnItemDeleteClickListener() {
            @Override
            public void onDelete(final int position) {
                // Type 1 is the only dialog type that sends a request when confirmed.
                initDialog(1, "确定要删除该活动吗", "确定", position);
            }
        });
        rcyview.setAdapter(adapter);
    }

    @OnClick({R.id.ic_back, R.id.finish_btn})
    public void onViewClicked(View view) {
        // Back closes this screen; finish_btn opens the add screen with no extras, unlike the edit
        // path.
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(DaijinquanActListActivity.this);
                break;
            case R.id.finish_btn:
                ActivityUtils.push(DaijinquanActListActivity.this, AddDaiJinquanActActivity.class, new Intent());
                break;
        }
    }

    /**
     * Builds and shows a new dialog on each call, replacing hintDialog. The confirm button
     * dismisses it and, for type 1, deletes the item at position. That item is read from mList
     * when the user confirms, not when the dialog opens.
     */
    private void initDialog(final int type, CharSequence hint, CharSequence ensureText, final int position) {
        hintDialog = new AppDialog(this, R.style.dialog_style);
        hintDialog.setDialogTitle(getString(R.string.app_name));
        hintDialog.setDialogHint(hint.toString());
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
                if (type == 1) {
                    Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellervoucher/templatedel", RequestMethod.POST);
                    // Request id 1 marks a delete for objectListener.
                    request.add("tid", mList.get(position).getVouchertemplate_id());
                    CallServer.getRequestInstance().add(DaijinquanActListActivity.this, 1, request, objectListener, true, true);
                }
            }
        }, ensureText);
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
            // Request id 0 is a list response and id 1 a delete response. Each is acted on only
            // when the body's code is 10000; otherwise the server's message is shown.
            JSONObject jsonObject = response.get();
            Log.e("优惠券活动列表", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") == 10000) {
                        DaijinquanActListBean daijinquanActListBean = gson.fromJson(jsonObject.toString(), DaijinquanActListBean.class);
                        // Page 1 replaces the list and ends pull-to-refresh; later pages append
                        // any non-empty result and end load-more. Example: p 2 returning 0 items
                        // leaves mList unchanged but still completes load-more.
                        if (p == 1) {
                            mList.clear();
                            mList.addAll(daijinquanActListBean.getResult().getVouchertemplate_list());
                            rcyview.completeRefresh();
                        } else {
                            if (daijinquanActListBean.getResult().getVouchertemplate_list().size() > 0) {
                                mList.addAll(daijinquanActListBean.getResult().getVouchertemplate_list());
                            }
                            rcyview.completeLoadMore();
                        }
                        // The empty-state view replaces the list whenever mList is empty after
                        // this response, including when page 1 comes back empty.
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
                        AppTools.toast(jsonObject.optString("message"));
                        // A rejected list response ends the pending refresh or load-more the same
                        // way a network failure does.
                        endListLoading();
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 10000) {
                        // After a delete, page 1 is reloaded so the removed item disappears and
                        // paging restarts.
                        p = 1;
                        callHttp();
                        AppTools.toast("删除成功");
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Only a failed list request ends list loading; a failed delete only shows the
            // exception message.
            if (what == 0) {
                endListLoading();
            }
            AppTools.toast(exception.getMessage());
        }
    };

    /**
     * Ends the list's refresh or load-more after a failed list request, and steps back a load-more
     * page.
     */
    private void endListLoading() {
        // p takes whatever page endFailedLoad returns for its current value.
        p = PageModel.endFailedLoad(rcyview, p);
    }
}
