/*
 * 列表 and 关注 are the what codes for loading the list and for toggling a follow, and one listener
 * serves both. The list loads when the view is created and again on pull-down. A successful
 * unfollow starts a fresh load instead of removing the row locally, so the rows always come from
 * the server. swipe is nulled in onDestroyView, and the listener drops any reply that arrives
 * after that.
 */
package com.syradex.app.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syradex.app.R;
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

/**
 * 关注的专家: the experts the user follows (member/myFollow), each with avatar, name and intro.
 * "取消关注" posts member/follow for that expert, which toggles the follow off, and reloads.
 */
public class ConcernExpertFragment extends Fragment {
    /**
     * what codes for the shared listener.
     */
    private static final int 列表 = 0;
    private static final int 关注 = 1;

    /**
     * Backing list read directly by ExpertAdapter.
     */
    private final List<JSONObject> experts = new ArrayList<>();
    private SwipeRefreshLayout swipe;
    private TextView emptyTxt;
    private ExpertAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_concern_expert, container, false);
        swipe = v.findViewById(R.id.concern_swipe);
        emptyTxt = v.findViewById(R.id.concern_empty_txt);
        adapter = new ExpertAdapter();
        ((ListView) v.findViewById(R.id.concern_listview)).setAdapter(adapter);
        // Pull-down runs the same load as the first one.
        swipe.setOnRefreshListener(this::load);
        // The list loads once per view creation, not on each resume.
        load();
        return v;
    }

    private void load() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/member/myFollow", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        CallServer.getRequestInstance().add(getActivity(), 列表, request, listener, true, false);
    }

    private void unfollow(String expertId) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/member/follow", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("expert_id", expertId);
        // The expert id comes from the row's own data, read when the button was bound.
        CallServer.getRequestInstance().add(getActivity(), 关注, request, listener, true, true);
    }

    private final HttpListener<JSONObject> listener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            // A null swipe means the view is gone; the reply is ignored.
            if (swipe == null) return;
            // The spinner is stopped for either what, before the code check.
            swipe.setRefreshing(false);
            JSONObject jsonObject = response.get();
            if (jsonObject.optInt("code") != 1) {
                AppTools.toast(jsonObject.optString("str"));
                return;
            }
            // After a toggle the whole list reloads, so the unfollowed expert disappears only once
            // the server has dropped them.
            if (what == 关注) {
                load();
                return;
            }
            JSONObject data = jsonObject.optJSONObject("data");
            // Both shapes are accepted: {"data":{"list":[...]}} reads the inner list, and
            // {"data":[...]} reads data itself as the array.
            JSONArray list = data != null ? data.optJSONArray("list") : jsonObject.optJSONArray("data");
            experts.clear();
            for (int i = 0; list != null && i < list.length(); i++) {
                // Null entries are skipped.
                if (list.optJSONObject(i) != null) experts.add(list.optJSONObject(i));
            }
            adapter.notifyDataSetChanged();
            // The empty text shows only when no expert was read.
            emptyTxt.setVisibility(experts.isEmpty() ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            if (swipe != null) swipe.setRefreshing(false);
            AppTools.toast(exception.getMessage());
        }
    };

    /**
     * Reads experts directly; ids are just positions.
     */
    private class ExpertAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return experts.size();
        }

        @Override
        public JSONObject getItem(int position) {
            return experts.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Rows are reused, so every field and listener below is set again on each bind.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_concern_expert, parent, false);
            }
            JSONObject expert = getItem(position);
            // Glide is tied to the fragment's lifecycle, and loading into a reused ImageView
            // replaces its earlier request.
            Glide.with(ConcernExpertFragment.this).load(expert.optString("avatar"))
                    .into((ImageView) convertView.findViewById(R.id.expert_avatar));
            ((TextView) convertView.findViewById(R.id.expert_name)).setText(expert.optString("name"));
            ((TextView) convertView.findViewById(R.id.expert_intro)).setText(expert.optString("intro"));
            // The listener is replaced on each bind, so a reused row unfollows the expert it shows
            // now, not the one it showed before.
            convertView.findViewById(R.id.expert_unfollow).setOnClickListener(v -> unfollow(expert.optString("expert_id")));
            return convertView;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Marks the view as gone for the listener.
        swipe = null;
    }
}
