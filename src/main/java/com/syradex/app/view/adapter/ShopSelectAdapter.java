/*
 * Shows each ShopSelectBean product as a home_list3 card with its title, a struck-through original
 * price, the discounted price and a rounded cover image. Tapping a card opens ProductDetailAct
 * with the product id. Prices arrive as strings, and convert parses them to doubles. convert also
 * picks a smaller text size when either price reaches 10000, so that long amounts fit. The Context
 * given to the constructor must be an Activity, because the click handler casts it.
 */
package com.syradex.app.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.GlideApp;
import com.syradex.app.R;
import com.syradex.app.bean.ShopSelectBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.shoppingmall.activity.ProductDetailAct;
import com.syradex.app.view.customview.GlideRoundTransform;

import java.util.List;

public class ShopSelectAdapter extends SuperBaseAdapter<ShopSelectBean.DataBean> {

    Context context;
    private OnItemClickListener onItemClickListener;
    /**
     * size_small and size_big hold the pixel size last read from the sp12 or sp14 dimension;
     * convert reads them again on every bind instead of caching them.
     */
    private int size_small;
    private int size_big;

    public ShopSelectAdapter(Context context, List<ShopSelectBean.DataBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int position, ShopSelectBean.DataBean item) {
        return R.layout.home_list3;
    }

    @Override
    protected void convert(BaseViewHolder holder, final ShopSelectBean.DataBean item, final int position) {

        TextView product_name = holder.getView(R.id.product_name);
        TextView product_price = holder.getView(R.id.product_price);
        TextView product_count = holder.getView(R.id.product_count);
        ImageView product_img = holder.getView(R.id.product_img);
        LinearLayout home_list_item_view = holder.getView(R.id.home_list_item_view);

        product_name.setText(item.getTitle());

        // Double.parseDouble throws NumberFormatException on non-numeric text and
        // NullPointerException on null, so both price fields must hold plain numbers.
        double price = Double.parseDouble(item.getPrice());
        double dis_price = Double.parseDouble(item.getDis_price());

        // If either price is at least 10000, both labels use sp12. For example, price 12000 with
        // dis_price 9999 gives sp12; only when both are below 10000 is sp14 used. The size is
        // applied in COMPLEX_UNIT_PX because getDimensionPixelSize has already converted the sp
        // value to pixels.
        if (price >= 10000 || dis_price >= 10000) {
            size_small = context.getResources().getDimensionPixelSize(R.dimen.sp12);
            product_count.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_small);
            product_price.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_small);
        } else {
            size_big = context.getResources().getDimensionPixelSize(R.dimen.sp14);
            product_count.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_big);
            product_price.setTextSize(TypedValue.COMPLEX_UNIT_PX, size_big);
        }

        // The doubles are concatenated as they are, so a price of "99" is shown as "￥99.0".
        // ANTI_ALIAS_FLAG is passed along with the strike-through flag because setFlags replaces
        // the whole flag set of the paint.
        product_count.setText("￥" + price);
        product_count.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        product_price.setText("￥" + dis_price);
        product_count.setBackground(null);

        GlideApp.with(context)
                .load(item.getCover())
                .transform(new GlideRoundTransform(context, 10))
                .error(R.mipmap.product_null_icon)
                .into(product_img);
        home_list_item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The product id travels as the "id" extra. The cast to Activity throws
                // ClassCastException if the adapter was built with any other kind of Context.
                Intent intent = new Intent();
                intent.putExtra("id", item.getId());
                ActivityUtils.push((Activity) context, ProductDetailAct.class, intent);
            }
        });

    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
