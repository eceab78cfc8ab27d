/*
 * Shows a paged, pull-to-refresh list of repayment records fetched from the server. initData binds
 * the adapter to the shared list and sets up the pulls: pulling down resets to page 1 and clears
 * the list, and pulling up requests the next page. onResume does the same reset, so each return to
 * the screen reloads from page 1. callHttps posts the token and page number, and objectListener
 * appends each page's items and ends the refresh animation.
 */
package com.syradex.app.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.bean.RefundPlanInfo;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.library.PullToRefreshBase;
import com.syradex.app.utils.library.PullToRefreshListView;
import com.syradex.app.view.adapter.RefundPlanAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 还款记录
 */
public class RefundPlanActivity extends Activity {
    @BindView(R.id.actionbar_ll_left)
    LinearLayout actionbarLlLeft;
    @BindView(R.id.actionbar_tv_title)
    TextView actionbarTvTitle;
    @BindView(R.id.include_iv_left)
    ImageView includeIvLeft;
    @BindView(R.id.include_rl_bar)
    RelativeLayout includeRlBar;
    @BindView(R.id.include_ll_record)
    LinearLayout includeLlRecord;
    @BindView(R.id.include_iv_btn)
    ImageView includeIvBtn;
    @BindView(R.id.include_tv_cancel)
    TextView includeTvCancel;
    @BindView(R.id.pl_listview)
    PullToRefreshListView plListview;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    Unbinder unbinder;

    /**
     * Backs the adapter; pages are appended in the order they arrive and are cleared only by a
     * reset.
     */
    List<RefundPlanInfo.DataBean.ListBean> list = new ArrayList<>();
    private RefundPlanAdapter adapter;
    /**
     * Page number sent as "p", starting at 1; a failed request past page 1 steps it back, so the
     * next pull up asks for the same page again.
     */
    private int page;
    RefundPlanInfo info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_plan);
        unbinder = ButterKnife.bind(this);
        actionbarTvTitle.setText("还款记录");

        initData();
        initEvent();
    }

    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        list.clear();
        adapter.notifyDataSetChanged();
        callHttps();
    }

    private void initData() {
        adapter = new RefundPlanAdapter(this, list);
        plListview.setAdapter(adapter);
        // BOTH turns on pull-down refresh and pull-up loading.
        plListview.setMode(PullToRefreshBase.Mode.BOTH);
        plListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                list.clear();
                adapter.notifyDataSetChanged();
                callHttps();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                page++;
                callHttps();
            }
        });
    }

    private void initEvent() {
        actionbarLlLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(RefundPlanActivity.this);
            }
        });
    }

    private void callHttps() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/project/borrowerFunds", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("p", page);
        // payStatus 2 and type 4 are fixed filters sent with every page.
        request.add("payStatus", 2);
        request.add("type", 4);
        // Request code 0 is not checked by objectListener.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("还款记录", jsonObject.toString());
            Gson gson = new Gson();
            // A code of 1 means success here. Items are appended for every page, and when the list
            // is still empty after that, the no-data view becomes the list's empty view; otherwise
            // it is hidden.
            if (jsonObject.optInt("code") == 1) {
                info = gson.fromJson(jsonObject.toString(), RefundPlanInfo.class);
                list.addAll(info.getData().getList());
                if (list.size() > 0) {
                    llNoData.setVisibility(View.GONE);
                } else {
                    plListview.setEmptyView(llNoData);
                }
                adapter.notifyDataSetChanged();
                plListview.onRefreshComplete();
            } else {
                // On a non-success code the server's "str" message is toasted; page is not stepped
                // back in this path.
                AppTools.toast(jsonObject.optString("str"));
                plListview.onRefreshComplete();
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast(exception.toString());
            // A failure on page 1 leaves page at 1; on a later page it steps back, e.g. page 3
            // goes back to 2.
            if (page > 1) {
                page--;
            }
            plListview.onRefreshComplete();
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view bindings made by ButterKnife in onCreate.
        unbinder.unbind();
    }
}
