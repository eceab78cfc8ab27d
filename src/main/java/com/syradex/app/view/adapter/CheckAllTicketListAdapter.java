/*
 * Holds its own copy of the day's trains, set by setList or emptied by clearData, and the list
 * view is refreshed after each. Each bind fills a ViewHolder kept in the row's tag with the
 * train's times and stations. It also writes one line of text summing up the seats left per class.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.bean.CheckAllTicketsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter for the trains of one day: number, stations, times, run time and the tickets
 * left per seat class.
 */
public class CheckAllTicketListAdapter extends BaseAdapter {
    private final Context context;
    /**
     * setList copies into this list, so later changes to the caller's list do not reach the rows.
     */
    private final List<CheckAllTicketsBean.DataBean> dataList = new ArrayList<>();

    public CheckAllTicketListAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<CheckAllTicketsBean.DataBean> list) {
        dataList.clear();
        // A null list leaves the adapter empty.
        if (list != null) {
            dataList.addAll(list);
        }
        // Without this call the list view keeps drawing the old rows.
        notifyDataSetChanged();
    }

    public void clearData() {
        dataList.clear();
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
            // Only a new row inflates and looks up its seven views; a recycled row reads them from
            // its tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_check_all_ticket_list, parent, false);
            holder = new ViewHolder();
            holder.number = (TextView) convertView.findViewById(R.id.train_number);
            holder.startTime = (TextView) convertView.findViewById(R.id.train_start_time);
            holder.endTime = (TextView) convertView.findViewById(R.id.train_end_time);
            holder.runTime = (TextView) convertView.findViewById(R.id.train_run_time);
            holder.startStation = (TextView) convertView.findViewById(R.id.train_start_station);
            holder.endStation = (TextView) convertView.findViewById(R.id.train_end_station);
            holder.seats = (TextView) convertView.findViewById(R.id.train_seats);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CheckAllTicketsBean.DataBean bean = dataList.get(position);
        holder.number.setText(bean.getTrainNumber());
        holder.startTime.setText(bean.getStartTime());
        holder.endTime.setText(bean.getEndTime());
        holder.runTime.setText(bean.getRunTime());
        holder.startStation.setText(bean.getCurrentStartStationName());
        holder.endStation.setText(bean.getCurrentEndStationName());
        // One "name:count张" entry per seat class, e.g. "二等座:5张  一等座:0张".
        StringBuilder seats = new StringBuilder();
        // A train with no seat data gets an empty seat line rather than an exception.
        if (bean.getTrainSeats() != null && bean.getTrainSeats().getTrainSeat() != null) {
            for (CheckAllTicketsBean.DataBean.TrainSeatsBean.TrainSeatBean seat : bean.getTrainSeats().getTrainSeat()) {
                // The two-space gap goes only between entries, never before the first.
                if (seats.length() > 0) {
                    seats.append("  ");
                }
                // The count is appended as the bean gives it, so a class with 0 left still gets an
                // entry.
                seats.append(seat.getSeatName()).append(":").append(seat.getRemainderTrainTickets()).append("张");
            }
        }
        holder.seats.setText(seats);
        return convertView;
    }

    class ViewHolder {
        TextView number;
        TextView startTime;
        TextView endTime;
        TextView runTime;
        TextView startStation;
        TextView endStation;
        TextView seats;
    }
}
