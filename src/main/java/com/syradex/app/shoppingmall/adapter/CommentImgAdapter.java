/*
 * A RecyclerView adapter over a list of image URLs that it holds by reference. onCreateViewHolder
 * inflates one item_comment_img row, ViewHolder finds its ImageView once, and onBindViewHolder
 * hands the URL at that position to Glide.
 */
package com.syradex.app.shoppingmall.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.syradex.app.R;

import java.util.List;

/**
 * The photos of one product review, in a horizontal row; each URL is loaded into its own square.
 */
public class CommentImgAdapter extends RecyclerView.Adapter<CommentImgAdapter.ViewHolder> {
    /**
     * Not copied, and may be null: getItemCount then reports zero rows, so onBindViewHolder is
     * never reached with a null list.
     */
    private final List<String> imgList;
    private final Context context;

    public CommentImgAdapter(List<String> imgList, Context context) {
        this.imgList = imgList;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_comment_img, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // If the URL fails to load, Glide shows the nodata_img picture instead, so a broken link
        // still fills its square.
        Glide.with(context).load(imgList.get(position)).error(R.mipmap.nodata_img).into(holder.comment_img);
    }

    @Override
    public int getItemCount() {
        return imgList == null ? 0 : imgList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView comment_img;

        ViewHolder(View itemView) {
            super(itemView);
            comment_img = itemView.findViewById(R.id.comment_img);
        }
    }
}
