/*
 * A ListView adapter over an internal list of strings, one TextView row per string. The list is
 * created empty inside the adapter, and getCount returns its size, so the rows shown follow that
 * list alone.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syradex.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Hot recommendations under the search box, one name per row. The search screens hand it no
 * data, so the list stays empty.
 */
public class SearchVideoListAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    /**
     * Created here and owned by the adapter. No constructor argument or setter in this class fills
     * it.
     */
    private final List<String> mData = new ArrayList<>();

    public SearchVideoListAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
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
        // A row is inflated only when ListView has none to recycle. A recycled row keeps its old
        // text until the next line overwrites it.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_search_video, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.video_title)).setText(mData.get(position));
        return convertView;
    }
}
