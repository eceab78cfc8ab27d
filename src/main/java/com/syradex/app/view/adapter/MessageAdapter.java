/*
 * Renders news items through SuperBaseAdapter in one layout, setting the title and time text and
 * loading the picture with Glide.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.bean.MessageBean;

import java.util.List;

/**
 * News rows: picture, title and publish time.
 */
public class MessageAdapter extends SuperBaseAdapter<MessageBean.DataBean> {
    /**
     * Kept for the Glide load in convert.
     */
    private final Context context;

    public MessageAdapter(Context context, List<MessageBean.DataBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageBean.DataBean item, int position) {
        TextView news_title = holder.getView(R.id.news_title);
        TextView news_time = holder.getView(R.id.news_time);
        ImageView news_img = holder.getView(R.id.news_img);
        news_title.setText(item.getTitle());
        news_time.setText(item.getTime());
        // The picture arrives asynchronously, after the text is already shown.
        Glide.with(context).load(item.getImage()).into(news_img);
    }

    @Override
    protected int getItemViewLayoutId(int position, MessageBean.DataBean item) {
        // A single layout is used for every row.
        return R.layout.item_message;
    }
}
