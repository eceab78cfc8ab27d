/*
 * Exchanges gold for items picked from a grid. On creation it fetches the gold balance and the
 * exchange list, and the user selects one cell before posting an exchange request. Both requests
 * share objectListener and are told apart by the what code: 0 for the list and 1 for the exchange.
 * The selected grid index in current_position indexes myPointsBeanList, so that list has to stay
 * in step with the adapter. After a successful exchange, the list and selection are reset and the
 * list is fetched again.
 */
package com.syradex.app.view.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.bean.MyGoldBean;
import com.syradex.app.framework.log.Log;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.view.adapter.JiaXiQuanExchangeAdapter;
import com.syradex.app.view.viewholder.MyGold_frag;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyGoldFrag extends BasicFragment<MyGold_frag> {
    private JiaXiQuanExchangeAdapter mAdapter;
    private final int postion = -1;
    private MyGoldBean bean;
    private SharedInfo sharedInfo;
    private int p = 1;
    /**
     * The same instance is handed to the adapter, so changing it and calling notifyDataSetChanged
     * updates the grid.
     */
    private final List<MyGoldBean.DataBean.ListBean> myPointsBeanList = new ArrayList<>();
    /**
     * -1 means nothing is selected; otherwise it is an index into myPointsBeanList.
     */
    int current_position = -1;
    private Dialog dialog;
    private TextView dialog_gold_text;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "兑换加息券", "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Must be assigned before initView, because callHttp reads the token from it.
        sharedInfo = SharedInfo.getInstance();
        initView();
        intEvent();
    }

    private void intEvent() {
        viewHolder.jifen_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                viewHolder.jifen_gridview.getAnimation();
                // Highlights the tapped cell in the adapter and records its index for the exchange
                // button.
                mAdapter.setSelection(position);
                mAdapter.notifyDataSetChanged();
                current_position = position;

            }
        });

        viewHolder.exchange_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a selection the user is prompted instead of a request being sent.
                if (current_position == -1) {
                    AppTools.toast("请选择要兑换的加息券");
                } else {
                    Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/user/gold_conversion", RequestMethod.POST);
                    request.add("token", sharedInfo.gettToken());
                    // Only the type of the selected item is sent to identify what to exchange.
                    request.add("type", myPointsBeanList.get(current_position).getType());
                    CallServer.getRequestInstance().add(getActivity(), 1, request, objectListener, true, true);
                }
            }
        });

    }

    private void initView() {
        mAdapter = new JiaXiQuanExchangeAdapter(getActivity(), myPointsBeanList);
        viewHolder.jifen_gridview.setAdapter(mAdapter);
        callHttp();
        // The success dialog is built once here and shown again after each successful exchange.
        dialog = new Dialog(getContext(), R.style.selectorDialog);
        View dialog_view = View.inflate(getContext(), R.layout.dialog_view2, null);
        dialog_gold_text = (TextView) dialog_view.findViewById(R.id.dialog_gold_text);
        dialog.setContentView(dialog_view);
        dialog.setCanceledOnTouchOutside(true);
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/user/rx_interest_list", RequestMethod.POST);
        request.add("token", sharedInfo.gettToken());
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("兑换加息券", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Success is code 1 for both requests here; other codes show the reply's str
                    // field.
                    if (jsonObject.optInt("code") == 1) {
                        bean = gson.fromJson(jsonObject.toString(), MyGoldBean.class);
                        viewHolder.my_gold.setText(bean.getData().getRx_gold());
                        if (bean.getData().getList().size() > 0) {
                            // The reply is appended rather than replacing the list, so the list
                            // has to be cleared before any reload.
                            myPointsBeanList.addAll(bean.getData().getList());
                            mAdapter.notifyDataSetChanged();
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("str"));
                    }

                    break;
                case 1:
                    if (jsonObject.optInt("code") == 1) {
                        AppTools.toast("兑换成功");
                        dialog.show();
                        // Clears the list and the selection before calling callHttp again, so the
                        // appended reply does not duplicate old rows and a stale index cannot
                        // reach the next exchange.
                        p = 1;
                        myPointsBeanList.clear();
                        current_position = -1;
                        mAdapter.setSelection(-1);
                        mAdapter.notifyDataSetChanged();
                        callHttp();
                    } else {
                        AppTools.toast(jsonObject.optString("str"));
                    }

                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }

    };


}
