/*
 * Fills one cart row per goods item of a single store and reacts to its controls in two ways. The
 * check box and the spec text call a listener set by the owner, while minus and plus post an
 * EventBus MessageEvent. parentPosition is fixed at construction and identifies the store in both
 * paths, and position identifies the row within it. Quantity changes are not written to the item
 * here. A row shows a new number only after its data is changed and the row is bound again.
 */
package com.syradex.app.shopcart;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.bean.ShoppingCartBean2;
import com.syradex.app.utils.MessageEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Goods of one store in the cart: check box, picture, name, spec, price and quantity. Checking a
 * row reports the store position; minus and plus post the new quantity for the cart screen to
 * save.
 */
public class CartContentListAdapter extends SuperBaseAdapter<ShoppingCartBean2.ResultBean.CartValBean.GoodsBeanX> {
    private final Context context;
    /**
     * The store's index in the outer list, passed to the listener and sent in every quantity event
     * so the receiver can find the store.
     */
    private final int parentPosition;
    /**
     * Optional. When it is unset, a check click still updates the item's selection but reports to
     * nobody.
     */
    private OnItemClickListener onItemClickListener;

    public CartContentListAdapter(Context context, List<ShoppingCartBean2.ResultBean.CartValBean.GoodsBeanX> data, int parentPosition) {
        super(context, data);
        this.context = context;
        this.parentPosition = parentPosition;
    }

    @Override
    protected void convert(BaseViewHolder holder, final ShoppingCartBean2.ResultBean.CartValBean.GoodsBeanX item, final int position) {
        final CheckBox check_item = holder.getView(R.id.check_item);
        TextView goods_name = holder.getView(R.id.goods_name);
        TextView goods_spec = holder.getView(R.id.goods_spec);
        TextView goods_price = holder.getView(R.id.goods_price);
        TextView goods_num = holder.getView(R.id.goods_num);
        ImageView goods_img = holder.getView(R.id.goods_img);
        goods_name.setText(item.getGoods_name());
        goods_spec.setText(item.getGoods_spec());
        goods_price.setText("￥" + item.getGoods_price());
        // The quantity is read once per bind and captured by the minus and plus handlers. With 3
        // shown, minus posts 2 and plus posts 4. A second tap before the row is bound again posts
        // the same number again.
        final int num = (int) item.getGoods_num();
        goods_num.setText(String.valueOf(num));
        Glide.with(context).load(item.getGoods_image_url()).into(goods_img);
        // An OnClickListener is used instead of a change listener, so this setChecked during
        // binding does not count as a user click.
        check_item.setChecked(item.isSelect());
        check_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item's selection follows the box first, then the store position is reported
                // so the owner learns which store changed.
                item.setSelect(check_item.isChecked());
                if (onItemClickListener != null) onItemClickListener.onClick(parentPosition);
            }
        });
        goods_spec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the row position within the store and the item itself.
                if (onItemClickListener != null) onItemClickListener.onSpecificationClick(position, item);
            }
        });
        holder.getView(R.id.num_minus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity never goes below 1.
                if (num > 1) postNum(num - 1, position);
            }
        });
        holder.getView(R.id.num_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No upper bound is checked here.
                postNum(num + 1, position);
            }
        });
    }

    private void postNum(int num, int position) {
        // The event carries the key "refrush_cart_list_by_num", the new quantity as text, the
        // store position and the row position. The item's own goods_num stays unchanged here.
        EventBus.getDefault().post(new MessageEvent("refrush_cart_list_by_num", String.valueOf(num), parentPosition, position));
    }

    @Override
    protected int getItemViewLayoutId(int position, ShoppingCartBean2.ResultBean.CartValBean.GoodsBeanX item) {
        return R.layout.item_cart_content;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Implemented by the owner. onClick receives the store position, and onSpecificationClick
     * receives the row position within the store.
     */
    public interface OnItemClickListener {
        void onClick(int parentPostion);

        void onSpecificationClick(int position, ShoppingCartBean2.ResultBean.CartValBean.GoodsBeanX bean);
    }
}
