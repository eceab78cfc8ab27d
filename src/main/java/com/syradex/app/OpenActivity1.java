/*
 * Launch screen that, on first run, shows a two-step agreement dialog built around a WebView, and
 * on later runs posts a runnable that routes the user by stored tokens. The runnable calls jump. A
 * non-empty token from SharedInfo opens MainActivity. Failing that, a stored user_token triggers a
 * shop-info request, and its reply chooses between the authentication-selection screen and
 * OpenActivity. Every network reply goes through one HttpListener that switches on the request
 * code. The isFirst flag in the "Login" preferences decides which startup path runs.
 */
package com.syradex.app;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.timmy.tdialog.TDialog;
import com.syradex.app.bean.GetsignBean;
import com.syradex.app.bean.ShopInfoBean;
import com.syradex.app.bean.UpdateConfig;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.login.AuthenticationSelectActivity;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.CommonSpUtils;
import com.syradex.app.utils.PhoneUtils;
import com.syradex.app.utils.SPUtil;
import com.syradex.app.utils.StringUtil;
import com.syradex.app.view.activity.RegistAct;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class OpenActivity1 extends BaseActivity {
    /**
     * Static, so one handler is shared by every instance; the no-argument constructor binds it to
     * the looper of the thread that initializes this class.
     */
    static Handler mHandler = new Handler ( );
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.open_btn)
    Button openBtn;
    private String state = " ";
    /**
     * Dialog step marker: false while the first article is shown, set true by the first confirm so
     * the second confirm ends onboarding.
     */
    private boolean isFirstStepConfirm;
    private ShopInfoBean mShopInfoBean;
    private TDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate ( savedInstanceState );
        setContentView ( R.layout.activity_open1 );
        ButterKnife.bind ( this );
        // isFirst defaults to true, so a fresh install with no saved "Login" preferences sees the
        // dialog.
        final SharedPreferences sp = getSharedPreferences ( "Login", MODE_PRIVATE );
        boolean isFirst = sp.getBoolean ( "isFirst", true );
        if (isFirst) {
            LayoutInflater inflater = ( LayoutInflater ) getSystemService ( Activity.LAYOUT_INFLATER_SERVICE );
            // Inflated with a null parent because TDialog, not this layout tree, hosts the view.
            @SuppressLint("InflateParams")
            View inflate = inflater.inflate(R.layout.dialog_webview, null, false);
            WebView mWebView = inflate.findViewById ( R.id.web_view );
            mWebView.getSettings ( ).setJavaScriptEnabled ( true );
            mWebView.getSettings ( ).setSupportZoom ( false ); // 禁止缩放
            mWebView.getSettings ( ).setBuiltInZoomControls ( false ); // 隐藏原声缩放控件
            mWebView.getSettings ( ).setLayoutAlgorithm ( WebSettings.LayoutAlgorithm.SINGLE_COLUMN );//单列布局，自适应屏幕宽度
            mWebView.getSettings ( ).setDefaultFontSize ( 18 );
            mWebView.loadUrl ("https://shop.example/home/index/html?article_id=63");

            TextView tvtitle = inflate.findViewById ( R.id.tv_title );
            inflate.findViewById ( R.id.tv_cancel ).setOnClickListener ( new View.OnClickListener ( ) {
                @Override
                public void onClick(View view) {
                    if (dialog != null && dialog.isVisible ( ))
                        dialog.dismiss ( );
                    // Declining ends the whole process rather than finishing the activity; isFirst
                    // is never written here, so the dialog returns on the next launch.
                    System.exit ( 0 );
                }
            } );
            inflate.findViewById ( R.id.tv_confirm ).setOnClickListener ( new View.OnClickListener ( ) {
                @Override
                public void onClick(View view) {
                    // Two clicks are needed: the first swaps title and page to the privacy
                    // agreement, the second saves isFirst=false and leaves.
                    if (isFirstStepConfirm) {
                        SharedPreferences.Editor edit = sp.edit ( );
                        edit.putBoolean ( "isFirst", false );
                        // commit writes synchronously, so the flag is on disk before the activity
                        // finishes.
                        edit.commit ( );
                        // Accepting goes straight to MainActivity without the token checks that
                        // jump performs.
                        Intent intent = new Intent ( OpenActivity1.this, MainActivity.class );
                        startActivity ( intent );
                        finish ( );
                    } else {
                        isFirstStepConfirm = true;
                        tvtitle.setText ( "隐私协议" );
                        mWebView.loadUrl ( "https://shop.example/home/index/html?article_id=42" );

                    }
                }
            } );
            // With outside taps disabled, only the cancel and confirm buttons can close the
            // dialog.
            dialog = new TDialog.Builder ( getSupportFragmentManager ( ) )
                    .setLayoutRes ( R.layout.dialog_webview )
                    .setDialogView ( inflate )
                    .setScreenWidthAspect ( this, 0.85f )
                    .setScreenHeightAspect ( this, 0.6f )
                    .setGravity ( Gravity.CENTER )
                    .setCancelableOutside ( false )
                    .create ( );
            dialog.show ( );
        } else
            mHandler.post ( runnable );

        // When the base address contains "tests", EventBus registration is skipped.
        if ( "https://shop.example/".contains ( "tests" ) ) return;
        EventBus.getDefault ( ).register ( this );
    }

    /**
     * After jumping it removes any still-pending posts of itself, so a delayed post queued from
     * the update-config reply cannot run jump a second time.
     */
    Runnable runnable = new Runnable ( ) {
        public void run() {
            jump ( );
            mHandler.removeCallbacks ( this );
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy ( );
        EventBus.getDefault ( ).unregister ( this );
    }

    @Subscriber(tag = "auth")
    public void getInfo(final String id) {
    }

    /**
     * The login button opens Login2Act and the open button opens RegistAct through
     * ActivityUtils.push.
     */
    @OnClick({R.id.open_btn, R.id.login_btn})
    public void onViewClicked(View view) {
        switch (view.getId ( )) {
            case R.id.login_btn: {
                ActivityUtils.push(this, Login2Act.class); }
                break;
            case R.id.open_btn:
                ActivityUtils.push(this, RegistAct.class);
                break;
        }
    }


    @Subscriber(tag = "login")
    public void login(String id) {

    }

    /**
     * Request codes passed as "what" to CallServer and echoed back to onSucceed to pick a branch;
     * update_delay is in milliseconds.
     */
    private static final int 是否更新配置 = 662;
    private static final int 获取认证信息 = 202;
    private static final int 获取OSS配置 = 206;
    private static final int update_delay = 2000;


    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject> ( ) {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get ( );
            Gson gson = new Gson ( );
            switch (what) {
                // OSS config reply: success is read from result.success, and a missing result
                // throws JSONException, which is only printed.
                case 获取OSS配置: {
                    try {
                        if (jsonObject.getJSONObject ( "result" ).getBoolean ( "success" )) {
                            // The whole response, not just result, is mapped to GetsignBean and
                            // stored through CommonSpUtils.
                            GetsignBean b = gson.fromJson ( jsonObject.toString ( ), GetsignBean.class );
                            CommonSpUtils.putObject ( OpenActivity1.this, b );
                        } else {
                            AppTools.toast ( jsonObject.getJSONObject ( "result" ).getString ( "msg" ) );
                        }
                    } catch (JSONException e) {
                        e.printStackTrace ( );
                    }
                }
                break;
                case 获取认证信息:
                    // These two requests treat code 10000 as success and read errors from
                    // "message", unlike the OSS branch, which uses result.msg.
                    if (jsonObject.optInt ( "code" ) == 10000) {
                        mShopInfoBean = gson.fromJson ( jsonObject.toString ( ), ShopInfoBean.class );
                        // Missing shopinfo or store_type -1 sends the user to authentication
                        // selection; any other type, for example 2, starts OpenActivity with extra
                        // store_type=2.
                        if (mShopInfoBean.getResult ( ).getShopinfo ( ) == null || mShopInfoBean.getResult ( ).getShopinfo ( ).getStore_type () == -1) {
                            ActivityUtils.push ( OpenActivity1.this, AuthenticationSelectActivity.class );
                            finish ( );
                        } else {
                            Intent intent = new Intent ( OpenActivity1.this, OpenActivity.class );
                            intent.putExtra ( "store_type", mShopInfoBean.getResult ( ).getShopinfo ( ).getStore_type () );
                            startActivity ( intent );
                            finish ( );
                        }

                    } else {
                        AppTools.toast ( jsonObject.optString ( "message" ) );
                    }
                    break;
                case 是否更新配置:
                    if (jsonObject.optInt ( "code" ) == 10000) {
                        // Parsed with fastjson here, while the other branches use Gson.
                        UpdateConfig updateConfig = JSON.parseObject ( jsonObject.toString ( ), UpdateConfig.class );
                        if ("https://shop.example/".contains ( "tests" )) return;
                        // 机型为空时按其他机型处理
                        switch (String.valueOf ( PhoneUtils.getPhoneType () )) {
                            // For each listed brand, the runnable is posted after 2000 ms only
                            // when getHuawei() returns "1"; otherwise nothing is posted and the
                            // screen stays.
                            case "huawei":
                                if ("1".equals ( updateConfig.getResult ( ).getHuawei ( ) ))
                                    mHandler.postDelayed ( runnable, update_delay );
                                break;
                            case "xiaomi":
                                if ("1".equals ( updateConfig.getResult ( ).getHuawei ( ) ))
                                    mHandler.postDelayed ( runnable, update_delay );
                                break;
                            case "vivo":
                                if ("1".equals ( updateConfig.getResult ( ).getHuawei ( ) ))
                                    mHandler.postDelayed ( runnable, update_delay );
                                break;
                            case "oppo":
                                if ("1".equals ( updateConfig.getResult ( ).getHuawei ( ) ))
                                    mHandler.postDelayed ( runnable, update_delay );
                                break;
                            case "baidu":
                                if ("1".equals ( updateConfig.getResult ( ).getHuawei ( ) ))
                                    mHandler.postDelayed ( runnable, update_delay );
                                break;
                            default:
                                // Brands not listed always get the runnable after 1000 ms, with no
                                // flag check.
                                mHandler.postDelayed ( runnable, 1000 );
                                break;
                        }
                    } else {
                        AppTools.toast ( jsonObject.optString ( "message" ) );
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Any failure, for any request code, only shows the exception message as a toast.
            AppTools.toast ( exception.getMessage () );
        }
    };


    private void getUpdateConfig() {
        // Posts with no body or extra headers; the reply is handled under 是否更新配置.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest ( "https://shop.example/api/index/getAppMUploadStatus", RequestMethod.POST );
        CallServer.getRequestInstance ( ).add ( this, 是否更新配置, request, objectListener, false, false );
    }

    void getAuthData() {
        // The token defaults to "" and is sent as the X-DS-KEY header; the reply is handled under
        // 获取认证信息.
        String user_token = ( String ) SPUtil.get ( this, "user_token", "" );
        Request<JSONObject> request = NoHttp.createJsonObjectRequest ( "https://shop.example/api/Sellerjoininc4c/shopinfo", RequestMethod.POST );
        request.addHeader ( "X-DS-KEY", user_token );
        CallServer.getRequestInstance ( ).addNohead ( this, 获取认证信息, request, objectListener, true, false );
    }

    private void jump() {
        // With neither a SharedInfo token nor a stored user_token, nothing happens and the login
        // and open buttons stay on screen.
        String bToken = SharedInfo.getInstance ( ).gettToken ( );
        if (!StringUtil.isEmpty ( bToken )) {
            ActivityUtils.push ( this, MainActivity.class );
            finish ( );
        } else {
            String userToken = ( String ) SPUtil.get ( this, "user_token", "" );
            if (!TextUtils.isEmpty ( userToken )) {
                getAuthData ( );
            }
        }
    }
}
