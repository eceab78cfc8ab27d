/*
 * A plain RecyclerView adapter that shows search result goods in home_list3 rows, like the other
 * product lists but without their SuperBaseAdapter base class. Data and context come only from
 * setmList, which does not notify the view, so callers set them before attaching the adapter or
 * follow the call with a notify. Tapping a row opens ProductDetailAct with the goods id as a
 * string extra.
 */
package com.syradex.app.shoppingmall.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.syradex.app.R;
import com.syradex.app.bean.SearchResultBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.shoppingmall.activity.ProductDetailAct;
import com.syradex.app.view.customview.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class ProductListAdapter2 extends RecyclerView.Adapter {

    Context context;
    List<SearchResultBean.ResultBean.GoodsListBean> mList = new ArrayList<>();
    /**
     * Replaces both references in one step; passing a null list makes getItemCount return 0.
     */
    public void setmList(Context context,List<SearchResultBean.ResultBean.GoodsListBean> mList) {
        this.mList = mList;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the inflated
        // row; inflating with attachToRoot false lets the RecyclerView add the view itself while
        // the parent still supplies its layout params.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.home_list3, viewGroup, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Views are looked up with findViewById on every bind because the holder keeps no
        // references to them.
        TextView product_name = viewHolder.itemView.findViewById(R.id.product_name);
        TextView product_price = viewHolder.itemView.findViewById(R.id.product_price);
        TextView product_price_old = viewHolder.itemView.findViewById(R.id.product_price_old);
        TextView product_count = viewHolder.itemView.findViewById(R.id.product_count);
        ImageView product_img = viewHolder.itemView.findViewById(R.id.product_img);
        LinearLayout home_list_item_view = viewHolder.itemView.findViewById(R.id.home_list_item_view);
        // i lies within the range reported by getItemCount, so it indexes mList directly.
        final SearchResultBean.ResultBean.GoodsListBean item = mList.get(i);
        product_name.setText(item.getGoods_name());
        product_count.setText("已售"+item.getGoods_salenum()+"件");
        product_price.setText("￥"+item.getGoods_promotion_price());
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(R.mipmap.product_null_icon);
        // Uses the same rounding transform as the other product lists, with 3 as its argument
        // where they pass 5.
        requestOptions.optionalTransform(new GlideRoundTransform(context, 3));
        Glide.with(context).load(item.getGoods_image_url()).apply(requestOptions).into(product_img);
        product_price_old.setText("￥"+item.getGoods_marketprice());
        product_price_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        home_list_item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =  new Intent();
                intent.putExtra("id",""+item.getGoods_id());
                // The cast requires the context given to setmList to be an Activity.
                ActivityUtils.push((Activity) context, ProductDetailAct.class,intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list from setmList counts as empty instead of throwing.
        return mList != null ? mList.size() : 0;
    }
}
