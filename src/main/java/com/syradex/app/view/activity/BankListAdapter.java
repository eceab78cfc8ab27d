/*
 * Shows bank branch entries in the list of SearchBankActivity and hands the tapped entry back to
 * that activity as its result.
 */
package com.syradex.app.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.syradex.app.R;
import com.syradex.app.bean.UnipayBankList;
import com.syradex.app.utils.CommonAdapterForSuper;

import java.util.List;

class BankListAdapter extends CommonAdapterForSuper<UnipayBankList.BankDataBean> {
    @Override
    protected void convert(BaseViewHolder holder, final UnipayBankList.BankDataBean item, int position) {

        TextView tvBankName = holder.getView(R.id.tv_bankname);
        tvBankName.setText(item.getBankBranchName());
        View line = holder.getView(R.id.line);
        // The divider is hidden only under the last row. The else branch is still needed because a
        // reused holder may keep the GONE state from a previous last row.
        if(position == getAllData().size()-1){
            line.setVisibility(View.GONE);
        } else {
            line.setVisibility(View.VISIBLE);
        }
        // Puts the whole bean under "bank", sets RESULT_OK and finishes the search screen, so the
        // caller receives the chosen branch in onActivityResult.
        holder.getView(R.id.itemview).setOnClickListener(v->{
            Intent intent = new Intent();
            intent.putExtra("bank",item);
            activity.setResult(Activity.RESULT_OK,intent);
            activity.finish();
        });
    }

    public BankListAdapter(SearchBankActivity searchBankActivity, Context context, List data, int layoutId) {
        super(context, data, layoutId);
        activity = searchBankActivity;
    }
    SearchBankActivity activity;
}
