/*
 * Binds each goods entry of a refund record into a my_order_list_child_item row that shows the
 * name, price, quantity and a rounded thumbnail. The SuperBaseAdapter base asks
 * getItemViewLayoutId for the layout and then calls convert for each position, so every row uses
 * the same layout. convert refills every text view and the image from the bean on each bind, so a
 * recycled row never keeps another item's values.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.GlideApp;
import com.syradex.app.R;
import com.syradex.app.bean.StoreOrderListBean2;
import com.syradex.app.view.customview.GlideRoundTransform;

import java.util.List;

public class ShopOrderChildAdapter1 extends SuperBaseAdapter<StoreOrderListBean2.ResultBean.RefundListBean.GoodsListBean> {

    Context context;
    private OnItemClickListener onItemClickListener;
    int type;

    public ShopOrderChildAdapter1(Context context, List<StoreOrderListBean2.ResultBean.RefundListBean.GoodsListBean> data) {
        super(context, data);
        this.context = context;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected int getItemViewLayoutId(int position, StoreOrderListBean2.ResultBean.RefundListBean.GoodsListBean item) {
        return R.layout.my_order_list_child_item;
    }


    @Override
    protected void convert(BaseViewHolder holder, StoreOrderListBean2.ResultBean.RefundListBean.GoodsListBean item, final int position) {
        ImageView product_icon = holder.getView(R.id.product_icon);
        TextView product_name = holder.getView(R.id.product_name);
        TextView product_price = holder.getView(R.id.product_price);
        TextView product_spec = holder.getView(R.id.product_spec);
        TextView product_num = holder.getView(R.id.product_count);

        LinearLayout item_view = holder.getView(R.id.order_item_view);

        product_name.setText(item.getGoods_name());
        product_price.setText("￥" + item.getGoods_price());
        // The spec line is set on every bind so that a recycled row cannot keep spec text from an
        // earlier item.
        product_spec.setText("");
        // The quantity gets an "x" prefix and the price gets a "￥" prefix; for example, goods_num
        // 2 is shown as "x2".
        product_num.setText("x" + item.getGoods_num());
        // Glide loads the 480 image, rounds its corners through GlideRoundTransform with argument
        // 3, and shows nodata_img if the load fails.
        GlideApp.with(context)
                .load(item.getGoods_img_480())
                .transform(new GlideRoundTransform(context, 3))
                .error(R.mipmap.nodata_img)
                .into(product_icon);
        item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Callback contract that takes the row position; callers register it through
     * setOnItemClickListener.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
