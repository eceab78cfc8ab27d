/*
 * Loads two kinds of data through one listener and routes each reply by its what number: the
 * points total, and the exchange-record pages. reload sends the points request and then page 1. It
 * runs on every resume and on each pull-down. Scrolling to the last row asks for the next page
 * while more is true and busy is false. The loading field records the newest records request, so a
 * late reply for an older page is dropped. Rows are plain maps shown by a two-line SimpleAdapter.
 */
package com.syradex.app.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.view.activity.JiFenExchangeActivity;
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
 * "Mine" page of the points shop: the user's points and the exchange records, page by page,
 * reloaded on every resume. "积分明细" opens JiFenExchangeActivity.
 * what: 0 points; 1 and up the records page of that number.
 */
public class IntegralShopFragment2 extends Fragment {
    /**
     * Backing list of the SimpleAdapter; each map holds the "title" and "info" texts that go into
     * text1 and text2.
     */
    private final List<Map<String, String>> rows = new ArrayList<>();
    private SimpleAdapter adapter;
    private SwipeRefreshLayout swipe;
    private TextView integral, empty;
    /**
     * The last records page applied to rows. Only a good reply sets it, so a failed page leaves it
     * unchanged and the next scroll asks for the same number again.
     */
    private int page = 1;
    /**
     * Page number of the records request now pending, or 0 when none is pending; a records reply
     * whose what differs from it is ignored.
     */
    private int loading;
    /**
     * busy blocks a second load-more while a records request is pending. more turns false when a
     * page returns no rows and stays false until a page with rows arrives.
     */
    private boolean busy, more = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_integral_shop_mine, container, false);
        integral = v.findViewById(R.id.mine_tv_integral);
        empty = v.findViewById(R.id.mine_tv_empty);
        swipe = v.findViewById(R.id.mine_swipe);
        v.findViewById(R.id.mine_tv_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.push(getActivity(), JiFenExchangeActivity.class);
            }
        });
        ListView listView = v.findViewById(R.id.mine_lv);
        adapter = new SimpleAdapter(getActivity(), rows, android.R.layout.simple_list_item_2,
                new String[]{"title", "info"}, new int[]{android.R.id.text1, android.R.id.text2});
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                // Fires once the last row is visible. For example, with 10 rows, first 4 and 6
                // visible, 4+6 >= 10 holds. total > 0 keeps an empty list from paging, and because
                // onScroll runs often, busy prevents duplicate requests.
                if (total > 0 && first + visible >= total && more && !busy) {
                    loadRecords(page + 1);
                }
            }
        });
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reload();
            }
        });
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the points and the first page each time this page
        // comes back to the front.
        reload();
    }

    private void reload() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.app.example/api/user/integral", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, false);
        // Page 1 takes over the loading field, so a reply still in flight for an older page is
        // dropped when it arrives.
        loadRecords(1);
    }

    private void loadRecords(int p) {
        // Set before sending, so the scroll listener stops asking for more until this page's reply
        // or failure clears it.
        busy = true;
        loading = p;
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.app.example/api/product/exchange_record", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("p", p);
        // The page number doubles as what, which is how the listener tells which page a reply
        // belongs to.
        CallServer.getRequestInstance().add(getActivity(), p, request, objectListener, true, false);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            // Only records replies, with what above 0, go through the stale check; a points reply
            // is always handled.
            if (what > 0) {
                // A reply for any page other than the newest requested one is dropped before it
                // touches rows or busy. For example, with page 3 pending, a refresh sets loading
                // to 1, and the late page 3 reply is then ignored.
                if (what != loading) return;
                loading = 0;
                busy = false;
            }
            // swipe is set to null in onDestroyView, so replies that arrive after the view is gone
            // stop here; busy has already been cleared above.
            if (swipe == null) return;
            swipe.setRefreshing(false);
            JSONObject jsonObject = response.get();
            // Success here is code 1, and the error text comes under "str".
            if (jsonObject.optInt("code") != 1) {
                AppTools.toast(jsonObject.optString("str"));
                return;
            }
            if (what == 0) {
                JSONObject data = jsonObject.optJSONObject("data");
                // A missing data object shows 0 points.
                integral.setText("我的积分 " + (data == null ? 0 : data.optInt("integral")));
                return;
            }
            JSONObject data = jsonObject.optJSONObject("data");
            // Accepts two shapes: a data object that holds "list", or a "data" entry that is
            // itself the array. If neither is present, list stays null and the page adds no rows.
            JSONArray list = data != null ? data.optJSONArray("list") : jsonObject.optJSONArray("data");
            // page moves only on a good reply, so the next scroll asks for what + 1.
            page = what;
            if (page == 1) rows.clear();
            // An empty or missing list ends paging. For example, page 4 coming back empty sets
            // more to false, and no page 5 is asked for until a reload brings a page with rows.
            more = list != null && list.length() > 0;
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject item = list.optJSONObject(i);
                if (item == null) continue;
                Map<String, String> row = new HashMap<>();
                // For example, title "Cup" and integral "200" give "Cup  -200积分"; the info line is
                // the time to the minute followed by the status name.
                row.put("title", item.optString("title") + "  -" + item.optString("integral") + "积分");
                row.put("info", AppTools.timestampTotime(item.optString("add_time"), "yyyy-MM-dd HH:mm")
                        + "  " + item.optString("status_name"));
                rows.add(row);
            }
            adapter.notifyDataSetChanged();
            // The empty hint depends on all rows loaded so far, not on this page alone.
            empty.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A failed records request frees busy so scrolling can retry the same page number. A
            // failure for an outdated page leaves busy set, because the newer request is still
            // pending.
            if (what > 0 && what == loading) busy = false;
            if (swipe != null) swipe.setRefreshing(false);
            AppTools.toast(exception.getMessage());
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Only swipe is cleared, because the listener uses it as its sign that the view is gone.
        swipe = null;
    }
}
