/*
 * Binds each follow-plan record from a shared list into a recycled ListView row. Each row's
 * widgets are looked up once and kept in a ViewHolder stored as the view's tag, so getView only
 * rebinds text, visibility and click handlers. The list is held by reference, so the caller
 * changes it and then calls notifyDataSetChanged to refresh. Cancel taps go through the optional
 * listener from setClickListener, while detail taps start the detail screen straight from the
 * adapter's context.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.bean.ContinueDocuRecordBean;
import com.syradex.app.view.activity.ContinueDocuDetailAct;

import java.util.List;

/**
 * ListView adapter for the follow-plan records: expert, play, points, rounds and state. "详情"
 * opens ContinueDocuDetailAct with the record id; "取消跟单" is shown for running plans (status 1)
 * and is passed to the CancelPlanClickListener.
 */
public class ContinuDocuRecordAdapter extends BaseAdapter {
    private final Context context;
    private final List<ContinueDocuRecordBean.DataBean.ListBean> mData;
    /**
     * Optional; while it is null, cancel taps do nothing. It may be set after rows are bound,
     * because the click handler reads this field at tap time.
     */
    private CancelPlanClickListener clickListener;

    public ContinuDocuRecordAdapter(Context context, List<ContinueDocuRecordBean.DataBean.ListBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    public void setClickListener(CancelPlanClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so an id belongs to a slot and not to a record, and
        // changes when the list is reordered.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is no row to recycle, so the layout is inflated and its
        // child views are cached; otherwise the cached holder is reused.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_continu_docu_record, parent, false);
            holder = new ViewHolder();
            holder.username = (TextView) convertView.findViewById(R.id.record_username);
            holder.title = (TextView) convertView.findViewById(R.id.record_title);
            holder.value = (TextView) convertView.findViewById(R.id.record_value);
            holder.count = (TextView) convertView.findViewById(R.id.record_count);
            holder.status = (TextView) convertView.findViewById(R.id.record_status);
            holder.detail = (TextView) convertView.findViewById(R.id.record_detail_btn);
            holder.cancel = (TextView) convertView.findViewById(R.id.record_cancel_btn);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ContinueDocuRecordBean.DataBean.ListBean bean = mData.get(position);
        holder.username.setText(bean.getUsername());
        holder.title.setText(bean.getTitle());
        holder.value.setText(bean.getValue() + "积分");
        holder.count.setText(bean.getCount() + "轮");
        // Only status 1 counts as running; any other value, for example 2, shows the ended label
        // and hides the cancel button.
        boolean running = bean.getStatus() == 1;
        holder.status.setText(running ? "跟单中" : "已结束");
        // Visibility is set on every bind because a recycled row keeps whatever state the previous
        // row left; GONE also frees the button's space.
        holder.cancel.setVisibility(running ? View.VISIBLE : View.GONE);
        // Handlers are replaced on every bind so that a recycled row reports its current position,
        // not the one it was first built for.
        holder.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.cancelPlanWith(position);
                }
            }
        });
        holder.detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ContinueDocuDetailAct.class);
                // The detail screen reads "id" as an int.
                try {
                    // The id is turned into text and parsed, so any id whose string form is a
                    // plain integer works; for example "42" becomes 42. A non-numeric value, or
                    // one outside the int range, goes to the catch.
                    intent.putExtra("id", Integer.parseInt(String.valueOf(bean.getId())));
                } catch (NumberFormatException e) {
                    // When parsing fails the detail screen still opens, with -1 as the id.
                    intent.putExtra("id", -1);
                }
                context.startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Receives only the row position; the implementer looks the record up in the same list it
     * passed to the adapter.
     */
    public interface CancelPlanClickListener {
        void cancelPlanWith(int position);
    }

    class ViewHolder {
        TextView username;
        TextView title;
        TextView value;
        TextView count;
        TextView status;
        TextView detail;
        TextView cancel;
    }
}
