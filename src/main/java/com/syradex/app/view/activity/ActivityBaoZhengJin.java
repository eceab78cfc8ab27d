/*
 * Screen that loads the store's deposit and shows the amount, a status line and a button label
 * that depends on whether a deposit exists. callhttp posts the token-bearing request, and
 * objectListener fills the views from the reply. A reload happens on create, on any "baozhengjin"
 * EventBus post and when the recharge screen returns RESULT_OK. Each reload caused by a change
 * sets isChanged, and onBackPressed then hands RESULT_OK to the caller.
 */
package com.syradex.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.syradex.app.BaseActivity;
import com.syradex.app.R;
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
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/** Store deposit screen: shows the deposit held, pays it and opens the records. */
public class ActivityBaoZhengJin extends BaseActivity {

    /**
     * Request code for the recharge screen; onActivityResult matches on it.
     */
    private static final int 充值保证金 = 205;

    private TextView tvAmount;
    private TextView tvState;
    private TextView tvPay;
    /**
     * Raw string from the last successful reply, null before the first one. The pay button sends
     * "0" while it is still null.
     */
    private String storeAvaliableDeposit;
    /**
     * Set when the deposit may have changed since this screen opened.
     */
    private boolean isChanged = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_baozhengjin_pay);
        tvAmount = findViewById(R.id.tv_amount);
        tvState = findViewById(R.id.tv_state);
        tvPay = findViewById(R.id.tv_pay);
        // state_type only picks the title; the button text comes from the server reply.
        boolean toPay = "state_pay".equals(getIntent().getStringExtra("state_type"));
        ((TextView) findViewById(R.id.title_name)).setText(toPay ? "缴纳店铺保证金" : "店铺保证金");
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("store_avaliable_deposit", storeAvaliableDeposit == null ? "0" : storeAvaliableDeposit);
                intent.putExtra("isBaozhengjin", true);
                ActivityUtils.push(ActivityBaoZhengJin.this, ActivityChongzhiBaozhegnjin.class, intent, 充值保证金);
            }
        });
        findViewById(R.id.tv_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.push(ActivityBaoZhengJin.this, BaoZhengJinDetailActivity.class);
            }
        });
        // Registered before the first request and unregistered in onDestroy, so posts stop
        // reaching this activity once it is destroyed.
        EventBus.getDefault().register(this);
        callhttp();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The message content is ignored; any post with this tag just triggers a reload.
     */
    @Subscriber(tag = "baozhengjin")
    public void getMessage(String message) {
        isChanged = true;
        callhttp();
    }

    private void callhttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellermoney/store_deposit_home_page", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("per_page", 1);
        request.add("type", 6);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("保证金", jsonObject.toString());
            // Any code other than 10000 shows the server's message and leaves the views as they
            // were.
            if (jsonObject.optInt("code") != 10000) {
                AppTools.toast(jsonObject.optString("message"));
                return;
            }
            JSONObject result = jsonObject.optJSONObject("result");
            JSONObject storeInfo = result == null ? null : result.optJSONObject("store_info");
            // If result or store_info is missing, the views keep their previous values.
            if (storeInfo == null) {
                return;
            }
            storeAvaliableDeposit = storeInfo.optString("store_avaliable_deposit");
            double deposit = 0;
            // A value that cannot be parsed counts as 0. The status then reads as unpaid while
            // tvAmount still shows the raw string.
            try {
                deposit = TextUtils.isEmpty(storeAvaliableDeposit) ? 0 : Double.parseDouble(storeAvaliableDeposit);
            } catch (NumberFormatException ignored) {
            }
            // An empty value is shown as "0.00".
            tvAmount.setText(TextUtils.isEmpty(storeAvaliableDeposit) ? "0.00" : storeAvaliableDeposit);
            // For "500.00" the parsed value is 500 > 0, so the paid status and the recharge label
            // are shown.
            if (deposit > 0) {
                tvState.setText("保证金已缴纳，可继续充值");
                tvPay.setText("充值保证金");
            } else {
                tvState.setText("您的店铺尚未缴纳保证金，缴纳后即可正常经营");
                tvPay.setText("缴纳保证金");
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast(exception.getMessage());
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled recharge screen causes no reload and does not set isChanged.
        if (requestCode == 充值保证金 && resultCode == RESULT_OK) {
            isChanged = true;
            callhttp();
        }
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super finishes the activity, or the caller would not
        // receive it.
        if (isChanged) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }
}
