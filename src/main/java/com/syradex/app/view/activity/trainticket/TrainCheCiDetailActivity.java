/*
 * Shows one train's times, stations and number for the date chosen on the previous screen.
 * initView reads the DataBean and the date from the intent and hands both to
 * TrainNumberDetailListAdapter; initTime then turns the date into calendar, and initSetting copies
 * the train's fields into the header views. Taps close the screen, open the ticket rules page in
 * WebViewMarkAct, or open TrainScheduleActivity for this train and date.
 */
package com.syradex.app.view.activity.trainticket;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syradex.app.R;
import com.syradex.app.bean.CheckAllTicketsBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.utils.LogUtils;
import com.syradex.app.utils.library.TimeUtils;
import com.syradex.app.view.activity.WebViewMarkAct;
import com.syradex.app.view.adapter.TrainNumberDetailListAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/*
         车次详情界面
* */
public class TrainCheCiDetailActivity extends AppCompatActivity {

    @BindView(R.id.huochepiao_jiantou_hui)
    ImageView huochepiaoJiantouHui;
    @BindView(R.id.train_start_time)
    TextView trainStartTime;
    @BindView(R.id.train_start_city)
    TextView trainStartCity;
    @BindView(R.id.train_experence_time)
    TextView trainExperenceTime;
    @BindView(R.id.train_end_time)
    TextView trainEndTime;
    @BindView(R.id.train_end_city)
    TextView trainEndCity;
    @BindView(R.id.train_banci_txt)
    TextView trainBanciTxt;
    @BindView(R.id.train_day_before)
    TextView trainDayBefore;
    @BindView(R.id.train_day_rili)
    TextView trainDayRili;
    @BindView(R.id.train_day_next)
    TextView trainDayNext;
    @BindView(R.id.train_number_listview)
    ListView trainNumberListview;
    @BindView(R.id.buy_tickets_intro)
    TextView buy_tickets_intro;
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
    @BindView(R.id.schedule_btn)
    RelativeLayout schedule_btn;

    /**
     * These stay null when the intent carries no seatsList extra; the schedule button checks for
     * that before using seatsList.
     */
    TrainNumberDetailListAdapter adapter = null;
    CheckAllTicketsBean.DataBean seatsList = null;

    /**
     * Holds the date text as passed in, expected as yyyy-MM-dd; it stays empty without the
     * seatsList extra.
     */
    private String time = "";
    private Calendar calendar = null;
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_train_che_ci_detail);
        ButterKnife.bind(this);
        // This title is replaced by the date in initView when train data is present.
        titleName.setText("车次详情");
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        // Everything else on the screen is filled only when the seatsList extra exists; without it
        // the views keep their layout defaults.
        if (intent.getSerializableExtra("seatsList") != null) {
            seatsList = (CheckAllTicketsBean.DataBean) intent.getSerializableExtra("seatsList");
            time = intent.getStringExtra("seatsDate");
            LogUtils.d("=======", "车次详情date: " + time);

            titleName.setText(time);

            adapter = new TrainNumberDetailListAdapter(this);
            trainNumberListview.setAdapter(adapter);
            // The date and the train are given to the adapter here; initSetting fills the header
            // views separately.
            adapter.setDate(time);
            adapter.setData(seatsList);

            initTime();
            initSetting();
        }
    }

    private void initTime() {
        calendar = Calendar.getInstance();
        // An unparsable date falls back to now, so calendar is never left null once initTime runs;
        // trainDayRili still shows the original text.
        try {
            calendar.setTime(sdf.parse(time));
        } catch (ParseException e) {
            calendar.setTime(new Date());
        }
        trainDayRili.setText(time);
    }

    private void initSetting() {
        trainStartTime.setText(seatsList.getStartTime());
        trainEndTime.setText(seatsList.getEndTime());
        // runTime must be a decimal integer string, or Integer.parseInt throws
        // NumberFormatException and onCreate fails.
        trainExperenceTime.setText(TimeUtils.change(Integer.parseInt(seatsList.getRunTime())));
        trainStartCity.setText(seatsList.getCurrentStartStationName());
        trainEndCity.setText(seatsList.getCurrentEndStationName());
        trainBanciTxt.setText(seatsList.getTrainNumber());
    }

    @OnClick({R.id.ic_back, R.id.buy_tickets_intro, R.id.train_day_rili, R.id.train_day_next, R.id.schedule_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.buy_tickets_intro:
                Intent intent = new Intent();
                // The url and title are the extras that WebViewMarkAct is given to load and label
                // the page.
                intent.putExtra("url", "https://shop.example/api/index/html5?id=12");
                intent.putExtra("title", "购票退改须知");
                ActivityUtils.push(TrainCheCiDetailActivity.this, WebViewMarkAct.class, intent);
                break;
            // Taps on the calendar and next day labels are accepted but change nothing on this
            // screen.
            case R.id.train_day_rili:
                break;
            case R.id.schedule_btn:
                // Without train data there is no train number to look up, so the tap does nothing.
                if (seatsList != null) {
                    Intent intent1 = new Intent();
                    // Passes the train number and the same date text that this screen received.
                    intent1.putExtra("train_number",seatsList.getTrainNumber());
                    intent1.putExtra("date",time);
                    ActivityUtils.push(TrainCheCiDetailActivity.this, TrainScheduleActivity.class, intent1);

                }
                break;
            case R.id.train_day_next:
                break;
        }
    }

}
