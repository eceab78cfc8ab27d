/*
 * Binds a phone number in two server steps, tied together through the bangdingStep1 field. Tapping
 * message_code checks that the phone has 11 characters and sends step 1 with request id 0. A
 * code-10000 reply stores bangdingStep1 and starts a 60-second countdown on that button.
 * Submitting checks the phone, the code and that step 1 succeeded. If step 1 reported is_password
 * 1, step 2 is sent and its success saves the token, posts on tag "password" and opens
 * OpenActivity. Otherwise the phone, code and unionid are handed to EnterPasswordActivity.
 * EventBus registration in onCreate is paired with unregistration in onDestroy.
 */
package com.syradex.app.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.syradex.app.BaseActivity;
import com.syradex.app.OpenActivity;
import com.syradex.app.R;
import com.syradex.app.bean.BangdingStep1;
import com.syradex.app.bean.RUserInfoBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.MyApplication;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.SPUtil;
import com.syradex.app.utils.ToastUtils;
import com.syradex.app.view.customview.CountDownTimerUtils;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class ActivityEditPhone extends BaseActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.login_et_code)
    EditText login_et_code;
    @BindView(R.id.message_code)
    TextView messageCode;
    @BindView(R.id.login_et_phone)
    EditText loginEtPhone;
    /**
     * Stays null until a step-1 reply with code 10000 arrives. Submit uses null to mean that no
     * verification code has been requested yet.
     */
    BangdingStep1 bangdingStep1;
    /**
     * Read from the launching intent's "unionid" extra and sent in both steps and to
     * EnterPasswordActivity; getStringExtra yields null when the extra is absent.
     */
    private String unionid;
    private RUserInfoBean userInfoBean;
    private SharedInfo sharedInfo;
    /**
     * Request id for step 2. It must differ from id 0 used by getCode, so that onSucceed can tell
     * the two replies apart.
     */
    private static final int 提交数据=2022;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_phone);
        ButterKnife.bind(this);
        unionid = getIntent().getStringExtra("unionid");
        titleName.setText("绑定手机号");
        EventBus.getDefault().register(this);
        sharedInfo = SharedInfo.getInstance();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any String posted on tag "password" closes this screen, including the one this activity
     * posts itself after step 2 succeeds.
     */
    @Subscriber(tag = "password")
    public void getStatus(String status) {
        finish();
    }

    @OnClick({R.id.ic_back, R.id.message_code, R.id.login_tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.message_code:
                String number = loginEtPhone.getText().toString().trim();
                // Only the length is checked: any 11 characters pass, so "1380013800" (10) is
                // rejected but an 11-character non-digit string is sent on.
                if (number.length() != 11) {
                    AppTools.toast("请输入正确的手机号");
                    return;
                }
                getCode();
                break;
            case R.id.login_tv_login:
                String number2 = loginEtPhone.getText().toString().trim();
                if (number2.length() != 11) {
                    AppTools.toast("请输入正确的手机号");
                    return;
                }
                String code = login_et_code.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    AppTools.toast("请输入验证码");
                    return;
                }
                // This guard keeps getResult from being called on a null bean when the user
                // submits before step 1 has succeeded.
                if (bangdingStep1 == null) {
                    ToastUtils.showShort("请先获取验证码");
                    return;
                }
                // is_password 1 finishes binding here through step 2. Any other value passes
                // unionid, auth_code and mobile to EnterPasswordActivity, which continues the flow
                // from there.
                if (bangdingStep1.getResult().getIs_password()==1){
                    callhttp();
                }else{
                    Intent intent = new Intent();
                    intent.putExtra("unionid", unionid);
                    intent.putExtra("auth_code", code);
                    intent.putExtra("mobile", number2);
                    ActivityUtils.push(this, EnterPasswordActivity.class, intent);
                }

                break;
        }
    }

    private void callhttp() {
        // The phone and code are read again at send time, so edits made after the checks in
        // onViewClicked are what the server receives.
        String trim = loginEtPhone.getText().toString().trim();
        String trim1 = login_et_code.getText().toString().trim();

        Request<JSONObject> request ;
        request = NoHttp.createJsonObjectRequest("https://shop.app.example/api/Memberaccount/bind_mobile_shop_step2", RequestMethod.POST);
        request.addHeader("Content-Type", "application/x-www-form-urlencoded");
        request.addHeader("X-DS-KEY", MyApplication.userToken);
        request.add("auth_code", trim1);
        request.add("mobile", trim);
        request.add("unionid", unionid);
        request.add("from", "wx");
        request.add("inviter_id", "");
        request.add("client_type", "android");
        // Id 提交数据 (2022) routes the reply to the step-2 case in onSucceed.
        CallServer.getRequestInstance().add(this, 提交数据, request, objectListener, true, true);
    }

    public void getCode() {
        String trim = loginEtPhone.getText().toString().trim();

        Request<JSONObject> request ;
        request = NoHttp.createJsonObjectRequest("https://shop.app.example/api/Memberaccount/bind_mobile_shop_step1", RequestMethod.POST);
        request.add("mobile", trim);
        request.add("unionid", unionid);
        request.addHeader("X-DS-KEY", MyApplication.userToken);
        // Id 0 routes the reply to the step-1 case in onSucceed.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Gson gson = new Gson();
            switch (what) {
                case 1:
                    jsonObject.optInt("code");
                    break;
                case 0:
                    // This endpoint signals success with 10000, not the 200 used in
                    // ActivityBingPhone.
                    if (jsonObject.optInt("code") == 10000) {
                        try {
                            bangdingStep1 = JSON.parseObject(jsonObject.toString(),BangdingStep1.class);
                            // bangdingStep1 is already set at this point. If "message" is missing,
                            // the JSONException skips the countdown and the toast, yet submit will
                            // still be allowed.
                            String mesg = jsonObject.getString("message");
                            // Runs for 60000 ms in 1000 ms ticks (60 ticks) on the message_code
                            // view.
                            CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(messageCode, 60000L, 1000L);
                            mCountDownTimerUtils.start();
                            AppTools.toast(mesg);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;

                case 提交数据:
                    if(jsonObject.optInt("code")==10000){
                        userInfoBean =gson.fromJson(jsonObject.toString(), RUserInfoBean.class);

                        // The token and user info are saved before the event is posted and
                        // OpenActivity starts, so the screens that react next find them stored.
                        saveInfo(sharedInfo);
                        EventBus.getDefault().post("success", "password");
                        ActivityUtils.push(ActivityEditPhone.this, OpenActivity.class);
                        finish();
                    }else{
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


    private void saveInfo(SharedInfo shareInfo) {
        // Requires userInfoBean to be set, which the step-2 case does just before calling; the
        // token goes to preferences under "user_token" and the whole bean to SharedInfo.
        SPUtil.putAndApply(ActivityEditPhone.this, "user_token", userInfoBean.getResult().getToken());
        shareInfo.setUserInfoBean(userInfoBean);

    }


}
