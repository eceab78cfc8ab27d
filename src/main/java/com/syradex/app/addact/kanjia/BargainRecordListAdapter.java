/*
 * Shows one row per bargain log entry, filling the member name, the price text and a formatted
 * time into the bargain_record_listitem layout for a SuperRecyclerView. convert reads each entry's
 * getters and writes them into three TextViews, with the time passed through
 * AppTools.timestampTotime using the pattern "yyyy-MM-dd HH:mm". The adapter also keeps four
 * optional callback slots (item, edit, delete, manage), each filled by its own setter.
 */
package com.syradex.app.addact.kanjia;

import android.content.Context;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.utils.AppTools;

import java.util.List;

public class BargainRecordListAdapter extends SuperBaseAdapter<BargainRecordListInfo.ResultBean.PbargainlogListBean> {
    public BargainRecordListAdapter(Context context, List<BargainRecordListInfo.ResultBean.PbargainlogListBean> data) {
        super(context, data);
        // The context is kept in this field as well as being handed to the superclass constructor.
        this.context = context;
    }
    Context context;

    @Override
    protected void convert(BaseViewHolder holder, final BargainRecordListInfo.ResultBean.PbargainlogListBean item, final int position) {
        TextView user_name = holder.getView(R.id.user_name);
        TextView price = holder.getView(R.id.price);
        TextView time = holder.getView(R.id.time);
        holder.getView(R.id.item_view);
        user_name.setText(item.getPbargainlog_member_name());
        // The price is a String, so setText shows it exactly as received, with no number
        // formatting or currency sign added here.
        price.setText(item.getPbargainlog_price());
        // The raw int timestamp and the pattern go to AppTools.timestampTotime, which decides the
        // unit and time zone of the conversion.
        time.setText(AppTools.timestampTotime(item.getPbargainlog_time(), "yyyy-MM-dd HH:mm"));

    }

    @Override
    protected int getItemViewLayoutId(int position, BargainRecordListInfo.ResultBean.PbargainlogListBean item) {
        // Every position gets the same layout, so the list has only one row type.
        return R.layout.bargain_record_listitem;
    }
    /**
     * Each setter below replaces any listener set earlier, so only one listener of each kind is
     * held at a time.
     */
    private BargainRecordListAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(BargainRecordListAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    public interface OnItemClickListener {
        void onItemClick(int pos);

    }
    private OnItemEditClickListener onItemEditClickListener;

    public void setOnItemEditClickListener(OnItemEditClickListener onItemEditClickListener) {
        this.onItemEditClickListener = onItemEditClickListener;
    }

    public interface OnItemEditClickListener {
        void onEdit(int pos);

    }


    private OnItemDeleteClickListener onItemDeleteClickListener;

    public void setOnItemDeleteClickListener(OnItemDeleteClickListener onItemDeleteClickListener) {
        this.onItemDeleteClickListener = onItemDeleteClickListener;
    }

    public interface OnItemDeleteClickListener {
        void onDelete(int pos);
    }


    private OnItemManageClickListener onItemManageClickListener;

    public void setOnItemManageClickListener(OnItemManageClickListener onItemManageClickListener) {
        this.onItemManageClickListener = onItemManageClickListener;
    }

    public interface OnItemManageClickListener {
        void onMange(int pos);
    }
}
