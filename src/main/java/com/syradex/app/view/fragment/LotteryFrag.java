/*
 * Drives the draw screen. call sends type 0 when the screen opens and type 1 on each tap of the go
 * button, and it also uses the type as the request's what. That lets the shared listener tell a
 * draw from a plain refresh. Every good reply resets times and the prize list; only a draw reply
 * also shows and toasts the prize. A tap is refused locally while times is 0 or less.
 */
package com.syradex.app.view.fragment;

import android.os.Bundle;
import android.view.View;

import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.view.viewholder.Lottery_frag;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 抽奖: one endpoint, user/lotte. With type 0 it returns the remaining draws ("num") and the prize
 * list ("prizes"); with type 1 it draws once and also returns the prize won ("prize").
 */
public class LotteryFrag extends BasicFragment<Lottery_frag> {
    /**
     * Remaining draws from the last good reply; it is 0 until the first reply arrives, so taps
     * before then are refused.
     */
    private int times;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "抽奖", null);
        viewHolder.lottery_tv_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (times <= 0) {
                    AppTools.toast("您的抽奖次数已用完");
                    return;
                }
                call(1);
            }
        });
        call(0);
    }

    private void call(int type) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/user/lotte", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("type", type);
        CallServer.getRequestInstance().add(getActivity(), type, request, objectListener, true, true);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            JSONObject data = jsonObject.optJSONObject("data");
            // Success needs code 1 and a data object; otherwise the server's "str" text is shown
            // and times keeps its last value.
            if (jsonObject.optInt("code") != 1 || data == null) {
                AppTools.toast(jsonObject.optString("str"));
                return;
            }
            // The count always comes from the server's reply; the app never lowers it itself after
            // a draw.
            times = data.optInt("num");
            viewHolder.lottery_tv_times.setText("剩余抽奖次数 " + times);
            JSONArray prizes = data.optJSONArray("prizes");
            // The prize list is rebuilt when present and left as it was when absent; entries that
            // are not objects are skipped.
            if (prizes != null) {
                StringBuilder text = new StringBuilder("奖品");
                for (int i = 0; i < prizes.length(); i++) {
                    JSONObject prize = prizes.optJSONObject(i);
                    if (prize != null) text.append("\n").append(prize.optString("name"));
                }
                viewHolder.lottery_tv_prizes.setText(text);
            }
            if (what == 1) {
                JSONObject prize = data.optJSONObject("prize");
                // A draw reply without a prize object shows 谢谢参与 instead of a prize name.
                String won = prize == null ? "谢谢参与" : "恭喜您抽中 " + prize.optString("name");
                viewHolder.lottery_tv_result.setText(won);
                AppTools.toast(won);
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast(exception.getMessage());
        }
    };
}
