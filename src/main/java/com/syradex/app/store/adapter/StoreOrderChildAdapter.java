/*
 * Binds the goods of an order into rows of store_order_list_child_item and makes each whole row
 * open a detail screen when tapped. The value given to setType picks the screen: 2 opens
 * TuihuoTuikuanDetailActivity and any other value opens MyProductOrderDetailAct. The type is read
 * when the row is tapped, not when it is bound, so calling setType after binding still changes
 * where rows already on screen lead.
 */
package com.syradex.app.store.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.bean.MyOrderBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.mine.activity.MyProductOrderDetailAct;
import com.syradex.app.store.activity.TuihuoTuikuanDetailActivity;

import java.util.List;

public class StoreOrderChildAdapter extends SuperBaseAdapter<MyOrderBean.DataBean.ListsBean.GoodsListBean> {
    /**
     * Kept because the click handler casts it to Activity, so the adapter must be built with an
     * Activity context or a tap throws ClassCastException.
     */
    Context context;
    /**
     * Starts at 0 until setType is called, so rows open MyProductOrderDetailAct by default.
     */
    int type;

    public StoreOrderChildAdapter(Context context, List<MyOrderBean.DataBean.ListsBean.GoodsListBean> data) {
        super(context, data);
        this.context = context;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    protected void convert(final BaseViewHolder holder, MyOrderBean.DataBean.ListsBean.GoodsListBean t, final int position) {
        ImageView product_icon = holder.getView(R.id.product_icon);
        TextView product_name = holder.getView(R.id.product_name);
        TextView product_price = holder.getView(R.id.product_price);
        TextView product_spec = holder.getView(R.id.product_spec);
        TextView product_num = holder.getView(R.id.product_num);
        LinearLayout item_view = holder.getView(R.id.order_item_view);

        product_name.setText("ES TEELAUDER雅诗兰黛小棕瓶明星护 肤套装");

        item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the exact value 2 chooses the refund-style detail screen; 0, 1 or any other
                // number falls through to the order detail screen.
                if (type == 2) {
                    Intent intent = new Intent();
                    ActivityUtils.push((Activity) context, TuihuoTuikuanDetailActivity.class, intent);
                } else {
                    Intent intent = new Intent();
                    ActivityUtils.push((Activity) context, MyProductOrderDetailAct.class, intent);
                }
            }
        });

    }

    @Override
    protected int getItemViewLayoutId(int position, MyOrderBean.DataBean.ListsBean.GoodsListBean item) {
        // Every row uses the same layout whatever its position or item.
        return R.layout.store_order_list_child_item;
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener onItemClickListener;

    /**
     * Replaces any listener set before; passing null clears it.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }
}
