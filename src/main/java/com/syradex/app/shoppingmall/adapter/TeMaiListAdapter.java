/*
 * Extends SuperBaseAdapter, which owns the list and the holders. This class names item_temai_list
 * as the row layout and fills each row in convert. convert looks up the five views on every bind
 * rather than caching them, fills text and picture from the GoodsListBean, and attaches a click
 * handler. That handler sends the goods id to ProductDetailAct through ActivityUtils.push, using
 * the stored context cast to Activity.
 */
package com.syradex.app.shoppingmall.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.bean.SearchResultBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.shoppingmall.activity.ProductDetailAct;

import java.util.List;

/**
 * Special-sale goods: picture, name, sale price, struck-through market price and sales count.
 * Tapping a row opens the product detail screen.
 */
public class TeMaiListAdapter extends SuperBaseAdapter<SearchResultBean.ResultBean.GoodsListBean> {
    private final Context context;

    public TeMaiListAdapter(Context context, List<SearchResultBean.ResultBean.GoodsListBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final SearchResultBean.ResultBean.GoodsListBean item, int position) {
        TextView product_name = holder.getView(R.id.product_name);
        TextView product_price = holder.getView(R.id.product_price);
        TextView product_price_old = holder.getView(R.id.product_price_old);
        TextView product_count = holder.getView(R.id.product_count);
        ImageView product_img = holder.getView(R.id.product_img);
        product_name.setText(item.getGoods_name());
        // The promotion price is the main price; the market price is shown struck through beside
        // it.
        product_price.setText("￥" + item.getGoods_promotion_price());
        product_price_old.setText("￥" + item.getGoods_marketprice());
        // setFlags replaces the paint's whole flag set with strike-through plus anti-aliasing, and
        // runs on each bind so reused rows keep it.
        product_price_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // The sales count follows the 已售 prefix, e.g. 120 shows as 已售120.
        product_count.setText("已售" + item.getGoods_salenum());
        Glide.with(context).load(item.getGoods_image_url()).into(product_img);
        holder.getView(R.id.item_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The goods id goes out as a String built by concatenation, e.g. 88 is sent as
                // "88".
                intent.putExtra("id", "" + item.getGoods_id());
                ActivityUtils.push((Activity) context, ProductDetailAct.class, intent);
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, SearchResultBean.ResultBean.GoodsListBean item) {
        return R.layout.item_temai_list;
    }
}
