/*
 * Runs the account login screen with three entry paths: password login, WeChat authorization
 * through UMeng, and carrier one-tap login through JVerification. Every network request goes
 * through CallServer with the single objectListener, which switches on the request id: 0 for
 * password, 1 for the WeChat lookup, 一键登录, 获取认证信息 and 获取IM签名. A successful login stores the user
 * through saveInfo. It then either asks for shop info when the response has no seller_info, or
 * records the account in the "locationUson" preference list and requests an IM signature, after
 * which openNext routes onward and finishes this screen. The fields mobile, password, unionid,
 * userInfoBean and pageEvent are shared between click handlers and asynchronous callbacks, so each
 * holds whatever the most recent action wrote. The saved account list also feeds the drop-down
 * picker that refills the phone and password fields.
 */
package com.syradex.app;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.VerifyListener;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.gson.Gson;
import com.luck.picture.lib.tools.ScreenUtils;
import com.mumu.dialog.MMLoading;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.syradex.app.bean.ImUserSigBean;
import com.syradex.app.bean.LoctionUser;
import com.syradex.app.bean.RUserInfoBean;
import com.syradex.app.bean.ShopInfoBean;
import com.syradex.app.login.AuthenticationSelectActivity;
import com.syradex.app.mine.activity.SetMaterialActivity;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.Constants;
import com.syradex.app.service.MyApplication;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.CommonSpUtils;
import com.syradex.app.utils.PhoneUtils;
import com.syradex.app.utils.SPUtil;
import com.syradex.app.utils.ToastUtils;
import com.syradex.app.view.activity.BindMobileAct;
import com.syradex.app.view.activity.ChangePWDActivity;
import com.syradex.app.view.activity.LoginVerificationAct;
import com.syradex.app.view.activity.RegistAct;
import com.syradex.app.view.activity.WebViewMarkAct;
import com.syradex.app.view.adapter.XiaLaSelectZhaoAdapter1;
import com.syradex.app.view.customview.PopWindowUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 登录界面
 */

public class Login2Act extends BaseActivity {


    /**
     * Taken from the "isFromRegist" intent extra in onCreate; false when the extra is absent.
     */
    boolean isFromRegist;

    @BindView(R.id.login_et_phone)
    EditText loginEtPhone;
    @BindView(R.id.login_et_password)
    EditText loginEtPassword;
    @BindView(R.id.login_tv_login)
    TextView loginTvLogin;
    @BindView(R.id.login_tv_register)
    TextView loginTvRegister;
    @BindView(R.id.login_forget_password)
    TextView loginForgetPassword;
    @BindView(R.id.login_test_main)
    AutoLinearLayout loginTestMain;
    @BindView(R.id.ll1)
    AutoLinearLayout ll1;
    /**
     * Assigned only inside the popup's content callback, so initRecyclerPop must run from there,
     * after the popup layout has been inflated.
     */
    private RecyclerView pop_recycler1;
    private XiaLaSelectZhaoAdapter1 mXiaLaSelectZhaoAdapter1;
    private PopWindowUtil pop;
    /**
     * Request ids passed as "what" to CallServer and switched on in objectListener; the password
     * and WeChat requests use the literals 0 and 1, so these values must stay distinct from those
     * two and from each other.
     */
    private static final int 获取认证信息 = 202;
    /**
     * Compared with the request code in onActivityResult.
     */
    private static final int 绑定手机号 = 306;
    private static final int 一键登录 = 605;
    private static final int 获取IM签名 = 203;

    @BindView(R.id.cb)
    CheckBox cb;

    @BindView(R.id.weixin_login)
    ImageView weixin_login;
    @BindView(R.id.login_code_btn)
    TextView login_code_btn;

    @BindView(R.id.ic_back)
    ImageView ic_back;

    @BindView(R.id.login_auto)
    TextView login_auto;

    /**
     * getStringExtra returns null when the extra is missing, so this "" default is replaced by
     * null in that case.
     */
    private String type = "";

    SharedInfo sharedInfo;

    /**
     * In-memory copy of the saved account list; it is replaced by the parsed preference value on
     * each successful login when that value is non-empty. When the preference is empty, new
     * entries are appended to whatever these fields already hold.
     */
    LoctionUser mLoctionUser = new LoctionUser();
    List<LoctionUser.ListBean> listUserBeans = new ArrayList<>();

    private RUserInfoBean userInfoBean;
    private ShopInfoBean mShopInfoBean;

    private ImUserSigBean mImUserSigBean;
    /**
     * mobile and password are written only by login(); the WeChat and one-tap paths leave them
     * null or at the last typed values, which is why the later list matching falls back to
     * member_id when mobile is empty.
     */
    private String mobile;
    private String password;
    private String head;
    private String plantform;
    private String unionid;
    private String openid;
    private String username;
    private String gender;
    /**
     * Last event code from a JVerification auth page; the one-tap failure branch reads it to
     * decide whether to show the network/SIM toast.
     */
    private int pageEvent;
    private int sequence;
    /**
     * Reset to false before each scan of the saved list and set once an existing entry is
     * replaced, so the append step runs only when no entry matched.
     */
    private boolean ifuser = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // Intent extras are read before the EventBus registration, and both run after
        // ButterKnife.bind so that the bound views exist.
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        isFromRegist = intent.getBooleanExtra("isFromRegist", false);
        // Registration here is paired with unregister in onDestroy; the @Subscriber methods below
        // receive events only while the activity is registered.
        EventBus.getDefault().register(this);
        // Only when PhoneUtils reports "vivo" and JVerification reports itself unavailable are
        // both the one-tap and WeChat buttons hidden; on other devices they stay visible, and the
        // one-tap click repeats the availability check.
        if ("vivo".equals(PhoneUtils.getPhoneType())) {
            if (!JVerificationInterface.checkVerifyEnable(this)) {
                login_auto.setVisibility(View.GONE);
                weixin_login.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 登录
     */
    private void login() {
        // Reads the fields again rather than reusing the values checked in onViewClicked; they are
        // stored in fields so the response handler can save them into the account list.
        mobile = loginEtPhone.getText().toString().trim();
        password = loginEtPassword.getText().toString().trim();
        String device_token = JPushInterface.getRegistrationID(Login2Act.this);
        Log.e("JPush", "Registration_id: " + device_token);
        // Posts username, client_type and password; the reply reaches objectListener.onSucceed as
        // case 0.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/Login/index", RequestMethod.POST);
        request.add("username", mobile);
        request.add("client_type", "android");
        request.add("password", password);
        CallServer.getRequestInstance().add(Login2Act.this, 0, request, objectListener, true, true);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the EventBus would keep a reference to the destroyed activity and deliver
        // events to it.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Any String posted with tag "password" closes this screen; the payload is ignored.
     */
    @Subscriber(tag = "password")
    public void getStatus(String status) {
        finish();
    }

    /**
     * One handler for every clickable view; each case either validates and starts a login flow or
     * opens another screen.
     */
    @OnClick({R.id.ic_back, R.id.iv_xiala, R.id.secret_intro, R.id.service_intro,
            R.id.login_code_btn,
            R.id.weixin_login, R.id.tv_code_login, R.id.login_auto, R.id.login_forget_password, R.id.login_tv_login, R.id.login_tv_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.iv_xiala:
                showActPop();
                break;
            case R.id.login_code_btn:
                com.syradex.app.framework.activity.ActivityUtils.push(this, LoginVerificationAct.class);

                break;
            case R.id.login_forget_password:
                Intent intent = new Intent();
                intent.putExtra("type", 1);        //忘记密码
                com.syradex.app.framework.activity.ActivityUtils.push(this, ChangePWDActivity.class, intent);
                break;
            case R.id.weixin_login:
                // The agreement checkbox must be ticked before WeChat or one-tap login; the
                // password button checks it too, but only after the password check.
                if (!cb.isChecked()) {
                    ToastUtils.showShort("请阅读并同意《用户协议》和《隐私协议》");
                    return;
                }
                // Setting isNeedAuthOnGetUserInfo makes getPlatformInfo run an authorization
                // first, so the returned map includes unionid; the results come back in
                // authListener.onComplete, which calls getData.
                UMShareConfig config = new UMShareConfig();
                config.isNeedAuthOnGetUserInfo(true);  //授权获取unionid
                UMShareAPI.get(this).setShareConfig(config);
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.WEIXIN, authListener);
                break;
            case R.id.login_auto:
                if (!cb.isChecked()) {
                    ToastUtils.showShort("请阅读并同意《用户协议》和《隐私协议》");
                    return;
                }
                // The availability check is repeated at click time because the button stays
                // visible on most devices even when one-tap login cannot run.
                if (!JVerificationInterface.checkVerifyEnable(this)) {
                    ToastUtils.showShort("请打开手机3g/4g/5g网络在使用此功能");
                    return;
                }
                // A non-cancelable loading dialog covers the wait until the auth page reports an
                // event; any page event dismisses it, and a failure result dismisses it as well.
                MMLoading.Builder mmBuilder = new MMLoading.Builder(this)
                        .setCancelable(false)
                        .setCancelOutside(false);
                MMLoading dialog = mmBuilder.create();
                dialog.show();
                LoginSettings set = new LoginSettings();
                // With auto-finish set, the SDK closes its authorization page on its own after a
                // result, so this activity never has to close it.
                set.setAutoFinish(true);
                set.setAuthPageEventListener(new AuthPageEventListener() {
                    @Override
                    public void onEvent(int i, String s) {
                        // Stored so the VerifyListener below, which runs later, can tell which
                        // page event came last.
                        pageEvent = i;
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        if (i == 2) {
                            ToastUtils.showShort("使用该功能需阅读并同意下方用户协议");
                        }
                    }
                });
                // 5 * 1000 = 5000 ms for the SDK's timeout setting.
                set.setTimeout(5 * 1000);
                // The UI config must be set before loginAuth, because loginAuth builds and shows
                // the page with the config that is current at that moment.
                JVerificationInterface.setCustomUIWithConfig(getLoginConfig());
                JVerificationInterface.loginAuth(Login2Act.this, set, new VerifyListener() {
                    @Override
                    public void onResult(int i, final String s, String s1) {
                        // Result 6000 passes the token s to oneClickLogin with a null unionid, so
                        // no unionid parameter is sent; any other result dismisses the dialog and
                        // shows a toast only when the last page event was 1.
                        if (i == 6000) {
                            //一键登录成功！
                            oneClickLogin(s, null);
                        } else {
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                            if (pageEvent == 1) {
                                ToastUtils.showShort("授权失败，请检查是否开启手机网络或者手机是否插卡");
                            }
                        }
                    }
                });
                break;
            case R.id.service_intro:
                Intent intent2 = new Intent();
                intent2.putExtra("url", "https://mall.example/home/index/html?article_id=63");
                intent2.putExtra("title", "用户协议");
                com.syradex.app.framework.activity.ActivityUtils.push(this, WebViewMarkAct.class, intent2);
                break;
            case R.id.secret_intro:
                Intent intent3 = new Intent();
                intent3.putExtra("url", "https://mall.example/home/index/html?article_id=42");
                intent3.putExtra("title", "隐私协议");
                com.syradex.app.framework.activity.ActivityUtils.push(this, WebViewMarkAct.class, intent3);
                break;
            case R.id.tv_code_login:
                com.syradex.app.framework.activity.ActivityUtils.push(this, LoginVerificationAct.class);
                break;
            case R.id.login_tv_login:
                String phone = loginEtPhone.getText().toString().trim();
                String pwd = loginEtPassword.getText().toString().trim();
                // Only the password is checked for emptiness, and it is checked before the
                // agreement box, so an empty password shows its toast even when the box is
                // unticked.
                if (TextUtils.isEmpty(pwd)) {
                    AppTools.toast("请输入密码");
                    return;
                }

                if (!cb.isChecked()) {
                    AppTools.toast("请阅读并同意《用户协议》");
                    return;
                }
                login();
                break;
            case R.id.login_tv_register:
                com.syradex.app.framework.activity.ActivityUtils.push(this, RegistAct.class);
                break;
        }
    }

    /**
     * Any String posted with tag "onekeybind" closes this screen; the payload is ignored.
     */
    @Subscriber(tag = "onekeybind")
    public void getBindStatus(String onekeybind) {
        finish();
    }

    /**
     * Shared by every request in this activity; onSucceed switches on the "what" id, and onFailed
     * only shows a generic network toast whatever the request was.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {

            // sharedInfo is assigned here on every response, so saveInfo calls made inside this
            // handler get the singleton.
            sharedInfo = SharedInfo.getInstance();
            JSONObject jsonObject = response.get();
            Gson gson = new Gson();
            // 响应中含登录令牌，只记录请求号和返回码
            Log.e("登录", what + " code: " + jsonObject.optInt("code"));
            switch (what) {
                case 0:
                    // In every case, 10000 is the only code treated as success; any other code
                    // shows the server's "message" text.
                    if (jsonObject.optInt("code") == 10000) {
                        AppTools.toast("登录成功");

                        userInfoBean = gson.fromJson(jsonObject.toString(), RUserInfoBean.class);
                        // saveInfo runs before the branch because getAuthData reads the
                        // "user_token" preference that saveInfo writes.
                        saveInfo(sharedInfo);
                        // Without seller_info the flow goes to the shop-info lookup; with it, the
                        // account is recorded locally and the IM signature is requested next.
                        if (userInfoBean.getResult().getSeller_info() == null) {
                            getAuthData();
                        } else {
                            // The saved entry takes avatar, store name and member_id from
                            // seller_info and the username and password typed on this screen.
                            LoctionUser.ListBean mListBean = new LoctionUser.ListBean();
                            mListBean.setHeadimage(userInfoBean.getResult().getSeller_info().getStore_avatar());
                            mListBean.setStore_name(userInfoBean.getResult().getSeller_info().getStore_name());
                            mListBean.setMember_id(userInfoBean.getResult().getSeller_info().getMember_id());
                            mListBean.setUsername(mobile);
                            mListBean.setPassword(password);
                            ifuser = false;
                            // SPUtil.get returns the "" default when nothing is saved, and the
                            // cast assumes a String is stored under this key.
                            if (!TextUtils.isEmpty((String) SPUtil.get(Login2Act.this, "locationUson", ""))) {
                                mLoctionUser = gson.fromJson((String) SPUtil.get(Login2Act.this, "locationUson", ""), LoctionUser.class);
                                listUserBeans = mLoctionUser.getList();

                                // Matches on username equal to the typed mobile. The first match
                                // is replaced in place, so the list order is kept; for example, in
                                // a list [138…, 139…], logging in as 139… overwrites index 1,
                                // while 137… is appended at index 2.
                                for (int i = 0; i < listUserBeans.size(); i++) {
                                    if (!TextUtils.isEmpty(listUserBeans.get(i).getUsername()) && listUserBeans.get(i).getUsername().equals(mobile)) {
                                        listUserBeans.set(i, mListBean);
                                        mLoctionUser.setList(listUserBeans);
                                        ifuser = true;
                                        break;
                                    }
                                }
                                if (!ifuser) {
                                    listUserBeans.add(mListBean);
                                    mLoctionUser.setList(listUserBeans);
                                }

                            } else {
                                listUserBeans.add(mListBean);
                                mLoctionUser.setList(listUserBeans);
                            }
                            // The whole list is serialized back under "locationUson", and the
                            // drop-down picker later reads that value.
                            SPUtil.putAndApply(Login2Act.this, "locationUson", new Gson().toJson(mLoctionUser));
                            // The next step happens when case 获取IM签名 receives its response and
                            // calls openNext.
                            getUserSig();
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;

                // When shopinfo is present and store_type is not -1, OpenActivity starts with that
                // store_type and this screen finishes. Otherwise AuthenticationSelectActivity
                // starts without finishing, so Back returns here.
                case 获取认证信息:    //获取认证信息
                    if (jsonObject.optInt("code") == 10000) {
                        mShopInfoBean = gson.fromJson(jsonObject.toString(), ShopInfoBean.class);
                        if (mShopInfoBean.getResult().getShopinfo() != null && mShopInfoBean.getResult().getShopinfo().getStore_type() != -1) {
                            Intent intent = new Intent(Login2Act.this, OpenActivity.class);
                            intent.putExtra("store_type", mShopInfoBean.getResult().getShopinfo().getStore_type());
                            startActivity(intent);
                            finish();
                        } else {
                            startActivity(new Intent(Login2Act.this, AuthenticationSelectActivity.class));
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                // WeChat lookup result. If member_mobilebind is "0", a JVerification bind page
                // opens; otherwise the account is handled like a password login.
                case 1:
                    if (jsonObject.optInt("code") == 10000) {
                        userInfoBean = gson.fromJson(jsonObject.toString(), RUserInfoBean.class);
                        // The value is compared as the string "0", so a missing value (null) goes
                        // to the bound branch.
                        if ("0".equals(userInfoBean.getResult().getMember_mobilebind())) {
                            //未绑定手机号
                            LoginSettings set = new LoginSettings();

                            MMLoading.Builder mmBuilder = new MMLoading.Builder(Login2Act.this)
                                    .setCancelable(false)
                                    .setCancelOutside(false);
                            MMLoading dialog = mmBuilder.create();
                            dialog.show();
                            set.setAutoFinish(true);
                            // In this flow the page event dismisses the dialog only for event 2;
                            // onResult then dismisses it for every result.
                            set.setAuthPageEventListener(new AuthPageEventListener() {
                                @Override
                                public void onEvent(int i, String s) {
                                    pageEvent = i;
                                    if (i == 2) {
                                        if (dialog != null && dialog.isShowing()) {
                                            dialog.dismiss();
                                        }
                                    }
                                }
                            });
                            set.setTimeout(5 * 1000);
                            JVerificationInterface.setCustomUIWithConfig(getBindConfig());
                            JVerificationInterface.loginAuth(Login2Act.this, set, new VerifyListener() {
                                @Override
                                public void onResult(int i, final String s, String s1) {
                                    if (dialog != null && dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                    // Result 6000 sends the carrier token together with the WeChat
                                    // unionid; any other result opens BindMobileAct with the
                                    // unionid so the number can be bound another way.
                                    if (i == 6000) {
                                        //一键登录成功！
                                        oneClickLogin(s, unionid);
                                    } else {
                                        Intent intent2 = new Intent(Login2Act.this, BindMobileAct.class);
                                        intent2.putExtra("unionid", unionid);
                                        startActivity(intent2);
                                    }
                                }
                            });
                            // Leaves onSucceed right after starting the bind page, so saveInfo and
                            // the account list are skipped until a later response arrives.
                            return;
                        } else {
                            //已绑定
                            saveInfo(sharedInfo);
                            if (userInfoBean.getResult().getSeller_info() == null) {
                                getAuthData();
                            } else {
                                LoctionUser.ListBean mListBean = new LoctionUser.ListBean();
                                mListBean.setHeadimage(userInfoBean.getResult().getSeller_info().getStore_avatar());
                                mListBean.setStore_name(userInfoBean.getResult().getSeller_info().getStore_name());
                                mListBean.setMember_id(userInfoBean.getResult().getSeller_info().getMember_id());
                                mListBean.setUsername(mobile);
                                mListBean.setPassword(password);
                                ifuser = false;
                                if (!TextUtils.isEmpty((String) SPUtil.get(Login2Act.this, "locationUson", ""))) {
                                    mLoctionUser = gson.fromJson((String) SPUtil.get(Login2Act.this, "locationUson", ""), LoctionUser.class);
                                    listUserBeans = mLoctionUser.getList();

                                    for (int i = 0; i < listUserBeans.size(); i++) {
                                        // When mobile is empty, as it is on WeChat login unless
                                        // login() ran earlier, an entry also matches by member_id,
                                        // compared as strings so that the numeric type does not
                                        // matter.
                                        if ((!TextUtils.isEmpty(listUserBeans.get(i).getUsername()) && listUserBeans.get(i).getUsername().equals(mobile))
                                                || (TextUtils.isEmpty(mobile) && String.valueOf(listUserBeans.get(i).getMember_id()).equals(String.valueOf(mListBean.getMember_id())))) {
                                            // Keeps the stored credentials: for example, a saved
                                            // entry with member_id 25 and username 138… stays 138…
                                            // with its password, rather than being overwritten
                                            // with empty values.
                                            if (TextUtils.isEmpty(mobile)) {
                                                mListBean.setUsername(listUserBeans.get(i).getUsername());
                                                mListBean.setPassword(listUserBeans.get(i).getPassword());
                                            }
                                            listUserBeans.set(i, mListBean);
                                            mLoctionUser.setList(listUserBeans);
                                            ifuser = true;
                                            break;
                                        }
                                    }
                                    if (!ifuser) {
                                        listUserBeans.add(mListBean);
                                        mLoctionUser.setList(listUserBeans);
                                    }

                                } else {
                                    listUserBeans.add(mListBean);
                                    mLoctionUser.setList(listUserBeans);
                                }
                                SPUtil.putAndApply(Login2Act.this, "locationUson", new Gson().toJson(mLoctionUser));
                                getUserSig();
                            }
                        }

                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                // The returned userId and userSig are stored through CommonSpUtils before openNext
                // routes away.
                case 获取IM签名:
                    if (jsonObject.optInt("code") == 10000) {
                        mImUserSigBean = gson.fromJson(jsonObject.toString(), ImUserSigBean.class);
                        CommonSpUtils.putString(Login2Act.this, "userId", mImUserSigBean.getResult().getUserId());
                        CommonSpUtils.putString(Login2Act.this, "userSign", mImUserSigBean.getResult().getUserSig());
                        openNext();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                // Handles one-tap login, started either from the login_auto button or from the
                // WeChat bind flow.
                case 一键登录:
                    if (jsonObject.optInt("code") == 10000) {
                        userInfoBean = gson.fromJson(jsonObject.toString(), RUserInfoBean.class);
                        // The bean is set on sharedInfo here and again inside saveInfo; the
                        // account-list logic that follows matches the WeChat case, including the
                        // member_id fallback.
                        sharedInfo.setUserInfoBean(userInfoBean);
                        saveInfo(sharedInfo);
                        if (userInfoBean.getResult().getSeller_info() == null) {
                            getAuthData();
                        } else {
                            LoctionUser.ListBean mListBean = new LoctionUser.ListBean();
                            mListBean.setHeadimage(userInfoBean.getResult().getSeller_info().getStore_avatar());
                            mListBean.setStore_name(userInfoBean.getResult().getSeller_info().getStore_name());
                            mListBean.setMember_id(userInfoBean.getResult().getSeller_info().getMember_id());
                            mListBean.setUsername(mobile);
                            mListBean.setPassword(password);
                            ifuser = false;
                            if (!TextUtils.isEmpty((String) SPUtil.get(Login2Act.this, "locationUson", ""))) {
                                mLoctionUser = gson.fromJson((String) SPUtil.get(Login2Act.this, "locationUson", ""), LoctionUser.class);
                                listUserBeans = mLoctionUser.getList();

                                for (int i = 0; i < listUserBeans.size(); i++) {
                                    if ((!TextUtils.isEmpty(listUserBeans.get(i).getUsername()) && listUserBeans.get(i).getUsername().equals(mobile))
                                            || (TextUtils.isEmpty(mobile) && String.valueOf(listUserBeans.get(i).getMember_id()).equals(String.valueOf(mListBean.getMember_id())))) {
                                        if (TextUtils.isEmpty(mobile)) {
                                            mListBean.setUsername(listUserBeans.get(i).getUsername());
                                            mListBean.setPassword(listUserBeans.get(i).getPassword());
                                        }
                                        listUserBeans.set(i, mListBean);
                                        mLoctionUser.setList(listUserBeans);
                                        ifuser = true;
                                        break;
                                    }
                                }
                                if (!ifuser) {
                                    listUserBeans.add(mListBean);
                                    mLoctionUser.setList(listUserBeans);
                                }

                            } else {
                                listUserBeans.add(mListBean);
                                mLoctionUser.setList(listUserBeans);
                            }
                            SPUtil.putAndApply(Login2Act.this, "locationUson", new Gson().toJson(mLoctionUser));
                            getUserSig();
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;

            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast("网络异常");
        }
    };


    /**
     * Posts the carrier token with fixed phone_type 1 and userType 2 plus the push registration
     * id. unionid is added only when non-empty, so the plain one-tap path (null) omits it. The
     * reply is case 一键登录.
     */
    private void oneClickLogin(String token, String unionid) {
        String device_token = JPushInterface.getRegistrationID(this);
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/Login/oneClickLogin", RequestMethod.POST);
        request.add("client_type", "android");//android
        request.add("phone_type", 1);
        request.add("userType", 2);
        request.add("device_token", device_token);
        if (!TextUtils.isEmpty(unionid))
            request.add("unionid", unionid);
        request.add("loginToken", token);
        CallServer.getRequestInstance().add(Login2Act.this, 一键登录, request, objectListener, true, true);
    }

    /**
     * Posts to the IM signature endpoint with no body parameters; the reply is case 获取IM签名.
     */
    public void getUserSig() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(Constants.URL_SERVER + Constants.getUserSig, RequestMethod.POST);
        CallServer.getRequestInstance().add(Login2Act.this, 获取IM签名, request, objectListener, true, true);
    }

    private void openNext() {
        // An empty seller_token leads to the shop-info lookup. Otherwise MainActivity opens: when
        // MyApplication.isRelogin is set, existing SetMaterialActivity and MainActivity instances
        // are finished first and a new MainActivity is started. finish() runs on every branch.
        if (TextUtils.isEmpty(userInfoBean.getResult().getSeller_token())) {
            getAuthData();
        } else {
            if (MyApplication.isRelogin) {
                // 重新刷新
                ActivityUtils.finishActivity(SetMaterialActivity.class);
                ActivityUtils.finishActivity(MainActivity.class);
                startActivity(new Intent(this, MainActivity.class));
            } else {
                com.syradex.app.framework.activity.ActivityUtils.push(this, MainActivity.class);

            }
        }
        finish();
    }

    /**
     * Builds a JVerification UI config that changes only the login button text.
     */
    private JVerifyUIConfig getDialogPortraitConfig() {
        JVerifyUIConfig.Builder uiConfigBuilder = new JVerifyUIConfig.Builder();
        uiConfigBuilder.setLogBtnText("绑定本机号码");
        return uiConfigBuilder.build();
    }

    private void saveInfo(SharedInfo sharedInfo) {
        // Posts "success" with tag "loginstatus" before storing anything, so subscribers are told
        // before the token and bean are saved.
        EventBus.getDefault().post("success", "loginstatus");
        // The token is stored under "user_token", which getAuthData reads later for the X-DS-KEY
        // header.
        SPUtil.putAndApply(this, "user_token", userInfoBean.getResult().getToken());
        sharedInfo.setUserInfoBean(userInfoBean);
        //给每个商家单独设alias
        if (userInfoBean.getResult().getSeller_info() != null
                && !TextUtils.isEmpty(userInfoBean.getResult().getSeller_info().getStore_id()))
            JPushInterface.setAlias(this, userInfoBean.getResult().getSeller_info().getStore_id(), new TagAliasCallback() {
                @Override
                public void gotResult(int i, String s, Set<String> set) {

                }
            });
    }

    //微信回调
    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        // Copies unionid, openid, screen_name, gender and iconurl into fields; the token values
        // read into locals go nowhere else. getData then posts the profile, and unionid stays in
        // its field for the bind flow in case 1.
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {

            //获取相关授权信息
            plantform = platform.toString();
            unionid = data.get("unionid");
            openid = data.get("openid");
            String accessToken = data.get("access_token");
            String refreshToken = data.get("refresh_token");
            String expiration = data.get("expires_in");
            username = data.get("screen_name");
            gender = data.get("gender");
            head = data.get("iconurl");

            Log.e("======", "unionid" + unionid);
            Log.e("======", "openid" + openid);

            /********************上传*****************/
            getData();
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            // Shows the throwable's message in the toast.
            Toast.makeText(Login2Act.this, "微信登录失败：" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            Toast.makeText(Login2Act.this, "取消操作", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Config for the bind flow. Image settings are resource names, and both checkbox states use
     * the same image; the checkbox size converts 8 dp to pixels, and the privacy page's return
     * button is a view inflated from login_back.
     */
    private JVerifyUIConfig getBindConfig() {
        JVerifyUIConfig.Builder uiConfigBuilder = new JVerifyUIConfig.Builder();
        uiConfigBuilder.setLogBtnText("本机号码一键绑定");
        uiConfigBuilder.setNavReturnImgPath("login_back");
        uiConfigBuilder.setLogBtnImgPath("um_login_btn_bg");
        uiConfigBuilder.setLogoImgPath("bg_white");
        uiConfigBuilder.setNavColor(Color.WHITE);
        uiConfigBuilder.setNavTextColor(0xff333333);
        uiConfigBuilder.setPrivacyNavColor(Color.WHITE);
        uiConfigBuilder.setPrivacyNavTitleTextColor(0xff333333);

        uiConfigBuilder.setSloganTextColor(0xff333333);
        uiConfigBuilder.setCheckedImgPath("train_ticket_check_select");
        uiConfigBuilder.setUncheckedImgPath("train_ticket_check_select");
        uiConfigBuilder.setPrivacyCheckboxSize(ScreenUtils.dip2px(this, 8));

        View view = View.inflate(this, R.layout.login_back, null);
        uiConfigBuilder.setPrivacyNavReturnBtn(view);

        uiConfigBuilder.setLogoHidden(true);

        return uiConfigBuilder.build();
    }

    /**
     * Same settings as getBindConfig except for the button text, and it is used by the login_auto
     * flow.
     */
    private JVerifyUIConfig getLoginConfig() {
        JVerifyUIConfig.Builder uiConfigBuilder = new JVerifyUIConfig.Builder();
        uiConfigBuilder.setLogBtnText("本机号码一键登录");
        uiConfigBuilder.setNavReturnImgPath("login_back");
        uiConfigBuilder.setNavColor(Color.WHITE);
        uiConfigBuilder.setNavTextColor(0xff333333);
        uiConfigBuilder.setPrivacyNavColor(Color.WHITE);
        uiConfigBuilder.setPrivacyNavTitleTextColor(0xff333333);
        uiConfigBuilder.setSloganTextColor(0xff333333);
        uiConfigBuilder.setCheckedImgPath("train_ticket_check_select");
        uiConfigBuilder.setUncheckedImgPath("train_ticket_check_select");
        uiConfigBuilder.setPrivacyCheckboxSize(ScreenUtils.dip2px(this, 8));
        uiConfigBuilder.setLogBtnImgPath("um_login_btn_bg");
        uiConfigBuilder.setLogoImgPath("bg_white");
        uiConfigBuilder.setLogoHidden(true);
        View view = View.inflate(this, R.layout.login_back, null);
        uiConfigBuilder.setPrivacyNavReturnBtn(view);
        return uiConfigBuilder.build();
    }


    private void getData() {

        String device_token = JPushInterface.getRegistrationID(this);

        // Sends openid, unionid, avatar and nickname with userType 2, from "wx", an empty
        // inviter_id and client_type; the reply is case 1.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/Login/get_shop_by_openid", RequestMethod.POST);
        request.add("openid", openid);
        request.add("unionid", unionid);
        request.add("avatar", head);
        request.add("nickname", username);
        request.add("userType", 2);
        request.add("from", "wx");
        request.add("inviter_id", "");
        request.add("client_type", "android");
        CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);

    }

    private void showActPop() {
        // A new popup is built on every tap; its content callback binds the RecyclerView, hides
        // the add_user row and fills the list, and showDropDown1 anchors it under ll1.
        pop = new PopWindowUtil(this, true, R.style.Dialog_Audio_StyleAnim, 40);
        pop.setOnViewClickListener(new PopWindowUtil.ContentView() {

                                       @Override
                                       public void getContentView(View view, PopWindowUtil popWindowUtil) {
                                           pop_recycler1 = (RecyclerView) view.findViewById(R.id.rcyview);
                                           LinearLayout add_user = (LinearLayout) view.findViewById(R.id.add_user);
                                           add_user.setVisibility(View.GONE);
                                           initRecyclerPop();
                                       }
                                   }

        ).setConView(R.layout.login_selsect_zhanghao1).showDropDown1(ll1);


    }

    private void initRecyclerPop() {
        // With nothing saved, a toast is shown and the method returns before any layout manager or
        // adapter is set, so the popup list stays empty.
        if (TextUtils.isEmpty((String) SPUtil.get(this, "locationUson", ""))) {
            AppTools.toast("暂无其他账号");
            return;
        }
        Gson gson = new Gson();
        // Parsed fresh from preferences, which replaces any list this activity already held in
        // mLoctionUser.
        mLoctionUser = gson.fromJson((String) SPUtil.get(this, "locationUson", ""), LoctionUser.class);
        mXiaLaSelectZhaoAdapter1 = new XiaLaSelectZhaoAdapter1(this, mLoctionUser.getList());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        pop_recycler1.setLayoutManager(layoutManager);
        // 选择账号，填入账号和密码
        mXiaLaSelectZhaoAdapter1.setOnItemClickListener(new XiaLaSelectZhaoAdapter1.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Reads the entry through mLoctionUser at click time, so positions follow the list
                // after any earlier removal.
                loginEtPhone.setText(mLoctionUser.getList().get(position).getUsername());
                loginEtPassword.setText(mLoctionUser.getList().get(position).getPassword());
                pop.dismiss();
            }
        });
        // 删除已保存的账号
        mXiaLaSelectZhaoAdapter1.setOnShouhouClickListener(new XiaLaSelectZhaoAdapter1.OnItemShouhouClickListener() {
            @Override
            public void onShouhouClick(int position) {
                // Removes the entry from mLoctionUser and writes the shortened list back to
                // "locationUson".
                mLoctionUser.getList().remove(position);
                SPUtil.putAndApply(Login2Act.this, "locationUson", new Gson().toJson(mLoctionUser));
            }
        });

        pop_recycler1.setAdapter(mXiaLaSelectZhaoAdapter1);
    }

    void getAuthData() {
        // Reads the token saved by saveInfo; if nothing is saved it is "" and the header is sent
        // empty.
        String token = (String) SPUtil.get(Login2Act.this, "user_token", "");
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/Sellerjoininc4c/shopinfo", RequestMethod.POST);
        request.addHeader("X-DS-KEY", token);
        // Sent through addNohead with the token as an X-DS-KEY header; the reply is case 获取认证信息.
        CallServer.getRequestInstance().addNohead(Login2Act.this, 获取认证信息, request, objectListener, true, false);
    }

    /**
     * Pushes the store name and avatar from seller_info, with gender 0, as the IM profile;
     * seller_info must be non-null, and both outcomes are only logged.
     */
    public void setProfile() {
        // 设置用户资料
        HashMap<String, Object> profileMap = new HashMap<>();
        //昵称
        Log.e("======", "nick_nmae:" + userInfoBean.getResult().getInfo().getMember_name());
        profileMap.put("Tag_Profile_IM_Nick", userInfoBean.getResult().getSeller_info().getStore_name());
        profileMap.put("Tag_Profile_IM_Gender", 0);
        profileMap.put("Tag_Profile_IM_Image", userInfoBean.getResult().getSeller_info().getStore_avatar());
        TIMFriendshipManager.getInstance().modifySelfProfile(profileMap, new TIMCallBack() {
            @Override
            public void onError(int i, String s) {
                Log.e("SelfProfile", "modifySelfProfile failed: " + i + " desc" + s);
            }

            @Override
            public void onSuccess() {
                Log.e("SelfProfile", "modifySelfProfile success");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On the 绑定手机号 request code with RESULT_OK, the current userInfoBean is saved and the
        // shop-info lookup runs; this relies on sharedInfo and userInfoBean having been set by an
        // earlier response.
        if (requestCode == 绑定手机号 && resultCode == RESULT_OK) {
            saveInfo(sharedInfo);
            getAuthData();
        }
    }
}
