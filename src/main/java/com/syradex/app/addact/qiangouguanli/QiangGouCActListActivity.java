/*
 * Lists group-buy entries fetched page by page from a server endpoint, filtered by the state
 * chosen in a four-tab bar. Tab selection, pull-to-refresh, load-more and each resume set page and
 * status, then callHttp posts them. objectListener parses the reply into the shared mList, which
 * the adapter displays, and switches between the list and an empty-state view. Views must be bound
 * in onCreate before anything touches them, and the adapter must exist before a reply arrives. The
 * title-bar button opens AddQianggouActActivity, and the back control is handed to
 * ActivityUtils.pop.
 */
package com.syradex.app.addact.qiangouguanli;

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

public class QiangGouCActListActivity extends BaseActivity {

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


    private final int intentType = 0;

    /**
     * Held in a field so the button listeners set in initDialog can dismiss the same dialog they
     * belong to.
     */
    private AppDialog hintDialog;
    /**
     * 1-based page number sent with the next request. It is reset to 1 on resume, tab change and
     * pull-to-refresh, and increased by one on load-more.
     */
    private int page = 1;

    /**
     * Sent as groupbuy_state. The first tab uses the empty string, and the other tabs set "10",
     * "20" or "32".
     */
    private String status = "";//状态

    /**
     * Passed as the last argument of every CallServer request. It is true for the first load and
     * for tab changes, and false for pull-to-refresh and load-more.
     */
    boolean isLoading = true;
    QianggouActListAdapter adapter;

    /**
     * The list the adapter shows. onSucceed changes it in place, so every adapter built in
     * initRecycler sees the same data.
     */
    List<QianggouListBean.ResultBean.GroupBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qiangou);
        // Must run before titleName or xtablayout are used, since both fields are filled by this
        // binding.
        ButterKnife.bind(this);

        titleName.setText("秒杀活动列表");

        initTablayout();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onSucceed calls adapter.notifyDataSetChanged, so initRecycler must have assigned adapter
        // before a response is handled. Each resume builds a new adapter over the same mList and
        // reloads the list from page 1.
        page = 1;
        callHttp();
        initRecycler();
    }

    /**
     * 获取
     */
    private void callHttp() {
        Request<JSONObject> mRequest = NoHttp.createJsonObjectRequest("https://shop.example/api/sellergroupbuy/index", RequestMethod.POST);
        mRequest.add("groupbuy_state", status);
        mRequest.add("groupbuy_name", "");
        mRequest.add("groupbuy_vr", "0");
        // page goes out as it stands at call time, so each caller sets it before calling.
        mRequest.add("page", page);
        mRequest.add("pagesize", 15);
        // Request id 0 selects the list branch of onSucceed and onFailed, and isLoading is
        // forwarded unchanged.
        CallServer.getRequestInstance().add(QiangGouCActListActivity.this, 0, mRequest, objectListener, true, isLoading);
    }

    /**
     * Handles replies for request id 0 (a list page) and id 1 (reload after a delete). Other ids
     * fall through the switch and are ignored.
     */
    private  HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("抢购活动列表", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0: {
                    // Only code 10000 counts as success. Any other code ends the matching spinner
                    // and shows the server's message.
                    if (jsonObject.optInt("code") == 10000) {
                        QianggouListBean bean = gson.fromJson(jsonObject.toString(), QianggouListBean.class);
                        // Page 1 replaces the list and ends pull-to-refresh, while later pages
                        // append and end load-more. Example: with 15 rows shown, page 2 returns 7
                        // rows, so mList holds 22.
                        if (page == 1) {
                            mList.clear();
                            mList.addAll(bean.getResult().getGroup());
                            rcyview.completeRefresh();
                        } else {
                            // An empty later page adds nothing but still ends load-more.
                            if (bean.getResult().getGroup().size() > 0) {
                                mList.addAll(bean.getResult().getGroup());
                            }

                            rcyview.completeLoadMore();
                        }

                        // This is checked after the merge, so the empty view appears only when no
                        // rows are held at all, e.g. a filter with no matches on page 1.
                        if (mList.size() == 0) {
                            rcyview.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                            nodataTxt.setText("您还没有相关的数据");
                        } else {
                            rcyview.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);

                        }
                        // Needed after every change to mList, because the adapter reads that list
                        // directly.
                        adapter.notifyDataSetChanged();
                    }else{
                        // The indicator matching the request kind is closed even when the code is
                        // not 10000, so the list does not stay in a loading state.
                        if (page == 1) {
                            rcyview.completeRefresh();
                        } else {
                            rcyview.completeLoadMore();
                        }
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                }

                case 1: {
                    if (jsonObject.optInt("code") == 10000) {

                        // Reloads the first page with the current status filter.
                        page = 1;
                        callHttp();
                        AppTools.toast("删除成功");
                    }else{
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                }


            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Only list requests adjust paging. page becomes whatever PageModel.endFailedLoad
            // returns for the current page.
            if (what == 0) {
                page = PageModel.endFailedLoad(rcyview, page);
            }
            // Every failure, whatever its request id, shows the exception message.
            AppTools.toast(exception.getMessage());
        }
    };

    /**
     * 初始化tablayout选项卡
     */
    private void initTablayout() {
        // The order in which tabs are added sets the index-to-status mapping used in onTabSelected
        // below.
        xtablayout.addTab(xtablayout.newTab().setText("全部"));
        xtablayout.addTab(xtablayout.newTab().setText("审核中"));
        xtablayout.addTab(xtablayout.newTab().setText("正常"));
        xtablayout.addTab(xtablayout.newTab().setText("已结束"));

        xtablayout.setTabGravity(XTabLayout.GRAVITY_FILL);
        xtablayout.setTabMode(XTabLayout.MODE_FIXED);
        // Tab 0 is selected before the listener is set, so this selection sends no request. The
        // first load comes from onResume.
        xtablayout.getTabAt(0).select();
        xtablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int index = tab.getPosition();
                // Every tab change restarts at page 1 with the loading flag on. Example: picking
                // index 2 sets status "20" and requests page 1 for that state.
                page = 1;
                isLoading = true;
                if (index == 0) {
                    status = "";//全部
                } else if (index == 1) {
                    status = "10";
                } else if (index == 2) {
                    status = "20";
                } else if (index == 3) {
                    status = "32";
                }

                callHttp();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
            }

            // Tapping the tab already selected does nothing, so it does not reload the list.
            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });
    }

    /**
     * 初始化列表
     */
    private void initRecycler() {
        // The new adapter wraps the same mList, so rows already loaded show at once.
        adapter = new QianggouActListAdapter(QiangGouCActListActivity.this, mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(2);
        rcyview.setLoadingMoreProgressStyle(2);


        // Pull-to-refresh and load-more pass false as the loading flag, unlike tab changes.
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                isLoading=false;
                page = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                isLoading=false;
                // Incremented before the call, e.g. page 1 becomes 2, so the request asks for the
                // next page.
                page++;
                callHttp();

            }
        });
        adapter.setOnItemEditClickListener(new QianggouActListAdapter.OnItemEditClickListener() {
            @Override
            public void onEdit(int position) {
            }
        });
        adapter.setOnItemDeleteClickListener(new QianggouActListAdapter.OnItemDeleteClickListener() {
            @Override
            public void onDelete(int position) {
            }
        });
        rcyview.setAdapter(adapter);
    }

    @OnClick({R.id.ic_back, R.id.finish_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                // Back navigation is handed to ActivityUtils.pop with this activity.
                ActivityUtils.pop(QiangGouCActListActivity.this);
                break;
            case R.id.finish_btn:

                // An empty Intent is passed, so the add screen gets no extras from here.
                Intent intent = new Intent();
                ActivityUtils.push(QiangGouCActListActivity.this, AddQianggouActActivity.class, intent);
                break;
        }
    }

    private void initDialog(int type, CharSequence hint, CharSequence ensuere, int position) {
        // The dialog is shown before its button listeners are attached. Both buttons dismiss it,
        // and ensuere labels the confirm button.
        hintDialog = new AppDialog(QiangGouCActListActivity.this, R.style.dialog_style);
        hintDialog.setDialogTitle(getString(R.string.app_name));
        hintDialog.setDialogHint(hint.toString());
        hintDialog.show();

        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
                if (type != 1) {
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
