/*
 * The balance is requested on every resume (what 0), so it is fresh again after returning from the
 * payment page. The button parses the amount and posts a recharge (what 1). The reply's data
 * string is passed to WebViewHuiFuAct as "url", with the type and title extras. One listener
 * serves both requests and toasts "str" for any code other than 1.
 */
package com.syradex.app.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.view.activity.WebViewHuiFuAct;
import com.syradex.app.view.viewholder.ChongZhi_frag;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/** 充值: balance and wallet recharge via the payment page. what: 0 balance, 1 recharge. */
public class ChongZhiFrag extends BasicFragment<ChongZhi_frag> {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "充值", null);
        viewHolder.chongzhi_tv_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recharge();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requested on each resume rather than once at creation.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/user/account_general", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, false);
    }

    private void recharge() {
        String money = viewHolder.chongzhi_et_money.getText().toString().trim();
        double amount;
        try {
            // Empty or non-numeric input becomes 0 and is refused below.
            amount = Double.parseDouble(money);
        } catch (NumberFormatException e) {
            amount = 0;
        }
        // Only amounts of 0 or less are refused here; no upper limit is checked on this side.
        if (amount <= 0) {
            AppTools.toast("请输入充值金额");
            return;
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/tender/recharge", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        // The trimmed text is sent as typed, not the parsed number.
        request.add("money", money);
        CallServer.getRequestInstance().add(getActivity(), 1, request, objectListener, true, true);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            if (jsonObject.optInt("code") != 1) {
                AppTools.toast(jsonObject.optString("str"));
                return;
            }
            // what 0 is the balance; every other what is treated as the recharge reply.
            if (what == 0) {
                JSONObject data = jsonObject.optJSONObject("data");
                // Without data, the balance label keeps its earlier text.
                if (data != null) {
                    viewHolder.chongzhi_tv_balance.setText("可用余额(元) " + data.optString("account_able"));
                }
            } else {
                Intent intent = new Intent();
                // For a recharge, data is read as a plain string and handed on as the page
                // address.
                intent.putExtra("url", jsonObject.optString("data"));
                intent.putExtra("type", "recharge");
                intent.putExtra("title", "充值");
                ActivityUtils.push(getActivity(), WebViewHuiFuAct.class, intent);
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A failure only toasts.
            AppTools.toast(exception.getMessage());
        }
    };
}
