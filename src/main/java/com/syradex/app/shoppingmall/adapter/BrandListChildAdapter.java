/*
 * Fills each cell of a brand grid with the brand's picture and makes the picture open
 * SearchResultListActivity for that brand. Each bind starts an asynchronous Glide load and
 * replaces the click listener, so a recycled cell always acts on the brand it currently shows.
 */
package com.syradex.app.shoppingmall.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.bean.HomeBrandListInfo;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.shoppingmall.activity.SearchResultListActivity;
import com.syradex.app.view.customview.GlideRoundTransform;

import java.util.List;

public class BrandListChildAdapter extends SuperBaseAdapter<HomeBrandListInfo.ResultBean.BrandCAppBean.BrandValueBean> {
    Context context;

    public BrandListChildAdapter(Context context, List<HomeBrandListInfo.ResultBean.BrandCAppBean.BrandValueBean> data) {
        super(context, data);
        this.context = context;

    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeBrandListInfo.ResultBean.BrandCAppBean.BrandValueBean item, int position) {
        ImageView image = (ImageView) holder.getView(R.id.image);

        // Rounded corners with radius 5 are set as an optional transform, which Glide skips for
        // resource types it cannot transform instead of failing. A failed load shows the no-data
        // image.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.optionalTransform(new GlideRoundTransform(context, 5));
        requestOptions.error(R.mipmap.nodata_img);
        Glide.with(context).load(item.getBrand_pic()).apply(requestOptions).into(image);

        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The id is sent as a String extra built by concatenation, so 42 becomes "42". The
                // receiving screen has to read the brand_id key as a String.
                intent.putExtra("brand_id",""+item.getBrand_id());
                // The adapter's context is cast to Activity only when the cell is tapped. An
                // adapter built with a non-Activity context binds normally but throws
                // ClassCastException on the first click.
                ActivityUtils.push((Activity) context, SearchResultListActivity.class, intent);

            }
        });
    }


    @Override
    protected int getItemViewLayoutId(int position, HomeBrandListInfo.ResultBean.BrandCAppBean.BrandValueBean item) {
        // All cells share one layout.
        return R.layout.brand_img_child_list_item;
    }

    public interface OnItemClickListener {
        public void onItemClick(int position);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
