/*
 * Shows phone recharge packages as item_recharge_tile tiles, with the month count as the title and
 * the sale discount below. No tile is marked until one is tapped. A tap stores its position,
 * rebinds every row so that only that tile is highlighted, and passes the position to the listener
 * if one is set.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.bean.PhoneRechargeListBean;

import java.util.List;

/**
 * Phone recharge packages as grid tiles: months and discount.
 */
public class PhoneRechargeAdapter extends SuperBaseAdapter<PhoneRechargeListBean.DataBean.PhoneTeamBean> {
    private OnItemClickListener onItemClickListener;
    /**
     * Position of the tapped tile; -1 until the first tap.
     */
    private int selected = -1;

    public PhoneRechargeAdapter(Context context, List<PhoneRechargeListBean.DataBean.PhoneTeamBean> data) {
        super(context, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PhoneRechargeListBean.DataBean.PhoneTeamBean item, final int position) {
        TextView tile_title = holder.getView(R.id.tile_title);
        TextView tile_sub = holder.getView(R.id.tile_sub);
        tile_title.setText(item.getNum() + "个月");
        // Unlike OidCardPackageAdapter, there is no status check here, so every package shows its
        // discount and can be marked.
        tile_sub.setText(item.getSale() + "折");
        View item_view = holder.getView(R.id.item_view);
        boolean isSelected = selected == position;
        item_view.setBackgroundColor(Color.parseColor(isSelected ? "#ffe5e5" : "#f5f5f5"));
        tile_title.setTextColor(Color.parseColor(isSelected ? "#fe5a59" : "#333333"));
        item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mark moves on every tap, and nothing here sets it back to -1.
                selected = position;
                notifyDataSetChanged();
                if (onItemClickListener != null) onItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, PhoneRechargeListBean.DataBean.PhoneTeamBean item) {
        return R.layout.item_recharge_tile;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
