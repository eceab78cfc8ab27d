/*
 * Shows a help screen with a three-column grid filled from a category request and a vertical list
 * filled from a question request that sends is_common=1. Both POST requests report to one shared
 * listener, which tells them apart by the what code passed to CallServer: 0 for categories and 1
 * for questions. When a reply's code is 200, Gson parses the JSON into QuestionAnwserBean, the
 * matching list is refilled in place and its adapter is notified; other codes show the server's
 * message. The question request is only sent while SharedInfo holds a user info bean.
 */
package com.syradex.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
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
import com.syradex.app.view.adapter.ImageTxtAdapter;
import com.syradex.app.view.adapter.QuestionAnwserAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 问题解答
 */

public class QuestionAnwserAct extends AppCompatActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    @BindView(R.id.head_recycler)
    SuperRecyclerView head_recycler;

    String class_id = "";
    String is_common = "";
    /**
     * Backing list handed to QuestionAnwserAdapter in initRecycler; the listener refills this same
     * object in place with clear and addAll rather than replacing it.
     */
    List<QuestionAnwserBean.DataBean> mList = new ArrayList<>();
    QuestionAnwserAdapter adapter;
    /**
     * Backing list for the category grid, given to ImageTxtAdapter and refilled in place the same
     * way from the what 0 reply.
     */
    List<QuestionAnwserBean.DataBean> headList = new ArrayList<>();
    ImageTxtAdapter headAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_anwser);
        // Fills every @BindView field, so it has to run before titleName or either recycler view
        // is touched.
        ButterKnife.bind(this);
        titleName.setText("问题解答");
        callHeadHttp();
        callHttp();
        initHeadRecycler();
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

    /**
     * Single listener for both requests; the what value given when a request is queued selects the
     * branch in onSucceed.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("常见问题", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // optInt yields 0 when code is absent or not numeric, so such replies take the
                    // message branch just like any non-200 code.
                    if (jsonObject.optInt("code") == 200) {
                        QuestionAnwserBean bean = gson.fromJson(jsonObject.toString(), QuestionAnwserBean.class);
                        // Clearing before addAll replaces the old categories rather than appending
                        // to them; unlike the question branch, this one has no try block around
                        // parsing.
                        headList.clear();
                        headList.addAll(bean.getData());
                        head_recycler.completeRefresh();
                        headAdapter.notifyDataSetChanged();
                    } else {

                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;

                case 1:

                    // Same code check as the category branch, but here any exception while parsing
                    // or refreshing is logged and shown as a toast.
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
                    break;

            }
        }

        // Runs for either request when the network call fails; the lists keep whatever they held
        // before, and only the exception message is shown.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast(exception.getMessage());
        }
    };

    /**
     * Queues the category request with what 0 and no parameters; unlike callHttp it does not check
     * for a stored user.
     */
    private void callHeadHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/user/problem_class", RequestMethod.POST);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);

    }

    /**
     * Queues the question request with what 1 and is_common set to 1 when a user info bean is
     * stored; otherwise it only shows a login-timeout toast and the list stays empty.
     */
    private void callHttp() {
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/user/problem", RequestMethod.POST);
            request.add("is_common", 1);
            CallServer.getRequestInstance().add(this, 1, request, objectListener, true, false);
        } else {
            AppTools.toast("登陆超时，请重新登陆");

        }
    }

    private void initHeadRecycler() {
        headAdapter = new ImageTxtAdapter(this, headList);
        // Three columns per row, so for example seven categories lay out as rows of 3, 3 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        head_recycler.setLayoutManager(gridLayoutManager);
        // Pull-to-refresh and load-more are both turned off, so the grid changes only when the
        // listener refills headList.
        head_recycler.setRefreshEnabled(false);
        head_recycler.setLoadMoreEnabled(false);
        head_recycler.setAdapter(headAdapter);
    }

    private void initRecycler() {
        adapter = new QuestionAnwserAdapter(this, mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        // As with the grid, refresh and load-more are off, so the question list is filled only by
        // the what 1 reply.
        rcyview.setRefreshEnabled(false);
        rcyview.setLoadMoreEnabled(false);
        rcyview.setAdapter(adapter);
    }


}
