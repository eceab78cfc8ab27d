/*
 * Binds each visitor into an item_visitor row with a round avatar, a status icon, the visitor's
 * order count, nickname and a date-only creation time. The avatar is loaded through Glide with
 * both the memory cache and the disk cache turned off, so it is fetched again every time the row
 * is bound.
 */
package com.syradex.app.store.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.bean.VisitorBean;
import com.syradex.app.utils.AppTools;

import java.util.List;

public class VisitorAdapter extends SuperBaseAdapter<VisitorBean.ResultBean> {

    /**
     * Used as the Glide context when loading each avatar.
     */
    Context context;

    public VisitorAdapter(Context context, List<VisitorBean.ResultBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int position, VisitorBean.ResultBean item) {
        return R.layout.item_visitor;
    }

    @Override
    protected void convert(BaseViewHolder holder, VisitorBean.ResultBean t, int position) {

        ImageView image = holder.getView(R.id.item_visitor_image);
        ImageView status = holder.getView(R.id.item_visitor_status);
        TextView name = holder.getView(R.id.item_visitor_name);
        TextView time = holder.getView(R.id.item_visitor_time);
        TextView lishi = holder.getView(R.id.item_visitor_lishi);
        // A new set of options is built on every bind; a failed load shows default_user_icon.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.circleCrop();// 圆形头像
        requestOptions.error(R.mipmap.default_user_icon);
        // With both caches off, scrolling a row back into view reloads its avatar from the source.
        requestOptions.skipMemoryCache(true);
        requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);
        Glide.with(context).load(t.getMember_avatar()).apply(requestOptions).into(image);
        // Only status 1 gets the xk icon; 0 or any other value gets the htk icon.
        if (t.getStatus() != 1) {
            status.setImageResource(R.mipmap.htk_icon_dpfk);
        } else {
            status.setImageResource(R.mipmap.xk_icon_dpfk);
        }
        // Joining with an empty string turns the count into text; an int passed straight to
        // setText would be treated as a resource ID.
        lishi.setText(t.getOrder_num() + "");
        name.setText(t.getMember_nickname());
        // Only the date part is shown, unlike the transaction list, which also shows the time.
        time.setText(AppTools.timestampTotime(t.getCreate_time(), "yyyy-MM-dd"));
    }
}
