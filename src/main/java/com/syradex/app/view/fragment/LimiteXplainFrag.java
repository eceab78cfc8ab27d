/*
 * Loads the bank list once the host activity is created and shows it in limite_list. callHttps
 * posts the token to bank/bankList. On code 1 the listener parses the "data" array into beans and
 * sets a LimiteXplainAdapter over them; any other code shows the server's "str" text. onFailed has
 * an empty body, so a network failure leaves the list empty and shows no message.
 */
package com.syradex.app.view.fragment;

import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syradex.app.bean.BankListBean;
import com.syradex.app.framework.log.Log;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.view.adapter.LimiteXplainAdapter;
import com.syradex.app.view.viewholder.LimiteXplain_frag;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class LimiteXplainFrag extends BasicFragment<LimiteXplain_frag> {
    private BankListBean bankListBean;
    private final List<BankListBean.DataBean.ListBean> beanList = new ArrayList<>();
    private LimiteXplainAdapter mAdapter;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "限额说明", null);
        callHttps();
    }

    private void callHttps() {
        //限额说明
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/bank/bankList", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        // The last flag is true, the value JinfenDetailFragment uses for its non-pull loads.
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);

    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {

            JSONObject jsonObject = response.get();
            Log.e("限额说明", jsonObject.toString());
            Gson gson = new Gson();
            // Success here is code 1, unlike the 10000 that JinfenDetailFragment checks.
            if (jsonObject.optInt("code") == 1) {
                // Rows are appended to beanList, which is never cleared. A new adapter is built on
                // each success and replaces the previous one. bank/bankList's data is the array of
                // banks that SelectFrag reads too.
                beanList.addAll(gson.<List<BankListBean.DataBean.ListBean>>fromJson(jsonObject.optJSONArray("data").toString(),
                        new TypeToken<List<BankListBean.DataBean.ListBean>>() {
                        }.getType()));
                mAdapter = new LimiteXplainAdapter(getActivity(), beanList);
                viewHolder.limite_list.setAdapter(mAdapter);
            } else {
                // Any other code shows the server's text and leaves the list and adapter
                // unchanged.
                AppTools.toast(jsonObject.optString("str"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };
}
