/*
 * Fills item_my_order_list rows from exchange records through BaseQuickAdapter, which takes the
 * layout in the constructor and calls convert for each item. The adapter's mContext is then
 * available for Glide.
 */
package com.syradex.app.view.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syradex.app.R;
import com.syradex.app.bean.MyOrderListBean;
import com.syradex.app.utils.AppTools;

import java.util.List;

/**
 * Points exchange records: goods picture, name, points spent and exchange time.
 */
public class MyOrderListAdapter extends BaseQuickAdapter<MyOrderListBean.DataBean.ListBean, BaseViewHolder> {

    public MyOrderListAdapter(List<MyOrderListBean.DataBean.ListBean> data) {
        super(R.layout.item_my_order_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderListBean.DataBean.ListBean item) {
        helper.setText(R.id.order_title, item.getTitle());
        helper.setText(R.id.order_integral, item.getIntegral() + "积分");
        // add_time goes through AppTools.timestampTotime with a pattern asking for year-month-day
        // and a 24-hour hour:minute.
        helper.setText(R.id.order_time, AppTools.timestampTotime(item.getAdd_time(), "yyyy-MM-dd HH:mm"));
        Glide.with(mContext).load(item.getImg()).into((ImageView) helper.getView(R.id.order_img));
    }
}
