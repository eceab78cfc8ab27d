/*
 * Shows vouchers in a BaseAdapter, one row per VoucherListBean in the list given to the
 * constructor. Each row's views sit in a MyReward_listview_item holder that ReflectUtils builds;
 * the holder is kept as the row's tag so recycled rows skip the build. The voucher's title,
 * minimum order amount, end date, price and store name are written as text. Its state then picks
 * the background, status label and text colours.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.syradex.app.R;
import com.syradex.app.bean.VoucherListBean;
import com.syradex.app.framework.reflection.ReflectUtils;
import com.syradex.app.view.viewholder.MyReward_listview_item;

import java.util.List;

public class MyRewardAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final Context context;
    /**
     * The caller's own list object; getCount and getView index straight into it, so changes to it
     * show only after the adapter is notified.
     */
    private final List<VoucherListBean> mData;

    private onItemDeleteListener mOnItemDeleteListener;
    private final int type;

    public MyRewardAdapter(final Context context,List<VoucherListBean> mData, int type) {
        this.inflater = LayoutInflater.from(context);
        this.context=context;
        this.mData = mData;
        this.type = type;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public VoucherListBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MyReward_listview_item viewHolder;
        // A null convertView means nothing is being recycled, so a holder is built and its root
        // becomes the row. Otherwise the tag must hold a holder set by this branch.
        if (convertView == null) {
            // 自动注入控件
            viewHolder = ReflectUtils.injectViewHolder(MyReward_listview_item.class, inflater, null);
            convertView = viewHolder.getRootView();
            // 添加标签
            convertView.setTag(viewHolder);
        } else {
            viewHolder= (MyReward_listview_item) convertView.getTag();
        }
        final VoucherListBean bean=mData.get(position);
        viewHolder.my_reward_listview_item_min_invest.setText(bean.getVoucher_title());
        // For example, voucher_limit 100 renders as 订单满100元可用, and a price of 20 as ￥20.
        viewHolder.my_reward_listview_item_min_due.setText("订单满"+bean.getVoucher_limit()+"元可用");
        viewHolder.my_reward_listview_item_expire_time.setText("有效日期至"+bean.getVoucher_end_date_text());
        viewHolder.my_reward_listview_item_amount.setText("￥"+bean.getVoucher_price());
        viewHolder.use_type.setText("限"+bean.getStore_name()+"店铺使用");

        // State 1 and any unlisted value get the normal background, label 未使用 and red amount.
        // States 2 and 3 share the greyed background and grey colours and differ only in their
        // label. Every branch sets the background, the label and both colours, so a recycled row
        // never keeps the previous voucher's styling.
        switch (bean.getVoucher_state()){
            case 1: {//可以使用
                viewHolder.state_icon.setVisibility(View.GONE);
                viewHolder.my_reward_listview_item_ll_status.setBackgroundResource(R.mipmap.coupon_bg);
                viewHolder.my_reward_listview_item_type.setText("未使用");
                viewHolder.my_reward_listview_item_amount.setTextColor(context.getResources().getColor(R.color.color_FE5A59));
                viewHolder.my_reward_listview_item_min_invest.setTextColor(context.getResources().getColor(R.color.color_222222));
                break;
            }
            case 2: {//已使用
                viewHolder.state_icon.setVisibility(View.GONE);
                viewHolder.my_reward_listview_item_ll_status.setBackgroundResource(R.mipmap.coupon_bg_gq);
                viewHolder.my_reward_listview_item_type.setText("已使用");
                viewHolder.my_reward_listview_item_amount.setTextColor(context.getResources().getColor(R.color.color_999999));
                viewHolder.my_reward_listview_item_min_invest.setTextColor(context.getResources().getColor(R.color.color_666666));
                break;
            }
            case 3:{//已过期
                viewHolder.state_icon.setVisibility(View.GONE);
                viewHolder.my_reward_listview_item_ll_status.setBackgroundResource(R.mipmap.coupon_bg_gq);
                viewHolder.my_reward_listview_item_type.setText("已过期");
                viewHolder.my_reward_listview_item_amount.setTextColor(context.getResources().getColor(R.color.color_999999));
                viewHolder.my_reward_listview_item_min_invest.setTextColor(context.getResources().getColor(R.color.color_666666));
                break;
            }
            default:{//可以使用
                viewHolder.state_icon.setVisibility(View.GONE);
                viewHolder.my_reward_listview_item_ll_status.setBackgroundResource(R.mipmap.coupon_bg);
                viewHolder.my_reward_listview_item_type.setText("未使用");
                viewHolder.my_reward_listview_item_amount.setTextColor(context.getResources().getColor(R.color.color_FE5A59));
                viewHolder.my_reward_listview_item_min_invest.setTextColor(context.getResources().getColor(R.color.color_222222));
                break;
            }
        }
        return convertView;
    }

    public interface onItemDeleteListener{
        void onDeleteClick(int i);
    }

    /**
     * Only one delete listener is held; a later call replaces it, and null clears it.
     */
    public void setOnItemDeleteClickListener(onItemDeleteListener mOnItemDeleteListener){
        this.mOnItemDeleteListener = mOnItemDeleteListener;
    }
}
