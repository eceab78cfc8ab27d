// Stand-in for the unserved library SuperRecyclerView (package com.superrecycleview.superlibrary): only the members this app calls.
package com.superrecycleview.superlibrary.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class SuperBaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private static final int TYPE_HEADER = 0x7ff00001;
    public List<T> mData;
    private final Context context;
    private LinearLayout headers;

    public SuperBaseAdapter(Context context, List<T> data) {
        this.context = context;
        mData = data == null ? new ArrayList<>() : data;
    }

    protected abstract void convert(BaseViewHolder holder, T item, int position);

    protected abstract int getItemViewLayoutId(int position, T item);

    public void addHeaderView(View view) {
        if (headers == null) {
            headers = new LinearLayout(view.getContext());
            headers.setOrientation(LinearLayout.VERTICAL);
            headers.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        headers.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        notifyDataSetChanged();
    }

    private int headerCount() {
        return headers == null ? 0 : 1;
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public int getItemCount() {
        return headerCount() + mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerCount()) return TYPE_HEADER;
        int p = position - headerCount();
        return getItemViewLayoutId(p, mData.get(p));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            if (headers.getParent() != null) ((ViewGroup) headers.getParent()).removeView(headers);
            return new BaseViewHolder(headers);
        }
        return new BaseViewHolder(LayoutInflater.from(context != null ? context : parent.getContext()).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (position < headerCount()) return;
        int p = position - headerCount();
        convert(holder, mData.get(p), p);
    }
}
