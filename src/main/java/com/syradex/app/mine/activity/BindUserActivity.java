/*
 * Links a WeChat login to an existing account. The login identity and profile arrive as intent
 * extras, the account name is shown, and the user types that account's password. Tapping the
 * register view checks only that the password is not empty, then posts one bind request carrying
 * the identity, profile and password. A reply code of 10000, not the 200 used by the bank screen,
 * closes the screen; any other code shows the server's message.
 */
package com.syradex.app.mine.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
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
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.zhy.autolayout.AutoLinearLayout;

import org.json.JSONObject;

public class BindUserActivity extends BaseActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn2)
    ImageView titleRightBtn2;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.login_et_phone)
    TextView loginEtPhone;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.login_et_password)
    EditText loginEtPassword;
    @BindView(R.id.login_code_btn)
    TextView loginCodeBtn;
    @BindView(R.id.login_test_main)
    AutoLinearLayout loginTestMain;
    @BindView(R.id.login_tv_register)
    TextView loginTvRegister;
    @BindView(R.id.login_btn)
    TextView loginBtn;
    @BindView(R.id.select_icon)
    ImageView selectIcon;
    @BindView(R.id.service_intro)
    TextView serviceIntro;
    @BindView(R.id.xieyi_view)
    LinearLayout xieyiView;
    /**
     * Copied from the intent once in onCreate; any absent extra stays null and is passed as null
     * into the bind request.
     */
    private String unionid;
    private String openid;
    private String headimgurl;
    private String nickname;
    private String member_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bindwx);
        ButterKnife.bind(this);
        titleName.setText("绑定微信");
        unionid = getIntent().getStringExtra("unionid");
        openid = getIntent().getStringExtra("openid");
        nickname = getIntent().getStringExtra("nickname");
        headimgurl = getIntent().getStringExtra("headimgurl");
        member_name = getIntent().getStringExtra("member_name");
        // With no member_name extra, string concatenation shows the word null after the label.
        loginEtPhone.setText("用户名："+member_name);
    }

    /**
     * Only the back and register views reach this handler, and the password is checked for
     * emptiness only.
     */
    @OnClick({R.id.ic_back, R.id.login_tv_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.login_tv_register:
                if (StringUtil.isEmpty(loginEtPassword.getText().toString())) {
                    AppTools.toast("请输入您的密码");
                    return;
                }
                callbindxhttp();
                break;
        }
    }
    /**
     * This class issues only id 0, from callbindxhttp; case 1 only shows the message when the code
     * is not 10000.
     */
    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            SharedInfo sif = SharedInfo.getInstance();
            JSONObject jsonObject = response.get();
            Gson gson = new Gson();
            Log.e("绑定用户",jsonObject.toString());
            switch (what) {
                case 0:
                    if(jsonObject.optInt("code")==10000){
                        AppTools.toast("绑定成功");
                        finish();
                    }else{
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if(jsonObject.optInt("code")==10000){

                    }else{
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }


        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Shows a fixed network error message and discards the exception details.
            AppTools.toast("网络异常");

        }
    };
    /**
     * The account name fills both user and username, and the one password field fills both
     * password and password2, so the two always match. email and inviter_id go out empty, and type
     * is the string 0.
     */
    private void callbindxhttp() {
        Request<JSONObject> mRequest = NoHttp.createJsonObjectRequest("https://shop.example/api/Login/bind", RequestMethod.POST);
        mRequest.add("type", "0");
        mRequest.add("user", member_name);
        mRequest.add("username", member_name);
        mRequest.add("password", loginEtPassword.getText().toString());
        mRequest.add("password2", loginEtPassword.getText().toString());
        mRequest.add("email", "");
        mRequest.add("openid", openid);
        mRequest.add("unionid", unionid);
        mRequest.add("avatar", headimgurl);
        mRequest.add("nickname", nickname);
        mRequest.add("from", "wx");
        mRequest.add("inviter_id", "");
        mRequest.add("client_type", "android");
        CallServer.getRequestInstance().add(BindUserActivity.this, 0, mRequest, objectListener, true, true);

    }
}
