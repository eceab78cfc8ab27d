/*
 * On creation it posts telephonerate with the token. On success it refills prices with the JSON
 * objects and labels with their display text, in step, so grid cell i maps to prices[i]. A tap
 * copies that object's fields into an Intent and pops the activity with it.
 */
package com.syradex.app.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.view.viewholder.ChoosePrice_frag;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the recharge denominations and returns the tapped one to the caller: result extras
 * "id" and "price" (what it costs) and "money" (its face value).
 */
public class ChoosePriceFrag extends BasicFragment<ChoosePrice_frag> {
    /**
     * prices holds the source objects and labels the cell text; both share the same index.
     */
    private final List<JSONObject> prices = new ArrayList<>();
    private final List<String> labels = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "选择面额", null);
        // The adapter wraps labels, so refilling it and calling notifyDataSetChanged updates the
        // grid.
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, labels);
        viewHolder.chooseprice_gv.setAdapter(adapter);
        viewHolder.chooseprice_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is valid for prices because both lists are filled together.
                JSONObject item = prices.get(position);
                Intent intent = new Intent();
                intent.putExtra("id", item.optString("id"));
                intent.putExtra("price", item.optString("price"));
                intent.putExtra("money", item.optString("money"));
                // The chosen values leave only through this Intent, handed to pop.
                ActivityUtils.pop(getActivity(), intent);
            }
        });
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/tender/telephonerate", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            if (jsonObject.optInt("code") != 1) {
                AppTools.toast(jsonObject.optString("str"));
                return;
            }
            // The lists are cleared only after code 1, so a rejected reply keeps the earlier
            // cells.
            prices.clear();
            labels.clear();
            JSONArray list = jsonObject.optJSONArray("data");
            // A missing data array leaves the grid empty.
            for (int i = 0; list != null && i < list.length(); i++) {
                JSONObject item = list.optJSONObject(i);
                // Null entries are skipped in both lists together so their indexes stay aligned.
                if (item == null) continue;
                prices.add(item);
                // money "50" with price "49.5" gives "50元\n售价49.5元", a two-line cell.
                labels.add(item.optString("money") + "元\n售价" + item.optString("price") + "元");
            }
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A failure only toasts; the grid keeps whatever it had.
            AppTools.toast(exception.getMessage());
        }
    };
}
