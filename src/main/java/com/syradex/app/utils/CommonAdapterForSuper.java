/*
 * Generic base adapter over SuperBaseAdapter that inflates one fixed layout for every row and lets
 * callers replace or edit the backing list, refreshing after each change. Each row holder is
 * wrapped in VH. The convert override wires the adapter-level click and long-click listeners onto
 * the row, then hands the row to the VH form of convert that subclasses override. VH adds text,
 * visibility and click helpers, including a set of ids that share one click listener.
 */
package com.syradex.app.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class CommonAdapterForSuper<T> extends SuperBaseAdapter<T> {
    /**
     * Layout id returned by getItemViewLayoutId for every row; the two-argument constructor leaves
     * it at 0.
     */
    int layout;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    public Context context;

    public CommonAdapterForSuper(Context context, List<T> data) {
        super(context, data);
        this.context = context;
    }
    /**
     * Returns the backing list itself, so edits made through it bypass notifyDataSetChanged.
     */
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
     * Stores the caller's list reference rather than a copy, so later edits to that list change
     * the adapter's data.
     */
    public void setNewData(List<T> mDatas) {
        mData = mDatas;
        notifyDataSetChanged();
    }

    public void addData(T model) {
        mData.add(model);
        notifyDataSetChanged();
    }

    /**
     * Removes by equals and leaves the list unchanged when the item is absent.
     */
    public void removeData(T model) {
        mData.remove(model);
        notifyDataSetChanged();
    }

    /**
     * Removes by index and throws IndexOutOfBoundsException for an index outside the list.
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

    @Override
    public long getItemId(int position) {
        // Ids are row positions, so a row's id changes when rows before it are inserted or
        // removed.
        return position;
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(int position, View view);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rebuilds the holder from the library's item view so every holder is a VH, which the cast
        // in convert relies on.
        return new VH(super.onCreateViewHolder(parent, viewType).itemView);
    }

    /**
     * Rows written against the VH form override convert(int, T, VH); the row's item clicks and long
     * clicks go to the adapter's listeners with the row's position.
     */
    @Override
    protected void convert(BaseViewHolder holder, T item, final int position) {
        if (onItemClickListener != null) {
            // The listener receives the position captured when this row was bound, not the
            // position at click time.
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(position, v));
        }
        if (onItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                onItemLongClickListener.onItemLongClick(position, v);
                // Returning true consumes the long press so a normal click does not also fire.
                return true;
            });
        }
        // Runs after the listeners are set, so a subclass may replace the row click listener
        // inside this hook.
        convert(position, item, (VH) holder);
    }

    public void convert(int position, T item, VH holder) {
    }

    public interface OnPositionClickListener {
        void onClick(int position);
    }

    /** A row holder with click and visibility helpers. */
    public static class VH extends BaseViewHolder {
        /** Ids whose clicks go to the loop click listener of the row that shows them. */
        private final Set<Integer> loopIds = new HashSet<>();

        public VH(View itemView) {
            super(itemView);
        }

        public void setText(int id, CharSequence text) {
            ((TextView) getView(id)).setText(text);
        }

        /**
         * Hides with GONE, so hidden views take no layout space; setVisiable(false, a, b)
         * collapses both views.
         */
        public void setVisiable(boolean visible, int... ids) {
            for (int id : ids) {
                getView(id).setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }

        public void setItemChildClickListener(int id, View.OnClickListener listener) {
            getView(id).setOnClickListener(listener);
        }

        public void setItemLongClickListener(int id, final View.OnClickListener listener) {
            getView(id).setOnLongClickListener(v -> {
                listener.onClick(v);
                return true;
            });
        }

        public void setItemClickListener(final OnPositionClickListener listener) {
            // Reports getAdapterPosition at click time, unlike the bound position used by the
            // adapter-level listener.
            itemView.setOnClickListener(v -> listener.onClick(getAdapterPosition()));
        }

        /**
         * Only records ids; clicks are attached when setLoopClickListener runs, so ids added after
         * that call need another call.
         */
        public void addLoopOnClickListener(int... ids) {
            for (int id : ids) {
                loopIds.add(id);
            }
        }

        public void setLoopClickListener(View.OnClickListener listener) {
            for (int id : loopIds) {
                View view = getView(id);
                // Ids with no matching view in this row are skipped.
                if (view != null) {
                    view.setOnClickListener(listener);
                }
            }
        }
    }
}
