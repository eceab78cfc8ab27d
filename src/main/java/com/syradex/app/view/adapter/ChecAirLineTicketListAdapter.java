/*
 * Keeps its own copy of the flight list, replaced through setList or emptied through clearData,
 * and each of these refreshes the list view. Rows reuse a ViewHolder kept in the row's tag. Each
 * bind writes the flight's fields and the cheapest seat price found by lowestPrice.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.bean.CheckAllAirLineListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter for the flights of one day: times, cities, airline and plane, and the lowest
 * seat price.
 */
public class ChecAirLineTicketListAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Owned by the adapter: setList copies into it, so later changes to the caller's list are not
     * shown.
     */
    private final List<CheckAllAirLineListBean.DataBean> dataList = new ArrayList<>();

    public ChecAirLineTicketListAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<CheckAllAirLineListBean.DataBean> list) {
        dataList.clear();
        // A null list leaves the adapter empty.
        if (list != null) {
            dataList.addAll(list);
        }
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_chec_air_line_ticket_list, parent, false);
            holder = new ViewHolder();
            holder.depTime = (TextView) convertView.findViewById(R.id.air_dep_time);
            holder.arriTime = (TextView) convertView.findViewById(R.id.air_arri_time);
            holder.orgCity = (TextView) convertView.findViewById(R.id.air_org_city);
            holder.dstCity = (TextView) convertView.findViewById(R.id.air_dst_city);
            holder.company = (TextView) convertView.findViewById(R.id.air_company);
            holder.price = (TextView) convertView.findViewById(R.id.air_price);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CheckAllAirLineListBean.DataBean bean = dataList.get(position);
        holder.depTime.setText(bean.getDepTime());
        holder.arriTime.setText(bean.getArriTime());
        holder.orgCity.setText(bean.getOrgCityName());
        holder.dstCity.setText(bean.getDstCityName());
        // Airline name, code and plane type share one line, separated by single spaces.
        holder.company.setText(bean.getFlightCompanyName() + " " + bean.getFlightCompanyCode() + " " + bean.getPlaneType());
        String low = lowestPrice(bean);
        // With a lowest price of "850" the row reads "￥850起"; with none it reads "暂无报价".
        holder.price.setText(low == null ? "暂无报价" : "￥" + low + "起");
        return convertView;
    }

    /**
     * The smallest parPrice among the seats, or null when there is no price to read.
     */
    private String lowestPrice(CheckAllAirLineListBean.DataBean bean) {
        if (bean.getAirSeats() == null || bean.getAirSeats().getAirSeat() == null) {
            return null;
        }
        String low = null;
        // Starting at the largest double lets the first parsable price become the minimum.
        double min = Double.MAX_VALUE;
        for (CheckAllAirLineListBean.DataBean.AirSeatsBean.AirSeatBean seat : bean.getAirSeats().getAirSeat()) {
            try {
                // Prices "1200", "abc", "850" give "850": "abc" throws and is skipped, and a null
                // price also throws and is skipped. If no seat parses, or the seat list is empty,
                // null is returned.
                double p = Double.parseDouble(seat.getParPrice());
                // Strictly less keeps the first of equal prices.
                if (p < min) {
                    min = p;
                    // The seat's own string is kept, not the parsed double, so the price shows as
                    // the data wrote it.
                    low = seat.getParPrice();
                }
            } catch (Exception e) {
                // A seat without a numeric price is skipped.
            }
        }
        return low;
    }

    class ViewHolder {
        TextView depTime;
        TextView arriTime;
        TextView orgCity;
        TextView dstCity;
        TextView company;
        TextView price;
    }
}
