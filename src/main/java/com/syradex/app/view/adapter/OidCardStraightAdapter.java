/*
 * Shows direct recharge amounts as item_recharge_tile tiles, with the face value as the title and
 * the sale price as the subtitle. No tile is marked at first. A tap marks the tapped tile, rebinds
 * every row so the previous mark clears, and then reports the position to the listener if one is
 * set.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.bean.OidCardStraightBean;

import java.util.List;

/**
 * Fuel card direct recharge amounts as grid tiles: face value and sale price.
 */
public class OidCardStraightAdapter extends SuperBaseAdapter<OidCardStraightBean.DataBean.OilBean> {
    private OnItemClickListener onItemClickListener;
    /**
     * Tapped position. It is -1 before any tap, so no tile matches.
     */
    private int selected = -1;

    public OidCardStraightAdapter(Context context, List<OidCardStraightBean.DataBean.OilBean> data) {
        super(context, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OidCardStraightBean.DataBean.OilBean item, final int position) {
        TextView tile_title = holder.getView(R.id.tile_title);
        TextView tile_sub = holder.getView(R.id.tile_sub);
        tile_title.setText(item.getPrice() + "元");
        tile_sub.setText("售价" + item.getDis_price() + "元");
        View item_view = holder.getView(R.id.item_view);
        // Recomputed for every row on each bind, so only one tile carries the highlight colours at
        // a time.
        boolean isSelected = selected == position;
        item_view.setBackgroundColor(Color.parseColor(isSelected ? "#ffe5e5" : "#f5f5f5"));
        tile_title.setTextColor(Color.parseColor(isSelected ? "#fe5a59" : "#333333"));
        item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored before notifyDataSetChanged so that the rebind sees the new choice. The
                // listener runs afterwards, once the mark has already been requested.
                selected = position;
                notifyDataSetChanged();
                if (onItemClickListener != null) onItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, OidCardStraightBean.DataBean.OilBean item) {
        return R.layout.item_recharge_tile;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
