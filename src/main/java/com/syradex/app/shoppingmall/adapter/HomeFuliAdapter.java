/*
 * Each PintuanListBean in the caller's list is bound into a MyViewHolder whose four views are
 * looked up once, when the row is created. The same bind step attaches a click handler that puts
 * the goods id into an Intent and passes it to ActivityUtils.push. All three adapter methods read
 * the one list passed to the constructor, and getItemCount calls size() on it directly, so the
 * list must not be null.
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
import com.syradex.app.bean.HomePintuanInfo;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.shoppingmall.activity.ProductDetailAct;

import java.util.List;

/**
 * Home page group-buy tiles: picture, goods name, discount and original price. Tapping a tile opens the product detail screen; the context must be an Activity.
 */
public class HomeFuliAdapter extends RecyclerView.Adapter<HomeFuliAdapter.MyViewHolder> {
    private final List<HomePintuanInfo.ResultBean.PintuanListBean> mData;
    private final Context context;

    public HomeFuliAdapter(List<HomePintuanInfo.ResultBean.PintuanListBean> mData, Context context) {
        this.mData = mData;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same item_home_goods layout is inflated by the bargain and special-sale home
        // adapters, so every id that MyViewHolder looks up must stay in it.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_home_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // It is final so the click handler below can capture it. Each bind sets a new handler, so
        // a recycled row always opens the item it now shows.
        final HomePintuanInfo.ResultBean.PintuanListBean item = mData.get(position);
        holder.goods_name.setText(item.getPintuan_goods_name());
        // The discount value gets the 折 suffix, e.g. a value of 8.5 shows as 8.5折.
        holder.goods_price.setText(item.getPintuan_zhe() + "折");
        holder.goods_old_price.setText("￥" + item.getPintuan_goods_price());
        // setFlags replaces the paint's whole flag set with strike-through plus anti-aliasing. It
        // runs on every bind, so a recycled row keeps the struck-through look.
        holder.goods_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        Glide.with(context).load(item.getPintuan_image()).into(holder.goods_img);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Concatenating with a string turns the goods id into a String extra, e.g. 42 is
                // sent as "42".
                intent.putExtra("id", "" + item.getPintuan_goods_id());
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
