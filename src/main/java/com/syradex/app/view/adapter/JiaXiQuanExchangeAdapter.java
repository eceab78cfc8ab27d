/*
 * Grid adapter for coupon cells, each showing a rate title and its gold cost. The adapter keeps
 * one selected index and compares it with each position at bind time, setting both the background
 * and the text colour on every bind so that a recycled cell never keeps a stale highlight. A
 * caller sets the selection and then refreshes the grid.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.bean.MyGoldBean;

import java.util.List;

/**
 * GridView adapter for the rate-raise coupons that gold can buy: the rate and the gold it costs.
 * The cell given to setSelection is drawn as chosen.
 */
public class JiaXiQuanExchangeAdapter extends BaseAdapter {
    private final Context context;
    private final List<MyGoldBean.DataBean.ListBean> mData;
    /**
     * -1 means that no cell is chosen, since positions start at 0. Only one index is held, so
     * choosing a new cell clears the previous one on the next refresh.
     */
    private int selection = -1;

    public JiaXiQuanExchangeAdapter(Context context, List<MyGoldBean.DataBean.ListBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    /**
     * Takes effect on the next notifyDataSetChanged.
     */
    public void setSelection(int position) {
        // There is no bounds check; a position outside the list simply highlights nothing.
        this.selection = position;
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_jia_xi_quan_exchange, parent, false);
            holder = new ViewHolder();
            holder.view = convertView.findViewById(R.id.jiaxi_view);
            holder.rate = (TextView) convertView.findViewById(R.id.jiaxi_rate);
            holder.gold = (TextView) convertView.findViewById(R.id.jiaxi_gold);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MyGoldBean.DataBean.ListBean bean = mData.get(position);
        holder.rate.setText(bean.getTitle());
        // Gold value plus the gold unit; for example 100 shows as "100金币".
        holder.gold.setText(bean.getGold() + "金币");
        // For example, with selection 2 only the third cell is drawn as chosen.
        boolean chosen = position == selection;
        // Both branches set colours explicitly, so a recycled cell that was chosen before is reset
        // to the plain colours.
        holder.view.setBackgroundColor(chosen ? Color.parseColor("#FFF1F0") : Color.parseColor("#FFFFFF"));
        holder.rate.setTextColor(chosen ? Color.parseColor("#FE5A59") : Color.parseColor("#222222"));
        return convertView;
    }

    class ViewHolder {
        View view;
        TextView rate;
        TextView gold;
    }
}
