/*
 * Backs a ListView with repayment plan entries. It inflates item_refund_plan for a new row and
 * otherwise reuses the recycled one. Each bind finds the four text views again and writes the loan
 * title with the instalment, the due date, the amount and the status text.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.bean.RefundPlanInfo;

import java.util.List;

/**
 * ListView adapter for the repayment plan: loan and instalment, due date, amount and status.
 */
public class RefundPlanAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List<RefundPlanInfo.DataBean.ListBean> mData;

    public RefundPlanAdapter(Context context, List<RefundPlanInfo.DataBean.ListBean> mData) {
        this.inflater = LayoutInflater.from(context);
        this.mData = mData;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public RefundPlanInfo.DataBean.ListBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_refund_plan, parent, false);
        }
        // The first line joins the title and an instalment label; for example, periods 3 gives the
        // title followed by the label for the third instalment. The amount gets a currency sign.
        RefundPlanInfo.DataBean.ListBean bean = mData.get(position);
        ((TextView) convertView.findViewById(R.id.plan_period)).setText(bean.getTitle() + " 第" + bean.getPeriods() + "期");
        ((TextView) convertView.findViewById(R.id.plan_date)).setText(bean.getRepayDate());
        ((TextView) convertView.findViewById(R.id.plan_amount)).setText("￥" + bean.getAmount());
        ((TextView) convertView.findViewById(R.id.plan_state)).setText(bean.getStatusDescr());
        return convertView;
    }
}
