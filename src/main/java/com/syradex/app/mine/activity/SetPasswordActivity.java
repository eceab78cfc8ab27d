/*
 * Collects a new password twice, plus the current password when one is being changed, and posts it
 * to one of two server endpoints. When the server answers code 10000, the screen closes with
 * RESULT_OK. The boolean extra isFirstSet is read once in onCreate. It decides both which fields
 * are shown and which setPwd overload the submit click calls. Each overload tags its request with
 * its own what code, and the shared objectListener switches on that code to handle the reply.
 * Three checkboxes toggle plain-text display of their matching password fields.
 */
package com.syradex.app.mine.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.ToastUtils;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class SetPasswordActivity extends BaseActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.message_code)
    TextView messageCode;
    @BindView(R.id.login_et_password)
    EditText loginEtPassword;
    @BindView(R.id.login_et_passwordagain)
    EditText loginEtPasswordagain;
    @BindView(R.id.cb_pwd)
    CheckBox cb_pwd;
    @BindView(R.id.cb_pwdagain)
    CheckBox cb_pwdagain;
    @BindView(R.id.login_tv_login)
    TextView loginTvLogin;
    @BindView(R.id.login_et_code)
    EditText loginEtCode;
    @BindView(R.id.login_et_phone)
    EditText loginEtPhone;
    @BindView(R.id.cb_oldpwd)
    CheckBox cb_oldpwd;
    @BindView(R.id.et_or_password)
    EditText et_or_password;
    @BindView(R.id.tv_hint_oldpwd)
    TextView tv_hint_oldpwd;
    @BindView(R.id.ll_old_pwd)
    LinearLayout ll_old_pwd;

    /**
     * Set only in onCreate from the intent extra. It defaults to false, so an intent without the
     * extra opens in change-password mode.
     */
    private boolean isFirstSet;//是否是首次设置密码

    /**
     * Request code for the setPwd(pwd) call that needs no old password. objectListener.onSucceed
     * matches replies on it, so it must stay different from 设置密码.
     */
    private static final int 重置密码 = 500;//首次设置密码
    /**
     * Request code for the setPwd(or_pwd, pwd) call that sends the old and new passwords.
     */
    private static final int 设置密码 = 600;//密码修改

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setpassword);
        ButterKnife.bind(this);
        isFirstSet = getIntent().getBooleanExtra("isFirstSet", false);
        // First-time mode hides the old-password hint, row and field. Change mode only makes the
        // field visible and leaves the hint and row as the layout defines them.
        if (isFirstSet) {
            titleName.setText("设置密码");
            tv_hint_oldpwd.setVisibility(View.GONE);
            ll_old_pwd.setVisibility(View.GONE);
            et_or_password.setVisibility(View.GONE);
        } else {
            titleName.setText("修改登录密码");
            et_or_password.setVisibility(View.VISIBLE);
        }
        // The three listeners are identical apart from the field they drive. Checked shows the
        // text, and unchecked switches back to masked password input.
        cb_oldpwd.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                et_or_password.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                et_or_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            et_or_password.setSelection(et_or_password.getText().length());//密码很长的情况下光标焦点设置到文本末端
        });
        cb_pwd.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                loginEtPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                loginEtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            loginEtPassword.setSelection(loginEtPassword.getText().length());//密码很长的情况下光标焦点设置到文本末端
        });
        cb_pwdagain.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                loginEtPasswordagain.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            } else {
                loginEtPasswordagain.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            }
            loginEtPasswordagain.setSelection(loginEtPasswordagain.getText().length());//密码很长的情况下光标焦点设置到文本末端
        });
    }


    @OnClick({R.id.message_code, R.id.login_tv_login, R.id.ic_back})
    public void onViewClicked(View view) {
        // Submit checks in a fixed order: old password (change mode only), new password,
        // confirmation, then equality. The first failure shows a toast and returns, so no request
        // is sent. Empty-field toasts reuse each field's hint text. Values are trimmed first, so a
        // field of only spaces counts as empty, and " abc" matches "abc".
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.login_tv_login:
                String orPwd = et_or_password.getText().toString().trim();
                // et_or_password, the old password, is required only when changing a password. A
                // first password is set without it.
                if (!isFirstSet && TextUtils.isEmpty(orPwd)) {
                    ToastUtils.showShort(et_or_password.getHint().toString());
                    return;
                }
                String pwd = loginEtPassword.getText().toString().trim();
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtils.showShort(loginEtPassword.getHint().toString());
                    return;
                }
                String pwdAgain = loginEtPasswordagain.getText().toString().trim();
                if (TextUtils.isEmpty(pwdAgain)) {
                    ToastUtils.showShort(loginEtPasswordagain.getHint().toString());
                    return;
                }
                if (!pwdAgain.equals(pwd)) {
                    ToastUtils.showShort("两次输入密码不一致");
                    return;
                }
                if (isFirstSet) {
                    // 设置密码
                    setPwd(pwd);
                } else {
                    // 修改登录密码
                    setPwd(orPwd, pwd);
                }
                break;
        }
    }

    /**
     * 修改登录密码  旧密码  新密码
     */
    public void setPwd(String or_pwd, String pwd) {
        // Posts the old password as password and the new one as password1. The reply reaches
        // objectListener tagged 设置密码.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/Memberaccount/modify_password", RequestMethod.POST);
        request.add("password", or_pwd);
        request.add("password1", pwd);
        CallServer.getRequestInstance().add(this, 设置密码, request, objectListener, true, true);
    }

    /**
     * 首次密码 是不需要 旧密码
     */
    public void setPwd(String pwd) {
        // Sends only member_password, with no old password. The reply reaches objectListener
        // tagged 重置密码.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/Member/setPassword", RequestMethod.POST);
        request.add("member_password", pwd);
        CallServer.getRequestInstance().add(this, 重置密码, request, objectListener, true, true);
    }

    /**
     * 密码请求 结果处理 监听
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        // Both cases behave the same. Code 10000 toasts the server message, sets RESULT_OK and
        // finishes so the caller can react. Any other code toasts the message and keeps the screen
        // open for another try.
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();

            switch (what) {
                case 重置密码:
                    // optInt gives 0 when code is absent or not numeric, so such a reply takes the
                    // else branch and toasts optString("message"), which is empty if message is
                    // also missing.
                    if (jsonObject.optInt("code") == 10000) {
                        try {
                            // getString throws if message is absent, and the catch only logs it.
                            // The screen then neither toasts nor finishes, even though the server
                            // reported success.
                            String message = jsonObject.getString("message");
                            AppTools.toast(message);
                            setResult(RESULT_OK);
                            finish();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;

                case 设置密码:
                    if (jsonObject.optInt("code") == 10000) {
                        try {
                            String message = jsonObject.getString("message");
                            AppTools.toast(message);
                            setResult(RESULT_OK);
                            finish();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Network and parse failures surface only as a toast of the exception message, and the
            // screen stays open.
            AppTools.toast(exception.getMessage());
        }

    };
}
