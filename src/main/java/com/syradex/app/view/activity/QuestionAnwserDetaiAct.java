/*
 * Shows the questions of one category, identified by an int class_id and titled by a title string,
 * both read from the starting Intent. onCreate sends one POST with class_id under what 0, then
 * sets up a vertical list backed by mList. On a code-200 reply the listener parses the JSON with
 * Gson, refills mList in place and notifies the adapter. Other codes show the server message, and
 * network failures show the exception message. Without a stored user info bean no request is sent
 * and the list stays empty.
 */
package com.syradex.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;
import com.syradex.app.bean.QuestionAnwserBean;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.view.adapter.QuestionAnwserAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 问题解答详情
 */

public class QuestionAnwserDetaiAct extends AppCompatActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    /**
     * Category sent as the class_id request parameter; stays 0 when the Intent has no such extra.
     */
    private int class_id;

    /**
     * Backing list passed to QuestionAnwserAdapter; the listener empties and refills this same
     * object on each successful reply.
     */
    List<QuestionAnwserBean.DataBean> mList = new ArrayList<>();
    QuestionAnwserAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_anwser_detail);
        // Binding has to happen before titleName is set below.
        ButterKnife.bind(this);
        if (getIntent() != null) {
            class_id = getIntent().getIntExtra("class_id", 0);
            String title = getIntent().getStringExtra("title");
            // A missing title extra gives null here, which leaves the title text empty.
            titleName.setText(title);
        }
        callHttp();
        initRecycler();
    }

    @OnClick({R.id.ic_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
        }
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("常见问题", jsonObject.toString());
            Gson gson = new Gson();
            // This screen only ever queues what 0, so replies with any other code are ignored.
            if (what == 0) {
                // A non-200 code shows the server message. Exceptions while parsing or refreshing
                // are logged and shown as a toast.
                if (jsonObject.optInt("code") == 200) {
                    try {
                        QuestionAnwserBean bean = gson.fromJson(jsonObject.toString(), QuestionAnwserBean.class);
                        mList.clear();
                        mList.addAll(bean.getData());
                        rcyview.completeRefresh();
                        adapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        Log.e("常见问题", "parse failed", e);
                        AppTools.toast(e.getMessage());
                    }


                } else {

                    AppTools.toast(jsonObject.optString("message"));
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast(exception.getMessage());
        }
    };


    /**
     * Sends nothing when no user info bean is stored, and unlike QuestionAnwserAct.callHttp it
     * shows no message in that case.
     */
    private void callHttp() {
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/user/problem", RequestMethod.POST);
            request.add("class_id", class_id);
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
        }
    }


    private void initRecycler() {
        adapter = new QuestionAnwserAdapter(this, mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        // Refresh and load-more are off, so content changes only through the listener.
        rcyview.setRefreshEnabled(false);
        rcyview.setLoadMoreEnabled(false);
        rcyview.setRefreshProgressStyle(22);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setAdapter(adapter);
    }
}
