/*
 * Collects a settlement bank account in five text fields and submits it in one POST. onCreate
 * finds the fields and wires the back and commit views. commit requires text in every field, then
 * sends the values with the stored user token as the X-DS-KEY header. objectListener handles the
 * reply: on code 10000 it moves to the success screen, and on any other code it shows the server's
 * message.
 */
package com.syradex.app.settled;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import com.syradex.app.AuthCommitSuccessActivity;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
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

/**
 * Settlement card step of the personal sign-up, reached after the ID step for pay types other
 * than 拉卡拉. It posts the private account (acctype 1) to personalStep2 and, on success, opens
 * AuthCommitSuccessActivity for a personal store.
 */
public class GerenRuzhuActivity extends BaseActivity {
    private EditText etAccountName;
    private EditText etAccountNumber;
    private EditText etBankName;
    private EditText etBankAbb;
    private EditText etInterbank;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_geren_ruzhu);
        ((TextView) findViewById(R.id.title_name)).setText("完善个人信息");
        etAccountName = findViewById(R.id.et_account_name);
        etAccountNumber = findViewById(R.id.et_account_number);
        etBankName = findViewById(R.id.et_bank_name);
        etBankAbb = findViewById(R.id.et_bank_abb);
        etInterbank = findViewById(R.id.et_interbank);
        findViewById(R.id.ic_back).setOnClickListener(v -> finish());
        findViewById(R.id.commit).setOnClickListener(v -> commit());
    }

    private void commit() {
        // Fields are checked in screen order, so the toast shows the hint of the topmost empty
        // field. For example, with only the bank name blank, the bank name hint is shown. A
        // field's hint text serves as its error message.
        for (EditText field : new EditText[]{etAccountName, etAccountNumber, etBankName, etBankAbb, etInterbank}) {
            if (TextUtils.isEmpty(field.getText())) {
                AppTools.toast(field.getHint().toString());
                return;
            }
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellerjoininc4c/personalStep2", RequestMethod.POST);
        // The token comes from the same "user_token" preference that SharedInfo reads; when none
        // is stored an empty header is sent.
        request.addHeader("X-DS-KEY", (String) SPUtil.get(this, "user_token", ""));
        // acctype is always "1" on this screen.
        request.add("acctype", "1");
        request.add("bank_account_name", etAccountName.getText().toString());
        request.add("bank_account_number", etAccountNumber.getText().toString());
        request.add("bank_name", etBankName.getText().toString());
        request.add("bank_abb_name", etBankAbb.getText().toString());
        request.add("interbank_number", etInterbank.getText().toString());
        // The request code is 0, and the listener never checks it, because this screen sends only
        // one kind of request.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("个人入驻", jsonObject.toString());
            // 10000 is the success code. Any other code, including a missing one (optInt gives 0),
            // shows the message instead.
            if (jsonObject.optInt("code") == 10000) {
                Intent intent = new Intent();
                // store_type 1 goes to the success screen. The finish call below takes this form
                // off the back stack, so Back from that screen does not return here.
                intent.putExtra("store_type", 1);
                ActivityUtils.push(GerenRuzhuActivity.this, AuthCommitSuccessActivity.class, intent);
                finish();
            } else {
                AppTools.toast(jsonObject.optString("message"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Network or parse failures toast the exception's message; the form stays open with
            // its input so the user can retry.
            AppTools.toast(exception.getMessage());
        }
    };
}
