/*
 * Base for paged record screens: subclasses build each page's request and fill each row's two
 * lines, and may react to taps and to whole replies. The pull handlers set page and call load,
 * which hands pageRequest(page) to CallServer, and listListener folds the reply into the rows list
 * that the SimpleAdapter reads in place. page is shared by the handlers and the listener: it moves
 * forward before a pull-up request and steps back when that page fails, returns an error code or
 * comes back empty, so the next pull up asks for the same number again.
 */
package com.syradex.app.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.library.PullToRefreshBase;
import com.syradex.app.view.viewholder.Record_list_frag;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Paged record list on Record_list_frag: pull down reloads page 1, pull up appends the next page.
 * Replies with code 1 carry the rows in data.list (or data itself when it is an array); other codes
 * show "str". Each row shows two lines, "title" and "info", and keeps its record under "json".
 */
abstract class RecordListFrag extends BasicFragment<Record_list_frag> {
    /**
     * Holds the number of the latest page requested, counting from 1, and subclasses can read it.
     */
    protected int page = 1;
    /**
     * This is the last flag load passes to CallServer; it starts true, and both pull handlers set
     * it false before loading, so only requests sent before the first pull pass true.
     */
    private boolean loading = true;
    /**
     * The adapter reads this list directly, so it is changed in place and notifyDataSetChanged
     * then refreshes the view; each map holds the record under "json" plus the keys fillRow adds.
     */
    private final List<Map<String, Object>> rows = new ArrayList<>();
    private SimpleAdapter adapter;

    /** The request for one page of records. */
    protected abstract Request<JSONObject> pageRequest(int page);

    /** Puts the two lines of a record's row under "title" and "info". */
    protected abstract void fillRow(JSONObject item, Map<String, Object> row);

    /**
     * Receives the "json" record of the tapped row and does nothing unless a subclass overrides
     * it.
     */
    protected void onRecordClick(JSONObject item) {
    }

    /** Called with each successful reply, before its rows are added. */
    protected void onReply(JSONObject reply) {
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The keys "title" and "info" go to text1 and text2 of the platform two-line item, so
        // fillRow must use exactly those keys for text to appear.
        adapter = new SimpleAdapter(getActivity(), rows, android.R.layout.simple_list_item_2,
                new String[]{"title", "info"}, new int[]{android.R.id.text1, android.R.id.text2});
        viewHolder.pl_listview.setAdapter(adapter);
        // BOTH turns on pull-down and pull-up, which call the two handlers below.
        viewHolder.pl_listview.setMode(PullToRefreshBase.Mode.BOTH);
        viewHolder.pl_listview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                loading = false;
                reload();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loading = false;
                // page moves forward before load so pageRequest gets the next number; for example,
                // with page 2 shown, a pull up asks for page 3, and a failure or empty reply sets
                // page back to 2.
                page++;
                load();
            }
        });
        viewHolder.pl_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only rows that are Maps carry a record, and any other item is ignored.
                Object row = parent.getItemAtPosition(position);
                if (row instanceof Map) {
                    // The "json" entry is always the JSONObject that onSucceed stored for the row.
                    onRecordClick((JSONObject) ((Map<?, ?>) row).get("json"));
                }
            }
        });
    }

    protected void reload() {
        // Resetting to 1 makes the listener clear rows when the reply arrives, so the old rows
        // stay visible until then.
        page = 1;
        load();
    }

    protected void load() {
        // pageRequest is called again on every load, so each call gets a request built for the
        // current page.
        CallServer.getRequestInstance().add(getActivity(), 0, pageRequest(page), listListener, true, loading);
    }

    private final HttpListener<JSONObject> listListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            // The pull indicator is stopped first, whatever the reply holds.
            viewHolder.pl_listview.onRefreshComplete();
            JSONObject jsonObject = response.get();
            if (jsonObject.optInt("code") != 1) {
                // An error reply for page n above 1 steps back to n-1 so a later pull up asks for
                // n again; page 1 stays 1 and rows are left as they were.
                if (page > 1) page--;
                AppTools.toast(jsonObject.optString("str"));
                return;
            }
            // onReply sees the whole reply before any row changes.
            onReply(jsonObject);
            JSONObject data = jsonObject.optJSONObject("data");
            // When data is an object, its "list" holds the rows; otherwise data itself is read as
            // an array, and if neither exists list is null and no rows are added.
            JSONArray list = data != null ? data.optJSONArray("list") : jsonObject.optJSONArray("data");
            if (page == 1) {
                // Rows are cleared only for page 1, so later pages append; because this waits for
                // a good reply, a failed reload keeps the old rows.
                rows.clear();
            }
            if (list != null) {
                for (int i = 0; i < list.length(); i++) {
                    JSONObject item = list.optJSONObject(i);
                    // Entries that are not JSON objects are skipped without a row.
                    if (item == null) continue;
                    Map<String, Object> row = new HashMap<>();
                    // The raw record is kept in the row so a tap can hand it back through
                    // onRecordClick.
                    row.put("json", item);
                    fillRow(item, row);
                    rows.add(row);
                }
            }
            // An empty page after the first leaves page on the last page that had rows.
            if ((list == null || list.length() == 0) && page > 1) {
                page--;
            }
            adapter.notifyDataSetChanged();
            // The empty view is shown whenever no rows remain after this reply, for example when
            // page 1 returns zero items.
            viewHolder.record_tv_empty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            viewHolder.pl_listview.onRefreshComplete();
            // A failed request steps page back just as an error reply does, so the same page is
            // retried on the next pull up.
            if (page > 1) page--;
            AppTools.toast(exception.getMessage());
        }
    };
}
