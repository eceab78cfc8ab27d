/*
 * Shows each VIP video package as a card with its price set from the bean and the package picture
 * as its background. The picture is loaded with Glide through a rounded transform into a
 * SimpleTarget, which sets the loaded drawable as the card's background instead of placing it in
 * an ImageView. Tapping the card opens the VIP purchase screen with the package's vid as the "id"
 * extra.
 */
package com.syradex.app.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.GlideApp;
import com.syradex.app.R;
import com.syradex.app.bean.VideoVipListBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.view.activity.VideoVipBuyAct;
import com.syradex.app.view.customview.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class VideoRechargeAdapter extends SuperBaseAdapter<VideoVipListBean.DataBean.VideoVipBean> {

    @Override
    protected void convert(BaseViewHolder holder, final VideoVipListBean.DataBean.VideoVipBean bean, final int position) {
        holder.getView(R.id.video_img);
        holder.getView(R.id.video_name);
        TextView price = (TextView) holder.getView(R.id.video_price);
        holder.getView(R.id.open_btn);
        holder.getView(R.id.video_intro);
        final RelativeLayout item_view = (RelativeLayout) holder.getView(R.id.item_view);
        price.setText(bean.getMoney() + "");
        // A new target is created on each bind and captures this row's card, so the drawable is
        // applied to whatever card that view holds when the load finishes. No error drawable is
        // set, so a failed load leaves the card's background as it was.
        SimpleTarget<Drawable> simpleTarget = new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                item_view.setBackground(resource);
            }
        };
        /**圆角图 做背景*/
        GlideApp.with(context)
                .load(bean.getSpec_pic())
                .transform(new GlideRoundTransform(context, 5))
                .into(simpleTarget);
        item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", bean.getVid());
                // The extra carries vid rather than an id field. The stored context is cast to
                // Activity, so the adapter must be constructed with an Activity.
                ActivityUtils.push((Activity) context, VideoVipBuyAct.class, intent);
            }
        });
    }

    List<VideoVipListBean.DataBean.VideoVipBean> mList = new ArrayList<>();

    public VideoRechargeAdapter(Context context, List<VideoVipListBean.DataBean.VideoVipBean> data) {
        super(context, data);
        this.context = context;
    }

    Context context;

    @Override
    protected int getItemViewLayoutId(int viewType, VideoVipListBean.DataBean.VideoVipBean item) {
        return R.layout.video_recharge_list_item;
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
