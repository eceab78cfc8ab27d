/*
 * Shows the user's repayment summary and links to related screens. Each resume posts to the
 * borrowerFunds endpoint with request id 0. A code "1" reply is parsed into repaymentBean, and
 * initTop writes its three amounts into the header. One shared listener tells replies apart by
 * request id: 0 loads the summary, 1 toasts and reloads the summary, and 2 opens the returned
 * re-signing page in a web view. initView wires the back, navigation, re-sign and dial buttons.
 */
package com.syradex.app.view.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.syradex.app.bean.RepaymentBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.view.activity.FangKuanRecordActivity;
import com.syradex.app.view.activity.MyRepaymentAct;
import com.syradex.app.view.activity.RefundPlanActivity;
import com.syradex.app.view.activity.WebViewHuiFuAct;
import com.syradex.app.view.adapter.RepaymentAdapter;
import com.syradex.app.view.viewholder.Repayment_frag;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RepaymentFrag extends BasicFragment<Repayment_frag> {

    private RepaymentBean repaymentBean;
    private RepaymentBean.DataBean.ListBean bean;
    private final List<RepaymentBean.DataBean.ListBean> listBean = new ArrayList<>();

    private RepaymentAdapter mAdapter;

    /**
     * The `what` value handed to CallServer picks the branch. Each branch checks the reply's
     * "code" field and otherwise shows the "str" field as a toast.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("还款", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // This branch compares code as a string, and the others use optInt. optString
                    // turns a numeric 1 into "1", so a number or string reply matches either way.
                    // repaymentBean is assigned only here, so initTop always sees a parsed
                    // summary.
                    if (jsonObject.optString("code").equals("1")) {
                        repaymentBean = gson.fromJson(jsonObject.toString(), RepaymentBean.class);
                        initTop();
                    } else {
                        AppTools.toast(jsonObject.optString("str"));
                    }
                    break;
                case 1:
                    // After a successful repayment, callHttps fetches the summary again so the
                    // header shows the new balances.
                    if (jsonObject.optInt("code") == 1) {
                        AppTools.toast("还款成功");
                        callHttps();
                    } else {
                        AppTools.toast(jsonObject.optString("str"));
                    }
                    break;
                case 2:
                    if (jsonObject.optInt("code") == 1) {
                        // The "data" field holds the page address. It goes to WebViewHuiFuAct
                        // under "url" with a fixed title.
                        String url = jsonObject.optString("data");
                        Intent intent = new Intent();
                        intent.putExtra("url", url);
                        intent.putExtra("title", "签约累加");
                        ActivityUtils.push(getActivity(), WebViewHuiFuAct.class, intent); //签约累加
                    } else {
                        AppTools.toast(jsonObject.optString("str"));
                    }
                    break;
            }

        }

        // Network failures are dropped without a message, so the header keeps its previous values.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * The summary is fetched on every return to this fragment, so amounts refresh after other
     * screens. The click listeners are set again each time, replacing the earlier ones.
     */
    @Override
    public void onResume() {
        super.onResume();
        callHttps();
        initView();
    }

    private void initView() {
        viewHolder.repay_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(getActivity());
            }
        });
        viewHolder.repay_plan_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.push(getActivity(), RefundPlanActivity.class);
            }
        });
        viewHolder.my_fangkuan_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.push(getActivity(), FangKuanRecordActivity.class);
            }
        });
        viewHolder.my_borrow_list.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("borrow_type", 0);
                ActivityUtils.push(getActivity(), MyRepaymentAct.class, intent);
            }
        });
        viewHolder.my_sign_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request id 2 sends the reply to the listener's case 2, which opens the returned
                // page. The stored token identifies the user.
                Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/tender/signAgain", RequestMethod.POST);
                request.add("token", SharedInfo.getInstance().gettToken());
                CallServer.getRequestInstance().add(getActivity(), 2, request, objectListener, true, true);
            }
        });

        viewHolder.kefu_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL opens the dialer prefilled with the trimmed number shown in
                // kefu_phone. The user still has to place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + viewHolder.kefu_phone.getText().toString().trim());
                intent.setData(data);
                startActivity(intent);
            }
        });
    }

    /**
     * Fixed filters payStatus 1 and type 4, and only page 1 is requested. Id 0 routes the reply to
     * the summary branch.
     */
    private void callHttps() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/project/borrowerFunds", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("payStatus", 1);
        request.add("p", 1);
        request.add("type", 4);
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);
    }

    /**
     * Each value becomes text by concatenation with an empty string, so the digits appear exactly
     * as the bean holds them.
     */
    private void initTop() {
        viewHolder.repay_yinghuan.setText(repaymentBean.getData().getNowRepay() + "");
        viewHolder.repay_zong.setText(repaymentBean.getData().getWaitRepay() + "");
        viewHolder.repay_jie.setText(repaymentBean.getData().getLoanAmount() + "");
    }
}
