/*
 * Shows each repayment entry as a BaseQuickAdapter row in one layout, with a fixed label placed
 * before each amount and the date.
 */
package com.syradex.app.view.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syradex.app.R;
import com.syradex.app.bean.HuiKuanListInfo;

import java.util.List;

/**
 * Repayment list built on BaseQuickAdapter: project title, capital, interest and repayment date.
 */
public class HuiKuanQingdanAdapter extends BaseQuickAdapter<HuiKuanListInfo.DataBean.ListBean, BaseViewHolder> {

    public HuiKuanQingdanAdapter(@Nullable List<HuiKuanListInfo.DataBean.ListBean> data) {
        super(R.layout.item_hui_kuan_qingdan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HuiKuanListInfo.DataBean.ListBean item) {
        helper.setText(R.id.huikuan_title, item.getTitle());
        // Labels are joined to the raw getter values by concatenation, so no rounding or number
        // formatting is applied here; the same holds for interest and date.
        helper.setText(R.id.huikuan_capital, "本金(元) " + item.getCapital());
        helper.setText(R.id.huikuan_interest, "利息(元) " + item.getInterest());
        helper.setText(R.id.huikuan_time, "回款日期 " + item.getTime());
    }
}
