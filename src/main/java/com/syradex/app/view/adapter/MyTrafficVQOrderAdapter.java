/*
 * Supplies SuperBaseAdapter rows of layout my_traffic_qr_order_list_item for
 * MyOrderBean.DataBean.ListsBean items. Binding looks up the row's views and wires its two buttons
 * to pass the row position to cancel and pay listeners. The host registers those listeners through
 * the setters and resolves the item from its own data.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.bean.MyOrderBean;

import java.util.List;

public class MyTrafficVQOrderAdapter extends SuperBaseAdapter<MyOrderBean.DataBean.ListsBean> {
    
    Context context;
    
    private OnItemCancelClickListener itemCancelClickListener;
    private OnItemPayClickListener itemPayClickListener;
    private OnItemClickListener onItemClickListener;

    public MyTrafficVQOrderAdapter(Context context, List<MyOrderBean.DataBean.ListsBean> data) {
        super(context, data);
        this.context = context;
    }
    
    @Override
    protected void convert(BaseViewHolder holder, MyOrderBean.DataBean.ListsBean item, final int position) {
        TextView wz_state = holder.getView(R.id.product_state);
        TextView car_num = holder.getView(R.id.car_num);
        TextView wz_time = holder.getView(R.id.wz_time);
        TextView wz_place = holder.getView(R.id.wz_place);
        TextView wz_act = holder.getView(R.id.wz_act);
        TextView wz_zhinajin = holder.getView(R.id.wz_zhinajin);
        TextView wz_fuwufei = holder.getView(R.id.wz_fuwufei);
        TextView wz_koufen = holder.getView(R.id.wz_koufen);
        TextView wz_fakuan = holder.getView(R.id.wz_fakuan);
        TextView wz_total_price = holder.getView(R.id.wz_total_price);
        final TextView order_btn1 = holder.getView(R.id.order_btn1);
        final TextView order_btn2 = holder.getView(R.id.order_btn2);
        LinearLayout order_item_view = holder.getView(R.id.order_item_view);
    
        // The null check lets the adapter run before any listener is registered; a tap then does
        // nothing.
        order_btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemCancelClickListener!=null){
                    itemCancelClickListener.onCancle(position);
                }
            }
        });
    
        // Same pattern as the first button, but routed to onPay.
        order_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemPayClickListener!=null){
                    itemPayClickListener.onPay(position);
                }
            }
        });
        order_item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                
            }
        });
    }
    
    
    @Override
    protected int getItemViewLayoutId(int position, MyOrderBean.DataBean.ListsBean item) {
        // All rows share this one layout, whatever the item or position.
        return R.layout.my_traffic_qr_order_list_item;
    }

    /**
     * Receives the position of the row whose first button was tapped.
     */
    public interface OnItemCancelClickListener {
        void onCancle(int position);
    }

    /**
     * Only one cancel listener is held; setting another replaces it.
     */
    public void setItemCancelClickListener(OnItemCancelClickListener itemCancelClickListener) {
        this.itemCancelClickListener = itemCancelClickListener;
    }

    public interface OnItemPayClickListener {
        void onPay(int position);
    }

    public void setItemPayClickListener(OnItemPayClickListener itemPayClickListener) {
        this.itemPayClickListener = itemPayClickListener;
    }
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }
}
