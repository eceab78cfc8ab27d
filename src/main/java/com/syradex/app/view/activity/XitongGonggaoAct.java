/*
 * Lists announcements of one kind in pages and shows a tapped one's full text in a dialog. The
 * same listener serves list and detail replies and tells them apart by 列表 and 详情. page is raised
 * before a next-page request and lowered again if that request fails, returns an error code or
 * returns nothing, so after such a load it points back at the last page shown. busy blocks a
 * second scroll load while one is pending, and noMore stops scroll loading after an empty page. A
 * page-1 reply replaces the rows; later pages append.
 */
package com.syradex.app.view.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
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
 * 系统公告: the announcements of the kind given by "news_flag", newest first, a page at a time
 * (pull down reloads, reaching the end loads the next page). Tapping one loads it in full.
 */
public class XitongGonggaoAct extends BaseActivity {
    private static final int 列表 = 0;
    private static final int 详情 = 1;

    /**
     * Each row maps "id", "title" and "time"; SimpleAdapter shows title and time in the two text
     * lines, and the id feeds callDetail.
     */
    private final List<Map<String, Object>> rows = new ArrayList<>();
    private SimpleAdapter adapter;
    private SwipeRefreshLayout swipe;
    private TextView emptyTxt;
    /**
     * Read from the "news_flag" extra, 1 when absent, and sent with every list request.
     */
    private int newsFlag;
    /**
     * One-based page of the latest list request.
     */
    private int page = 1;
    /**
     * Set when a list reply brings no items and cleared by the next reply that brings some.
     */
    private boolean noMore;
    /**
     * True from callList until its reply or failure; detail requests never change it.
     */
    private boolean busy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xitong_gonggao);
        newsFlag = getIntent().getIntExtra("news_flag", 1);
        ((TextView) findViewById(R.id.title_name)).setText("系统公告");
        findViewById(R.id.ic_back).setOnClickListener(v -> finish());
        emptyTxt = findViewById(R.id.gonggao_empty_txt);
        swipe = findViewById(R.id.gonggao_swipe);
        ListView listView = findViewById(R.id.gonggao_list);
        adapter = new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
                new String[]{"title", "time"}, new int[]{android.R.id.text1, android.R.id.text2});
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> callDetail((String) rows.get(position).get("id")));
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Loads the next page only when scrolling stops with the last row visible, nothing
                // is loading, more pages may exist and at least one page is shown.
                if (scrollState == SCROLL_STATE_IDLE && !busy && !noMore && !rows.isEmpty()
                        && view.getLastVisiblePosition() >= rows.size() - 1) {
                    page++;
                    callList();
                }
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
            }
        });
        swipe.setOnRefreshListener(() -> {
            // Refresh restarts at page 1; the current rows stay until the reply replaces them.
            page = 1;
            callList();
        });
        callList();
    }

    private void callList() {
        busy = true;
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/find/news", RequestMethod.POST);
        request.add("news_flag", newsFlag);
        request.add("page", page);
        // The last flag is true only for the first page.
        CallServer.getRequestInstance().add(this, 列表, request, objectListener, true, page == 1);
    }

    private void callDetail(String id) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/find/news_details", RequestMethod.POST);
        request.add("id", id);
        CallServer.getRequestInstance().add(this, 详情, request, objectListener, true, true);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("系统公告", jsonObject.toString());
            // Frees the list and stops the refresh spinner before the code check, so error replies
            // release it too.
            if (what == 列表) {
                busy = false;
                swipe.setRefreshing(false);
            }
            if (jsonObject.optInt("code") != 200) {
                // Example: at page 2 a scroll raises page to 3; an error reply lowers it back to
                // 2, so the next scroll asks for page 3 again.
                if (what == 列表 && page > 1) page--;
                AppTools.toast(jsonObject.optString("message"));
                return;
            }
            if (what == 详情) {
                JSONObject data = jsonObject.optJSONObject("data");
                if (data == null) return;
                new AlertDialog.Builder(XitongGonggaoAct.this)
                        .setTitle(data.optString("title"))
                        .setMessage(Html.fromHtml(data.optString("content")))
                        .setPositiveButton("知道了", null)
                        .show();
                return;
            }
            JSONObject data = jsonObject.optJSONObject("data");
            // Accepts either a "list" array inside a data object or a data array at the top level.
            JSONArray list = data != null ? data.optJSONArray("list") : jsonObject.optJSONArray("data");
            if (page == 1) rows.clear();
            noMore = list == null || list.length() == 0;
            // Example: page 4 comes back empty, so noMore is set and page returns to 3.
            if (noMore && page > 1) page--;
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject item = list.optJSONObject(i);
                if (item == null) continue;
                Map<String, Object> row = new HashMap<>();
                row.put("id", item.optString("id"));
                row.put("title", item.optString("title"));
                // The add_time timestamp is formatted by AppTools.timestampTotime with the given
                // pattern.
                row.put("time", AppTools.timestampTotime(item.optString("add_time"), "yyyy-MM-dd HH:mm"));
                rows.add(row);
            }
            adapter.notifyDataSetChanged();
            emptyTxt.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            if (what == 列表) {
                busy = false;
                swipe.setRefreshing(false);
                // Same rollback as for error replies, so a failed next page can be retried.
                if (page > 1) page--;
            }
            AppTools.toast(exception.getMessage());
        }
    };
}
