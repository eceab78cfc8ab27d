/*
 * Binds PinTuanActListBean.ResultBean.PintuanListBean rows to the pintuan_act_listitem layout
 * through SuperBaseAdapter, which calls getItemViewLayoutId for the layout and convert per row.
 * convert fills the name, state text, counts, limit number and formatted start and end times. It
 * then shows or hides the edit and delete buttons by pintuan_state and wires the delete, edit and
 * detail buttons to the listener fields. Callers register those listeners through the setters; a
 * click passes the row position to whichever listener is set at that moment.
 */
package com.syradex.app.addact.pintuan;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.utils.AppTools;

import java.util.List;

public class PintuanActListAdapter extends SuperBaseAdapter<PinTuanActListBean.ResultBean.PintuanListBean> {

    Context context;

    public PintuanActListAdapter(Context context, List<PinTuanActListBean.ResultBean.PintuanListBean> result) {
        super(context, result);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final PinTuanActListBean.ResultBean.PintuanListBean item, final int position) {
        TextView act_name = holder.getView(R.id.act_name);
        TextView act_state = holder.getView(R.id.act_state);
        TextView zutuan_num = holder.getView(R.id.zutuan_num);
        TextView chengtuan_num = holder.getView(R.id.chengtuan_num);
        TextView cantuan_num_limit = holder.getView(R.id.cantuan_num_limit);
        TextView start_time = holder.getView(R.id.start_time);
        TextView end_time = holder.getView(R.id.end_time);
        TextView edit_btn = holder.getView(R.id.edit_btn);
        TextView delete_btn = holder.getView(R.id.delete_btn);
        TextView detail_btn = holder.getView(R.id.detail_btn);
        holder.getView(R.id.item_view);

        act_name.setText(item.getPintuan_name());
        act_state.setText(item.getPintuan_state_text());
        // pintuan_count is a String, so a null value shows as the text "null".
        zutuan_num.setText("" + item.getPintuan_count());
        chengtuan_num.setText("" + item.getPintuan_ok_count());
        // The "" + turns the int limit into text, since setText with a bare int would be taken as
        // a resource id.
        cantuan_num_limit.setText("" + item.getPintuan_limit_number());
        // Start and end times both use pattern yyyy-MM-dd HH:mm.
        start_time.setText(AppTools.timestampTotime(item.getPintuan_starttime(), "yyyy-MM-dd HH:mm"));
        end_time.setText(AppTools.timestampTotime(item.getPintuan_end_time(), "yyyy-MM-dd HH:mm"));

        // Both branches must set visibility, because a recycled row otherwise keeps what the
        // previous item left. For example, state 1 shows both buttons, while state 2 or the
        // default 0 hides them.
        if (item.getPintuan_state() == 1) {
            delete_btn.setVisibility(View.VISIBLE);
            edit_btn.setVisibility(View.VISIBLE);
        } else {
            // GONE, not INVISIBLE, so the hidden buttons take no layout space.
            delete_btn.setVisibility(View.GONE);
            edit_btn.setVisibility(View.GONE);

        }
        // The listener field is read at click time, not at bind time, so a listener set after
        // binding still gets the click. The position passed is the one captured when this row was
        // bound.
        delete_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemDeleteClickListener != null) {
                    onItemDeleteClickListener.onDelete(position);
                }
            }
        });
        edit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemEditClickListener != null) {
                    onItemEditClickListener.onEdit(position);
                }
            }
        });
        // detail_btn visibility is never changed here, so it follows the layout whatever the
        // state; a click calls onMange.
        detail_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemManageClickListener != null) {
                    onItemManageClickListener.onMange(position);

                }
            }
        });


    }

    @Override
    protected int getItemViewLayoutId(int position, PinTuanActListBean.ResultBean.PintuanListBean item) {
        // Every item uses the same layout, whatever its position.
        return R.layout.pintuan_act_listitem;
    }


    public interface OnItemClickListener {
        void onItemClick(int position);
    }
    public interface OnItemEditClickListener {
        void onEdit(int position);
    }
    public interface OnItemDeleteClickListener {
        void onDelete(int position);
    }
    public interface OnItemManageClickListener {
        void onMange(int position);
    }
    /**
     * Each listener stays null until its setter runs; a click with no listener set does nothing.
     */
    private OnItemClickListener onItemClickListener;
    private OnItemEditClickListener onItemEditClickListener;
    private OnItemDeleteClickListener onItemDeleteClickListener;
    private OnItemManageClickListener onItemManageClickListener;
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
this.onItemManageClickListener=onItemManageClickListener;
    }
}
