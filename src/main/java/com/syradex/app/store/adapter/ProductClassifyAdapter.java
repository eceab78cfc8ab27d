/*
 * Binds product-category rows in store_product_classify_list_item, each with a name and edit and
 * delete buttons. convert writes the same fixed name on every row and does not read item. Tapping
 * edit or delete passes the row's position to the listener set through setOnItemEditClickListener
 * or setOnItemDeleteClickListener; while that listener is null, the tap does nothing.
 */
package com.syradex.app.store.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.bean.MyOrderBean;

import java.util.List;

/**
 * 商品分类
 */

public class ProductClassifyAdapter extends SuperBaseAdapter<MyOrderBean.DataBean.ListsBean> {

    Context context;
    /**
     * Package-private, unlike onItemClickListener; each is set through its setter and may stay
     * null.
     */
    OnItemEditClickListener onItemEditClickListener;
    OnItemDeleteClickListener onItemDeleteClickListener;
    private OnItemClickListener onItemClickListener;

    public ProductClassifyAdapter(Context context, List<MyOrderBean.DataBean.ListsBean> data) {
        super(context, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder holder, MyOrderBean.DataBean.ListsBean item, final int position) {
        TextView name = (TextView) holder.getView(R.id.name);
        TextView edit = (TextView) holder.getView(R.id.edit);
        TextView delete = (TextView) holder.getView(R.id.delete);
        name.setText("彩妆类(20件)");
        // The position is captured at bind time, and the listener is replaced on every bind.
        // Example: once a recycled row is rebound at position 3, a tap on edit calls onEdit(3).
        edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemEditClickListener != null) {
                    onItemEditClickListener.onEdit(position);
                }
            }
        });
        // Works the same way as edit, but calls onDelete with the captured position.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemDeleteClickListener != null) {
                    onItemDeleteClickListener.onDelete(position);
                }
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int viewType, MyOrderBean.DataBean.ListsBean item) {
        return R.layout.store_product_classify_list_item;
    }


    public void setOnItemEditClickListener(OnItemEditClickListener onItemEditClickListener) {
        this.onItemEditClickListener = onItemEditClickListener;
    }

    public void setOnItemDeleteClickListener(OnItemDeleteClickListener onItemDeleteClickListener) {
        this.onItemDeleteClickListener = onItemDeleteClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Each callback receives only the adapter position, so the receiver has to look up the item
     * itself.
     */
    public interface OnItemEditClickListener {
        void onEdit(int position);
    }

    public interface OnItemDeleteClickListener {
        void onDelete(int position);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
