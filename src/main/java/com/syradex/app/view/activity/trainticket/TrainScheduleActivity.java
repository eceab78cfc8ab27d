/*
 * Shows the list of stop stations for a train on a given date. onCreate binds the views with
 * ButterKnife and reads the "train_number" and "date" extras. It then queues a POST request for
 * the schedule and sets up a vertical recycler. A successful response is parsed whole by Gson into
 * TrainScheduleBean. Its data replaces the contents of the list that the adapter holds, and the
 * adapter is notified. Refresh and load-more are turned off, so the list is filled once per
 * screen.
 */
package com.syradex.app.view.activity.trainticket;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;
import com.syradex.app.bean.TrainScheduleBean;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.syradex.app.view.adapter.Scheduledapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TrainScheduleActivity extends AppCompatActivity {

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
    private String train_number;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    private Scheduledapter adapter;
    /**
     * The adapter holds this same list instance. The response handler must therefore change it in
     * place rather than assign a new list, or the adapter would never see the rows.
     */
    List<TrainScheduleBean.DataBean> list = new ArrayList<>();
    private String date;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_schedule);
        ButterKnife.bind(this);
        titleName.setText("时刻表");
        if (getIntent() != null) {
            // A missing extra yields null, which is added to the request as it is.
            train_number = getIntent().getStringExtra("train_number");
            date = getIntent().getStringExtra("date");
            callHttp();
            initRecycler();
        }
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/fuli/train_stopstations_list", RequestMethod.POST);
        request.add("train_number",train_number);
        request.add("date",date);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, false);
    }

    private void initRecycler() {

        adapter = new Scheduledapter(this, list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        // With both gestures off, the list cannot be reloaded from this screen. Each visit makes a
        // single request.
        rcyview.setRefreshEnabled(false);
        rcyview.setLoadMoreEnabled(false);
        rcyview.setRefreshProgressStyle(22);
        rcyview.setAdapter(adapter);
    }
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {

        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("时刻表",jsonObject.toString());
            Gson gson = new Gson();
            if (jsonObject.optInt("code") == 200) {
                rcyview.completeRefresh();
                TrainScheduleBean bean = gson.fromJson(jsonObject.toString(), TrainScheduleBean.class);
                // Clearing first means the rows are replaced, so a repeated response cannot
                // duplicate stations.
                list.clear();
                list.addAll( bean.getData() );
                adapter.notifyDataSetChanged();
            } else {
                // For a non-200 code, only the server message is shown and the current list is
                // left as it was.
                AppTools.toast(jsonObject.optString("message"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast("时刻表加载失败，请稍后重试");
        }
    };

    /**
     * Only the back view is routed here, and it simply closes the screen.
     */
    @OnClick({R.id.ic_back})
    public void onViewClicked() {
            finish();
    }
}
