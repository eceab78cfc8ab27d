/*
 * Shows a customer-service screen: intro text, a pull-to-refresh list of service entries and a
 * working-hours line, all filled from one POST request. onCreate binds the views, starts the
 * request and then wires the adapter and refresh listener. The shared listener parses a code-1
 * reply with Gson into a ChuZhiBean, appends its entries to myList, which the adapter reads
 * directly, and always ends the refresh state. A pull-down clears the list, sets isLoading to
 * false and requests again.
 */
package com.syradex.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.bean.ChuZhiBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.library.PullToRefreshBase;
import com.syradex.app.utils.library.PullToRefreshListView;
import com.syradex.app.view.adapter.KefuZhongxinAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ChuZhiAct extends AppCompatActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.kefu_listview)
    PullToRefreshListView kefuListview;
    @BindView(R.id.kefu_txt)
    TextView kefuTxt;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    /**
     * Passed as the last argument to CallServer add. It is true for the first request, is set
     * false before every pull-down reload, and is never set back.
     */
    boolean isLoading = true;
    @BindView(R.id.kefu_intro_txt)
    TextView kefu_intro_txt;
    /**
     * Backing list that mAdapter holds by reference, one inner string list per row, so each change
     * must be followed by notifyDataSetChanged.
     */
    List<List<String>> myList = new ArrayList<>();
    private KefuZhongxinAdapter mAdapter;
    private ChuZhiBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chu_zhi2);
        ButterKnife.bind(this);
        titleName.setText("客服中心");
        // onSucceed uses mAdapter, which initView creates on the next line, so handling the
        // response depends on initView having already run.
        callHttp();
        initView();
    }

    /**
     * The single listener for this screen; what is the id given to CallServer, and only id 0 is
     * handled.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("储值", jsonObject.toString());
            final Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Only code 1 is parsed; any other code, for example 0, toasts the reply's
                    // "str" field and only ends the refresh.
                    if (jsonObject.optInt("code") == 1) {
                        bean = gson.fromJson(jsonObject.toString(), ChuZhiBean.class);
                        kefu_intro_txt.setText(bean.getData().getTop());
                        // Appends rather than replaces, so rows are not duplicated only because
                        // pull-down clears myList before reloading.
                        myList.addAll(bean.getData().getKefu());
                        if (myList.size() > 0) {
                            mAdapter.notifyDataSetChanged();
                        } else {
                            // With no rows, the no-data layout becomes the list's empty view
                            // instead of notifying the adapter.
                            kefuListview.setEmptyView(llNoData);
                        }
                        // The refresh spinner is ended on every path, including the error-code
                        // branch and onFailed.
                        kefuListview.onRefreshComplete();
                        kefuTxt.setText(bean.getData().getWorkingHours());
                    } else {
                        AppTools.toast(jsonObject.optString("str"));
                        kefuListview.onRefreshComplete();
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast("网络异常");
            kefuListview.onRefreshComplete();
        }
    };

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/walletRecord/recharge", RequestMethod.POST);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, isLoading);
    }

    private void initView() {
        mAdapter = new KefuZhongxinAdapter(this, myList);
        kefuListview.setAdapter(mAdapter);
        // Only pulling from the top reloads; onPullUpToRefresh does nothing.
        kefuListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        kefuListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Clearing and notifying before the request empties the visible list at once and
                // keeps onSucceed's addAll from stacking a second copy.
                myList.clear();
                mAdapter.notifyDataSetChanged();
                isLoading = false;
                callHttp();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
    }


    /**
     * ButterKnife routes ic_back clicks here through the binding's debouncing listener; the
     * activity is handed to ActivityUtils.pop.
     */
    @OnClick(R.id.ic_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(ChuZhiAct.this);
                break;
        }
    }
}
