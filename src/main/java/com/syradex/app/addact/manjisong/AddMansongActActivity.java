/*
 * Drives a form for setting up a promotion built from an order threshold, an amount off and a
 * chosen gift product, or for showing an existing one. If the launching intent carries a
 * mansong_id, the save button is hidden and a GET request fills the name and time fields.
 * Otherwise the user picks the start and end times from a picker and a product from a second
 * screen (request code 100), then saves with a POST. Both requests share one listener that tells
 * them apart by the what code: 0 for the detail fetch and 1 for the save.
 */
package com.syradex.app.addact.manjisong;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

public class AddMansongActActivity extends BaseActivity {
    @BindView(R.id.save)
    Button save;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.select_product_view)
    LinearLayout select_product_view;
    @BindView(R.id.select_product_name)
    TextView select_product_name;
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
    @BindView(R.id.man_price_edit)
    EditText manPriceEdit;
    @BindView(R.id.lijian_edit)
    EditText lijianEdit;
    @BindView(R.id.desc_edit)
    EditText descEdit;

    /**
     * Set only from the product picker's result; it stays empty until then, and save refuses to
     * run while it is empty.
     */
    private String goods_id = "";
    private String goods_name = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_act_mansong);
        ButterKnife.bind(this);
        titleName.setText("添加满即送活动");
        // The detail request writes into bound views, so ButterKnife.bind must run before this
        // branch starts it.
        mansong_id = getIntent().getStringExtra("mansong_id");
        if(!StringUtil.isEmpty(mansong_id)){
            save.setVisibility(View.GONE);
            callhttp();
        }
    }

    private String mansong_id;


    /**
     * The what code 0 routes the response to the detail branch of objectListener; the two flags
     * are passed to CallServer unchanged.
     */
    private void callhttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/seller_mansong/mansong_detail",
                RequestMethod.GET);
        request.add("mansong_id", mansong_id);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    /**
     * Serves both requests; each branch counts a response as successful only when its code equals
     * 10000, and otherwise shows the server's message and leaves the screen unchanged.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("满送活动详情", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") == 10000) {
                        // Gson maps the entire response body, not just its result part, onto
                        // ManSongDetailInfo.
                        ManSongDetailInfo bean = gson.fromJson(jsonObject.toString(), ManSongDetailInfo.class);
                        getInfo(bean);
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 10000) {
                        AppTools.toast(jsonObject.optString("message"));
                        // After a successful save the screen closes, returning the user to the
                        // previous one.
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
     * Fills only the name and the two times; the timestamps are converted to the same "yyyy-MM-dd
     * HH:mm" pattern the picker writes, so both sources show matching text.
     */
    private void getInfo(ManSongDetailInfo bean) {
        ManSongDetailInfo.ResultBean.MansongInfoBean info=bean.getResult().getMansong_info();
        actNameEdit.setText(info.getMansong_name());
        startTime.setText(AppTools.timestampTotime(info.getMansong_starttime(),"yyyy-MM-dd HH:mm"));
        endTime.setText(AppTools.timestampTotime(info.getMansong_endtime(),"yyyy-MM-dd HH:mm"));
    }

    @OnClick({R.id.ic_back,  R.id.start_time_view,R.id.end_time_view,R.id.select_product_view, R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.start_time_view:
                SoftKeyboardUtil.hideSoftKeyboard(AddMansongActActivity.this);
                // The picker callback reads timeType when a date is chosen, so it has to be set
                // before selectTime opens the picker.
                timeType=1;
                selectTime("开始时间");
                break;
            case R.id.end_time_view:
                SoftKeyboardUtil.hideSoftKeyboard(AddMansongActActivity.this);
                timeType=2;
                selectTime("结束时间");
                break;
            case R.id.select_product_view:
                Intent intent = new Intent(AddMansongActActivity.this, SelectMansongProductActivity.class);
                // This request code has to match the check in onActivityResult, or the chosen
                // product is ignored.
                startActivityForResult(intent, 100);
                break;
            case R.id.save:
                // Fields are checked in form order; the first missing one shows its toast and
                // stops the save, and the description is optional.
                if (StringUtil.isEmpty(actNameEdit.getText().toString())) {
                    AppTools.toast("请输入活动名称");
                    return;
                }
                if (StringUtil.isEmpty(startTime.getText().toString())) {
                    AppTools.toast("请选择活动开始时间");
                    return;
                }
                if (StringUtil.isEmpty(endTime.getText().toString())) {
                    AppTools.toast("请选择活动结束时间");
                    return;
                }
                if (StringUtil.isEmpty(goods_id)) {
                    AppTools.toast("请选择活动礼品");
                    return;
                }
                if (StringUtil.isEmpty(manPriceEdit.getText().toString())) {
                    AppTools.toast("请输入单笔订单满金额");
                    return;
                }
                if (StringUtil.isEmpty(lijianEdit.getText().toString())) {
                    AppTools.toast("请输入立减金额");
                    return;
                }

                // Joins threshold, reduction and product id with commas, e.g. 100, 10 and 57 give
                // "100,10,57"; the amounts are sent as typed, with no numeric check.
                String mansong_rule = manPriceEdit.getText().toString() + "," + lijianEdit.getText().toString()
                        + "," + goods_id;
                Log.e("======", "mansong_rule:" + mansong_rule);

                Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/seller_mansong/mansong_save",
                        RequestMethod.POST);
                request.add("mansong_name", actNameEdit.getText().toString());
                // Times are sent as the displayed "yyyy-MM-dd HH:mm" text, not as timestamps.
                request.add("start_time", startTime.getText().toString());
                request.add("end_time", endTime.getText().toString());
                request.add("mansong_rule", mansong_rule);
                request.add("remark", descEdit.getText().toString());
                // The what code 1 routes the response to the save branch, which closes the screen
                // on success.
                CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
                break;
        }
    }


    /**
     * A value of 1 makes the picker fill the start time; any other value fills the end time.
     */
    int timeType;
    /**
     * The last picked date, shared by both pickers and overwritten on each selection.
     */
    Date mDate;

    private void selectTime(String title) {
        TimePickerView pvTime = new TimePickerView.Builder(AddMansongActActivity.this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                mDate = date;
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                if (timeType == 1) {
                    startTime.setText(format.format(mDate));
                } else {
                    endTime.setText(format.format(mDate));
                }
            }

        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setCancelColor(getResources().getColor(R.color.color_999999))
                .setSubmitColor(getResources().getColor(R.color.zhuti_org))
                .setBgColor(getResources().getColor(R.color.white))
                .setTextColorCenter(getResources().getColor(R.color.zhuti_org))
                .setTitleText(title)
                .setTitleColor(getResources().getColor(R.color.color_333333))
                .setTitleBgColor(Color.WHITE)
                .setTitleSize(18)//标题文字大小
                .build();
        pvTime.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any non-null data returned for request 100 replaces the
        // current product selection.
        if (data != null && requestCode == 100) {
            goods_id = data.getStringExtra("good_id");
            goods_name = data.getStringExtra("good_name");
            select_product_name.setText("已选：" + goods_name);
        }
    }
}
