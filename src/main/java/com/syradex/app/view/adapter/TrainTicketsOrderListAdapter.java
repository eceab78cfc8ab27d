/*
 * Binds ticket-order rows in a RecyclerView and maps each order's (state, status) pair to a label
 * and to which action buttons appear. convert writes the order number and amount, chooses the
 * label, and shows a cancel or delete button and a pay button. The cancel and pay buttons report
 * the row position through listeners set by the caller. Both listeners can be null, and a click
 * then does nothing.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.bean.TrainTicketOrderListBean;

import java.util.List;

/**
 * Ticket orders: order number, state and amount. The state comes from the (state, status) pair
 * the list screen filters by: 2/0 unpaid (cancel and pay), 2/1 processing (cancel), 1/1 done,
 * 9/0 cancelled (delete, reported through the cancel listener), 1/2 refunded.
 */
public class TrainTicketsOrderListAdapter extends SuperBaseAdapter<TrainTicketOrderListBean.DataBean> {
    private OnItemCancelClickListener itemCancelClickListener;
    private OnItemPayClickListener itemPayClickListener;
    /**
     * Package-private and only written by setType.
     */
    int type;

    public TrainTicketsOrderListAdapter(Context context, List<TrainTicketOrderListBean.DataBean> data) {
        super(context, data);
    }

    /**
     * Stores the order type the list was requested with and rebinds the rows. convert does not
     * read it.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, TrainTicketOrderListBean.DataBean item, final int position) {
        TextView orderno = holder.getView(R.id.orderno);
        TextView order_state = holder.getView(R.id.order_state);
        TextView order_price = holder.getView(R.id.order_price);
        TextView cancel_btn = holder.getView(R.id.cancel_btn);
        TextView pay_btn = holder.getView(R.id.pay_btn);
        // Order numbers are prefixed with a fixed label, for example 12345 shows as "订单号：12345".
        orderno.setText("订单号：" + item.getOrderno());
        order_price.setText("￥" + item.getTotal_pay_cash());
        int state = item.getState();
        int status = item.getStatus();
        // Any pair not listed below, such as 2/2, leaves the label empty.
        String stateText = "";
        if (state == 2 && status == 0) {
            stateText = "待支付";
        } else if (state == 2 && status == 1) {
            stateText = "处理中";
        } else if (state == 1 && status == 1) {
            stateText = "已完成";
        } else if (state == 9 && status == 0) {
            stateText = "已取消";
        } else if (state == 1 && status == 2) {
            stateText = "退款";
        }
        order_state.setText(stateText);
        // Cancel applies to unpaid (2/0) and processing (2/1) orders.
        boolean cancelable = state == 2 && (status == 0 || status == 1);
        // Delete applies only to cancelled orders (9/0), and it reuses the same button as cancel.
        boolean deletable = state == 9 && status == 0;
        // For done (1/1) and refunded (1/2) orders the button is GONE, so it takes no space in the
        // row.
        cancel_btn.setVisibility(cancelable || deletable ? View.VISIBLE : View.GONE);
        cancel_btn.setText(deletable ? "删除订单" : "取消订单");
        // Pay appears only for unpaid orders, so a processing order shows cancel alone.
        pay_btn.setVisibility(state == 2 && status == 0 ? View.VISIBLE : View.GONE);
        // Listeners are set on every bind because the holder's views may belong to a recycled row
        // whose captured position is out of date.
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A cancel and a delete both arrive here, so the receiver must check the item's
                // state to tell them apart.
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
    protected int getItemViewLayoutId(int position, TrainTicketOrderListBean.DataBean item) {
        return R.layout.item_train_tickets_order;
    }

    public void setItemCancelClickListener(OnItemCancelClickListener itemCancelClickListener) {
        this.itemCancelClickListener = itemCancelClickListener;
    }

    public void setItemPayClickListener(OnItemPayClickListener itemPayClickListener) {
        this.itemPayClickListener = itemPayClickListener;
    }

    public interface OnItemCancelClickListener {
        void onCancle(int position);
    }

    public interface OnItemPayClickListener {
        void onPay(int position);
    }
}
