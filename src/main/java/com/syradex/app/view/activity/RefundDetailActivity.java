/*
 * Shows one refund request to the seller and lets them approve or refuse it. onCreate reads
 * refund_id and an optional goods parcel from the intent and fills the product header, then
 * getdata posts a detail request. One shared listener sends each reply to its handler by request
 * code (退款详情, 拒绝退货原因, 退款审核). The detail reply fills the label/value rows and the image list, wires
 * the approve and refuse buttons, and stores refund_type. Refusing first fetches reasons, shows a
 * single-choice dialog and then posts the decision; approving posts it from a confirm dialog, and
 * a successful decision reloads the detail.
 */
package com.syradex.app.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.tools.ScreenUtils;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.timmy.tdialog.TDialog;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.RefundDetailBean;
import com.syradex.app.bean.RefuseDialogBean;
import com.syradex.app.bean.RefuseReason;
import com.syradex.app.bean.StoreOrderListBean;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.CommonAdapterForSuper;
import com.syradex.app.utils.CornerTransform;
import com.syradex.app.utils.ToastUtils;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class RefundDetailActivity extends BaseActivity {

    private LinearLayout titleView;
    private LinearLayout icBack;
    private TextView titleName;
    private TextView finishBtn;
    private ImageView titleRightBtn2;
    private ImageView titleRightBtn;
    private ImageView ivProductImg;
    private TextView tvProductName;
    private TextView tvSpecName;
    private TextView tvPrice;
    TextView tvStatus;
    private RecyclerView rvRefundData;

    /**
     * Request code for the detail call; the listener's switch matches on it, so it must differ
     * from 拒绝退货原因 (602) and 退款审核 (633).
     */
    private static final int 退款详情 = 603;

    /**
     * Label/value rows for rvRefundData; the list is cleared and refilled in place on each detail
     * reply, because dataAdapter was built on this same list instance.
     */
    CommonAdapterForSuper<Pair<String, String>> dataAdapter;
    List<Pair<String, String>> datas = new ArrayList<>();
    /**
     * Read from the launching intent's "refund_id" extra and sent with all three requests; stays
     * null if the extra is absent.
     */
    private String refund_id;
    /**
     * Serves all three requests, with "what" being the code handed to CallServer; a reply whose
     * JSON code is not 10000 is dropped silently, except under 退款审核, where the server message is
     * toasted.
     */
    private HttpListener<JSONObject> listener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            switch (what) {
                case 退款详情:
                    if (jsonObject.optInt("code") == 10000) {
                        // gson comes from BaseActivity; the whole reply is parsed and only its
                        // result part is used.
                        RefundDetailBean refundDetailBean = gson.fromJson(jsonObject.toString(), RefundDetailBean.class);
                        RefundDetailBean.ResultBean result = refundDetailBean.getResult();
                        // With no result, nothing changes: rows, status and button handlers stay
                        // as they were.
                        if (result == null) return;
                        // Rows are rebuilt in a fixed order, so a repeated load replaces the five
                        // rows instead of appending to them.
                        datas.clear();
                        datas.add(new Pair<>("退款编号", result.getRefund().getRefund_sn()));
                        datas.add(new Pair<>("退款原因", result.getRefund().getReason_info()));
                        // The amount is shown with a yuan sign, e.g. refund_amount "12.50" becomes
                        // ￥12.50; the same raw string is passed to the confirm dialog.
                        datas.add(new Pair<>("退款金额", "￥" + result.getRefund().getRefund_amount()));
                        datas.add(new Pair<>("退款说明", result.getRefund().getBuyer_message()));
                        datas.add(new Pair<>("商家备注", result.getRefund().getSeller_message()));
                        dataAdapter.notifyDataSetChanged();
                        List<String> pic_list = result.getPic_list();
                        // The image section shows only when pic_list has at least one URL;
                        // otherwise the hint and the list are both hidden, so a reload without
                        // pictures hides a section shown earlier.
                        if (pic_list != null&&pic_list.size()>0) {
                            tv_refund_hint.setVisibility(View.VISIBLE);
                            rvRefundImgs.setVisibility(View.VISIBLE);
                            imgDatas.clear();
                            imgDatas.addAll(pic_list);
                            imgAdapter.notifyDataSetChanged();
                        }else{
                            tv_refund_hint.setVisibility(View.GONE);
                            rvRefundImgs.setVisibility(View.GONE);
                        }
                        // Handlers are reattached on every detail reply. Refusing asks the server
                        // for reasons first, and the dialog opens only when that reply arrives.
                        tvRefuseRefund.setOnClickListener(v -> {
                            getReason();
                        });
                        tvConfirmRefund.setOnClickListener(v -> {
                            // The lambda captures this reply's result, so the confirm dialog shows
                            // the amount from the latest load.
                            initConfirmDialog(result.getRefund().getRefund_amount());
                        });

                        // seller_state 1 is the only case that shows the bottom approve/refuse
                        // bar; any other state hides it and shows a status label instead.
                        if (1 == result.getRefund().getSeller_state()) {
                            rl_bottom.setVisibility(View.VISIBLE);
                            tvStatus.setText("等待商家同意");
                        } else {
                            rl_bottom.setVisibility(View.GONE);
                            String state_text;
                            if (result.getRefund().getSeller_state() == 1) {
                                state_text = "待处理";
                            } else if (result.getRefund().getSeller_state() == 3) {
                                state_text = "已拒绝";
                            } else if(result.getRefund().getRefund_state() == 3) {
                                state_text = "已完成";
                            }else{
                              state_text = "处理中";
                            }
                            tvStatus.setText(state_text);
                        }

                        // Kept for refuseRefund, which sends it back with the decision; it is 0
                        // until the first detail reply sets it.
                        refund_type = result.getRefund().getRefund_type();

                    }
                    break;
                case 拒绝退货原因:
                    // The reasons reply opens the refusal dialog only when its result list is
                    // present.
                    if (jsonObject.optInt("code") == 10000) {
                        RefuseReason refuseReason = gson.fromJson(jsonObject.toString(), RefuseReason.class);
                        List<String> result = refuseReason.getResult();
                        if (result != null)
                            initReasonDialog(result);

                    }

                    break;
                case 退款审核:

                    // On success the detail is fetched again, so the status and the bottom bar
                    // show the new state.
                    if (jsonObject.optInt("code") == 10000) {
                        getdata();
                        ToastUtils.showShort("操作成功");
                    }else{
                        ToastUtils.showShort(jsonObject.optString("message"));
                    }

                    break;
            }
        }

        // Failures of all three requests are ignored: no toast and no retry.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };
    /**
     * Backs the refusal dialog and is rebuilt from each reasons reply; each entry pairs a reason
     * text (first) with a checked flag (second).
     */
    private CommonAdapterForSuper<RefuseDialogBean> dialogAdapter;
    List<RefuseDialogBean> dialogDatas = new ArrayList<>();

    /**
     * Holds the dialog currently shown, so its own button handlers can dismiss it.
     */
    private TDialog dialog;

    TextView tvRefuseRefund;
    TextView tvConfirmRefund;
    int refund_type;
    RelativeLayout rl_bottom;
    RecyclerView rvRefundImgs;
    TextView tv_refund_hint;

    private TDialog confirmDialog;

    /**
     * Builds and shows a new approval dialog on each call. Confirm dismisses it and posts the
     * decision with seller_state 2; cancel only dismisses it.
     */
    final void initConfirmDialog(String amount) {
        View inflate = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.confirm_refund_dialog, null, false);

        TextView tv_amount = (TextView) inflate.findViewById(R.id.tv_amount);
        TextView tv_cancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView) inflate.findViewById(R.id.tv_confirm);

        tv_cancel.setOnClickListener(v -> {
            if (confirmDialog != null) {
                confirmDialog.dismiss();
            }
        });
        tv_amount.setText("￥" + amount);
        tv_confirm.setOnClickListener(v -> {
            if (confirmDialog != null) {
                confirmDialog.dismiss();
            }
            refuseRefund("同意",2);
        });

        // The width is 85% of the screen width, and touches outside do not close the dialog.
        confirmDialog =  new TDialog.Builder(getSupportFragmentManager())
                .setDialogView(inflate)
                .setScreenWidthAspect(this, 0.85f)
                .setGravity(Gravity.CENTER)
                .setCancelableOutside(false)
                .create();
        confirmDialog.show();
    }

    final void initReasonDialog(List<String> result) {

        // Every reason starts unchecked, so the dialog always opens with no choice made.
        int size = result.size();
        dialogDatas.clear();
        for (int i = 0; i < size; i++) {
            dialogDatas.add(new RefuseDialogBean(result.get(i), false));
        }
        View inflate = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.refuse_dialog, null, false);
        RecyclerView rv_reasons = (RecyclerView) inflate.findViewById(R.id.rv_reasons);
        TextView tv_cancel = (TextView) inflate.findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView) inflate.findViewById(R.id.tv_confirm);
        EditText et_reason = (EditText) inflate.findViewById(R.id.et_reason);
        tv_cancel.setOnClickListener(v -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });

        rv_reasons.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        dialogAdapter = new CommonAdapterForSuper<RefuseDialogBean>(this, dialogDatas, R.layout.item_refuse_dialog) {
            @Override
            protected void convert(BaseViewHolder holder, RefuseDialogBean item, int position) {
                CheckBox cb_item = (CheckBox) holder.getView(R.id.cb_item);
                cb_item.setText(item.first);
                cb_item.setChecked(item.second);
                // A click clears every flag and then sets this one, so at most one reason is
                // checked; notifyDataSetChanged redraws the other boxes unchecked. The free-text
                // field shows only while the 其他 entry is chosen.
                cb_item.setOnClickListener(v -> {
                    int size = dialogDatas.size();
                    for (int i = 0; i < size; i++) {
                        dialogDatas.get(i).second = false;
                    }
                    item.second = true;

                    notifyDataSetChanged();
                    if ("其他".equals(item.first)) {
                        et_reason.setVisibility(View.VISIBLE);
                    } else {
                        et_reason.setVisibility(View.GONE);
                    }
                });
            }
        };
        rv_reasons.setAdapter(dialogAdapter);

        // Confirm sends the first checked reason with seller_state 3. For 其他 the typed text is
        // sent, or the label itself if the field is empty. The dialog is dismissed before the
        // check, so with nothing chosen only the toast appears.
        tv_confirm.setOnClickListener(v -> {
            if (dialog != null) {
                dialog.dismiss();
            }
            int size1 = dialogDatas.size();
            for (int i = 0; i < size1; i++) {
                if (dialogDatas.get(i).second) {
                    if ("其他".equals(dialogDatas.get(i).first)) {
                        if (!TextUtils.isEmpty(et_reason.getText())) {
                            refuseRefund(et_reason.getText().toString(),3);
                        }else{
                            refuseRefund("其他",3);
                        }
                    }else{
                       refuseRefund(dialogDatas.get(i).first,3);
                    }
                    return;
                }
            }
            ToastUtils.showShort("请选择原因");
        });

        dialog = new TDialog.Builder(getSupportFragmentManager())
                .setDialogView(inflate)
                .setScreenWidthAspect(this, 0.85f)
                .setGravity(Gravity.CENTER)
                .setCancelableOutside(false)
                .create();
        dialog.show();

    }

    /**
     * Posts the seller's decision for refund_id under 退款审核. seller_state 2 comes from the approve
     * dialog and 3 from the refusal dialog, and first is sent as seller_message.
     */
    private void refuseRefund(String first,int seller_state) {

        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/Sellerrefund/edit", RequestMethod.POST);
        request.add("refund_id", refund_id);
        request.add("refund_type", refund_type);
        request.add("seller_message", first);
        request.add("seller_state", seller_state);
        CallServer.getRequestInstance().add(this, 退款审核, request, listener, true, false);
    }

    /**
     * Request codes for the reasons and decision calls, routed by the shared listener.
     */
    private static final int 拒绝退货原因 = 602;
    private static final int 退款审核 = 633;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_detaill);
        // initView must run before any view field is touched, including icBack just below.
        initView();
        icBack.setOnClickListener(v -> {
            this.finish();
        });

        Intent intent = getIntent();
        refund_id = intent.getStringExtra("refund_id");
        // goodinfo is optional; without it the product image, name and price keep their layout
        // defaults.
        StoreOrderListBean.ResultBean.OrderListBean.GoodsListBean goodinfo = intent.getParcelableExtra("goodinfo");
        if(goodinfo!=null){

        Glide.with(this).load(goodinfo.getImage_240_url()).error(R.mipmap.nodata_img).into(ivProductImg);
        tvProductName.setText(goodinfo.getGoods_name());
        // The price is shown with a yuan sign prefixed to goods_pay_price.
        tvPrice.setText("￥"+goodinfo.getGoods_pay_price());
        }
        getdata();
        rvRefundData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        dataAdapter = new CommonAdapterForSuper<Pair<String, String>>(this, datas, R.layout.item_refund_data) {
            @Override
            protected void convert(BaseViewHolder holder, Pair<String, String> item, int position) {
                ((TextView) holder.getView(R.id.tv_title)).setText(item.first);
                ((TextView) holder.getView(R.id.tv_value)).setText(item.second);
            }
        };

        rvRefundData.setAdapter(dataAdapter);
        // Binds imgDatas, which the detail reply refills in place.
        imgAdapter = new CommonAdapterForSuper<String>(this, imgDatas, R.layout.item_refund_img) {
            @Override
            protected void convert(BaseViewHolder holder, String item, int position) {
                ImageView iv_img = (ImageView) holder.getView(R.id.iv_img);
                // Each image gets corners rounded by 5dp converted to pixels, with a fallback
                // picture when loading fails.
                Glide.with(RefundDetailActivity.this).load(item)
                        .transform( new CornerTransform(RefundDetailActivity.this, ScreenUtils.dip2px(RefundDetailActivity.this, 5.0f)))
                        .error(R.mipmap.nodata_img)
                        .into (iv_img);
                // Tapping any image opens the photo viewer with the whole imgDatas list rather
                // than only the tapped URL.
                iv_img.setOnClickListener(v -> {
                    Intent intent1 = new Intent(RefundDetailActivity.this, LookPhotoAct.class);

                    intent1.putExtra("listImage", imgDatas);
                    startActivity(intent1);
                });
            }
        };
        rvRefundImgs.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvRefundImgs.setAdapter(imgAdapter);

    }

    CommonAdapterForSuper<String> imgAdapter;
    /**
     * Declared as ArrayList so it can go into the intent extra as a Serializable.
     */
    ArrayList<String> imgDatas = new ArrayList<>();
    /**
     * Called from onCreate and again after each successful decision; the reply arrives under 退款详情.
     */
    final void getdata() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/Sellerrefund/get_refund_info", RequestMethod.POST);
        request.add("refund_id", refund_id);
        CallServer.getRequestInstance().add(this, 退款详情, request, listener, true, false);
    }

    /**
     * Fetches the refusal reasons for this refund; the reply arrives under 拒绝退货原因.
     */
    final void getReason() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/Sellerorder/getReasonsForRefusal", RequestMethod.POST);
        request.add("refund_id", refund_id);
        CallServer.getRequestInstance().add(this, 拒绝退货原因, request, listener, true, false);
    }

    /**
     * Looks up every view from the layout set in onCreate.
     */
    private void initView() {
        titleView = (LinearLayout) findViewById(R.id.title_view);
        icBack = (LinearLayout) findViewById(R.id.ic_back);
        titleName = (TextView) findViewById(R.id.title_name);
        finishBtn = (TextView) findViewById(R.id.finish_btn);
        titleRightBtn2 = (ImageView) findViewById(R.id.title_right_btn2);
        titleRightBtn = (ImageView) findViewById(R.id.title_right_btn);
        ivProductImg = (ImageView) findViewById(R.id.iv_product_img);
        tvProductName = (TextView) findViewById(R.id.tv_product_name);
        tvSpecName = (TextView) findViewById(R.id.tv_spec_name);
        tvPrice = (TextView) findViewById(R.id.tv_price);
        tvStatus = (TextView) findViewById(R.id.tv_status);
        rvRefundData = (RecyclerView) findViewById(R.id.rv_refund_data);
        rvRefundImgs = findViewById(R.id.rv_refund_imgs);
        tvRefuseRefund = (TextView) findViewById(R.id.tv_refuse_refund);
        tvConfirmRefund = (TextView) findViewById(R.id.tv_confirm_refund);
        rl_bottom = (RelativeLayout) findViewById(R.id.rl_bottom);
        tv_refund_hint = findViewById(R.id.tv_refund_hint);
    }
}
