/*
 * Binds each round bean to a reused row through a ViewHolder cached in the row's tag, showing
 * title, points and time. The list is held as passed, not copied, so changes to it show after
 * notifyDataSetChanged.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.bean.ContinueDocuDetailBean;

import java.util.List;

/**
 * ListView adapter for the rounds of one follow plan: the round's title, the points it used and
 * when it ran.
 */
public class ContinuDocuDeatailAdapter extends BaseAdapter {
    private final Context context;
    private final List<ContinueDocuDetailBean.DataBean> mData;

    public ContinuDocuDeatailAdapter(Context context, List<ContinueDocuDetailBean.DataBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public int getCount() {
        // The list must not be null; the count follows its current size.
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
            // Views are looked up only when a row is first inflated, and recycled rows read them
            // from the tag.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_continu_docu_deatail, parent, false);
            holder = new ViewHolder();
            holder.title = (TextView) convertView.findViewById(R.id.detail_title);
            holder.value = (TextView) convertView.findViewById(R.id.detail_value);
            holder.time = (TextView) convertView.findViewById(R.id.detail_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ContinueDocuDetailBean.DataBean bean = mData.get(position);
        holder.title.setText(bean.getTitle());
        // A value of 20 shows as "20积分".
        holder.value.setText(bean.getValue() + "积分");
        // The time is shown as the bean's text, unformatted.
        holder.time.setText(bean.getAdd_time());
        return convertView;
    }

    class ViewHolder {
        TextView title;
        TextView value;
        TextView time;
    }
}
