/*
 * Renders product cards showing the name, sales count, promotional price, struck-through market
 * price and a rounded product image. A tap opens ProductDetailAct for that goods id. convert does
 * all the binding and replaces the click listener on every bind, so a recycled card always opens
 * the product it currently shows.
 */
package com.syradex.app.shoppingmall.adapter;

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
import com.syradex.app.bean.SearchResultBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.shoppingmall.activity.ProductDetailAct;
import com.syradex.app.view.customview.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class FisrtCateGoodsadpter extends SuperBaseAdapter<SearchResultBean.ResultBean.GoodsListBean> {
    Context context;

    List<SearchResultBean.ResultBean.GoodsListBean> mList = new ArrayList<>();

    public FisrtCateGoodsadpter(Context context, List<SearchResultBean.ResultBean.GoodsListBean> data) {
        super(context, data);
        this.context = context;

    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchResultBean.ResultBean.GoodsListBean item, int position) {
        TextView product_name = (TextView) holder.getView(R.id.product_name);
        TextView product_price = (TextView) holder.getView(R.id.product_price);
        TextView product_price_old = (TextView) holder.getView(R.id.product_price_old);
        TextView product_count = (TextView) holder.getView(R.id.product_count);
        ImageView product_img = (ImageView) holder.getView(R.id.product_img);
        LinearLayout home_list_item_view = (LinearLayout) holder.getView(R.id.home_list_item_view);

        // A null item skips all binding, including the click listener, so the views keep whatever
        // an earlier bind put in them.
        if (item != null) {
            product_name.setText(item.getGoods_name());
            // The sale count sits between fixed text labels and is inserted by concatenation
            // without formatting, so a count of 12 appears as the digits 12.
            product_count.setText("已售" + item.getGoods_salenum() + "件");
            // The promotional price gets the ￥ sign in front and is shown exactly as the getter
            // returns it, with no number formatting.
            product_price.setText("￥" + item.getGoods_promotion_price());

            RequestOptions requestOptions = new RequestOptions();
            requestOptions.error(R.mipmap.nodata_img);
            // Radius-3 rounded corners are set as an optional transform, applied where Glide can
            // transform the resource. A failed load shows the no-data image.
            requestOptions.optionalTransform(new GlideRoundTransform(context, 3));
            Glide.with(context)
                    .load(item.getGoods_image_url())
                    .apply(requestOptions)
                    .into(product_img);

            product_price_old.setText("￥" + item.getGoods_marketprice());
            // setFlags replaces the paint's whole flag set with strike-through plus anti-aliasing,
            // so any other flag on this TextView's paint is dropped. It runs on each bind, so the
            // strike stays on recycled cards.
            product_price_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            home_list_item_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    // The goods id is passed under the key id as a String extra built by
                    // concatenation.
                    intent.putExtra("id","" + item.getGoods_id());
                    // Casting the context to Activity requires this adapter to be created with an
                    // Activity. Otherwise the tap throws ClassCastException.
                    ActivityUtils.push((Activity)context, ProductDetailAct.class,intent);
                }
            });
        }

    }

    @Override
    protected int getItemViewLayoutId(int position, SearchResultBean.ResultBean.GoodsListBean item) {
        // Every card uses the same layout.
        return R.layout.home_list3;
    }

    public void setOnItemClickListener(FisrtCateGoodsadpter.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    private FisrtCateGoodsadpter.OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        public void onItemClick(int position);
    }

}
