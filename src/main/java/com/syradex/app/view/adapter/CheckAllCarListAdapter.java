/*
 * Keeps its own copy of the coach list, replaced by setList or emptied by clearData, and each of
 * these is followed by a refresh of the list view. Rows reuse a ViewHolder held in the row's tag,
 * so views are looked up only when a row is inflated.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.bean.CheckAllCarListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter for the coach lines of one day: departure time, stations, price and tickets
 * left.
 */
public class CheckAllCarListAdapter extends BaseAdapter {
    private final Context context;
    /**
     * setList copies into this list, so the caller's list can change later without changing the
     * rows.
     */
    private final List<CheckAllCarListBean.DataBean> dataList = new ArrayList<>();

    public CheckAllCarListAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<CheckAllCarListBean.DataBean> list) {
        dataList.clear();
        // A null list leaves the adapter empty.
        if (list != null) {
            dataList.addAll(list);
        }
        // Without this call the list view would keep drawing the old rows.
        notifyDataSetChanged();
    }

    public void clearData() {
        dataList.clear();
        // Notifying after the clear makes the list view drop its rows at once.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_check_all_car_list, parent, false);
            holder = new ViewHolder();
            holder.startTime = (TextView) convertView.findViewById(R.id.car_start_time);
            holder.startStation = (TextView) convertView.findViewById(R.id.car_start_station);
            holder.endStation = (TextView) convertView.findViewById(R.id.car_end_station);
            holder.price = (TextView) convertView.findViewById(R.id.car_price);
            holder.left = (TextView) convertView.findViewById(R.id.car_ticket_left);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CheckAllCarListBean.DataBean bean = dataList.get(position);
        holder.startTime.setText(bean.getStartTime());
        holder.startStation.setText(bean.getStartStation());
        holder.endStation.setText(bean.getEndStation());
        // A price of 45 shows as "￥45".
        holder.price.setText("￥" + bean.getPrice());
        // 12 tickets left shows as "余票12张".
        holder.left.setText("余票" + bean.getTicketLeft() + "张");
        return convertView;
    }

    class ViewHolder {
        TextView startTime;
        TextView startStation;
        TextView endStation;
        TextView price;
        TextView left;
    }
}
