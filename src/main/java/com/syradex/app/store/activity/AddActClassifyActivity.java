/*
 * Shows a form for creating an entry of one of three kinds, selected by the integer "type" extra.
 * Only that kind's section of fields is shown, and the title matches it. Start and end times come
 * from a date-time picker. A click first sets timeType and then opens the picker, and the picker's
 * callback reads timeType to decide which label gets the formatted date. The product row opens
 * SelectProductActivity, and the back row finishes the screen.
 */
package com.syradex.app.store.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.framework.activity.ActivityUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AddActClassifyActivity extends BaseActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.classify_name_edit)
    EditText classifyNameEdit;
    @BindView(R.id.calendar_btn)
    ImageView calendarBtn;
    @BindView(R.id.start_time_view)
    LinearLayout startTimeView;
    @BindView(R.id.start_time)
    TextView startTime;

    @BindView(R.id.calendar_btn2)
    ImageView calendarBtn2;
    @BindView(R.id.end_time_view)
    LinearLayout endTimeView;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.select_pro_view)
    LinearLayout selectProView;
    @BindView(R.id.product_num)
    TextView productNum;

    @BindView(R.id.zhekou_edit)
    EditText zhekouEdit;
    @BindView(R.id.personl_edit)
    EditText personlEdit;
    @BindView(R.id.create_time)
    EditText createTime;
    @BindView(R.id.buy_limit_edit)
    EditText buyLimitEdit;
    @BindView(R.id.save)
    Button save;
    @BindView(R.id.pintuan_view)
    LinearLayout pintuanView;
    @BindView(R.id.kanjia_view)
    LinearLayout kanjiaView;


    /**
     * Read once in onCreate; any value other than 1 and 2, including 3, shows the third section.
     */
    int type;  //1 拼团 2 砍价 3 特卖

    @BindView(R.id.pro_price_edit)
    EditText proPriceEdit;
    @BindView(R.id.buy_num_limit_edit)
    EditText buyNumLimitEdit;
    @BindView(R.id.kanjia_time_limt_edit)
    EditText kanjiaTimeLimtEdit;
    @BindView(R.id.daoshu_limit_edit)
    EditText daoshuLimitEdit;
    @BindView(R.id.kanjia_max_price_edit)
    EditText kanjiaMaxPriceEdit;
    @BindView(R.id.temai_view)
    LinearLayout temaiView;
    @BindView(R.id.temai_price_edit)
    EditText temaiPriceEdit;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_act_classify);
        ButterKnife.bind(this);
        if (getIntent() != null) {
            // Defaults to 1 when no extra is present, so the first section is shown.
            type = getIntent().getIntExtra("type", 1);
        }
        // Exactly one of the three section containers stays visible; the others are set GONE so
        // they take no layout space.
        if (type == 1) {
            titleName.setText("拼团新增");
            pintuanView.setVisibility(View.VISIBLE);
            kanjiaView.setVisibility(View.GONE);
            temaiView.setVisibility(View.GONE);
        } else if (type == 2) {
            titleName.setText("砍价新增");
            pintuanView.setVisibility(View.GONE);
            kanjiaView.setVisibility(View.VISIBLE);
            temaiView.setVisibility(View.GONE);
        } else{
            titleName.setText("特卖新增");
            pintuanView.setVisibility(View.GONE);
            kanjiaView.setVisibility(View.GONE);
            temaiView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * timeType must be set before selectTime because the picker callback reads it later to pick
     * the target label; tapping the end row, for example, sets 2, so the chosen date lands in
     * endTime.
     */
    @OnClick({R.id.ic_back, R.id.select_pro_view, R.id.start_time_view, R.id.end_time_view,R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.start_time_view:
                timeType = 1;
                selectTime("开始时间");
                break;
            case R.id.end_time_view:
                timeType = 2;
                selectTime("结束时间");
                break;
            case R.id.select_pro_view:
                ActivityUtils.push(this, SelectProductActivity.class);
                break;
        }
    }

    /**
     * Builds a new picker on each call, with the year, month, day, hour and minute columns enabled
     * and seconds hidden; the title argument only labels the picker's header.
     */
    private void selectTime(String title) {
        // 时间选择器
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {// 选中事件回调

                // Each pick overwrites mDate, so it holds the latest selection whichever time it
                // was made for.
                mDate = date;
                // The pattern has no seconds, which matches the hidden seconds column; a new
                // formatter is created on each callback.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd HH时mm分");
                // Any timeType other than 1 writes to endTime.
                if (timeType == 1) {
                    startTime.setText(sdf.format(mDate));
                } else {
                    endTime.setText(sdf.format(mDate));
                }
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setCancelColor(getResources().getColor(R.color.color_999999))
                .setSubmitColor(getResources().getColor(R.color.zhuti_org))
                .setBgColor(getResources().getColor(R.color.white))
                .setTextColorCenter(getResources().getColor(R.color.zhuti_org))
                .setTitleText(title).setTitleColor(getResources().getColor(R.color.color_333333))
                .setTitleBgColor(Color.WHITE).setTitleSize(18).build();
        pvTime.show();
    }

    /**
     * Last date picked from either picker; null until the first selection.
     */
    Date mDate;
    /**
     * Set by the click handler just before the picker opens; 0 until then.
     */
    int timeType;//1开始时间 2 结束时间
}
