/*
 * Lists a seller's bargain activities a page at a time, filtered by a status tab, with
 * pull-to-refresh, load-more, editing and cancelling. The fields page, status, isLoading and mList
 * are shared by every path that starts a request. Each request goes through callHttp or the cancel
 * dialog, and all replies arrive at objectListener. That listener tells them apart by the what
 * value: 0 for a list page and 1 for a cancel. List results are merged into mList, which the
 * adapter reads directly, and a successful cancel reloads the first page.
 */
package com.syradex.app.addact.kanjia;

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

public class KanJiaActListActivity extends BaseActivity {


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
     * Page number starting at 1. It is reset to 1 by onResume, a tab change, a pull-to-refresh and
     * a successful cancel, and raised by one on load-more.
     */
    private int page = 1;
    /**
     * The state parameter sent with each list request; the empty string is the "all" tab and means
     * no status filter.
     */
    private String status = "";
    private AppDialog hintDialog;
    /**
     * Rebuilt in every onResume over the same mList, so the data is kept but the item listeners
     * are attached again.
     */
    BargainActListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kanjialist);
        ButterKnife.bind(this);
        titleName.setText("砍价活动列表");
        initTablayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting to page 1 here means coming back from the edit or create screen reloads the
        // first page with the current status filter.
        page = 1;
        callHttp();
        initRecycler();
    }

    /**
     * Passed to CallServer as its last argument. A tab change sets it to true and a pull action
     * sets it to false; onResume leaves it as it is, so after a refresh it stays false.
     */
    boolean isLoading = true;

    private void callHttp() {

        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Seller_bargain/index", RequestMethod.POST);
        request.add("state", status);
        request.add("bargain_name", "");
        request.add("page", page);
        // The page size is fixed at 15; with page 2 the server is asked for the next 15 entries.
        request.add("per_page", 15);
        // intentType is the what value, and 0 sends the reply to the list branch of
        // objectListener.
        CallServer.getRequestInstance().add(this, intentType, request, objectListener, true, isLoading);
    }

    private int intentType = 0;

    private void initTablayout() {
        xtablayout.addTab(xtablayout.newTab().setText("全部"));
        xtablayout.addTab(xtablayout.newTab().setText("进行中"));
        xtablayout.addTab(xtablayout.newTab().setText("未开始"));
        xtablayout.addTab(xtablayout.newTab().setText("已结束"));
        xtablayout.addTab(xtablayout.newTab().setText("已取消"));
        xtablayout.setTabGravity(XTabLayout.GRAVITY_FILL);
        xtablayout.setTabMode(XTabLayout.MODE_FIXED);
        // The first tab is selected before the listener is attached, so no request starts here;
        // the first load comes from onResume.
        xtablayout.getTabAt(0).select();
        xtablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int position = tab.getPosition();
                // Changing the filter starts again from page 1, and isLoading goes back to true.
                page = 1;
                isLoading = true;
                // Tab positions map to state codes in this order: 0 sends "", 1 (in progress)
                // sends "2", 2 (not started) sends "1", 3 (ended) sends "3" and 4 (cancelled)
                // sends "0". For example, tapping the third tab sends state "1".
                if (position == 0) {
                    status = "";
                } else if (position == 1) {
                    status = "2";
                } else if (position == 2) {
                    status = "1";
                } else if (position == 3) {
                    status = "3";
                } else if (position == 4) {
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

    /**
     * The one list behind the adapter; onSucceed changes it in place and then calls
     * notifyDataSetChanged.
     */
    List<KanjiaActListBean.ResultBean.BargainListBean> mList = new ArrayList<>();

    private void initRecycler() {
        adapter = new BargainActListAdapter(this, mList);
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

                // Pull-to-refresh reloads page 1 and sets isLoading to false, since the list
                // already shows its own refresh indicator.
                isLoading = false;
                page = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                isLoading = false;
                // Load-more asks for the next page; after the first page, page becomes 2 before
                // the request is sent.
                page++;
                callHttp();
            }
        });


        adapter.setOnItemEditClickListener(new BargainActListAdapter.OnItemEditClickListener() {
            @Override
            public void onEdit(int pos) {

                Intent intent = new Intent();
                // The edit screen gets the bargain_id of the tapped row as a String extra.
                intent.putExtra("bargain_id", "" + mList.get(pos).getBargain_id());
                ActivityUtils.push(KanJiaActListActivity.this, AddBargainActActivity.class, intent);
            }

        });

        adapter.setOnItemDeleteClickListener(new BargainActListAdapter.OnItemDeleteClickListener() {
            @Override
            public void onDelete(int pos) {
                // Type 1 tells initDialog that confirming should cancel the bargain at pos.
                initDialog(1, "确定要取消该活动吗", "确定", pos);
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
                // Creating a new activity passes an int extra "type" of 3 and no bargain_id,
                // unlike the edit path.
                intent.putExtra("type", 3);

                ActivityUtils.push(this, AddBargainActActivity.class, intent);
                break;
        }
    }

    /**
     * A new AppDialog is made on each call and stored in hintDialog. Confirming closes it and, for
     * type 1, posts a cancel request; declining only closes it.
     */
    private void initDialog(final int type, CharSequence hint, CharSequence ensuere, final int pos) {
        hintDialog = new AppDialog(this, R.style.dialog_style);
        hintDialog.setDialogTitle(getString(R.string.app_name));
        hintDialog.setDialogHint(hint.toString());
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hintDialog.dismiss();
                if (type == 1) {
                    Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Seller_bargain/bargain_end", RequestMethod.POST);
                    // The id is read from mList when the user confirms, not when the dialog opens.
                    request.add("bargain_id", mList.get(pos).getBargain_id());
                    // what 1 sends the reply to the cancel branch of objectListener.
                    CallServer.getRequestInstance().add(KanJiaActListActivity.this, 1, request, objectListener, true, true);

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

    /**
     * One listener serves both the list and the cancel requests, chosen by the what value.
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
            // what 0 is a list page and what 1 is a cancel result. Code 10000 counts as success;
            // any other code shows the server message, and for a list page ends the indicator.
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") == 10000) {
                        KanjiaActListBean bean = gson.fromJson(jsonObject.toString(), KanjiaActListBean.class);
                        // Page 1 replaces the whole list and ends the refresh; later pages are
                        // appended and end the load-more.
                        if (page == 1) {
                            mList.clear();
                            mList.addAll(bean.getResult().getBargain_list());
                            rcyview.completeRefresh();
                        } else {
                            // An empty later page adds nothing, but page keeps its raised value.
                            if (bean.getResult().getBargain_list().size() > 0) {
                                mList.addAll(bean.getResult().getBargain_list());
                            }
                            rcyview.completeLoadMore();
                        }
                        // When mList has no entries, the empty-data view is shown instead of the
                        // list.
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
                        // A successful cancel reloads page 1 with the current status, so the
                        // cancelled entry shows its new state or leaves a filtered tab.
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
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            if (what == 0) {
                // Only list requests pass page through PageModel.endFailedLoad, which ends the
                // indicator on rcyview and returns the page value to keep.
                page = PageModel.endFailedLoad(rcyview, page);
            }
            AppTools.toast(exception.getMessage());
        }
    };
}
