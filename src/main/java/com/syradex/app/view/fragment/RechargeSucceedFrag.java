/*
 * Confirmation screen after a recharge. It shows the amount passed as the "trfamt" intent extra,
 * then asks the account summary endpoint for the available balance and fills it in when the
 * reply's code is 1. One button pops the activity; the other stores home=2 in preferences and
 * opens MainActivity.
 */
package com.syradex.app.view.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.syradex.app.MainActivity;
import com.syradex.app.bean.AccountBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.SPUtil;
import com.syradex.app.view.viewholder.RechargeSucceed_frag;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

public class RechargeSucceedFrag extends BasicFragment<RechargeSucceed_frag> {


    private String trfamt;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Null when the extra is absent, in which case the "" + concatenation in initView displays
        // the text "null".
        trfamt = getActivity().getIntent().getStringExtra("trfamt");

        setHeader(true, "充值成功", null);

        initView();
        callHttps();

    }


    private void callHttps() {
        String url = "https://api.store.example/api/user/account_general";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        // Request id 0; the listener does not branch on it.
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);
    }


    private void initView() {
        getViewHolder().chenggong_money.setText("" + trfamt);

        getViewHolder().chenggong_wancheng.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(getActivity());
            }
        });
        getViewHolder().chenggong_touzi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saves 2 under the "home" key before starting MainActivity, so that key holds 2
                // for whatever reads it next.
                SPUtil.putAndApply(getContext(), "home", 2);
                ActivityUtils.push(getActivity(), MainActivity.class);
            }
        });
    }


    private AccountBean accountBean;
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {

        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("资产", jsonObject.toString());
            Gson gson = new Gson();
            // This endpoint signals success with code 1 and puts its error text in "str". The
            // records list instead checks for 200 and reads "message".
            if (jsonObject.optInt("code") == 1) {
                accountBean = gson.fromJson(jsonObject.toString(), AccountBean.class);
                getViewHolder().chenggong_yue.setText(accountBean.getData().getAccount_able());
            } else {
                AppTools.toast(jsonObject.optString("str"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };
}
