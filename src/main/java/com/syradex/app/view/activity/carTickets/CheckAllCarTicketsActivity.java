/*
 * Shows the coach lines between two places for one day. The start place, end place and date arrive
 * as intent extras, are sent as a POST request, and the parsed result fills a pull-to-refresh
 * list. The date string and the calendar field are kept in step so the previous and next buttons
 * can move the day, re-query and show the new date in the header. A single HTTP listener handles
 * every response: it ends the pull-to-refresh state and then either swaps in the new rows or shows
 * the server message.
 */
package com.syradex.app.view.activity.carTickets;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.bean.CheckAllCarListBean;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.library.PullToRefreshBase;
import com.syradex.app.utils.library.PullToRefreshListView;
import com.syradex.app.view.adapter.CheckAllCarListAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * 查询所有汽车票信息
 */
public class CheckAllCarTicketsActivity extends AppCompatActivity {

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
    @BindView(R.id.train_day_before)
    TextView trainDayBefore;
    @BindView(R.id.train_day_rili)
    TextView trainDayRili;
    @BindView(R.id.train_day_next)
    TextView trainDayNext;
    @BindView(R.id.listview)
    PullToRefreshListView listview;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * Shared by initView, which parses the incoming date, and by the day buttons, which format the
     * stepped date. Both sides therefore use the same yyyy-MM-dd text that the server receives.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    private String start_addr;
    private String end_addr;
    /**
     * Current query day as text. callHttp always sends this value, so it must be updated before
     * each re-query.
     */
    private String date;
    private String item_id;
    private String airStartCode;
    private String airEndCode;
    /**
     * Same day as date, held as a Calendar so whole days can be added or subtracted. It stays null
     * if the activity starts without an intent.
     */
    private Calendar calendar;

    private CheckAllCarListAdapter mAdapter;
    /**
     * Backing list reused across loads: each successful response clears and refills it instead of
     * appending.
     */
    List<CheckAllCarListBean.DataBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_all_tickets);
        ButterKnife.bind(this);
        // initView must run first because callHttp reads the start, end and date fields it fills
        // in. The response listener uses mAdapter, which initAdapter creates here.
        initView();
        callHttp();
        initAdapter();
    }

    private void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            start_addr = intent.getStringExtra("start_addr");
            end_addr = intent.getStringExtra("end_addr");
            date = intent.getStringExtra("date");
            item_id=intent.getStringExtra("item_id");
            titleName.setText(start_addr + "-" + end_addr);
            trainDayRili.setText(date);
            calendar = Calendar.getInstance();
            Date day = null;
            // If the date text can't be parsed, the calendar falls back to the current moment. The
            // day buttons then still have a starting point, while the header keeps the original
            // text.
            try {
                day = sdf.parse(date);
            } catch (ParseException e) {
                day = new Date();
            }
            calendar.setTime(day);
        }
    }

    private void initAdapter() {
        mAdapter = new CheckAllCarListAdapter(this);
        listview.setAdapter(mAdapter);
        // Only pulling from the start is enabled; that refresh re-runs the same query for the
        // current date.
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
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp
                .createJsonObjectRequest(
                        "https://shop.example/api/fuli/coach_lines_list",
                        RequestMethod.POST);
        request.add("start_addr",start_addr);
        request.add("end_addr",end_addr);
        request.add("date",date);
        // Request id 0 routes the response to the first case in the listener's switch.
        CallServer.getRequestInstance()
                .add(this, 0, request, objectListener, true, true);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {

        @Override
        public void onStart(int what) {

        }

        @Override
        public void onFailed(int what, String url, Object tag,
                             Exception exception, int responseCode, long networkMillis) {
            // The refresh indicator is stopped on failure as well, otherwise a pull would leave
            // the list stuck in its refreshing state.
            listview.onRefreshComplete();
            AppTools.toast(exception.getMessage());
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {

            JSONObject jsonObject = response.get();
            Log.e("查询所有汽车票", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    listview.onRefreshComplete();
                    // A body code of 200 marks success. Any other code shows the server's message
                    // and leaves the current rows in place.
                    if (jsonObject.optInt("code") == 200) {

                        CheckAllCarListBean ticketsBean = gson.fromJson(jsonObject.toString(), CheckAllCarListBean.class);
                        mList.clear();
                        mList.addAll(ticketsBean.getData());
                        mAdapter.setList(mList);
                        mAdapter.notifyDataSetChanged();
                        // On an empty result llNoData becomes the list's empty view.
                        if (ticketsBean.getData().size() == 0) {
                            listview.setEmptyView(llNoData);
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 200) {
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;

            }

        }
    };

    @OnClick({R.id.ic_back,  R.id.train_day_before, R.id.train_day_next,R.id.train_day_rili})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;


            case R.id.train_day_before:
                // When the date parsed, calendar holds midnight of the shown day. From today's
                // date that midnight is already before now, so the step back is refused. From
                // tomorrow it is after now, so the list moves back to today.
                if(calendar.getTime().before(new Date())){
                    AppTools.toast("过去的票无法获取");
                    return;
                }
                // Old rows are cleared before the new request so the previous day's lines aren't
                // shown under the new date while it loads.
                mAdapter.clearData();
                calendar.add(Calendar.DATE, -1);
                date = sdf.format(calendar.getTime());
                trainDayRili.setText(date);
                callHttp();
                break;
            case R.id.train_day_next:
                mAdapter.clearData();
                // Calendar.add rolls month and year as needed, so stepping past the last day of a
                // month gives the first day of the next.
                calendar.add(Calendar.DATE, +1);
                date = sdf.format(calendar.getTime());
                trainDayRili.setText(date);
                callHttp();
                break;
        }
    }
}
