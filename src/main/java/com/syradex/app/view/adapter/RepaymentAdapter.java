/*
 * Binds a list of repayment records to ListView rows. Each row is inflated once and then reused:
 * getView reads the bean at the given position and writes its title, repayment date, amount and
 * status text into four TextViews. The list passed to the constructor is kept as the same object,
 * not copied, so the caller's changes to it show on the next rebind.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.bean.RepaymentBean;

import java.util.List;

/**
 * ListView adapter for repayments: loan, due date, amount and status.
 */
public class RepaymentAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    /**
     * Held by reference. getCount, getItem and getView all index into it, so positions are valid
     * from 0 to size() - 1.
     */
    private final List<RepaymentBean.DataBean.ListBean> mData;

    public RepaymentAdapter(Context context, List<RepaymentBean.DataBean.ListBean> mData) {
        this.inflater = LayoutInflater.from(context);
        this.mData = mData;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public RepaymentBean.DataBean.ListBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position is used as the id, so ids are not stable when rows are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row still shows the previous bean's text. Every TextView is overwritten
        // below, so no stale value remains.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_repayment, parent, false);
        }
        RepaymentBean.DataBean.ListBean bean = mData.get(position);
        ((TextView) convertView.findViewById(R.id.repay_title)).setText(bean.getTitle());
        ((TextView) convertView.findViewById(R.id.repay_time)).setText(bean.getRepayDate());
        ((TextView) convertView.findViewById(R.id.repay_amount)).setText("￥" + bean.getAmount());
        ((TextView) convertView.findViewById(R.id.repay_state)).setText(bean.getStatusDescr());
        return convertView;
    }
}
