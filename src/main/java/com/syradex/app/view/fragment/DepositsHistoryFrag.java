/*
 * Plugs a wallet-records endpoint and a row format into RecordListFrag. pageRequest builds the
 * POST for a given page number, and fillRow turns one returned record into the "title" and "info"
 * texts of a row.
 */
package com.syradex.app.view.fragment;

import android.os.Bundle;

import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;

import org.json.JSONObject;

import java.util.Map;

/**
 * 充值提现记录: the wallet's recharge and withdrawal records,
 * newest first as the server sends them, one row per record with its amount, note and time.
 */
public class DepositsHistoryFrag extends RecordListFrag {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "资金记录", null);
        load();
    }

    @Override
    protected Request<JSONObject> pageRequest(int page) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/account/money_records", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        // The server takes the page number as "p", and the token selects whose records come back.
        request.add("p", page);
        return request;
    }

    @Override
    protected void fillRow(JSONObject item, Map<String, Object> row) {
        // For example, remark "充值" and money "100" give "充值  100元"; a missing field comes out as
        // empty text because optString returns "" instead of throwing.
        row.put("title", item.optString("remark") + "  " + item.optString("money") + "元");
        // The add_time timestamp is passed as a string and formatted down to the minute.
        row.put("info", AppTools.timestampTotime(item.optString("add_time"), "yyyy-MM-dd HH:mm"));
    }
}
