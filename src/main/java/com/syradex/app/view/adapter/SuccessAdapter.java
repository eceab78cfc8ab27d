/*
 * Lists the people who placed an order, taken from SellerQiangpinGetOrderBean results, showing a
 * circular avatar, the nickname and the order time. Every bind loads the avatar with both Glide
 * caches turned off and formats the timestamp with a new SimpleDateFormat.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.bean.SellerQiangpinGetOrderBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class SuccessAdapter extends SuperBaseAdapter<SellerQiangpinGetOrderBean.ResultBean> {
    Context context;


    public SuccessAdapter(Context context, List<SellerQiangpinGetOrderBean.ResultBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int position, SellerQiangpinGetOrderBean.ResultBean item) {
        return R.layout.item_aiangping_success;
    }

    @Override
    protected void convert(BaseViewHolder holder, SellerQiangpinGetOrderBean.ResultBean item, final int position) {
        ImageView iv = holder.getView(R.id.item_qiangping_success_iv);

        TextView nameTv = holder.getView(R.id.item_qiangping_success_nameTv);
        TextView timeTv = holder.getView(R.id.item_qiangping_success_timeTv);
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.circleCrop();
        requestOptions.error(R.mipmap.default_user_icon);
        // Skipping both memory and disk caching means the avatar is fetched from its source on
        // every bind, so a changed image at the same URL appears right away, at the cost of one
        // load per row.
        requestOptions.skipMemoryCache(true);
        requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(context).load(item.getMember_avatar()).apply(requestOptions).into(iv);
        nameTv.setText(item.getMember_nickname());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // create_time is in seconds and Date expects milliseconds, hence the factor 1000L. The
        // long literal makes the product a long even if create_time is an int. For example, 86400
        // becomes 86400000 ms, one day after the epoch, and is formatted in the device's default
        // time zone.
        String sd = sdf.format(new Date(item.getCreate_time() * 1000L));
        timeTv.setText("下单时间:"+sd);
    }


}
