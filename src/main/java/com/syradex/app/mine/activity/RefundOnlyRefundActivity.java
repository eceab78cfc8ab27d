/*
 * Shows a refund form for one order item. It sets up the title bar, reads the order item passed in
 * the launching intent under the key "data", and sends taps on the back button, status row, reason
 * row and finish button through a single click handler. Of those taps, only the back button acts
 * here, closing the screen.
 */
package com.syradex.app.mine.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.ProductOrderListBean;
import com.syradex.app.view.adapter.ShopOrderChildAdapter;

public class RefundOnlyRefundActivity extends BaseActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.recycler_view)
    SuperRecyclerView recyclerView;
    @BindView(R.id.product_status)
    TextView productStatus;
    @BindView(R.id.product_status_view)
    RelativeLayout productStatusView;
    @BindView(R.id.refund_reason)
    TextView refundReason;
    @BindView(R.id.refund_reason_view)
    RelativeLayout refundReasonView;
    @BindView(R.id.tx1)
    TextView tx1;
    @BindView(R.id.refund_price)
    TextView refundPrice;
    @BindView(R.id.refund_intro_edit)
    EditText refundIntroEdit;
    @BindView(R.id.pz_recylcler)
    RecyclerView pzRecylcler;

    /**
     * Holds the order item read from the intent. It stays null when the extra is missing, and the
     * list setup runs only when the item is present.
     */
    ProductOrderListBean.ResultBean.OrderGroupListBean.OrderListBean data;
    private ShopOrderChildAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_only_refund);
        // Binding has to come after setContentView because the annotated fields are looked up in
        // the layout just set. The title and button calls below would hit null fields if the order
        // were reversed.
        ButterKnife.bind(this);
        titleName.setText("退款");
        finishBtn.setText("提交");
        finishBtn.setVisibility(View.VISIBLE);
        finishBtn.setTextColor(getResources().getColor(R.color.red));
        // The extra is read twice: once to test it for null and once to cast it to the order item
        // type. A value of some other serializable type would fail at the cast.
        if (getIntent().getSerializableExtra("data") != null) {
            data = (ProductOrderListBean.ResultBean.OrderGroupListBean.OrderListBean)
                    getIntent().getSerializableExtra("data");

            initecycler();
        }
    }

    private void initecycler() {

    }

    /**
     * One handler serves all four clickable views and tells them apart by view id.
     */
    @OnClick({R.id.ic_back, R.id.product_status_view, R.id.refund_reason_view,R.id.finish_btn,})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.product_status_view:
                break;
            case R.id.refund_reason_view:
                break;
            case R.id.finish_btn:
                break;
        }
    }
}
