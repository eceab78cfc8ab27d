/*
 * Shows one store order's buyer, address and goods, lets the seller pick an express company and
 * enter a tracking number, and submits the shipment. onCreate reads order_id from the intent, sets
 * up the goods list, then posts a request for the order's shipping info. The shared objectListener
 * handles both that reply and the later shipment reply, telling them apart by the what code. The
 * first reply fills shipmentBean, the spinner and the goods list. fahuo reads shipmentBean and
 * selectedExpress, which are only set after that reply and a spinner choice. When shipment
 * succeeds, the activity posts an EventBus event and closes.
 */
package com.syradex.app.store.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.ShipmentBean;
import com.syradex.app.bean.StoreOrderListBean;
import com.syradex.app.lock.AppDialog;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.CommonAdapterForSuper;
import com.syradex.app.utils.ToastUtils;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.angmarch.views.NiceSpinner;
import org.angmarch.views.OnSpinnerItemSelectedListener;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class ShipmentActivity extends BaseActivity {


    /**
     * Request codes given to CallServer and handed back as what in objectListener, where they
     * choose which reply branch runs.
     */
    private static final int 获取数据 = 206;
    private static final int 发货 = 322;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.tv_customer_tel)
    TextView tvCustomerTel;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * onSucceed refreshes the goods by clearing and refilling mGoods, the list passed to this
     * adapter, and then notifying it.
     */
    CommonAdapterForSuper<ShipmentBean.ResultBean.OrderInfoBean.ExtendOrderGoodsBean> adapter;
    List<ShipmentBean.ResultBean.OrderInfoBean.ExtendOrderGoodsBean> mGoods = new ArrayList<>();
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.et_express)
    EditText et_express;
    @BindView(R.id.et_remarks)
    EditText et_remarks;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    StoreOrderListBean.ResultBean.OrderListBean bean;
    @BindView(R.id.nice_spinner)
    NiceSpinner nice_spinner;
    /**
     * Spinner labels with a prompt at index 0; express_list holds the matching companies shifted
     * by one, so label i+1 belongs to express_list entry i.
     */
    List<String> express_strs = new ArrayList<>();
    List<ShipmentBean.ResultBean.MyExpressListBean> express_list = new ArrayList<>();
    private String order_id;
    private AppDialog hintDialog;
    ShipmentBean shipmentBean;
    /**
     * Null when the prompt is selected or nothing has been picked yet; fahuo then sends 0 as the
     * express id.
     */
    ShipmentBean.ResultBean.MyExpressListBean selectedExpress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shipment);
        ButterKnife.bind(this);
        titleName.setText("发货详情");
        order_id = getIntent().getStringExtra("order_id");
        initRecy();
        getData();
    }

    private void initRecy() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new CommonAdapterForSuper<ShipmentBean.ResultBean.OrderInfoBean.ExtendOrderGoodsBean>(this, mGoods, R.layout.item_shipment) {
            @Override
            protected void convert(BaseViewHolder holder, ShipmentBean.ResultBean.OrderInfoBean.ExtendOrderGoodsBean extendOrderGoodsBean, int position) {
                ImageView iv_product_img = holder.getView(R.id.iv_product_img);
                TextView tv_product_name = holder.getView(R.id.tv_product_name);
                TextView tv_specification = holder.getView(R.id.tv_specification);
                TextView tv_price = holder.getView(R.id.tv_price);
                TextView tv_num = holder.getView(R.id.tv_num);
                // Loads the goods image asynchronously and shows nodata_img if loading fails.
                Glide.with(ShipmentActivity.this)
                        .load(extendOrderGoodsBean.getGoods_image())
                        .error(R.mipmap.nodata_img)
                        .into(iv_product_img);
                tv_product_name.setText(extendOrderGoodsBean.getGoods_name());
                tv_specification.setText(extendOrderGoodsBean.getGoods_spec());
                tv_price.setText(extendOrderGoodsBean.getGoods_price());
                // Prefixes the quantity, so a goods_num of 3 displays as "×3".
                tv_num.setText("×" + extendOrderGoodsBean.getGoods_num());
            }
        };
        recyclerView.setAdapter(adapter);

    }

    private void getData() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.mall-backend.example/api/Sellermobileorders/sendInfo", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("order_id", order_id);
        // Tagged with 获取数据 so that objectListener sends the reply to the branch that fills the
        // screen.
        CallServer.getRequestInstance().add(this, 获取数据, request, objectListener, true, true);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("我的订单", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 获取数据:
                    // 10000 is the success code for both requests; any other code shows the
                    // server's message field as a toast.
                    if (jsonObject.optInt("code") == 10000) {
                        shipmentBean = JSON.parseObject(jsonObject.toString(), ShipmentBean.class);

                        List<ShipmentBean.ResultBean.MyExpressListBean> my_express_list = shipmentBean.getResult().getMy_express_list();
                        initSpinner(my_express_list);
                        ShipmentBean.ResultBean.OrderInfoBean order_info = shipmentBean.getResult().getOrder_info();
                        ShipmentBean.ResultBean.OrderInfoBean.ExtendOrderCommonBean.ReciverInfoBean reciver_info = null;
                        // The receiver info sits two levels down, and each level is null-checked,
                        // so a partial order still shows whatever fields it has.
                        if (order_info != null && order_info.getExtend_order_common() != null) {
                            reciver_info = order_info.getExtend_order_common().getReciver_info();
                        }
                        if (order_info != null) {
                            tvCustomerName.setText(order_info.getBuyer_name());
                        }
                        if (reciver_info != null) {
                            tvCustomerTel.setText(reciver_info.getPhone());
                            tvAddress.setText(reciver_info.getAddress());
                        }
                        if (order_info != null) {
                            List<ShipmentBean.ResultBean.OrderInfoBean.ExtendOrderGoodsBean> extend_order_goods = order_info.getExtend_order_goods();
                            // Clearing first makes a repeated load replace the list instead of
                            // adding to it.
                            mGoods.clear();
                            mGoods.addAll(extend_order_goods);
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        ToastUtils.showShort(jsonObject.optString("message"));
                    }
                    break;
                case 发货:
                    if (jsonObject.optInt("code") == 10000) {
                        ToastUtils.showShort("操作成功");
                        // Posts "success" under the "Shipping" tag so that subscribers to that tag
                        // can react, then closes this screen.
                        EventBus.getDefault().post("success", "Shipping");
                        finish();
                    } else {
                        ToastUtils.showShort(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Shared by both requests, so a network failure on either one only shows the exception
            // message.
            AppTools.toast(exception.getMessage());
        }
    };

    private void initSpinner(List<ShipmentBean.ResultBean.MyExpressListBean> my_express_list) {
        // With a null list the spinner gets no data and selectedExpress stays null, so only the
        // no-logistics dialog path can ship.
        if (my_express_list != null) {
            express_list.clear();
            express_list.addAll(my_express_list);
            int size = my_express_list.size();
            express_strs.clear();
            for (int i = 0; i < size; i++) {
                express_strs.add(my_express_list.get(i).getExpress_name());
            }

            // The prompt is inserted after the names are built, so for companies A and B the
            // labels become [prompt, A, B], and choosing position 2 picks express_list entry 1,
            // which is B.
            express_strs.add(0, "选择快递公司");
            nice_spinner.attachDataSource(express_strs);

            nice_spinner.setOnSpinnerItemSelectedListener(new OnSpinnerItemSelectedListener() {
                @Override
                public void onItemSelected(NiceSpinner parent, View view, int position, long id) {
                    // position 0 is the placeholder entry, so the list is offset by one
                    if (position > 0) {
                        selectedExpress = express_list.get(position - 1);
                    } else {
                        selectedExpress = null;
                    }
                }
            });
        }
    }


    /**
     * ensuere is the confirm button text. Confirming dismisses the dialog and ships at once with
     * no further checks, and cancelling only dismisses it.
     */
    private void initDialog( CharSequence hint, CharSequence ensuere) {
        hintDialog = new AppDialog(this, R.style.dialog_style);
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
                fahuo();
            }
        }, ensuere);
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));
    }

    @OnClick({R.id.ic_back, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                this.finish();
                break;
            case R.id.tv_confirm:
                String express = et_express.getText().toString();
                // With neither a company nor a tracking number, the seller confirms shipping
                // without logistics, so fahuo sends express id 0 and an empty code. If only one of
                // the two is given, a toast is shown and nothing is sent. If both are given, the
                // shipment goes out directly.
                if (selectedExpress == null && TextUtils.isEmpty(express)) {
                    initDialog("无需物流服务!", "确认");
                    return;
                }
                if (selectedExpress == null) {
                    ToastUtils.showShort("请选择物流公司");
                    return;
                }
                if (TextUtils.isEmpty(express)) {
                    ToastUtils.showShort("请填写物流单号");
                    return;
                }
                fahuo();
                break;
        }
    }

    private void fahuo() {
        String express = et_express.getText().toString();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.mall-backend.example/api/Sellermobileorders/send", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("order_id", order_id);
        if (selectedExpress != null)
            request.add("shipping_express_id", selectedExpress.getExpress_id());
        else
            request.add("shipping_express_id", 0);
        request.add("deliver_explain", et_remarks.getText().toString());
        // A null result or daddress_info throws here and is caught, so the request still goes out,
        // just without daddress_id.
        try {
            request.add("daddress_id", shipmentBean.getResult().getDaddress_info().getDaddress_id());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The tracking text is read again at call time and is empty on the no-logistics path.
        request.add("shipping_code", express);
        // Tagged with 发货 so the reply reaches the branch that posts the event and finishes the
        // activity.
        CallServer.getRequestInstance().add(this, 发货, request, objectListener, true, true);
    }
}
