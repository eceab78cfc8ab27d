/*
 * Binds each transaction into an item_transaction row showing a labelled order number, the amount
 * with a leading plus sign and the time it was added, formatted as a full date and time.
 */
package com.syradex.app.store.adapter;

import android.content.Context;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.bean.TransactionBean;
import com.syradex.app.utils.AppTools;

import java.util.List;

public class TransactionAdapter extends SuperBaseAdapter<TransactionBean.ResultBean.ListBean> {

    /**
     * Stored only to pass through to the superclass constructor.
     */
    Context context;

    public TransactionAdapter(Context context, List<TransactionBean.ResultBean.ListBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int position, TransactionBean.ResultBean.ListBean item) {
        // Every row uses the same layout.
        return R.layout.item_transaction;
    }

    @Override
    protected void convert(BaseViewHolder holder, TransactionBean.ResultBean.ListBean t, int position) {
        TextView name = holder.getView(R.id.item_transation_name);
        TextView time = holder.getView(R.id.item_transation_time);
        TextView monye = holder.getView(R.id.item_transation_monye);
        name.setText("订单编号:" + t.getOrder_sn());
        // The plus sign is added to every amount as text, so 12.50 is shown as +12.50.
        monye.setText("+" + t.getOrder_amount());
        // AppTools turns the add time into text using this pattern, giving values with seconds in
        // the form year-month-day hour:minute:second.
        time.setText(AppTools.timestampTotime(t.getAdd_time(), "yyyy-MM-dd HH:mm:ss"));
    }
}
