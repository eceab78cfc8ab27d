/*
 * Real-name and bank-card binding form. Once the activity is created, it sets the name and
 * ID-number labels and hints and wires three buttons. The bank button starts SelectAct for a
 * result that fills bankName and bank_code. The submit button checks the fields in order, then
 * posts them; the code button requests an SMS code for the phone number. Every response goes to
 * one listener keyed by request code: 0 for binding, 3 for sending a code and 4 for re-submitting.
 * A successful bind stores 1 under both "bank" and "open", opens BankAct and finishes the current
 * activity.
 */
package com.syradex.app.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.SPUtil;
import com.syradex.app.utils.StringUtil;
import com.syradex.app.view.activity.BankAct;
import com.syradex.app.view.activity.SelectAct;
import com.syradex.app.view.customview.CountDownTimerUtils;
import com.syradex.app.view.viewholder.BindBank_frag;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

public class BindBankFrag extends BasicFragment<BindBank_frag> {
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A null listener hides the header's right-side area.
        setHeader(true, "实名认证",null);
        viewHolder.name_intro.setText("姓名");
        viewHolder.num_intro.setText("身份证号");
        viewHolder.bind_realname.setHint("请输入持卡人姓名");
        viewHolder.bind_realname_num.setHint("请输入持卡人身份证号");
        initView();
    }


    /**
     * Set only from the picker result and used only for display; the request sends bank_code
     * instead.
     */
    private String bankName;

    private void initView() {

        viewHolder.bind_bank_et_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), SelectAct.class);
                Bundle bundle = new Bundle();
                intent.putExtras(bundle);
                // Request code 0 matches the check in onActivityResult; the bundle attached here
                // is empty.
                startActivityForResult(intent, 0);
            }
        });

        viewHolder.bind_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The checks run in a fixed order and the first failure shows its toast and
                // returns, so each tap reports at most one problem.
                if (StringUtil.isEmpty(viewHolder.bind_realname.getText().toString())) {
                    AppTools.toast("请输入您的姓名");
                    return;
                }
                if (StringUtil.isEmpty(viewHolder.bind_realname_num.getText().toString())) {
                    AppTools.toast("请输入您的身份证号");
                    return;
                }
                // bank_code is filled only by a picker result, so the form cannot be sent until a
                // bank has been chosen.
                if (StringUtil.isEmpty(bank_code)) {
                    AppTools.toast("请选择银行");
                    return;
                }
                if (StringUtil.isEmpty(viewHolder.bind_bank_et_num.getText().toString())) {
                    AppTools.toast("请输入银行卡号");
                    return;
                }
                if (StringUtil.isEmpty(viewHolder.bind_zhihang_et_num.getText().toString())) {
                    AppTools.toast("请输入支行");
                    return;
                }
                // Only the length is checked: exactly 11 characters passes, so "1380013800" (10)
                // is rejected and no digit check is made.
                if (viewHolder.bind_realname_iphone.getText().toString().length() != 11) {
                    AppTools.toast("请输入正确的手机号");
                    return;
                }
                callHttps();
            }
        });

        viewHolder.login_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The same 11-character rule applies before a code is requested.
                if (viewHolder.bind_realname_iphone.getText().toString().length() != 11) {
                    AppTools.toast("请输入正确的手机号");
                    return;
                }
                getCode();
            }
        });
    }

    /**
     * Sends the typed phone number and the session token with request code 3; the countdown starts
     * only after the server replies with code 1.
     */
    public void getCode() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/mobileCode/sendCode", RequestMethod.POST);
        request.add("mobile", viewHolder.bind_realname_iphone.getText().toString());
        request.add("token", SharedInfo.getInstance().gettToken());
        CallServer.getRequestInstance().add(getActivity(), 3, request, objectListener, true, true);

    }

    /**
     * Holds the code of the chosen bank from the picker and is sent as "id" with the bind request;
     * it is null until a bank is chosen.
     */
    private String bank_code;
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {

            JSONObject jsonObject = response.get();
            Log.e("绑定", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") != 1) {
                        AppTools.toast(jsonObject.optString("str"));
                        return;
                    }
                    AppTools.toast("绑定成功");
                    // Stores 1 under "bank"; BankFrag resets it to 0 when the card is unbound. The
                    // form is the real-name step (bank/bindingBankNo, the path of 开户), so "open" is 1.
                    SPUtil.putAndApply(getContext(), "bank", 1);
                    // "open" is written alongside "bank" and set to 1 here as well.
                    SPUtil.putAndApply(getContext(), "open", 1);
                    ActivityUtils.push(getActivity(), BankAct.class);
                    // Finishing after pushing BankAct means the back button does not return to
                    // this form.
                    getActivity().finish();
                    break;

                case 3:
                    if (jsonObject.optInt("code") != 1) {
                        AppTools.toast(jsonObject.optString("str"));
                        return;
                    }
                    // The countdown is attached to the code button and started only after a
                    // confirmed send.
                    CountDownTimerUtils downTimerUtils = new CountDownTimerUtils(viewHolder.login_code, 60000, 1000);
                    downTimerUtils.start();
                    break;

                case 4:
                    if (jsonObject.optInt("code") != 1) {
                        AppTools.toast(jsonObject.optString("str"));
                        return;
                    }
                    // Re-sends the bind form, whose reply is then handled by case 0.
                    callHttps();


                    break;
                default:
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Every network failure is shown to the user as the exception's text.
            AppTools.toast(exception.toString());
        }

    };

    /**
     * Reads every field at the moment of sending, so edits made after validation but before this
     * call are what the server receives.
     */
    private void callHttps() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/bank/bindingBankNo", RequestMethod.POST);
        request.add("bankcard", viewHolder.bind_bank_et_num.getText().toString());
        request.add("idcard", viewHolder.bind_realname_num.getText().toString());
        request.add("realname", viewHolder.bind_realname.getText().toString());
        request.add("mobile", viewHolder.bind_realname_iphone.getText().toString());
        request.add("id", bank_code);
        request.add("subBranch", viewHolder.bind_zhihang_et_num.getText().toString());
        request.add("token", SharedInfo.getInstance().gettToken());
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);
    }
    public void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        // Only a picker result with RESULT_OK is applied; a cancelled pick keeps the previous
        // selection.
        if(requestCode == 0 && resultCode == Activity.RESULT_OK){
            Bundle bundle = data.getExtras();
            // The keys "bankName" and "bankCode" must match the extras SelectAct puts in its
            // result.
            bankName = bundle.getString("bankName");
            bank_code = bundle.getString("bankCode");
            viewHolder.bind_bank_et_name.setText(bankName);
        }
    }


}
