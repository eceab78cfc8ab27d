/*
 * Fills each list row with one goods item: its name, its price after a currency sign, its stock
 * count, and a rounded thumbnail loaded through Glide. An optional comment-count line appears or
 * hides according to the setComments flag. Every row uses the same layout, in which the first
 * order button is hidden. The second order button opens ProductPingJiaListActivity, passing the
 * item's common id and name as extras.
 */
package com.syradex.app.tool;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.GlideApp;
import com.syradex.app.R;
import com.syradex.app.bean.ProductListBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.view.customview.GlideRoundTransform;

import java.util.List;

public class StoreProductListAdapter extends SuperBaseAdapter<ProductListBean.ResultBean.GoodsListBean> {

    private OnItemClickListener onItemClickListener;

    public void setItemCancelClickListener(OnItemCancelClickListener itemCancelClickListener) {
        this.itemCancelClickListener = itemCancelClickListener;
    }
    private OnItemCancelClickListener itemCancelClickListener;

    public void setItemPayClickListener(OnItemPayClickListener itemPayClickListener) {
        this.itemPayClickListener = itemPayClickListener;
    }
    private OnItemPayClickListener itemPayClickListener;

    public interface OnItemCancelClickListener {
        void onCancle(int position);

    }
    public interface OnItemPayClickListener {
        void onPay(int position);
    }

    /**
     * Used for image loading and cast to Activity when the review button is tapped, so it must be
     * an Activity for that tap to succeed.
     */
    Context context;

    public StoreProductListAdapter(Context context, List<ProductListBean.ResultBean.GoodsListBean> dataList) {
        super(context, dataList);
        this.context = context;
    }

    /**
     * Starts false, so the comment-count line stays hidden until setComments(true) is called.
     */
    private boolean isComments = false;

    /**
     * Returns the adapter so the call can be chained; rows already on screen change only when they
     * are bound again.
     */
    public StoreProductListAdapter setComments(boolean comments) {
        isComments = comments;
        return this;
    }

    @Override
    protected void convert(BaseViewHolder holder, final ProductListBean.ResultBean.GoodsListBean item, final int position) {
        final TextView kucun = holder.getView(R.id.kucun);
        final TextView order_btn1 = holder.getView(R.id.order_btn1);
        final TextView order_btn2 = holder.getView(R.id.order_btn2);
        ImageView product_icon = holder.getView(R.id.product_icon);
        TextView product_name = holder.getView(R.id.product_name);
        TextView product_price = holder.getView(R.id.product_price);
        TextView tv_comments = holder.getView(R.id.tv_comments);
        product_name.setText(item.getGoods_name());
        // Values are joined as they come, so a price of 12.50 shows as ￥12.50 and a stock of 8
        // appears after the fixed label.
        product_price.setText("￥" + item.getGoods_price());
        kucun.setText("库存：" + item.getGoods_storage_sum());
        // Applies a corner value of 3 through GlideRoundTransform and falls back to nodata_img if
        // loading fails.
        GlideApp.with(context).load(item.getGoods_image())
                .transform(new GlideRoundTransform(context, 3))
                .error(R.mipmap.nodata_img)
                .into(product_icon);
        // These are reset on every bind because recycled rows otherwise keep the state of an
        // earlier item.
        order_btn1.setVisibility(View.GONE );
        order_btn2.setText("查看评价");


        // Both branches set visibility, so a reused row never keeps the comment line from its
        // previous item.
        if (isComments) {
            tv_comments.setVisibility(View.VISIBLE);
            tv_comments.setText("共有" + item.getComment_num() + "条评论");
        } else {
            tv_comments.setVisibility(View.GONE);
        }
        // A new listener is attached on each bind, so a tap always uses the item currently shown
        // in this row.
        order_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                // Sends the id as a String by joining it to an empty string, so the receiving
                // screen must read a String extra.
                intent.putExtra("id",""+item.getGoods_commonid());
                intent.putExtra("goods_name",item.getGoods_name());
                ActivityUtils.push((Activity) context, ProductPingJiaListActivity.class, intent);
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, ProductListBean.ResultBean.GoodsListBean item) {
        // Returns one layout for every position, so the list has a single row type.
        return R.layout.store_produce_mange_list_itempinglun;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
