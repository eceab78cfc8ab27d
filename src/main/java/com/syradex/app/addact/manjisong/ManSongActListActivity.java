/*
 * Shows a paged list of mansong activities, filtered by tab, that it fetches by POST from the
 * seller_mansong index endpoint, and lets the user delete an entry or open the add screen.
 * onResume, tab changes, pull-to-refresh and load-more each set page, status and isLoading and
 * then call callHttp. callHttp tags every list request with a rising sequence number, and
 * objectListener merges only the latest list reply into mList before refreshing the adapter.
 * Deletion goes through a confirm dialog and a request with code 1, and a successful delete
 * reloads page 1.
 */
package com.syradex.app.addact.manjisong;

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

public class ManSongActListActivity extends BaseActivity {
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
     * A 1-based page index sent as page. Page 1 replaces mList and higher pages append to it;
     * completeListLoading also reads it to choose which spinner to stop.
     */
    private int page = 1;
    /**
     * Sent as state. It starts empty and becomes "0", "1" or "2" only once a tab selection fires
     * the listener.
     */
    private String status = "";
    ManSongActListAdapter adapter;
    /**
     * Passed as the last argument of CallServer.add. Tab changes set it true and pull-to-refresh
     * and load-more set it false, so later onResume and delete-reload requests keep it false until
     * the tab changes.
     */
    boolean isLoading = true;
    /**
     * The rows passed to each new adapter. onSucceed clears or extends this list before
     * notifyDataSetChanged, and the delete dialog reads item ids from it by position.
     */
    List<MansongActListBran.ResultBean.MansongListBean> mList = new ArrayList<>();
    /**
     * Numbers each list request. Only the response tagged with the latest number is merged.
     */
    private int listRequestSeq = 0;
    private AppDialog hintDialog;
    private final int intentType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order);
        ButterKnife.bind(this);
        titleName.setText("满即送活动列表");

        finishBtn.setVisibility(View.VISIBLE);
        finishBtn.setText("添加活动");
        finishBtn.setTextColor(getResources().getColor(R.color.zhuti_org));

        initTablayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen reloads from page 1, so rows added by load-more are replaced
        // by the first page; initRecycler then builds a fresh adapter over the same mList.
        page = 1;
        callHttp();
        initRecycler();
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/seller_mansong/index", RequestMethod.POST);
        request.add("state", status);
        request.add("mansong_name", "");
        request.add("page", page);
        request.add("per_page", 15);
        // The pre-increment makes the tag equal the new listRequestSeq, which onSucceed compares
        // against. For example, a tab switch during a refresh sends tag 4 after tag 3, and the
        // reply tagged 3 is dropped.
        request.setTag(++listRequestSeq);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, isLoading);
    }

    /**
     * Stops the spinner that matches the request just answered: the refresh spinner for page 1,
     * otherwise the load-more spinner.
     */
    private void completeListLoading() {
        if (page == 1) {
            rcyview.completeRefresh();
        } else {
            rcyview.completeLoadMore();
        }
    }

    private void initTablayout() {
        xtablayout.addTab(xtablayout.newTab().setText("全部"));
        xtablayout.addTab(xtablayout.newTab().setText("正常"));
        xtablayout.addTab(xtablayout.newTab().setText("已结束"));
        xtablayout.setTabGravity(XTabLayout.GRAVITY_FILL);
        xtablayout.setTabMode(XTabLayout.MODE_FIXED);
        // Tab 0 is selected before the listener is attached, so this selection sends no request
        // and status stays empty for the first load from onResume.
        xtablayout.getTabAt(0).select();

        xtablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int i = tab.getPosition();
                // A new filter restarts paging at 1 so that the reply replaces the old rows
                // instead of appending to them.
                page = 1;
                isLoading = true;
                if (i == 0) {
                    status = "0";
                } else if (i == 1) {
                    status = "1";
                } else if (i == 2) {
                    status = "2";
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
        adapter = new ManSongActListAdapter(this, mList);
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
                page = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                isLoading = false;
                // page advances before the request. If the request fails, onFailed steps it back,
                // so a failed fetch of page 3 leaves page at 2 and the next load-more asks for 3
                // again.
                page++;
                callHttp();
            }
        });
        adapter.setOnItemEditClickListener(new ManSongActListAdapter.OnItemEditClickListener() {
            @Override
            public void onEdit(int position) {

            }
        });
        adapter.setOnItemDeleteClickListener(new ManSongActListAdapter.OnItemDeleteClickListener() {
            @Override
            public void onDelete(int position) {
                // Type 1 makes the dialog's confirm button send the delete request for the row at
                // this position.
                initDialog(1, "确定要删除该活动吗", "确定", position);
            }
        });
        rcyview.setAdapter(adapter);
    }


    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {

        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("满送活动列表", "" + jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // A list response from an earlier, superseded request is ignored.
                    if (!Integer.valueOf(listRequestSeq).equals(response.getTag())) {
                        break;
                    }
                    // Any code other than 10000 takes the else branch, which stops the spinner and
                    // toasts the server message without touching mList.
                    if (jsonObject.optInt("code") == 10000) {
                        MansongActListBran bean = gson.fromJson(jsonObject.toString(), MansongActListBran.class);
                        // page still holds the value that was sent, since every later change of
                        // page also sends a newer request.
                        if (page == 1) {
                            mList.clear();
                            mList.addAll(bean.getResult().getMansong_list());
                            rcyview.completeRefresh();
                        } else {
                            // An empty later page leaves mList as it was, and only the load-more
                            // spinner stops.
                            if (bean.getResult().getMansong_list().size() > 0) {
                                mList.addAll(bean.getResult().getMansong_list());
                            }
                            rcyview.completeLoadMore();
                        }
                        // The placeholder depends on the merged list, not on this reply, so an
                        // empty page 2 after a filled page 1 still shows the rows.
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
                        completeListLoading();
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 10000) {
                        // The reload gets a new sequence tag, so it also supersedes any list
                        // request still in flight.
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
            // Every failure toasts the exception message. A failed list request also ends its
            // spinner and steps back a load-more page.
            AppTools.toast(exception.getMessage());
            if (what == 0) {
                completeListLoading();
                if (page > 1) {
                    page--;
                }
            }
        }

    };

    /**
     * Back pops this screen. The add button opens AddMansongActActivity with an empty Intent,
     * while the adapter's detail button opens the same screen with a mansong_id extra.
     */
    @OnClick({R.id.ic_back, R.id.finish_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.finish_btn:
                ActivityUtils.push(ManSongActListActivity.this, AddMansongActActivity.class, new Intent());
                break;
        }
    }


    /**
     * 自定义弹框
     *
     * @param type     1删除
     * @param ensuere  确定文字
     * @param position 列表位置
     */
    private void initDialog(final int type, CharSequence hint, CharSequence ensuere, final int position) {
        // Each call builds a new AppDialog and overwrites hintDialog. Only type 1 has a confirm
        // action; for any other type, confirm just closes the dialog.
        hintDialog = new AppDialog(this, R.style.dialog_style);
        hintDialog.setDialogTitle(getString(R.string.app_name));
        hintDialog.setDialogHint(hint.toString());
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
                if (type == 1) {
                    Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/seller_mansong/mansong_del", RequestMethod.POST);
                    // position was captured when the dialog opened and is read from mList only on
                    // confirm, so at that moment it must still point to the same row.
                    request.add("mansong_id", mList.get(position).getMansong_id());
                    // Request code 1 sends the reply to the delete branch. The request carries no
                    // sequence tag, so the stale-reply check never applies to it.
                    CallServer.getRequestInstance().add(ManSongActListActivity.this, 1, request, objectListener, true, true);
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
