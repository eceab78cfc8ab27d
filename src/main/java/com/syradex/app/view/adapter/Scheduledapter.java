/*
 * Fills train-stop rows in a RecyclerView through the SuperBaseAdapter base class. For each item
 * the base class calls convert with a view holder, and convert writes the stop's number, station
 * name, arrival, departure and stopover times. getItemViewLayoutId gives one layout for every
 * position.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.bean.TrainScheduleBean;

import java.util.List;

/**
 * Stops of a train: number, station, arrival, departure and stop time.
 */
public class Scheduledapter extends SuperBaseAdapter<TrainScheduleBean.DataBean> {

    public Scheduledapter(Context context, List<TrainScheduleBean.DataBean> data) {
        super(context, data);
    }

    /**
     * The holder may come from an earlier row, so every field is set again from the current item.
     */
    @Override
    protected void convert(BaseViewHolder holder, TrainScheduleBean.DataBean item, int position) {
        ((TextView) holder.getView(R.id.station_no)).setText(item.getStation_no());
        ((TextView) holder.getView(R.id.station_name)).setText(item.getStation_name());
        ((TextView) holder.getView(R.id.arrive_time)).setText(item.getArrive_time());
        ((TextView) holder.getView(R.id.start_time)).setText(item.getStart_time());
        ((TextView) holder.getView(R.id.stopover_time)).setText(item.getStopover_time());
    }

    @Override
    protected int getItemViewLayoutId(int position, TrainScheduleBean.DataBean item) {
        // Same layout for every row whatever the position or item.
        return R.layout.item_schedule;
    }
}
