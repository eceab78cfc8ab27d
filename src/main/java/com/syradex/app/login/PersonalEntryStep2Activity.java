/*
 * Collects four settlement bank fields, checks that none is empty and posts them with the stored
 * user token. The response either opens the next step or shows the server's message. onCreate
 * reads the entry type and hooks up the back and commit buttons. commitHttp validates and sends,
 * and objectListener receives the result for the activity.
 */
package com.syradex.app.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.SPUtil;
import com.syradex.app.utils.StringUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * Second step of personal entry: the settlement bank account the shop is paid to. On code 10000 it
 * moves on to CompanyEntryStep3Activity, passing on the "type" extra (1 = personal) that selects
 * the Sellerjoininc2c endpoints there.
 */
public class PersonalEntryStep2Activity extends BaseActivity {
    /**
     * Found in onCreate with plain findViewById and read only when commit is tapped.
     */
    private EditText accountNameEdit, accountNumberEdit, bankNameEdit, bankAddressEdit;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_entry_step2);
        // Defaults to 1 when the launching intent carries no "type" extra. It is kept only to
        // forward to the next screen.
        type = getIntent().getIntExtra("type", 1);
        ((TextView) findViewById(R.id.title_name)).setText("财务资质信息");
        accountNameEdit = findViewById(R.id.settlement_bank_account_name_edit);
        accountNumberEdit = findViewById(R.id.settlement_bank_account_number_edit);
        bankNameEdit = findViewById(R.id.settlement_bank_name_edit);
        bankAddressEdit = findViewById(R.id.settlement_bank_address_edit);
        // Back closes this step without sending anything.
        findViewById(R.id.ic_back).setOnClickListener(v -> finish());
        findViewById(R.id.commit).setOnClickListener(v -> commitHttp());
    }

    /** Checks the fields in form order; the first empty one shows its prompt and stops. */
    private void commitHttp() {
        String name = accountNameEdit.getText().toString();
        String number = accountNumberEdit.getText().toString();
        String bank = bankNameEdit.getText().toString();
        String address = bankAddressEdit.getText().toString();
        if (StringUtil.isEmpty(name)) {
            AppTools.toast("请输入银行开户名");
            return;
        }
        if (StringUtil.isEmpty(number)) {
            AppTools.toast("请输入银行账号");
            return;
        }
        if (StringUtil.isEmpty(bank)) {
            AppTools.toast("请输入开户银行支行名称");
            return;
        }
        if (StringUtil.isEmpty(address)) {
            AppTools.toast("请输入开户银行所在地");
            return;
        }
        // Built only after all four checks pass: a POST expecting a JSON object response, carrying
        // the four values under fixed keys.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://store.example/api/Sellerjoininc2c/step3", RequestMethod.POST);
        // The token is read from SPUtil under "user_token". If none is stored, the default passed
        // here goes out in the header instead.
        request.addHeader("X-DS-KEY", (String) SPUtil.get(this, "user_token", ""));
        request.add("settlement_bank_account_name", name);
        request.add("settlement_bank_account_number", number);
        request.add("settlement_bank_name", bank);
        request.add("settlement_bank_address", address);
        // Queued with what = 0, which is the value the callbacks below receive, and with
        // objectListener as the receiver of the result.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    /**
     * Held as a field so that every submit from this activity reports to the same listener.
     * onStart does nothing.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            // The response body is logged in full before it is checked.
            JSONObject jsonObject = response.get();
            Log.e("财务资质信息", jsonObject.toString());
            // optInt yields 0 when "code" is missing or not a number, so that case takes the else
            // branch like any other code except 10000.
            if (jsonObject.optInt("code") == 10000) {
                Intent intent = new Intent();
                // Only the type extra is passed on; the bank details entered here are not put in
                // the intent.
                intent.putExtra("type", type);
                ActivityUtils.push(PersonalEntryStep2Activity.this, CompanyEntryStep3Activity.class, intent);
            } else {
                // This screen stays open with its input intact, so the user can correct the fields
                // and submit again.
                AppTools.toast(jsonObject.optString("message"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A transport failure only shows the exception text; the form keeps its values for
            // another try.
            AppTools.toast(exception.getMessage());
        }
    };
}
