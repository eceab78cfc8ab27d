/*
 * Shows the pintuan list as a paged, pull-to-refresh list filtered by three tabs, and lets each
 * row be edited, ended early or managed. Every list load goes through callHttp, which posts the
 * current page p and the state filter. Its reply reaches objectListener under request code 0,
 * where page 1 replaces mList, later pages append to it, and then the adapter is notified. Ending
 * a row goes through a confirm dialog and a request with code 1, whose success resets p to 1 and
 * reloads the list. The tab, refresh and load-more callbacks only change p, status and isLoading
 * before calling callHttp.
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

public class PinTuanActListActivity extends BaseActivity {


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
    PintuanActListAdapter adapter;
    /**
     * Page to request, starting at 1. A value of 1 tells onSucceed to replace mList instead of
     * appending to it.
     */
    private int p = 1;
    /**
     * State filter posted as "state": empty for the first tab, "1" for the second and "0" for the
     * third.
     */
    private String status = "";
    /**
     * Passed as the last flag of CallServer's add for list loads. Tab switches set it to true;
     * pull-to-refresh and load-more set it to false.
     */
    boolean isLoading = true;
    List<PinTuanActListBean.ResultBean.PintuanListBean> mList = new ArrayList<>();
    private AppDialog hintDialog;
    /**
     * Request code for list loads. onSucceed and onFailed branch on it, and the end-activity
     * request uses 1 instead.
     */
    private final int intentType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pintuanlist);
        ButterKnife.bind(this);
        titleName.setText("拼团活动列表");
        // initTablayout selects tab 0 before it installs its listener, so that selection starts no
        // load and this explicit callHttp makes the first request.
        initTablayout();
        callHttp();
        initRecycler();
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Seller_pintuan/index", RequestMethod.POST);
        request.add("state", status);
        request.add("pintuan_name", "");
        request.add("page", p);
        // Fixed page size of 15; each load-more asks for the next page of this size.
        request.add("per_page", 15);
        CallServer.getRequestInstance().add(this, intentType, request, objectListener, true, isLoading);
    }

    private void initTablayout() {
        xtablayout.addTab(xtablayout.newTab().setText("全部"));
        xtablayout.addTab(xtablayout.newTab().setText("正常"));
        xtablayout.addTab(xtablayout.newTab().setText("已结束"));
        xtablayout.setTabGravity(XTabLayout.GRAVITY_FILL);
        xtablayout.setTabMode(XTabLayout.MODE_FIXED);
        xtablayout.getTabAt(0).select();
        xtablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int position = tab.getPosition();
                // Resetting p to 1 makes the reply replace the list for the new filter rather than
                // append to the rows of the old one.
                p=1;
                isLoading = true;
                if (position == 0) {
                    status = "";
                } else if (position == 1) {
                    status = "1";
                } else if (position == 2) {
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
        adapter = new PintuanActListAdapter(this, mList);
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
                // Pull-to-refresh also returns to page 1, so the reply replaces mList.
                isLoading = false;
                p = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                isLoading = false;
                // Advances before the call, for example from 2 to 3. If that request fails,
                // endListLoading lets PageModel set p again.
                p++;
                callHttp();
            }
        });
        adapter.setOnItemEditClickListener(new PintuanActListAdapter.OnItemEditClickListener() {
            @Override
            public void onEdit(int position) {
                Intent intent = new Intent();
                // The int id is sent as a String extra. The finish_btn path below opens the same
                // screen with no pintuan_id extra.
                intent.putExtra("pintuan_id", "" + mList.get(position).getPintuan_id());
                ActivityUtils.push(PinTuanActListActivity.this, AddPinTuanActActivity.class, intent);
            }
        });

        adapter.setOnItemDeleteClickListener(new PintuanActListAdapter.OnItemDeleteClickListener() {
            @Override
            public void onDelete(int position) {
                // Type 1 is the only type the dialog's confirm handler acts on; for it, the
                // handler sends the end request for this row.
                initDialog(1, "确定要提前结束该活动吗", "确定", position);
            }
        });
        adapter.setOnItemManageClickListener(new PintuanActListAdapter.OnItemManageClickListener() {
            @Override
            public void onMange(int position) {
                Intent intent = new Intent();
                intent.putExtra("pintuan_id", "" + mList.get(position).getPintuan_id());
                ActivityUtils.push(PinTuanActListActivity.this, ZutuanDetailListActivity.class, intent);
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
                // Opens the same editor as a row edit, but with an empty Intent, so no pintuan_id
                // extra is present.
                ActivityUtils.push(this, AddPinTuanActActivity.class, new Intent());
                break;
        }
    }


    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("拼团活动列表", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Only code 10000 is handled as success; any other code shows the server
                    // message, ends the indicator and steps back a load-more page.
                    if (jsonObject.optInt("code") == 10000) {
                        PinTuanActListBean bean = gson.fromJson(jsonObject.toString(), PinTuanActListBean.class);
                        if (p == 1) {
                            mList.clear();
                            // Page 1 replaces every row, so rows left over from another tab or an
                            // earlier refresh disappear.
                            mList.addAll(bean.getResult().getPintuan_list());
                            rcyview.completeRefresh();//刷新完成
                        } else {
                            // Later pages append only when they bring rows. For example, asking
                            // for p=3 and getting 0 rows leaves mList unchanged and just ends the
                            // load-more indicator.
                            if (bean.getResult().getPintuan_list().size() > 0) {
                                mList.addAll(bean.getResult().getPintuan_list());
                            }
                            rcyview.completeLoadMore();//加载完成
                        }
                        // Checked after either branch, so an empty first page hides the list and
                        // shows the no-data view.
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
                        endListLoading();
                    }
                    break;
                case 1:
                    if(jsonObject.optInt("code")==10000){
                        // After a successful end, the list reloads from page 1 with the current
                        // tab's status, which fetches the ended row's new state.
                        p=1;
                        callHttp();
                        AppTools.toast(jsonObject.optString("message"));
                    }else{
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Both request codes show the error. Only the list request (code 0) also has a refresh
            // or load-more indicator to stop.
            AppTools.toast(exception.getMessage());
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

    private void initDialog(int type, CharSequence hint, CharSequence ensuere, int position) {
        // A new dialog is built on every call and stored in hintDialog, which both button handlers
        // dismiss.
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
                    // The row is looked up in mList when the confirm button is pressed, using the
                    // position captured when the dialog opened.
                    request.add("pintuan_id", mList.get(position).getPintuan_id());
                    // Request code 1 routes the reply to the end-activity branch of onSucceed; the
                    // last flag is always true here, unlike list loads.
                    CallServer.getRequestInstance().add(PinTuanActListActivity.this, 1, request, objectListener, true, true);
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
}
