/*
 * ListView adapter that shows one bank per row: its logo, name, and single and daily limits. Child
 * views are found once per recycled row and cached in a ViewHolder, and each bind sets the texts
 * and starts a Glide logo load.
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
import com.syradex.app.bean.BankListBean;

import java.util.List;

/**
 * ListView adapter for the bank limits: logo, bank name, single and daily limit.
 */
public class LimiteXplainAdapter extends BaseAdapter {
    private final Context context;
    private final List<BankListBean.DataBean.ListBean> mData;

    public LimiteXplainAdapter(Context context, List<BankListBean.DataBean.ListBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public int getCount() {
        // Follows the list passed in by reference.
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
            // Inflated only when nothing can be recycled; the four child views are then cached in
            // the tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_limite_xplain, parent, false);
            holder = new ViewHolder();
            holder.logo = (ImageView) convertView.findViewById(R.id.limite_bank_icon);
            holder.name = (TextView) convertView.findViewById(R.id.limite_bank_name);
            holder.single = (TextView) convertView.findViewById(R.id.limite_single);
            holder.day = (TextView) convertView.findViewById(R.id.limite_day);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BankListBean.DataBean.ListBean bean = mData.get(position);
        holder.name.setText(bean.getTitle());
        // The limit values follow their labels unformatted; the daily limit below works the same
        // way.
        holder.single.setText("单笔限额 " + bean.getSingle_quota());
        holder.day.setText("单日限额 " + bean.getDay_quota());
        // The logo loads asynchronously into the reused ImageView.
        Glide.with(context).load(bean.getLogo()).into(holder.logo);
        return convertView;
    }

    /**
     * Caches the logo, name and limit views of one row.
     */
    class ViewHolder {
        ImageView logo;
        TextView name;
        TextView single;
        TextView day;
    }
}
