/*
 * A ListView adapter for the seats of one flight. setData copies the bean's seat list into
 * dataList and keeps the bean for tax figures, and setDate stores the travel date. getView reuses
 * row views through a tagged holder and shows each seat's type, discount and par price. The
 * reserve button either shows a toast, when the seat status is "0", or starts
 * AirLineTicketReServerActivity with the bean, the seat price, the fee and the row index. Three
 * info links open WebViewMarkAct pages. Their handlers cast context to Activity, so the adapter
 * must be built with an Activity context.
 */
package com.syradex.app.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.bean.CheckAllAirLineListBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.utils.AppTools;
import com.syradex.app.view.activity.WebViewMarkAct;
import com.syradex.app.view.activity.airlinetickets.AirLineTicketReServerActivity;

import java.util.ArrayList;
import java.util.List;

public class AirLineNumberDetailListAdapter extends BaseAdapter {
    Context context;
    /**
     * The list is final and refilled in place. addAll copies the element references, so clearing
     * this list leaves the bean's own list untouched.
     */
    private final List<CheckAllAirLineListBean.DataBean.AirSeatsBean.AirSeatBean> dataList = new ArrayList<>();
   String date;

    public AirLineNumberDetailListAdapter(Context context) {
        this.context = context;
    }

    private CheckAllAirLineListBean.DataBean dataBean = null;

    public void setData(CheckAllAirLineListBean.DataBean dataBean) {
        // A null bean or null seat data is ignored, and whatever was set before stays on screen.
        if (dataBean == null || dataBean.getAirSeats() == null) {
            return;
        }
        this.dataBean = dataBean;
        // The list is cleared before addAll so that repeated setData calls replace the rows
        // instead of appending to them.
        this.dataList.clear();
        this.dataList.addAll(dataBean.getAirSeats().getAirSeat());
        this.notifyDataSetChanged();
    }

    /**
     * The date is only stored here. It is written into dataBean when a reserve button is tapped.
     */
    public void setDate(String date) {
        this.date = date;
        this.notifyDataSetChanged();
    }

    /**
     * Empties both the bean's seat list and the adapter's copy. Before any successful setData it
     * does nothing.
     */
    public void clearData() {
        if (this.dataBean != null) {
            this.dataBean.getAirSeats().getAirSeat().clear();
            this.dataList.clear();
            this.notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return this.dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return this.dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row returns the same id, 0.
        return 0;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // Inflation and the findViewById lookups happen only for new rows. A reused view gets its
        // holder back from the tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.airline_number_item_view, viewGroup, false);
            holder = new ViewHolder();
            holder.type = (TextView) view.findViewById(R.id.train_number_yingzuo);
            holder.price = (TextView) view.findViewById(R.id.train_number_yingzuo_price);
            holder.consign_intro = (TextView) view.findViewById(R.id.consign_intro);
            holder.refund_detail_btn = (TextView) view.findViewById(R.id.refund_detail_btn);
            holder.youhui_view = (LinearLayout) view.findViewById(R.id.youhui_view);
            holder.reserve_btn = (TextView) view.findViewById(R.id.reserve_btn);


            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // With a seat message of Y and a discount of 8.5, the label reads "Y 8.5折".
        holder.type.setText(this.dataList.get(i).getSeatMsg()+" "+this.dataList.get(i).getDiscount() + "折");
        holder.price.setText(this.dataList.get(i).getParPrice());

        // Listeners are set again on every call. A reused view would otherwise keep the handler
        // that captured the previous row's index i.
        holder.reserve_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String seatStatus = dataList.get(i).getSeatStatus();
                // A seat status of "0" only shows a toast and starts nothing.
                if (seatStatus.equals("0")) {
                    AppTools.toast("暂无该时间段的票");
                } else {
                    // dataBean is shared by every row, so the date is written onto it just before
                    // the bean is sent as an extra.
                    dataBean.setDate(date);
                    // All three strings must be numeric. Double.parseDouble throws
                    // NumberFormatException on other text and NullPointerException on null.
                    double parPrice = Double.parseDouble(dataList.get(i).getParPrice());
                    double adultFuelTax = Double.parseDouble(dataBean.getAdultFuelTax());
                    double adultAirportTax = Double.parseDouble(dataBean.getAdultAirportTax());
                    // The seat price is the par price, without the taxes: for example, par 800 with
                    // fuel tax 20 and airport tax 50 gives 800, and the fee passed on below is
                    // 20 + 50 = 70.
                    double seatPrice=parPrice;
                    Intent intent = new Intent(context, AirLineTicketReServerActivity.class);
                    intent.putExtra("seatData",dataBean);
                    // Prices travel as strings made from doubles, e.g. "800.0".
                    intent.putExtra("seatPrice",seatPrice+"");
                    intent.putExtra("jijian_fee",(adultFuelTax+ adultAirportTax)+"");
                    intent.putExtra("position",i);
                    context.startActivity(intent);
                }
            }
        });

        // consign_intro and youhui_view open the same page with the same title.
        holder.consign_intro.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("url", "https://shop.example/api/index/html5?id=14");
                intent.putExtra("title","无免费托运额说明");
                ActivityUtils.push((Activity) context, WebViewMarkAct.class, intent);
            }
        });

        holder.youhui_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("url", "https://shop.example/api/index/html5?id=14");
                intent.putExtra("title","无免费托运额说明");
                ActivityUtils.push((Activity) context, WebViewMarkAct.class, intent);
            }
        });

        // The refund-notice link opens a different page id than the two info links above.
        holder.refund_detail_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("url","https://shop.example/api/index/html5?id=18");
                intent.putExtra("title","飞机票退票须知");
                ActivityUtils.push((Activity) context, WebViewMarkAct.class, intent);
            }
        });

        return view;
    }

    class ViewHolder {
        TextView type;
        TextView price;
        TextView reserve_btn;
        TextView num;
        TextView consign_intro;
        TextView refund_detail_btn;
        LinearLayout youhui_view;
    }

}
