/*
 * Shows the borrower's repayments as a paged list under two tabs, and lets the user repay an item
 * from the to-repay tab. selectTab resets the page and lists, then callHttp posts a page request
 * tagged LIST. objectListener either appends that page or, for a REPAY reply, reloads the current
 * tab from page 1. The rows and ids lists, the page counter p and borrowType are shared by the
 * click handlers and the listener. They stay consistent because every callback runs on the UI
 * thread.
 */
package com.syradex.app.view.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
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
import java.util.List;
import java.util.Map;

/**
 * The borrower's repayments in two tabs, to repay ("borrow_type" 0, the default) and repaid (1).
 * They come from the same borrower funds endpoint as RepaymentFrag's summary (payStatus 1 or 2).
 * Tapping a row still to repay asks, then repays it; the list then loads again.
 */
public class MyRepaymentAct extends BaseActivity {

    /**
     * These are the what codes given to each request: the listener branches on them to tell a page
     * load from a repayment.
     */
    private static final int LIST = 0;
    private static final int REPAY = 1;

    /**
     * rows and ids are parallel lists, so index i of each comes from the same list item. A tapped
     * position therefore picks both the amount shown in the dialog and the id sent to repay. They
     * are always cleared and filled together.
     */
    private final List<Map<String, String>> rows = new ArrayList<>();
    private final List<String> ids = new ArrayList<>();
    private SimpleAdapter adapter;
    private TextView tabWait;
    private TextView tabDone;
    private TextView nodataTxt;
    private TextView moreBtn;
    /**
     * borrowType is 0 for the to-repay tab and 1 for the repaid tab. p is the 1-based page number
     * sent with each list request.
     */
    private int borrowType;
    private int p = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_record);
        ((TextView) findViewById(R.id.title_name)).setText("我的借款");
        findViewById(R.id.record_tab_view).setVisibility(View.VISIBLE);
        tabWait = findViewById(R.id.record_tab_wait);
        tabDone = findViewById(R.id.record_tab_done);
        nodataTxt = findViewById(R.id.nodata_txt);
        moreBtn = findViewById(R.id.record_more_btn);
        // The row keys and view ids come from FangKuanRecordActivity, so maps built by its row()
        // method fill item_loan_record.
        adapter = new SimpleAdapter(this, rows, R.layout.item_loan_record, FangKuanRecordActivity.FROM, FangKuanRecordActivity.TO);
        ListView listView = findViewById(R.id.record_listview);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only rows in the to-repay tab can be repaid. In the repaid tab a tap does
                // nothing.
                if (borrowType == 0) {
                    confirmRepay(position);
                }
            }
        });
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(MyRepaymentAct.this);
            }
        });
        tabWait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(0);
            }
        });
        tabDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectTab(1);
            }
        });
        moreBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page is advanced before the request is sent. If the request fails, the
                // listener steps it back.
                p++;
                callHttp();
            }
        });
        // Any extra other than 1 opens the to-repay tab. For example, an extra of 5 or no extra at
        // all gives tab 0.
        selectTab(getIntent().getIntExtra("borrow_type", 0) == 1 ? 1 : 0);
    }

    /**
     * Each call starts over from page 1, whether it comes from a tab tap or from the reload after
     * a successful repayment.
     */
    private void selectTab(int type) {
        borrowType = type;
        tabWait.setTextColor(type == 0 ? 0xfffe5a59 : 0xff333333);
        tabDone.setTextColor(type == 1 ? 0xfffe5a59 : 0xff333333);
        p = 1;
        rows.clear();
        ids.clear();
        // Notifying now empties the visible list straight away instead of leaving the old tab's
        // rows up while the new page loads.
        adapter.notifyDataSetChanged();
        callHttp();
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/project/borrowerFunds", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        // Tab 0 maps to payStatus 1 and tab 1 maps to payStatus 2, and type is always 4.
        request.add("payStatus", borrowType == 0 ? 1 : 2);
        request.add("p", p);
        request.add("type", 4);
        CallServer.getRequestInstance().add(this, LIST, request, objectListener, true, true);
    }

    private void confirmRepay(final int position) {
        new AlertDialog.Builder(this)
                .setTitle("还款")
                .setMessage("确定还款" + rows.get(position).get("amount") + "吗？")
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/payi/repay_ment", RequestMethod.POST);
                        request.add("token", SharedInfo.getInstance().gettToken());
                        // The id is read from ids at the position captured when the dialog was
                        // opened.
                        request.add("id", ids.get(position));
                        CallServer.getRequestInstance().add(MyRepaymentAct.this, REPAY, request, objectListener, true, true);
                    }
                })
                .show();
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("我的借款", jsonObject.toString());
            // Only code 1 counts as success, and the error text is read from "str". A failed page
            // load undoes the increment: if page 3 fails, p goes back to 2, so the next tap on
            // more asks for page 3 again.
            if (jsonObject.optInt("code") != 1) {
                AppTools.toast(jsonObject.optString("str"));
                if (what == LIST && p > 1) {
                    p--;
                }
                return;
            }
            if (what == REPAY) {
                AppTools.toast("还款成功");
                // After a repayment the whole tab reloads from page 1, so the repaid item leaves
                // the to-repay list.
                selectTab(borrowType);
                return;
            }
            // Page 1 replaces the lists and later pages append to them.
            if (p == 1) {
                rows.clear();
                ids.clear();
            }
            JSONObject data = jsonObject.optJSONObject("data");
            // A reply with no data object or no list is treated as an empty page.
            JSONArray list = data == null ? null : data.optJSONArray("list");
            int count = list == null ? 0 : list.length();
            for (int i = 0; i < count; i++) {
                JSONObject item = list.optJSONObject(i);
                ids.add(item.optString("id"));
                rows.add(FangKuanRecordActivity.row(item, "repay_time"));
            }
            adapter.notifyDataSetChanged();
            nodataTxt.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
            // The more button stays visible as long as the last page had any items. It hides only
            // after a page comes back empty.
            moreBtn.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast(exception.getMessage());
            if (what == LIST && p > 1) {
                p--;
            }
        }
    };
}
