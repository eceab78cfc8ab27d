/*
 * Lets the user set a password for an account being bound to a mobile number, with auth_code,
 * unionid and mobile taken from the launching intent. Tapping the login button checks both
 * password fields locally and only then posts them to the bind endpoint. A success answer is
 * parsed into RUserInfoBean, its token and bean are stored, an event is posted, and OpenActivity
 * replaces this screen.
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

import com.syradex.app.BaseActivity;
import com.syradex.app.OpenActivity;
import com.syradex.app.R;
import com.syradex.app.bean.RUserInfoBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.MyApplication;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.SPUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * 设置密码界面
 * */
public class EnterPasswordActivity extends BaseActivity {
    
    /**
     * The first password, which must be at least 6 characters after trimming.
     */
    @BindView(R.id.et_password)
    EditText et_password;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.et_password_again)
    EditText et_password_again;
    /**
     * Fetched in onSucceed just before saveInfo writes to it.
     */
    private SharedInfo sharedInfo;
    private String unionid,mobile;
    private RUserInfoBean userInfoBean;
    /**
     * Passed in from the previous screen and sent to the server unchanged.
     */
    private String auth_code;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_password);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        auth_code = intent.getStringExtra("auth_code");
        unionid = intent.getStringExtra("unionid");
        mobile = intent.getStringExtra("mobile");
        titleName.setText("设置密码");
    }
    
    @OnClick({R.id.ic_back, R.id.login_tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.login_tv_login:
                // Checks in order: an empty first field toasts its hint, fewer than 6 characters
                // toasts the length message, an empty second field toasts its hint, and a mismatch
                // toasts the inconsistency message; "abc123" against "abc124" passes the first
                // three and fails only the last.
                String password = et_password.getText().toString().trim();
                if(TextUtils.isEmpty(password)){
                    AppTools.toast(et_password.getHint().toString());
                    return;
                }else {
                    if(password.length()<6){
                        AppTools.toast("密码长度不能小于6位");
                        return;
                    }
                }

                String passwordAgain = et_password_again.getText().toString().trim();
                if(TextUtils.isEmpty(passwordAgain)){
                    AppTools.toast(et_password_again.getHint().toString());
                    return;
                }
                if(!password.equals(passwordAgain)){
                    AppTools.toast("两次输入密码不一致");
                    return;
                }
                callhttp();
                break;
        }
    }

    private void callhttp() {
        // Reads the field again, trimmed the same way as in onViewClicked.
        String password = et_password.getText().toString().trim();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/Memberaccount/bind_mobile_shop_step2", RequestMethod.POST);
        request.addHeader("Content-Type", "application/x-www-form-urlencoded");
        // The header carries MyApplication.userToken; inviter_id is sent empty and client_type as
        // android.
        request.addHeader("X-DS-KEY",MyApplication.userToken);
        request.add("auth_code", auth_code);
        request.add("mobile", mobile);
        request.add("unionid", unionid);
        request.add("member_password", password);
        request.add("from", "wx");
        request.add("inviter_id", "");
        request.add("client_type", "android");
        // Request id 1 is the only id onSucceed acts on.
        CallServer.getRequestInstance().add(this,1,request,objectListener,true,true);
    }
    
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
            
        }
        
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            sharedInfo = SharedInfo.getInstance();
            JSONObject jsonObject = response.get();
            if (what == 1) {

                // Only code 10000 is success; any other code toasts the server message and leaves
                // the user on this screen.
                if (jsonObject.optInt("code") == 10000) {
                    userInfoBean = gson.fromJson(jsonObject.toString(), RUserInfoBean.class);

                    // saveInfo reads userInfoBean, so it must follow the assignment above.
                    saveInfo(sharedInfo);
                    // Posts "success" under the tag "password", so only subscribers registered for
                    // that tag receive it.
                    EventBus.getDefault().post("success","password");
                    ActivityUtils.push(EnterPasswordActivity.this, OpenActivity.class);
                    EnterPasswordActivity.this.finish();

                } else {
                    AppTools.toast(jsonObject.optString("message"));
                }

            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast(exception.getMessage());
        }
    };
    private void saveInfo(SharedInfo share) {
        // Stores the token under user_token through SPUtil and keeps the whole bean in the
        // SharedInfo singleton.
        SPUtil.putAndApply(this, "user_token", userInfoBean.getResult().getToken());
        share.setUserInfoBean(userInfoBean);
    }
}
