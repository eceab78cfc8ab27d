/*
 * Collects a cardholder's name, ID number, card number, reserved phone number and SMS code, and
 * posts them to bind a bank card. Two requests share one listener and are told apart by the what
 * id: 1 asks for an SMS code for the phone, and 0 sends the binding. A reply code of 200 means
 * success. For the binding it closes the screen, and for the code it starts a 60-second countdown
 * on the code view. Nothing makes the code request come first, so the binding sends whatever the
 * code field holds, even if it is empty.
 */
package com.syradex.app.mine.activity;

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

import com.google.gson.Gson;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.StringUtil;
import com.syradex.app.view.customview.CountDownTimerUtils;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

public class AddBankActivity extends BaseActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.ed_bank_num)
    EditText etBankNum;
    @BindView(R.id.ed_phone)
    EditText etPhone;
    @BindView(R.id.name_intro)
    TextView nameIntro;
    @BindView(R.id.bind_go)
    Button bindGo;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_idcard)
    EditText etIdcard;
    @BindView(R.id.login_et_code)
    EditText loginEtCode;
    @BindView(R.id.vf_code)
    TextView vf_code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank);
        ButterKnife.bind(this);
        titleName.setText("添加银行卡");

    }
    /**
     * Both requests use this listener, so each case of what must match the id passed to
     * CallServer: 0 from callHttps, 1 from getCode.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("绑定银行卡",jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // optInt yields 0 when the code key is absent, so a reply without it falls to
                    // the else branch, where optString yields an empty message.
                    if(jsonObject.optInt("code")==200){
                        AppTools.toast("添加成功");
                        finish();
                    }else{
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if(jsonObject.optInt("code")==200){
                        // Counts down 60 * 1000 = 60000 ms in 1000 ms steps, about 60 ticks, on
                        // the code view; every successful request creates a new timer.
                        new CountDownTimerUtils(vf_code, 60*1000, 1000).start();

                    }else{
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }


        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Shows the raw exception text for either request; the entered fields stay as typed.
            AppTools.toast(exception.toString());

        }
    };

    /**
     * Checks run in screen order and stop at the first failure, so only one toast shows per click.
     */
    @OnClick({R.id.bind_go, R.id.ic_back, R.id.vf_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bind_go:
                // The name, ID and card checks only reject empty text; no format or length is
                // checked here.
                if (StringUtil.isEmpty(etName.getText().toString())) {
                    AppTools.toast("请输入您的真实姓名");
                    return;
                }

                if (StringUtil.isEmpty(etIdcard.getText().toString())) {
                    AppTools.toast("请输入身份证号");
                    return;
                }
                if (StringUtil.isEmpty(etBankNum.getText().toString())) {
                    AppTools.toast("请输入银行卡号");
                    return;
                }
                // The untrimmed length must be exactly 11, so any 11 characters pass, spaces or
                // letters included, while a valid number with a trailing space fails. The code
                // field is not checked at all.
                if (etPhone.getText().toString().length()!=11) {
                    AppTools.toast("请输入正确的银行预留手机号");
                    return;
                }

                callHttps();
                break;
            case R.id.ic_back:
                finish();
                break;
            case R.id.vf_code:
                // The code request applies checkIphoneNumber to the trimmed number, which is a
                // different test from the bare length check used before binding.
                String reuqest_mobile = etPhone.getText().toString().trim();
                if (!AppTools.checkIphoneNumber(reuqest_mobile)) {
                    AppTools.toast("请输入正确的手机号");
                    return;
                }
                getCode();

                break;
        }
    }

    /**
     * Reads the phone field again instead of reusing the checked value; id 1 routes the reply to
     * the countdown case.
     */
    public void getCode() {
        String number = etPhone.getText().toString().trim();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Connect/get_sms_captcha", RequestMethod.POST);
        request.add("phone", number);
        request.add("type", 2);
        CallServer.getRequestInstance().add(AddBankActivity.this, 1, request, objectListener, true, true);
    }

    /**
     * Sends every field untrimmed, exactly as typed, together with the token from SharedInfo; id 0
     * routes the reply to the case that closes the screen.
     */
    private void callHttps() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/bank/bindingBankNo", RequestMethod.POST);
        request.add("acct_pan", etBankNum.getText().toString());//卡号,名字，手机号，真实身份证号
        request.add("acct_name", etName.getText().toString());
        request.add("phone_num", etPhone.getText().toString());
        request.add("cert_id", etIdcard.getText().toString());
        request.add("captcha", loginEtCode.getText().toString());
        request.add("token", SharedInfo.getInstance().gettToken());
        CallServer.getRequestInstance().add(AddBankActivity.this, 0, request, objectListener, true, true);

    }


}
