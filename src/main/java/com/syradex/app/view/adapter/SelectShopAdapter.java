/*
 * Shows selectable shop goods as rows that reuse the store product management list layout. The
 * comment text, the button bar and the stock label are hidden. Each row shows a name, a price and
 * a rounded image loaded with Glide. Taps on the row container are reported by position to a
 * listener of StoreProductManageAdapter's click type.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.GlideApp;
import com.syradex.app.R;
import com.syradex.app.bean.SelectShop;
import com.syradex.app.store.adapter.StoreProductManageAdapter;
import com.syradex.app.view.customview.GlideRoundTransform;

import java.util.List;

public class SelectShopAdapter extends SuperBaseAdapter<SelectShop.ResultBean> {
    Context context;
    private StoreProductManageAdapter.OnItemClickListener onItemClickListener;

    public SelectShopAdapter(Context context, List<SelectShop.ResultBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectShop.ResultBean item, final int position) {
        TextView kucun=(TextView) holder.getView(R.id.kucun);
        LinearLayout view = (LinearLayout) holder.getView(R.id.order_item_view);
        ImageView product_icon = (ImageView) holder.getView(R.id.product_icon);
        TextView product_name = (TextView) holder.getView(R.id.product_name);
        TextView product_price= (TextView)holder.getView(R.id.product_price);
        TextView tv_comments = (TextView)holder.getView(R.id.tv_comments);
        RelativeLayout rl=(RelativeLayout)holder.getView(R.id.stor_bt_rl);
        // The shared layout carries controls this screen does not show, so they are hidden again
        // on every bind of a recycled view.
        tv_comments.setVisibility(View.GONE);
        rl.setVisibility(View.GONE);
        kucun.setVisibility(View.GONE);

        product_name.setText(item.getGoods_name());
        product_price.setText("￥"+item.getGoods_price());

        // If the image fails to load, the nodata placeholder is shown instead.
        GlideApp.with(context).load(item.getGoods_image()).transform(new GlideRoundTransform(context, 3)).error(R.mipmap.nodata_img).into(product_icon);

        // The listener field is read at tap time, not at bind time, so a listener set after
        // binding still receives clicks. While the field is null a tap does nothing.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            };
        });

    }

    @Override
    protected int getItemViewLayoutId(int position, SelectShop.ResultBean shopsBean) {
        return R.layout.store_produce_mange_list_item;
    }

    /**
     * The setter below takes StoreProductManageAdapter.OnItemClickListener, not this interface.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(StoreProductManageAdapter.OnItemClickListener listener) {
        onItemClickListener = listener;
    }
}
