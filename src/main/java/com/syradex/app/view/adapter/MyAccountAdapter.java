/*
 * Pairs each amount string with a label chosen by its row position, so the list must be filled in
 * the same order as the labels. Missing labels and null amounts both have fallbacks.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;

import java.util.List;

/**
 * Account amounts by position: available, frozen, history, winnings, rewards (the order
 * MyAccountAct fills the list in).
 */
public class MyAccountAdapter extends SuperBaseAdapter<String> {
    /**
     * Indexed by row position; for example position 1 gets the second label.
     */
    private static final String[] NAMES = {"可用余额", "冻结金额", "累计收益", "中奖金额", "奖励金额"};

    public MyAccountAdapter(Context context, List<String> data) {
        super(context, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item, int position) {
        TextView account_name = holder.getView(R.id.account_name);
        TextView account_value = holder.getView(R.id.account_value);
        // Positions past the fifth get a blank label rather than failing.
        account_name.setText(position < NAMES.length ? NAMES[position] : "");
        // A null amount shows as "￥0.00"; other values are shown unformatted, so "12.5" becomes
        // "￥12.5".
        account_value.setText("￥" + (item == null ? "0.00" : item));
    }

    @Override
    protected int getItemViewLayoutId(int position, String item) {
        return R.layout.item_my_account;
    }
}
