/*
 * Shows the flights for one route and day, and lets the user step that day backward or forward.
 * onCreate reads the route, day and item id from the starting Intent, posts them to the air lines
 * list endpoint, and sets up a pull-to-refresh list whose pull-down repeats the same request. The
 * shared objectListener fills mList from each successful reply and hands it to the adapter. A tap
 * on a row forwards that row, with the item id and day, to AirLineCheCiDetailActivity. The
 * calendar and date fields stay in step: every day change updates both, then reloads.
 */
package com.syradex.app.view.activity.airlinetickets;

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
import com.syradex.app.bean.CheckAllAirLineListBean;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.library.PullToRefreshBase;
import com.syradex.app.utils.library.PullToRefreshListView;
import com.syradex.app.view.adapter.ChecAirLineTicketListAdapter;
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

public class CheckAllAirLineTicketsActivity extends AppCompatActivity {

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
    private ChecAirLineTicketListAdapter mAdapter;
    /**
     * The same pattern parses the incoming date and formats each stepped date. That keeps the day
     * shown, the day posted and the calendar in one yyyy-MM-dd form.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * 开始城市
     */
    private String start_addr;
    /**
     * 开始城市的code
     */
    private String airStartCode;
    /**
     * 结束城市的code
     */
    private String airEndCode;
    /**
     * 结束地点
     */
    private String end_addr;
    /**
     * 日期
     */
    private String date;

    /**
     * Passed through unchanged: it is posted with every request and copied onto the tapped row and
     * into the next Intent.
     */
    private String item_id;

    /**
     * The selected day; initView sets it and the two step buttons move it one day at a time.
     */
    private Calendar calendar;

    /**
     * Rows of the latest successful reply; the item click handler indexes into this list.
     */
    List<CheckAllAirLineListBean.DataBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_all_tickets);
        // Binding must come before initView, which writes into titleName and trainDayRili.
        ButterKnife.bind(this);
        initView();
        callHttp();
        initAdapter();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            start_addr = intent.getStringExtra("start_addr");
            airStartCode = intent.getStringExtra("airStartCode");
            airEndCode = intent.getStringExtra("airEndCode");
            end_addr = intent.getStringExtra("end_addr");
            date = intent.getStringExtra("date");
            item_id = intent.getStringExtra("item_id");
            titleName.setText(start_addr + "-" + end_addr);
            trainDayRili.setText(date);

            // A parsed date lands at the start of that day. If parsing fails, the calendar starts
            // from the current moment, while date keeps its original text and is still posted as
            // is.
            calendar = Calendar.getInstance();
            Date d;
            try {
                d = sdf.parse(date);
            } catch (ParseException e) {
                d = new Date();
            }
            calendar.setTime(d);
        }
    }

    /**
     * 初始化控件
     */
    private void initAdapter() {
        mAdapter = new ChecAirLineTicketListAdapter(CheckAllAirLineTicketsActivity.this);
        listview.setAdapter(mAdapter);
        listview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // Only pulling from the start is enabled by the mode above, so the pull-up callback is
        // left empty.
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
                // The reported position is taken as one past the mList index: the first row,
                // reported as position 1, maps to mList.get(0).
                CheckAllAirLineListBean.DataBean seatsList = mList.get(position - 1);
                seatsList.setItem_id(item_id);
                Intent intent = new Intent(CheckAllAirLineTicketsActivity.this, AirLineCheCiDetailActivity.class);
                intent.putExtra("seatsList", seatsList);
                intent.putExtra("seatsDate", date);
                intent.putExtra("item_id", item_id);
                startActivity(intent);
            }
        });
    }

    private void callHttp() {
        // Sends the city codes, not the display names, as start_addr and end_addr. Request id 0
        // routes the reply to case 0 of objectListener.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/fuli/air_lines_list", RequestMethod.POST);
        request.add("start_addr", airStartCode);
        request.add("end_addr", airEndCode);
        request.add("date", date);
        request.add("item_id", item_id);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject obj = response.get();
            Log.e("查询所有飞机票", obj.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    listview.onRefreshComplete();
                    // Only code 200 counts as success. Any other code leaves mList as it was and
                    // shows the server's message.
                    if (obj.optInt("code") == 200) {
                        final CheckAllAirLineListBean ticketsBean = gson.fromJson(obj.toString(), CheckAllAirLineListBean.class);
                        // The list is replaced rather than appended to, so a pull-down or a day
                        // change shows only the rows for the current day.
                        mList.clear();
                        mList.addAll(ticketsBean.getData());
                        mAdapter.setList(mList);
                        mAdapter.notifyDataSetChanged();
                        // The empty view is set only when the reply has no rows, and nothing here
                        // removes it after a later reply that does have rows.
                        if (ticketsBean.getData().size() == 0) {
                            listview.setEmptyView(llNoData);
                        }
                    } else {
                        AppTools.toast(obj.optString("message"));
                    }
                    break;
                case 1:
                    if (obj.optInt("code") == 200) {

                    } else {
                        AppTools.toast(obj.optString("message"));
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception e, int responseCode, long networkMillis) {
            // Failure also ends the refresh, so a failed pull-down does not leave the list
            // refreshing.
            listview.onRefreshComplete();
            AppTools.toast(e.getMessage());
        }
    };

    @OnClick({R.id.ic_back, R.id.train_day_before, R.id.train_day_rili, R.id.train_day_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.train_day_before:
                // The start of the selected day is compared with now. For today's date, its
                // midnight is already past, so stepping back is refused. For tomorrow, midnight is
                // still ahead, so the view steps back to today.
                if (calendar.getTime().before(new Date())) {
                    AppTools.toast("过去的票无法获取");
                    return;
                }
                // Old rows are cleared before the new request, so they are not shown under the new
                // date while it loads.
                mAdapter.clearData();
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                date = sdf.format(calendar.getTime());
                trainDayRili.setText(date);
                callHttp();
                break;
            case R.id.train_day_next:
                mAdapter.clearData();
                // Calendar carries over month and year ends, so stepping forward from the last day
                // of a month gives the first day of the next month.
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                date = sdf.format(calendar.getTime());
                trainDayRili.setText(date);
                callHttp();
            default:
                break;
        }
    }
}
