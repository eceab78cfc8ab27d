/*
 * Adapter that shows each friend item as a round avatar with its remark text, using one row layout
 * for every position. A tap on a row passes that row's position to the listener set through
 * setOnItemClickListener, and the host then looks the friend up in its own list by that index.
 */
package com.syradex.app.view.activity.zhongcao;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.GlideApp;
import com.syradex.app.R;
import com.syradex.app.bean.GuoXiaoQuanMyFriendsBean;

import java.util.List;

public class GuoXiaoQuanChildAdapter1 extends SuperBaseAdapter<GuoXiaoQuanMyFriendsBean.ResultBean.ListBean.ItemsBean> {
    int intentType;
    int type;
    Context context;

    public GuoXiaoQuanChildAdapter1(Context context, List<GuoXiaoQuanMyFriendsBean.ResultBean.ListBean.ItemsBean> data) {
        super(context, data);
        // Kept for Glide image loading in convert.
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder holder, GuoXiaoQuanMyFriendsBean.ResultBean.ListBean.ItemsBean item, final int position) {
        ImageView iv_head = (ImageView) holder.getView(R.id.iv_head);
        TextView name = (TextView) holder.getView(R.id.name);
        name.setText(item.getRemark());
        // Loads the avatar cropped to a circle. If loading fails, it shows the default user icon
        // instead.
        GlideApp.with(context)
                .load(item.getAvatar())
                .error(R.mipmap.default_user_icon)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(iv_head);

        LinearLayout item_view = (LinearLayout) holder.getView(R.id.item_view);
        item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls the listener with no null check, so setOnItemClickListener must be called
                // before any row can be tapped.
                onItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, GuoXiaoQuanMyFriendsBean.ResultBean.ListBean.ItemsBean item) {
        return R.layout.guoxiaoquan_my_friends_list_item1;
    }

    //点击事件
    private OnItemShouhouClickListener ononShouhouClickListener;

    public void setOnShouhouClickListener(OnItemShouhouClickListener onShouhouClick) {
        ononShouhouClickListener = onShouhouClick;
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemShouhouClickListener {
        void onShouhouClick(int position);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
