/*
 * Shows each string in the list as the text of one super_txt_item row. The SuperBaseAdapter base
 * drives binding through getItemViewLayoutId and convert, and convert only sets the text.
 * setOnItemClickListener stores a listener for callers; convert attaches no click handling.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;

import java.util.List;

/**
 * 文字
 */
public class SuperTxtAdapter extends SuperBaseAdapter<String> {

    Context context;
    private OnItemClickListener onItemClickListener;

    public SuperTxtAdapter(Context context, List<String> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int position, String item) {
        return R.layout.super_txt_item;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item, final int position) {

        TextView text = holder.getView(R.id.text);

        text.setText(item);

    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
