/*
 * Shows a two-tab list of entries loaded from a server endpoint, with pull-to-refresh. onCreate
 * binds the views, turns on the refresh spinner and calls callHttp. Tab changes and
 * pull-to-refresh also end in callHttp, which posts the current type and token. On a successful
 * reply, objectListener parses it with Gson into huiKuanListInfo, fills the two totals, swaps
 * between the list and the empty view, and rebuilds the adapter through initView. The fields type,
 * list, mIsRefreshing and huiKuanListInfo are shared by these callbacks, and item clicks read
 * huiKuanListInfo, so they rely on a reply having arrived.
 */
package com.syradex.app.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.bean.HuiKuanListInfo;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.view.adapter.HuiKuanQingdanAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class HuiKuanQingdanActivity extends AppCompatActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    /**
     * Handle returned by ButterKnife.bind in onCreate; onDestroy calls unbind on it, which nulls
     * the bound view fields.
     */
    Unbinder unbinder;
    @BindView(R.id.daishoubenjin_txt)
    TextView daishoubenjinTxt;
    @BindView(R.id.daishoulixi_txt)
    TextView daishoulixiTxt;
    @BindView(R.id.xtablayout)
    XTabLayout xtablayout;
    @BindView(R.id.rcyview)
    RecyclerView rcyview;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * Null until the first successful reply, because initView is only called from objectListener;
     * onRefresh checks for that.
     */
    private HuiKuanQingdanAdapter mAdapter;
    /**
     * 1 for the first tab and 2 for the second; it is sent as the type parameter and read by the
     * item click handler.
     */
    int type = 1;
    /**
     * Replaced by the parsed reply's list on each success, so before the first reply onRefresh
     * only clears this empty list.
     */
    List<HuiKuanListInfo.DataBean.ListBean> list = new ArrayList<HuiKuanListInfo.DataBean.ListBean>();
    /**
     * True only between a pull-to-refresh and the next reply or failure, and while true the touch
     * listener swallows touches on the list; tab switches do not set it.
     */
    private boolean mIsRefreshing = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hui_kuan_qingdan);
        unbinder = ButterKnife.bind(this);
        titleName.setText("回款清单");
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // Shows the spinner for the initial load; objectListener turns it off on success, error
        // code or failure.
        swipeLayout.setRefreshing(true);
        callHttp();
        // The tab listener is attached inside initTablayout after tab 0 is selected, so this setup
        // does not send a second request on top of the one just sent.
        initTablayout();
        initRefreshLayout();

    }

    private void initView() {
        // A new adapter is built around the freshly parsed list on every successful reply, rather
        // than updating the old one.
        mAdapter = new HuiKuanQingdanAdapter(list);
        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        rcyview.setLayoutManager(new LinearLayoutManager(this));
        rcyview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // type is read at click time: in tab 1 a click opens the detail screen for the
                // tapped row, and in tab 2 it only shows a toast.
                if (type == 1) {
                    Intent intent = new Intent();
                    // The row is looked up in huiKuanListInfo, the last parsed reply, and its
                    // project id is passed as a string extra.
                    intent.putExtra("id", huiKuanListInfo.getData().getList().get(position).getProject_id() + "");
                    ActivityUtils.push(HuiKuanQingdanActivity.this, AssetDetailsAct.class, intent);
                } else {
                    AppTools.toast("该标已回款结束");
                }
            }
        });
    }

    private void initRefreshLayout() {
        rcyview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                //刷新时，禁用列表的触摸事件
                return mIsRefreshing;
            }
        });
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Set before the list is cleared, so taps on the now-empty list are ignored until
                // the reply lands.
                mIsRefreshing = true;
                // Clearing the shared list and notifying empties the current adapter right away;
                // mAdapter is still null if no reply has succeeded yet.
                list.clear();
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                callHttp();
            }
        });
    }

    private void initTablayout() {
        xtablayout.addTab(xtablayout.newTab().setText("回款中"));
        xtablayout.addTab(xtablayout.newTab().setText("已回款"));
        xtablayout.setTabGravity(XTabLayout.GRAVITY_FILL);
        xtablayout.setTabMode(XTabLayout.MODE_FIXED);
        xtablayout.getTabAt(0).select();
        xtablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Position 0 maps to type 1 and position 1 to type 2, and the list is not cleared,
                // so the old rows stay visible until the reply replaces them.
                int position = tab.getPosition();
                if (position == 0) {
                    type = 1;
                    callHttp();
                } else if (position == 1) {
                    type = 2;
                    callHttp();
                }
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://app.example/api/User/back", RequestMethod.POST);
        // p is fixed at 1, so only that page is requested; the token is read from SharedInfo on
        // each call.
        request.add("p", 1);
        request.add("type", type);
        request.add("token", SharedInfo.getInstance().gettToken());
        // The request id 0 reaches the listener as what, which the listener does not use.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, false);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("回款清单", jsonObject.toString());
            Gson gson = new Gson();
            // optInt yields 0 when code is missing, so such a reply takes the error branch.
            if (jsonObject.optInt("code") == 1) {
                mIsRefreshing = false;
                // unbind() sets swipeLayout to null, so a response arriving after onDestroy stops
                // here.
                if (swipeLayout == null) {
                    return;
                }
                swipeLayout.setRefreshing(false);
                huiKuanListInfo = gson.fromJson(jsonObject.toString(), HuiKuanListInfo.class);
                // Each total is turned into text by concatenating it with an empty string.
                daishoubenjinTxt.setText(huiKuanListInfo.getData().getWait_capital() + "");
                daishoulixiTxt.setText(huiKuanListInfo.getData().getWait_interest() + "");
                list = huiKuanListInfo.getData().getList();
                // An empty list hides the RecyclerView and shows the no-data view, and the adapter
                // is still rebuilt below.
                if (list.size() == 0) {
                    rcyview.setVisibility(View.GONE);
                    llNoData.setVisibility(View.VISIBLE);
                } else {
                    rcyview.setVisibility(View.VISIBLE);
                    llNoData.setVisibility(View.GONE);
                }
                initView();
            } else {
                // Both non-success paths clear the refresh flag and the spinner so the list
                // accepts touches again; this one also shows the server's str message.
                mIsRefreshing = false;
                if (swipeLayout != null) {
                    swipeLayout.setRefreshing(false);
                }
                AppTools.toast(jsonObject.optString("str"));
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A network failure only resets the refresh state: the previous totals and rows stay
            // on screen and no message is shown.
            mIsRefreshing = false;
            if (swipeLayout != null) {
                swipeLayout.setRefreshing(false);
            }
        }


        @Override
        public void onStart(int what) {


        }
    };

    /**
     * Reached through the binding's debouncing click listener; the only handled id pops this
     * screen through ActivityUtils.
     */
    @OnClick(R.id.ic_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
        }
    }

    /**
     * Last successfully parsed reply; it is null before the first success.
     */
    HuiKuanListInfo huiKuanListInfo;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound views and the back button's click listener; calling it a second time
        // would throw from the binding.
        unbinder.unbind();
    }
}
