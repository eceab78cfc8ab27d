/*
 * Collects a vehicle's plate, category, region, identification numbers and owner details on one
 * form and posts them to either an add or an edit endpoint. onCreate binds the views and, when a
 * "carInfo" extra is present, stores it in dataBean and prefills the form. dataBean's presence
 * later makes callHttp choose the edit path and send the car's id. Every click on a bound view
 * goes through onViewClicked, which does one of three things: toggles the small/large images
 * together with the shared type field, opens the region picker or the hint popup, or submits. The
 * server's reply arrives in objectListener, which on code 200 moves on to the violations inquiry
 * screen.
 */
package com.syradex.app.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.syradex.app.Login2Act;
import com.syradex.app.R;
import com.syradex.app.bean.MyCarListBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.PopWindowUtils;
import com.syradex.app.utils.StringUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AddCarAct extends AppCompatActivity {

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
    @BindView(R.id.small_car_select)
    ImageView smallCarSelect;
    @BindView(R.id.small_car)
    LinearLayout smallCar;
    @BindView(R.id.big_car_select)
    ImageView bigCarSelect;
    @BindView(R.id.big_car)
    LinearLayout bigCar;
    @BindView(R.id.city_location)
    TextView cityLocation;
    @BindView(R.id.et_car_num)
    EditText etCarNum;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.car_wenti1)
    ImageView carWenti1;
    @BindView(R.id.et_car_shibie_num)
    EditText etCarShibieNum;
    @BindView(R.id.car_wenti2)
    ImageView carWenti2;
    @BindView(R.id.et_fadongji_num)
    EditText etFadongjiNum;
    @BindView(R.id.et_jiashizhen)
    EditText et_jiashizhen;
    @BindView(R.id.et_dangan)
    EditText et_dangan;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;
    @BindView(R.id.llview)
    LinearLayout llview;

    PopWindowUtils popWindowUtils;

    /**
     * type is the vehicle category sent as "type"; it starts at 1, so a form submitted without
     * touching either radio row goes out as a small car.
     */
    private int type = 1;//1小型车 2大型车
    /**
     * Set only in onCreate from the "carInfo" extra; non-null means edit mode, both for the
     * prefilled fields and for the request path.
     */
    private MyCarListBean.DataBean dataBean;
    /**
     * Stays 0 unless dataBean is set when callHttp runs, so an add request posts id=0.
     */
    private int carId;

    /**
     * Shared callback for the request queued in callHttp with what=0; onSucceed ignores any other
     * what value.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("添加车辆", jsonObject.toString());
            if (what == 0) {
                // The server's message is toasted in both cases; only code 200 moves to the
                // violations inquiry screen, and any other code leaves the filled form in place
                // for another try.
                if (jsonObject.optInt("code") == 200) {
                    AppTools.toast(jsonObject.optString("message"));
                    ActivityUtils.push(AddCarAct.this, ViolationsInquiryActivity.class);
                } else {
                    AppTools.toast(jsonObject.optString("message"));
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // On failure the exception's message becomes the toast text.
            AppTools.toast(exception.getMessage());
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_car);
        ButterKnife.bind(this);
        titleName.setText("添加车辆");

        // The extra is read twice: once for the null check and again for the cast to
        // MyCarListBean.DataBean.
        if (getIntent().getSerializableExtra("carInfo") != null) {
            dataBean = (MyCarListBean.DataBean) getIntent().getSerializableExtra("carInfo");
            editInfo();
        }

    }


    private void editInfo() {
        // Any type other than 1 is shown and stored as a large car, so a stored value of 3 would
        // be sent back as 2 on the next submit.
        if (dataBean.getType() == 1) {
            smallCarSelect.setImageResource(R.mipmap.xuanzhong_radio);
            bigCarSelect.setImageResource(R.mipmap.weixuanzhong);
            type = 1;
        } else {
            smallCarSelect.setImageResource(R.mipmap.weixuanzhong);
            bigCarSelect.setImageResource(R.mipmap.xuanzhong_radio);
            type = 2;
        }

        // The region text is not restored here, so an edit sends whatever cityLocation currently
        // shows unless the picker is used again.
        etCarNum.setText(dataBean.getCar_number());
        etCarShibieNum.setText(dataBean.getClassno());
        etFadongjiNum.setText(dataBean.getEngineno());
        et_jiashizhen.setText(dataBean.getDir_no());
        et_dangan.setText(dataBean.getDir_file_no());
        et_name.setText(dataBean.getName());
        etPhone.setText(dataBean.getPhone());

    }


    @OnClick({R.id.ic_back, R.id.small_car, R.id.big_car, R.id.car_wenti1, R.id.car_wenti2, R.id.confirm_btn, R.id.city_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            // Each radio row redraws both images so only one shows the selected icon, and keeps
            // type in step with what is displayed.
            case R.id.small_car:
                smallCarSelect.setImageResource(R.mipmap.xuanzhong_radio);
                bigCarSelect.setImageResource(R.mipmap.weixuanzhong);
                type = 1;
                break;
            case R.id.big_car:
                smallCarSelect.setImageResource(R.mipmap.weixuanzhong);
                bigCarSelect.setImageResource(R.mipmap.xuanzhong_radio);
                type = 2;
                break;

            case R.id.city_location://选择城市
                selctCity();
                break;

            // Both hint icons open the same popup.
            case R.id.car_wenti1:
                showPop();
                break;

            case R.id.car_wenti2:
                showPop();
                break;

            case R.id.confirm_btn:
                callHttp();
                break;
        }
    }


    /**
     * 编辑车辆
     */
    private void callEditHttp() {

    }


    /**
     * 添加或编辑车辆
     */
    private void callHttp() {

        // Every field is trimmed before checking, so input made only of spaces counts as empty.
        String carNum = etCarNum.getText().toString().trim();
        String shibieNum = etCarShibieNum.getText().toString().trim();
        String fadjiNum = etFadongjiNum.getText().toString().trim();
        String jiashizhen = et_jiashizhen.getText().toString().trim();
        String dangan = et_dangan.getText().toString().trim();
        String name = et_name.getText().toString().trim();
        String phone = etPhone.getText().toString().trim();

        // Checks run in form order and stop at the first failure, so each attempt shows a single
        // toast.
        if (StringUtil.isEmpty(carNum)) {
            AppTools.toast("请输入车牌号");
            return;
        }
        if (StringUtil.isEmpty(shibieNum)) {
            AppTools.toast("请输入车辆识别代号");
            return;
        }
        if (StringUtil.isEmpty(fadjiNum)) {
            AppTools.toast("请输入发动机号");
            return;
        }
        if (StringUtil.isEmpty(jiashizhen)) {
            AppTools.toast("请输入驾驶证号");
            return;
        }
        if (StringUtil.isEmpty(dangan)) {
            AppTools.toast("请输入档案编号");
            return;
        }
        if (StringUtil.isEmpty(name)) {
            AppTools.toast("请输入姓名");
            return;
        }
        // Only the length is checked: a 10 or 12 character entry is rejected, an empty field fails
        // because 0 is not 11, and any 11 characters pass.
        if (phone.length() != 11) {
            AppTools.toast("手机格式不正确");
            return;
        }

        // With no stored user the form is not sent and the login screen opens instead; the entered
        // values stay in the fields.
        if (SharedInfo.getInstance().getUserInfoBean() != null) {

            /**
             * token  用户标识
             * id  车辆id（编辑时）
             * region 归属地
             * car_number 车牌号
             * type 类型（1-小型车 2-大型车
             * phone 手机号码
             * classno 车辆识别代号
             * engineno 发动机号
             * dir_no 驾驶证号
             * dir_file_no   档案编号
             * name  车主姓名
             */

            String url;

            // The same request body serves both endpoints; only the path and the id differ.
            if (dataBean != null) {
                url = "user/edit_car";
                carId = dataBean.getId();
            } else {
                url = "user/add_car";
            }

            // The chosen path is appended to a fixed base, and every parameter is sent as a POST
            // field.
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/" + url, RequestMethod.POST);
            request.add("token", SharedInfo.getInstance().gettToken());
            request.add("id", carId);
            request.add("type", type);
            // region is sent even when no province was picked.
            request.add("region", cityLocation.getText().toString().trim());
            request.add("car_number", carNum);
            request.add("phone", phone);
            request.add("classno", shibieNum);
            request.add("engineno", fadjiNum);
            request.add("dir_no", jiashizhen);
            request.add("dir_file_no", dangan);
            request.add("name", name);

            // Queued with what=0, the only value objectListener.onSucceed acts on.
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
        } else {
            ActivityUtils.push(this, Login2Act.class);
        }

    }


    /**
     * 选择城市
     */
    private void selctCity() {

        // The list holds thirty-one single-character region labels, and the picker's index maps
        // straight back into it; choosing the third row gives options1=2 and sets "沪".
        List<String> stringList = new ArrayList<>();
        stringList.add("京");
        stringList.add("津");
        stringList.add("沪");
        stringList.add("渝");
        stringList.add("川");
        stringList.add("贵");
        stringList.add("冀");
        stringList.add("豫");
        stringList.add("云");
        stringList.add("辽");
        stringList.add("黑");
        stringList.add("吉");
        stringList.add("湘");
        stringList.add("宁");
        stringList.add("青");
        stringList.add("皖");
        stringList.add("鲁");
        stringList.add("新");
        stringList.add("苏");
        stringList.add("浙");
        stringList.add("赣");
        stringList.add("鄂");
        stringList.add("桂");
        stringList.add("甘");
        stringList.add("晋");
        stringList.add("蒙");
        stringList.add("陕");
        stringList.add("闽");
        stringList.add("粤");
        stringList.add("琼");
        stringList.add("藏");

        OptionsPickerView pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {

                // Only the first column matters; option2 and options3 go unused because setPicker
                // receives a single list.
                String select_city = stringList.get(options1);
                cityLocation.setText(select_city);


            }
        }).setTitleText("").setDividerColor(Color.BLACK)

                .setCancelColor(ContextCompat.getColor(this, R.color.zhuti_org))
                .setSubmitColor(ContextCompat.getColor(this, R.color.zhuti_org))
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(18)
                .build();
        // A new list and a new picker are built on every tap.
        pvOptions.setPicker(stringList);
        pvOptions.show();
    }

    /**
     * 车辆识别代号提示
     */
    private void showPop() {
        // A fresh popup replaces the field on each tap. The exit button dismisses whatever
        // popWindowUtils holds at click time, which is this popup unless another has been opened
        // since.
        popWindowUtils = new PopWindowUtils(this);
        popWindowUtils.setOnViewClickListener(new PopWindowUtils.ContentView() {
            @Override
            public void getContentView(View contentView, PopWindowUtils popWindow) {
                contentView.findViewById(R.id.exit_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popWindowUtils.dismiss();
                    }
                });
            }
        }).setConView(R.layout.pop_car_shibie_view).showInCenter(llview);
    }


}
