/*
 * Shows a paged, tab-filtered list of group records for the pintuan_id passed in the launching
 * Intent, and lets the seller end a record early. Tab changes, pull-to-refresh and load-more all
 * adjust the shared page, status and isLoading fields and then call callHttp, which posts them to
 * the list endpoint with request id 0. The single objectListener handles both that list reply and
 * the request id 1 reply from the end-early dialog; a successful end resets page to 1 and reloads.
 * Rows build up in mList, which the adapter shares, so the screen updates by clearing or appending
 * to mList and then notifying the adapter.
 */
package com.syradex.app.addact.pintuan;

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

public class ZutuanDetailListActivity extends BaseActivity {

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
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.xtablayout)
    XTabLayout xtablayout;
    /**
     * page is 1-based; when a reply arrives, 1 means it replaces mList and any higher value means
     * it is appended.
     */
    private int page = 1;
    /**
     * Filter sent as pintuangroup_state: empty for the first tab, otherwise "1", "2" or "0"
     * depending on the tab position.
     */
    private String status = "";
    private final int intentType = 0;
    /**
     * Passed as the last argument to CallServer.add; refresh and load-more set it to false, and it
     * stays false until a tab change sets it back to true.
     */
    boolean isLoading = true;

    PintuanActDetaiListAdapter adapter;
    /**
     * Backing list shared with the adapter; it is changed in place and never reassigned, so the
     * adapter always sees the same list.
     */
    List<PintuanDetaillListBean.ResultBean.PintuangroupListBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zutuan_detail);
        ButterKnife.bind(this);
        titleName.setText("拼团管理");
        // Read before callHttp, since every list request sends it; getStringExtra returns null
        // when the extra is absent.
        pintuan_id = getIntent().getStringExtra("pintuan_id");

        // The first tab is selected inside initTablayout before its listener is attached, so that
        // selection sends no request; the explicit callHttp here does the initial load.
        initTablayout();
        callHttp();
        initRecycler();
    }

    private String pintuan_id = "";

    private void callHttp() {
        // Sends the current filter, pintuan_id and page with a fixed page size of 15; request id 0
        // routes the reply to the list branch of objectListener.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Seller_pintuan/pintuan_manage", RequestMethod.POST);

        request.add("pintuangroup_state", status);
        request.add("pintuan_id", pintuan_id);
        request.add("page", page);
        request.add("per_page", 15);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, isLoading);
    }

    private void initTablayout() {
        xtablayout.addTab(xtablayout.newTab().setText("全部"));
        xtablayout.addTab(xtablayout.newTab().setText("参团中"));
        xtablayout.addTab(xtablayout.newTab().setText("拼团成功"));
        xtablayout.addTab(xtablayout.newTab().setText("拼团取消"));

        xtablayout.setTabGravity(XTabLayout.GRAVITY_FILL);
        xtablayout.setTabMode(XTabLayout.MODE_FIXED);

        // Selected before the listener is set, so this does not call callHttp.
        xtablayout.getTabAt(0).select();
        xtablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int position = tab.getPosition();
                // A filter change restarts at page 1 so the reply replaces the list instead of
                // appending to it. Example: on tab position 2 after two load-mores, page goes from
                // 3 back to 1 and status becomes "2".
                page = 1;
                isLoading = true;
                if (position == 0) {
                    status = "";

                } else if (position == 1) {
                    status = "1";
                } else if (position == 2) {
                    status = "2";
                } else if (position == 3) {
                    status = "0";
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
    private void initRecycler() {
        adapter = new PintuanActDetaiListAdapter(this, mList);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(manager);
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(2);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads page 1 and keeps the current tab filter in status.
                isLoading = false;
                page = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                isLoading = false;
                // page is incremented before the request; if that request fails, onFailed replaces
                // page with the value PageModel.endFailedLoad returns.
                page++;
                callHttp();
            }
        });

        adapter.setOnItemEditClickListener(new PintuanActDetaiListAdapter.OnItemEditClickListener() {
            @Override
            public void onEdit(int position) {
                Intent intent = new Intent();
                // Passes the tapped row's pintuan_id, as a string, to the edit screen.
                intent.putExtra("pintuan_id",  mList.get(position).getPintuan_id()+"");
                ActivityUtils.push(ZutuanDetailListActivity.this, AddPinTuanActActivity.class, intent);

            }
        });
        adapter.setOnItemDeleteClickListener(new PintuanActDetaiListAdapter.OnItemDeleteClickListener() {
            @Override
            public void onDelete(int position) {
                // Type 1 is the only type the dialog's confirm handler acts on; it ends the tapped
                // record early.
                initDialog(1, "确定要提前结束该活动吗", "确定", position);
            }
        });

        rcyview.setAdapter(adapter);

    }
    private AppDialog hintDialog;

    /**
     * Builds a confirm/cancel dialog; confirm dismisses it and, for type 1, posts the tapped row's
     * pintuan_id to the end endpoint with request id 1, while other types only dismiss.
     */
    private void initDialog(final int type, CharSequence hint, CharSequence ensuere, final int position) {
        //普通对话框
        hintDialog = new AppDialog(this, R.style.dialog_style);
        hintDialog.setDialogTitle(getString(R.string.app_name));

        hintDialog.setDialogHint(hint.toString());
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hintDialog.dismiss();
                if (type == 1) {
                    Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Seller_pintuan/pintuan_end", RequestMethod.POST);
                    request.add("pintuan_id", mList.get(position).getPintuan_id());
                    // Request id 1 makes objectListener take the end-early branch; the last
                    // argument is always true here, whatever isLoading holds.
                    CallServer.getRequestInstance().add(ZutuanDetailListActivity.this, 1, request, objectListener, true, true);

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

    /**
     * Shared by list loads (what 0) and end-early requests (what 1); the what id alone decides
     * which branch runs.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("拼团活动列表", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Only a code of 10000 is parsed into PintuanDetaillListBean; any other code
                    // shows the server message and only stops the refresh or load-more indicator.
                    if (jsonObject.optInt("code") == 10000) {
                        PintuanDetaillListBean bean = gson.fromJson(jsonObject.toString(), PintuanDetaillListBean.class);
                        // Page 1 replaces the list and ends the refresh indicator; later pages
                        // append and end the load-more indicator. Example: page 3 returning 0 rows
                        // leaves mList unchanged.
                        if (page == 1) {
                            mList.clear();
                            mList.addAll(bean.getResult().getPintuangroup_list());
                            rcyview.completeRefresh();
                        } else {
                            if (bean.getResult().getPintuangroup_list().size() > 0) {
                                mList.addAll(bean.getResult().getPintuangroup_list());
                            }
                            rcyview.completeLoadMore();
                        }
                        // The empty view is chosen from the whole accumulated list, so an empty
                        // later page does not hide rows already shown.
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
                        if (page == 1) {
                            rcyview.completeRefresh();
                        } else {
                            rcyview.completeLoadMore();
                        }
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 10000) {
                        // After a record is ended, the list reloads from page 1 with the current
                        // filter so the new state appears.
                        page = 1;
                        callHttp();
                        AppTools.toast(jsonObject.optString("message"));
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }

        }

        @Override
        public void onStart(int what) {

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast(exception.getMessage());
            if (what == 0) {
                // Only list failures touch paging; the returned value replaces page.
                page = PageModel.endFailedLoad(rcyview, page);
            }
        }
    };



    /**
     * Back pops this screen; finish_btn opens AddPinTuanActActivity with an empty Intent, unlike
     * the row edit, which passes a pintuan_id.
     */
    @OnClick({R.id.ic_back, R.id.finish_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.finish_btn:
                Intent intent = new Intent();
                ActivityUtils.push(this, AddPinTuanActActivity.class, intent);
                break;
        }
    }

}
