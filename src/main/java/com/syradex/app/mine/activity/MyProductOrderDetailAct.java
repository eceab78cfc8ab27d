/*
 * Shows one order's details to a seller. onCreate reads the integer extra "id", relabels the
 * bottom button as a ship action and hides the cancel button, then callHttp posts that id as
 * order_id. The reply arrives in objectListener. On code 10000 it parses the JSON with Gson into
 * info, fills the text views through setInfo, copies the goods into list and rebuilds the recycler
 * through initRecycler. info, order_info and list are written only in that success path, so they
 * stay null or empty until a reply lands. Clicks on the bound views go through onViewClicked.
 */
package com.syradex.app.mine.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.MyOrderDetailBean;
import com.syradex.app.bean.StoreOrderListBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.store.activity.FaHuoActivity;
import com.syradex.app.utils.AppTools;
import com.syradex.app.view.adapter.ShopOrderChildAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import qiu.niorgai.StatusBarCompat;

/**
 * Description:我的商品订单详情
 */

public class MyProductOrderDetailAct extends BaseActivity {


    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    ImageView icBack;
    @BindView(R.id.kanjia_record)
    TextView kanjiaRecord;
    @BindView(R.id.order_status_txt)
    TextView orderStatusTxt;
    @BindView(R.id.order_intro)
    TextView orderIntro;
    @BindView(R.id.order_state_icon)
    ImageView orderStateIcon;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.lg_icon)
    ImageView lgIcon;
    @BindView(R.id.logistics_content)
    TextView logisticsContent;
    @BindView(R.id.logistics_time)
    TextView logisticsTime;
    @BindView(R.id.logistics_view)
    RelativeLayout logisticsView;
    @BindView(R.id.shipping_contract_name)
    TextView shippingContractName;
    @BindView(R.id.shipping_contract_phone)
    TextView shippingContractPhone;
    @BindView(R.id.shipping_address_txt)
    TextView shippingAddressTxt;
    @BindView(R.id.recycler_view)
    SuperRecyclerView recycler_view;
    @BindView(R.id.total_money)
    TextView totalMoney;
    @BindView(R.id.posage_money)
    TextView posageMoney;
    @BindView(R.id.youhui_price)
    TextView youhuiPrice;
    @BindView(R.id.buy_cpupon)
    TextView buyCpupon;
    @BindView(R.id.wait_pay_money)
    TextView waitPayMoney;
    @BindView(R.id.order_num)
    TextView orderNum;
    @BindView(R.id.order_create_time)
    TextView orderCreateTime;
    @BindView(R.id.pay_time)
    TextView payTime;
    @BindView(R.id.cancel_order_btn)
    TextView cancelOrderBtn;
    @BindView(R.id.pay_btn)
    TextView payBtn;
    @BindView(R.id.pay_type)
    TextView pay_type;

    /**
     * Order id from the launching intent, sent to the server as order_id; it is 0 when the extra
     * "id" is absent.
     */
    private int id;
    private ShopOrderChildAdapter adapter;
    private MyOrderDetailBean info;
    /**
     * Goods from the last successful reply. It is replaced only when the reply holds a non-empty
     * goods list; otherwise earlier contents stay.
     */
    List<MyOrderDetailBean.ResultBean.OrderInfoBean.GoodsListBean> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_order_detail);
        // Views must be bound before any of them is touched below; this call fills every @BindView
        // field and wires the click handlers.
        ButterKnife.bind(this);
        // From Android M (API 23) the two-argument overload is used; older versions call the
        // one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarCompat.translucentStatusBar(this, true);
        } else {
            StatusBarCompat.translucentStatusBar(this);
        }
        titleName.setText("订单详情");
        payBtn.setText("发货");
        cancelOrderBtn.setVisibility(View.GONE);
        id = getIntent().getIntExtra("id", 0);

        callHttp();

    }

    private void callHttp() {

        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellerorder/order_info", RequestMethod.POST);
        request.add("order_id", id);
        // what 0 tags this request, and onSucceed handles only what 0, so any other request added
        // here needs its own case there.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    private void initRecycler() {
        // ShopOrderChildAdapter takes store-order goods beans, so each detail goods item is copied
        // field by field: count, name, price, 240 image URL, order id and goods id. Fields not
        // copied keep their defaults, and an empty list gives zero rows.
        List<StoreOrderListBean.ResultBean.OrderListBean.GoodsListBean> beansList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            StoreOrderListBean.ResultBean.OrderListBean.GoodsListBean listBean = new StoreOrderListBean.ResultBean.OrderListBean.GoodsListBean();
            listBean.setGoods_num(list.get(i).getGoods_num());
            listBean.setGoods_name(list.get(i).getGoods_name());
            listBean.setGoods_price(list.get(i).getGoods_price());
            listBean.setImage_240_url(list.get(i).getImage_240_url());
            listBean.setOrder_id(list.get(i).getOrder_id());
            listBean.setGoods_id(list.get(i).getGoods_id());
            beansList.add(listBean);
        }
        // A new adapter and layout manager are set on every call, so each successful reply
        // replaces the recycler contents instead of appending to them.
        adapter = new ShopOrderChildAdapter(this, beansList);
        recycler_view.setLayoutManager(new LinearLayoutManager(this));
        recycler_view.setRefreshEnabled(false);
        recycler_view.setLoadMoreEnabled(false);
        recycler_view.setAdapter(adapter);
    }


    /**
     * Order part of the last parsed reply, cached by setInfo.
     */
    private MyOrderDetailBean.ResultBean.OrderInfoBean order_info;

    private void setInfo() {
        // info and its result must be non-null here. When order_info is missing, no view is
        // changed and earlier text stays.
        if (info.getResult().getOrder_info() != null) {
            order_info = info.getResult().getOrder_info();
            orderStatusTxt.setText(order_info.getState_desc());
            // The receiver name comes from extend_order_common, while phone and address come from
            // its reciver_info, so all three are set only when both objects are present.
            if (order_info.getExtend_order_common() != null && order_info.getExtend_order_common().getReciver_info() != null) {
                shippingContractName.setText(order_info.getExtend_order_common().getReciver_name());
                shippingContractPhone.setText(order_info.getExtend_order_common().getReciver_info().getPhone());
                shippingAddressTxt.setText("收货地址:" + order_info.getExtend_order_common().getReciver_info().getAddress());
            }
            // Amounts are shown as returned with a ￥ prefix; for example, a shipping fee of 12.50
            // shows as ￥12.50. Total and amount to pay both show order_amount.
            posageMoney.setText("￥" + order_info.getShipping_fee());
            totalMoney.setText("￥" + order_info.getOrder_amount());
            orderNum.setText("订单编号：" + order_info.getOrder_sn());
            orderCreateTime.setText("下单时间：" + order_info.getAdd_time());
            waitPayMoney.setText("￥" + order_info.getOrder_amount());
            payTime.setText("支付时间：" + order_info.getPayment_time());
            pay_type.setText(order_info.getPayment_name());
        }
    }


    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {

            JSONObject jsonObject = response.get();
            Log.e("订单详情:", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // 10000 is the only success code; any other code shows the server's message
                    // field as a toast.
                    if (jsonObject.optInt("code") == 10000) {
                        info = gson.fromJson(jsonObject.toString(), MyOrderDetailBean.class);
                        if (info != null) {
                            setInfo();
                            // Each link of the chain is checked, so a reply without goods leaves
                            // list as it was.
                            if (info.getResult().getOrder_info() != null && info.getResult().getOrder_info().getGoods_list() != null
                                    && info.getResult().getOrder_info().getGoods_list().size() > 0) {
                                list.clear();
                                list.addAll(info.getResult().getOrder_info().getGoods_list());
                            }
                            // Runs even when no goods came back, so the recycler then shows
                            // whatever list already holds.
                            initRecycler();
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // On network or request failure, only the exception message is shown; no view changes.
            AppTools.toast(exception.getMessage());
        }
    };

    @OnClick({R.id.kanjia_record, R.id.ic_back, R.id.logistics_view, R.id.pay_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The button relabeled in onCreate opens FaHuoActivity through ActivityUtils.push.
            case R.id.pay_btn:
                //发货
                ActivityUtils.push(this, FaHuoActivity.class);
                break;
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            // Clicks on the logistics row are received but do nothing.
            case R.id.logistics_view:
                break;
            case R.id.kanjia_record:
                // info is null until a reply is parsed, so this toast shows when the click comes
                // before that or after a failed request.
                if (info == null) {
                    AppTools.toast("系统异常，请重新登录尝试");
                }
                break;
        }
    }

}
