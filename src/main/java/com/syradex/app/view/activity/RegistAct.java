/*
 * Runs the phone registration screen: it requests an SMS code, validates the form, posts the
 * registration and stores the returned user. Both requests go through CallServer to the single
 * objectListener, which tells them apart by the what value: 0 for the code request, 1 for
 * registration. A successful code request starts a 60-second countdown on the code button. A
 * successful registration saves the user in SharedInfo, persists its token and moves on to
 * OpenActivity. Views are bound in onCreate, so the click handlers and the listener both depend on
 * that binding having run first.
 */
package com.syradex.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.umeng.analytics.AnalyticsConfig;
import com.umeng.socialize.utils.ContextUtil;
import com.syradex.app.BaseActivity;
import com.syradex.app.Login2Act;
import com.syradex.app.OpenActivity;
import com.syradex.app.R;
import com.syradex.app.bean.RUserInfoBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.SPUtil;
import com.syradex.app.utils.StringUtil;
import com.syradex.app.utils.ToastUtils;
import com.syradex.app.view.customview.CountDownTimerUtils;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.zhy.autolayout.AutoLinearLayout;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistAct extends BaseActivity {

    @BindView(R.id.ic_back)
    ImageView icBack;
    @BindView(R.id.login_et_phone)
    EditText loginEtPhone;
    @BindView(R.id.login_et_password)
    EditText loginEtPassword;
    @BindView(R.id.login_et_password_again)
    EditText loginEtPasswordAgain;
    @BindView(R.id.regist_et_code)
    EditText registEtCode;
    /**
     * Acts as the send-code button and also shows the countdown once a code has been sent.
     */
    @BindView(R.id.regist_code)
    TextView registCode;
    @BindView(R.id.referrer_phone)
    EditText referrerPhone;
    @BindView(R.id.referrer_veiw)
    AutoLinearLayout referrerVeiw;
    @BindView(R.id.login_test_main)
    AutoLinearLayout loginTestMain;
    @BindView(R.id.login_tv_register)
    TextView loginTvRegister;
    //到登录页
    @BindView(R.id.login_btn)
    TextView loginBtn;

    @BindView(R.id.service_intro)
    TextView serviceIntro;

    /**
     * Agreement checkbox; registration is refused until it is checked.
     */
    @BindView(R.id.cb)
    CheckBox cb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist);
        ButterKnife.bind(this);
        // The back icon is wired by hand here rather than through onViewClicked, and it only pops
        // this activity.
        icBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(RegistAct.this);
            }
        });
    }


    /**
     * Posts the trimmed phone with type 1 under what 0, so objectListener handles the reply in its
     * code branch; the caller has already checked the number.
     */
    public void getCode() {
        String mobile = loginEtPhone.getText().toString().trim();
        Request<JSONObject> objectRequest = NoHttp.createJsonObjectRequest("https://shop.example/api/Connect/get_sms_captcha", RequestMethod.POST);
        objectRequest.add("phone", mobile);
        objectRequest.add("type", 1);
        CallServer.getRequestInstance().add(this, 0, objectRequest, objectListener, true, true);
    }

    /**
     * Shared by both requests; the what argument given to CallServer selects the branch in
     * onSucceed, and any other value is ignored.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {

        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            SharedInfo share = SharedInfo.getInstance();
            JSONObject object = response.get();
            Gson gson = new Gson();
            // the response may carry the user token, so only the code is logged
            Log.e("注册", String.valueOf(object.optInt("code")));
            switch (what) {
                case 0:
                    // A code of 10000 counts as success; any other code only shows the server's
                    // message.
                    if (object.optInt("code") == 10000) {
                        try {
                            // The message is read before the timer starts, so a reply without it
                            // throws here, and then neither the countdown nor the toast happens.
                            String message = object.getString("message");
                            // 60000 ms in total with 1000 ms ticks gives 60 one-second steps on
                            // the code button.
                            CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(registCode, 60000L, 1000L);
                            mCountDownTimerUtils.start();
                            AppTools.toast(message);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        AppTools.toast(object.optString("message"));
                    }
                    break;
                case 1:
                    if (object.optInt("code") == 10000) {
                        Toast.makeText(RegistAct.this, "注册成功", Toast.LENGTH_LONG).show();
                        // The whole reply is mapped onto RUserInfoBean, whose result carries the
                        // token saved two lines below.
                        RUserInfoBean userInfoBean = gson.fromJson(object.toString(), RUserInfoBean.class);
                        share.setUserInfoBean(userInfoBean);
                        // Persisted under user_token so it outlasts this screen, while SharedInfo
                        // keeps the bean in memory.
                        SPUtil.putAndApply(RegistAct.this, "user_token", userInfoBean.getResult().getToken());
                        ActivityUtils.push(RegistAct.this, OpenActivity.class);
                        // Finishing removes the registration screen, so going back from
                        // OpenActivity does not return here.
                        RegistAct.this.finish();
                    } else {
                        AppTools.toast(object.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }
    };

    /**
     * Handles five clickable ids; the back icon is not among them.
     */
    @OnClick({R.id.regist_code, R.id.login_tv_register, R.id.service_intro, R.id.login_btn, R.id.secret_intro})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.regist_code:
                String number = loginEtPhone.getText().toString().trim();
                // Only the code button uses checkIphoneNumber; the registration branch below
                // checks the phone's length only.
                if (!AppTools.checkIphoneNumber(number)) {
                    AppTools.toast("请输入正确的手机号");
                    return;
                }
                getCode();
                break;
            case R.id.login_tv_register:  //点击注册
                String mobile = loginEtPhone.getText().toString().trim();
                String code = registEtCode.getText().toString().trim();
                String psw = loginEtPassword.getText().toString().trim();
                String psw2 = loginEtPasswordAgain.getText().toString().trim();
                String parent = referrerPhone.getText().toString().trim();
                // The checks run in this order, and the first failure shows a toast and returns.
                // For example, with the box checked, a 10-character phone stops at the length
                // check before the passwords are looked at.
                if (!cb.isChecked()) {
                    ToastUtils.showShort("请阅读并同意《用户协议》和《隐私协议》");
                    return;
                }
                if (mobile.length() != 11) {
                    AppTools.toast("请输入正确的手机号");
                    return;
                }
                if (StringUtil.isEmpty(psw)) {
                    AppTools.toast("请输入密码");
                    return;
                }
                if (StringUtil.isEmpty(psw2)) {
                    AppTools.toast("请再次输入密码");
                    return;
                }
                // Both fields are trimmed first, so "abc " and "abc" count as equal.
                if (!psw.equals(psw2)) {
                    AppTools.toast("两次密码输入不一致");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    AppTools.toast("请输入验证码");
                    return;
                }
                AnalyticsConfig.getChannel(ContextUtil.getContext());
                AppTools.getVersion();
                String device_token = JPushInterface.getRegistrationID(RegistAct.this);
                Log.e("JPush", "Registration_id: " + device_token);
                Request<JSONObject> objectRequest = NoHttp.createJsonObjectRequest("https://shop.example/api/Connect/sms_register", RequestMethod.POST);
                objectRequest.add("phone", mobile);
                objectRequest.add("captcha", code);
                objectRequest.add("password", psw);
                // The referrer is sent even when it is empty.
                objectRequest.add("inviter_id", parent);
                objectRequest.add("client", "android");
                // Sent as what 1, so the reply reaches the registration branch of objectListener.
                CallServer.getRequestInstance().add(RegistAct.this, 1, objectRequest, objectListener, true, true);
                break;
            case R.id.login_btn:
                intent = new Intent();
                // This screen is not finished, so it stays on the stack beneath the login screen.
                intent.putExtra("isFromRegist", true);
                ActivityUtils.push(RegistAct.this, Login2Act.class, intent);
                break;
            // Both agreement links open WebViewMarkAct with url and title extras; only the article
            // and the title differ.
            case R.id.service_intro:
                intent = new Intent();
                intent.putExtra("url", "https://shop.example/home/index/html?article_id=63");
                intent.putExtra("title", "用户协议");
                ActivityUtils.push(RegistAct.this, WebViewMarkAct.class, intent);
                break;
            case R.id.secret_intro:
                intent = new Intent();
                intent.putExtra("url", "https://shop.example/home/index/html?article_id=42");
                intent.putExtra("title", "隐私协议");
                ActivityUtils.push(RegistAct.this, WebViewMarkAct.class, intent);
                break;
        }
    }

}
