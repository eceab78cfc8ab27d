/*
 * Shows the same product fields as the ListView points-shop adapter, built on BaseQuickAdapter
 * with its own layout; convert binds each row.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syradex.app.R;
import com.syradex.app.bean.IntegralShopBean;

import java.util.List;

/**
 * Points-shop products built on BaseQuickAdapter: picture, name and points price of each.
 */
public class IntergralShopAdapter2 extends BaseQuickAdapter<IntegralShopBean.DataBean.ListBean, BaseViewHolder> {
    /**
     * Held for Glide, passed in apart from the data list.
     */
    private final Context context;

    /**
     * Takes the data first and the context second, the reverse of the other adapters here.
     */
    public IntergralShopAdapter2(@Nullable List<IntegralShopBean.DataBean.ListBean> data, Context context) {
        super(R.layout.item_intergral_shop2, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, IntegralShopBean.DataBean.ListBean item) {
        helper.setText(R.id.integral_name, item.getTitle());
        // For example an integral of 200 shows as "200积分".
        helper.setText(R.id.integral_price, item.getIntegral() + "积分");
        Glide.with(context).load(item.getImage()).into((ImageView) helper.getView(R.id.integral_img));
    }
}
