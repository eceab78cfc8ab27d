/*
 * Binds product rows into store_produce_mange_list_item, showing name, price, stock and a rounded
 * product image. Each row has three buttons, and a tap on one is passed with the row position to a
 * listener. Taps do nothing while that listener is unset. The setVerify and setDraft flags, which
 * can be chained, decide which buttons show. Draft mode wins over verify mode, and with neither
 * set the goods state decides whether the second button shows.
 */
package com.syradex.app.store.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.GlideApp;
import com.syradex.app.R;
import com.syradex.app.bean.ProductListBean;
import com.syradex.app.view.customview.GlideRoundTransform;

import java.util.List;

public class StoreProductManageAdapter extends SuperBaseAdapter<ProductListBean.ResultBean.GoodsListBean> {

    Context context;
    private StoreProductManageAdapter.OnItemClickListener onItemClickListener;
    private OnItemCancelClickListener itemCancelClickListener;
    private OnItemPayClickListener itemPayClickListener;

    /**
     * When set and isDraft is false, both action buttons are hidden whatever the goods state.
     */
    boolean isVerify;
    /**
     * When set, only order_btn1 shows, and this flag is passed to onEdit.
     */
    boolean isDraft = false;

    /**
     * Returns this so calls can chain, e.g. adapter.setVerify(true).setDraft(false); nothing is
     * refreshed here, so rows already bound keep their buttons until they are bound again.
     */
    public StoreProductManageAdapter setVerify(boolean verify) {
        isVerify = verify;
        return this;
    }


    public StoreProductManageAdapter setDraft(boolean draft) {
        isDraft = draft;
        return this;
    }

    public StoreProductManageAdapter(Context context, List<ProductListBean.ResultBean.GoodsListBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final ProductListBean.ResultBean.GoodsListBean t, final int position) {
        TextView kucun = holder.getView(R.id.kucun);
        TextView order_btn1 = holder.getView(R.id.order_btn1);
        TextView order_btn2 = holder.getView(R.id.order_btn2);
        ImageView product_icon = holder.getView(R.id.product_icon);
        TextView product_name = holder.getView(R.id.product_name);
        TextView product_price = holder.getView(R.id.product_price);
        TextView tv_comments = holder.getView(R.id.tv_comments);
        TextView btn_edit = holder.getView(R.id.btn_edit);
        // The comments field is hidden on every row.
        tv_comments.setVisibility(View.GONE);
        product_name.setText(t.getGoods_name());
        // A price string such as 99.00 is shown as ￥99.00.
        product_price.setText("￥" + t.getGoods_price());
        kucun.setText("库存：" + t.getGoods_storage_sum());
        // A failed load shows nodata_img in place of the product image.
        GlideApp.with(context)
                .load(t.getGoods_image())
                .transform(new GlideRoundTransform(context, 3))
                .error(R.mipmap.nodata_img)
                .into(product_icon);
        //0下架 1上架
        switch (t.getGoods_state()) {
            // The switch compares strings, so a null goods state throws NullPointerException here
            // before the mode checks run.
            case "0":
                order_btn2.setVisibility(View.VISIBLE);
                order_btn2.setText("上架");
                break;
            case "1":
                order_btn2.setVisibility(View.VISIBLE);
                order_btn2.setText("下架");
                break;
            // State "10" hides the button exactly as any unlisted state does.
            case "10":
                order_btn2.setVisibility(View.GONE);
                break;
            default:
                order_btn2.setVisibility(View.GONE);
                break;
        }

        // Each listener reports the position captured when the row was bound.
        order_btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemCancelClickListener != null) {
                    itemCancelClickListener.onCancle(position);
                }
            }
        });

        order_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemPayClickListener != null) {
                    itemPayClickListener.onPay(position);
                }
            }
        });

        // The edit button reports through the pay listener, so it does nothing until
        // setItemPayClickListener is called; isDraft is read at tap time.
        btn_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemPayClickListener != null) {
                    itemPayClickListener.onEdit(position, isDraft);
                }
            }
        });

        // Runs after the state switch, so these modes override it; with neither mode set the switch
        // still decides whether the list/delist button shows.
        if (isDraft) {
            order_btn1.setVisibility(View.VISIBLE);
            order_btn2.setVisibility(View.GONE);
        } else if (isVerify) {
            order_btn1.setVisibility(View.GONE);
            order_btn2.setVisibility(View.GONE);
        } else {
            order_btn1.setVisibility(View.VISIBLE);
            // Gives the same result as the switch: state "1" shows the button, while "10" or any
            // other value hides it.
            order_btn2.setVisibility("0".equals(t.getGoods_state()) || "1".equals(t.getGoods_state())
                    ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected int getItemViewLayoutId(int position, ProductListBean.ResultBean.GoodsListBean item) {
        return R.layout.store_produce_mange_list_item;
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Fired by order_btn1, which shows in draft mode and in normal mode.
     */
    public interface OnItemCancelClickListener {
        void onCancle(int position);
    }

    /**
     * onPay is fired by order_btn2, the list/delist button, and onEdit by btn_edit.
     */
    public interface OnItemPayClickListener {
        void onPay(int position);

        void onEdit(int position, boolean isDraft);
    }

    /**
     * Replaces any earlier listener; passing null makes order_btn1 taps do nothing.
     */
    public void setItemCancelClickListener(OnItemCancelClickListener itemCancelClickListener) {
        this.itemCancelClickListener = itemCancelClickListener;
    }

    public void setItemPayClickListener(OnItemPayClickListener itemPayClickListener) {
        this.itemPayClickListener = itemPayClickListener;
    }

    public void setOnItemClickListener(StoreProductManageAdapter.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

}
