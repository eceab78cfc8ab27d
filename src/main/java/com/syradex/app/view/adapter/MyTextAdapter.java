/*
 * Backs a ListView with plain strings. It inflates item_my_text only when no recycled view is
 * passed and writes the string into its text view.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syradex.app.R;

import java.util.List;

/**
 * ListView adapter showing one line of text per item (the sort options of a pop-up).
 */
public class MyTextAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List<String> mData;

    public MyTextAdapter(Context context, List<String> mData) {
        this.inflater = LayoutInflater.from(context);
        this.mData = mData;
    }

    @Override
    public int getCount() {
        // Follows the caller's list, which is held by reference.
        return mData.size();
    }

    @Override
    public String getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_my_text, parent, false);
        }
        // Looked up on every call because no holder is cached. Each recycled view is refilled with
        // the new position's string.
        TextView text = convertView.findViewById(R.id.text);
        text.setText(mData.get(position));
        return convertView;
    }
}
