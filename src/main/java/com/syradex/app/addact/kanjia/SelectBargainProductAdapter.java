/*
 * Renders each product row of a shared list and keeps single selection by flagging one item's
 * isSelect. convert fills name, price and image and hooks a row click that clears every flag in
 * mData and flags the clicked position. That click then rebinds with notifyDataSetChanged and
 * notifies the optional OnItemClickListener. The check icon is chosen from the flag on each bind.
 */
package com.syradex.app.addact.kanjia;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.addact.xianshizhekou.TimeLimitProductListBean;
import com.syradex.app.view.customview.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class SelectBargainProductAdapter extends SuperBaseAdapter<TimeLimitProductListBean.ResultBean.GoodsListBean> {
    List<Integer> mClickList = new ArrayList<>();
    Context context;

    public SelectBargainProductAdapter(Context context, List<TimeLimitProductListBean.ResultBean.GoodsListBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final TimeLimitProductListBean.ResultBean.GoodsListBean item, final int position) {
        TextView product_name = holder.getView(R.id.product_name);
        TextView product_price = holder.getView(R.id.product_price);
        ImageView product_img = holder.getView(R.id.product_img);
        ImageView check_btn = holder.getView(R.id.select_btn);
        RelativeLayout home_list_item_view = holder.getView(R.id.home_list_item_view);
        if (item != null) {
            product_name.setText(item.getGoods_name());
            // Price is shown as given with a "￥" prefix; no formatting or rounding is applied.
            product_price.setText("￥" + item.getGoods_price());
            RequestOptions requestOptions = new RequestOptions();
            // When loading fails, Glide shows nodata_img; GlideRoundTransform with 3 is applied as
            // an optional transform.
            requestOptions.error(R.mipmap.nodata_img);
            requestOptions.optionalTransform(new GlideRoundTransform(context, 3));
            Glide.with(context).load(item.getImage()).apply(requestOptions).into(product_img);

            home_list_item_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // single selection: clear all, then mark the clicked item
                    for (int i = 0; i < mData.size(); i++) {
                        mData.get(i).setSelect(false);
                    }
                    // position was captured when this row was bound; notifyDataSetChanged rebinds
                    // the shown rows, so their listeners are re-created with fresh indices.
                    mData.get(position).setSelect(true);
                    notifyDataSetChanged();
                    // The listener runs after the flags change, so it already sees the new
                    // selection in the data list.
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
        }
        // Read on every bind, so a recycled holder's icon is reset from the flag in mData rather
        // than left from its previous row.
        if (mData.get(position).isSelect()) {
            check_btn.setImageResource(R.mipmap.icon_check_true);
        } else {
            check_btn.setImageResource(R.mipmap.icon_check_false);
        }
    }

    @Override
    protected int getItemViewLayoutId(int position, TimeLimitProductListBean.ResultBean.GoodsListBean item) {
        return R.layout.store_add_pro_list_item;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes whenever rows are inserted or removed ahead
        // of it, as when page 1 replaces the list.
        return position;
    }

    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }
}
