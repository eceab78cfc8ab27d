/*
 * Reads the merchant's UnionPay contract status on opening. When the user submits a mobile number,
 * it requests a contract and opens its page in WebViewH5 for a result. Both requests carry the
 * saved user_token in the X-DS-KEY header and share objectListener, which acts only on code 10000
 * with a result object. contractNo links the steps: it starts empty, is set by the contract reply,
 * and is sent with each later status request, including the one made when the contract page
 * returns. Status 1 ends the screen with RESULT_OK; any other status shows the not-signed label.
 */
package com.syradex.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.WebViewH5;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.SPUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/** UnionPay contract signing of the onboarding's third step; status 1 finishes with RESULT_OK. */
public class UnipaySignActivity extends BaseActivity {

    /**
     * Request codes for the status call and the contract call, matched in onSucceed.
     */
    private static final int 银联签约信息获取 = 0;
    private static final int 银联获取签约 = 1;
    /**
     * Request code for the contract page; onActivityResult reacts only to this value.
     */
    private static final int 跳转签约 = 205;

    private TextView infoTxt;
    private TextView stateTxt;
    private EditText etPhone;
    /**
     * Empty until a contract reply arrives, so the first status request sends an empty contractNo.
     */
    private String contractNo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unipay_sign);
        infoTxt = findViewById(R.id.sign_info_txt);
        stateTxt = findViewById(R.id.sign_state_txt);
        etPhone = findViewById(R.id.et_phone);
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.commit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is trimmed, then checked in two steps: an empty field shows the
                // field's own hint as the message, and a number failing AppTools.checkIphoneNumber
                // shows a format error. Neither case sends a request.
                String phone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    AppTools.toast(etPhone.getHint().toString());
                    return;
                }
                if (!AppTools.checkIphoneNumber(phone)) {
                    AppTools.toast("手机号格式不正确");
                    return;
                }
                Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellerjoininc4c/unionContract", RequestMethod.POST);
                request.addHeader("X-DS-KEY", (String) SPUtil.get(UnipaySignActivity.this, "user_token", ""));
                request.add("mobile", phone);
                CallServer.getRequestInstance().add(UnipaySignActivity.this, 银联获取签约, request, objectListener, true, true);
            }
        });
        getSignInfo();
    }

    /**
     * Asks for the current contract status, sending whichever contractNo is held at that moment.
     */
    private void getSignInfo() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellerjoininc4c/signContract2", RequestMethod.POST);
        request.addHeader("X-DS-KEY", (String) SPUtil.get(this, "user_token", ""));
        request.add("contractNo", contractNo);
        CallServer.getRequestInstance().add(this, 银联签约信息获取, request, objectListener, true, true);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("云闪付签约", jsonObject.toString());
            // These endpoints signal success with code 10000 and put error text in "message",
            // unlike the code 1 and "str" checked by the plan and sign-in screens.
            if (jsonObject.optInt("code") != 10000) {
                AppTools.toast(jsonObject.optString("message"));
                return;
            }
            JSONObject result = jsonObject.optJSONObject("result");
            // A success without a result object is dropped silently.
            if (result == null) {
                return;
            }
            switch (what) {
                case 银联签约信息获取:
                    infoTxt.setText("商户名称：" + result.optString("merchant_name")
                            + "\n结算账户：" + result.optString("account_name") + " " + result.optString("account_no"));
                    // The returned mobile fills the field only while it is empty, so a number the
                    // user has typed is not overwritten.
                    if (TextUtils.isEmpty(etPhone.getText()) && !TextUtils.isEmpty(result.optString("mobile"))) {
                        etPhone.setText(result.optString("mobile"));
                    }
                    // Status 1 hands RESULT_OK back to the caller and closes this screen.
                    if (result.optInt("status") == 1) {
                        stateTxt.setText("已签约");
                        AppTools.toast("签约已经完成");
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        stateTxt.setText("未签约");
                    }
                    break;
                case 银联获取签约:
                    // Stored so the status request made after the contract page returns asks about
                    // this contract.
                    contractNo = result.optString("contractNo");
                    Intent intent = new Intent();
                    intent.putExtra("url", result.optString("contractUrl"));
                    intent.putExtra("contractNo", contractNo);
                    // The page gets the contract URL, contractNo and type 2, and is started for a
                    // result under 跳转签约.
                    intent.putExtra("type", 2);
                    ActivityUtils.push(UnipaySignActivity.this, WebViewH5.class, intent, 跳转签约);
                    break;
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
        // Whatever the contract page returns, the status is read again from the server.
        if (requestCode == 跳转签约) {
            getSignInfo();
        }
    }
}
