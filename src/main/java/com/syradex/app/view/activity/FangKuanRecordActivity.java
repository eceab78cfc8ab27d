/*
 * Shows a paged list of loan records. onCreate builds a SimpleAdapter over rows and requests page
 * 1. Each tap on the more button raises p and requests the next page, and objectListener appends
 * that page's items to rows and refreshes the list. The page counter p is shared between the
 * button and the listener, which steps it back when a request fails so the same page is asked for
 * again.
 */
package com.syradex.app.view.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The borrower's loan (放款) records, page by page from the loan record endpoint. Like the other
 * project endpoints it answers code 1 with data.list, and "str" on failure.
 */
public class FangKuanRecordActivity extends BaseActivity {

    /**
     * FROM and TO pair up by position: the row map's "title" value goes to record_title, "amount"
     * to record_amount, and so on, so row() must write exactly these keys.
     */
    static final String[] FROM = {"title", "amount", "time", "state"};
    static final int[] TO = {R.id.record_title, R.id.record_amount, R.id.record_time, R.id.record_state};

    private final List<Map<String, String>> rows = new ArrayList<>();
    private SimpleAdapter adapter;
    private TextView nodataTxt;
    private TextView moreBtn;
    /**
     * Page number sent as "p". It starts at 1, rises on each more tap and drops back only after a
     * failed request.
     */
    private int p = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_record);
        ((TextView) findViewById(R.id.title_name)).setText("放款记录");
        nodataTxt = findViewById(R.id.nodata_txt);
        moreBtn = findViewById(R.id.record_more_btn);
        adapter = new SimpleAdapter(this, rows, R.layout.item_loan_record, FROM, TO);
        ((ListView) findViewById(R.id.record_listview)).setAdapter(adapter);
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(FangKuanRecordActivity.this);
            }
        });
        moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                p++;
                callHttp();
            }
        });
        callHttp();
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/project/loanRecord", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("p", p);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    /**
     * One row of a project list: its title, amount, time and status text.
     */
    static Map<String, String> row(JSONObject item, String timeKey) {
        Map<String, String> row = new HashMap<>();
        row.put("title", item.optString("title"));
        // The amount gets a currency sign in front, so "12.5" becomes "￥12.5". optString yields an
        // empty string when the key is absent, which leaves just "￥".
        row.put("amount", "￥" + item.optString("amount"));
        row.put("time", item.optString(timeKey));
        row.put("state", item.optString("status_text"));
        return row;
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("放款记录", jsonObject.toString());
            if (jsonObject.optInt("code") != 1) {
                AppTools.toast(jsonObject.optString("str"));
                // Rolls back the page that failed: after a failed request for p=3, p returns to 2
                // and the next tap asks for page 3 again. Page 1 never drops below 1.
                if (p > 1) {
                    p--;
                }
                return;
            }
            // Only the first page replaces the rows; later pages are appended to what is already
            // shown.
            if (p == 1) {
                rows.clear();
            }
            JSONObject data = jsonObject.optJSONObject("data");
            // A missing data object or list is treated as an empty page with count 0.
            JSONArray list = data == null ? null : data.optJSONArray("list");
            int count = list == null ? 0 : list.length();
            for (int i = 0; i < count; i++) {
                rows.add(row(list.optJSONObject(i), "time"));
            }
            adapter.notifyDataSetChanged();
            // Shown only when no rows at all have been loaded, not when a later page comes back
            // empty.
            nodataTxt.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
            // An empty page means everything has been loaded.
            moreBtn.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast(exception.getMessage());
            if (p > 1) {
                p--;
            }
        }
    };
}
