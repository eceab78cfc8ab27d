/*
 * Loads one product's terms and shows them as label：value lines in a single text view; pulling
 * down reloads through the same load method. The id comes from the arguments or the host intent,
 * and the request carries only that id. objectListener builds the text from FIELDS. content is
 * nulled in onDestroyView and checked first by the handler, so late answers are dropped.
 */
package com.syradex.app.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * 产品详情 of one product (the "id" argument, else the activity's "id" extra): its terms from
 * project/project_detail, one "label：value" line each. Pull down reloads.
 */
public class ProductDtailFragment2 extends Fragment {
    /**
     * Key and label pairs in display order. For example, able "2000" becomes "剩余可出借(元)：2000", and
     * keys with missing or empty values add no line.
     */
    private static final String[][] FIELDS = {
            {"title", "产品名称"}, {"proId", "期号"}, {"amount", "项目总额(元)"}, {"user_interest", "年化收益率(%)"},
            {"duration", "期限"}, {"payType", "回款方式"}, {"money_min", "起借金额(元)"}, {"able", "剩余可出借(元)"}};
    private String id;
    private SwipeRefreshLayout swipe;
    private TextView content;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.product_dtail_frag2, container, false);
        swipe = v.findViewById(R.id.dtail2_swipe);
        content = v.findViewById(R.id.dtail2_tv_content);
        id = getArguments() != null ? getArguments().getString("id") : null;
        // The "id" argument takes priority. The activity's "id" extra is the fallback when there
        // are no arguments or the key is absent.
        if (id == null) id = getActivity().getIntent().getStringExtra("id");
        swipe.setOnRefreshListener(this::load);
        load();
        return v;
    }

    private void load() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/project/project_detail", RequestMethod.POST);
        // No token is added; the request carries only the id.
        request.add("id", id);
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, false);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            if (content == null) return;
            swipe.setRefreshing(false);
            JSONObject jsonObject = response.get();
            JSONObject data = jsonObject.optJSONObject("data");
            // A refusal or missing data leaves the previous text in place and shows the server's
            // str.
            if (jsonObject.optInt("code") != 1 || data == null) {
                AppTools.toast(jsonObject.optString("str"));
                return;
            }
            StringBuilder text = new StringBuilder();
            for (String[] field : FIELDS) {
                String value = data.optString(field[0]);
                if (!value.isEmpty()) {
                    // Lines are joined with single newlines and none before the first, so if every
                    // value is empty the text is empty.
                    if (text.length() > 0) text.append('\n');
                    text.append(field[1]).append("：").append(value);
                }
            }
            content.setText(text);
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A failure stops the refresh spinner and toasts the exception's message; the text
            // shown before stays.
            if (swipe != null) swipe.setRefreshing(false);
            AppTools.toast(exception.getMessage());
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        content = null;
    }
}
