/*
 * Shows one traffic violation passed in through the "wzInfo" intent extra, totals its fees, and on
 * confirm asks the server to create an order for it. onCreate reads the violation into info and
 * calls setInfo, which fills the text views and stores the fee sum in total. A click on the
 * confirm view checks info and its canHandle flag before callConfirmHttp posts the violation
 * fields. objectListener handles the reply. On code 200 it keeps the parsed reply in bean, then
 * opens PayAct with the order number and total, or UploadDocumentsAct when the violation lists
 * files. The fields info, total and bean carry state between these steps.
 */
package com.syradex.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syradex.app.Login2Act;
import com.syradex.app.R;
import com.syradex.app.bean.CarInquiryDeailBean;
import com.syradex.app.bean.WeiZhangOrderInfo;
import com.syradex.app.bean.WzConfirmOrderBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.StringUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

import java.math.BigDecimal;

/**
 * 车务 查询车是否违章 提交订单
 */
public class MyTrafficVQApplyOrderAct extends AppCompatActivity {
    //查询违章
    CarInquiryDeailBean.DataBean info;

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.wz_car_num)
    TextView wzCarNum;
    @BindView(R.id.shipping_address_txt)
    TextView shippingAddressTxt;
    @BindView(R.id.wz_time)
    TextView wzTime;
    @BindView(R.id.wz_place)
    TextView wzPlace;
    @BindView(R.id.wz_act)
    TextView wzAct;
    @BindView(R.id.wz_zhinajin)
    TextView wzZhinajin;
    @BindView(R.id.wz_service)
    TextView wzService;
    @BindView(R.id.wz_koufen)
    TextView wzKoufen;
    @BindView(R.id.wz_total_money)
    TextView wzTotalMoney;
    @BindView(R.id.money_all)
    TextView moneyAll;
    @BindView(R.id.recharge)
    TextView recharge;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traffic_apply_order);

        // Must follow setContentView because the bindings look the views up in the inflated
        // layout. setInfo below needs these fields to be non-null.
        ButterKnife.bind(this);

        titleName.setText("提交订单");
        // Without this extra, info stays null and the views keep their layout text. A later tap on
        // confirm then only shows an error toast.
        if (getIntent().getSerializableExtra("wzInfo") != null) {//确认查询信息
            info = (CarInquiryDeailBean.DataBean) getIntent().getSerializableExtra("wzInfo");
            setInfo();
        }
    }

    /**
     * Sends the order request only when a user bean is present, and otherwise opens the login
     * screen without sending anything. Every parameter comes from info, so info must be non-null,
     * which onViewClicked checks first.
     */
    private void callConfirmHttp() {
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/order/wz_query_order", RequestMethod
                    .POST);
            request.add("token", SharedInfo.getInstance().gettToken());
            request.add("car_no", info.getCarNo()); //授权车牌号
            request.add("record_id", info.getRecordId());   //缓存记录
            request.add("code",info.getCode());//回调 code
            request.add("start_time", info.getTime()); //违章发生时间
            request.add("address", info.getAddress()); //违章地址
            request.add("behavior", info.getBehavior()); //违章行为
            request.add("branch", info.getDeductPoint());  //扣分分值
            request.add("branch_type", info.getDeductPointType());  //记分类型
            // Queued with what = 0, the only case that objectListener.onSucceed acts on, so a
            // different value here would leave the reply unhandled.
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
        } else {
            ActivityUtils.push(this, Login2Act.class);
        }
    }

    /**
     * Copies the violation into the views and computes total. The place text joins the city name
     * and the address with no separator, so city "A" and address "B" show as "AB".
     */
    private void setInfo() {
        wzTime.setText(info.getTime());
        wzCarNum.setText(info.getCarNo());
        shippingAddressTxt.setText("" + info.getAddress());
        wzPlace.setText(info.getCityName()+info.getAddress());
        wzAct.setText(info.getBehavior());
        wzZhinajin.setText("￥" + info.getZhinajin());
        wzService.setText("￥" + info.getServiceFee());
        wzKoufen.setText("扣分：" + info.getDeductPoint() + "       罚款：￥" + info.getFine());
        // A missing or empty service fee or late fee counts as 0. Otherwise the three fee strings
        // must parse as numbers: a null fine or a non-numeric value throws here, after the text
        // fields above are already set. For example, fee "10", late fee "5.5" and fine "200" give
        // a total of 215.5.
        double fuwufei = StringUtil.isEmpty(info.getServiceFee()) ? 0 : Double.parseDouble(info.getServiceFee()); //服务费
        double zhinajin = StringUtil.isEmpty(info.getZhinajin()) ? 0 : Double.parseDouble(info.getZhinajin());  //滞纳金
        double fakuan = Double.parseDouble(info.getFine());  //罚款
        // Summing BigDecimal.valueOf of each parsed double adds their decimal forms exactly: 0.1 +
        // 0.2 gives 0.3 rather than 0.30000000000000004. The result goes back to a double and is
        // later sent on as the price.
        total = BigDecimal.valueOf(fuwufei).add(BigDecimal.valueOf(zhinajin)).add(BigDecimal.valueOf(fakuan)).doubleValue();
        wzTotalMoney.setText("合计: ￥" + total);
        moneyAll.setText("总计: ￥" + total);
    }

    /**
     * Holds the last successful confirm reply parsed in onSucceed. Its data is passed on to the
     * next screen.
     */
    private WzConfirmOrderBean bean;

    /**
     * Set only by setInfo and stays 0.0 until then. It is turned into the price string handed to
     * PayAct or UploadDocumentsAct.
     */
    private double total;

    /**
     * The view binding routes clicks on both views here. Back closes the screen, and the confirm
     * view starts the order request.
     */
    @OnClick({R.id.ic_back, R.id.recharge})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.recharge: //确认提交订单
                if (info != null) {
                    // Violations the server marks as not handleable are refused locally, so no
                    // request is sent for them.
                    if (info.isCanHandle()){
                        callConfirmHttp();
                    }else {
                        AppTools.toast("该订单暂不支持支付，如有疑问，请咨询客服");
                    }
                }else {
                    AppTools.toast("系统异常，请重新登陆尝试");
                }
                break;
        }
    }

    /**
     * Receives replies to callConfirmHttp. onStart does nothing, so there is no local progress
     * state to reset on success or failure.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("查询违章车辆", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0://查询违章服务
                    // Only a body code of 200 counts as success. optInt returns 0 when "code" is
                    // missing, so a reply without it falls through to the message toast.
                    if (jsonObject.optInt("code") == 200) {
                        bean = gson.fromJson(jsonObject.toString(),WzConfirmOrderBean.class);
                        // A null or empty files value means no documents are required, so the user
                        // goes straight to payment. Otherwise the violation, the order data and
                        // the price go to the upload screen.
                        if (StringUtil.isEmpty(info.getFiles())){//不需要材料 直接提交订单
                            WeiZhangOrderInfo orderInfo = new WeiZhangOrderInfo();
                            // The price is the double written as text, so a total of 215.5 becomes
                            // "215.5" and 200 becomes "200.0".
                            orderInfo.setPrice(total+"");
                            orderInfo.setOrderno(bean.getData().getOrderno());
                            Intent intent = new Intent();
                            intent.putExtra("weizhang_order",orderInfo);
                            ActivityUtils.push(MyTrafficVQApplyOrderAct.this,PayAct.class,intent);
                        }else {//需要提交材料
                            Intent intent = new Intent();
                            intent.putExtra("wzInfo",info);
                            intent.putExtra("confirmOrderBean",bean.getData());
                            intent.putExtra("price",total+"");
                            ActivityUtils.push(MyTrafficVQApplyOrderAct.this,UploadDocumentsAct.class,intent);
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A network failure only shows the exception message. info and total stay unchanged,
            // so the user can tap confirm again.
            AppTools.toast(exception.getMessage());
        }
    };
}
