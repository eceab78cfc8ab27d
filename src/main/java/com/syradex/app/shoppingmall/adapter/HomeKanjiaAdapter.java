/*
 * Each BargainListBean in the caller's list is bound into a MyViewHolder whose four views are
 * looked up once, when the row is created. Binding fills the name and both prices, starts the
 * Glide image load and sets a click handler. That handler puts the goods id and the bargain id
 * into an Intent for ActivityUtils.push. getItemCount calls size() directly on the list given to
 * the constructor, so that list must not be null.
 */
package com.syradex.app.shoppingmall.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.syradex.app.R;
import com.syradex.app.bean.HomeBargainBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.shoppingmall.activity.ProductDetailAct;

import java.util.List;

/**
 * Home page bargain tiles: picture, goods name, floor price and original price. Tapping a tile opens the product detail screen; the context must be an Activity.
 */
public class HomeKanjiaAdapter extends RecyclerView.Adapter<HomeKanjiaAdapter.MyViewHolder> {
    private final List<HomeBargainBean.ResultBean.BargainListBean> mData;
    private final Context context;

    public HomeKanjiaAdapter(List<HomeBargainBean.ResultBean.BargainListBean> mData, Context context) {
        this.mData = mData;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout is the one shared with the group-buy and special-sale home adapters;
        // MyViewHolder expects its goods_img, goods_name, goods_price and goods_old_price ids.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // It is final so the click handler can capture it; rebinding a recycled holder replaces
        // the handler, so a tap goes to the bargain now shown.
        final HomeBargainBean.ResultBean.BargainListBean item = mData.get(position);
        holder.goods_name.setText(item.getBargain_goods_name());
        // The floor price fills the main price view. The goods price below is struck through, e.g.
        // floor 9.9 and price 29 show as ￥9.9 over a struck ￥29.
        holder.goods_price.setText("￥" + item.getBargain_floorprice());
        holder.goods_old_price.setText("￥" + item.getBargain_goods_price());
        // The flags are set again on every bind because setFlags replaces the whole set and
        // recycled rows must stay struck through.
        holder.goods_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        Glide.with(context).load(item.getBargain_goods_image_url()).into(holder.goods_img);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", "" + item.getBargain_goods_id());
                // Only this home adapter also sends bargain_id. Both extras are Strings built by
                // concatenation, e.g. bargain 7 is sent as "7".
                intent.putExtra("bargain_id", "" + item.getBargain_id());
                ActivityUtils.push((Activity) context, ProductDetailAct.class, intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        final ImageView goods_img;
        final TextView goods_name, goods_price, goods_old_price;

        MyViewHolder(View itemView) {
            super(itemView);
            goods_img = itemView.findViewById(R.id.goods_img);
            goods_name = itemView.findViewById(R.id.goods_name);
            goods_price = itemView.findViewById(R.id.goods_price);
            goods_old_price = itemView.findViewById(R.id.goods_old_price);
        }
    }
}
