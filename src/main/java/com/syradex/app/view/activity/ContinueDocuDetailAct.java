/*
 * Shows a pull-to-refresh list of detail rows for one record whose id arrives as the intent extra
 * "id". onCreate reads the id, sends the first request, then builds the adapter over `myList`.
 * Each successful reply appends its rows to `myList` and refreshes the adapter, or shows the
 * no-data view when the list is still empty. Pulling down clears the list and sends the same
 * request again with the `isLoading` flag now false.
 */
package com.syradex.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.bean.ContinueDocuDetailBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.library.PullToRefreshBase;
import com.syradex.app.utils.library.PullToRefreshListView;
import com.syradex.app.view.adapter.ContinuDocuDeatailAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * description : 跟单详情
 */
public class ContinueDocuDetailAct extends AppCompatActivity {
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;

    /**
     * -1 when the intent has no "id" extra; it is sent to the server unchanged.
     */
    private int id;
    @BindView(R.id.cd_record_listview)
    PullToRefreshListView cdRecordListview;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    /**
     * `page` appears only in the log tag. `isLoading` is passed as the last argument to
     * CallServer: true for the first request, and set to false on the first pull-down.
     */
    int page = 1;
    boolean isLoading = true;
    /**
     * The same list object is handed to the adapter, and the listener appends to it, so
     * notifyDataSetChanged is what makes new rows appear.
     */
    List<ContinueDocuDetailBean.DataBean> myList = new ArrayList<>();
    private ContinuDocuDeatailAdapter mAdapter;
    private ContinueDocuDetailBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_continue_docu_detail);
        ButterKnife.bind(this);

        titleName.setText("跟单详情");

        // If the intent is null, `id` keeps its field default of 0.
        if (getIntent() != null) {
            id = getIntent().getIntExtra("id", -1);
        }
        Log.e("======","id: "+id);
        callHttp();
        initView();


    }

    /**
     * Only pull-down is enabled, so the empty onPullUpToRefresh below is never reached through
     * this mode.
     */
    private void initView() {
        mAdapter = new ContinuDocuDeatailAdapter(this, myList);
        cdRecordListview.setAdapter(mAdapter);

        // 设置刷新模式
        cdRecordListview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // 设置刷新监听
        cdRecordListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                // Clearing before the fetch matters because onSucceed appends. Without it, each
                // refresh would duplicate every row.
                myList.clear();
                mAdapter.notifyDataSetChanged();
                // Stays false for every later request on this screen.
                isLoading = false;

                callHttp();
            }

            @Override
            public void onPullUpToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
            }
        });
    }

    /**
     * Request code 0 is the only code this screen uses; onSucceed ignores any other.
     */
    private void callHttp() {

        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://backend.example/api/plan/planWithDetais", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("id", id);
        // 添加到请求队列.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, isLoading);

    }

    //获取数据
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("跟单详情" + page, jsonObject.toString());
            if (what == 0) {
                if (jsonObject.optInt("code") == 1) {
                    Gson gson = new Gson();
                    bean = gson.fromJson(jsonObject.toString(), ContinueDocuDetailBean.class);
                    // Appends rather than replaces. Only the pull-down handler clears the list
                    // first.
                    myList.addAll(bean.getData());


                    // An empty reply on an empty list shows llNoData in place of the list.
                    if (myList.size() > 0) {
                        mAdapter.notifyDataSetChanged();
                    } else {
                        cdRecordListview.setEmptyView(llNoData);
                    }

                    // Stops the refresh indicator on code 1. Error replies and failures stop it too.
                    cdRecordListview.onRefreshComplete();
                } else {
                    AppTools.toast(jsonObject.optString("str"));
                    cdRecordListview.onRefreshComplete();
                }
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // The no-data view is shown only when nothing has loaded, so rows from an earlier
            // success stay visible after a failed refresh.
            AppTools.toast(exception.getMessage());
            if (myList.size() == 0) {
                cdRecordListview.setEmptyView(llNoData);
            }
            cdRecordListview.onRefreshComplete();
        }
    };

    /**
     * Bound only to ic_back; closes this screen.
     */
    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        ActivityUtils.pop(ContinueDocuDetailAct.this);
    }
}
