/*
 * Takes an order handed over through the intent extras, asks the server for its amount and payment
 * methods, lets the user pick one method, then asks the server for a payment URL that it opens
 * with an ACTION_VIEW intent. Both requests share objectListener and are told apart by their what
 * id: 0 for the pay-info load started in onCreate, 1 for the pay request started by the pay
 * button. The load fills info, pay_sn and payList. The pay button needs info loaded and
 * payment_code set by a row's check icon before it sends anything.
 */
package com.syradex.app.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.PayTypeInfo;
import com.syradex.app.framework.log.Log;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.StringUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

//支付页面
public class PayAct extends BaseActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.pay_money)
    TextView payMoney;
    @BindView(R.id.pay_btn)
    TextView payBtn;
    @BindView(R.id.pay_type_recyclerview)
    RecyclerView payTypeRecyclerview;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn2)
    ImageView titleRightBtn2;
    /**
     * Payment methods shown in the recycler. The load clears and refills this same instance, and
     * each row's select flag drives its check icon.
     */
    List<PayTypeInfo.ResultBean.PayInfoBean.PaymentListBean> payList = new ArrayList<>();
    /**
     * Parsed pay-info answer; null until a successful load, and the pay button checks it before
     * reading the member's balances.
     */
    private PayTypeInfo info;
    /**
     * The pay_sn extra, or the one the pay-info answer names for an order handed over otherwise.
     */
    private String pay_sn;
    /**
     * Empty until a check icon is tapped; the pay button refuses to send while it is empty.
     */
    private String payment_code = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay2);
        ButterKnife.bind(this);
        titleName.setText("支付");
        // Without this extra pay_sn stays null until the load's answer supplies one.
        if (getIntent().getSerializableExtra("pay_sn") != null) {
            pay_sn = getIntent().getStringExtra("pay_sn");
        }
        callHttp();
    }

    @OnClick({R.id.ic_back, R.id.pay_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.pay_btn:
                // info is still null if the load failed, returned a non-success code, or has not
                // answered yet.
                if (info == null) {
                    AppTools.toast("支付失败");
                    return;
                }
                if (StringUtil.isEmpty(payment_code)) {
                    AppTools.toast("请选择支付方式");
                    return;
                }
                Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Memberpayment/pay_new", RequestMethod.POST);
                request.add("pay_sn", pay_sn);
                // Sends an empty password and the member's available rcb and pd amounts exactly as
                // the load reported them.
                request.add("password", "");
                request.add("rcb_pay", info.getResult().getPay_info().getMember_available_rcb());
                request.add("pd_pay", info.getResult().getPay_info().getMember_available_pd());
                request.add("payment_code", payment_code);
                // Request id 1 routes the answer to case 1 in objectListener.
                CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    //请求服务器数据
    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/memberbuy/pay", RequestMethod.POST);
        request.add("pay_sn", pay_sn);
        request.add("is_app", 1);
        // Callers hand the order over under their own names: an order number (pay_sn, orderno)
        // with a price, an order bean (weizhang_order, cardOrderInfo, phoneOrderInfo ...) or vipId
        // with money. All of them go along; the answer names the pay_sn that paying sends.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            for (String key : extras.keySet()) {
                // Gson turns each extra into a JSON tree so beans and plain values are handled
                // alike. For example, a bean extra with fields order_sn and price becomes two
                // request fields of those names, while a String extra orderno stays under orderno.
                // Null and array extras match neither branch and are not sent.
                JsonElement value = new Gson().toJsonTree(extras.get(key));
                if (value.isJsonObject()) {
                    for (Map.Entry<String, JsonElement> e : value.getAsJsonObject().entrySet()) {
                        // Bean fields are added under their own names, not under the extra's key.
                        request.add(e.getKey(), e.getValue().getAsString());
                    }
                } else if (value.isJsonPrimitive()) {
                    request.add(key, value.getAsString());
                }
            }
        }
        // Request id 0 routes the answer to case 0 in objectListener.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("支付",jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // code 10000 marks success on both endpoints; any other code shows the
                    // server's message.
                    if (jsonObject.optInt("code") == 10000) {
                        info = gson.fromJson(jsonObject.toString(), PayTypeInfo.class);
                        if (info.getResult() != null) {
                            // optString's fallback keeps the earlier pay_sn when the answer's
                            // result has none.
                            pay_sn = jsonObject.optJSONObject("result").optString("pay_sn", pay_sn);
                            payMoney.setText("￥" + info.getResult().getPay_info().getPay_amount());
                            payList.clear();
                            // Refills the field list rather than replacing it, then initRecycler
                            // attaches a new adapter over it.
                            payList.addAll(info.getResult().getPay_info().getPayment_list());
                            initRecycler(payList);
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 10000) {
                        try {
                            // A missing result makes getJSONObject throw, and the catch below only
                            // prints the trace, so the user sees no message in that case.
                            String pay_url = jsonObject.getJSONObject("result").optString("pay_url");
                            if (!StringUtil.isEmpty(pay_url)){
                                Intent intent = new Intent();
                                // ACTION_VIEW hands the URL to whatever app handles it, such as a
                                // browser, and this activity stays open underneath.
                                intent.setAction("android.intent.action.VIEW");
                                Uri content_url = Uri.parse(pay_url);
                                intent.setData(content_url);
                                startActivity(intent);
                            } else {
                                AppTools.toast("支付失败");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Shows the exception's message for either request id.
            AppTools.toast(exception.getMessage());
        }

        @Override
        public void onStart(int what) {

        }
    };

    private void initRecycler(List<PayTypeInfo.ResultBean.PayInfoBean.PaymentListBean> payList) {
        // Runs after each successful load; a new layout manager and adapter replace the previous
        // ones.
        payTypeRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        payTypeRecyclerview.setAdapter(new RecyclerView.Adapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(PayAct.this).inflate(R.layout.paytype_list_item, viewGroup, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
                TextView title = viewHolder.itemView.findViewById(R.id.title);
                ImageView check = viewHolder.itemView.findViewById(R.id.check);
                title.setText(payList.get(i).getPayment_name());
                if (payList.get(i).isSelect()) {
                    check.setImageResource(R.mipmap.icon_check_true);
                } else {
                    check.setImageResource(R.mipmap.icon_check_false);
                }
                // Only the check icon takes the tap, not the whole row.
                check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Here i is the position captured from onBindViewHolder. The loop below
                        // declares its own i only inside the loop, so the line after the loop
                        // selects the tapped row.
                        payment_code = payList.get(i).getPayment_code();
                        // Clears every flag first so exactly one method stays selected.
                        // notifyDataSetChanged then rebinds all rows, redrawing their icons and
                        // recapturing their positions.
                        for (int i = 0; i < payList.size(); i++) {
                            payList.get(i).setSelect(false);
                        }
                        payList.get(i).setSelect(true);
                        notifyDataSetChanged();
                    }
                });
                Log.e("=======", "check:" + payList.get(i).isSelect());
            }

            @Override
            public int getItemCount() {
                return payList.size();
            }
        });
    }
}
