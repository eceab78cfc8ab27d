/*
 * Backs a ListView with withdrawal records, inflating item_record only when no recycled view is
 * passed. Each call looks up the four text views again and fills them from the bean at that
 * position.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.bean.WitndrawRecordBean;

import java.util.List;

/**
 * ListView adapter for withdrawal records: time, amount and status.
 */
public class RecordAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List<WitndrawRecordBean.DataBean.ListBean> mData;

    public RecordAdapter(Context context, List<WitndrawRecordBean.DataBean.ListBean> mData) {
        this.inflater = LayoutInflater.from(context);
        this.mData = mData;
    }

    @Override
    public int getCount() {
        // Size of the caller's list, which is held by reference.
        return mData.size();
    }

    @Override
    public WitndrawRecordBean.DataBean.ListBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_record, parent, false);
        }
        // The title is a fixed withdrawal label for every row. The time and status text are shown
        // as returned, and the amount gets a currency sign; for example, 20 shows as "￥20".
        WitndrawRecordBean.DataBean.ListBean bean = mData.get(position);
        ((TextView) convertView.findViewById(R.id.record_title)).setText("提现");
        ((TextView) convertView.findViewById(R.id.record_time)).setText(bean.getAdd_time());
        ((TextView) convertView.findViewById(R.id.record_amount)).setText("￥" + bean.getAmount());
        ((TextView) convertView.findViewById(R.id.record_state)).setText(bean.getStatus_text());
        return convertView;
    }
}
