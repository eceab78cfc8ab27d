/*
 * Lets the user pick a service type for an order item before starting a refund. The item arrives
 * in the intent under "data", and its goods are copied into the row type that the order-goods
 * adapter displays. They appear in a list with refresh and paging turned off. Tapping the refund
 * row passes the same item, under the same key, on to the refund form screen, while the back
 * button closes this one.
 */
package com.syradex.app.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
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
import com.syradex.app.bean.StoreOrderListBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.view.adapter.ShopOrderChildAdapter;

import java.util.ArrayList;
import java.util.List;

public class RefundSelectTypeActivity extends BaseActivity {
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.refund_view)
    RelativeLayout refundView;
    @BindView(R.id.tuihuo_view)
    RelativeLayout tuihuoView;
    @BindView(R.id.recycler_view)
    SuperRecyclerView recyclerView;
    /**
     * Null when the intent has no "data" extra. In that case the list is never set up and stays
     * empty.
     */
    ProductOrderListBean.ResultBean.OrderGroupListBean.OrderListBean data;
    private ShopOrderChildAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_select_type);
        ButterKnife.bind(this);
        titleName.setText("选择服务类型");
        if (getIntent().getSerializableExtra("data") != null) {
            data = (ProductOrderListBean.ResultBean.OrderGroupListBean.OrderListBean)
                    getIntent().getSerializableExtra("data");
            initecycler();
        }
    }

    private void initecycler() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list holds only the goods already inside the passed item, so pull-to-refresh and
        // load-more are switched off.
        recyclerView.setRefreshEnabled(false);
        recyclerView.setLoadMoreEnabled(false);
        // The item's goods, as the goods rows show them.
        List<StoreOrderListBean.ResultBean.OrderListBean.GoodsListBean> goods = new ArrayList<>();
        // Only name, quantity and price are copied, and the other row fields keep their defaults.
        // For example, an item with two goods yields two rows in the same order.
        for (ProductOrderListBean.ResultBean.OrderGroupListBean.OrderListBean.ExtendOrderGoodsBean bean : data.getExtend_order_goods()) {
            StoreOrderListBean.ResultBean.OrderListBean.GoodsListBean row = new StoreOrderListBean.ResultBean.OrderListBean.GoodsListBean();
            row.setGoods_name(bean.getGoods_name());
            row.setGoods_num(bean.getGoods_num());
            row.setGoods_price(bean.getGoods_price());
            goods.add(row);
        }
        adapter = new ShopOrderChildAdapter(this, goods);
        recyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.ic_back, R.id.refund_view, R.id.tuihuo_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.refund_view:
                // The item goes back in under "data" as a Serializable extra, which is the key the
                // refund form reads it from.
                Intent intent = new Intent();
                intent.putExtra("data", data);
                ActivityUtils.push(RefundSelectTypeActivity.this, RefundOnlyRefundActivity.class, intent);
                break;
            case R.id.tuihuo_view:
                break;
        }
    }
}
