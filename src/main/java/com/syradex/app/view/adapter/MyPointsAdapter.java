/*
 * Backs a ListView with the points log list. It inflates item_my_points for a new row and
 * otherwise reuses the recycled view. The ViewHolder stored as the view's tag keeps the three text
 * views, so findViewById runs only once per inflated row. Description and time are shown as given,
 * while the points value is shown signed.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.bean.MyPointsBean;

import java.util.List;

/**
 * ListView adapter for the points log: description, time and the points change.
 */
public class MyPointsAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    /**
     * Held by reference, not copied, so getCount follows the caller's list, and changes show after
     * notifyDataSetChanged.
     */
    private final List<MyPointsBean.ResultBean.LogListBean> mData;

    public MyPointsAdapter(Context context, List<MyPointsBean.ResultBean.LogListBean> mData) {
        this.inflater = LayoutInflater.from(context);
        this.mData = mData;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public MyPointsBean.ResultBean.LogListBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids hold only while the list order stays the same.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_my_points, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MyPointsBean.ResultBean.LogListBean bean = mData.get(position);
        holder.points_desc.setText(bean.getPl_desc());
        holder.points_time.setText(bean.getPl_addtime());
        // Example: "10" shows as "+10", "-5" stays "-5", and null is passed to setText unchanged.
        String points = bean.getPl_points();
        // A gain shows with a plus sign; a spend already carries its minus sign.
        holder.points_num.setText(points != null && !points.startsWith("-") ? "+" + points : points);
        return convertView;
    }

    static class ViewHolder {
        final TextView points_desc, points_time, points_num;

        ViewHolder(View v) {
            points_desc = v.findViewById(R.id.points_desc);
            points_time = v.findViewById(R.id.points_time);
            points_num = v.findViewById(R.id.points_num);
        }
    }
}
