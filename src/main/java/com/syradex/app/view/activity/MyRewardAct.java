/*
 * Lists the member's vouchers under three tabs, one for each voucher_state. A tab tap clears the
 * shown list and posts a request whose what code equals the state. The listener fills the list
 * only when that code still matches the selected voucherState. Each reply replaces the whole list,
 * with no paging.
 */
package com.syradex.app.view.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.VoucherListBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.view.adapter.MyRewardAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The member's vouchers, in three tabs by voucher_state: 1 unused, 2 used, 3 expired. Each tab
 * loads its own list from the voucher list endpoint.
 */
public class MyRewardAct extends BaseActivity {

    private final List<VoucherListBean> list = new ArrayList<>();
    private MyRewardAdapter adapter;
    /**
     * tabs[i] stands for voucher_state i + 1, so index 0 is state 1.
     */
    private TextView[] tabs;
    private TextView nodataTxt;
    private int voucherState = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_reward);
        nodataTxt = findViewById(R.id.nodata_txt);
        ListView listView = findViewById(R.id.reward_listview);
        adapter = new MyRewardAdapter(this, list, 0);
        listView.setAdapter(adapter);
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(MyRewardAct.this);
            }
        });
        tabs = new TextView[]{findViewById(R.id.reward_tab_unused), findViewById(R.id.reward_tab_used), findViewById(R.id.reward_tab_expired)};
        for (int i = 0; i < tabs.length; i++) {
            // The state is copied into a final local so each listener keeps its own value, not the
            // loop variable.
            final int state = i + 1;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(state);
                }
            });
        }
        selectTab(1);
    }

    private void selectTab(int state) {
        voucherState = state;
        for (int i = 0; i < tabs.length; i++) {
            // The tab whose index is state - 1 gets the highlight colour and the others get the
            // plain colour. For example, state 3 highlights tabs[2].
            tabs[i].setTextColor(i == state - 1 ? 0xfffe5a59 : 0xff333333);
        }
        // The old tab's vouchers are cleared before the request, so they never show under the new
        // tab while it loads.
        list.clear();
        adapter.notifyDataSetChanged();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Membervoucher/voucher_list", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("voucher_state", state);
        // The state doubles as the what code, which onSucceed compares with voucherState.
        CallServer.getRequestInstance().add(this, state, request, objectListener, true, true);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("我的优惠券", jsonObject.toString());
            // A reply for a tab that is no longer selected is dropped.
            if (what != voucherState) {
                return;
            }
            // This endpoint signals success with code 10000 and puts its error text under
            // "message".
            if (jsonObject.optInt("code") != 10000) {
                AppTools.toast(jsonObject.optString("message"));
                return;
            }
            JSONObject result = jsonObject.optJSONObject("result");
            JSONArray array = result == null ? null : result.optJSONArray("voucher_list");
            // Clearing here too keeps the list to this one reply even if an earlier reply for the
            // same state was already shown.
            list.clear();
            if (array != null) {
                // The TypeToken keeps the generic element type, so Gson builds VoucherListBean
                // objects instead of plain maps.
                List<VoucherListBean> vouchers = new Gson().fromJson(array.toString(), new TypeToken<List<VoucherListBean>>() {
                }.getType());
                list.addAll(vouchers);
            }
            adapter.notifyDataSetChanged();
            nodataTxt.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // On failure the list stays empty from selectTab, and the no-data label keeps whatever
            // visibility it had before.
            AppTools.toast(exception.getMessage());
        }
    };
}
