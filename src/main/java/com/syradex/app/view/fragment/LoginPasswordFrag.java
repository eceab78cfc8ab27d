/*
 * Password login screen. login checks the number and password locally, then posts them to the path
 * returned by loginPath, which a subclass can override to use another endpoint. On success the
 * listener saves the token, stores the user in SharedInfo and posts the login on EventBus. It then
 * opens the next screen and closes this activity. A single click listener serves the back icon and
 * the login, forgot-password and register views, and the layout is returned wrapped for
 * swipe-back.
 */
package com.syradex.app.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.syradex.app.MainActivity;
import com.syradex.app.R;
import com.syradex.app.bean.RUserInfoBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.login.AuthenticationSelectActivity;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.SPUtil;
import com.syradex.app.view.activity.RegisterAct;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

import me.yokeyword.fragmentation_swipeback.SwipeBackFragment;

/**
 * 密码登录: mobile number and password. A code of 10000 carries the user (as Login2Act stores it);
 * a user with a shop goes to MainActivity, one without to choosing how to open one. "忘记密码"
 * opens ForgetLoginPwdFrag over this page, "注册" opens RegisterAct with the typed number.
 */
public class LoginPasswordFrag extends SwipeBackFragment {
    /**
     * Kept as fields because login and the register button read them after the view is built.
     */
    private EditText phone, password;

    public static LoginPasswordFrag newInstance() {
        return new LoginPasswordFrag();
    }

    /** The login endpoint under https://mall.example/api/. */
    protected String loginPath() {
        return "Login/index";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.login_password_frag, container, false);
        phone = v.findViewById(R.id.login_et_phone);
        password = v.findViewById(R.id.login_et_password);
        ((TextView) v.findViewById(R.id.actionbar_tv_title)).setText("密码登录");
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.include_iv_left:
                        // Back is handed to the activity's own back handling.
                        _mActivity.onBackPressed();
                        break;
                    case R.id.login_tv_login:
                        login();
                        break;
                    case R.id.login_forget_password:
                        // Replaces the container's content and adds the step to the back stack, so
                        // back returns to this login page.
                        getFragmentManager().beginTransaction()
                                .replace(R.id.fl_container, ForgetLoginPwdFrag.newInstance("忘记登录密码"))
                                .addToBackStack(null)
                                .commit();
                        break;
                    case R.id.login_tv_register:
                        // The number is passed trimmed but unchecked as the "mobile" extra, even
                        // when it is empty.
                        ActivityUtils.push(getActivity(), RegisterAct.class, new Intent().putExtra("mobile", phone.getText().toString().trim()));
                        break;
                }
            }
        };
        // One listener serves all four ids; each id must exist in login_password_frag, or
        // findViewById returns null and setting the listener throws.
        for (int id : new int[]{R.id.include_iv_left, R.id.login_tv_login, R.id.login_forget_password, R.id.login_tv_register}) {
            v.findViewById(id).setOnClickListener(click);
        }
        // attachToSwipeBack from SwipeBackFragment adds the swipe-to-close gesture to this layout.
        return attachToSwipeBack(v);
    }

    private void login() {
        String mobile = phone.getText().toString().trim();
        String pwd = password.getText().toString().trim();
        // The number is checked first, so an empty form shows the phone message, not the password
        // one.
        if (!AppTools.checkIphoneNumber(mobile)) {
            AppTools.toast("请输入正确的手机号");
            return;
        }
        // The password is trimmed before this test, so one made only of spaces counts as empty,
        // and leading or trailing spaces are not sent.
        if (pwd.isEmpty()) {
            AppTools.toast("请输入密码");
            return;
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/" + loginPath(), RequestMethod.POST);
        request.add("username", mobile);
        request.add("client_type", "android");
        request.add("password", pwd);
        // Every login reply reaches objectListener with what 0.
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            // Only code 10000 is success; anything else shows the server's message and keeps the
            // user on this page.
            if (jsonObject.optInt("code") != 10000) {
                AppTools.toast(jsonObject.optString("message"));
                return;
            }
            AppTools.toast("登录成功");
            RUserInfoBean user = new Gson().fromJson(jsonObject.toString(), RUserInfoBean.class);
            // The token is saved through SPUtil under the key "user_token", and the whole user
            // object goes to SharedInfo.
            SPUtil.putAndApply(getActivity(), "user_token", user.getResult().getToken());
            SharedInfo.getInstance().setUserInfoBean(user);
            // Posts "success" with the tag "loginstatus", so subscribers registered for that tag
            // hear of the login.
            EventBus.getDefault().post("success", "loginstatus");
            if (user.getResult().getSeller_info() == null) {
                ActivityUtils.push(getActivity(), AuthenticationSelectActivity.class);
            } else {
                ActivityUtils.push(getActivity(), MainActivity.class);
            }
            // This activity is closed after the next one is pushed, so back from the new screen
            // does not return to the login page.
            ActivityUtils.pop(getActivity());
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast(exception.getMessage());
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hides the keyboard when the view goes, so it does not stay open over the next screen.
        hideSoftInput();
    }
}
