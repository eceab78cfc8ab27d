/*
 * Lists the user's system messages through RecordListFrag. It supplies the page request, how each
 * message becomes a row and what a tap does. Both mark-read requests go through readListener,
 * which ignores the request code. When the server accepts, readListener calls reload so the unread
 * markers are rebuilt from the server's state.
 */
package com.syradex.app.view.fragment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

import java.util.Map;

/**
 * 消息: the system messages, unread ones marked. Tapping one shows it in full and marks it read;
 * "全部已读" in the header marks them all read. Either reloads the list when the server accepts.
 */
public class NewsFrag extends RecordListFrag {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The header action sends read_all with request code 1. The list is reloaded only by
        // readListener, once the server answers with code 1.
        setHeader(true, "消息", "全部已读", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Consult/read_all", RequestMethod.POST);
                request.add("token", SharedInfo.getInstance().gettToken());
                CallServer.getRequestInstance().add(getActivity(), 1, request, readListener, true, true);
            }
        });
        // The first page is requested once the header is set up.
        load();
    }

    @Override
    protected Request<JSONObject> pageRequest(int page) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Message/get_list", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("p", page);
        return request;
    }

    @Override
    protected void fillRow(JSONObject item, Map<String, Object> row) {
        // A message whose is_read is 0 gets the prefix, so a title "Notice" becomes "[未读] Notice".
        // Any other value shows the title as is.
        String unread = item.optInt("is_read") == 0 ? "[未读] " : "";
        row.put("title", unread + item.optString("title"));
        // add_time is passed as a string timestamp to AppTools.timestampTotime with a pattern
        // accurate to the minute.
        row.put("info", AppTools.timestampTotime(item.optString("add_time"), "yyyy-MM-dd HH:mm"));
    }

    @Override
    protected void onRecordClick(JSONObject item) {
        // The dialog opens before, and independently of, the mark-read request, so the message is
        // shown even if that request fails.
        new AlertDialog.Builder(getActivity())
                .setTitle(item.optString("title"))
                .setMessage(item.optString("content"))
                .setPositiveButton(android.R.string.ok, null)
                .show();
        // Messages that are already read send nothing. An unread one sends request code 2 with the
        // message id.
        if (item.optInt("is_read") == 0) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Consult/read_new", RequestMethod.POST);
            request.add("token", SharedInfo.getInstance().gettToken());
            request.add("id", item.optString("id"));
            CallServer.getRequestInstance().add(getActivity(), 2, request, readListener, true, false);
        }
    }

    private final HttpListener<JSONObject> readListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            // Any code other than 1 leaves the list as it was and shows the server's str text.
            if (jsonObject.optInt("code") == 1) {
                reload();
            } else {
                AppTools.toast(jsonObject.optString("str"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast(exception.getMessage());
        }
    };
}
