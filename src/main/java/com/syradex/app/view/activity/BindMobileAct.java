/*
 * Lets the user enter a phone number and an SMS code, then either binds the phone to the current
 * account or, when started with a "unionid" extra, logs in with one click. Every request goes
 * through objectListener, which branches on the request's what code. Code 0 starts a 60-second
 * countdown after a code is sent. Code 1 returns the phone to the caller and finishes. Code 501
 * stores the logged-in user, merges the account into the list saved under "locationUson", and then
 * asks for the IM identity with code 3. Once that is stored, openNext chooses between OpenActivity
 * and MainActivity.
 */
package com.syradex.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import org.simple.eventbus.EventBus;

public class BindMobileAct extends BaseActivity {
    @BindView(R.id.ic_back)
    LinearLayout ic_back;
    @BindView(R.id.title_name)
    TextView title_name;
    @BindView(R.id.login_et_phone)
    EditText loginEtPhone;
    @BindView(R.id.iv_phone)
    ImageView ivPhone;
    @BindView(R.id.login_et_password)
    EditText loginEtPassword;
    @BindView(R.id.iv_phone2)
    ImageView ivPhone2;
    @BindView(R.id.login_et_password_again)
    EditText loginEtPasswordAgain;
    @BindView(R.id.iv_phone3)
    ImageView ivPhone3;
    @BindView(R.id.regist_et_code)
    EditText registEtCode;
    @BindView(R.id.regist_code)
    TextView registCode;
    @BindView(R.id.login_test_main)
    AutoLinearLayout loginTestMain;
    @BindView(R.id.login_tv_register)
    TextView loginTvRegister;
    @BindView(R.id.select_icon)
    ImageView selectIcon;
    @BindView(R.id.service_intro)
    TextView serviceIntro;
    @BindView(R.id.xieyi_view)
    LinearLayout xieyiView;
    /**
     * Taken from the "unionid" intent extra. When it is null or empty, getCode and the submit
     * button use the phone-bind endpoints; otherwise they use the captcha and one-click-login
     * endpoints.
     */
    private String unionid;
    /**
     * Set only by the submit button. It goes back to the caller as the "phone" extra and is the
     * username key in the saved account list. getCode declares its own local mobile, so asking for
     * a code leaves this field unchanged.
     */
    private String mobile;
    private int sex;
    /**
     * Only 0 and 1 occur; selectAgreen flips between them and swaps the checkbox image to match.
     */
    private int isAgreen = 0; //是否同意协议
    private final String wxId = "";
    private final String head = "";
    private final String username = "";
    /**
     * Holds the saved account entries while a one-click login response is merged. When nothing is
     * saved, the new entry is appended to whatever this field already holds.
     */
    List<LoctionUser.ListBean> listUserBeans = new ArrayList<>();
    /**
     * Reset to false before each merge and set true when an entry with the same username is found,
     * so that entry is replaced instead of a second one being appended.
     */
    private boolean ifuser = false;
    LoctionUser mLoctionUser = new LoctionUser();

    /**
     * Filled from the one-click login response. saveInfo and openNext read it, so they depend on
     * that response having been parsed first.
     */
    private RUserInfoBean userInfoBean;
    /**
     * 网络回调都在此
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            SharedInfo sharedInfo = SharedInfo.getInstance();
            JSONObject jsonObject = response.get();
            Gson gson = new Gson();
            Log.e("绑定手机号", jsonObject.toString());
            switch (what) {
                case 0:
                    // A code of 10000 marks success for every request on this screen; any other
                    // code just shows the server's "message".
                    if (jsonObject.optInt("code") == 10000) {
                        try {
                            // The message is read before the countdown is created. If the key is
                            // missing, getString throws, and neither the countdown nor the toast
                            // happens.
                            String str = jsonObject.getString("message");
                            // 60000 ms in total with 1000 ms ticks, so the code button counts down
                            // in 60 one-second steps.
                            CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(registCode, 60000, 1000);
                            mCountDownTimerUtils.start();
                            AppTools.toast(str);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 10000) {
                        AppTools.toast("绑定成功");
                        // Lets a caller that started this screen for a result read the bound
                        // number from the "phone" extra.
                        setResult(RESULT_OK, new Intent().putExtra("phone", mobile));
                        finish();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 一键登录:
                    if (jsonObject.optInt("code") == 10000) {
                        // The whole response is parsed, so the token, the seller token and
                        // seller_info all come from this one object.
                        userInfoBean = gson.fromJson(jsonObject.toString(), RUserInfoBean.class);
                        sharedInfo.setUserInfoBean(userInfoBean);
                        saveInfo(sharedInfo);
                        // Posted before the seller_info check, so subscribers are notified even
                        // when no seller info follows.
                        EventBus.getDefault().post("success", "onekeybind");
                        // Without seller_info, the method opens OpenActivity and returns. It skips
                        // the saved-account merge and the IM identity request, and does not call
                        // finish().
                        if (userInfoBean.getResult().getSeller_info() == null){
                            ActivityUtils.push(BindMobileAct.this, OpenActivity.class);
                            return;
                        }
                        // The new entry comes from seller_info, with the entered phone as its
                        // username and an empty password.
                        LoctionUser.ListBean listBean = new LoctionUser.ListBean();
                        listBean.setHeadimage(userInfoBean.getResult().getSeller_info().getStore_avatar());
                        listBean.setStore_name(userInfoBean.getResult().getSeller_info().getStore_name());
                        listBean.setMember_id(userInfoBean.getResult().getSeller_info().getMember_id());
                        listBean.setUsername(mobile);
                        listBean.setPassword("");
                        ifuser = false;
                        // Merge rule. With stored entries [A, B] and mobile equal to B's username,
                        // the list becomes [A, new]. With no match it becomes [A, B, new]. With
                        // nothing stored, the field's own list receives the new entry.
                        if (!TextUtils.isEmpty((String) SPUtil.get(BindMobileAct.this, "locationUson", ""))) {
                            mLoctionUser = gson.fromJson((String) SPUtil.get(BindMobileAct.this, "locationUson", ""), LoctionUser.class);
                            listUserBeans = mLoctionUser.getList();
                            for (int i = 0; i < listUserBeans.size(); i++) {
                                if (mobile.equals(listUserBeans.get(i).getUsername())) {
                                    listUserBeans.set(i, listBean);
                                    mLoctionUser.setList(listUserBeans);
                                    ifuser = true;
                                    break;
                                }
                            }
                            if (!ifuser) {
                                listUserBeans.add(listBean);
                                mLoctionUser.setList(listUserBeans);
                            }
                        } else {
                            listUserBeans.add(listBean);
                            mLoctionUser.setList(listUserBeans);
                        }
                        // Writes the whole merged structure back as JSON, replacing the earlier
                        // value under the same key.
                        SPUtil.putAndApply(BindMobileAct.this, "locationUson", new Gson().toJson(mLoctionUser));
                        // Fetches the IM identity, then opens the next screen and finishes this one.
                        getUserSig();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 2:
                    if (jsonObject.optInt("code") == 10000) {
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 3:
                    if (jsonObject.optInt("code") == 10000) {
                        ImUserSigBean sig = gson.fromJson(jsonObject.toString(), ImUserSigBean.class);
                        CommonSpUtils.putString(BindMobileAct.this, "userId", sig.getResult().getUserId());
                        CommonSpUtils.putString(BindMobileAct.this, "userSign", sig.getResult().getUserSig());
                        openNext();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // One generic toast covers transport failures for every what code. For code 0 the
            // countdown never starts, so the user can tap again.
            AppTools.toast("网络异常");
        }

    };
    /**
     * This must stay different from 0, 1, 2 and 3, because all of these requests share
     * objectListener.
     */
    private static final int 一键登录 = 501;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_mobile);
        ButterKnife.bind(this);
        title_name.setText("绑定手机号");
        ic_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.pop(BindMobileAct.this);
            }
        });
        // Read after binding and never changed afterwards, so the flow chosen on entry holds for
        // the whole screen.
        unionid = getIntent().getStringExtra("unionid");
    }

    private void oneClickLogin(String unionid) {
        String device_token = JPushInterface.getRegistrationID(this);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Login/oneClickLogin", RequestMethod.POST);
        request.add("client_type", "android");
        request.add("phone_type", 1);
        request.add("userType", 2);
        request.add("device_token", device_token);
        // Phone and code are read again from the text fields here rather than from the values the
        // submit button checked.
        request.add("usermobile", loginEtPhone.getText().toString());
        request.add("mobilecode", registEtCode.getText().toString());
        if (!TextUtils.isEmpty(unionid)) {
            request.add("unionid", unionid);
        }
        request.add("loginToken", "");
        // Tagged with the 501 constant so the shared listener sends the response to the
        // one-click-login branch.
        CallServer.getRequestInstance().add(this, 一键登录, request, objectListener, true, true);
    }
    /**
     * 保存登录信息
     *
     * @param sharedInfo
     */
    private void saveInfo(SharedInfo sharedInfo) {
        // The login token is persisted under "user_token", and the same bean is put into the
        // shared singleton.
        SPUtil.putAndApply(this, "user_token", userInfoBean.getResult().getToken());
        sharedInfo.setUserInfoBean(userInfoBean);
    }

    /**
     * Fetches the IM identity (what 3), which openNext follows once it is stored under "userId"
     * and "userSign" for the shop tab's IM sign-in.
     */
    public void getUserSig() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(Constants.URL_SERVER + Constants.getUserSig, RequestMethod.POST);
        CallServer.getRequestInstance().add(this, 3, request, objectListener, true, true);
    }

    private void openNext() {
        // An empty seller token leads to OpenActivity and any other value to MainActivity. This
        // screen finishes in both cases.
        if (StringUtil.isEmpty(userInfoBean.getResult().getSeller_token())){
            ActivityUtils.push(BindMobileAct.this, OpenActivity.class);
        }else{
            ActivityUtils.push(BindMobileAct.this, MainActivity.class);
        }
        finish();
    }

    /**
     * Both endpoints are sent with what 0, so either kind of code request gets the same countdown
     * and toast handling. Only the captcha endpoint used with a unionid also sends a type field.
     */
    public void getCode() {
        String mobile = loginEtPhone.getText().toString().trim();
        if (TextUtils.isEmpty(unionid)) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Member/phone_code", RequestMethod.POST);
            request.add("phone", mobile);
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
        } else {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Connect/get_sms_captcha", RequestMethod.POST);
            request.add("phone", mobile);
            request.add("type", 4);
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
        }
    }

    @OnClick({R.id.login_tv_register, R.id.regist_code, R.id.select_icon, R.id.service_intro})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.select_icon:
                selectAgreen();
                break;
            case R.id.regist_code:
                // The code request checks the trimmed number with checkIphoneNumber before
                // anything is sent.
                String number = loginEtPhone.getText().toString().trim();
                if (!AppTools.checkIphoneNumber(number)) {
                    AppTools.toast("请输入正确的手机号");
                    return;
                }
                getCode();
                break;
            case R.id.login_tv_register:
                // Stored before validation, so even input that is then rejected overwrites the
                // field.
                mobile = loginEtPhone.getText().toString().trim();
                String code = registEtCode.getText().toString().trim();
                loginEtPassword.getText().toString().trim();
                // Submitting checks only the length. For example, a 10-character entry is rejected
                // here, while any 11 characters pass on to the code check.
                if (mobile.length() != 11) {
                    AppTools.toast("请输入正确的手机号");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    AppTools.toast("请输入验证码");
                    return;
                }
                // With no unionid the phone is bound with what 1; otherwise one-click login runs
                // with what 501.
                if (TextUtils.isEmpty(unionid)) {
                    Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Member/phonebind", RequestMethod.POST);
                    request.add("phone", mobile);
                    request.add("code", code);
                    CallServer.getRequestInstance().add(BindMobileAct.this, 1, request, objectListener, true, true);
                } else {
                    oneClickLogin(unionid);
                }
                break;
            case R.id.service_intro: //注册协议
                Intent intent = new Intent();
                // WebViewMarkAct receives the page address and the title as the "url" and "title"
                // extras.
                intent.putExtra("url", "https://shop.example/api/index/html?title=xieyi");
                intent.putExtra("title", "注册协议");
                ActivityUtils.push(BindMobileAct.this, WebViewMarkAct.class, intent);
                break;
        }
    }

    private void selectAgreen() {
        getResources().getDrawable(R.mipmap.moren1).getConstantState();
        getResources().getDrawable(R.mipmap.moren2).getConstantState();
        if (isAgreen == 0) {
            selectIcon.setImageResource(R.mipmap.moren2);
            isAgreen = 1;
        } else if (isAgreen == 1) {
            selectIcon.setImageResource(R.mipmap.moren1);
            isAgreen = 0;
        }
    }
}
