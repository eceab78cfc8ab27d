/*
 * Lists the instalments of a recharge plan in item_pop_recharge_plan rows, with one text view each
 * for the number, date and amount. Nothing here reacts to taps.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.bean.PhoneRechargeListBean;

import java.util.List;

/**
 * Recharge plan in a pop-up: instalment number, date and amount of each instalment.
 */
public class PopRechargePlanAdapter extends SuperBaseAdapter<PhoneRechargeListBean.DataBean.PlanBean> {

    public PopRechargePlanAdapter(Context context, List<PhoneRechargeListBean.DataBean.PlanBean> data) {
        super(context, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, PhoneRechargeListBean.DataBean.PlanBean item, int position) {
        TextView plan_no = holder.getView(R.id.plan_no);
        TextView plan_time = holder.getView(R.id.plan_time);
        TextView plan_price = holder.getView(R.id.plan_price);
        // The number is wrapped into an ordinal instalment label; for example, 3 reads as the
        // third instalment. The time is shown as returned, and the price gets a currency sign.
        plan_no.setText("第" + item.getNo() + "期");
        plan_time.setText(item.getTime());
        plan_price.setText("￥" + item.getPrice());
    }

    @Override
    protected int getItemViewLayoutId(int position, PhoneRechargeListBean.DataBean.PlanBean item) {
        // Every item uses this same layout.
        return R.layout.item_pop_recharge_plan;
    }
}
