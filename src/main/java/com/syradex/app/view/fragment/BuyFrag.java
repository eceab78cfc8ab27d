/*
 * The project id and name come from the launching intent. Two requests follow: the project detail
 * (what 0) and the account summary (what 1). Their responses fill able, moneyMin and balance, and
 * buy() checks the entered amount against these before posting the investment (what 2). All three
 * share one listener, which turns away any response whose code is not 1 by toasting its "str". A
 * successful investment toasts and pops the activity.
 */
package com.syradex.app.view.fragment;

import android.os.Bundle;
import android.view.View;

import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.view.viewholder.Buy_frag;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/** 购买: invests in the project of the "id" extra. what: 0 project, 1 balance, 2 investment. */
public class BuyFrag extends BasicFragment<Buy_frag> {
    private String id;
    /**
     * able is the amount still open for lending, moneyMin the smallest allowed, balance the user's
     * available funds. able and balance stay 0 until their responses arrive, so until then any
     * positive amount fails the able check.
     */
    private double able, moneyMin, balance;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        id = getActivity().getIntent().getStringExtra("id");
        String name = getActivity().getIntent().getStringExtra("name");
        setHeader(true, "购买", null);
        // The name from the intent shows at once and is replaced by the server's title when the
        // detail arrives.
        viewHolder.buy_tv_name.setText(name == null ? "" : name);
        viewHolder.buy_tv_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buy();
            }
        });
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/project/project_detail", RequestMethod.POST);
        request.add("id", id);
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);
        Request<JSONObject> account = NoHttp.createJsonObjectRequest("https://shop.example/api/user/account_general", RequestMethod.POST);
        account.add("token", SharedInfo.getInstance().gettToken());
        CallServer.getRequestInstance().add(getActivity(), 1, account, objectListener, true, false);
    }

    private void buy() {
        String money = viewHolder.buy_et_money.getText().toString().trim();
        double amount;
        try {
            // Empty or non-numeric input parses to 0, so it lands in the first check below.
            amount = Double.parseDouble(money);
        } catch (NumberFormatException e) {
            amount = 0;
        }
        // The checks run in order: no amount, below minimum, above the remaining amount, above the
        // balance. With moneyMin 100, able 5000 and balance 300, an amount of 400 passes the first
        // three and stops at the balance.
        if (amount <= 0) {
            AppTools.toast("请输入出借金额");
        } else if (amount < moneyMin) {
            AppTools.toast("起借金额为" + AppTools.scienceTurnNum(moneyMin) + "元");
        } else if (amount > able) {
            AppTools.toast("超出剩余可出借金额");
        } else if (amount > balance) {
            AppTools.toast("可用余额不足，请先充值");
        } else {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/project/userinvestment", RequestMethod.POST);
            request.add("token", SharedInfo.getInstance().gettToken());
            request.add("id", id);
            // The trimmed text is sent as typed, not the parsed double.
            request.add("money", money);
            CallServer.getRequestInstance().add(getActivity(), 2, request, objectListener, true, true);
        }
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            // Any code other than 1 only toasts the server's message; no field is changed.
            if (jsonObject.optInt("code") != 1) {
                AppTools.toast(jsonObject.optString("str"));
                return;
            }
            JSONObject data = jsonObject.optJSONObject("data");
            switch (what) {
                case 0:
                    // Without data, able and moneyMin keep their earlier values.
                    if (data == null) break;
                    // optDouble falls back to 0 when the key is missing or not numeric.
                    able = data.optDouble("able", 0);
                    moneyMin = data.optDouble("money_min", 0);
                    viewHolder.buy_tv_name.setText(data.optString("title"));
                    viewHolder.buy_tv_info.setText("年化 " + data.optString("user_interest") + "%    期限 "
                            + data.optString("duration") + "\n剩余可出借(元) " + data.optString("able")
                            + "    起借(元) " + data.optString("money_min"));
                    break;
                case 1:
                    if (data == null) break;
                    balance = data.optDouble("account_able", 0);
                    viewHolder.buy_tv_balance.setText("可用余额(元) " + data.optString("account_able"));
                    break;
                case 2:
                    AppTools.toast("出借成功");
                    // Only a successful investment closes the screen.
                    ActivityUtils.pop(getActivity());
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A network failure only toasts; nothing is retried.
            AppTools.toast(exception.getMessage());
        }
    };
}
