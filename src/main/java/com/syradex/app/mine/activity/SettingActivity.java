/*
 * Settings screen that shows the cached-file size, loads the member profile to display the
 * identity-verification state, and routes taps to other screens. onCreate fills in the cache size
 * first, then posts the profile request, and the reply is stored in info. The my_identi_view tap
 * reads info later, so it does nothing until that reply has arrived with an auth state. Clearing
 * the cache and logging out both go through initDialog. It takes a type code (1 or 2) and runs the
 * matching action only when the confirm button is pressed.
 */
package com.syradex.app.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syradex.app.BaseActivity;
import com.syradex.app.Login2Act;
import com.syradex.app.R;
import com.syradex.app.ReportActivity;
import com.syradex.app.bean.UserInfo;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.lock.AppDialog;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.CacheUtil;
import com.syradex.app.utils.SPUtil;
import com.syradex.app.utils.StringUtil;
import com.syradex.app.view.activity.SecretActivity;
import com.syradex.app.view.activity.YiJianAct;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.zhy.autolayout.AutoLinearLayout;

import org.json.JSONObject;

public class SettingActivity extends BaseActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.current_cache)
    TextView currentCache;
    @BindView(R.id.cache_txt)
    TextView cacheTxt;
    @BindView(R.id.current_cache_view)
    AutoLinearLayout currentCacheView;
    @BindView(R.id.current_version)
    TextView currentVersion;
    @BindView(R.id.feedback_view)
    AutoLinearLayout feedbackView;
    @BindView(R.id.bind_weixin_view)
    AutoLinearLayout bindWeixinView;
    @BindView(R.id.weix_txt)
    TextView weixTxt;
    @BindView(R.id.aount_us_view)
    AutoLinearLayout aountUsView;
    @BindView(R.id.privacy_agreement)
    AutoLinearLayout privacyAgreement;
    @BindView(R.id.account_safe_out)
    TextView accountSafeOut;
    @BindView(R.id.identi_txt)
    TextView identi_txt;
    @BindView(R.id.my_identi_view)
    AutoLinearLayout myIdentiView;
    @BindView(R.id.account_safe_switch)
    AutoLinearLayout accountSafeSwitch;   //账户安全
    @BindView(R.id.my_personal_view)
    AutoLinearLayout myPersonalView;     //个人资料
    //检测提示弹框
    private AppDialog hintDialog;
    @BindView(R.id.pinfen_view)
    AutoLinearLayout pinfenView;
    /**
     * Parsed profile reply. It is null until callhttp succeeds, and it stays null when there is no
     * token, the request fails or the code is not 10000.
     */
    private UserInfo info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
        titleName.setText("设置");

        initData();
        callhttp();
    }

    /**
     * 查询当前个人信息
     */
    private void callhttp() {

        // Without a stored token no request is sent, so info stays null and identi_txt keeps its
        // layout text.
        if (StringUtil.isEmpty(SharedInfo.getInstance().gettToken())) {
            AppTools.toast("您尚未登录，请先登录");
            return;
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/Member/index", RequestMethod.POST);
        // what is 0 because this request has its own anonymous listener and needs no code to tell
        // replies apart.
        CallServer.getRequestInstance().add(this, 0, request, new HttpListener<JSONObject>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                JSONObject jsonObject = response.get();

                Log.e("个人资料", jsonObject.toString());

                Gson gson = new Gson();

                if (jsonObject.optInt("code") == 10000) {
                    // The whole reply is parsed into UserInfo, and the state is then read through
                    // getResult().getMember_info().
                    info = gson.fromJson(jsonObject.toString(), UserInfo.class);

                    //认证信息  0.未认证 1.证件审核中 2.审核失败请重新提交
                    if (info.getResult().getMember_info() != null&&!StringUtil.isEmpty(info.getResult().getMember_info().getMember_auth_state())){

                        // Any value other than "0", "1" or "2" is shown as verified. For example,
                        // "3" sets identi_txt to 已认证.
                        String auth = info.getResult().getMember_info().getMember_auth_state();

                        if (auth.equals("0")){
                            identi_txt.setText("未认证");
                        }else if (auth.equals("1")){
                            identi_txt.setText("证件审核中");
                        }else if (auth.equals("2")){
                            identi_txt.setText("审核失败，请重新提交");
                        }else {
                            identi_txt.setText("已认证");
                        }
                    }

                } else {
                    AppTools.toast(jsonObject.optString("message"));
                }
            }

            // Failures are ignored without feedback, so info remains null and the identity tap
            // stays inert.
            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

            }
        }, true, true);
    }

    /**
     * Any error while measuring the cache is only logged, and cacheTxt keeps its layout text.
     */
    private void initData() {

        try {
            String cacheSize = CacheUtil.getTotalCacheSize(this);
            cacheTxt.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Some ids here, such as fankui, zhanghao_safe and yonghuxieyi, have no bound field and are
     * wired only through this annotation.
     */
    @OnClick({R.id.ic_back, R.id.current_cache_view, R.id.feedback_view,
            R.id.bind_weixin_view, R.id.aount_us_view, R.id.privacy_agreement, R.id.fankui,
            R.id.account_safe_out, R.id.zhanghao_safe, R.id.yonghuxieyi, R.id.my_identi_view,
            R.id.my_personal_view,R.id.pinfen_view, R.id.account_safe_switch})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.zhanghao_safe:     //账号安全
                ActivityUtils.push(this, ZhanghaoSafeActivity.class);
                break;
            case R.id.my_personal_view:    //个人资料
                ActivityUtils.push(this, SetMaterialActivity.class);
                break;
            case R.id.fankui://帮助页面
                ActivityUtils.push(this, ReportActivity.class);
                break;
            case R.id.current_cache_view://清理缓存
                initDialog(1, "确定清理缓存吗", "清理");
                break;
            case R.id.feedback_view://意见反馈
                ActivityUtils.push(this, YiJianAct.class);
                break;
            case R.id.bind_weixin_view://绑定微信

                break;
            // The about, privacy and user-agreement entries all open SecretActivity, passing the
            // page address in the url extra and the heading in title.
            case R.id.aount_us_view://关于我们
                Intent intentUs = new Intent();
                intentUs.putExtra("url", "https://mall.example/home/index/html?article_id=89");
                intentUs.putExtra("title", "关于我们");
                ActivityUtils.push(this, SecretActivity.class, intentUs);
                break;
            case R.id.privacy_agreement://隐私协议
                Intent intent = new Intent();
                intent.putExtra("url", "https://mall.example/home/index/html?article_id=42");
                intent.putExtra("title", "隐私协议");
                ActivityUtils.push(this, SecretActivity.class, intent);

                break;
            case R.id.yonghuxieyi://用户协议
                Intent intent2 = new Intent();
                intent2.putExtra("url", "https://mall.example/home/index/html?article_id=63");
                intent2.putExtra("title", "用户协议");
                ActivityUtils.push(this, SecretActivity.class, intent2);

                break;
            case R.id.my_identi_view://我的认证
                // Returns without feedback if the profile reply has not arrived or carried no auth
                // state, so tapping too early does nothing.
                if (info==null || info.getResult().getMember_info() == null
                        || StringUtil.isEmpty(info.getResult().getMember_info().getMember_auth_state())){
                    return;
                }

                String auth = info.getResult().getMember_info().getMember_auth_state();
                // States "0" and "2" both open IdentificationActivity so the user can submit. "1"
                // and every other value only show a toast.
                if (auth.equals("0")){
                    ActivityUtils.push(this, IdentificationActivity.class);
                }else if (auth.equals("1")){
                    AppTools.toast("您的证件正在审核中");

                }else if (auth.equals("2")){
                    ActivityUtils.push(this, IdentificationActivity.class);
                }else {
                    AppTools.toast("您已认证过了");
                }

                break;
            case R.id.pinfen_view://评分

                break;

            case R.id.account_safe_out://退出
                initDialog(2, "确定要退出当前账户吗", "退出");
                break;
        }
    }

    /**
     * Builds a new AppDialog on each call and keeps it in hintDialog so both button listeners can
     * dismiss it. type selects the confirm action, hint is the message and ensuere is the confirm
     * button label.
     */
    private void initDialog(int type, CharSequence hint, CharSequence ensuere) {
        hintDialog = new AppDialog(this, R.style.dialog_style);//创建Dialog并设置样式主题
        hintDialog.setDialogTitle(getString(R.string.app_name));
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
                switch (type) {
                    case 1://清理缓存
                        CacheUtil.clearAllCache(SettingActivity.this);
                        // After clearing, the size is not measured again; the label is set to a
                        // fixed 0k.
                        cacheTxt.setText("0k");
                        AppTools.toast("清理成功");
                        break;
                    case 2://退出应用
                        AppTools.toast("退出成功");
                        // Logout clears the in-memory user, then wipes every SPUtil preference.
                        // home=1 and an empty open_id are written after the wipe so they survive
                        // it. Login2Act is pushed before popAndFinishAllActivityExceptOne runs.
                        SharedInfo.getInstance().setUserInfoBean(null);
                        SPUtil.clear(SettingActivity.this);
                        SPUtil.putAndApply(SettingActivity.this, "home", 1);
                        SPUtil.putAndApply(SettingActivity.this, "open_id", "");
                        ActivityUtils.push(SettingActivity.this, Login2Act.class);
                        ActivityUtils.popAndFinishAllActivityExceptOne(SettingActivity.this);
                        break;
                }
            }
        }, ensuere);
        // Cancel only dismisses the dialog, so neither action runs.
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));
    }
}
