/*
 * Runs a form for adding or editing a pintuan activity. A non-empty pintuan_id extra puts it in
 * edit mode: onCreate fetches the stored record with a GET tagged as request 0, and getInfo fills
 * the fields from the reply. The product comes back from SelectPintuanProductActivity through
 * onActivityResult, and the start and end times come from the picker that selectTime opens; both
 * write into the shared goods fields and time TextViews. Save checks that each field is non-empty
 * and then posts to the edit or add endpoint, tagged as request 1. The single objectListener
 * routes both replies by that tag.
 */
package com.syradex.app.addact.pintuan;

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
import com.syradex.app.utils.ToastUtils;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

public class AddPinTuanActActivity extends BaseActivity {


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
    @BindView(R.id.chengtuan_zhekou_edit)
    EditText chengtuanZhekouEdit;
    @BindView(R.id.chengtuan_person_num_edit)
    EditText chengtuanPersonNumEdit;
    @BindView(R.id.chengtuan_shixian_edit)
    EditText chengtuanShixianEdit;
    @BindView(R.id.buy_limit)
    EditText buyLimit;
    /**
     * Starts empty, so the save check rejects the form until getInfo or onActivityResult supplies
     * a product id; it is sent as pintuan_goods_id.
     */
    private String goods_id = "";
    private String goods_name = "";
    /**
     * Selects which TextView the shared picker callback fills. Each click handler sets it just
     * before selectTime: 1 means the start time, and any other value (2 is used) means the end
     * time.
     */
    int timeType;
    /**
     * Holds the last date picked, even one the callback then rejects as being in the past.
     */
    Date mDate;
    /**
     * Stays null or empty in add mode; otherwise it chooses the edit title, triggers callhttp, and
     * sends save to the edit endpoint with this id.
     */
    private String pintuan_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_act_pintuan);
        ButterKnife.bind(this);

        // This extra alone decides between add and edit mode for the life of the screen.
        pintuan_id = getIntent().getStringExtra("pintuan_id");
        if (!StringUtil.isEmpty(pintuan_id)) {
            callhttp();
            titleName.setText("编辑拼团活动");
        } else {
            titleName.setText("添加拼团活动");
        }
    }

    /**
     * Uses tag 0, so objectListener passes a successful reply to getInfo and never finishes the
     * screen for this request.
     */
    private void callhttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Seller_pintuan/pintuan_edit", RequestMethod.GET);
        request.add("pintuan_id", pintuan_id);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    //回调对象，接受请求结果
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("拼团活动详情", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") == 10000) {
                        // Gson maps the whole reply text into PinTuanActDetailBean, and getInfo
                        // reads only pintuan_info from its result.
                        PinTuanActDetailBean bean = gson.fromJson(jsonObject.toString(), PinTuanActDetailBean.class);
                        getInfo(bean);
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 10000) {
                        AppTools.toast(jsonObject.optString("message"));
                        // The screen closes only on a successful save, so a rejected save keeps
                        // everything the user typed.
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
    };

    /**
     * Copies every form field from pintuan_info. Stored timestamps are formatted with "yyyy-MM-dd
     * HH:mm", the same pattern the picker writes, so save sends one text format whether a time was
     * loaded or picked. Numeric values become text through + "".
     */
    private void getInfo(PinTuanActDetailBean bean) {

        PinTuanActDetailBean.ResultBean.PintuanInfoBean info = bean.getResult().getPintuan_info();
        actNameEdit.setText(info.getPintuan_name());
        startTime.setText(AppTools.timestampTotime(info.getPintuan_starttime(), "yyyy-MM-dd HH:mm"));
        endTime.setText(AppTools.timestampTotime(info.getPintuan_end_time(), "yyyy-MM-dd HH:mm"));

        goods_name = info.getPintuan_goods_name();
        // Converted to text so the save check and request.add treat a loaded id and a picked id
        // alike; for example, 25 becomes "25".
        goods_id = info.getPintuan_goods_id() + "";
        select_product_name.setText(goods_name + "\n商品价格：￥" + info.getPintuan_goods_price());

        chengtuanZhekouEdit.setText(info.getPintuan_zhe() + "");
        chengtuanPersonNumEdit.setText(info.getPintuan_limit_number() + "");
        chengtuanShixianEdit.setText(info.getPintuan_limit_hour() + "");
        buyLimit.setText(info.getPintuan_limit_quantity() + "");

    }

    /**
     * Receives clicks from all five bound views and branches on the view id. Only the save branch
     * sends a request.
     */
    @OnClick({R.id.end_time_view, R.id.ic_back, R.id.save, R.id.select_product_view, R.id.start_time_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.end_time_view:
                // Hides the soft keyboard before the picker is shown.
                SoftKeyboardUtil.hideSoftKeyboard(this);
                timeType = 2;
                selectTime("结束时间");
                break;
            case R.id.ic_back:
                finish();
                break;
            case R.id.select_product_view:
                Intent intent = new Intent(this, SelectPintuanProductActivity.class);
                // Uses request code 100, which onActivityResult also requires as the result code
                // before it accepts the product.
                startActivityForResult(intent, 100);
                break;
            case R.id.start_time_view:
                SoftKeyboardUtil.hideSoftKeyboard(this);
                timeType = 1;
                selectTime("开始时间");
                break;
            case R.id.save:

                // The checks run in form order. The first empty value shows its toast and returns,
                // so no request is built. Only emptiness is tested here.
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
                if (StringUtil.isEmpty(chengtuanZhekouEdit.getText().toString())) {
                    AppTools.toast("请输入成团折扣");
                    return;
                }
                if (StringUtil.isEmpty(chengtuanPersonNumEdit.getText().toString())) {
                    AppTools.toast("请输入成团人数");
                    return;
                }
                if (StringUtil.isEmpty(chengtuanShixianEdit.getText().toString())) {
                    AppTools.toast("请输入成团时限");
                    return;
                }
                if (StringUtil.isEmpty(buyLimit.getText().toString())) {
                    AppTools.toast("请输入购买限制");
                    return;
                }


                Request<JSONObject> request;
                // In edit mode the id goes along with the post to the edit endpoint. In add mode
                // the add endpoint gets no id.
                if (!StringUtil.isEmpty(pintuan_id)) {
                    request = NoHttp.createJsonObjectRequest("https://shop.example/api/Seller_pintuan/pintuan_edit", RequestMethod.POST);
                    request.add("pintuan_id", pintuan_id);
                } else
                    request = NoHttp.createJsonObjectRequest("https://shop.example/api/Seller_pintuan/pintuan_add", RequestMethod.POST);

                // The times go out as the displayed text in the "yyyy-MM-dd HH:mm" pattern, not as
                // timestamps.
                request.add("pintuan_name", actNameEdit.getText().toString());
                request.add("start_time", startTime.getText().toString());
                request.add("end_time", endTime.getText().toString());
                request.add("pintuan_goods_id", goods_id);
                request.add("goods_name", goods_name);

                request.add("pintuan_zhe", chengtuanZhekouEdit.getText().toString());
                request.add("pintuan_limit_number", chengtuanPersonNumEdit.getText().toString());
                request.add("pintuan_limit_hour", chengtuanShixianEdit.getText().toString());
                request.add("pintuan_limit_quantity", buyLimit.getText().toString());

                // Tag 1 makes objectListener toast the message and finish the screen when the code
                // is 10000.
                CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
                break;
        }
    }

    //自定义日期选择器控件
    private void selectTime(String title) {
        // Builds a new picker on every call. The callback reads timeType when a time is chosen,
        // not when the picker is built.
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override

            public void onTimeSelect(Date date, View v) {
                mDate = date;
                SimpleDateFormat s = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                //如果选择时间小于当前时间，不可选
                if (date.getTime() < System.currentTimeMillis()) {
                    ToastUtils.showShort("不能选择过去的时间");
                } else {
                    if (timeType == 1) {
                        startTime.setText(s.format(mDate));
                    } else {
                        endTime.setText(s.format(mDate));
                    }
                }
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setCancelColor(getResources().getColor(R.color.color_999999))//取消按钮文字颜色
                .setSubmitColor(getResources().getColor(R.color.zhuti_org))//确定按钮文字颜色
                .setBgColor(getResources().getColor(R.color.white))//滚轮背景颜色
                .setTextColorCenter(getResources().getColor(R.color.zhuti_org))//设置选中项的颜色
                .setTitleText(title)
                .setRangDate(Calendar.getInstance(), null)//设置选择器的时间范围
                .setTitleColor(getResources().getColor(R.color.color_333333))//标题文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setTitleSize(18)
                .build();

        pvTime.show();
    }

    /**
     * Accepts a result only when data is non-null and both codes equal 100. Otherwise goods_id and
     * goods_name keep their previous values. The price is used only for the label and is never
     * sent on save.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && requestCode == 100 && resultCode == 100) {
            goods_id = data.getStringExtra("goods_id");
            goods_name = data.getStringExtra("goods_name");
            String goods_price = data.getStringExtra("goods_price");
            select_product_name.setText(goods_name + "\n商品价格：￥" + goods_price);
        }
    }
}
