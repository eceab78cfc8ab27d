/*
 * ListView adapter that shows one invite record per row: the username and the join time. It uses a
 * ViewHolder cached in each recycled row's tag and reads the list passed in by reference.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.bean.InviteRecordBean;

import java.util.List;

/**
 * ListView adapter for the invite records: the invited user and when they joined.
 */
public class InviteFriendAdapter extends BaseAdapter {
    private final Context context;
    private final List<InviteRecordBean.DataBean> mData;

    public InviteFriendAdapter(Context context, List<InviteRecordBean.DataBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    @Override
    public int getCount() {
        // Tracks the shared list; call notifyDataSetChanged after changing it.
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The layout is inflated only when no row can be reused, and the two text views are cached
        // once.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_invite_friend, parent, false);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.invite_name);
            holder.time = (TextView) convertView.findViewById(R.id.invite_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        InviteRecordBean.DataBean bean = mData.get(position);
        holder.name.setText(bean.getUsername());
        // The time string is shown as given, with no date formatting.
        holder.time.setText(bean.getAdd_time());
        return convertView;
    }

    /**
     * Caches the name and time views of one row.
     */
    class ViewHolder {
        TextView name;
        TextView time;
    }
}
