/*
 * Shows a paged, pull-to-refresh list of records loaded from the server, and lets the user cancel
 * an entry. onCreate sends the first page request and then builds the adapter over myList. One
 * HttpListener handles both the list request (what 0) and the cancel request (what 1). page and
 * myList are the shared state: pull-down resets both, pull-up advances page, each list success
 * appends rows, and a successful cancel reloads from page 1.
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
import com.syradex.app.bean.ContinueDocuRecordBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.library.PullToRefreshBase;
import com.syradex.app.utils.library.PullToRefreshListView;
import com.syradex.app.view.adapter.ContinuDocuRecordAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ContinueDocuRecordAct extends AppCompatActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.cd_record_listview)
    PullToRefreshListView cdRecordListview;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    /**
     * 1-based page number sent as "p". Pull-up raises it, and endListLoading lowers it again on
     * failure, but never below 1.
     */
    int page = 1;
    /**
     * Rows of every loaded page, in load order, handed to the adapter in initView. Each clear or
     * append here is followed by notifyDataSetChanged, except that a load leaving it empty sets
     * the empty view instead.
     */
    List<ContinueDocuRecordBean.DataBean.ListBean> myList = new ArrayList<>();
    private ContinuDocuRecordAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_continue_docu_record);
        ButterKnife.bind(this);
        titleName.setText("跟单记录");

        // initView must still run inside onCreate, because onSucceed calls
        // mAdapter.notifyDataSetChanged when handling this first response.
        callHttp();
        initView();
    }

    private void initView() {
        mAdapter = new ContinuDocuRecordAdapter(this, myList);
        cdRecordListview.setAdapter(mAdapter);
        // BOTH turns on pull-down and pull-up, which reach the two methods of the
        // OnRefreshListener2 below.
        cdRecordListview.setMode(PullToRefreshBase.Mode.BOTH);
        cdRecordListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                // Clearing before the reload keeps page 1 from being appended twice. For example,
                // after pages 1 and 2 of 10 rows each, a pull-down leaves the list holding only
                // the 10 fresh rows.
                myList.clear();
                mAdapter.notifyDataSetChanged();
                // From here on, requests pass false as the last CallServer flag, unlike the first
                // load from onCreate.
                isLoading = false;
                callHttp();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page advances before the request is sent. If it fails, the listener steps
                // page back so the next pull-up asks for the same page again.
                page++;
                isLoading = false;
                callHttp();
            }
        });
        mAdapter.setClickListener(new ContinuDocuRecordAdapter.CancelPlanClickListener() {
            @Override
            public void cancelPlanWith(int position) {
                AppTools.toast("点击了： " + position);
                Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/plan/cancelPlanWith",
                        RequestMethod.POST);
                request.add("token", SharedInfo.getInstance().gettToken());
                // The position is read against the current myList, so it must index a row that is
                // still there.
                request.add("id", myList.get(position).getId());
                // what 1 sends the reply to the cancel branch of onSucceed rather than the list
                // branch.
                CallServer.getRequestInstance().add(ContinueDocuRecordAct.this, 1, request, objectListener, true, true);
            }
        });


    }

    /**
     * Last parsed list response. Only its list rows are used, by appending them to myList.
     */
    private ContinueDocuRecordBean bean;
    /**
     * Starts true, so only the request from onCreate passes true as the last flag. Both refresh
     * callbacks set it to false.
     */
    boolean isLoading = true;

    /**
     * Requests the page held in page, with the stored token, as what 0.
     */
    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/plan/planWith",
                RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("p", page);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, isLoading);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {


        }


        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("跟单记录" + page, jsonObject.toString());
            switch (what) {
                case 0:
                    // Code 1 marks success for both endpoints. Any other code shows the server's
                    // "str" message.
                    if (jsonObject.optInt("code") == 1) {
                        Gson gson = new Gson();
                        bean = gson.fromJson(jsonObject.toString(), ContinueDocuRecordBean.class);
                        // Rows are appended, never replaced. After page 1 and then page 2, myList
                        // holds page 1's rows followed by page 2's.
                        myList.addAll(bean.getData().getList());
                        if (myList.size() > 0) {
                            mAdapter.notifyDataSetChanged();
                        } else {
                            cdRecordListview.setEmptyView(llNoData);
                        }
                        cdRecordListview.onRefreshComplete();
                    } else {
                        AppTools.toast(jsonObject.optString("str"));
                        // A non-success code is handled like a network failure: the refresh ends
                        // and a later page is stepped back.
                        endListLoading();
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 1) {
                        AppTools.toast(jsonObject.optString("str"));
                        // After a cancel the list is rebuilt from page 1, so removed entries
                        // disappear. isLoading keeps whatever value it had.
                        page = 1;
                        myList.clear();
                        mAdapter.notifyDataSetChanged();
                        callHttp();
                    } else {
                        AppTools.toast(jsonObject.optString("str"));
                    }

                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode,
                             long networkMillis) {
            // Only a list request ends the refresh. A failed cancel changes neither page nor the
            // list.
            if (what == 0) {
                endListLoading();
            }
        }
    };

    /**
     * Ends the list's pull-down or pull-up refresh after a failed list request, and steps back a
     * later page.
     */
    private void endListLoading() {
        // For example, a pull-up from page 2 that fails asks for page 3 and leaves page at 2
        // again. A failed pull-down stays at 1.
        if (page > 1) {
            page--;
        }
        cdRecordListview.onRefreshComplete();
    }

    @OnClick({R.id.ic_back})
    public void onViewClicked() {
        // The back button leaves through ActivityUtils.pop rather than finish.
        ActivityUtils.pop(this);
    }
}
