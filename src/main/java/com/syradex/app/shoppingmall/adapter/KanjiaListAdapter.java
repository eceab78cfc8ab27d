/*
 * Binds bargain list entries into rows of the kanjia_list_item layout, showing the goods name,
 * original price, floor price and a rounded product image loaded with Glide. Tapping a row opens
 * ProductDetailAct with the goods id and the bargain id as string extras. The context passed to
 * the constructor serves both as the Glide context and, cast to Activity, as the one that starts
 * that screen, so it must be an Activity.
 */
package com.syradex.app.shoppingmall.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.bean.HomeBargainBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.shoppingmall.activity.ProductDetailAct;
import com.syradex.app.view.customview.GlideRoundTransform;

import java.util.List;

public class KanjiaListAdapter extends SuperBaseAdapter<HomeBargainBean.ResultBean.BargainListBean> {

    Context context;

    private KanjiaListAdapter.OnItemClickListener onItemClickListener;

    //点击事件
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * The context is kept because convert needs it for Glide and for launching the detail screen,
     * while the data list goes to the base adapter.
     */
    public KanjiaListAdapter(Context context, List<HomeBargainBean.ResultBean.BargainListBean> data) {
        super(context, data);
        this.context = context;
    }


    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, final HomeBargainBean.ResultBean.BargainListBean item, int position) {

        TextView product_name = holder.getView(R.id.product_name);
        TextView product_price = holder.getView(R.id.product_price);
        TextView old_price = holder.getView(R.id.old_price);
        ImageView product_img = holder.getView(R.id.product_icon);
        LinearLayout home_list_item_view = holder.getView(R.id.item_view);
        product_name.setText(item.getBargain_goods_name());
        old_price.setText("原价:￥"+item.getBargain_goods_price());
        product_price.setText("￥"+item.getBargain_floorprice());
        RequestOptions requestOptions = new RequestOptions();
        // optionalTransform skips the rounding, rather than failing, for resource types it cannot
        // transform, and the error drawable is shown when the image URL fails to load.
        requestOptions.optionalTransform(new GlideRoundTransform(context, 5));
        requestOptions.error(R.mipmap.product_null_icon);
        Glide.with(context)
                .load(item.getBargain_goods_image_url())
                .apply(requestOptions)
                .into(product_img);
        home_list_item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =  new Intent();
                // Both ids become strings through concatenation with an empty string, e.g. 42
                // becomes "42", so ProductDetailAct has to read them as String extras.
                intent.putExtra("id",""+item.getBargain_goods_id());
                intent.putExtra("bargain_id",""+item.getBargain_id());
                ActivityUtils.push((Activity) context, ProductDetailAct.class,intent);
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, HomeBargainBean.ResultBean.BargainListBean item) {
        return R.layout.kanjia_list_item;
    }


    public void setOnItemClickListener(KanjiaListAdapter.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

}
