/*
 * Talks to two sign-in endpoints, sending only the stored token. One returns the streak and
 * balances; the other records today's sign-in and may return an award. Both replies are parsed
 * into SignBean and dispatched in objectListener by request code. The info request runs on opening
 * and again after each successful sign-in so that the new balances appear. A user who is not
 * logged in is sent to the login screen, and this screen closes before anything is requested.
 */
package com.syradex.app.view.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.syradex.app.BaseActivity;
import com.syradex.app.Login2Act;
import com.syradex.app.R;
import com.syradex.app.bean.SignBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * Daily sign-in. It loads the signed-in days and the point and gold balances, and the button signs
 * in for today, shows the award and loads the balances again. Both replies use code 1 and "str".
 */
public class SignAct extends BaseActivity {

    /**
     * Request codes matched in onSucceed.
     */
    private static final int SIGN_INFO = 0;
    private static final int SIGN = 1;

    private TextView continuousTxt;
    private TextView integralTxt;
    private TextView goldTxt;
    private TextView awardTxt;
    private TextView submitBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign);
        continuousTxt = findViewById(R.id.sign_continuous_txt);
        integralTxt = findViewById(R.id.sign_integral_txt);
        goldTxt = findViewById(R.id.sign_gold_txt);
        awardTxt = findViewById(R.id.sign_award_txt);
        submitBtn = findViewById(R.id.sign_submit_btn);
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(SignAct.this);
            }
        });
        submitBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                post("https://shop.example/api/Memberpoints/signin_add", SIGN);
            }
        });
        // Login is opened first, then this screen is popped, and the return skips the info
        // request.
        if (SharedInfo.getInstance().getUserInfoBean() == null) {
            AppTools.toast("您尚未登录，请先登录");
            ActivityUtils.push(this, Login2Act.class);
            ActivityUtils.pop(this);
            return;
        }
        post("https://shop.example/api/Memberpoints/points_signin", SIGN_INFO);
    }

    private void post(String url, int what) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        CallServer.getRequestInstance().add(this, what, request, objectListener, true, true);
    }

    /**
     * A missing integral or gold value shows as "0"; the streak is inserted as returned, so 3
     * gives "已连续签到3天".
     */
    private void showInfo(SignBean.DataBean data) {
        continuousTxt.setText("已连续签到" + data.getContinuous() + "天");
        integralTxt.setText("当前积分：" + (data.getIntegral() == null ? "0" : data.getIntegral()));
        goldTxt.setText("当前金币：" + (data.getRx_gold() == null ? "0" : data.getRx_gold()));
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("签到", jsonObject.toString());
            // Both endpoints share SignBean, so Gson maps code, str and data the same way for
            // either reply.
            SignBean bean = new Gson().fromJson(jsonObject.toString(), SignBean.class);
            // A rejected reply only shows the server's message, so after a refused sign-in the
            // button stays enabled.
            if (bean.getCode() != 1) {
                AppTools.toast(bean.getStr());
                return;
            }
            switch (what) {
                case SIGN_INFO:
                    if (bean.getData() != null) {
                        showInfo(bean.getData());
                    }
                    break;
                case SIGN:
                    // After success, the button is disabled and relabelled so this screen cannot
                    // send a second sign-in; the award line appears only when the reply includes
                    // an award.
                    submitBtn.setEnabled(false);
                    submitBtn.setText("今日已签到");
                    if (bean.getData() != null && bean.getData().getAward() != null) {
                        SignBean.DataBean.AwardBean award = bean.getData().getAward();
                        awardTxt.setText("签到成功，获得" + award.getIntegral() + "积分、" + award.getRx_gold() + "金币");
                        awardTxt.setVisibility(View.VISIBLE);
                    }
                    AppTools.toast("签到成功");
                    // Reloads the streak and balances so they include the award just granted.
                    post("https://shop.example/api/Memberpoints/points_signin", SIGN_INFO);
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Any network failure only shows the exception message.
            AppTools.toast(exception.getMessage());
        }
    };
}
