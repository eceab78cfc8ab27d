/*
 * ListView adapter that shows one product per row from a list it holds by reference. Child views
 * are looked up once per recycled row and cached in a ViewHolder stored as the tag, and each bind
 * sets the name, the points price and the picture. The adapter sets no click handlers.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syradex.app.R;
import com.syradex.app.bean.IntegralShopBean;

import java.util.List;

/**
 * ListView adapter for the points shop: picture, name and points price of each product. Row taps
 * (the exchange) are handled by the list's item click listener.
 */
public class IntegralShopAdapter extends BaseAdapter {
    private final Context context;
    private final List<IntegralShopBean.DataBean.ListBean> mData;

    public IntegralShopAdapter(Context context, List<IntegralShopBean.DataBean.ListBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public int getCount() {
        // Follows the list passed in; the caller changes it and calls notifyDataSetChanged.
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflated only when there is no view to recycle; the three child views are found once and
        // kept in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_integral_shop, parent, false);
            holder = new ViewHolder();
            holder.img = (ImageView) convertView.findViewById(R.id.integral_img);
            holder.name = (TextView) convertView.findViewById(R.id.integral_name);
            holder.price = (TextView) convertView.findViewById(R.id.integral_price);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        IntegralShopBean.DataBean.ListBean bean = mData.get(position);
        holder.name.setText(bean.getTitle());
        // Points value plus the points unit; for example an integral of 500 shows as "500积分".
        holder.price.setText(bean.getIntegral() + "积分");
        // Glide drops any pending load on the same ImageView when a new one starts, so a recycled
        // row ends up with this row's picture.
        Glide.with(context).load(bean.getImage()).into(holder.img);
        return convertView;
    }

    /**
     * Caches a row's child views; stored as that row's tag.
     */
    class ViewHolder {
        ImageView img;
        TextView name;
        TextView price;
    }
}
