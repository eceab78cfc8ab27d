/*
 * Lists the seat classes of one train in a ListView, one row per class, with seat name, price,
 * remaining tickets and a booking button. setData copies the seats of a
 * CheckAllTicketsBean.DataBean into the adapter's own list and keeps the bean, and setDate records
 * the travel date. Tapping the button of a seat that has tickets starts
 * TrainTicketReServerActivity with the bean, seat name, price, date and row position. A seat whose
 * remaining count is "0" only shows a sold-out toast. The click writes the current date field into
 * the bean, so setDate should be called before rows can be tapped.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.bean.CheckAllTicketsBean;
import com.syradex.app.utils.AppTools;
import com.syradex.app.view.activity.trainticket.TrainTicketReServerActivity;

import java.util.ArrayList;
import java.util.List;

public class TrainNumberDetailListAdapter extends BaseAdapter {
    Context context;
    String date;
    /**
     * Stays null until setData receives a bean with seats; clearData does nothing while it is
     * null.
     */
    private CheckAllTicketsBean.DataBean dataBean = null;
    private final List<CheckAllTicketsBean.DataBean.TrainSeatsBean.TrainSeatBean> dataList = new ArrayList<>();

    public TrainNumberDetailListAdapter(Context context) {
        this.context = context;
    }

    public void setData(CheckAllTicketsBean.DataBean dataBean) {
        // A null bean or null trainSeats is ignored and the previous list stays shown; addAll
        // would still throw if getTrainSeat returned null.
        if (dataBean != null && dataBean.getTrainSeats() != null) {
            this.dataBean = dataBean;
            dataList.clear();
            dataList.addAll(dataBean.getTrainSeats().getTrainSeat());
            notifyDataSetChanged();
        }
    }


    public void setDate(String date) {
        this.date = date;
        notifyDataSetChanged();
    }

    public void clearData() {
        if (dataBean != null) {
            // Both the bean's seat list and the adapter's copy are cleared, because setData copied
            // the seats instead of sharing the list.
            dataBean.getTrainSeats().getTrainSeat().clear();
            dataList.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(final int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0; ListView uses ids for identity only when the adapter declares
        // stable ids, and BaseAdapter does not do so by default.
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // A view holder caches the four TextViews in the view's tag, so a recycled convertView
        // skips findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.train_number_item_view, parent, false);
            holder = new ViewHolder();
            holder.type = (TextView) convertView.findViewById(R.id.train_number_yingzuo);
            holder.price = (TextView) convertView.findViewById(R.id.train_number_yingzuo_price);
            holder.num = (TextView) convertView.findViewById(R.id.train_number_yingzuo_count);
            holder.yuding = (TextView) convertView.findViewById(R.id.train_number_yingzuo_yuding);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.type.setText(dataList.get(position).getSeatName());
        holder.price.setText("￥" + dataList.get(position).getSeatPrice());
        // The remaining count is a string shown with a "张" suffix; for example, "5" is shown as
        // "5张".
        holder.num.setText(dataList.get(position).getRemainderTrainTickets() + "张");
        // The check compares against the exact string "0"; any other value shows the booking
        // label.
        if (!dataList.get(position).getRemainderTrainTickets().equals("0")) {
            holder.yuding.setText("立即预定");
        } else {
            holder.yuding.setText("无票");
        }

        // A new listener is attached on each getView call, so a recycled view always acts on the
        // position it currently shows.
        holder.yuding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataList.get(position).getRemainderTrainTickets().equals("0")) {
                    AppTools.toast(dataList.get(position).getSeatName() + "票已售完");
                } else {
                    // The date is stored in the bean before the bean is sent as "seatData", so the
                    // next screen receives the date both there and as the "date" extra. The price
                    // is turned into a string by concatenation before it is sent.
                    dataBean.setDate(date);
                    Intent intent = new Intent(context, TrainTicketReServerActivity.class);
                    intent.putExtra("seatData", dataBean);
                    intent.putExtra("seatName", dataList.get(position).getSeatName());
                    intent.putExtra("seatPrice", dataList.get(position).getSeatPrice() + "");
                    intent.putExtra("date", date);
                    intent.putExtra("position", position);
                    context.startActivity(intent);
                }
            }
        });
        return convertView;
    }


    class ViewHolder {
        TextView type;
        TextView price;
        TextView num;
        TextView yuding;
    }


}
