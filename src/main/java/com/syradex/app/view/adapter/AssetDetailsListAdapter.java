/*
 * Binds each product bean to a reused row through a ViewHolder cached in the row's tag, so the
 * four text views are looked up only when a row is first inflated. The list is kept as passed, not
 * copied, so changes to it appear after notifyDataSetChanged.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.bean.AssetDetailsBean;

import java.util.List;

/**
 * ListView adapter for products: title, yearly rate, term and total amount of each.
 */
public class AssetDetailsListAdapter extends BaseAdapter {
    private final Context context;
    private final List<AssetDetailsBean.DataBean> mData;

    public AssetDetailsListAdapter(Context context, List<AssetDetailsBean.DataBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public int getCount() {
        // The list must not be null; the count follows its current size.
        return mData.size();
    }

    @Override
    public AssetDetailsBean.DataBean getItem(int position) {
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_asset_details_list, parent, false);
            holder = new ViewHolder();
            holder.title = (TextView) convertView.findViewById(R.id.asset_title);
            holder.rate = (TextView) convertView.findViewById(R.id.asset_rate);
            holder.duration = (TextView) convertView.findViewById(R.id.asset_duration);
            holder.amount = (TextView) convertView.findViewById(R.id.asset_amount);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        AssetDetailsBean.DataBean bean = mData.get(position);
        holder.title.setText(bean.getTitle());
        // The rate is shown with a percent sign, e.g. 6.5 becomes "6.5%".
        holder.rate.setText(bean.getUser_interest() + "%");
        // Joining with "" always hands setText a String, so a number is never read as a resource
        // id.
        holder.duration.setText("" + bean.getDuration());
        // E.g. an amount of 5000 shows as "总金额(元) 5000".
        holder.amount.setText("总金额(元) " + bean.getAmount());
        return convertView;
    }

    class ViewHolder {
        TextView title;
        TextView rate;
        TextView duration;
        TextView amount;
    }
}
