/*
 * Shows a paged list of projects from the endpoint given by path(), under the title from title(),
 * so a subclass can reuse the whole screen by overriding those two. load sends the page number
 * both as the "p" parameter and as the request code, and objectListener reads that code back to
 * learn which page answered. rows, page, busy and more are shared by the scroll listener and the
 * handler. page changes only when a page succeeds, so a failed request leaves it on the last page
 * shown and the next scroll retries.
 */
package com.syradex.app.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.syradex.app.view.activity.AssetDetailsAct;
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

import me.yokeyword.fragmentation.SupportFragment;

/**
 * 快速投资: the open projects, page by page (pull down reloads, reaching the end loads the next
 * page). A tapped project opens AssetDetailsAct with its "id".
 */
public class ProductFrag extends SupportFragment {
    /**
     * One map per project with "id", "title" and "info". The SimpleAdapter shows title and info in
     * its two text lines and keeps reading this same list.
     */
    private final List<Map<String, Object>> rows = new ArrayList<>();
    private SimpleAdapter adapter;
    private SwipeRefreshLayout swipe;
    private TextView empty;
    private int page = 1;
    /**
     * busy blocks new page requests while one is running, because onScroll fires many times. more
     * turns false after an empty page and true again when any page brings items.
     */
    private boolean busy, more = true;

    public static ProductFrag newInstance() {
        return new ProductFrag();
    }

    protected String title() {
        return "快速投资";
    }

    /**
     * Relative path appended to the API base in load.
     */
    protected String path() {
        return "project/project_list";
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.product_list_frag, container, false);
        ((TextView) v.findViewById(R.id.actionbar_tv_title)).setText(title());
        v.findViewById(R.id.include_iv_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                _mActivity.onBackPressed();
            }
        });
        swipe = v.findViewById(R.id.product_swipe);
        empty = v.findViewById(R.id.product_tv_empty);
        ListView listView = v.findViewById(R.id.product_lv);
        adapter = new SimpleAdapter(getActivity(), rows, android.R.layout.simple_list_item_2,
                new String[]{"title", "info"}, new int[]{android.R.id.text1, android.R.id.text2});
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // The project id is taken from the row map, filled in by the handler, at the
                // tapped position.
                intent.putExtra("id", (String) rows.get(position).get("id"));
                ActivityUtils.push(getActivity(), AssetDetailsAct.class, intent);
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                // Fires when the last item is on screen. With first 12, visible 8 and total 20, 20
                // >= 20 holds and page + 1 is loaded. total > 0 keeps an empty list from asking
                // for page 2.
                if (total > 0 && first + visible >= total && more && !busy) {
                    load(page + 1);
                }
            }
        });
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-down asks for page 1 without checking busy. The handler clears rows when
                // page 1 arrives.
                load(1);
            }
        });
        load(1);
        return v;
    }

    private void load(int p) {
        busy = true;
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/" + path(), RequestMethod.POST);
        request.add("p", p);
        // The page number doubles as the request code, which is how the handler knows which page
        // answered.
        CallServer.getRequestInstance().add(getActivity(), p, request, objectListener, true, p == 1);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            busy = false;
            if (swipe == null) return;
            swipe.setRefreshing(false);
            JSONObject jsonObject = response.get();
            if (jsonObject.optInt("code") != 1) {
                AppTools.toast(jsonObject.optString("str"));
                return;
            }
            JSONObject data = jsonObject.optJSONObject("data");
            // The list is read from data.list when data is an object, otherwise from data itself
            // as an array. If neither exists, list is null and the page counts as empty.
            JSONArray list = data != null ? data.optJSONArray("list") : jsonObject.optJSONArray("data");
            // page follows the page that answered, not the one last asked for.
            page = what;
            if (page == 1) rows.clear();
            // more depends on the array's length, so an array whose entries are all non-objects
            // still counts as having items even though the loop skips them.
            more = list != null && list.length() > 0;
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject item = list.optJSONObject(i);
                if (item == null) continue;
                Map<String, Object> row = new HashMap<>();
                row.put("id", item.optString("id"));
                row.put("title", item.optString("title"));
                // For example, user_interest "8.5", duration "12" and able "1000" give "年化 8.5%
                // 期限 12   剩余可出借(元) 1000".
                row.put("info", "年化 " + item.optString("user_interest") + "%   期限 " + item.optString("duration")
                        + "   剩余可出借(元) " + item.optString("able"));
                rows.add(row);
            }
            adapter.notifyDataSetChanged();
            // The empty text shows whenever no rows remain after a successful page.
            empty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // busy is reset here even when the view is gone, so later loads are not blocked; page
            // is left unchanged.
            busy = false;
            if (swipe != null) swipe.setRefreshing(false);
            AppTools.toast(exception.getMessage());
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // swipe also serves as the marker that the view exists; the handler returns early once it
        // is null.
        swipe = null;
    }
}
