/*
 * A reduced form of the same adapter pattern: one fixed layout for all rows, list-editing helpers
 * that refresh after each change, and row positions as item ids. The click listener is only stored
 * here, and nothing in this class calls it.
 */
package com.syradex.app.utils;

import android.content.Context;
import android.widget.ImageView;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

public abstract class CommonAdapterMyself<T> extends SuperBaseAdapter<T> {
    /**
     * Stays 0 when built with the two-argument constructor, and that value is returned as the
     * layout for every row.
     */
    int layout;
    Context context;
    private OnItemClickListener onItemClickListener;

    public CommonAdapterMyself(Context context, List<T> data) {
        super(context, data);
        this.context = context;
    }


    public CommonAdapterMyself(Context context, List<T> data, int layout) {
        super(context, data);
        this.context = context;
        this.layout = layout;
    }

    /**
     * Keeps the caller's list itself rather than a copy.
     */
    public void setNewData(List<T> mDatas) {
        mData = mDatas;
        notifyDataSetChanged();
    }

    public void addData(T model) {
        mData.add(model);
        notifyDataSetChanged();
    }

    public void removeData(T model) {
        mData.remove(model);
        notifyDataSetChanged();
    }

    public void removeData(int index) {
        mData.remove(index);
        notifyDataSetChanged();
    }

    public void addAllItems(List<T> items) {
        mData.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    protected int getItemViewLayoutId(int viewType, T data) {
        return layout;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        /**
         * The callback receives the clicked row's ImageView along with its position.
         */
        void onItemClick(int position, ImageView imageView);
    }
}
