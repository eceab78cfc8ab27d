/*
 * Resets the account password using a phone number and an SMS code. The type extra only changes
 * the title, and both cases post to the same endpoints. Tapping the code button checks the phone
 * length and sends request 0. The confirm button validates the form and sends request 1. The
 * shared listener switches on that request number and treats code 10000 as success: request 0
 * starts a 60-second countdown on the code button, and request 1 opens the login screen and closes
 * this one.
 */
package com.syradex.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syradex.app.BaseActivity;
import com.syradex.app.Login2Act;
import com.syradex.app.R;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.StringUtil;
import com.syradex.app.view.customview.CountDownTimerUtils;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.zhy.autolayout.AutoLinearLayout;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 忘记密码
 */

public class ChangePWDActivity extends BaseActivity {

    @BindView(R.id.ic_back)
    ImageView icBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.login_et_phone)
    EditText loginEtPhone;
    @BindView(R.id.login_et_code)
    EditText loginEtCode;
    @BindView(R.id.message_code)
    TextView messageCode;
    @BindView(R.id.login_et_password)
    EditText loginEtPassword;
    @BindView(R.id.login_et_password_again)
    EditText loginEtPasswordAgain;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;
    @BindView(R.id.login_test_main)
    AutoLinearLayout loginTestMain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_pwd);
        ButterKnife.bind(this);
        // Defaults to -1 when the extra is absent, which falls into the forgot-password title.
        int type = getIntent().getIntExtra("type", -1);
        //如果是2就是登陆后更改，其他的就是忘记密码
        if (type==2){
            title.setText("更改登陆密码");
        }else{
            title.setText("忘记密码");
        }
    }

    @OnClick({R.id.ic_back, R.id.confirm_btn, R.id.message_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.message_code:
                //获取验证码
                String phoneNumber = loginEtPhone.getText().toString().trim();
                // Only the length is checked, after trimming, so any 11 characters pass.
                if (phoneNumber.length() != 11) {
                    AppTools.toast("请输入正确的手机号");
                    return;
                }
                // getCode reads the field again, so it sends the same trimmed value checked here.
                getCode();
                break;
            case R.id.confirm_btn:
                //提交修改
                String phone = loginEtPhone.getText().toString().trim();
                String code = loginEtCode.getText().toString().trim();
                String password = loginEtPassword.getText().toString().trim();
                String passwordAgain = loginEtPasswordAgain.getText().toString().trim();
                // Checks run in order and stop at the first failure, so each tap shows at most one
                // toast.
                if (phone.length() != 11) {
                    AppTools.toast("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    AppTools.toast("请输入验证码");
                    return;
                }

                // Values are trimmed, so a password of only spaces counts as empty and outer
                // spaces are never sent.
                if (StringUtil.isEmpty(password)) {
                    AppTools.toast("请输入您的新密码");
                    return;
                }

                if (StringUtil.isEmpty(passwordAgain)) {
                    AppTools.toast("请再次输入您的新密码");
                    return;
                }

                // Both copies must match exactly after trimming before anything is sent.
                if (!password.equals(passwordAgain)) {
                    AppTools.toast("两次输入的密码不一致");
                    return;
                }

                Request<JSONObject> modifyRequest = NoHttp.createJsonObjectRequest("https://shop.example/api/Connect/find_password", RequestMethod.POST);
                modifyRequest.add("phone", phone);
                modifyRequest.add("captcha", code);
                modifyRequest.add("password", password);
                modifyRequest.add("client", "android");

                // Request number 1 sends the reply to the password branch of objectListener.
                CallServer.getRequestInstance().add(ChangePWDActivity.this, 1, modifyRequest, objectListener, true, true);

                break;
        }


    }

    public void getCode() {
        String phone = loginEtPhone.getText().toString().trim();
        //获取验证码接口
        Request<JSONObject> codeRequest = NoHttp.createJsonObjectRequest("https://shop.example/api/Connect/get_sms_captcha", RequestMethod.POST);
        codeRequest.add("phone", phone);//手机号
        codeRequest.add("type", 3);

        // Request number 0 selects the code branch of the listener.
        CallServer.getRequestInstance().add(ChangePWDActivity.this, 0, codeRequest, objectListener, true, true);

    }

    /**
     * 异步回调
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Gson gson = new Gson();
            Log.e("忘记密码", jsonObject.toString());
            switch (what) {
                case 0:
                    /**
                     * 获取验证码
                     */
                    if (jsonObject.optInt("code") == 10000) {
                        String message ;
                        try {
                            // getString throws when message is missing, which skips both the
                            // countdown and the toast.
                            message = jsonObject.getString("message");
                            // A total of 60000 ms with a 1000 ms tick gives 60 one-second steps on
                            // the code button.
                            CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(messageCode, 60000, 1000);
                            mCountDownTimerUtils.start();
                            AppTools.toast(message);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }else{
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    //修改密码
                    if(jsonObject.optInt("code")==10000){
                        AppTools.toast("操作成功");
                        Intent intent = new Intent();
                        intent.putExtra("type", "forgetpwd");
                        // The login screen receives type forgetpwd, and finish removes this form
                        // from the back stack.
                        ActivityUtils.push(ChangePWDActivity.this, Login2Act.class,intent);
                        finish();
                    }else{
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }


        }

        // Transport failures for either request show nothing and leave the form as it was, so the
        // user can tap again.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }

    };
}
