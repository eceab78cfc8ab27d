package com.syradex.app.utils;

import android.content.Context;
import android.widget.ImageView;

import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.List;

/**
 * Adapter over SuperBaseAdapter that gives every item the one layout passed to the three-argument
 * constructor.
 */
public abstract class CommonAdapterForSuper<T> extends SuperBaseAdapter<T> {
    int layout;
    private OnItemClickListener onItemClickListener;
    public Context context;

    /**
     * This constructor leaves layout at 0, so a subclass using it must override
     * getItemViewLayoutId.
     */
    public CommonAdapterForSuper(Context context, List<T> data) {
        super(context, data);
        this.context = context;
    }
    public List<T> getAllData(){
        return mData;
    }
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }


    public CommonAdapterForSuper(Context context, List<T> data, int layout) {
        super(context, data);
        this.context = context;
        this.layout = layout;
    }

    /**
     * Keeps the given list itself, not a copy, so later add and remove calls change the caller's
     * list too.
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

    /**
     * Throws if index is outside the list.
     */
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

    /**
     * Ids are positions, so an item's id changes when items before it are added or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, ImageView imageView);
    }
}
