/*
 * Shows the customer-service contact screen: onCreate binds the views, sets the title and posts
 * one request with the stored token. On a code 200 reply the listener fills the qq, service time,
 * email and phone views from the data object, keeps the weixin value and loads the weixin image.
 * Clicks then use that loaded state: tapping the phone dials whatever text is shown, tapping the
 * weixin row copies the stored value, and the feedback row opens YiJianAct.
 */
package com.syradex.app.view.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syradex.app.BaseActivity;
import com.syradex.app.GlideApp;
import com.syradex.app.R;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.StringUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

public class MyKeFuCenterAct extends BaseActivity {
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.qq)
    TextView qq;
    @BindView(R.id.service_time)
    TextView serviceTime;
    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.kefu_phone)
    TextView kefuPhone;
    @BindView(R.id.weix_icon)
    ImageView weix_icon;
    @BindView(R.id.kefu_view)
    LinearLayout kefuView;
    private final String uid = "";
    @BindView(R.id.fankui_view)
    LinearLayout fankuiView;
    @BindView(R.id.weixin_view)
    LinearLayout weixin_view;
    @BindView(R.id.weixin_txt)
    TextView weixinTxt;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.my_set_view)
    LinearLayout mySetView;

    /**
     * Stays empty until a successful response sets it, so before that a click on the weixin row
     * returns without copying anything.
     */
    private String weixin = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_ke_fu_center);
        ButterKnife.bind(this);
        titleName.setText("客服中心");
        callhttp();
    }

    /**
     * Sends one request with id 0, which is the only id onSucceed acts on.
     */
    private void callhttp() {
        SharedInfo.getInstance().getUserInfoBean();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/user/service", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("uid", uid);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {


        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("客服中心", jsonObject.toString());
            Gson gson = new Gson();
            if (what == 0) {
                // This endpoint signals success with code 200 and reports errors under message,
                // unlike the account screen, which uses code 1 and str.
                if (jsonObject.optInt("code") == 200) {
                    try {
                        // getJSONObject throws when data is missing or is not an object, which
                        // happens before any setText, so the catch leaves every view unchanged;
                        // optString turns any missing field into an empty string.
                        JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                        qq.setText(jsonObject1.optString("qq"));
                        serviceTime.setText(jsonObject1.optString("service_time"));
                        email.setText(jsonObject1.optString("email"));
                        kefuPhone.setText(jsonObject1.optString("tel"));
                        weixin = jsonObject1.optString("weixin");
                        // If the image URL fails to load, weix_icon shows the kongbaiye mipmap
                        // instead.
                        GlideApp.with(MyKeFuCenterAct.this)
                                .load(jsonObject1.optString("weixin_img"))
                                .error(R.mipmap.kongbaiye)
                                .into(weix_icon);
                    } catch (Exception e) {

                    }

                } else {
                    String message = jsonObject.optString("message");
                    AppTools.toast(message);
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast(exception.getMessage());
        }
    };

    @OnClick({R.id.ic_back, R.id.kefu_phone, R.id.fankui_view, R.id.weixin_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.kefu_phone:
                // The dial uses the phone view's current text, so an empty text, as before any
                // successful response, returns without calling.
                if (StringUtil.isEmpty(kefuPhone.getText().toString())) return;
                AppTools.callTel(this, kefuPhone.getText().toString());
                break;
            case R.id.fankui_view:
                ActivityUtils.push(this, YiJianAct.class);
                break;
            case R.id.weixin_view:
                // Copies the value stored at load time, not the text of weixinTxt, which this
                // activity never sets.
                if (StringUtil.isEmpty(weixin)) return;
                AppTools.copy(this, weixin);
                break;
        }
    }
}
