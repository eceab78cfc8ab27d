/*
 * Binds each String in the list to a product row built from sore_fenxiao_list_item. convert never
 * reads the item string: every row shows the same fixed product name and the no-picture icon,
 * rounded through ImgUtil. Taps on the row and on its edit and delete buttons go to three optional
 * listeners, each given the adapter position. The listeners are plain fields that can be set at
 * any time, and a tap while a listener is unset does nothing.
 */
package com.syradex.app.store.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.utils.ImgUtil;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class StoreFenXiaoAdapter extends SuperBaseAdapter<String> {

    Context context;
    private TagFlowLayout store_lable;
    private OnItemClickListener onItemClickListener;
    OnItemDeleteClickListener onItemDeleteClickListener;

    OnItemEditClickListener onItemEditClickListener;


    /**
     * The context is kept because convert needs it for resources and for ImgUtil when it builds
     * the rounded icon.
     */
    public StoreFenXiaoAdapter(Context context, List<String> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item, int position) {
        TextView product_name = (TextView) holder.getView(R.id.product_name);
        TextView product_spec = holder.getView(R.id.product_spec);
        TextView product_price = holder.getView(R.id.product_price);
        TextView edit = holder.getView(R.id.edit);
        TextView delete = holder.getView(R.id.delete);
        ImageView product_icon = holder.getView(R.id.product_icon);
        LinearLayout item_view = holder.getView(R.id.item_view);
        product_name.setText("KOYUDO日本进口腮红刷伸缩便携化妆 刷一支装");
        // The bitmap is decoded again on every bind, and a rounded drawable with radius 50 is
        // built from it each time a row is bound.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_no_picture);
        product_icon.setImageDrawable(ImgUtil.rectRoundBitmap(context, bitmap, 50));

        // Each bind replaces the listener left on the recycled view, and the captured position is
        // the one this bind received, so a tap reports the row's position as of its last bind.
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at click time, so a listener set after the list is shown still
                // takes effect.
                if (onItemEditClickListener != null) {
                    onItemEditClickListener.onEditClick(position);
                }
            }
        });

        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemDeleteClickListener != null) {
                    onItemDeleteClickListener.onDeleteClick(position);
                }
            }
        });
        item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, String item) {
        // Every position uses the same layout, so the adapter has a single row type.
        return R.layout.sore_fenxiao_list_item;
    }

    public interface OnItemDeleteClickListener {
        void onDeleteClick(int pos);
    }

    /**
     * Stores the reference as given; passing null turns delete taps back into no-ops.
     */
    public void setOnItemDeleteClickListener(OnItemDeleteClickListener onItemDeleteClickListener) {
        this.onItemDeleteClickListener = onItemDeleteClickListener;
    }

    public interface OnItemEditClickListener {
        void onEditClick(int pos);
    }

    public void setOnItemEditClickListener(OnItemEditClickListener onItemEditClickListener) {
        this.onItemEditClickListener = onItemEditClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
