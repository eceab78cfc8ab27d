/*
 * Shows the details of one selected flight, taking the flight data, date and item id from the
 * launching Intent. It fills the header views and hands the same data to a list adapter. onCreate
 * binds views with ButterKnife before initView, and initView acts only when the "seatsList" extra
 * is present. initTime and initSetting both rely on fields that initView sets. The back button
 * closes the screen, and the notice row opens WebViewMarkAct with a fixed page.
 */
package com.syradex.app.view.activity.airlinetickets;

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
import com.syradex.app.bean.CheckAllAirLineListBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.view.activity.WebViewMarkAct;
import com.syradex.app.view.adapter.AirLineNumberDetailListAdapter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AirLineCheCiDetailActivity extends AppCompatActivity {

    @BindView(R.id.train_number_listview)
    ListView trainNumberListview;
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
    @BindView(R.id.train_start_time)
    TextView trainStartTime;
    @BindView(R.id.train_start_city)
    TextView trainStartCity;
    @BindView(R.id.huochepiao_jiantou_hui)
    ImageView huochepiaoJiantouHui;
    @BindView(R.id.train_experence_time)
    TextView trainExperenceTime;
    @BindView(R.id.train_end_time)
    TextView trainEndTime;
    @BindView(R.id.train_end_city)
    TextView trainEndCity;
    @BindView(R.id.train_banci_txt)
    TextView trainBanciTxt;
    @BindView(R.id.train_reserve_type)
    TextView trainReserveType;
    @BindView(R.id.train_reserve_price)
    TextView trainReservePrice;
    @BindView(R.id.buy_intro_txt)
    TextView buyIntroTxt;
    @BindView(R.id.tongzhi_view)
    LinearLayout tongzhi_view;
    @BindView(R.id.train_ticket_intro3)
    RelativeLayout trainTicketIntro3;
    @BindView(R.id.notification_txt)
    TextView notificationTxt;

    /**
     * Created in initView only when flight data arrives, and null otherwise.
     */
    AirLineNumberDetailListAdapter adapter = null;
    /**
     * The flight read from the Intent, and the source of every header value that initSetting
     * shows.
     */
    CheckAllAirLineListBean.DataBean seatsList = null;
    /**
     * Date string from the "seatsDate" extra, expected in the yyyy-MM-dd form that sdf parses.
     */
    private String time = "";
    private Calendar calendar = null;
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    private String item_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_airline_che_ci_detail);
        // Binding must follow setContentView so the ids can be found in the inflated layout.
        ButterKnife.bind(this);
        // Placeholder title, which initView replaces with the date string when flight data is
        // present.
        titleName.setText("车次详情");

        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        // Without this extra the screen keeps the placeholder title, an empty list and unfilled
        // header views.
        if (null != intent.getSerializableExtra("seatsList")) {
            seatsList = (CheckAllAirLineListBean.DataBean) intent.getSerializableExtra("seatsList");
            time = intent.getStringExtra("seatsDate");
            item_id = intent.getStringExtra("item_id");
            // The item id is stored on the bean itself so the adapter receives it together with
            // the flight data.
            seatsList.setItem_id(item_id);
            titleName.setText(time);
            adapter = new AirLineNumberDetailListAdapter(this);
            trainNumberListview.setAdapter(adapter);
            adapter.setDate(time);
            adapter.setData(seatsList);
            initTime();
            initSetting();
        }
    }

    /**
     * 初始化日期
     */
    private void initTime() {
        calendar = Calendar.getInstance();
        try {
            // If the string cannot be parsed, the calendar falls back to the current moment
            // instead of failing.
            calendar.setTime(sdf.parse(time));
        } catch (ParseException e) {
            calendar.setTime(new Date());
        }
    }

    private void initSetting() {
        trainStartTime.setText(seatsList.getDepTime());
        trainEndTime.setText(seatsList.getArriTime());
        trainStartCity.setText(seatsList.getOrgCityName());
        trainEndCity.setText(seatsList.getDstCityName());
        // Company name and code are joined with no gap, then a space, the plane type and a fixed
        // suffix; for example name "X", code "AB" and type "320" give "XAB 320" followed by the
        // suffix.
        trainBanciTxt.setText(seatsList.getFlightCompanyName()+seatsList.getFlightCompanyCode()+" "+ seatsList.getPlaneType() + "机型");
    }

    @OnClick({R.id.ic_back, R.id.tongzhi_view})
    public void onViewClicked(View view) {
        // Only the two ids listed in @OnClick reach here, and any other id passes through without
        // effect.
        switch (view.getId()) {
            case R.id.ic_back:
                this.finish();
                break;
            case R.id.tongzhi_view:
                // The page address and title travel as the "url" and "title" extras for
                // WebViewMarkAct to read.
                Intent intent = new Intent();
                intent.putExtra("url", "https://mall.example/api/index/html5?id=13");
                intent.putExtra("title", "飞机票通知提醒");
                ActivityUtils.push(this, WebViewMarkAct.class, intent);
                break;
        }
    }
}
