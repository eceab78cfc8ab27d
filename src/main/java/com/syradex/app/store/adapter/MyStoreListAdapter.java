/*
 * Shows store goods in home_list3 rows: name, units sold, current price, a struck-through market
 * price and an image loaded by Glide. Tapping a row opens ProductDetailAct with the goods id
 * passed as the string extra "id". Item ids are row positions, and setOnItemClickListener only
 * stores its listener.
 */
package com.syradex.app.store.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.bean.MyStoreInfo;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.shoppingmall.activity.ProductDetailAct;
import com.syradex.app.view.customview.GlideRoundTransform;

import java.util.List;

/**
 * 我的店铺商品列表数据
 */

public class MyStoreListAdapter extends SuperBaseAdapter<MyStoreInfo.ResultBean.RecGoodsListBean> {

    private OnItemClickListener onItemClickListener;
    Context context;

    public MyStoreListAdapter(Context context, List<MyStoreInfo.ResultBean.RecGoodsListBean> data) {
        super(context, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder holder, final MyStoreInfo.ResultBean.RecGoodsListBean item, final int position) {
        TextView product_name = (TextView) holder.getView(R.id.product_name);
        TextView product_price = (TextView) holder.getView(R.id.product_price);
        TextView product_price_old = (TextView) holder.getView(R.id.product_price_old);
        TextView product_count = (TextView) holder.getView(R.id.product_count);
        ImageView product_img = (ImageView) holder.getView(R.id.product_img);
        LinearLayout home_list_item_view = (LinearLayout) holder.getView(R.id.home_list_item_view);
        // A null item leaves the recycled row's views and click listener as they were from its
        // last bind.
        if (item != null) {
            product_name.setText(item.getGoods_name());
            // Example: goods_salenum 12 and goods_price 99.00 give 已售12件 and ￥99.00.
            product_count.setText("已售" + item.getGoods_salenum() + "件");
            product_price.setText("￥" + item.getGoods_price());
            product_price_old.setText("￥" + item.getGoods_marketprice());
            // setFlags replaces all of the paint's flags with strike-through plus anti-aliasing,
            // so any other flag on this paint is dropped.
            product_price_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);//中划线
            RequestOptions requestOptions = new RequestOptions();
            // optionalTransform applies the rounded transform, built with 5, only to resource
            // types Glide can transform, and error shows product_null_icon when the load fails.
            requestOptions.optionalTransform(new GlideRoundTransform(context, 5));
            requestOptions.error(R.mipmap.product_null_icon);
            // Glide ties the request to the context's lifecycle; loading into the recycled view
            // also cancels any earlier request still aimed at it.
            Glide.with(context).load(item.getGoods_image_url()).apply(requestOptions).into(product_img);
            home_list_item_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    // Appending an empty string makes the extra a String whatever type getGoods_id
                    // returns.
                    intent.putExtra("id", item.getGoods_id() + "");
                    // The cast requires the adapter to have been built with an Activity; any other
                    // Context throws ClassCastException when a row is tapped.
                    ActivityUtils.push((Activity) context, ProductDetailAct.class, intent);
                }
            });
        }

    }

    @Override
    protected int getItemViewLayoutId(int viewType, MyStoreInfo.ResultBean.RecGoodsListBean item) {
        return R.layout.home_list3;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
