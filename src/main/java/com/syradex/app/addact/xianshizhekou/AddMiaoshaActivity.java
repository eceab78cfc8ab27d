/*
 * Shows a form that creates a new timed activity record on a server, or loads and edits an
 * existing one. A non-empty "xianshi_id" intent extra switches to edit mode: the record is fetched
 * with request code 0 and its name, title, description and two times fill the form. A product
 * picker returns a goods id and name through startActivityForResult, and a wheel picker writes the
 * start or end time, with timeType recording which one. Save checks the name and both times, then
 * posts the form with request code 1, and one shared listener tells the two responses apart by
 * that code.
 */
package com.syradex.app.addact.xianshizhekou;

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
import com.syradex.app.view.activity.zhongcao.SelectProductActivity;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONObject;

public class AddMiaoshaActivity extends BaseActivity {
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
    @BindView(R.id.save)
    Button save;
    @BindView(R.id.tv_product_name)
    TextView tv_product_name;
    @BindView(R.id.et_miaoshajiage)
    EditText et_miaoshajiage;
    /**
     * Set once in onCreate; a non-empty value means edit mode, selects the detail fetch and the
     * edit-save endpoint, and is sent with both requests.
     */
    private String xianshi_id;
    /**
     * 1 means the start field and 2 the end field; it is set just before selectTime so the picker
     * callback knows which text to fill, and any value other than 1 goes to the end field.
     */
    int timeType;
    Date mDate;
    /**
     * Request code passed to startActivityForResult and matched again in onActivityResult.
     */
    private static final int 选取商品 = 3622;
    /**
     * Stays null until a product is picked, and is sent on save exactly as it stands.
     */
    String goods_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_miaosha);
        ButterKnife.bind(this);
        xianshi_id = getIntent().getStringExtra("xianshi_id");

        // StringUtil.isEmpty decides the mode, so both a missing extra and an empty one open a
        // blank form.
        if (!StringUtil.isEmpty(xianshi_id)) {
            titleName.setText("编辑活动");
            callhttp();
        } else {
            titleName.setText("新增活动");
        }
    }



    /**
     * Posts only the id with what = 0, so objectListener routes the reply to the detail-parsing
     * branch.
     */
    private void callhttp() {
        Request<JSONObject> recordRequest = NoHttp.createJsonObjectRequest("https://shop.example/api/seller_xianshi/xianshi_edit", RequestMethod.POST);
        recordRequest.add("xianshi_id", xianshi_id);
        CallServer.getRequestInstance().add(this, 0, recordRequest, objectListener, true, true);
    }

    /**
     * Shared by the detail load (what 0) and the save (what 1); both branches treat a "code" of
     * 10000 as success and otherwise toast the server's "message".
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {

        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("限时活动详情", jsonObject.toString());
            final Gson gson = new Gson();
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") == 10000) {
                        // The whole response is mapped by Gson onto XianshiDetailInfo, and getInfo
                        // then reads result.xianshi_info from it.
                        XianshiDetailInfo info = gson.fromJson(jsonObject.toString(), XianshiDetailInfo.class);
                        getInfo(info);
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 10000) {
                        AppTools.toast(jsonObject.optString("message"));
                        // The screen closes only after a successful save; on a failure the form
                        // stays filled so the user can retry.
                        finish();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }


        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Network-level failures from either request only show the exception message, and the
            // form is left unchanged.
            AppTools.toast(exception.getMessage());
        }
    };

    private void getInfo(XianshiDetailInfo info) {
        XianshiDetailInfo.ResultBean.XianshiInfoBean bean = info.getResult().getXianshi_info();
        actNameEdit.setText(bean.getXianshi_name());
        titleEdit.setText(bean.getXianshi_title());
        descEdit.setText(bean.getXianshi_explain());
        // Server timestamps are formatted with the same "yyyy-MM-dd HH:mm" pattern the picker
        // writes, so loaded and picked times look alike and are posted back as that text.
        startTime.setText(AppTools.timestampTotime(bean.getXianshi_starttime(), "yyyy-MM-dd HH:mm"));
        endTime.setText(AppTools.timestampTotime(bean.getXianshi_end_time(), "yyyy-MM-dd HH:mm"));
    }

    /**
     * The generated binding registers this method on all five ids, and each click is dispatched
     * here by view id.
     */
    @OnClick({R.id.ic_back, R.id.start_time_view, R.id.end_time_view, R.id.save, R.id.ll_select_product})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_select_product:
                Intent intent = new Intent(this, SelectProductActivity.class);
                startActivityForResult(intent, 选取商品);
                break;
            case R.id.ic_back:
                finish();
                break;
            case R.id.start_time_view:
                // The keyboard is hidden before the picker opens; timeType is set before
                // selectTime because the picker's callback reads it later.
                SoftKeyboardUtil.hideSoftKeyboard(this);
                timeType = 1;
                selectTime("开始时间");
                break;
            case R.id.end_time_view:
                SoftKeyboardUtil.hideSoftKeyboard(this);
                timeType = 2;
                selectTime("结束时间");
                break;
            case R.id.save:
                // Checks run in this order: name, start time, end time, and the first empty one
                // stops the save with a toast; title, description, price and product are not
                // checked.
                if (StringUtil.isEmpty(actNameEdit.getText().toString())) {
                    AppTools.toast("请输入活动名称");
                    return;
                }
                if (StringUtil.isEmpty(startTime.getText().toString())) {
                    AppTools.toast("请输入活动开始时间");
                    return;
                }
                if (StringUtil.isEmpty(endTime.getText().toString())) {
                    AppTools.toast("请输入活动结束时间");
                    return;
                }
                Request<JSONObject> recordRequest;
                // Edit mode posts to the edit-save endpoint with the id, and create mode posts to
                // the plain save endpoint without one.
                if (!StringUtil.isEmpty(xianshi_id)) {
                    recordRequest = NoHttp.createJsonObjectRequest("https://shop.example/api/seller_xianshi/xianshi_edit_save", RequestMethod.POST);
                    recordRequest.add("xianshi_id", xianshi_id);
                } else {
                    recordRequest = NoHttp.createJsonObjectRequest("https://shop.example/api/seller_xianshi/xianshi_save", RequestMethod.POST);
                }
                recordRequest.add("xianshi_name", actNameEdit.getText().toString());
                recordRequest.add("xianshi_title", titleEdit.getText().toString());
                recordRequest.add("xianshi_explain", descEdit.getText().toString());
                recordRequest.add("goods_id", goods_id);
                recordRequest.add("xianshi_price", et_miaoshajiage.getText().toString());
                // Times are sent as the displayed "yyyy-MM-dd HH:mm" text, not as timestamps.
                recordRequest.add("start_time", startTime.getText().toString());
                recordRequest.add("end_time", endTime.getText().toString());
                // what = 1 makes objectListener toast the result and finish on success.
                CallServer.getRequestInstance().add(this, 1, recordRequest, objectListener, true, true);
                break;
        }
    }

    /**
     * Builds a new picker on each call, showing year, month, day, hour and minute with seconds
     * hidden, which matches the minute-level format written to the field.
     */
    private void selectTime(String name) {
        /*时间选择器*/
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The chosen date is also kept in mDate, and each selection overwrites it
                // whichever field was targeted.
                mDate = date;
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                if (timeType == 1) {//开始时间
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
                .setTitleText(name)
                .setTitleColor(getResources().getColor(R.color.color_333333))
                .setTitleBgColor(Color.WHITE)
                .setTitleSize(18)
                .build();
        pvTime.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick leaves the current product selection untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 选取商品) {
            // A result without "goods_id" is ignored, so an earlier selection survives.
            if (data.getExtras().getString("goods_id") == null) {
                return;
            }
            goods_id = data.getExtras().getString("goods_id");
            String goods_name = data.getExtras().getString("goods_name");
            // Only the name is shown on screen, while the id is kept for the save request.
            tv_product_name.setText(goods_name);
        }
    }
}
