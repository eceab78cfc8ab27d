/*
 * Lists capital records in a BaseAdapter, one row per CapitalRecordBean.DataBean.ListBean in the
 * caller's list. Rows reuse a MyZiJinHistory_listview_item holder stored in the view's tag;
 * ReflectUtils creates it only when no recycled view is supplied. Each row shows the record's
 * time, a title, status text and icon chosen from its type, and its value followed by 元.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.syradex.app.R;
import com.syradex.app.bean.CapitalRecordBean;
import com.syradex.app.framework.reflection.ReflectUtils;
import com.syradex.app.view.viewholder.MyZiJinHistory_listview_item;

import java.util.List;

public class MyZiJinHistoryAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final Context context;
    private final List<CapitalRecordBean.DataBean.ListBean> mData;
    private int status;

    public MyZiJinHistoryAdapter(final Context context, List<CapitalRecordBean.DataBean.ListBean> mData) {
        this.inflater = LayoutInflater.from(context);
        this.context=context;
        this.mData = mData;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public CapitalRecordBean.DataBean.ListBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the row id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        MyZiJinHistory_listview_item viewHolder;
        // Null means a fresh row: the reflected holder supplies the root view and is saved as its
        // tag. Otherwise the tag must already hold a holder of this class.
        if (convertView == null) {
            // 自动注入控件
            viewHolder = ReflectUtils.injectViewHolder(MyZiJinHistory_listview_item.class, inflater, null);
            convertView = viewHolder.getRootView();
            // 添加标签
            convertView.setTag(viewHolder);
        } else {
            viewHolder= (MyZiJinHistory_listview_item) convertView.getTag();
        }
        CapitalRecordBean.DataBean.ListBean bean=mData.get(position);
        viewHolder.account_zijin_time.setText(bean.getAddTime());
        
        // Type 0 is shown as a purchase and 1 as a recharge. Every other value, including
        // negatives and out-of-range numbers, is shown as a withdrawal, each with its own icon.
        int type = bean.getType();
        if(type ==0){
            viewHolder.account_zijin_title.setText("购买产品");
            viewHolder.account_zijin_state.setText("购买成功");
            viewHolder.state_img.setImageResource(R.mipmap.goumai_icon);
        }else if(type ==1){
            viewHolder.account_zijin_title.setText("充值");
            viewHolder.account_zijin_state.setText("充值成功");
            viewHolder.state_img.setImageResource(R.mipmap.chongzhi_icon);
        }else{
            viewHolder.account_zijin_title.setText("提现");
            viewHolder.account_zijin_state.setText("提现成功");
            viewHolder.state_img.setImageResource(R.mipmap.tixian_icon);
        }
        
        // The number is written followed by 元, so a negative value keeps its minus sign in the
        // text.
        if (bean.getValue()<0){
            viewHolder.account_zijin_amount_txt.setText(bean.getValue()+"元");
        }else{
            viewHolder.account_zijin_amount_txt.setText(bean.getValue()+"元");
        }
        return convertView;
    }
}
