/*
 * Binds each fuel card bean to an item_my_oil_card row. The name and card number go into text
 * views, and the picture URL is loaded into the image view with Glide. The host registers a row
 * click listener and a delete listener through the two setters. Each row's handlers read those
 * fields only when tapped, so a listener set after binding still gets later taps, and a tap while
 * none is set does nothing. Both callbacks get the position that was passed to convert when the
 * row was bound.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.bean.MyPersonalInfo;

import java.util.List;

/**
 * Fuel cards: card picture, name and number. Tapping the row or its delete button reports the
 * position.
 */
public class MyOidCardListAdapter extends SuperBaseAdapter<MyPersonalInfo.DataBean.FuelcardBean> {
    /**
     * Held for Glide, which ties each image request to this context's lifecycle.
     */
    private final Context context;
    private OnItemClickListener onItemClickListener;
    private OnItemDelectListener delectListener;

    public MyOidCardListAdapter(Context context, List<MyPersonalInfo.DataBean.FuelcardBean> data) {
        super(context, data);
        this.context = context;
    }

    /**
     * Runs for each bound row. The click handlers are replaced on every bind, so a recycled view
     * reports the position of its newest item.
     */
    @Override
    protected void convert(BaseViewHolder holder, MyPersonalInfo.DataBean.FuelcardBean item, final int position) {
        TextView oil_card_name = holder.getView(R.id.oil_card_name);
        TextView oil_card_num = holder.getView(R.id.oil_card_num);
        ImageView oil_card_img = holder.getView(R.id.oil_card_img);
        oil_card_name.setText(item.getName());
        oil_card_num.setText(item.getCardno());
        Glide.with(context).load(item.getPic()).into(oil_card_img);
        holder.getView(R.id.item_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) onItemClickListener.onItemClick(position);
            }
        });
        holder.getView(R.id.delete_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (delectListener != null) delectListener.onItemDelectClick(position);
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, MyPersonalInfo.DataBean.FuelcardBean item) {
        return R.layout.item_my_oil_card;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setDelectListener(OnItemDelectListener delectListener) {
        this.delectListener = delectListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemDelectListener {
        void onItemDelectClick(int position);
    }
}
