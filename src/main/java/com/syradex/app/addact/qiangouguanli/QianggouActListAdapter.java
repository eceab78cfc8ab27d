/*
 * Binds each group-buy entry onto a qianggou_act_listitem row: name, state text, start and end
 * times, view and buy counts, and a state icon. The edit, delete and detail buttons on each row
 * forward its position to listeners the owner registers through the setters. If a listener is left
 * unset, its button does nothing.
 */
package com.syradex.app.addact.qiangouguanli;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;

import java.util.List;

public class QianggouActListAdapter extends SuperBaseAdapter<QianggouListBean.ResultBean.GroupBean> {
    Context context;
    public QianggouActListAdapter(Context context, List<QianggouListBean.ResultBean.GroupBean> data) {
        super(context, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder holder, QianggouListBean.ResultBean.GroupBean item, final int position) {
        TextView act_name = holder.getView(R.id.act_name);
        TextView act_state = holder.getView(R.id.act_state);
        TextView start_time = holder.getView(R.id.start_time);
        TextView end_time = holder.getView(R.id.end_time);
        TextView brow_num = holder.getView(R.id.brow_num);
        TextView buy_num = holder.getView(R.id.buy_num);

        TextView edit_btn = holder.getView(R.id.edit_btn);
        TextView delete_btn = holder.getView(R.id.delete_btn);
        final TextView detail_btn = holder.getView(R.id.detail_btn);
        holder.getView(R.id.item_view);

        act_name.setText(item.getGroupbuy_name());
        act_state.setText(item.getGroupbuy_state_text());
        start_time.setText(item.getStart_time_text());
        end_time.setText(item.getEnd_time_text());
        // Concatenating with "" makes a String, so the CharSequence overload of setText is used.
        brow_num.setText(""+item.getGroupbuy_views());
        buy_num.setText(""+item.getGroupbuy_buy_quantity());
        ImageView iv_status = holder.getView(R.id.iv_status);
        // Only states 10, 20, 32 and 30 set an icon, and for any other state the image is cleared.
        // State 30 has an icon here but no tab filter in the list screen.
        if (10==item.getGroupbuy_state()) {
            iv_status.setImageResource(R.drawable.shz_icon_hd);
        } else if (20 == item.getGroupbuy_state()) {
            iv_status.setImageResource(R.drawable.jxz_icon_hd);
        } else if (32 == item.getGroupbuy_state()) {
            iv_status.setImageResource(R.drawable.yjs_icon_hd);
        }else if (30 == item.getGroupbuy_state()) {
            iv_status.setImageResource(R.drawable.shsb_icon_hd);
        } else {
            // Needed because row views are reused. Without it, a recycled row would keep the icon
            // of the item it showed before.
            iv_status.setImageDrawable(null);
        }

        // The null checks let the owner register only the listeners it needs.
        delete_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemDeleteClickListener!=null){
                    onItemDeleteClickListener.onDelete(position);
                }
            }
        });

        edit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemEditClickListener!=null){
                    onItemEditClickListener.onEdit(position);
                }
            }
        });

        // The detail button reports through onItemManageClickListener and its onMange method.
        detail_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemManageClickListener!=null){
                    onItemManageClickListener.onMange(position);
                }
            }
        });

    }

    @Override
    protected int getItemViewLayoutId(int position, QianggouListBean.ResultBean.GroupBean item) {
        // Every row uses this one layout, whatever its position or item.
        return R.layout.qianggou_act_listitem;
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Each callback kind has one listener field, and a later setter call replaces the earlier
     * listener.
     */
    private OnItemEditClickListener onItemEditClickListener;

    public void setOnItemEditClickListener(OnItemEditClickListener listener) {
        this.onItemEditClickListener = listener;
    }

    public interface OnItemEditClickListener {
        void onEdit(int position);
    }

    private OnItemDeleteClickListener onItemDeleteClickListener;

    public void setOnItemDeleteClickListener(OnItemDeleteClickListener listener) {
        this.onItemDeleteClickListener = listener;
    }

    public interface OnItemDeleteClickListener {
        void onDelete(int position);
    }

    private OnItemManageClickListener onItemManageClickListener;

    public void setOnItemManageClickListener(OnItemManageClickListener listener) {
        this.onItemManageClickListener = listener;
    }

    public interface OnItemManageClickListener {
        void onMange(int position);
    }
}
