/*
 * Renders rows for the list of discount activities. Each row shows the name, a state icon, and
 * start and end times formatted as "yyyy-MM-dd HH:mm" by `AppTools.timestampTotime`. Each row's
 * edit, delete and manage buttons pass the row's position to listeners the host registers through
 * the setters. A button whose listener is unset does nothing when tapped, and edit is refused with
 * a toast for state 2.
 */
package com.syradex.app.addact.xianshizhekou;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.utils.AppTools;

import java.util.List;

public class TimeLimitDiscountAdapter extends SuperBaseAdapter<TimeLimitListBean.ResultBean.XianshiListBean> {
    private OnItemClickListener onItemClickListener;
    private OnItemEditClickListener onItemEditClickListener;
    private OnItemDeleteClickListener onItemDeleteClickListener;
    private OnItemManageClickListener onItemManageClickListener;
    Context context;

    public TimeLimitDiscountAdapter(Context context, List<TimeLimitListBean.ResultBean.XianshiListBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final TimeLimitListBean.ResultBean.XianshiListBean item, final int position) {
        TextView act_name = (TextView) holder.getView(R.id.act_name);
        ImageView act_state = (ImageView) holder.getView(R.id.act_state);
        TextView start_time = (TextView) holder.getView(R.id.start_time);
        TextView end_time = (TextView) holder.getView(R.id.end_time);
        TextView edit_btn = (TextView) holder.getView(R.id.edit_btn);
        TextView manager_btn = (TextView) holder.getView(R.id.manager_btn);
        TextView delete_btn = (TextView) holder.getView(R.id.delete_btn);
        holder.getView(R.id.item_view);
        act_name.setText(item.getXianshi_name());
        // Only states 2 and 5 set an icon; any other state clears the image.
        if (item.getXianshi_state() == 2) {
            act_state.setImageResource(R.drawable.jxz_icon_hd);
        } else if (item.getXianshi_state() == 5) {
            act_state.setImageResource(R.drawable.yjs_icon_hd);
        } else {
            act_state.setImageDrawable(null);
        }
        start_time.setText(AppTools.timestampTotime(item.getXianshi_starttime(), "yyyy-MM-dd HH:mm"));
        end_time.setText(AppTools.timestampTotime(item.getXianshi_end_time(), "yyyy-MM-dd HH:mm"));
        // Click handlers are set again on every bind and capture the row's position at that
        // moment.
        edit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit is refused with a toast only for state 2. Every other state, including 5,
                // is forwarded to the edit listener.
                if (item.getXianshi_state() == 2) {
                    AppTools.toast("该商品已结束，不能编辑");
                } else {
                    if (onItemEditClickListener != null) {
                        onItemEditClickListener.onEdit(position);
                    }
                }
            }
        });

        // Delete and manage are forwarded for rows in any state.
        delete_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemDeleteClickListener != null) {
                    onItemDeleteClickListener.onDelete(position);
                }
            }
        });
        manager_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemManageClickListener != null) {
                    onItemManageClickListener.onMange(position);
                }
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, TimeLimitListBean.ResultBean.XianshiListBean item) {
        return R.layout.time_limit_discount_listitem;
    }

    /**
     * Stores an item-click listener. `convert` attaches no click handler to the row itself.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemEditClickListener(OnItemEditClickListener onItemEditClickListener) {
        this.onItemEditClickListener = onItemEditClickListener;
    }

    public void setOnItemDeleteClickListener(OnItemDeleteClickListener onItemDeleteClickListener) {
        this.onItemDeleteClickListener = onItemDeleteClickListener;
    }

    public void setOnItemManageClickListener(OnItemManageClickListener onItemManageClickListener) {
        this.onItemManageClickListener = onItemManageClickListener;
    }

    /**
     * Each callback interface receives the row position the button was bound with.
     */
    public interface OnItemEditClickListener {
        void onEdit(int position);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnItemDeleteClickListener {
        void onDelete(int position);
    }

    public interface OnItemManageClickListener {
        void onMange(int position);
    }
}
