/*
 * contacts and names are parallel lists: row i shows names[i], and a tap reads contacts[i]. load
 * posts friend_list, and the listener flattens every group's items into both lists in server
 * order. swipe is nulled in onDestroyView and checked first in the success callback, so a reply
 * that lands after the view is gone is dropped.
 */
package com.syradex.app.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.message.ChatActivity;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The chat list of the message tab: the seller's contacts (grouped by initial on the server, shown
 * here in that order), reloaded on every resume and on pull-down. Tapping one opens a one-to-one
 * chat with the contact's friend_id, titled with its remark.
 */
public class ChatFragment extends Fragment {
    /**
     * Full contact objects, indexed the same as the rows.
     */
    private final List<JSONObject> contacts = new ArrayList<>();
    /**
     * Row labels, filled in step with contacts.
     */
    private final List<String> names = new ArrayList<>();
    private ArrayAdapter<String> adapter;
    private SwipeRefreshLayout swipe;
    private TextView empty;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_chat_list, container, false);
        swipe = v.findViewById(R.id.chat_swipe);
        empty = v.findViewById(R.id.chat_tv_empty);
        ListView listView = v.findViewById(R.id.chat_lv);
        // The adapter wraps names itself, so refilling names and calling notifyDataSetChanged
        // redraws the rows.
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, names);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is valid for contacts because both lists are filled and cleared
                // together.
                JSONObject contact = contacts.get(position);
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setChatName(contact.optString("remark"));
                chatInfo.setId(contact.optString("friend_id"));
                chatInfo.setTopChat(false);
                chatInfo.setType(TIMConversationType.C2C);
                ChatActivity.start(getActivity(), chatInfo, 0);
            }
        });
        swipe.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-down uses the same load; both callbacks stop the spinner.
                load();
            }
        });
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loading on each resume also refreshes the list after returning from a chat.
        load();
    }

    private void load() {
        // The request carries no parameters.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Fruitcircle/friend_list", RequestMethod.POST);
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, false);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            // A null swipe means the view is gone, so the reply is ignored.
            if (swipe == null) return;
            swipe.setRefreshing(false);
            JSONObject jsonObject = response.get();
            // Success here is code 10000; any other code toasts the "message" text.
            if (jsonObject.optInt("code") != 10000) {
                AppTools.toast(jsonObject.optString("message"));
                return;
            }
            // The lists are cleared only after a successful reply, so a failed reload keeps the
            // old rows.
            contacts.clear();
            names.clear();
            JSONObject result = jsonObject.optJSONObject("result");
            JSONArray groups = result == null ? null : result.optJSONArray("list");
            // A missing result, list or items array simply adds nothing, which ends in the empty
            // label.
            for (int i = 0; groups != null && i < groups.length(); i++) {
                JSONObject group = groups.optJSONObject(i);
                JSONArray items = group == null ? null : group.optJSONArray("items");
                for (int j = 0; items != null && j < items.length(); j++) {
                    JSONObject item = items.optJSONObject(j);
                    // Null entries are skipped in both lists together, keeping them aligned.
                    if (item == null) continue;
                    contacts.add(item);
                    names.add(item.optString("remark"));
                }
            }
            adapter.notifyDataSetChanged();
            // The empty label shows only when no contact was read.
            empty.setVisibility(contacts.isEmpty() ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Stops the spinner even on failure, so pull-down can be used again.
            if (swipe != null) swipe.setRefreshing(false);
            AppTools.toast(exception.getMessage());
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Marks the view as gone for the callbacks above.
        swipe = null;
    }
}
