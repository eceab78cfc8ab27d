/*
 * Shows search result goods in home_list3 rows with name, sold count, promotion price,
 * struck-through market price and a rounded Glide image. Tapping a row opens ProductDetailAct with
 * the goods id as a string extra, which needs the constructor's context to be an Activity. Item
 * ids are plain positions.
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

import java.util.List;

public class ProductListAdapter extends SuperBaseAdapter<SearchResultBean.ResultBean.GoodsListBean> {

    Context context;

    private OnItemClickListener onItemClickListener;

    //点击事件
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public ProductListAdapter(Context context, List<SearchResultBean.ResultBean.GoodsListBean> data) {
        super(context, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder holder, final SearchResultBean.ResultBean.GoodsListBean item, final int position) {

        TextView product_name = holder.getView(R.id.product_name);
        TextView product_price = holder.getView(R.id.product_price);
        TextView product_price_old = holder.getView(R.id.product_price_old);
        TextView product_count = holder.getView(R.id.product_count);
        ImageView product_img = holder.getView(R.id.product_img);
        LinearLayout home_list_item_view = holder.getView(R.id.home_list_item_view);
        if (item != null){
            product_name.setText(item.getGoods_name());
            product_count.setText("已售"+item.getGoods_salenum());
            product_price.setText("￥"+item.getGoods_promotion_price());
            RequestOptions requestOptions = new RequestOptions();
            // The error drawable replaces the image when loading the URL fails; the rounding is
            // optional and is skipped for resource types it cannot transform.
            requestOptions.error(R.mipmap.product_null_icon);
            requestOptions.optionalTransform(new GlideRoundTransform(context, 5));
            Glide.with(context)
                    .load(item.getGoods_image_url())
                    .apply(requestOptions)
                    .into(product_img);
            product_price_old.setText("￥"+item.getGoods_marketprice());
            // Setting the flags replaces them with strikethrough plus anti-aliasing, so the market
            // price is drawn crossed out.
            product_price_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            home_list_item_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent =  new Intent();
                    // Concatenation with an empty string turns the id into a String, so the detail
                    // screen reads it as a string extra.
                    intent.putExtra("id",""+item.getGoods_id());
                    ActivityUtils.push((Activity) context, ProductDetailAct.class,intent);
                }
            });
        }
    }

    @Override
    protected int getItemViewLayoutId(int position, SearchResultBean.ResultBean.GoodsListBean item) {
        return R.layout.home_list3;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

}
