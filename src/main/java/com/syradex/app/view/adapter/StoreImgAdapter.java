/*
 * Shows a list of image URLs as rounded thumbnails in a RecyclerView, one img_list_item per URL,
 * and reports taps by position to an optional listener. The view holder gets its ImageView through
 * ButterKnife in its own constructor, so onCreateViewHolder only has to inflate the layout. The
 * constructor keeps a reference to the caller's list, so the caller's later changes appear after a
 * notify call.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syradex.app.GlideApp;
import com.syradex.app.R;
import com.syradex.app.view.customview.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class StoreImgAdapter extends RecyclerView.Adapter<StoreImgAdapter.MyViewHolder> {

    private final Context context;
    OnItemClickListener onItemClickListener;

    /**
     * The constructor replaces this empty list with its argument; a null argument would make
     * getItemCount throw.
     */
    List<String> fuliList = new ArrayList<>();

    int type;
    LayoutInflater inflater;

    public StoreImgAdapter(List<String> fuliList, Context context) {
        this.fuliList = fuliList;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    /**
     * The id is the position itself, so an item's id changes whenever the list is reordered.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(inflater.inflate(R.layout.img_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // GlideRoundTransform receives rounding argument 5, and nodata_img is shown if the URL
        // fails to load.
        GlideApp.with(context).load(fuliList.get(position)).transform(new GlideRoundTransform(context, 5)).error(R.mipmap.nodata_img).into(holder.ivImage);
        holder.ivImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional, and taps do nothing until one is set. The position
                // passed is the one captured when the row was bound.
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(position);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return fuliList.size();
    }

    /**
     * 自定义的ViewHolder，持有每个Item的的所有界面元素
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.fuli_item_img)
        ImageView ivImage;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


    }

    public interface OnItemClickListener {
        public void onClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


}
