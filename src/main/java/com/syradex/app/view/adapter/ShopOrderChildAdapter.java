/*
 * Lists the goods of one store order. Each row shows a rounded Glide image, the name, the price
 * and the quantity after an x. One flag decides, for all rows, whether the divider line is drawn.
 * setLineVisiable returns the adapter, so it can be chained after construction.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.GlideApp;
import com.syradex.app.R;
import com.syradex.app.bean.StoreOrderListBean;
import com.syradex.app.view.customview.GlideRoundTransform;

import java.util.List;

public class ShopOrderChildAdapter extends SuperBaseAdapter<StoreOrderListBean.ResultBean.OrderListBean.GoodsListBean> {
    Context context;
    /**
     * True by default, so dividers show unless setLineVisiable(false) is called. The setter does
     * not notify the adapter, so a change shows only on rows bound afterwards.
     */
    boolean lineVisiable = true;
    private OnItemClickListener onItemClickListener;
    int type;

    public ShopOrderChildAdapter(Context context, List<StoreOrderListBean.ResultBean.OrderListBean.GoodsListBean> data) {
        super(context, data);
        this.context = context;
    }
    public ShopOrderChildAdapter setLineVisiable(boolean lineVisiable) {
        this.lineVisiable = lineVisiable;
        return this;
    }
    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, StoreOrderListBean.ResultBean.OrderListBean.GoodsListBean item, int position) {
        ImageView pic = holder.getView(R.id.product_icon);
        TextView name = holder.getView(R.id.product_name);
        TextView price = holder.getView(R.id.product_price);
        TextView property = holder.getView(R.id.product_spec);
        TextView count = holder.getView(R.id.product_count);
        holder.getView(R.id.order_item_view);
        View view_line = holder.getView(R.id.view_line);
        // Visibility is set both ways on every bind, so recycled views match the current flag.
        view_line.setVisibility(lineVisiable ?View.VISIBLE:View.GONE);
        name.setText(item.getGoods_name());
        price.setText("￥"+item.getGoods_price());
        // The spec line is cleared on every bind.
        property.setText("");
        // For example, a goods_num of 2 shows as x2.
        count.setText("x"+item.getGoods_num());
        GlideApp.with(context).load(item.getImage_240_url())
                .transform(new GlideRoundTransform(context, 3))
                .error(R.mipmap.nodata_img)
                .into(pic);


    }

    @Override
    protected int getItemViewLayoutId(int position, StoreOrderListBean.ResultBean.OrderListBean.GoodsListBean shopsBean) {
        return R.layout.my_order_list_child_item;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

}
