/*
 * Lists VIP videos as rows showing a cover image, title, card name and price. Each cover is loaded
 * with Glide through a rounded transform and falls back to a placeholder image if loading fails.
 * Tapping a row opens the VIP purchase screen directly and passes the video's id as the "id"
 * extra.
 */
package com.syradex.app.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public class VideoReHeadAdapter extends SuperBaseAdapter<VideoVipListBean.DataBean.VideoBean> {

    @Override
    protected void convert(BaseViewHolder holder, final VideoVipListBean.DataBean.VideoBean bean, final int position) {
        final ImageView video_img = (ImageView) holder.getView(R.id.video_img);
        TextView title = (TextView) holder.getView(R.id.title);
        TextView price = (TextView) holder.getView(R.id.price);
        TextView card_type = (TextView) holder.getView(R.id.card_type);
        LinearLayout item_view = (LinearLayout) holder.getView(R.id.item_view);
        price.setText(bean.getMoney() + "");
        title.setText(bean.getTitle());
        card_type.setText(bean.getName());
        // The Glide request uses the context given to the constructor. A failed load puts the
        // nodata image in the cover's place.
        GlideApp.with(context)
                .load(bean.getVip_pic())
                .transform(new GlideRoundTransform(context, 3))
                .error(R.mipmap.nodata_img)
                .into(video_img);
        item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("id", bean.getId());
                // This cast requires the adapter to be built with an Activity context. Any other
                // Context type makes the tap throw ClassCastException.
                ActivityUtils.push((Activity) context, VideoVipBuyAct.class, intent);
            }
        });
    }

    List<VideoVipListBean.DataBean.VideoBean> toplist = new ArrayList<>();

    /**
     * The adapter keeps its own reference to the context for Glide and for the Activity cast, as
     * well as passing it to the base adapter.
     */
    public VideoReHeadAdapter(Context context, List<VideoVipListBean.DataBean.VideoBean> data) {
        super(context, data);
        this.context = context;
    }

    Context context;

    @Override
    protected int getItemViewLayoutId(int viewType, VideoVipListBean.DataBean.VideoBean item) {
        return R.layout.video_recharge_headview_list_item;
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
