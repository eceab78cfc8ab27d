/*
 * Signs a seller in with phone number and SMS code, in two chained steps. The code button asks the
 * server for a login code (request 1), and the login button checks the input and posts the number,
 * the code and the JPush registration ID (request 0). One listener handles every reply by request
 * id. A successful login stores the token, records the account in the saved account JSON, then
 * fetches the IM identity (request 2). Only that last reply leads to openNext, which picks the
 * next screen and finishes. The fields mobile and userInfoBean carry state from the login request
 * into these later replies.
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

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.syradex.app.BaseActivity;
import com.syradex.app.MainActivity;
import com.syradex.app.OpenActivity;
import com.syradex.app.R;
import com.syradex.app.bean.ImUserSigBean;
import com.syradex.app.bean.LoctionUser;
import com.syradex.app.bean.RUserInfoBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.Constants;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.CommonSpUtils;
import com.syradex.app.utils.SPUtil;
import com.syradex.app.utils.StringUtil;
import com.syradex.app.view.customview.CountDownTimerUtils;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 获取验证码登录
 *
 */

public class LoginVerificationAct extends BaseActivity {

    /**
     * Views bound by ButterKnife in onCreate; they are null until bind runs, so nothing may use
     * them before that.
     */
    @BindView(R.id.ic_back)
    ImageView ic_back;
    @BindView(R.id.login_test_main)
    AutoLinearLayout loginTestMain;
    @BindView(R.id.login_tv_register)
    TextView loginTvRegister;
    @BindView(R.id.login_tv_login)
    TextView loginTvLogin;
    @BindView(R.id.login_et_phone)
    EditText loginEtPhone;
    @BindView(R.id.regist_code)
    TextView registCode;
    @BindView(R.id.login_et_code)
    EditText loginEtCode;
    @BindView(R.id.login_code_btn)
    TextView login_code_btn;
    @BindView(R.id.regist_agreement_btn)
    TextView regist_agreement_btn;
    /**
     * Phone number of the last login attempt. The listener uses it as the username of the saved
     * account entry, so it must be set before request 0 is sent.
     */
    private String mobile;

    /**
     * Parsed login reply, set in case 0 of the listener and read again by saveInfo and openNext,
     * so those only work after a successful login.
     */
    private RUserInfoBean userInfoBean;
    /**
     * Saved accounts being edited. It is replaced by the stored list when one exists; otherwise
     * the new entry is added to this in-memory list.
     */
    List<LoctionUser.ListBean> listUserBeans = new ArrayList<LoctionUser.ListBean>();
    /**
     * Set when the number already has a saved entry, which decides between replacing and
     * appending.
     */
    private boolean ifuser = false;
    LoctionUser mLoctionUser = new LoctionUser();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_verification);
        ButterKnife.bind(this);

        ic_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(LoginVerificationAct.this);
            }
        });
    }

    /**
     * 登录
     */
    private void login() {
        // Also stored in the field, because the listener's case 0 reads this field, not the local
        // below, when it builds and matches the saved account entry.
        mobile = loginEtPhone.getText().toString().trim();
        String mobile = loginEtPhone.getText().toString().trim();
        String code = loginEtCode.getText().toString().trim();

        // The JPush registration ID is sent as device_token so the server can tie pushes to this
        // device.
        String device_token = JPushInterface.getRegistrationID(this);
        Log.e("JPush", "Registration_id: " + device_token);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://app.example/api/Connect/sms_login",
                RequestMethod.POST);
        request.add("usermobile", mobile);
        request.add("mobilecode", code);
        request.add("client_type", "android");
        request.add("device_token", device_token);

        // Request id 0 routes the reply to case 0 of objectListener.
        CallServer.getRequestInstance().add(this, 0, request, objectListener,
                true, true);

    }

    /**
     * One listener serves all three requests. `what` tells them apart: 0 is the SMS login, 1 is the
     * code request and 2 the IM identity.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            // All three replies share one shape: an integer code, 10000 for success, and a message
            // that is shown as a toast on failure.
            SharedInfo sharedInfo = SharedInfo.getInstance();
            JSONObject jsonObject = response.get();
            Gson gson = new Gson();
            Log.e("短信登录", String.valueOf(jsonObject.optInt("code")));
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") == 10000) {
                        AppTools.toast("登录成功");
                        // The whole reply is mapped onto RUserInfoBean. saveInfo runs before the
                        // branch below, so the token is stored whether or not seller info exists.
                        userInfoBean = gson.fromJson(jsonObject.toString(), RUserInfoBean.class);
                        saveInfo(sharedInfo);

                        // Without seller info the saved account list is left untouched. This
                        // screen also stays open, because finish() is only called from
                        // openNext().
                        if (userInfoBean.getResult().getSeller_info() == null) {
                            ActivityUtils.push(LoginVerificationAct.this, OpenActivity.class);
                        } else {
                            // The account entry takes the store's avatar, name and member id, with
                            // the typed phone number as username, which is the key matched below.
                            LoctionUser.ListBean listUserBean = new LoctionUser.ListBean();
                            listUserBean.setHeadimage(userInfoBean.getResult().getSeller_info().getStore_avatar());
                            listUserBean.setStore_name(userInfoBean.getResult().getSeller_info().getStore_name());
                            listUserBean.setMember_id(userInfoBean.getResult().getSeller_info().getMember_id());
                            listUserBean.setUsername(mobile);

                            //这个账号是否存在
                            ifuser = false;
                            // The list under locationUson is read fresh on each login. An entry
                            // with the same username is replaced in place, otherwise the new one
                            // is appended. For example, stored [A, B] and a login as B gives [A,
                            // B'], while a login as C gives [A, B, C].
                            if (!TextUtils.isEmpty((String) SPUtil.get(LoginVerificationAct.this, "locationUson", ""))) {
                                mLoctionUser = gson.fromJson((String) SPUtil.get(LoginVerificationAct.this, "locationUson", ""), LoctionUser.class);
                                listUserBeans = mLoctionUser.getList();
                                for (int k = 0; k < listUserBeans.size(); k++) {
                                    if (mobile.equals(listUserBeans.get(k).getUsername())) {
                                        listUserBeans.set(k, listUserBean);
                                        mLoctionUser.setList(listUserBeans);
                                        ifuser = true;
                                        break;
                                    }
                                }
                                if (!ifuser) {
                                    listUserBeans.add(listUserBean);
                                    mLoctionUser.setList(listUserBeans);
                                }

                            } else {
                                // With nothing stored yet, the entry is appended to the in-memory
                                // list, which starts empty when the screen is created.
                                listUserBeans.add(listUserBean);
                                mLoctionUser.setList(listUserBeans);
                            }

                            // The full list is written back as JSON before the IM identity is
                            // fetched, so the account is saved even if request 2 fails.
                            SPUtil.putAndApply(LoginVerificationAct.this, "locationUson", new Gson().toJson(mLoctionUser));
                            getUserSig();
                        }

                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 10000) {
                        try {
                            String message = jsonObject.getString("message");
                            // The countdown on the code button starts only after the server
                            // accepts the request, so a rejected or failed request leaves the
                            // button as it was.
                            CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(registCode, 60000, 1000);
                            mCountDownTimerUtils.start();
                            AppTools.toast(message);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 2:
                    if (jsonObject.optInt("code") == 10000) {
                        // userId and userSign are stored before openNext, so the next screen can
                        // read them straight away.
                        ImUserSigBean sig = gson.fromJson(jsonObject.toString(), ImUserSigBean.class);
                        CommonSpUtils.putString(LoginVerificationAct.this, "userId", sig.getResult().getUserId());
                        CommonSpUtils.putString(LoginVerificationAct.this, "userSign", sig.getResult().getUserSig());
                        openNext();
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
     * 保存数据
     *
     * @param sharedInfo
     */
    private void saveInfo(SharedInfo sharedInfo) {
        // The token goes to preferences under user_token and the whole bean to the SharedInfo
        // singleton, so the stored copy and the in-memory copy are updated together.
        SPUtil.putAndApply(this, "user_token", userInfoBean.getResult().getToken());
        sharedInfo.setUserInfoBean(userInfoBean);
    }

    /**
     * Fetches the IM identity (request id 2), which openNext follows once it is stored under
     * "userId" and "userSign" for the shop tab's IM sign-in.
     */
    public void getUserSig() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(Constants.URL_SERVER + Constants.getUserSig, RequestMethod.POST);
        CallServer.getRequestInstance().add(this, 2, request, objectListener, true, true);
    }

    private void openNext() {
        // An empty seller_token leads to OpenActivity, otherwise to MainActivity. Either way this
        // screen then closes, unlike the path in case 0 where seller info is missing.
        if (StringUtil.isEmpty(userInfoBean.getResult().getSeller_token())) {//商家id
            ActivityUtils.push(this, OpenActivity.class);
        } else {
            ActivityUtils.push(this, MainActivity.class);
        }
        finish();
    }


    @OnClick({R.id.login_code_btn, R.id.login_tv_register, R.id.login_tv_login, R.id.regist_code
            , R.id.service_intro
            , R.id.secret_intro
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.service_intro:
                Intent agreement = new Intent();
                agreement.putExtra("url", "https://app.example/home/index/html?article_id=63");
                agreement.putExtra("title", "用户协议");
                ActivityUtils.push(LoginVerificationAct.this, SecretActivity.class, agreement);
                break;

            case R.id.secret_intro:
                Intent intent = new Intent();
                intent.putExtra("url", "https://app.example/home/index/html?article_id=42");
                intent.putExtra("title", "隐私协议");
                ActivityUtils.push(LoginVerificationAct.this, SecretActivity.class, intent);

                break;
            case R.id.login_code_btn:
                // This button closes the screen instead of opening another one.
                finish();
                break;
            case R.id.login_tv_register:
                ActivityUtils.push(this, RegistAct.class);
                break;
            case R.id.login_tv_login:
                String phoneNum = loginEtPhone.getText().toString().trim();
                String code = loginEtCode.getText().toString().trim();
                // Login only checks that the number has 11 characters and that a code was typed,
                // while the code request below checks the number with AppTools.checkIphoneNumber.
                if (phoneNum.length() != 11) {
                    AppTools.toast("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    AppTools.toast("请输入短信验证码");
                    return;
                }
                login();
                break;
            case R.id.regist_code:
                String lPhone = loginEtPhone.getText().toString().trim();
                if (!AppTools.checkIphoneNumber(lPhone)) {
                    AppTools.toast("请输入正确的手机号");
                    return;
                }
                getCode();
                break;
        }
    }

    public void getCode() {
        String userPhone = loginEtPhone.getText().toString().trim();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://app.example/api/Connect/get_sms_captcha",
                RequestMethod.POST);
        request.add("phone", userPhone);
        request.add("type", 2);//2：登录
        // Request id 1 routes the reply to case 1, which starts the countdown.
        CallServer.getRequestInstance().add(this, 1, request, objectListener,
                true, true);
    }
}
