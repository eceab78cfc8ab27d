/*
 * Binds friend items into rows that show the remark, the nickname and a round avatar, plus a check
 * box that is ticked only on the row whose position was last passed to select. A tap on the row or
 * on the check box reports that row's position to the item listener. The host then decides what to
 * do. select only stores the position, so the ticks change only when rows are bound again, for
 * example after notifyDataSetChanged.
 */
package com.syradex.app.view.activity.zhongcao;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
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

public class GuoXiaoQuanChildAdapter2 extends SuperBaseAdapter<GuoXiaoQuanMyFriendsBean.ResultBean.ListBean.ItemsBean> {

    /**
     * Position of the ticked row. It starts at -1 so that no row is ticked, because positions
     * start at 0.
     */
    private int mtwoPo = -1;
    Context context;
    int type;
    int intentType;
    private GuoXiaoQuanChildAdapter2.OnItemClickListener onItemClickListener;
    private OnItemShouhouClickListener ononShouhouClickListener;

    public GuoXiaoQuanChildAdapter2(Context context, List<GuoXiaoQuanMyFriendsBean.ResultBean.ListBean.ItemsBean> data) {
        super(context, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder holder, GuoXiaoQuanMyFriendsBean.ResultBean.ListBean.ItemsBean item, int position) {

        TextView name = holder.getView(R.id.name);
        TextView nick_name = holder.getView(R.id.nick_name);
        holder.getView(R.id.buttom1);
        ImageView iv_head = holder.getView(R.id.iv_head);

        CheckBox check_item = holder.getView(R.id.check_item);
        // The state is set on every bind because row views are recycled; a reused row would
        // otherwise keep the tick of the item it showed before.
        if (mtwoPo == position) {
            check_item.setChecked(true);
        } else {
            check_item.setChecked(false);
        }

        name.setText(item.getRemark());
        nick_name.setText(item.getNickname());
        // A failed load falls back to the default user icon, and CircleCrop crops the avatar to a
        // circle.
        GlideApp.with(context).load(item.getAvatar()).error(R.mipmap.default_user_icon).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(iv_head);

        LinearLayout item_view = holder.getView(R.id.item_view);
        item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(position);
            }
        });
        // Tapping the box toggles it on screen at once, but the next bind resets it from mtwoPo,
        // so the tick only stays if the host calls select with this position.
        check_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, GuoXiaoQuanMyFriendsBean.ResultBean.ListBean.ItemsBean item) {
        return R.layout.guoxiaoquan_my_friends_list_item2;
    }


    /**
     * Stores the position without refreshing the list; the host has to trigger a rebind for the
     * new tick to show.
     */
    public void select(int twoPo) {
        mtwoPo = twoPo;
    }


    public interface OnItemShouhouClickListener {
        void onShouhouClick(int position);
    }

    public void setOnShouhouClickListener(OnItemShouhouClickListener onShouhouClick) {
        ononShouhouClickListener = onShouhouClick;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(GuoXiaoQuanChildAdapter2.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
