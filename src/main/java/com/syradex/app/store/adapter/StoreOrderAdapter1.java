/*
 * Binds refund list beans into the same parent row layout the order adapter uses, nesting a
 * SuperRecyclerView of goods through ShopOrderChildAdapter1. Every row shows the same fixed state
 * label. The second button is the only action that can show, and only when seller_state is 1. Taps
 * on it and on the hidden first button go out through the pay and cancel listeners with the bind
 * position.
 */
package com.syradex.app.store.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;
import com.syradex.app.bean.StoreOrderListBean2;
import com.syradex.app.view.adapter.ShopOrderChildAdapter1;

import java.util.List;

public class StoreOrderAdapter1 extends SuperBaseAdapter<StoreOrderListBean2.ResultBean.RefundListBean> {

    Context context;
    private OnItemClickListener onItemClickListener;
    private OnItemCancelClickListener itemCancelClickListener;
    private OnItemPayClickListener itemPayClickListener;
    int type;

    public StoreOrderAdapter1(Context context, List<StoreOrderListBean2.ResultBean.RefundListBean> data) {
        super(context, data);
        this.context = context;
    }

    /**
     * Stores the type and redraws the list through notifyDataSetChanged.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, StoreOrderListBean2.ResultBean.RefundListBean item, int position) {
        TextView product_state = (TextView) holder.getView(R.id.product_state);
        TextView shop_name = (TextView) holder.getView(R.id.shop_name);
        TextView order_intro = (TextView) holder.getView(R.id.order_intro);
        TextView order_time = (TextView) holder.getView(R.id.order_time);
        TextView order_btn1 = (TextView) holder.getView(R.id.order_btn1);
        TextView order_btn2 = (TextView) holder.getView(R.id.order_btn2);
        TextView wuliu_btn = (TextView) holder.getView(R.id.wuliu_btn);
        View stroeLine = holder.getView(R.id.stroeLine);
        // The nested list gets its own layout manager and adapter on every bind.
        SuperRecyclerView recycler_view = (SuperRecyclerView) holder.getView(R.id.recycler_view);
        holder.getView(R.id.order_item_view);
        shop_name.setText("订单号：" + item.getOrder_sn());
        product_state.setText("待处理");
        // Combines goods count and refund amount; goods_num 2 with refund_amount 30 shows 2 in the
        // count and ￥30 as the total.
        order_intro.setText("共计" + item.getGoods_num() + "件商品  商品总价：￥" + item.getRefund_amount());
        order_time.setText("下单时间：" + item.getAdd_time());
        ShopOrderChildAdapter1 adapter = new ShopOrderChildAdapter1(context, item.getGoods_list());
        recycler_view.setLayoutManager(new LinearLayoutManager(context));
        // Pull-refresh and load-more are disabled so the nested SuperRecyclerView acts as a plain
        // list inside the row.
        recycler_view.setRefreshEnabled(false);
        recycler_view.setLoadMoreEnabled(false);
        recycler_view.setAdapter(adapter);
        // The first button is hidden, yet its listener is still attached and would report onCancle
        // if the button became visible.
        order_btn1.setVisibility(View.GONE);
        order_btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemCancelClickListener != null) {
                    itemCancelClickListener.onCancle(position);
                }
            }
        });
        order_btn2.setText("同意退款");
        // Setting visibility in both branches resets recycled rows: seller_state 1 shows the
        // button and any other value hides it.
        if (item.getSeller_state() == 1) {
            order_btn2.setVisibility(View.VISIBLE);
        } else {
            order_btn2.setVisibility(View.GONE);
        }
        order_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemPayClickListener != null) {
                    itemPayClickListener.onPay(position);
                }
            }
        });
        wuliu_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, StoreOrderListBean2.ResultBean.RefundListBean item) {
        // Shares the layout with StoreOrderAdapter, so the view ids looked up in convert must
        // exist in that layout.
        return R.layout.store_order_parent_list_item;
    }

    public interface OnItemCancelClickListener {
        void onCancle(int pos);
    }

    public void setItemCancelClickListener(OnItemCancelClickListener itemCancelClickListener) {
        this.itemCancelClickListener = itemCancelClickListener;
    }

    public interface OnItemPayClickListener {
        void onPay(int pos);
    }

    public void setItemPayClickListener(OnItemPayClickListener itemPayClickListener) {
        this.itemPayClickListener = itemPayClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
