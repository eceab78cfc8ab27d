/*
 * Resets the trading password through an SMS code sent to the mobile number of the signed-in
 * account. On start it reads that number, sets the header, wires the buttons and requests a code
 * at once. A successful reply is parsed into codeBean, whose refnumber is sent with the later
 * check and update requests. The next button sends the typed code (request id 1) and on success
 * shows the password panel; the submit button sends the update (request id 2) and on success pops
 * the page. All three requests share objectListener and are routed by their id.
 */
package com.syradex.app.view.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.bean.BankCodeBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.Countdown;
import com.syradex.app.view.viewholder.ForgetPwd_frag;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * @Description :忘记交易密码
 */

public class ForgetPwdFrag extends BasicFragment<ForgetPwd_frag> {
    /**
     * Remains null until a code request succeeds; the next button checks it before sending the
     * code for verification.
     */
    private BankCodeBean codeBean;
    private String iphone;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The code goes to the signed-in account's mobile.
        iphone = SharedInfo.getInstance().getUserInfoBean().getResult().getInfo().getMember_mobile();
        setHeader(true, "忘记交易密码", null);
        initView();
        // A code is requested as soon as the page opens, and again each time forget_code_get is
        // tapped.
        callHttps();
    }

    private void callHttps() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/bank/applyformes", RequestMethod.POST);
        // Each request carries the session token from SharedInfo.
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("telNo", iphone);
        // The request sends a fixed transcode value together with the account's mobile number.
        request.add("transcode", "46709");
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("忘记交易密码", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0://发送验证码
                    if (jsonObject.optInt("code") == 1) {
                        // The whole reply is parsed into BankCodeBean, and its data refnumber
                        // links the check and update requests to this code.
                        codeBean = gson.fromJson(jsonObject.toString(), BankCodeBean.class);
                        Countdown countdown = new Countdown(getActivity(), viewHolder.forget_code_get, 60, getString(R.string.unit_seconds), false);
                    } else {
                        AppTools.toast(jsonObject.optString("str"));
                    }
                    break;
                case 1://核验验证码
                    if (jsonObject.optInt("code") == 1) {
                        // Only a verified code switches the view to the password panel.
                        viewHolder.foeget_paypwd_one.setVisibility(View.GONE);
                        viewHolder.foeget_paypwd_two.setVisibility(View.VISIBLE);
                    } else {
                        AppTools.toast(jsonObject.optString("str"));
                    }
                    break;
                case 2://修改密码
                    if (jsonObject.optInt("code") == 1) {
                        AppTools.toast("修改成功");
                        // A successful update removes this page through ActivityUtils.pop.
                        ActivityUtils.pop(getActivity());
                    } else {
                        AppTools.toast(jsonObject.optString("str"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }

        @Override
        public void onStart(int what) {

        }
    };

    private void initView() {
        // The same number is shown on both panels.
        viewHolder.forget_paypwd_iphone.setText(iphone);
        viewHolder.forget_code_iphone.setText(iphone);
        viewHolder.foeget_paypwd_one.setVisibility(View.VISIBLE);
        viewHolder.foeget_paypwd_two.setVisibility(View.GONE);
        viewHolder.forget_code_get.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callHttps();
            }
        });
        viewHolder.forget_paypwd_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty check runs first and uses the untrimmed text. If a code is typed but
                // no code request has succeeded yet, the second check shows "please get a code
                // first" instead.
                if (TextUtils.isEmpty(viewHolder.foeget_paypwd_code.getText().toString())) {
                    AppTools.toast("请输入验证码");
                    return;
                }
                if (codeBean == null) {
                    AppTools.toast("请先获取验证码");
                    return;
                }
                Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/bank/checkmsgcode", RequestMethod.POST);
                request.add("token", SharedInfo.getInstance().gettToken());
                request.add("msgCode", viewHolder.foeget_paypwd_code.getText().toString());
                request.add("refnumber", codeBean.getData().getRefnumber());
                CallServer.getRequestInstance().add(getActivity(), 1, request, objectListener, true, true);

            }
        });
        viewHolder.forget_paypwd_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request id 2 sends the refnumber from codeBean and routes the reply to case 2 of
                // objectListener.
                Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/bank/updatePassword", RequestMethod.POST);
                request.add("token", SharedInfo.getInstance().gettToken());
                request.add("password", "");
                request.add("refnumber", codeBean.getData().getRefnumber());
                CallServer.getRequestInstance().add(getActivity(), 2, request, objectListener, true, true);
            }
        });

    }
}
