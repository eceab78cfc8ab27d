/*
 * Runs a two-step password reset. The user enters a phone number and requests an SMS code, then
 * types the code and moves to a second panel to enter the new password twice and submit it.
 * TextWatchers on the four inputs set four boolean flags, and changeState turns those flags into
 * the enabled state and background of the next and submit buttons. Both network calls share
 * objectListener and are told apart by the request id given to CallServer: 0 for the code request
 * and 1 for the password change. VIEW_SHOW records which panel is showing, so the back arrow first
 * returns from the password panel before it leaves the fragment.
 */
package com.syradex.app.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.StringUtil;
import com.syradex.app.utils.ToastUtils;
import com.syradex.app.view.customview.CountDownTimerUtils;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.zhy.autolayout.AutoLinearLayout;

import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;

import org.json.JSONObject;

/**
 * @Description :忘记登录密码
 */

public class ForgetLoginPwdFrag extends SwipeBackFragment {
    @BindView(R.id.include_iv_left)
    ImageView includeIvLeft;
    @BindView(R.id.actionbar_tv_title)
    TextView actionbarTvTitle;
    @BindView(R.id.forget_paypwd_next)
    TextView forget_paypwd_next;
    @BindView(R.id.forget_paypwd_go)
    TextView forget_paypwd_go;
    @BindView(R.id.forget_paypwd_iphone)
    TextView forget_paypwd_iphone;
    @BindView(R.id.login_et_phone)
    EditText loginEtPhone;
    @BindView(R.id.forget_ll_phone)
    AutoLinearLayout forgetLlPhone;
    @BindView(R.id.forget_ll_text)
    AutoLinearLayout forgetLlText;
    @BindView(R.id.login_et_code)
    EditText loginEtCode;
    @BindView(R.id.login_code)
    TextView loginCode;
    @BindView(R.id.foeget_paypwd_one)
    AutoLinearLayout foegetPaypwdOne;
    @BindView(R.id.foeget_paypwd_two)
    AutoLinearLayout foegetPaypwdTwo;
    @BindView(R.id.login_et_password)
    EditText loginEtPassword;
    @BindView(R.id.login_et_password2)
    EditText loginEtPassword2;
    private Unbinder unbinder;

    /**
     * Validity flags for the phone, code and two password inputs, updated by EditChangedListener
     * and read by changeState; phoneState is true only for an 11-character number that passes
     * AppTools.checkIphoneNumber.
     */
    private boolean phoneState, codeState, passwprdState, passwprdState2;
    private static final String ARG_TITLE = "arg_title";

    private String mTitle = "";
    /**
     * True while the password panel is showing; the next button sets it and the back arrow clears
     * it.
     */
    private boolean VIEW_SHOW;
    /**
     * Type codes handed to EditChangedListener to pick which input it checks; they are final ints
     * with constant values, so they can also serve as switch case labels there.
     */
    public final int PHONE = 0;
    public final int PHONE_CODE = 1;
    public final int PASSWORD = 2;
    public final int PASSWORD_2 = 3;

    /**
     * The title travels in the arguments Bundle so that onCreate can read it back when the
     * fragment is created again.
     */
    public static ForgetLoginPwdFrag newInstance(String title) {
        ForgetLoginPwdFrag fragment = new ForgetLoginPwdFrag();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mTitle = args.getString(ARG_TITLE);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.forget_login_pwd_frag, container, false);
        // Binding has to happen before initView, because initView uses the bound fields; the
        // Unbinder is kept so that onDestroyView can release them.
        unbinder = ButterKnife.bind(this, v);
        setParallaxOffset(0.5f);
        initView(v);
        // Wraps the view in the swipe-back container; setParallaxOffset(0.5f) above sets how far
        // the page underneath moves during a swipe.
        return attachToSwipeBack(v);
    }

    private void initView(View v) {
        // The code button stays disabled until the phone watcher sees a valid number.
        loginCode.setEnabled(false);
        // With the matching title the user types the number. On the other path a stored number is
        // used if it is non-empty: the phone input row is hidden, swipe-back is turned off, the
        // phone is marked valid and a code is requested at once. Otherwise the user is told to
        // type the number.
        if ("忘记登录密码".equals(mTitle)) {
            loginEtPhone.addTextChangedListener(new EditChangedListener(PHONE));
        } else {
            String iphone = "";
            if (StringUtil.isEmpty(iphone)) {
                ToastUtils.showShort("读取账号失败，请手动输入");
                loginEtPhone.addTextChangedListener(new EditChangedListener(PHONE));
            } else {
                setSwipeBackEnable(false);
                forgetLlPhone.setVisibility(View.GONE);
                forgetLlText.setVisibility(View.VISIBLE);
                phoneState = true;
                loginEtPhone.setText(iphone);
                getCode();
            }
        }
        includeIvLeft.setVisibility(View.VISIBLE);
        // The password panel starts hidden, so only the phone-and-code panel is visible at first.
        foegetPaypwdTwo.setVisibility(View.GONE);
        actionbarTvTitle.setVisibility(View.VISIBLE);
        actionbarTvTitle.setText(mTitle);
        loginEtCode.addTextChangedListener(new EditChangedListener(PHONE_CODE));
        loginEtPassword.addTextChangedListener(new EditChangedListener(PASSWORD));
        loginEtPassword2.addTextChangedListener(new EditChangedListener(PASSWORD_2));
        // Both buttons start disabled and only changeState enables them; only the next button gets
        // the grey background here.
        forget_paypwd_next.setEnabled(false);
        forget_paypwd_go.setEnabled(false);
        forget_paypwd_next.setBackgroundResource(R.drawable.btn_gre);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The keyboard is hidden before unbinding, because unbind sets the bound view fields to
        // null.
        hideSoftInput();
        unbinder.unbind();
    }

    /**
     * 获取验证码
     */
    public void getCode() {
        // Sends the trimmed phone text with request id 0, which objectListener handles in case 0.
        String mobile = loginEtPhone.getText().toString().trim();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Connect/get_sms_captcha", RequestMethod.POST);
        request.add("mobile", mobile);
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);

    }

    /**
     * 修改登录密码
     */
    public void changePassword() {
        // The SMS code is not checked separately; it goes to the server in the same request as the
        // phone and the new password, with request id 1.
        String mobile = loginEtPhone.getText().toString().trim();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/login/forget_password", RequestMethod.POST);
        request.add("mobile", mobile);
        request.add("password", loginEtPassword.getText().toString().trim());
        request.add("mobile_auth_code", loginEtCode.getText().toString().trim());
        CallServer.getRequestInstance().add(getActivity(), 1, request, objectListener, true, true);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            SharedInfo info = SharedInfo.getInstance();
            JSONObject jsonObject = response.get();
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    Log.e("获取验证码", jsonObject.toString());
                    // A reply counts as success only when its code field is 1; otherwise the
                    // server's str message is shown.
                    if (jsonObject.optInt("code") == 1) {
                        Toast.makeText(getContext(), "已发送", Toast.LENGTH_LONG).show();
                        // Counts down on the code button for 60 000 ms, ticking every 1000 ms,
                        // which is 60 one-second ticks.
                        new CountDownTimerUtils(loginCode, 60 * 1000, 1000).start();
                    } else {
                        AppTools.toast(jsonObject.optString("str"));
                    }
                    break;
                case 1:
                    Log.e("获取验证码", jsonObject.toString());
                    if (jsonObject.optInt("code") == 1) {
                        new CountDownTimerUtils(loginCode, 60 * 1000, 1000).start();
                        ToastUtils.showLong("修改密码成功!");
                        // After a successful change the fragment leaves itself through the
                        // activity's back handling.
                        _mActivity.onBackPressed();
                    } else {
                        AppTools.toast(jsonObject.optString("str"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }

        @Override
        public void onStart(int what) {

        }
    };

    @OnClick({R.id.include_iv_left, R.id.login_code,
            R.id.forget_paypwd_next, R.id.forget_paypwd_go})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.include_iv_left:
                // The back arrow returns from the password panel to the first panel and keeps what
                // was typed; from the first panel it leaves the fragment.
                if (VIEW_SHOW) {
                    VIEW_SHOW = false;
                    foegetPaypwdOne.setVisibility(View.VISIBLE);
                    foegetPaypwdTwo.setVisibility(View.GONE);
                } else {
                    _mActivity.onBackPressed();
                }
                break;
            case R.id.forget_paypwd_next:
                // Next makes no network call. It copies the phone number into the label and swaps
                // the panels, and it can only be clicked once changeState has enabled it.
                VIEW_SHOW = true;
                forget_paypwd_iphone.setText("" + loginEtPhone.getText().toString().trim());
                foegetPaypwdOne.setVisibility(View.GONE);
                foegetPaypwdTwo.setVisibility(View.VISIBLE);
                break;
            case R.id.forget_paypwd_go:
                // The length is measured after trimming: "12345" (5) shows the toast and stops,
                // while "123456" (6) goes on to the match check.
                if (6 > loginEtPassword.getText().toString().trim().length()) {
                    ToastUtils.showShort("密码不能小于6位数");
                    return;
                }
                // Both trimmed entries must be equal before changePassword is called.
                if (loginEtPassword.getText().toString().trim().equals(loginEtPassword2.getText().toString().trim())) {
                    changePassword();
                } else {
                    ToastUtils.showShort("两次密码输入不一致");
                }
                break;
            case R.id.login_code://获取验证码
                getCode();
                break;
        }
    }


    //键盘监听
    class EditChangedListener implements TextWatcher {
        /**
         * Selects which input's rule afterTextChanged applies; it holds one of PHONE, PHONE_CODE,
         * PASSWORD or PASSWORD_2.
         */
        private int TYPE = 0;

        public EditChangedListener(int type) {
            this.TYPE = type;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Every edit to the phone disables the code button first, and afterTextChanged enables
            // it again only if the new text is valid.
            if (TYPE == PHONE) {
                loginCode.setEnabled(false);
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            switch (TYPE) {
                case PHONE:
                    String number = loginEtPhone.getText().toString().trim();
                    // The flag is cleared before checking, so any length other than 11 (for
                    // example 10 digits) leaves it false. An 11-character number that fails the
                    // check shows a toast on every such edit.
                    phoneState = false;
                    if (number.length() == 11) {
                        if (AppTools.checkIphoneNumber(number)) {
                            phoneState = true;
                            loginCode.setEnabled(true);
                        } else {
                            Toast.makeText(getContext(), "请输入正确的手机号", Toast.LENGTH_LONG).show();
                        }
                    }
                    break;
                case PHONE_CODE:
                    // Each of these flags is set from StringUtil.isEmpty applied to the field's
                    // trimmed text.
                    codeState = !StringUtil.isEmpty(loginEtCode.getText().toString().trim());
                    break;
                case PASSWORD:
                    passwprdState = !StringUtil.isEmpty(loginEtPassword.getText().toString().trim());
                    break;
                case PASSWORD_2:
                    passwprdState2 = !StringUtil.isEmpty(loginEtPassword2.getText().toString().trim());
                    break;
            }
            // The button states are recomputed after every edit to any of the four inputs.
            changeState();
        }
    }

    private void changeState() {
        // Next needs the phone and code flags. Submit additionally needs both password flags, and
        // it is only updated inside this branch, so when phone or code is invalid it keeps its
        // last state. For example, a valid phone with code "1234" and empty passwords gives an
        // orange, enabled next button and a grey, disabled submit button.
        if (phoneState && codeState) {
            forget_paypwd_next.setEnabled(true);
            forget_paypwd_next.setBackgroundResource(R.drawable.btn_org_yuan);
            if (passwprdState && passwprdState2) {
                forget_paypwd_go.setEnabled(true);
                forget_paypwd_go.setBackgroundResource(R.drawable.btn_org_yuan);
            } else {
                forget_paypwd_go.setEnabled(false);
                forget_paypwd_go.setBackgroundResource(R.drawable.btn_gre);
            }
        } else {
            forget_paypwd_next.setEnabled(false);
            forget_paypwd_next.setBackgroundResource(R.drawable.btn_gre);
        }
    }
}
