/*
 * Loads and shows the user's account figures and links three labels to other screens.
 * onActivityCreated gives the recharge, records and invest labels one shared click listener that
 * picks the target screen by comparing the clicked view with the holder fields. Each onResume
 * posts the stored token to the account endpoint, so coming back from any of those screens fetches
 * fresh figures. The reply reaches objectListener, which either toasts the server's "str" message
 * or writes four labelled amounts into the holder's text views.
 */
package com.syradex.app.view.fragment;

import android.os.Bundle;
import android.view.View;

import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.view.activity.ChongZhiAct;
import com.syradex.app.view.activity.DepositsHistoryAct;
import com.syradex.app.view.activity.InvestmentAct;
import com.syradex.app.view.viewholder.Property_frag;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * 我的资产: total, available, frozen and earned amounts, reloaded on every resume, with links to
 * recharge, the money records and the user's investments.
 */
public class PropertyFrag extends BasicFragment<Property_frag> {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The base setup runs before setHeader and the holder fields below are used.
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "我的资产", null);
        View.OnClickListener open = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Views are matched by reference against the holder fields, so one listener serves
                // all three labels.
                if (v == viewHolder.property_tv_recharge) {
                    ActivityUtils.push(getActivity(), ChongZhiAct.class);
                } else if (v == viewHolder.property_tv_records) {
                    ActivityUtils.push(getActivity(), DepositsHistoryAct.class);
                } else {
                    // Any view that is neither recharge nor records lands here, and
                    // property_tv_invest is the only other view given this listener.
                    ActivityUtils.push(getActivity(), InvestmentAct.class);
                }
            }
        };
        viewHolder.property_tv_recharge.setOnClickListener(open);
        viewHolder.property_tv_records.setOnClickListener(open);
        viewHolder.property_tv_invest.setOnClickListener(open);
    }

    @Override
    public void onResume() {
        super.onResume();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/user/account_general", RequestMethod.POST);
        // The token is read when each request is built, so a token stored since the last resume is
        // the one sent.
        request.add("token", SharedInfo.getInstance().gettToken());
        // The request is queued with what 0, which is the value the listener's callbacks receive.
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, false);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            JSONObject data = jsonObject.optJSONObject("data");
            // A code other than 1 or a missing data object ends here: optString gives "" when
            // "str" is absent, and the four labels keep whatever text they had before.
            if (jsonObject.optInt("code") != 1 || data == null) {
                AppTools.toast(jsonObject.optString("str"));
                return;
            }
            // optString returns "" for a missing key, so a missing total shows only its label, for
            // example "总资产(元) ".
            viewHolder.property_tv_total.setText("总资产(元) " + data.optString("account_total"));
            viewHolder.property_tv_able.setText("可用余额(元) " + data.optString("account_able"));
            viewHolder.property_tv_frozen.setText("冻结金额(元) " + data.optString("account_frozen"));
            viewHolder.property_tv_interest.setText("累计收益(元) " + data.optString("interest_total"));
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // On failure only a toast is shown, and the amounts from the last successful reply
            // stay on screen.
            AppTools.toast(exception.getMessage());
        }
    };
}
