/*
 * Shows recharge packages as item_recharge_tile tiles. The month count is the title, and the
 * discount or a not-open label sits below. One tile at a time gets the highlight colours. Before
 * any tap, it is the tile whose month count equals the value from setMonth; after a tap on an open
 * package, it is the tapped tile. Every tap, open or not, is reported to the listener with its
 * position.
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
 * Fuel card recharge packages as grid tiles: months and discount. The tapped tile is marked and reported.
 */
public class OidCardPackageAdapter extends SuperBaseAdapter<OidcardPackageBean.DataBean.OilMealBean> {
    private OnItemClickListener onItemClickListener;
    /**
     * Position of the tapped tile. The value -1 means no tap yet, which leaves marking to month.
     */
    private int selected = -1;
    /**
     * Month count to pre-mark; it stays 0 until setMonth is called.
     */
    private int month;

    public OidCardPackageAdapter(Context context, List<OidcardPackageBean.DataBean.OilMealBean> data) {
        super(context, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final OidcardPackageBean.DataBean.OilMealBean item, final int position) {
        TextView tile_title = holder.getView(R.id.tile_title);
        TextView tile_sub = holder.getView(R.id.tile_sub);
        tile_title.setText(item.getNum() + "个月");
        tile_sub.setText(item.getStatus() == 1 ? item.getDis_sale() + "折" : "未开放");
        View item_view = holder.getView(R.id.item_view);
        // Example: with month 6 and no tap, the 6-month tile is marked. Once tile 2 is tapped,
        // only position 2 is marked, whatever month holds.
        boolean isSelected = selected == -1 ? item.getNum() == month : selected == position;
        item_view.setBackgroundColor(Color.parseColor(isSelected ? "#ffe5e5" : "#f5f5f5"));
        tile_title.setTextColor(Color.parseColor(isSelected ? "#fe5a59" : "#333333"));
        item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A package that is not open stays unmarked; the screen tells the user why.
                if (item.getStatus() == 1) {
                    selected = position;
                    notifyDataSetChanged();
                }
                // Runs even when the package was not marked, so the listener sees taps on packages
                // that are not open.
                if (onItemClickListener != null) onItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, OidcardPackageBean.DataBean.OilMealBean item) {
        return R.layout.item_recharge_tile;
    }

    /**
     * Marks the package of this many months as chosen until a tile is tapped.
     */
    public void setMonth(int month) {
        // Affects marking only while selected is still -1.
        this.month = month;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
