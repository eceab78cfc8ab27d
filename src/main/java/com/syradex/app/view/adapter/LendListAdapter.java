/*
 * ListView adapter for the lending ranking. The place is worked out from the row position rather
 * than read from the bean, so it relies on the list already being in rank order. Rows use a
 * ViewHolder cached in the tag.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.bean.LendlistBean;

import java.util.List;

/**
 * ListView adapter for the lending ranking: place (row order from 1), user and amount lent.
 */
public class LendListAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Held by reference; its order decides the places shown.
     */
    private final List<LendlistBean.DataBean.ListBean> mData;

    public LendListAdapter(Context context, List<LendlistBean.DataBean.ListBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lend_list, parent, false);
            holder = new ViewHolder();
            holder.rank = (TextView) convertView.findViewById(R.id.lend_rank);
            holder.name = (TextView) convertView.findViewById(R.id.lend_name);
            holder.amount = (TextView) convertView.findViewById(R.id.lend_amount);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        LendlistBean.DataBean.ListBean bean = mData.get(position);
        // For example position 0 shows "1" and position 9 shows "10". Joining with "" makes a
        // String, so the text overload of setText is used and not the one that takes a resource
        // id.
        holder.rank.setText("" + (position + 1));
        holder.name.setText(bean.getUsername());
        // Amount plus the yuan unit, with no formatting.
        holder.amount.setText(bean.getAmount() + "元");
        return convertView;
    }

    /**
     * Caches the rank, name and amount views of one row.
     */
    class ViewHolder {
        TextView rank;
        TextView name;
        TextView amount;
    }
}
