/*
 * Turns each distribution-performance entry into one my_points_listview_item row. The remark
 * becomes the title. The valid flag becomes 无效 or 有效. The money amount is shown with a leading "+"
 * when it is positive. A click listener can be stored through setOnItemClickListener.
 */
package com.syradex.app.mine.promote;

import android.content.Context;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.bean.PromoteYeJiBean;

import java.util.List;

/**
 * 分销业绩的适配器
 */
public class PromotePerformancedapter extends SuperBaseAdapter<PromoteYeJiBean.ResultBean.ListBean> {

    Context context;
    private OnItemClickListener onItemClickListener;

    public PromotePerformancedapter(Context context, List<PromoteYeJiBean.ResultBean.ListBean> mDatas) {
        super(context, mDatas);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final PromoteYeJiBean.ResultBean.ListBean item, final int position) {
        TextView title = holder.getView(R.id.my_points_listview_item_type);
        TextView time = holder.getView(R.id.my_points_listview_item_add_time);
        TextView integral = holder.getView(R.id.my_points_listview_item_integral);
        holder.getView(R.id.item_view);
        title.setText(item.getOrderinviter_remark());
        // Only the exact string "0" maps to 无效; any other value shows 有效. equals is called on the
        // flag itself, so the flag must be non-null.
        if (item.getOrderinviter_valid().equals("0")) {
            time.setText("无效");
        } else {
            time.setText("有效");
        }
        double price = item.getOrderinviter_money();
        // For example, 12.5 shows "+12.5". Zero shows "0.0" with no prefix, and -3.0 shows "-3.0"
        // because the minus sign comes from the double's own text.
        if (price > 0) {
            integral.setText("+" + price);
        } else {
            integral.setText("" + price);
        }
    }

    @Override
    protected int getItemViewLayoutId(int position, PromoteYeJiBean.ResultBean.ListBean item) {
        return R.layout.my_points_listview_item;
    }

    //单个item的点击事件
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
