/*
 * Binds PintuanDetaillListBean.ResultBean.PintuangroupListBean items to rows of the
 * pintuan_detail_listitem layout through SuperBaseAdapter, which asks getItemViewLayoutId for the
 * layout and calls convert to fill each row. Each row shows a formatted start time, a state line,
 * a joined-over-limit count, the member name and the first order's number. Four listener
 * interfaces and their setters let callers store callbacks, each held in its own field.
 */
package com.syradex.app.addact.pintuan;

import android.content.Context;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.utils.AppTools;

import java.util.List;

public class PintuanActDetaiListAdapter extends SuperBaseAdapter<PintuanDetaillListBean.ResultBean.PintuangroupListBean> {

    Context context;

    /**
     * The list is passed straight to SuperBaseAdapter, which holds the items that convert
     * receives.
     */
    public PintuanActDetaiListAdapter(Context context, List<PintuanDetaillListBean.ResultBean.PintuangroupListBean> result) {
        super(context, result);
        this.context = context;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final PintuanDetaillListBean.ResultBean.PintuangroupListBean item, final int position) {
        TextView start_time = holder.getView(R.id.start_time);
        TextView act_state = holder.getView(R.id.act_state);
        TextView cantuan_ct_num = holder.getView(R.id.cantuan_ct_num);
        TextView tuanzhuang_num = holder.getView(R.id.tuanzhuang_num);
        TextView pintuan_order = holder.getView(R.id.pintuan_order);
        holder.getView(R.id.item_view);

        // Start timestamp rendered with pattern yyyy-MM-dd HH:mm via AppTools.timestampTotime.
        start_time.setText(AppTools.timestampTotime(item.getPintuangroup_starttime(), "yyyy-MM-dd HH:mm"));
        // For example, with state text S, limit hour 24 and limit number 3, the text reads
        // S(24小时/3人).
        act_state.setText(item.getPintuangroup_state_text() + "(" + item.getPintuangroup_limit_hour() + "小时/" + item.getPintuangroup_limit_number() + "人)");
        // For example, 2 joined with limit 3 shows 2/3.
        cantuan_ct_num.setText(item.getPintuangroup_joined() + "/" + item.getPintuangroup_limit_number());
        tuanzhuang_num.setText(item.getMember_name());
        // Only the first order's number is shown. When the order list is null or empty, the view's
        // text is cleared.
        if (item.getOrder_list() != null && item.getOrder_list().size() > 0) {
            // The "" + prefix turns the order number into a String whatever its type.
            pintuan_order.setText("" + item.getOrder_list().get(0).getOrder_sn());
        } else {
            pintuan_order.setText("");
        }


    }

    @Override
    protected int getItemViewLayoutId(int position, PintuanDetaillListBean.ResultBean.PintuangroupListBean item) {
        return R.layout.pintuan_detail_listitem;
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
     * Each field is null until its setter runs.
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
