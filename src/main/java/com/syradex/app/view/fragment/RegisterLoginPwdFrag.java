/*
 * Second registration step. The mobile number arrives as an activity intent extra; the user enters
 * the SMS code, a password twice and an optional invite code, and the account is created. Text
 * watchers on the code field and both password fields set three flags, which changeState combines
 * to enable the submit button. getCode and register send POST requests with ids 0 and 1 to a
 * shared objectListener, which branches on that id: id 0 starts a 60-second countdown, and id 1
 * stores the returned user and opens the gesture lock setup. On Android 6.0 and later, submitting
 * first asks for READ_PHONE_STATE, because register reads the device id.
 */
package com.syradex.app.view.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.umeng.analytics.AnalyticsConfig;
import com.syradex.app.R;
import com.syradex.app.bean.RUserInfoBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.framework.log.Log;
import com.syradex.app.lock.LockSetupActivity;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.SPUtil;
import com.syradex.app.utils.StringUtil;
import com.syradex.app.utils.ToastUtils;
import com.syradex.app.view.activity.WebViewMarkAct;
import com.syradex.app.view.customview.CountDownTimerUtils;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;

import org.json.JSONObject;

/**
 * 注册
 */
public class RegisterLoginPwdFrag extends SwipeBackFragment {


    @BindView(R.id.include_iv_left)
    ImageView includeIvLeft;
    @BindView(R.id.actionbar_tv_title)
    TextView actionbarTvTitle;

    @BindView(R.id.actionbar_tv_right)
    TextView actionbar_tv_right;

    @BindView(R.id.login_et_phone)
    EditText loginEtPhone;
    @BindView(R.id.login_et_code)
    EditText loginEtCode;
    @BindView(R.id.login_code)
    TextView loginCode;
    @BindView(R.id.login_et_password)
    EditText loginEtPassword;
    @BindView(R.id.sevince_agreement)
    LinearLayout sevince_agreement;
    @BindView(R.id.login_tv_login)
    TextView loginTvLogin;
    /**
     * Set in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.login_et_password2)
    EditText loginEtPassword2;

    @BindView(R.id.login_et_invite)
    EditText loginEtInvite;

    private static final String ARG_TITLE = "title";

    /**
     * Request code matched in onRequestPermissionsResult so that the submit click can resume.
     */
    private static final int REQUEST_READ_PHONE = 0x01;

    private String mTitle;//标题

    /**
     * Taken from the host activity's intent, not from the fragment arguments. It may be null and
     * is sent unchanged by both getCode and register.
     */
    private String mobile;

    private boolean phoneState;
    /**
     * Each flag is true when its field's trimmed text is non-empty. changeState needs codeState
     * and both password flags.
     */
    private boolean codeState;
    private boolean passwprdState;
    private boolean passwprdState2;

    /**
     * Field tags passed to EditChangedListener so one watcher class can tell which field it is
     * watching.
     */
    public final int PHONE = 0;
    public final int PHONE_CODE = 1;
    public final int PASSWORD = 2;
    public final int PASSWORD_2 = 3;


    /**
     * Stores the title in the arguments Bundle, which Android keeps when the fragment is
     * re-created.
     */
    public static RegisterLoginPwdFrag newInstance(String title) {

        Bundle args = new Bundle();
        RegisterLoginPwdFrag fragment = new RegisterLoginPwdFrag();
        args.putString(ARG_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Parallax ratio for the page underneath during a swipe-back gesture.
        setParallaxOffset(0.5f);
        Bundle args = getArguments();
        if (args != null) {
            mTitle = args.getString(ARG_TITLE);
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frag_register, container, false);
        // Binding has to come before initView, which uses the bound views.
        unbinder = ButterKnife.bind(this, view);

        Intent intent = getActivity().getIntent();

        if (intent != null) {
            mobile = intent.getStringExtra("mobile");
        }

        Log.e("=====", "mobile: " + mobile);

        initView(view);

        // Wraps the view so the swipe-back gesture can close this fragment.
        return attachToSwipeBack(view);
    }

    private void initView(View view) {
        includeIvLeft.setVisibility(View.VISIBLE);
        actionbarTvTitle.setVisibility(View.VISIBLE);
        actionbarTvTitle.setText("注册");
        actionbar_tv_right.setText("2/2");
        // The code button starts enabled, and the submit button stays disabled until all three
        // flags are true.
        loginCode.setEnabled(true);
        loginTvLogin.setEnabled(false);

        // No watcher goes on loginEtPhone; the number that gets sent is the mobile extra.
        loginEtCode.addTextChangedListener(new EditChangedListener(PHONE_CODE));
        loginEtPassword.addTextChangedListener(new EditChangedListener(PASSWORD));
        loginEtPassword2.addTextChangedListener(new EditChangedListener(PASSWORD_2));

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideSoftInput();
        // Releases the ButterKnife bindings, so the bound views must not be used after this point.
        unbinder.unbind();
    }


    @OnClick({R.id.include_iv_left, R.id.login_code, R.id.sevince_agreement, R.id.login_tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.include_iv_left:
                _mActivity.onBackPressed();
                break;
            case R.id.login_code:

                getCode();

                break;

            case R.id.sevince_agreement:
                Intent intent1 = new Intent();
                intent1.putExtra("url", "https://api.store.example/api/index/html5/id/8");//用户注册协议
                intent1.putExtra("title", "用户注册协议协议");
                ActivityUtils.push(getActivity(), WebViewMarkAct.class, intent1);

                break;
            case R.id.login_tv_login:

                // Runtime permission checks apply only above API 22; on older devices the
                // install-time grant is enough.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
                    //判断是否已有 READ_PHONE_STATE这个权限
                    if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {//如果还没给予权限，系统弹出获取权限的对话框
                        requestPermissions(new String[]{Manifest.permission.READ_PHONE_STATE}, REQUEST_READ_PHONE);
                        // Stops here. onRequestPermissionsResult re-runs this click once the user
                        // grants access.
                        return;
                    }
                }

                // Example: "12345 " trims to 5 characters and is rejected, while "123456" passes
                // on to the match check.
                if (6 > loginEtPassword.getText().toString().trim().length()) {

                    ToastUtils.showShort("密码不能小于6位数");
                } else {
                    // Both passwords are compared after trimming, the same form that register
                    // sends.
                    if (loginEtPassword.getText().toString().trim().equals(loginEtPassword2.getText().toString().trim())) {
                        register();
                    } else {
                        ToastUtils.showShort("两次密码输入不一致");
                    }
                }

                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_READ_PHONE) {//判断权限请求码是否是刚才手机权限的请求码
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Replays the submit click, which now passes the permission check.
                onViewClicked(loginTvLogin);
            } else {
                ToastUtils.showShort("请获取权限后重试!");
            }
        }

        // Called last, so results for other request codes still reach the superclass.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            SharedInfo sharedInfo = SharedInfo.getInstance();
            JSONObject jsonObject = response.get();
            Gson gson = new Gson();
            // what is the id given to CallServer: 0 for getCode and 1 for register.
            switch (what) {
                case 0://获取验证码
                    if (jsonObject.optInt("code") == 1) {
                        // 验证码倒计时
                        CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(loginCode, 60000, 1000);
                        countDownTimerUtils.start();
                        Toast.makeText(getContext(), "已发送", Toast.LENGTH_LONG).show();
                    } else {
                        AppTools.toast(jsonObject.optString("str"));
                    }
                    break;
                case 1://注册
                    if (jsonObject.optInt("code") == 1) {

                        Toast.makeText(getContext(), "登录成功", Toast.LENGTH_LONG).show();

                        // The whole reply is parsed as RUserInfoBean and stored in SharedInfo
                        // before the lock setup screen opens.
                        userInfoBean = gson.fromJson(jsonObject.toString(), RUserInfoBean.class);
                        sharedInfo.setUserInfoBean(userInfoBean);
                        // Sets the "shoushi" flag, opens LockSetupActivity, then finishes this
                        // activity so Back does not return to registration.
                        SPUtil.putAndApply(getContext(), "shoushi", true);
                        ActivityUtils.push(getActivity(), LockSetupActivity.class);

                        getActivity().finish();
                    } else {
                        AppTools.toast(jsonObject.optString("str"));
                    }


                    break;
                default:
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };
    private RUserInfoBean userInfoBean;


    public void getCode() {

        // Sends only the mobile number; request id 0 routes the reply to the countdown branch.
        String url = "https://api.store.example/api/Connect/get_sms_captcha";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        request.add("mobile", mobile);
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);
    }

    private void changeState() {

        // All three flags must hold. For example, filling both passwords while the code is empty
        // keeps the button disabled and grey.
        if (passwprdState && passwprdState2 && codeState) {
            loginTvLogin.setEnabled(true);
            loginTvLogin.setBackgroundResource(R.drawable.btn_zhuti_yuan);
        } else {
            loginTvLogin.setEnabled(false);
            loginTvLogin.setBackgroundResource(R.drawable.btn_hui_yuan);
        }
    }


    private void register() {
        // getDeviceId needs READ_PHONE_STATE, which onViewClicked checks before it calls register.
        TelephonyManager TelephonyMgr = (TelephonyManager) getActivity().getSystemService(Context.TELEPHONY_SERVICE);
        String deviceSerialId = TelephonyMgr.getDeviceId();

        int phoneSystemVersion = Build.VERSION.SDK_INT;
        int deviceType = 2;
        // Channel name read through the Umeng analytics config.
        String channel = AnalyticsConfig.getChannel(getContext());
        String versionName = AppTools.getVersion();


        String url = "https://api.store.example/api/Connect/sms_register";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        request.add("mobile", mobile);
        request.add("mobile_auth_code", loginEtCode.getText().toString().trim());
        request.add("deviceSerialId", deviceSerialId);
        request.add("password", loginEtPassword.getText().toString().trim());
        request.add("phoneSystemVersion", phoneSystemVersion);
        request.add("deviceType", deviceType);
        request.add("channel", channel);
        request.add("versionName", versionName);
        // The invite field may be empty, in which case an empty string is sent.
        request.add("invite", loginEtInvite.getText().toString().trim());

        // Request id 1 selects the registration branch in objectListener.
        CallServer.getRequestInstance().add(getActivity(), 1, request, objectListener, true, true);

    }


    class EditChangedListener implements TextWatcher {
        /**
         * One of PHONE, PHONE_CODE, PASSWORD or PASSWORD_2, fixed at construction.
         */
        private int TYPE = 0;

        public EditChangedListener(int type) {
            this.TYPE = type;
        }


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Every branch is empty; only afterTextChanged acts on the tag.
            switch (TYPE) {
                case PHONE:
                    break;

                case PHONE_CODE:
                    break;

                case PASSWORD:
                    break;

                case PASSWORD_2:
                    break;
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // Each branch re-reads its own field instead of using s, then changeState works out
            // the button state from all the flags.
            switch (TYPE) {
                case PHONE:
                    // falls through to the code check

                case PHONE_CODE:

                    // Trimmed, so a code made only of spaces counts as empty.
                    codeState = !StringUtil.isEmpty(loginEtCode.getText().toString().trim());

                    break;

                case PASSWORD:


                    passwprdState = !StringUtil.isEmpty(loginEtPassword.getText().toString().trim());

                    break;

                case PASSWORD_2:

                    passwprdState2 = !StringUtil.isEmpty(loginEtPassword2.getText().toString().trim());

                    break;
            }

            // Runs after every edit, so deleting the last character of a field disables the button
            // again.
            changeState();

        }
    }

}
