/*
 * Shows a shop's hot products in home_list3 rows with name, sold count, price, struck-through
 * market price and a rounded image loaded with Glide from the goods_img_480 URL. Tapping a row
 * opens ProductDetailAct with the goods id as a string extra. The constructor's context serves as
 * the Glide context and, cast to Activity, starts that screen.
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
import com.syradex.app.bean.ShopBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.shoppingmall.activity.ProductDetailAct;
import com.syradex.app.view.customview.GlideRoundTransform;

import java.util.List;

public class ShopAdapter extends SuperBaseAdapter<ShopBean.ResultBean.HotProductsBean> {

    Context context;

    private OnItemClickListener onItemClickListener;

    //点击事件
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public ShopAdapter(Context context, List<ShopBean.ResultBean.HotProductsBean> data) {
        super(context, data);
        this.context = context;
    }


    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, final ShopBean.ResultBean.HotProductsBean item, int position) {

        TextView product_name = holder.getView(R.id.product_name);
        TextView product_price = holder.getView(R.id.product_price);
        TextView product_price_old = holder.getView(R.id.product_price_old);
        TextView product_count = holder.getView(R.id.product_count);
        ImageView product_img = holder.getView(R.id.product_img);
        LinearLayout home_list_item_view = holder.getView(R.id.home_list_item_view);
        product_name.setText(item.getGoods_name());
        product_count.setText("已售"+item.getGoods_salenum()+"件");
        product_price.setText("￥"+item.getGoods_price());
        product_price_old.setText("￥"+item.getGoods_marketprice());
        // Setting the flags replaces them with strikethrough plus anti-aliasing, so the market
        // price is drawn crossed out.
        product_price_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.optionalTransform(new GlideRoundTransform(context, 5));
        // Failed loads show nodata_img here, while the search lists use product_null_icon.
        requestOptions.error(R.mipmap.nodata_img);
        Glide.with(context)
                .load(item.getGoods_img_480())
                .apply(requestOptions)
                .into(product_img);
        home_list_item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =  new Intent();
                // The id is turned into a String by concatenation, so the detail screen reads it
                // as a string extra.
                intent.putExtra("id",""+item.getGoods_id());
                ActivityUtils.push((Activity) context, ProductDetailAct.class,intent);
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, ShopBean.ResultBean.HotProductsBean item) {
        // Shares the home_list3 row layout with the search result lists, so the view ids looked up
        // in convert must exist in that layout.
        return R.layout.home_list3;
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

}
