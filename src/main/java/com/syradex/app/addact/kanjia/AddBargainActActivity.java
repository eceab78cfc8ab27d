/*
 * Screen for creating a new bargain campaign or editing an existing one; the mode depends on
 * whether the launching Intent carries a bargain_id extra. With an id, onCreate sends a GET
 * (request what 0), and getInfo copies the Gson-parsed reply into the form. The same
 * objectListener also handles the save POST (what 1), which closes the screen on success. Clicks
 * reach onViewClicked. It validates and saves the form, opens the shared time picker after setting
 * timeType to say which field to fill, or starts product selection, whose result returns through
 * onActivityResult with request code 100.
 */
package com.syradex.app.addact.kanjia;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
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
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

/**
 * Form views are bound in onCreate; bargain_id, bargain_goods_id and goods_name hold state that no
 * view shows but that the save request sends.
 */
public class AddBargainActActivity extends BaseActivity {

    @BindView(R.id.save)
    Button save;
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
    @BindView(R.id.min_price_edit)
    EditText min_price_edit;
    @BindView(R.id.buy_num_edit)
    EditText buyNumEdit;
    @BindView(R.id.youxiaoqi_edit)
    EditText youxiaoqiEdit;
    @BindView(R.id.can_bargain_num_edit)
    EditText canBargainNumEdit;
    @BindView(R.id.bargain_max_num_edit)
    EditText bargainMaxPriceEdit;
    @BindView(R.id.share_desc_edit)
    EditText shareDescEdit;
    /**
     * Id of the campaign being edited; null or empty means create mode, which decides the page
     * title, which endpoint save posts to, and whether the product can be changed.
     */
    private String bargain_id;
    @BindView(R.id.select_product_view)
    LinearLayout select_product_view;
    @BindView(R.id.select_product_name)
    TextView select_product_name;
    /**
     * Set to 1 or 2 just before selectTime opens the picker; the picker callback reads it to fill
     * the start text view on 1 and the end text view on any other value.
     */
    int timeType;
    /**
     * Starts empty, so save is refused until a product is picked or loaded; filled by getInfo or
     * onActivityResult.
     */
    private String bargain_goods_id = "";
    private String goods_name = "";
    /**
     * Last date confirmed in the picker; written only by the picker callback.
     */
    Date mDate;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_act_bargain);
        ButterKnife.bind(this);
        // Read before the branches below, since both the title and the load call depend on it.
        bargain_id = getIntent().getStringExtra("bargain_id");
        if (TextUtils.isEmpty(bargain_id)) {
            titleName.setText("新增砍价");
        } else {
            titleName.setText("编辑砍价");
        }
        // Only edit mode loads existing data; in create mode the form starts blank.
        if (!StringUtil.isEmpty(bargain_id)) {
            callhttp();
        }
    }

    /**
     * Tag 0 marks this as the load request, so objectListener sends its reply to getInfo.
     */
    private void callhttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall-api.example/api/Seller_bargain/bargain_edit", RequestMethod.GET);
        request.add("bargain_id", bargain_id);
        //加入请求队列
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    /**
     * Shared by the load (what 0) and save (what 1) requests; what is the tag given to
     * CallServer.add. A reply code of 10000 is taken as success, and any other code shows the
     * server's message as a toast.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("砍价活动详情", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") == 10000) {
                        // The whole reply, not just its result part, is mapped to
                        // BargainListDetailInfo; getInfo then reads result.bargain_info from it.
                        BargainListDetailInfo bean = gson.fromJson(jsonObject.toString(), BargainListDetailInfo.class);
                        getInfo(bean);
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 10000) {
                        AppTools.toast(jsonObject.optString("message"));
                        // Finishing only after a successful save keeps the form open for
                        // correction when the server rejects it.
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
     * Fills every form field from the loaded campaign. Begin and end timestamps become the same
     * yyyy-MM-dd HH:mm text the picker writes, so save sends one format in both modes. Other
     * values are joined to an empty string to make text, e.g. a limit of 2 shows as "2". The goods
     * id and name are also copied into fields because save reads them from there, not from a view.
     */
    private void getInfo(BargainListDetailInfo bean) {
        BargainListDetailInfo.ResultBean.BargainInfoBean info = bean.getResult().getBargain_info();
        actNameEdit.setText(info.getBargain_name());
        startTime.setText(AppTools.timestampTotime(info.getBargain_begintime(), "yyyy-MM-dd HH:mm"));
        endTime.setText(AppTools.timestampTotime(info.getBargain_endtime(), "yyyy-MM-dd HH:mm"));
        youxiaoqiEdit.setText("" + info.getBargain_time());
        goods_name = info.getBargain_goods_name();
        bargain_goods_id = "" + info.getBargain_goods_id();
        select_product_name.setText(goods_name);
        bargainMaxPriceEdit.setText("" + info.getBargain_max());
        min_price_edit.setText("" + info.getBargain_floorprice());
        canBargainNumEdit.setText("" + info.getBargain_total());
        buyNumEdit.setText("" + info.getBargain_limit());
        shareDescEdit.setText("" + info.getBargain_remark());
    }

    /**
     * Dispatches by view id for the five views wired in the binding class.
     */
    @OnClick({R.id.save, R.id.ic_back, R.id.start_time_view, R.id.end_time_view, R.id.select_product_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Checks run in form order and stop at the first empty value, so one tap shows at most
            // one toast; the product check reads bargain_goods_id, not a view. The share
            // description is the only value sent without a check.
            case R.id.save:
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
                if (StringUtil.isEmpty(youxiaoqiEdit.getText().toString())) {
                    AppTools.toast("请输入活动有效期");
                    return;
                }
                if (StringUtil.isEmpty(bargain_goods_id)) {
                    AppTools.toast("请选择砍价活动商品");
                    return;
                }
                if (StringUtil.isEmpty(bargainMaxPriceEdit.getText().toString())) {
                    AppTools.toast("请设置每次最多可砍多少钱");
                    return;
                }
                if (StringUtil.isEmpty(min_price_edit.getText().toString())) {
                    AppTools.toast("请设置商品底价");
                    return;
                }
                if (StringUtil.isEmpty(canBargainNumEdit.getText().toString())) {
                    AppTools.toast("请设置最多可砍次数");
                    return;
                }
                if (StringUtil.isEmpty(buyNumEdit.getText().toString())) {
                    AppTools.toast("请设置限购数量");
                    return;
                }
                Request<JSONObject> request;
                // Edit mode posts to the edit endpoint with the id; create mode posts to the add
                // endpoint without it. All other parameters are the same.
                if (!StringUtil.isEmpty(bargain_id)) {
                    request = NoHttp.createJsonObjectRequest("https://mall-api.example/api/Seller_bargain/bargain_edit", RequestMethod.POST);
                    request.add("bargain_id", bargain_id);
                } else {
                    request = NoHttp.createJsonObjectRequest("https://mall-api.example/api/Seller_bargain/bargain_add", RequestMethod.POST);
                }
                request.add("bargain_name", actNameEdit.getText().toString());
                // Times go out as the displayed text in yyyy-MM-dd HH:mm form.
                request.add("start_time", startTime.getText().toString());
                request.add("end_time", endTime.getText().toString());
                request.add("bargain_time", youxiaoqiEdit.getText().toString());
                request.add("bargain_goods_id", bargain_goods_id);
                request.add("goods_name", goods_name);
                request.add("bargain_max", bargainMaxPriceEdit.getText().toString());
                request.add("bargain_floorprice", min_price_edit.getText().toString());
                request.add("bargain_total", canBargainNumEdit.getText().toString());
                request.add("bargain_limit", buyNumEdit.getText().toString());
                request.add("bargain_remark", shareDescEdit.getText().toString());
                // Tag 1 makes objectListener treat the reply as a save result.
                CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
                break;
            case R.id.ic_back:
                finish();
                break;
            case R.id.start_time_view:
                // The keyboard is hidden first so it does not cover the picker; timeType is set
                // before selectTime because the callback reads it when the user confirms.
                SoftKeyboardUtil.hideSoftKeyboard(this);
                timeType = 1;
                selectTime("开始时间");
                break;
            case R.id.end_time_view:
                SoftKeyboardUtil.hideSoftKeyboard(this);
                timeType = 2;
                selectTime("结束时间");
                break;

            case R.id.select_product_view:
                // The product is fixed once the campaign exists; only create mode opens the
                // selector, with request code 100, which onActivityResult checks.
                if (StringUtil.isEmpty(bargain_id)) {
                    Intent intent = new Intent(this, SelectBargainProductActivity.class);
                    startActivityForResult(intent, 100);
                } else {
                    AppTools.toast("编辑状态下 不能选择商品");
                }
                break;

        }
    }

    /**
     * Builds a new picker on each call. setType shows year, month, day, hour and minute and hides
     * seconds, matching the format written to the text views. The range start of the current
     * Calendar keeps earlier dates from being picked.
     */
    private void selectTime(String title) {
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mDate = date;
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                if (timeType == 1) {
                    startTime.setText(sdf.format(mDate));
                } else {
                    endTime.setText(sdf.format(mDate));
                }
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setCancelColor(getResources().getColor(R.color.color_999999))
                .setSubmitColor(getResources().getColor(R.color.zhuti_org))//确定取消按钮文字颜色
                .setBgColor(getResources().getColor(R.color.white))
                .setTextColorCenter(getResources().getColor(R.color.zhuti_org))
                .setTitleText(title)
                .setTitleColor(getResources().getColor(R.color.color_333333))
                .setTitleBgColor(Color.WHITE)
                .setRangDate(Calendar.getInstance(), null)
                .setTitleSize(18)
                .build();
        pvTime.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent, e.g. when the selector is closed with back, leaves the previous product
        // in place; only data and requestCode decide this.
        if (data != null) {
            if (requestCode == 100) {
                bargain_goods_id = data.getStringExtra("goods_id");
                goods_name = data.getStringExtra("goods_name");
                // After a pick the label carries a prefix, while getInfo shows the bare name.
                select_product_name.setText("已选：" + goods_name);
            }
        }
    }
}
