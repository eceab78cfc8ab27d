/*
 * Binds each buyer order to an item_my_product_order row. The goods of the order are joined into
 * one multi-line text, the amount gets a currency sign, and the order number gets a label. The
 * cancel and pay buttons show only when order_state is 10 and are hidden otherwise. Their click
 * handlers read the listener fields at tap time and pass the position given to convert. The host
 * must set the listeners to act on taps; with none set, a tap does nothing.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.bean.ProductOrderListBean;

import java.util.List;

/**
 * Buyer orders: order number, state, goods names and amount. An unpaid order (state 10) shows the
 * cancel and pay buttons, which report the row position.
 */
public class MyProductOrderAdapter extends SuperBaseAdapter<ProductOrderListBean.ResultBean.OrderGroupListBean.OrderListBean> {
    private OnItemCancelClickListener itemCancelClickListener;
    private OnItemPayClickListener itemPayClickListener;

    public MyProductOrderAdapter(Context context, List<ProductOrderListBean.ResultBean.OrderGroupListBean.OrderListBean> data) {
        super(context, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProductOrderListBean.ResultBean.OrderGroupListBean.OrderListBean item, final int position) {
        TextView order_sn = holder.getView(R.id.order_sn);
        TextView order_state = holder.getView(R.id.order_state);
        TextView goods_name = holder.getView(R.id.goods_name);
        TextView order_amount = holder.getView(R.id.order_amount);
        TextView cancel_btn = holder.getView(R.id.cancel_btn);
        TextView pay_btn = holder.getView(R.id.pay_btn);
        order_sn.setText("订单号：" + item.getOrder_sn());
        order_state.setText(item.getState_desc());
        // Builds one line per goods item as the name, " x" and the quantity; for example, two
        // items give "A x1\nB x2". A null goods list leaves the text empty.
        StringBuilder names = new StringBuilder();
        if (item.getExtend_order_goods() != null) {
            for (ProductOrderListBean.ResultBean.OrderGroupListBean.OrderListBean.ExtendOrderGoodsBean goods : item.getExtend_order_goods()) {
                if (names.length() > 0) names.append('\n');
                names.append(goods.getGoods_name()).append(" x").append(goods.getGoods_num());
            }
        }
        goods_name.setText(names);
        order_amount.setText("￥" + item.getOrder_amount());
        // Visibility is set on every bind, both ways, because rows are recycled. Without this, a
        // row reused from an unpaid order would keep its buttons.
        int visible = item.getOrder_state() == 10 ? View.VISIBLE : View.GONE;
        cancel_btn.setVisibility(visible);
        pay_btn.setVisibility(visible);
        // Reassigned on each bind so that the captured position matches the current item.
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemCancelClickListener != null) itemCancelClickListener.onCancle(position);
            }
        });
        pay_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemPayClickListener != null) itemPayClickListener.onPay(position);
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, ProductOrderListBean.ResultBean.OrderGroupListBean.OrderListBean item) {
        return R.layout.item_my_product_order;
    }

    public void setItemCancelClickListener(OnItemCancelClickListener itemCancelClickListener) {
        this.itemCancelClickListener = itemCancelClickListener;
    }

    public void setItemPayClickListener(OnItemPayClickListener itemPayClickListener) {
        this.itemPayClickListener = itemPayClickListener;
    }

    public interface OnItemCancelClickListener {
        /**
         * The int is the row position from convert, not an order id.
         */
        void onCancle(int i);
    }

    public interface OnItemPayClickListener {
        void onPay(int i);
    }
}
