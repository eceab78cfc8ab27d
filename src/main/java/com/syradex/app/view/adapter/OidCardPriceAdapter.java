/*
 * Shows monthly recharge amounts as item_recharge_tile tiles, with the price as the title and a
 * fixed subtitle. Until a tile is tapped, the tile whose price parses to the value from
 * setGetMoney is marked. Each tap then marks the tapped tile, rebinds all rows and reports the
 * position to the listener if one is set.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.bean.OidcardPackageBean;

import java.util.List;

/**
 * Monthly fuel card amounts as grid tiles. The tapped tile is marked and reported.
 */
public class OidCardPriceAdapter extends SuperBaseAdapter<OidcardPackageBean.DataBean.OilBean> {
    private OnItemClickListener onItemClickListener;
    /**
     * Tapped position. It stays -1 until the first tap, and until then the getMoney match decides
     * the mark.
     */
    private int selected = -1;
    /**
     * Amount to pre-mark; it is 0.0 until setGetMoney runs.
     */
    private double getMoney;

    public OidCardPriceAdapter(Context context, List<OidcardPackageBean.DataBean.OilBean> data) {
        super(context, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, OidcardPackageBean.DataBean.OilBean item, final int position) {
        TextView tile_title = holder.getView(R.id.tile_title);
        TextView tile_sub = holder.getView(R.id.tile_sub);
        tile_title.setText(item.getPrice() + "元");
        tile_sub.setText("每月充值");
        View item_view = holder.getView(R.id.item_view);
        // Once selected is set, getMoney no longer affects marking, even if setGetMoney is called
        // again.
        boolean isSelected = selected == -1 ? same(item.getPrice(), getMoney) : selected == position;
        item_view.setBackgroundColor(Color.parseColor(isSelected ? "#ffe5e5" : "#f5f5f5"));
        tile_title.setTextColor(Color.parseColor(isSelected ? "#fe5a59" : "#333333"));
        item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stored before notifyDataSetChanged so that the rebind sees the new choice.
                selected = position;
                notifyDataSetChanged();
                if (onItemClickListener != null) onItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, OidcardPackageBean.DataBean.OilBean item) {
        return R.layout.item_recharge_tile;
    }

    /**
     * Marks the amount equal to getMoney as chosen until a tile is tapped.
     */
    public void setGetMoney(double getMoney) {
        this.getMoney = getMoney;
        notifyDataSetChanged();
    }

    /**
     * Compares the price text, parsed as a double, with money exactly. For example, "100" and
     * "100.00" both match 100.0. A null price or text that does not parse gives false instead of
     * throwing.
     */
    private static boolean same(String price, double money) {
        try {
            return price != null && Double.parseDouble(price) == money;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
