/*
 * Shows a list of video items in a RecyclerView, and each row holds a video player with a rounded
 * cover image and clickable areas. onBindViewHolder gives the player the item's video URL and
 * cover, records the row position on the player, and routes taps to two callbacks that the host
 * registers: one for opening an item and one for removal. Both listeners must be set before any
 * row is tapped, because the click handlers call them directly.
 */
package com.syradex.app.view.activity.shipin;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;
import com.syradex.app.CustomJzvd.MyJzvdStd;
import com.syradex.app.GlideApp;
import com.syradex.app.R;
import com.syradex.app.bean.MyShiPinListBean;
import com.syradex.app.view.customview.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class ShiPinItemGoodsAdapter extends RecyclerView.Adapter<ShiPinItemGoodsAdapter.MyViewHolder> {
    /**
     * Rows are read straight from this list, and the constructor replaces it with the caller's
     * list object, so the caller's later changes appear after a notify call.
     */
    List<MyShiPinListBean.ResultBean.ListBean.ItemsBean> mList = new ArrayList<>();
    LayoutInflater inflater;
    private final Context context;
    int mselect = 0;
    int onclickp = 0;

    public ShiPinItemGoodsAdapter(List<MyShiPinListBean.ResultBean.ListBean.ItemsBean> list, Context context) {
        this.mList = list;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public long getItemId(int position) {
        // A row's id equals its position, so ids follow the position rather than the item.
        return position;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(inflater.inflate(R.layout.shipin_item_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // The player is set up only when the item has a non-empty video URL; otherwise a recycled
        // holder keeps the URL it was given for an earlier row.
        if (!TextUtils.isEmpty(mList.get(position).getVideo_url())) {
            holder.jz_video.setUp(mList.get(position).getVideo_url(),
                    "", 0);
        }
        if (!TextUtils.isEmpty(mList.get(position).getVideo_cover())) {
            // The cover loads into the player's thumbnail with rounded corners of radius 5, and it
            // falls back to nodata_img if loading fails.
            GlideApp.with(context).load(mList.get(position).getVideo_cover()).transform(new GlideRoundTransform(context, 5))
                    .apply(new RequestOptions().error(R.mipmap.nodata_img)).into(holder.jz_video.thumbImageView);
        }
        // This is updated on every bind, because a recycled player would otherwise keep the index
        // of its previous row.
        holder.jz_video.positionInList = position;
        // Both the bainji area and the whole item report to the same onItemClickListener, with the
        // position captured at bind time.
        holder.bainji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClick(v, position);
            }
        });
        holder.ll_delect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on ll_delect reports only the position; the adapter itself removes nothing
                // from mList.
                itemCancelClickListener.onCancle(position);
            }
        });
        holder.item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.bainji)
        LinearLayout bainji;
        @BindView(R.id.ll_delect)
        LinearLayout ll_delect;
        @BindView(R.id.item_view)
        LinearLayout item_view;
        @BindView(R.id.iv_1)
        ImageView iv_1;
        @BindView(R.id.jz_video)
        MyJzvdStd jz_video;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated binding class before any bind call
            // uses them.
            ButterKnife.bind(this, itemView);
        }

    }

    public void setOnclick(int p) {
        this.onclickp = p;
    }

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }


    private OnItemCancelClickListener itemCancelClickListener;

    public interface OnItemCancelClickListener {
        void onCancle(int position);
    }

    public void setItemCancelClickListener(OnItemCancelClickListener itemCancelClickListener) {
        this.itemCancelClickListener = itemCancelClickListener;
    }

}
