/*
 * Fills a BaseQuickAdapter row for each activity bean, using one fixed layout; the superclass
 * inflates the row and calls convert to bind it.
 */
package com.syradex.app.view.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syradex.app.R;
import com.syradex.app.bean.HotActBean;

import java.util.List;

/**
 * Past activities built on BaseQuickAdapter: banner image, title and time of each.
 */
public class HotActAdapter extends BaseQuickAdapter<HotActBean.DataBean, BaseViewHolder> {

    public HotActAdapter(@Nullable List<HotActBean.DataBean> data) {
        // The layout id goes to the superclass, which inflates it for every row; the data
        // parameter is marked @Nullable.
        super(R.layout.item_hot_act, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotActBean.DataBean item) {
        helper.setText(R.id.hot_act_title, item.getTitle());
        helper.setText(R.id.hot_act_time, item.getTime());
        // Glide loads the image URL asynchronously into the row's ImageView, using the
        // superclass's mContext.
        Glide.with(mContext).load(item.getImage()).into((ImageView) helper.getView(R.id.hot_act_img));
    }
}
