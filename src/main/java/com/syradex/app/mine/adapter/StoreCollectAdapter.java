/*
 * Binds each favorited store to a store_collect_list_item row showing its name, its on-sale goods
 * count and an avatar with rounded corners. Row taps are not handled here. Each tap goes to the
 * listener set through setOnItemClickListener, together with the row's position, and does nothing
 * when no listener is set.
 */
package com.syradex.app.mine.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.bean.CollectsStroeListBean;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class StoreCollectAdapter extends SuperBaseAdapter<CollectsStroeListBean.ResultBean.FavoritesListBean> {

    public StoreCollectAdapter(Context context, List<CollectsStroeListBean.ResultBean.FavoritesListBean> data) {
        super(context, data);
        this.context = context;

    }

    /**
     * Set by the constructor and used as the Glide context for avatar loads.
     */
    Context context;
    private TagFlowLayout store_lable;
    @Override
    protected void convert(BaseViewHolder holder, final CollectsStroeListBean.ResultBean.FavoritesListBean item, int position) {
        TextView store_name = holder.getView(R.id.store_name);
        TextView sell_num = holder.getView(R.id.sell_num);
        ImageView store_icon = holder.getView(R.id.store_icon);
        LinearLayout item_view = holder.getView(R.id.item_view);

        store_name.setText(item.getStore_name());
        // For example, a goods count of 8 shows as the prefix text, then 8, then the suffix.
        sell_num.setText("在售商品"+item.getGoods_count()+"件");
        //Glide图片类型转换器
        RequestOptions options5 = new RequestOptions().error(R.mipmap.fulichatu3);
        // Rounds the avatar corners with a 5 px radius. Both option sets are applied to the
        // load.
        RequestOptions options6 = RequestOptions.bitmapTransform(new RoundedCorners(5));
        Glide.with(context).load(item.getStore_avatar_url()).apply(options5).apply(options6).into(store_icon);

        item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so one set after the rows were bound still
                // receives taps; the position passed is the one given to convert when the row was
                // bound.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, CollectsStroeListBean.ResultBean.FavoritesListBean item) {
        return R.layout.store_collect_list_item;
    }

    //点击事件回调
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
