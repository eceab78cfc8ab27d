/*
 * Shows the user's share records in a list with pull-to-refresh that pages through them 16 rows at
 * a time, using the counter p. ButterKnife binds the views in onCreate, and onDestroy releases
 * them. callHttp posts the token and p. Each successful reply appends its rows to myBeanList,
 * which the adapter reads. Pulling down clears the list and restarts from page 1, and pulling up
 * moves to the next page. isLoading starts true for the first request, and both pull actions set
 * it to false before they call callHttp.
 */
package com.syradex.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.bean.InviteRecordBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.library.PullToRefreshBase;
import com.syradex.app.utils.library.PullToRefreshListView;
import com.syradex.app.view.adapter.InviteFriendAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 邀请好友界面
 */

public class InviteRecordAct extends AppCompatActivity {
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.invite_record_listview)
    PullToRefreshListView inviteRecordListview;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    private Unbinder bind;
    private InviteFriendAdapter mAdapter;
    private InviteRecordBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_record);
        // The Unbinder is kept so onDestroy can clear the bound views.
        bind = ButterKnife.bind(this);
        titleName.setText("分享记录");
        callHttp();
        initView();
    }

    private void initView() {
        mAdapter = new InviteFriendAdapter(this, myBeanList);
        inviteRecordListview.setAdapter(mAdapter);
        // Mode.BOTH turns on both pull-down refresh and pull-up loading.
        inviteRecordListview.setMode(PullToRefreshBase.Mode.BOTH);
        //设置监听
        inviteRecordListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                //下拉刷新
                p = 1;
                // Old rows are cleared and redrawn at once, before the request is sent, so the
                // list is empty while the new page 1 loads.
                myBeanList.clear();
                mAdapter.notifyDataSetChanged();
                isLoading = false;
                callHttp();

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                //上拉加载
                isLoading = false;
                // Example: with pages 1 and 2 shown, p becomes 3 and page=3 is requested; onFailed
                // steps it back.
                p++;
                callHttp();
            }
        });
    }

    /**
     * Passed as the last flag to CallServer: true only for the first request from onCreate, false
     * after any pull.
     */
    boolean isLoading = true;
    private int p = 1;

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/user/invite", RequestMethod.POST);
        // The token comes from SharedInfo and is sent as a form field, not a header.
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("page", p);
        request.add("page_size", 16);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, isLoading);
    }

    /**
     * The adapter reads this list, so onSucceed only mutates it and never replaces it.
     */
    private final List<InviteRecordBean.DataBean> myBeanList = new ArrayList<>();
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("分享记录", jsonObject.toString());
            Gson mGson = new Gson();
            // Success here is code 200. onRefreshComplete is called on every reply.
            inviteRecordListview.onRefreshComplete();
            if (jsonObject.optInt("code") == 200) {
                bean = mGson.fromJson(jsonObject.toString(), InviteRecordBean.class);
                // Rows are always appended. A pull-down has already cleared the list, so page 1
                // still starts fresh.
                myBeanList.addAll(bean.getData());
                if (bean.getData().size() > 0) {
                    mAdapter.notifyDataSetChanged();
                } else {
                    // A reply with no rows sets llNoData as the list's empty view, which shows
                    // when the list holds no rows.
                    inviteRecordListview.setEmptyView(llNoData);
                }
            } else {
                AppTools.toast(jsonObject.optString("message"));
            }
        }

        // A failed request ends the refresh, restores the page counter and shows a message.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            inviteRecordListview.onRefreshComplete();
            if (p > 1) {
                // Example: if loading page 3 fails, p returns to 2, and the next pull-up asks for
                // page 3 again; p never drops below 1.
                p--;
            }
            AppTools.toast("网络请求失败");
        }

    };

    @OnClick({R.id.ic_back})
    public void onViewClicked() {
        ActivityUtils.pop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The unbind happens after super.onDestroy, and the bound view fields become null from
        // then on.
        bind.unbind();
    }
}
