/*
 * Binds each favorited product to a product_collect_list_item row showing name, collect count,
 * price and a rounded image loaded by Glide. A tap on the row's item_view opens ProductDetailAct
 * with the goods id as a string extra. The constructor's context is cast to Activity for that
 * push, so the adapter must be built with an Activity.
 */
package com.syradex.app.mine.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.bean.ProductCollectBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.shoppingmall.activity.ProductDetailAct;
import com.syradex.app.view.customview.GlideRoundTransform;

import java.util.List;

public class ProductCollectAdapter extends SuperBaseAdapter<ProductCollectBean.ResultBean.FavoritesListBean> {
    public ProductCollectAdapter(Context context, List<ProductCollectBean.ResultBean.FavoritesListBean> data) {
        super(context, data);
        this.context = context;

    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    /**
     * Set by the constructor and used both as the Glide context and, after a cast to Activity, to
     * push the detail screen.
     */
    Context context;

    @Override
    protected void convert(BaseViewHolder holder, final ProductCollectBean.ResultBean.FavoritesListBean item, int position) {
        TextView product_name = holder.getView(R.id.product_name);
        TextView product_price = holder.getView(R.id.product_price);
        TextView product_count = holder.getView(R.id.kucun);
        ImageView product_img = holder.getView(R.id.product_icon);
        LinearLayout home_list_item_view = holder.getView(R.id.item_view);

        product_name.setText(item.getGoods_name());
        // String concatenation turns the count into text; for example, a count of 12 shows as 12
        // followed by the suffix.
        product_count.setText(item.getGoods_collect() +"人收藏");
        product_price.setText("￥"+item.getGoods_price());

        RequestOptions options4 = new RequestOptions();
        // optionalTransform rounds corners with radius 5 only for resource types it can transform
        // and skips the others; error shows the bundled placeholder when the load fails.
        options4.optionalTransform(new GlideRoundTransform(context, 5));
        options4.error(R.mipmap.product_null_icon);
        Glide.with(context).load(item.getGoods_image_url()).apply(options4).into(product_img);

        home_list_item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The empty-string prefix makes the extra a String whatever numeric type the id
                // has, so the detail screen reads it as a string.
                intent.putExtra("id", ""+item.getGoods_id());
                ActivityUtils.push((Activity) context, ProductDetailAct.class, intent);
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, ProductCollectBean.ResultBean.FavoritesListBean item) {
        return R.layout.product_collect_list_item;
    }

    //点击事件回调
    public void setOnItemClickListener(ProductCollectAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    private OnItemClickListener onItemClickListener;

    /**
     * Callback contract receiving the adapter position of the tapped row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
