/*
 * Shows one kind of capital record in a list that is filled from the server page by page.
 * onCreateView wires the list, the scroll listener and the pull-down listener, then starts the
 * first load. load sends the token, type and current page, and the shared listener merges the
 * answer into mData, which the adapter also reads. page, busy and noMore are shared between the
 * scroll listener and the response handler. The handler rolls page back whenever a page brings
 * nothing, so the next scroll asks for that page again.
 */
package com.syradex.app.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syradex.app.R;
import com.syradex.app.bean.CapitalRecordBean;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.view.adapter.MyZiJinHistoryAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab of 资金记录: the capital records of one kind (the "type" argument: 3 all, 1 recharges,
 * 2 withdrawals), a page at a time. Pull down reloads; scrolling to the end loads the next page.
 */
public class MyZiJinHistoryContent extends Fragment {
    /**
     * The list given to the adapter. The handler changes it and then calls notifyDataSetChanged.
     */
    private final List<CapitalRecordBean.DataBean.ListBean> mData = new ArrayList<>();
    private MyZiJinHistoryAdapter adapter;
    private SwipeRefreshLayout swipe;
    private TextView emptyTxt;
    private int type;
    private int page = 1;
    /**
     * busy is true from a request until its answer or failure, which stops the scroll listener
     * from stacking page requests. noMore turns true once a page comes back empty and stops
     * further paging until a reload returns rows.
     */
    private boolean busy, noMore;

    public static MyZiJinHistoryContent newInstance(int type) {
        MyZiJinHistoryContent fragment = new MyZiJinHistoryContent();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_zijin_history_content, container, false);
        // Without arguments, or without a "type" key, the fragment falls back to type 3.
        type = getArguments() != null ? getArguments().getInt("type", 3) : 3;
        swipe = v.findViewById(R.id.zijin_swipe);
        emptyTxt = v.findViewById(R.id.zijin_empty_txt);
        ListView listView = v.findViewById(R.id.zijin_listview);
        adapter = new MyZiJinHistoryAdapter(getActivity(), mData);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Paging starts only when scrolling settles with the last row visible, no request
                // is running, the list is not empty and the end has not been reached. With 20 rows
                // loaded, a last visible position of 19 requests page 2.
                if (scrollState == SCROLL_STATE_IDLE && !busy && !noMore && !mData.isEmpty()
                        && view.getLastVisiblePosition() >= mData.size() - 1) {
                    // page moves forward before the request is sent; the handler steps it back if
                    // the page fails or comes back empty.
                    page++;
                    load();
                }
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
            }
        });
        // A pull-down restarts from page 1 without checking busy. The handler clears mData when
        // the page-1 answer arrives.
        swipe.setOnRefreshListener(() -> {
            page = 1;
            load();
        });
        page = 1;
        load();
        return v;
    }

    private void load() {
        busy = true;
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/user/capital_record", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("type", type);
        request.add("p", page);
        CallServer.getRequestInstance().add(getActivity(), 0, request, listener, true, false);
    }

    private final HttpListener<JSONObject> listener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            busy = false;
            // swipe is nulled in onDestroyView, so an answer that arrives after the view is gone
            // is dropped here, after busy has already been reset.
            if (swipe == null) return;
            swipe.setRefreshing(false);
            JSONObject jsonObject = response.get();
            if (jsonObject.optInt("code") != 1) {
                // A refused page is rolled back. For example, if page 3 is refused, page goes back
                // to 2, so the next scroll asks for 3 again.
                if (page > 1) page--;
                AppTools.toast(jsonObject.optString("str"));
                return;
            }
            JSONObject data = jsonObject.optJSONObject("data");
            JSONArray list = data != null ? data.optJSONArray("list") : null;
            // A missing data object or list counts as an empty page.
            List<CapitalRecordBean.DataBean.ListBean> rows = list == null ? new ArrayList<>()
                    : new Gson().fromJson(list.toString(), new TypeToken<List<CapitalRecordBean.DataBean.ListBean>>() {
            }.getType());
            if (page == 1) mData.clear();
            mData.addAll(rows);
            noMore = rows.isEmpty();
            // An empty page 3 sets noMore and brings page back to 2. An empty page 1 leaves page
            // at 1 and shows the empty text.
            if (noMore && page > 1) page--;
            adapter.notifyDataSetChanged();
            emptyTxt.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            busy = false;
            if (swipe != null) swipe.setRefreshing(false);
            // A failed request rolls page back in the same way as a refused one, and the toast
            // shows the exception's message.
            if (page > 1) page--;
            AppTools.toast(exception.getMessage());
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping swipe marks the view as gone for the response handler.
        swipe = null;
    }
}
