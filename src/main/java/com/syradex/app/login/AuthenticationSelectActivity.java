/*
 * A screen where the user picks one of three identity types for opening a store, each choice
 * posting a numeric store_type to the server. One shared listener handles two requests, told apart
 * by request code: a shop-info query and the store-type selection. When the shop-info reply
 * already carries a store type, the screen forwards straight to OpenActivity; otherwise the choice
 * layout ll_view is shown. EventBus registration in onCreate and unregistration in onDestroy let
 * an "auth" event close the screen.
 */
package com.syradex.app.login;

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
import com.syradex.app.OpenActivity;
import com.syradex.app.R;
import com.syradex.app.bean.AuthInfoBean;
import com.syradex.app.bean.QiyeStep1Bean;
import com.syradex.app.bean.QiyeStep2Bean;
import com.syradex.app.bean.ShopInfoBean;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.SPUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class AuthenticationSelectActivity extends BaseActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;

    AuthInfoBean authInfoBean;
    QiyeStep1Bean step1;
    QiyeStep2Bean step2;
    ShopInfoBean.ResultBean.StepBean steps;
    int store_type;
    @BindView(R.id.ll_view)
    LinearLayout ll_view;
    private ShopInfoBean mShopInfoBean;
    /**
     * Read from the launching Intent, defaulting to false; when true, the choice layout is shown
     * at once in onCreate instead of waiting for a listener callback to reveal it.
     */
    private boolean isChooseAgain;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_authentication_select);
        ButterKnife.bind(this);
        titleName.setText("认证身份");
        authInfoBean = getIntent().getParcelableExtra("bean");
        step1 = getIntent().getParcelableExtra("step1");
        step2 = getIntent().getParcelableExtra("step2");
        steps = getIntent().getParcelableExtra("steps");
        isChooseAgain = getIntent().getBooleanExtra("isChooseAgain", false);
        if (isChooseAgain) {
            ll_view.setVisibility(View.VISIBLE);
        }
        // Needed for getAuthInfo to receive "auth" events; onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    private void showFullDialog() {

    }


    private static final int 获取认证信息 = 202;
    /**
     * Both requests pass this listener to addNohead along with their request code, which comes
     * back as what so the switch can route each reply.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }


        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            SharedInfo.getInstance();
            JSONObject jsonObject = response.get();
            Gson gson = new Gson();
            Log.e("选择入驻方式", jsonObject.toString());
            switch (what) {

                case 获取认证信息:
                    // Only a code of 10000 counts as success; any other code shows the choices and
                    // toasts the server's message.
                    if (jsonObject.optInt("code") == 10000) {
                        mShopInfoBean = gson.fromJson(jsonObject.toString(), ShopInfoBean.class);
                        // For example, a store_type of 0 forwards with extra store_type=0, while a
                        // null shopinfo or a store_type of -1 falls through to showing the
                        // choices.
                        if (mShopInfoBean.getResult().getShopinfo() != null&&mShopInfoBean.getResult().getShopinfo().getStore_type()!=-1) {//跳转
                            Intent intent = new Intent(AuthenticationSelectActivity.this, OpenActivity.class);
                            intent.putExtra("store_type",mShopInfoBean.getResult().getShopinfo().getStore_type());
                            startActivity(intent);
                            // Finishing here keeps Back from returning to this screen after the
                            // forward.
                            finish();
                        } else {
                            ll_view.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ll_view.setVisibility(View.VISIBLE);
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 选定认证身份:
                    // On success OpenActivity opens without a store_type extra and this screen
                    // stays open; other codes are ignored without a message.
                    if (jsonObject.optInt("code") == 10000) {
                        Intent intent = new Intent(AuthenticationSelectActivity.this, OpenActivity.class);
                        startActivity(intent);
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A failed request of either kind still reveals the choices so the user is not left on
            // a blank screen.
            ll_view.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Reads the saved user_token, defaulting to an empty string, and sends it in the X-DS-KEY
     * header; the reply is routed under 获取认证信息.
     */
    void getAuthData() {
        String userToken = (String) SPUtil.get(this, "user_token", "");//自己的token
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/Sellerjoininc4c/shopinfo", RequestMethod.POST);
        request.addHeader("X-DS-KEY", userToken);
        CallServer.getRequestInstance().addNohead(AuthenticationSelectActivity.this, 获取认证信息, request, objectListener, true, false);
    }

    /**
     * Any String posted with tag "auth" closes this screen; the message text is not read.
     */
    @Subscriber(tag = "auth")
    public void getAuthInfo(String msg) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Differs from 获取认证信息 (202) so the listener's switch can separate the two replies.
     */
    private static final int 选定认证身份 = 0x1450;

    private void auth(final int store_type) {
        String userToken = (String) SPUtil.get(this, "user_token", "");//自己的token
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/Sellerjoininc4c/selectStoreType", RequestMethod.POST);
        request.addHeader("X-DS-KEY", userToken);
        // The chosen type goes as a request parameter alongside the same token header used by
        // getAuthData.
        request.add("store_type", store_type);
        CallServer.getRequestInstance().addNohead(AuthenticationSelectActivity.this, 选定认证身份, request, objectListener, true, true);

    }

    /**
     * The three rows map to store_type values as rl1 to 1, rl2 to 0 and rl3 to 2.
     */
    @OnClick({R.id.ic_back, R.id.rl1, R.id.rl2, R.id.rl3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                // Back explicitly opens Login2Act and then finishes, rather than only popping this
                // screen.
                startActivity(new Intent(this, Login2Act.class));
                finish();
                break;
            case R.id.rl1:
                auth(1);
                break;
            case R.id.rl2:
                auth(0);
                break;
            case R.id.rl3:
                auth(2);
                break;
        }
    }
}
