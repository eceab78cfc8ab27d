/*
 * Binds recharge order records (MyOrderRechargeInfo.DataBean) to my_recharge_order_list_item rows
 * of a SuperBaseAdapter. Each row gets its title, status text, order number, coupon, price and
 * quantity. The int type set through setType chooses between two price layouts. It also chooses
 * which of two detail activities opens when a row is tapped. The two row buttons only forward the
 * row position to cancel and pay listeners that the host registers through the setters. With no
 * listener set, a tap does nothing.
 */
package com.syradex.app.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.bean.MyOrderRechargeInfo;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.utils.StringUtil;
import com.syradex.app.view.activity.MyOilCardOrderDetail2Act;
import com.syradex.app.view.activity.MyOilOrderDetailAct;

import java.util.List;

public class MyRechargeOilOrderAdapter extends SuperBaseAdapter<MyOrderRechargeInfo.DataBean> {
    
    /**
     * Cast to Activity when a row is tapped to push a detail screen, so the constructor must be
     * given an Activity context or the cast throws on tap.
     */
    Context context;
    
    private OnItemCancelClickListener itemCancelClickListener;
    private OnItemPayClickListener itemPayClickListener;

    private OnItemClickListener onItemClickListener;
    /**
     * A value of 3 shows price with a fixed x1 quantity and opens MyOilOrderDetailAct; any other
     * value, including the default 0, shows yuan_jia and months and opens
     * MyOilCardOrderDetail2Act.
     */
    int type;

    /**
     * convert reads type when it binds each row, so every bound row is redrawn after the mode
     * changes.
     */
    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    public MyRechargeOilOrderAdapter(Context context, List<MyOrderRechargeInfo.DataBean> data) {
        super(context, data);
        this.context = context;
    }
    
    @Override
    protected void convert(BaseViewHolder holder, MyOrderRechargeInfo.DataBean item, final int position) {
        TextView product_state = holder.getView(R.id.product_state);
        TextView product_name = holder.getView(R.id.product_name);
        TextView product_num = holder.getView(R.id.product_num);
        final TextView product_price = holder.getView(R.id.product_price);
        TextView product_order_num = holder.getView(R.id.product_order_num);
        TextView product_coupon = holder.getView(R.id.product_coupon);
        holder.getView(R.id.product_total_num);
        final TextView total_money = holder.getView(R.id.total_money);
        final TextView order_btn1 = holder.getView(R.id.order_btn1);
        final TextView order_btn2 = holder.getView(R.id.order_btn2);
        holder.getView(R.id.product_icon);
        LinearLayout order_item_view = holder.getView(R.id.order_item_view);
        product_name.setText(item.getTitle());
        product_state.setText(item.getStatus_text());
        product_order_num.setText("订单号： "+item.getOrderno());
        // An empty coupon hides the line, and the string "0" shows the no-coupon text. Any other
        // value is shown as a deduction, e.g. "5" becomes 优惠券： -￥5.
        if(StringUtil.isEmpty(item.getCoupon())){
            product_coupon.setVisibility(View.GONE);
        }else{
            product_coupon.setVisibility(View.VISIBLE);
            if(item.getCoupon().equals("0")){
                product_coupon.setText("优惠券：无");
            }else{
                product_coupon.setText("优惠券： -￥"+item.getCoupon());
            }
        }
        
        // In mode 3, price is the unit price and money is the total. Otherwise yuan_jia is the
        // unit price, price is the total and total_periods is shown as months, e.g. 6 gives 6个月.
        if(type == 3){
            product_price.setText("￥" + item.getPrice());
            total_money.setText("合计：￥" + item.getMoney());
            product_num.setText("x1");
        }else{
            product_price.setText("￥" + item.getYuan_jia());
            total_money.setText("合计：￥" + item.getPrice());
            product_num.setText(item.getTotal_periods()+"个月");
        }
        
        // Status 0 shows both buttons, with the first labelled cancel order. Status 1 hides the
        // second and labels the first customer service. Statuses 2, 3 and 4 hide the second and
        // label the first delete order.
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
        // Whatever its label, this button always calls onCancle, so the host must look at the
        // item's status at that position to tell cancel, customer service and delete apart.
        order_btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                
                if (itemCancelClickListener!=null){
                    itemCancelClickListener.onCancle(position);
                }
            }
        });

        // Visible only for status 0; it reports the position to the pay listener.
        order_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemPayClickListener!=null){
                    itemPayClickListener.onPay(position);
                }
            }
        });
        // type is read when the tap happens, not when the row was bound. The item id goes in the
        // id extra, and the type extra is 3 or 1 to match the screen opened.
        order_item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(type == 3){
                    Intent intent = new Intent();
                    intent.putExtra("id", item.getId());
                    intent.putExtra("type", 3);
                    ActivityUtils.push((Activity) context, MyOilOrderDetailAct.class, intent);
                }else{
                    //加油卡订单跳转详情界面
                    Intent intent1 = new Intent();
                    intent1.putExtra("id", item.getId());
                    intent1.putExtra("type", 1);
                    ActivityUtils.push((Activity) context, MyOilCardOrderDetail2Act.class, intent1);
                }

            }
        });
    }
    
    
    @Override
    protected int getItemViewLayoutId(int position, MyOrderRechargeInfo.DataBean item) {
        // One layout serves every row; neither position nor item is consulted.
        return R.layout.my_recharge_order_list_item;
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
