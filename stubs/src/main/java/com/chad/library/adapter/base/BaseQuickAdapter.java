// Stand-in for the unserved library BaseRecyclerViewAdapterHelper 2.x (package com.chad.library.adapter.base): only the members this app calls.
package com.chad.library.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    public static final int SCALEIN = 2;
    private static final int TYPE_HEADER = 0x7ff00021;
    private static final int TYPE_EMPTY = 0x7ff00022;
    protected Context mContext;
    protected List<T> mData;
    private final int layoutResId;
    private LinearLayout headers;
    private View emptyView;
    private boolean animate;
    private int lastAnimated = -1;
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        mData = data == null ? new ArrayList<>() : data;
    }

    protected abstract void convert(K helper, T item);

    /**
     * Any non-null type turns on the same scale-in, from half size over 300 ms, whereas the
     * library picks a different animation for each type constant.
     */
    public void openLoadAnimation(Integer animationType) {
        animate = animationType != null;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void addHeaderView(View view) {
        if (headers == null) {
            headers = new LinearLayout(view.getContext());
            headers.setOrientation(LinearLayout.VERTICAL);
            headers.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        detach(view);
        headers.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        notifyDataSetChanged();
    }

    public void setEmptyView(View view) {
        detach(view);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView = view;
        notifyDataSetChanged();
    }

    private static void detach(View view) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
    }

    private int headerCount() {
        return headers == null ? 0 : 1;
    }

    private boolean showEmpty() {
        return mData.isEmpty() && emptyView != null;
    }

    @Override
    public int getItemCount() {
        return headerCount() + (showEmpty() ? 1 : mData.size());
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headerCount()) return TYPE_HEADER;
        return showEmpty() ? TYPE_EMPTY : 0;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view;
        if (viewType == TYPE_HEADER) view = headers;
        else if (viewType == TYPE_EMPTY) view = emptyView;
        else view = LayoutInflater.from(mContext).inflate(layoutResId, parent, false);
        if (viewType != 0) detach(view);
        return (K) new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final K holder, int position) {
        if (getItemViewType(position) != 0) return;
        convert(holder, mData.get(position - headerCount()));
        holder.itemView.setOnClickListener(onItemClickListener == null ? null : v -> {
            int p = holder.getAdapterPosition() - headerCount();
            if (p >= 0) onItemClickListener.onItemClick(this, v, p);
        });
        if (animate && position > lastAnimated) {
            lastAnimated = position;
            ScaleAnimation a = new ScaleAnimation(0.5f, 1f, 0.5f, 1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
            a.setDuration(300);
            holder.itemView.startAnimation(a);
        }
    }
}
