/*
 * Runs a screen that creates a new time-limited discount activity or edits an existing one.
 * onCreate binds the views and, when the intent carries a xianshi_id, requests that activity's
 * details as request 0. The shared objectListener then fills the form through getInfo. Tapping the
 * start or end row sets timeType and opens a date picker, whose callback writes the formatted time
 * into the row that timeType selects. Save checks the required fields and posts the form as
 * request 1, to the edit-save URL when an id exists and to the create URL otherwise; a success
 * reply closes the screen.
 */
package com.syradex.app.addact.xianshizhekou;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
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
import com.google.gson.Gson;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.SoftKeyboardUtil;
import com.syradex.app.utils.StringUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

/**
 * 限时折扣活动
 */

public class AddTimeLimitDisActActivity extends BaseActivity {
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn2)
    ImageView titleRightBtn2;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.act_name_edit)
    EditText actNameEdit;
    @BindView(R.id.title_edit)
    EditText titleEdit;
    @BindView(R.id.desc_edit)
    EditText descEdit;
    @BindView(R.id.start_time)
    TextView startTime;
    @BindView(R.id.calendar_btn)
    ImageView calendarBtn;
    @BindView(R.id.start_time_view)
    LinearLayout startTimeView;
    @BindView(R.id.end_time)
    TextView endTime;
    @BindView(R.id.calendar_btn2)
    ImageView calendarBtn2;
    @BindView(R.id.end_time_view)
    LinearLayout endTimeView;
    @BindView(R.id.num_edit)
    EditText numEdit;
    @BindView(R.id.save)
    Button save;

    /**
     * Holds the most recently picked date; only the picker callback writes it.
     */
    Date mDate;
    /**
     * Decides which row the next picker result fills: 1 means startTime, and any other value means
     * endTime. onViewClicked sets it just before it opens the picker.
     */
    int timeType;
    /**
     * A null or empty value means create mode. Otherwise the screen is in edit mode, which decides
     * both whether details are loaded and which save URL is used.
     */
    private String xianshi_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_act_xianshi);
        ButterKnife.bind(this);

        titleName.setText("限时折扣");

        xianshi_id = getIntent().getStringExtra("xianshi_id");
        // Only edit mode has existing data to load, so a new activity starts with an empty form.
        if (!StringUtil.isEmpty(xianshi_id)) {
            callhttp();
        }
    }

    /********************************** 获取详情 *****************************************************/
    private void callhttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/seller_xianshi/xianshi_edit", RequestMethod.POST);
        request.add("xianshi_id", xianshi_id);
        // The what value 0 tells the shared listener that this reply is a detail load and not a
        // save.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }
    /**
     * Serves both requests, and the what argument picks the branch. In both branches a code of
     * 10000 is handled as success, and any other code shows the server's message.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("限时活动详情", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") == 10000) {
                        // Gson maps the whole reply object into XianshiDetailInfo, and getInfo
                        // then reads its nested info bean.
                        XianshiDetailInfo bean = gson.fromJson(jsonObject.toString(), XianshiDetailInfo.class);
                        getInfo(bean);
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 10000) {
                        AppTools.toast(jsonObject.optString("message"));
                        // The screen closes only on success, so after a rejected save the user
                        // keeps the form and can correct it.
                        finish();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast(exception.getMessage());
        }

        @Override
        public void onStart(int what) {

        }
    };
    /**
     * Shows the server timestamps in the same "yyyy-MM-dd HH:mm" pattern the picker writes.
     * Because of this, a save that follows a load posts times in one format whether or not the
     * user picked new ones.
     */
    private void getInfo(XianshiDetailInfo bean) {
        XianshiDetailInfo.ResultBean.XianshiInfoBean info = bean.getResult().getXianshi_info();
        actNameEdit.setText(info.getXianshi_name());
        titleEdit.setText(info.getXianshi_title());
        descEdit.setText(info.getXianshi_explain());
        // Concatenating with "" hands setText a string whatever type the getter returns.
        numEdit.setText(info.getXianshi_lower_limit() + "");
        startTime.setText(AppTools.timestampTotime(info.getXianshi_starttime(), "yyyy-MM-dd HH:mm"));
        endTime.setText(AppTools.timestampTotime(info.getXianshi_end_time(), "yyyy-MM-dd HH:mm"));
    }

    @OnClick({R.id.ic_back, R.id.start_time_view, R.id.end_time_view, R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.start_time_view:
                // Hides the soft keyboard so it does not stay open over the picker.
                SoftKeyboardUtil.hideSoftKeyboard(this);
                // This must be set before selectTime, because the picker callback reads timeType
                // only when a date is chosen.
                timeType = 1;
                selectTime("开始时间");
                break;
            case R.id.end_time_view:
                SoftKeyboardUtil.hideSoftKeyboard(this);
                timeType = 2;
                selectTime("结束时间");
                break;
            case R.id.save:
                // 验证信息
                if (StringUtil.isEmpty(actNameEdit.getText().toString())) {
                    AppTools.toast("请输入活动名称");
                    return;
                } else if (StringUtil.isEmpty(startTime.getText().toString())) {
                    AppTools.toast("请输入活动开始时间");
                    return;
                } else if (StringUtil.isEmpty(endTime.getText().toString())) {
                    AppTools.toast("请输入活动结束时间");
                    return;
                } else if (StringUtil.isEmpty(numEdit.getText().toString())) {
                    AppTools.toast("请输入购买下限 1为不限制");
                    return;
                }
                Request<JSONObject> request;
                // The same non-empty test as in onCreate picks edit-save with the id, or create
                // without one.
                if (!StringUtil.isEmpty(xianshi_id)) {
                    request = NoHttp.createJsonObjectRequest("https://shop.example/api/seller_xianshi/xianshi_edit_save", RequestMethod.POST);
                    request.add("xianshi_id", xianshi_id);
                } else {
                    request = NoHttp.createJsonObjectRequest("https://shop.example/api/seller_xianshi/xianshi_save", RequestMethod.POST);
                }
                request.add("xianshi_name", actNameEdit.getText().toString());
                request.add("xianshi_title", titleEdit.getText().toString());
                request.add("xianshi_explain", descEdit.getText().toString());
                request.add("lower_limit", numEdit.getText().toString());
                // Both times are sent as the displayed text, not as timestamps.
                request.add("start_time", startTime.getText().toString());
                request.add("end_time", endTime.getText().toString());
                // The what value 1 routes the reply to the save branch, which closes the screen on
                // success.
                CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
                break;
        }
    }

    /**
     * Builds a new picker on each call, with the title shown in its header. The chosen date
     * reaches startTime or endTime according to timeType.
     */
    private void selectTime(String title) {
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                mDate = date;
                // Minutes and hours are zero-padded, so 9 hours and 5 minutes show as "09:05".
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                if (timeType == 1) {
                    startTime.setText(simpleDateFormat.format(mDate));
                } else {
                    endTime.setText(simpleDateFormat.format(mDate));
                }
            }
        }).setType(new boolean[]{true, true, true, true, true, false})//年月日时分
                .setCancelColor(getResources().getColor(R.color.color_999999))
                .setSubmitColor(getResources().getColor(R.color.zhuti_org))
                .setBgColor(getResources().getColor(R.color.white))
                .setTextColorCenter(getResources().getColor(R.color.zhuti_org))
                .setTitleText(title)
                .setTitleColor(getResources().getColor(R.color.color_333333))
                .setTitleBgColor(Color.WHITE)
                .setTitleSize(18)
                .build();
        pvTime.show();
    }
}
