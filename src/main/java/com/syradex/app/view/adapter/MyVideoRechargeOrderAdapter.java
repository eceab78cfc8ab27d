/*
 * Binds recharge orders (MyOrderRechargeInfo.DataBean) into my_videorech_order_list_item rows of a
 * SuperBaseAdapter. Each row shows the title, months bought, status text, order time, price and
 * payment type. The order's status decides which buttons show and what the first one says. Both
 * buttons report the row position to listeners the host registers through the setters. setType
 * stores a mode and redraws all rows.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.bean.MyOrderRechargeInfo;

import java.util.List;

public class MyVideoRechargeOrderAdapter extends SuperBaseAdapter<MyOrderRechargeInfo.DataBean> {

    Context context;

    private OnItemCancelClickListener itemCancelClickListener;
    private OnItemPayClickListener itemPayClickListener;
    private OnItemClickListener onItemClickListener;
    int type;

    /**
     * notifyDataSetChanged rebinds every visible row after the mode is stored.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    public MyVideoRechargeOrderAdapter(Context context, List<MyOrderRechargeInfo.DataBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, MyOrderRechargeInfo.DataBean item, final int position) {
        TextView title = holder.getView(R.id.title);
        TextView buy_time = holder.getView(R.id.buy_time);
        TextView state_txt = holder.getView(R.id.state_txt);
        TextView pay_time = holder.getView(R.id.pay_time);
        TextView pay_style =  holder.getView(R.id.pay_style);
        TextView total_money =  holder.getView(R.id.total_money);
        final TextView order_btn1 = holder.getView(R.id.order_btn1);
        final TextView order_btn2 = holder.getView(R.id.order_btn2);
        holder.getView(R.id.order_item_view);
        
        title.setText(item.getTitle());
        // num is shown in months, e.g. 3 gives 购买时长： 3个月. The total shows price after ￥.
        buy_time.setText("购买时长： "+item.getNum()+"个月");
        state_txt.setText(item.getStatus_text());
        pay_time.setText(item.getOrder_time());
        total_money.setText("￥" + item.getPrice());
        pay_style.setText(item.getPay_type_text());

        // Status 0 shows both buttons, with the first labelled cancel order. Status 1 hides the
        // pay button and labels the first customer service. Statuses 2, 3 and 4 hide the pay
        // button and label the first delete order.
        if(item.getStatus()==0){
            order_btn2.setVisibility(View.VISIBLE);
            order_btn1.setVisibility(View.VISIBLE);
            order_btn1.setText("取消订单");
        }else if(item.getStatus()==1){
            order_btn2.setVisibility(View.GONE);
            order_btn1.setVisibility(View.VISIBLE);
            order_btn1.setText("客服");
        }else if(item.getStatus()==2){
            order_btn2.setVisibility(View.GONE);
            order_btn1.setVisibility(View.VISIBLE);
            order_btn1.setText("删除订单");
        }else if (item.getStatus()==3){
            order_btn2.setVisibility(View.GONE);
            order_btn1.setVisibility(View.VISIBLE);
            order_btn1.setText("删除订单");
        }
        else if(item.getStatus()==4){
            order_btn2.setVisibility(View.GONE);
            order_btn1.setVisibility(View.VISIBLE);
            order_btn1.setText("删除订单");
        }
        // This button always calls onCancle whatever its label, so the host must branch on the
        // item's status at that position to tell cancel, customer service and delete apart.
        order_btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (itemCancelClickListener!=null){
                    itemCancelClickListener.onCancle(position);
                }
            }
        });

        // Shown only for status 0, where it passes the position to the pay listener; with no
        // listener set, the tap does nothing.
        order_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemPayClickListener!=null){
                    itemPayClickListener.onPay(position);
                }
            }
        });
       
    }


    @Override
    protected int getItemViewLayoutId(int position, MyOrderRechargeInfo.DataBean item) {
        // One layout serves every row, whatever the item or position.
        return R.layout.my_videorech_order_list_item;
    }

    public interface OnItemCancelClickListener {
        void onCancle(int position);
    }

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
