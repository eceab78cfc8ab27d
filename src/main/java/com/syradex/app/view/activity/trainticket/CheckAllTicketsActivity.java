/*
 * Lists the trains between two stations on one day and lets the user move that day back and
 * forward. The start station, end station and date arrive as intent extras; initView reads them
 * and seeds calendar, callHttp posts them to the train lines endpoint, and objectListener replaces
 * mList and the adapter's rows with the result. A pull-down refresh repeats the same request, and
 * the day buttons shift calendar by one day and request again. Tapping a row opens the detail
 * screen with that train and the current date. initView must run before callHttp, because the
 * request reads the three fields that initView fills.
 */
package com.syradex.app.view.activity.trainticket;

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
import com.syradex.app.bean.CheckAllTicketsBean;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.library.PullToRefreshBase;
import com.syradex.app.utils.library.PullToRefreshListView;
import com.syradex.app.view.adapter.CheckAllTicketListAdapter;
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

/*
     查询所有火车票
* */
public class CheckAllTicketsActivity extends AppCompatActivity {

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
     * These are the request parameters; date is kept as yyyy-MM-dd text and rewritten whenever the
     * day changes.
     */
    private String start_addr, end_addr, date;
    private CheckAllTicketListAdapter mAdapter;
    /**
     * Holds the shown day and is the source for the previous and next day; it stays null if the
     * activity started without an intent.
     */
    private Calendar calendar;
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Holds the rows currently shown; row clicks read their train from it.
     */
    List<CheckAllTicketsBean.DataBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_all_tickets);
        ButterKnife.bind(this);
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

            titleName.setText(start_addr + "-" + end_addr);
            trainDayRili.setText(date);

            calendar = Calendar.getInstance();
            Date resultDate;
            // A missing or malformed date falls back to the current moment, so paging still has a
            // starting day, although date keeps the original text until a day button rewrites it.
            try {
                resultDate = sdf.parse(date);
            } catch (ParseException e) {
                resultDate = new Date();
            }
            calendar.setTime(resultDate);

        }
    }

    private void initAdapter() {
        mAdapter = new CheckAllTicketListAdapter(this);
        listview.setAdapter(mAdapter);

        // Only pull-down refresh is enabled; the pull-up callback is left empty.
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
                // Click positions run one higher than mList indices: a tap at position 1 reads
                // mList.get(0).
                CheckAllTicketsBean.DataBean SeatsList = mList.get(position - 1);

                Intent intent = new Intent(CheckAllTicketsActivity.this, TrainCheCiDetailActivity.class);
                // The DataBean travels as a Serializable extra, and TrainCheCiDetailActivity reads
                // it back under the same key.
                intent.putExtra("seatsList", SeatsList);
                intent.putExtra("seatsDate", date);
                startActivity(intent);
            }
        });
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/fuli/train_lines_list", RequestMethod.POST);
        request.add("start_addr", start_addr);
        request.add("end_addr", end_addr);
        request.add("date", date);
        // The what value here is 0, which selects the list branch in objectListener.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("查询所有票", jsonObject.toString());
            Gson gson = new Gson();
            CheckAllTicketsBean ticketsBean;
            switch (what) {
                case 0:
                    // Anything other than code 200 shows the server's message and ends the refresh,
                    // and the list keeps its current rows.
                    if (jsonObject.optInt("code") == 200) {
                        listview.onRefreshComplete();
                        // The whole JSON object is mapped onto CheckAllTicketsBean, and its data
                        // list replaces mList, so a refresh never duplicates rows.
                        ticketsBean = gson.fromJson(jsonObject.toString(), CheckAllTicketsBean.class);
                        mList.clear();
                        mList.addAll(ticketsBean.getData());
                        mAdapter.setList(mList);
                        mAdapter.notifyDataSetChanged();
                        // An empty result makes llNoData the list's empty view.
                        if (ticketsBean.getData().size() == 0) {
                            listview.setEmptyView(llNoData);
                        }
                    } else {
                        listview.onRefreshComplete();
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

        @Override
        public void onStart(int what) {

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A network failure also ends the refresh spinner and shows the exception's message.
            listview.onRefreshComplete();
            AppTools.toast(exception.getMessage());
        }
    };

    @OnClick({R.id.ic_back, R.id.train_day_before, R.id.train_day_rili, R.id.train_day_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.train_day_before:
                // After a successful parse, calendar holds midnight of the shown day. On today's
                // date that is already before now, so the step back is refused; on tomorrow it is
                // still ahead, so the user can step back to today but no further.
                if (calendar.getTime().before(new Date())) {
                    AppTools.toast("过去的票无法获取");
                    return;
                }
                // Old rows are cleared before the new request, so the previous day's trains are
                // not shown under the new date.
                mAdapter.clearData();
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                date = sdf.format(calendar.getTime());
                trainDayRili.setText(date);
                callHttp();
                break;
            case R.id.train_day_rili:
                break;
            // Moving forward has no upper limit on the date.
            case R.id.train_day_next:
                mAdapter.clearData();
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                date = sdf.format(calendar.getTime());
                trainDayRili.setText(date);
                callHttp();
                break;
        }
    }
}
