/*
 * Shows one oil-card receive order. onCreate reads the order id and type from the launching
 * Intent, and callHttp posts a detail request whose reply reaches objectListener under request
 * code 0. That reply is parsed by Gson into info, and setInfo copies its fields into the bound
 * views and picks the action buttons from the order status. Clicks go through onViewClicked, and
 * the status button opens initDialog. The dialog's confirm handler posts a cancel (code 1) or
 * delete (code 3) request to the same listener, or dials a stored service number, so every action
 * depends on info having loaded first.
 */
package com.syradex.app.view.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.bean.MyOilOrderDetailBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.lock.AppDialog;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.SPUtil;
import com.syradex.app.utils.StringUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

public class MyOilOrderDetailAct extends AppCompatActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.order_status_txt)
    TextView orderStatusTxt;
    @BindView(R.id.order_state_icon)
    ImageView orderStateIcon;
    @BindView(R.id.shipping_contract_name)
    TextView shippingContractName;
    @BindView(R.id.shipping_address_txt)
    TextView shippingAddressTxt;
    @BindView(R.id.oid_icon)
    ImageView oidIcon;
    @BindView(R.id.oid_name)
    TextView oidName;
    @BindView(R.id.oil_num)
    TextView oilNum;
    @BindView(R.id.product_icon)
    ImageView productIcon;
    @BindView(R.id.product_name)
    TextView productName;
    @BindView(R.id.oil_price)
    TextView oilPrice;
    @BindView(R.id.product_jifen_count)
    TextView productJifenCount;
    @BindView(R.id.product_spec)
    TextView productSpec;
    @BindView(R.id.package_price)
    TextView packagePrice;
    @BindView(R.id.card_postage_price)
    TextView cardPostagePrice;
    @BindView(R.id.wait_pay_money)
    TextView waitPayMoney;
    @BindView(R.id.order_number)
    TextView orderNumber;
    @BindView(R.id.copy_btn)
    TextView copyBtn;
    @BindView(R.id.order_time)
    TextView orderTime;
    @BindView(R.id.delivery_time)
    TextView deliveryTime;
    @BindView(R.id.express_number)
    TextView expressNumber;
    @BindView(R.id.cancel_order_btn)
    TextView cancelOrderBtn;
    @BindView(R.id.pay_btn)
    TextView pay_btn;
    @BindView(R.id.coupon_price)
    TextView coupon_price;
    @BindView(R.id.yunfei_view)
    LinearLayout yunfei_view;

    @BindView(R.id.package_detail_txt)
    TextView packageDetailTxt;
    @BindView(R.id.title_intro)
    TextView title_intro;
    @BindView(R.id.package_detail_view)
    LinearLayout packageDetailView;


    /**
     * Order id from the "id" extra, 0 when absent; sent as "id" in the detail request.
     */
    private int id;
    /**
     * Not assigned anywhere in this class, so it holds 0 when sent as the cancel request's
     * "status" parameter.
     */
    private int status;
    /**
     * From the "type" extra, 0 when absent. A value of 1 hides the postage row, and the value is
     * passed back as "orderType" when returning to the order list.
     */
    private int type;
    private int statusType;
    /**
     * Null until the first code-200 detail reply. Every click handler that reads order data checks
     * it and its data part first.
     */
    private MyOilOrderDetailBean info;
    /**
     * Replaced on each initDialog call; both dialog listeners dismiss whatever instance this field
     * holds when they are clicked.
     */
    private AppDialog hintDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be inflated before ButterKnife.bind, because binding looks the views up
        // in it; binding earlier would fail on the required views.
        setContentView(R.layout.activity_my_oil_order_detail);
        ButterKnife.bind(this);

        titleName.setText("订单详情");
        // The package detail row is made visible for every order, before any data arrives.
        packageDetailView.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        // If extras are missing, id and type stay 0, and the detail request then asks for id 0.
        if (null != intent) {
            id = intent.getIntExtra("id", 0);
            type = intent.getIntExtra("type", 0);
        }

        // Only one request is sent per creation. The views are filled asynchronously once the
        // reply comes back.
        callHttp();
    }

    private void callHttp() {
        // The request is sent only when a user info bean exists. Otherwise only a toast appears
        // and info stays null, so the action buttons later show the error toast.
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/user/receive_details", RequestMethod.POST);
            request.add("id", id);
            request.add("token", SharedInfo.getInstance().gettToken());
            // Request code 0 routes the reply to the detail branch of objectListener.
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
        } else {
            AppTools.toast("您尚未登录，请先登录");
        }
    }

    /**
     * Shared by the detail, cancel and delete requests. The code passed to CallServer selects the
     * branch: 0 for detail, 1 for cancel, 3 for delete. Any other code passes through the switch
     * without action.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {

        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {

            JSONObject jsonObject = response.get();

            // Logs the full reply at error level, whatever its code.
            Log.e("订单详情:", jsonObject.toString());

            Gson gson = new Gson();

            switch (what) {
                case 0: // order details
                    // Only code 200 is parsed. Any other code toasts the server's message and
                    // leaves any earlier info untouched.
                    if (jsonObject.optInt("code") == 200) {
                        // Gson maps the whole reply, including code and message, onto the bean.
                        // setInfo runs only when the data part is present.
                        info = gson.fromJson(jsonObject.toString(), MyOilOrderDetailBean.class);
                        if (info.getData() != null) {
                            setInfo();
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;

                case 1: // cancel order
                    // On success the order list opens with the current type as "orderType". The
                    // server message is toasted in either case.
                    if (jsonObject.optInt("code") == 200) {
                        ActivityUtils.push(MyOilOrderDetailAct.this, MyOilCardOrderListAct.class, new Intent().putExtra("orderType", type).putExtra("title", "油卡领取订单"));
                    }
                    AppTools.toast(jsonObject.optString("message"));
                    break;
                case 3: // delete order
                    // Same handling as cancel: on success the list opens again, and the message is
                    // always shown.
                    if (jsonObject.optInt("code") == 200) {
                        ActivityUtils.push(MyOilOrderDetailAct.this, MyOilCardOrderListAct.class, new Intent().putExtra("orderType", type).putExtra("title", "油卡领取订单"));
                    }
                    AppTools.toast(jsonObject.optString("message"));
                    break;

            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Any network or parse failure only shows the exception's message.
            AppTools.toast(exception.getMessage());
        }
    };

    /**
     * Requires info and info.getData() to be non-null; the only caller checks both.
     */
    private void setInfo() {
        orderStatusTxt.setText(info.getData().getStatus_text());

        // The oil name and name are joined with no separator.
        oidName.setText(info.getData().getOil_name() + info.getData().getName());
        oilNum.setText("油卡卡号：" + info.getData().getOil_no());
        productName.setText(info.getData().getContent());
        // Each amount is shown as the currency sign followed by the getter's value, unformatted.
        oilPrice.setText("￥" + info.getData().getAmount());

        waitPayMoney.setText("￥" + info.getData().getMoney());
        packagePrice.setText("￥" + info.getData().getPrice());

        title_intro.setText(info.getData().getTitle());

        // Only type 1 hides the postage row; any other type, including the default 0, shows it.
        // The postage text is filled either way.
        if (type == 1) {
            yunfei_view.setVisibility(View.GONE);
        } else {
            yunfei_view.setVisibility(View.VISIBLE);
        }
        cardPostagePrice.setText("￥" + info.getData().getPostage());


        orderNumber.setText(info.getData().getOrderno());
        orderTime.setText(info.getData().getOrder_time());

        // Sets the button for statuses 0 and 1 and hides it otherwise. The chain below then runs
        // for statuses 0–4 and sets the final label, so status 1 ends with the service-contact
        // label. For statuses outside 0–4 the button stays hidden and pay_btn keeps its layout
        // visibility.
        if (info.getData().getStatus() == 0) {
            cancelOrderBtn.setVisibility(View.VISIBLE);
            cancelOrderBtn.setText("取消订单");
        } else if (info.getData().getStatus() == 1) {
            cancelOrderBtn.setVisibility(View.VISIBLE);
            cancelOrderBtn.setText("确认收货");
        } else {
            cancelOrderBtn.setVisibility(View.GONE);
        }

        // Only status 0 shows the pay button. Status 1 offers customer service, and statuses 2, 3
        // and 4 offer deletion.
        if (info.getData().getStatus() == 0) {
            pay_btn.setVisibility(View.VISIBLE);
            cancelOrderBtn.setVisibility(View.VISIBLE);
            cancelOrderBtn.setText("取消订单");
        } else if (info.getData().getStatus() == 1) {
            pay_btn.setVisibility(View.GONE);
            cancelOrderBtn.setVisibility(View.VISIBLE);
            cancelOrderBtn.setText("客服");
        } else if (info.getData().getStatus() == 2) {
            pay_btn.setVisibility(View.GONE);
            cancelOrderBtn.setVisibility(View.VISIBLE);
            cancelOrderBtn.setText("删除订单");
        } else if (info.getData().getStatus() == 3) {
            pay_btn.setVisibility(View.GONE);
            cancelOrderBtn.setVisibility(View.VISIBLE);
            cancelOrderBtn.setText("删除订单");
        } else if (info.getData().getStatus() == 4) {
            pay_btn.setVisibility(View.GONE);
            cancelOrderBtn.setVisibility(View.VISIBLE);
            cancelOrderBtn.setText("删除订单");
        }
        // The no-coupon text is shown when the coupon is empty or exactly "0". Any other value
        // gets the currency sign, e.g. "5" becomes "￥5".
        if (!StringUtil.isEmpty(info.getData().getCoupon())){
            if (info.getData().getCoupon().equals("0")){
                coupon_price.setText("无");
            }else{
                coupon_price.setText("￥"+info.getData().getCoupon());
            }
        }else {
            coupon_price.setText("无");
        }
        // Shows the same content string that productName shows.
        packageDetailTxt.setText(info.getData().getContent());
    }

    /**
     * One handler serves all five clickable views; ButterKnife wires the listeners at bind time.
     */
    @OnClick({R.id.ic_back, R.id.copy_btn, R.id.cancel_order_btn, R.id.pay_btn, R.id.package_detail_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.copy_btn:
                // Copies whatever the order number view currently shows, so before the detail
                // loads it copies the layout's initial text.
                ClipData myClip = ClipData.newPlainText("text", orderNumber.getText().toString());
                ClipboardManager myClipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                myClipboard.setPrimaryClip(myClip);
                AppTools.toast("复制成功");
                break;

            case R.id.cancel_order_btn:
                // The hint passed here is replaced inside initDialog for statuses 0–4.
                if (info != null && info.getData() != null) {
                    initDialog(1, "确定取消该订单吗", "确定");
                } else {
                    AppTools.toast("系统异常，请重新登陆尝试");
                }

                break;

            case R.id.pay_btn:
                if (info != null && info.getData() != null) {
                    Intent intent = new Intent();
                    intent.putExtra("orderno", info.getData().getOrderno());
                    // The price goes to PayAct as a String, built by concatenating with an empty
                    // string.
                    intent.putExtra("price", "" + info.getData().getPrice());
                    ActivityUtils.push(this, PayAct.class, intent);
                } else {
                    AppTools.toast("系统异常，请重新登陆尝试");
                }

                break;
            case R.id.package_detail_view:
                if (info != null && info.getData() != null) {
                    Intent intentT = new Intent();
                    // Opens the second detail screen with the order's oid and a fixed type of 2.
                    intentT.putExtra("id", info.getData().getOid());
                    intentT.putExtra("type", 2);
                    ActivityUtils.push(this, MyOilCardOrderDetail2Act.class, intentT);
                } else {
                    AppTools.toast("系统异常，请重新登陆尝试");
                }
                break;
        }
    }

    // Title, hint and confirm action depend on the order status
    private void initDialog(final int type, CharSequence hint, CharSequence ensuere) {
        // Builds a new dialog on every click rather than reusing an earlier one.
        hintDialog = new AppDialog(this, R.style.dialog_style);
        // Captured as a final value, so the confirm handler acts on the status the dialog was
        // opened with.
        final int states = info.getData().getStatus();
        // For a status outside 0–4 the title stays empty and the caller's hint is kept. Confirming
        // then only dismisses the dialog.
        String title = "";
        if (states == 0) {
            title = "取消订单";
            hint = "确定取消该订单吗？";
        } else if (states == 1) {
            title = "客服电话";
            hint = "是否要拨打客服电话？";
        } else if (states == 2) {
            title = "删除订单";
            hint = "确定删除该订单吗？";
        } else if (states == 3) {
            title = "删除订单";
            hint = "确定删除该订单吗？";
        } else if (states == 4) {
            title = "删除订单";
            hint = "确定删除该订单吗？";
        }
        hintDialog.setDialogTitle(title);
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
                // The type parameter hides the field of the same name. The only caller passes 1,
                // so this branch always runs.
                if (type == 1) {
                    if (states == 0) {
                        // The cancel request uses code 1 and sends the status field plus the
                        // order's type and id taken from info.
                        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/order/cancel_order", RequestMethod.POST);
                        request.add("token", SharedInfo.getInstance().gettToken());
                        request.add("status", status);
                        request.add("type",info.getData().getType());
                        request.add("id", info.getData().getId());
                        CallServer.getRequestInstance().add(MyOilOrderDetailAct.this, 1, request, objectListener, true, true);
                    } else if (states == 1) {
                        // call customer service
                        String kefu_phone = (String) SPUtil.get(MyOilOrderDetailAct.this, "kefu_phone","");
                        // The service number is read from SPUtil under "kefu_phone" with an empty
                        // default. When it is empty a toast appears instead of a call.
                        if (!StringUtil.isEmpty(kefu_phone)) {
                            AppTools.callTel(MyOilOrderDetailAct.this, kefu_phone);
                        } else {
                            AppTools.toast("暂无客服电话");
                        }
                    } else if (states == 2) {
                        //删除订单
                        deleteOrderHttp();
                    } else if (states == 3) {
                        // Statuses 2, 3 and 4 all lead to the same delete request.
                        deleteOrderHttp();
                    } else if (states == 4) {
                        deleteOrderHttp();
                    }
                }
            }
        }, ensuere);
        // The cancel button only dismisses the dialog; its label comes from a string resource.
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));
    }

    /**
     * Sends the delete request with code 3. It reads info.getData() without a check, which is safe
     * only because the dialog that calls it is opened after that check.
     */
    private void deleteOrderHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/order/delete_order", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("type", info.getData().getType());
        request.add("id", info.getData().getId());
        CallServer.getRequestInstance().add(this, 3, request, objectListener, true, true);
    }

}
