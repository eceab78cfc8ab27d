/*
 * Binds product rows for the discount product picker. Each row shows the name, the price after a
 * "￥" sign, a Glide-loaded image and a check icon. The selection flag lives on the data items, so
 * it survives row reuse and the activity can read it from its list. Tapping a row keeps at most
 * one item selected, redraws the list and then notifies an optional listener with the position.
 */
package com.syradex.app.addact.xianshizhekou;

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
import com.syradex.app.view.customview.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class SelectZhekouProductAddAdapter extends SuperBaseAdapter<TimeLimitProductListBean.ResultBean.GoodsListBean> {
    private OnItemClickListener onItemClickListener;
    Context context;
    List<Integer> mClickList = new ArrayList<>();

    public SelectZhekouProductAddAdapter(Context context, List<TimeLimitProductListBean.ResultBean.GoodsListBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final TimeLimitProductListBean.ResultBean.GoodsListBean item, final int position) {
        TextView product_name = (TextView) holder.getView(R.id.product_name);
        TextView product_price = (TextView) holder.getView(R.id.product_price);
        ImageView product_img = (ImageView) holder.getView(R.id.product_img);
        ImageView check_btn = (ImageView) holder.getView(R.id.select_btn);
        RelativeLayout home_list_item_view = (RelativeLayout) holder.getView(R.id.home_list_item_view);
        // A null item leaves the row's text, image and click handler unfilled.
        if (item != null) {
            product_name.setText(item.getGoods_name());
            product_price.setText("￥" + item.getGoods_price());
            RequestOptions options = new RequestOptions();
            // A failed image load shows `nodata_img` instead.
            options.error(R.mipmap.nodata_img);
            options.optionalTransform(new GlideRoundTransform(context, 3));
            Glide.with(context)
                    .load(item.getImage())
                    .apply(options)
                    .into(product_img);
            home_list_item_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clears every item's flag before setting the tapped one. For example, with
                    // row 1 selected, a tap on row 4 leaves only row 4 selected.
                    for (int i = 0; i < mData.size(); i++) {
                        mData.get(i).setSelect(false);
                    }
                    mData.get(position).setSelect(true);
                    // Redraws every row so the previously checked row also switches to the
                    // unchecked icon.
                    notifyDataSetChanged();
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
        }
        // Both icons are set explicitly on each bind because reused holders would otherwise keep
        // the previous row's icon.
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

    /**
     * Item ids are just row positions, so an id does not stay with an item when the list changes.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);

    }
}
