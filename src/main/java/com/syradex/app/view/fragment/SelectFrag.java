/*
 * Loads the bank list from bankList and shows it through SelectAdapter. On a tap it returns the
 * chosen bank's title and id to the caller. It does this by adding bankName and bankCode to the
 * launching intent's extras, setting that intent as the result and finishing.
 */
package com.syradex.app.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.syradex.app.bean.BankListBean2;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.syradex.app.view.viewholder.Select_frag;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SelectFrag extends BasicFragment<Select_frag> {
    private BankListBean2 bean;
    private final List<BankListBean2.DataBean> beanList = new ArrayList<>();
    private SelectAdapter mAdapter;
    private String bankName;
    private String bankCode;

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        // Only code 1 fills the list. Any exception while parsing or binding is caught and shows a
        // generic parse-error toast.
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("选择银行卡", jsonObject.toString());
            Gson gson = new Gson();
            try {
                if (jsonObject.optInt("code") == 1) {
                    bean = gson.fromJson(jsonObject.toString(), BankListBean2.class);
                    // Appends to beanList and installs a fresh adapter over it.
                    beanList.addAll(bean.getData());
                    mAdapter = new SelectAdapter(getActivity(),beanList);
                    viewHolder.select_bank_list.setAdapter(mAdapter);
                }else{
                    AppTools.toast(jsonObject.optString("str"));
                }
            }catch (Exception e){
                AppTools.toast("数据解析异常!");
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "选择银行卡",null);
        callHttp();
        initView();
    }

    private void initView() {
        viewHolder.select_bank_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reads from bean's data by raw position. After one load this matches the order of
                // beanList. The numeric id becomes a string through concatenation.
                bankName = bean.getData().get(position).getTitle();
                bankCode = bean.getData().get(position).getId() + "";
                // The activity's own starting intent is reused as the result, so its original
                // extras travel back with the two new values.
                Intent intent = getActivity().getIntent();
                Bundle bundle = intent.getExtras();
                bundle.putString("bankName", bankName);
                bundle.putString("bankCode", bankCode);
                intent.putExtras(bundle);
                getActivity().setResult(Activity.RESULT_OK,intent);
                getActivity().finish();
            }
        });
    }

    private void callHttp() {
        // The request carries no token or parameters. Id 0 is the only request this listener
        // handles.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/bank/bankList", RequestMethod.POST);
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);
    }
}
