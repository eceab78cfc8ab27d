/*
 * Renders each message string as one row, using the same layout for every position.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;

import java.util.List;

/**
 * Message rows, one per string (the message text).
 */
public class IMAdapter extends SuperBaseAdapter<String> {

    public IMAdapter(Context context, List<String> data) {
        super(context, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item, int position) {
        TextView content = holder.getView(R.id.im_content);
        // The string is shown exactly as stored in the list.
        content.setText(item);
    }

    @Override
    protected int getItemViewLayoutId(int position, String item) {
        // The layout is fixed whatever the position or item, so all rows share one view type.
        return R.layout.item_im;
    }
}
