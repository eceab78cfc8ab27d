/*
 * Loads the signed-in user's saved contacts into a pull-to-refresh list so the user can pick
 * passengers and hand them back to the screen that opened this one. onCreate sets the title from
 * the "type" extra, queues the first load and then wires the adapter. Loads (what 0) and deletes
 * (what 1) share one listener. A successful load replaces the shared list, and a successful delete
 * triggers a fresh load. Pulling down or returning from the add screen with RESULT_OK also
 * reloads, and confirm returns the adapter's selection as the activity result.
 */
package com.syradex.app.view.activity.trainticket;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syradex.app.Login2Act;
import com.syradex.app.R;
import com.syradex.app.bean.TrainPassengerInfo;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.library.PullToRefreshBase;
import com.syradex.app.utils.library.PullToRefreshListView;
import com.syradex.app.view.adapter.TrainSelectPassengerListAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TrainSelectPassengerActivity extends AppCompatActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.select_passenger_add_view)
    RelativeLayout selectPassengerAddView;
    @BindView(R.id.select_passenger_listview)
    PullToRefreshListView listview;
    /**
     * Backing store whose indexes match the adapter positions passed to deleteContactHttp; it is
     * cleared and refilled on every successful load, so positions stay aligned with the last
     * loaded data.
     */
    private final List<TrainPassengerInfo.DataBean> list = new ArrayList<>();
    TrainSelectPassengerListAdapter adapter = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_select_passenger);
        ButterKnife.bind(this);
        titleName.setText("选择乘客");
        if (getIntent() != null) {
            // Only type 2 selects the alternative title; any other value, including the -1 used
            // when the extra is absent, keeps the default title.
            if (getIntent().getIntExtra("type", -1) == 2) {
                titleName.setText("选择乘机人");
            } else {
                titleName.setText("选择乘客");
            }
        }
        callHttp();
        initAdapter();
    }

    /**
     * With no stored user it opens the login screen instead of sending anything; otherwise it
     * posts the token and asks for page 1 with a page size of 16, so reloads always fetch the same
     * first page.
     */
    private void callHttp() {
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/user/top_contacts", RequestMethod.POST);
            request.add("token", SharedInfo.getInstance().gettToken());
            request.add("page", 1);
            request.add("page_size", 16);
            // Request code 0 routes the response to the load branch of objectListener, which stops
            // the refresh indicator and replaces the list.
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
        } else {
            ActivityUtils.push(this, Login2Act.class);
        }
    }

    private void initAdapter() {
        adapter = new TrainSelectPassengerListAdapter(this);
        // Only pull-down is enabled, so the pull-up callback is never reached; pull-down re-runs
        // the same first-page load.
        listview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                callHttp();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
        adapter.setDeleteClickListener(new TrainSelectPassengerListAdapter.OnItemDeleteClickListener() {
            @Override
            public void onItemClick(int position) {
                // The adapter reports a position, which deleteContactHttp uses as an index into
                // list.
                deleteContactHttp(position);
            }
        });
        // The footer's button opens the login screen, letting the user switch accounts from the
        // bottom of the list.
        View footView = LayoutInflater.from(this).inflate(R.layout.train_passager_footview, null);
        footView.findViewById(R.id.my_phone);
        TextView change_account_btn = footView.findViewById(R.id.change_account_btn);
        SharedInfo.getInstance().getUserInfoBean();

        change_account_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.push(TrainSelectPassengerActivity.this, Login2Act.class);
            }
        });
        // The footer is added before setAdapter, the order older ListView versions required for
        // footers.
        listview.getRefreshableView().addFooterView(footView);
        listview.setAdapter(adapter);
    }

    /**
     * Sends the id of the contact at position under request code 1; position must lie within list,
     * which mirrors what the adapter was last given.
     */
    private void deleteContactHttp(int position) {
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/user/del_contacts", RequestMethod.POST);
            request.add("token", SharedInfo.getInstance().gettToken());
            request.add("id", list.get(position).getId());
            CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
        } else {
            ActivityUtils.push(this, Login2Act.class);
        }
    }

    int page = 1;

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("常旅列表", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    listview.onRefreshComplete();
                    // The refresh indicator has already been stopped above, whatever code the
                    // server returns; only code 200 replaces the contents, and any other code just
                    // shows the server's message.
                    if (jsonObject.optInt("code") == 200) {
                        TrainPassengerInfo passengerInfo = gson.fromJson(jsonObject.toString(), TrainPassengerInfo.class);
                        list.clear();
                        list.addAll(passengerInfo.getData());
                        adapter.setList(list);
                        adapter.notifyDataSetChanged();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 200) {
                        // Rather than removing the row locally, the whole list is reloaded, so
                        // list and the adapter's positions stay in step with the server.
                        callHttp();
                    } else {

                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Only load requests are tied to a pull-to-refresh, so only they stop the indicator;
            // every failure shows the exception message.
            if (what == 0) {
                listview.onRefreshComplete();
            }
            AppTools.toast(exception.getMessage());
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with RESULT_OK reloads, whatever the request code, including 102 from the
        // add-passenger screen.
        if (resultCode == RESULT_OK) {
            callHttp();
        }
    }


    @OnClick({R.id.ic_back, R.id.select_passenger_add_view, R.id.confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.select_passenger_add_view:
                Intent addPassenger = new Intent(this, TrainEditPassengerActivity.class);
                startActivityForResult(addPassenger, 102);
                break;
            case R.id.confirm_btn:
                com.syradex.app.framework.log.Log.e("======", "selectList2: " + adapter.getSelectList().size());
                Intent select = new Intent(this, TrainTicketReServerActivity.class);
                // The selection goes out under "passengerList" as a Serializable; setResult
                // delivers this intent to whichever screen started this one for a result, and the
                // named class is not launched here.
                select.putExtra("passengerList", (Serializable) adapter.getSelectList());
                setResult(RESULT_OK, select);
                finish();
                break;
        }
    }
}
