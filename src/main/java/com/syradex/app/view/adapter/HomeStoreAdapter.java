/*
 * Binds store names into SuperBaseAdapter rows, using one layout for every row. A mode flag set
 * through setType decides whether rows show a cancel button, and taps on that button go to an
 * optional listener with the row position.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;

import java.util.List;

/**
 * Store rows, one per string (the store name). With type 1 (my published items) each row also
 * shows a cancel button, passed to the OnItemCancelClickListener.
 */
public class HomeStoreAdapter extends SuperBaseAdapter<String> {
    /**
     * Stays 0 until setType is called; only the value 1 shows the cancel buttons.
     */
    private int type;
    private OnItemCancelClickListener cancelClickListener;

    public HomeStoreAdapter(Context context, List<String> data) {
        super(context, data);
    }

    public void setType(int type) {
        this.type = type;
        // Rebinds the visible rows so that button visibility follows the new type at once.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, String item, final int position) {
        TextView name = holder.getView(R.id.store_name);
        TextView cancel = holder.getView(R.id.store_cancel_btn);
        name.setText(item);
        cancel.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        // The handler is replaced on each bind so a reused holder reports its current position;
        // while no listener is set, taps are ignored.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cancelClickListener != null) {
                    cancelClickListener.onCancelClick(position);
                }
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, String item) {
        return R.layout.item_home_store;
    }

    public void setCancelClickListener(OnItemCancelClickListener cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
    }

    public interface OnItemCancelClickListener {
        void onCancelClick(int position);
    }
}
