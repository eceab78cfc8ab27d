/*
 * Handles the settlement-bank step of company entry: it collects a bank name, an account number
 * and a store name, saves them to shared preferences, and posts them to the server. onCreate fills
 * the three inputs from the saved values, so a returning user sees the earlier entries. A commit
 * tap first sends the store name to a check request (what 0). Only a code of 10000 then runs
 * commitHttp, which validates and saves the inputs and sends the step request (what 1). One
 * listener handles both replies, telling them apart by the what code, and it closes the activity
 * when the step succeeds.
 */
package com.syradex.app.login;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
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

public class CompanyEntryStepActivityNew2 extends BaseActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.bank_open_account_edit)
    EditText bankOpenAccountEdit;
    @BindView(R.id.bank_account_num_edit)
    EditText bankAccountNumEdit;
    @BindView(R.id.pay_bank_num_edit)
    EditText payBankNumEdit;
    @BindView(R.id.commit)
    Button commit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_entry_step_new2);
        ButterKnife.bind(this);
        titleName.setText("结算银行");
        // Each saved value defaults to an empty string, so the fields start blank on a first
        // visit. The store name goes into payBankNumEdit, which is the field commitHttp reads as
        // the store name.
        String tx1 = (String) SPUtil.get(this, "bank_name", "");
        bankOpenAccountEdit.setText(tx1);
        String tx2 = (String) SPUtil.get(this, "bank_account_number", "");
        bankAccountNumEdit.setText(tx2);
        String tx3 = (String) SPUtil.get(this, "store_name", "");
        payBankNumEdit.setText(tx3);
    }

    @OnClick({R.id.commit, R.id.ic_back})
    public void onViewClicked(View view) {
        // Clicks arrive from the binding's debounced listener along with the tapped view. Any
        // other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.commit:
                // Check the store name first; on success the bank info is submitted
                checkNameHttp();

                break;
            case R.id.ic_back:
                finish();
                break;
        }
    }

    private void checkNameHttp() {
        //商户名
        String seller_name = payBankNumEdit.getText().toString();
        // The token is read from preferences and sent in the X-DS-KEY header. If none was saved,
        // an empty string is sent.
        String token = (String) SPUtil.get(this, "user_token", "");
        String url = "https://shop.example/api/Sellerjoininc2c/check_seller_name_exist";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        request.add("seller_name", seller_name);
        request.addHeader("X-DS-KEY", token);
        // Request code 0 tells objectListener that this reply belongs to the name check.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    private void commitHttp() {
        // 开户行
        String bank_account_name = bankOpenAccountEdit.getText().toString();
        //银行账号
        String bank_account_number = bankAccountNumEdit.getText().toString();
        //店铺名
        String store_name = payBankNumEdit.getText().toString();

        // Checks run in field order and stop at the first empty field. They show a toast and
        // return before anything is saved or sent.
        if (StringUtil.isEmpty(bank_account_name)) {
            AppTools.toast("请输入银行开户名称");
            return;
        }
        if (StringUtil.isEmpty(bank_account_number)) {
            AppTools.toast("请输入银行账号");
            return;
        }
        if (StringUtil.isEmpty(store_name)) {
            AppTools.toast("请输入店铺名称");
            return;
        }
        // Inputs are saved before sending. callHttp2 reads them back from here, and onCreate
        // restores them on the next visit even if the request fails.
        SPUtil.putAndApply(this, "bank_name", bank_account_name);
        SPUtil.putAndApply(this, "bank_account_number", bank_account_number);
        SPUtil.putAndApply(this, "store_name", store_name);
        callHttp2();
    }

    /**
     * Submits the stored store name and settlement bank info.
     */
    private void callHttp2() {
        String token = (String) SPUtil.get(this, "user_token", "");
        String url = "https://shop.example/api/Sellerjoininc4c/shopStep2";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        request.addHeader("X-DS-KEY", token);

        // Values come back from preferences rather than from the edit fields. commitHttp has just
        // stored them, so they match what was typed.
        String store_name = (String) SPUtil.get(this, "store_name", "");
        request.add("store_name", store_name);
        String settlement_bank_name = (String) SPUtil.get(this, "bank_name", "");
        request.add("settlement_bank_name", settlement_bank_name);
        String settlement_bank_account_number = (String) SPUtil.get(this, "bank_account_number", "");
        request.add("settlement_bank_account_number", settlement_bank_account_number);
        // Request code 1 routes the reply to the step-submission branch of objectListener.
        CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            // response.get() gives the parsed JSON body. The whole body is logged at error level
            // for every reply.
            JSONObject jsonObject = response.get();
            Log.e("店铺经营信息", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // 10000 is the only code taken as success. Any other code shows the server's
                    // message and stops the flow, so the bank info is not sent when the name check
                    // fails.
                    if (jsonObject.optInt("code") == 10000) {
                        commitHttp();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    // On success the server message is shown and the activity closes. On failure
                    // it stays open with the inputs kept for another try.
                    if (jsonObject.optInt("code") == 10000) {
                        AppTools.toast(jsonObject.optString("message"));
                        finish();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;

                default:
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A failure of either request only shows the exception message. Nothing retries, so
            // the user must tap commit again.
            AppTools.toast(exception.getMessage());
        }
    };
}
