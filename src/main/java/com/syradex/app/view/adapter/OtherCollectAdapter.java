/*
 * Shows each string of the list as the title of an item_other_collect row, with no click handling.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;

import java.util.List;

/**
 * Other collected items, one title per row.
 */
public class OtherCollectAdapter extends SuperBaseAdapter<String> {

    public OtherCollectAdapter(Context context, List<String> data) {
        super(context, data);
    }

    /**
     * The string is set as is, and a null string goes straight to setText. The position is unused,
     * and every item uses the same layout.
     */
    @Override
    protected void convert(BaseViewHolder holder, String item, int position) {
        TextView collect_title = holder.getView(R.id.collect_title);
        collect_title.setText(item);
    }

    @Override
    protected int getItemViewLayoutId(int position, String item) {
        return R.layout.item_other_collect;
    }
}
