/*
 * Shows a paged list of account records, fetched from the withdrawals list endpoint, in a
 * pull-to-refresh list titled by the activity's "type" extra. onActivityCreated fires the first
 * request before initView builds the adapter. Both share beanList, the page counter and the
 * isloading flag. Pull-down goes back to page 1, pull-up moves to the next page, and
 * objectListener either replaces or appends rows, or steps the page back when a request fails or
 * returns a code other than 200.
 */
package com.syradex.app.view.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.bean.WitndrawRecordBean;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.StatusBarUtil;
import com.syradex.app.utils.library.PullToRefreshBase;
import com.syradex.app.view.adapter.RecordAdapter;
import com.syradex.app.view.viewholder.RechargeRecord_frag;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 充值记录
 */
public class RechargeRecordFrag extends BasicFragment<RechargeRecord_frag> {


    private String type;
    /**
     * 1-based page number sent as "p". Pull-up advances it, and objectListener rolls it back when
     * that page does not arrive.
     */
    private int page = 1;
    private WitndrawRecordBean recordBean;

    private RecordAdapter mAdapter;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Only "1" selects the withdrawal title; any other value gets the recharge title.
        type = getActivity().getIntent().getStringExtra("type");

        StatusBarUtil.setStatusBarMode(getActivity(), true, R.color.white);

        if (type.equals("1")) {
            setHeader(true, "提现记录", null);
        } else {
            setHeader(true, "充值记录", null);
        }

        // callHttps only queues the request. mAdapter is created just after and has to exist
        // before onSucceed calls notifyDataSetChanged.
        callHttps();

        initView();


    }


    private void initView() {
        mAdapter = new RecordAdapter(getActivity(), beanList);

        getViewHolder().pl_listview.setAdapter(mAdapter);
        // BOTH turns on the pull-down and pull-up gestures, which reach the two callbacks below.
        getViewHolder().pl_listview.setMode(PullToRefreshBase.Mode.BOTH);

        getViewHolder().pl_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Start again from page 1; onSucceed drops the collected rows when page 1 arrives,
                // because it appends rather than replaces.
                page = 1;

                // Cleared so that every later request passes false as the last CallServer
                // argument; only the start-up request goes with true.
                isloading = false;
                callHttps();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Example: with pages 1 and 2 shown, a pull-up asks for page 3. If that fails, the
                // listener sets page back to 2, so the next pull-up asks for 3 again.
                page++;
                callHttps();
                isloading = false;
            }
        });

        getViewHolder().pl_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });


    }


    private void callHttps() {
        //提现记录

        String withdrawals_recod = "https://api.store.example/api/withdrawals/list";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(withdrawals_recod, RequestMethod.GET);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("p", page);
        // Request id 0 comes back to objectListener as what, which it does not check.
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, isloading);


    }

    /**
     * Rows shown by mAdapter. The list is handed to the adapter once and only changed in place,
     * followed by notifyDataSetChanged.
     */
    private final List<WitndrawRecordBean.DataBean.ListBean> beanList = new ArrayList<>();
    boolean isloading = true;
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {

            // Ends the refresh animation first, whatever code the reply carries.
            getViewHolder().pl_listview.onRefreshComplete();
            JSONObject jsonObject = response.get();
            Log.e("提现记录", jsonObject.toString());
            Gson gson = new Gson();
            if (jsonObject.optInt("code") == 200) {
                recordBean = gson.fromJson(jsonObject.toString(), WitndrawRecordBean.class);
                // Page 1 replaces the list; later pages append, so a pull-up adds rows below the
                // ones already shown.
                if (page == 1) {
                    beanList.clear();
                }
                beanList.addAll(recordBean.getData().getList());
                // The empty view is attached only when the list is still empty after a successful
                // load.
                if (beanList.size() < 1) {
                    getViewHolder().pl_listview.setEmptyView(getViewHolder().ll_no_data);
                }
                mAdapter.notifyDataSetChanged();
            } else {
                // Undoes the pull-up increment so the failed page is asked for again; page never
                // goes below 1.
                if (page > 1) {
                    page--;
                }
                AppTools.toast(jsonObject.optString("message"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

            getViewHolder().pl_listview.onRefreshComplete();
            // Same rollback as for a rejected reply, keeping page at the last page that loaded.
            if (page > 1) {
                page--;
            }
            AppTools.toast(exception.getMessage());

        }
    };
}
