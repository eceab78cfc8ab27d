/*
 * Shows the subcategories of a shop category as cells with a title and a rounded image, and opens
 * SearchResultListActivity filtered by the tapped subcategory's id. Each bind sets the text,
 * starts an asynchronous Glide load and installs a fresh listener on the whole cell. A recycled
 * cell therefore always opens the subcategory it currently displays.
 */
package com.syradex.app.shoppingmall.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.GlideApp;
import com.syradex.app.R;
import com.syradex.app.bean.ShopClassify2Bean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.shoppingmall.activity.SearchResultListActivity;
import com.syradex.app.view.customview.GlideRoundTransform;

import java.util.List;

public class FirstCateAdapter extends SuperBaseAdapter<ShopClassify2Bean.ResultBean.ClassListBean.ChildrenBeanX> {
    Context context;

    public FirstCateAdapter(Context context, List<ShopClassify2Bean.ResultBean.ClassListBean.ChildrenBeanX> data) {
        super(context, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder holder, ShopClassify2Bean.ResultBean.ClassListBean.ChildrenBeanX item, int position) {
        TextView product_title = (TextView) holder.getView(R.id.product_title);
        ImageView product_img = (ImageView) holder.getView(R.id.product_img);
        LinearLayout item_view = (LinearLayout) holder.getView(R.id.item_view);

        product_title.setText(item.getValue());

        RequestOptions requestOptions = new RequestOptions();
        // Shown in place of the image when the load fails.
        requestOptions.error(R.mipmap.nodata_img);

        // The radius-5 rounded-corner transform is set as a required transform on the request,
        // unlike the optionalTransform used by the brand adapters. Glide applies it rather than
        // skipping it.
        GlideApp.with(context)
                .load(item.getImage())
                .apply(requestOptions)
                .transform(new GlideRoundTransform(context, 5))
                .into(product_img);

        // The listener is on the enclosing item view, so a tap on either the title or the image
        // opens the search.
        item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The category id goes out under cate_id as a String extra built by concatenation,
                // so 7 becomes "7".
                intent.putExtra("cate_id", "" + item.getId());
                // The context must be an Activity. Any other context type throws
                // ClassCastException when the cell is tapped.
                ActivityUtils.push((Activity) context, SearchResultListActivity.class, intent);
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, ShopClassify2Bean.ResultBean.ClassListBean.ChildrenBeanX item) {
        // Every cell uses the same layout.
        return R.layout.item_sortright_list_view;
    }

    public interface OnItemClickListener {
        public void onItemClick(int position);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
