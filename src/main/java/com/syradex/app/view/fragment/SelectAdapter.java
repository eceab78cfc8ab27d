/*
 * ListView adapter that shows each bank entry's title and logo. It keeps a view holder in each
 * row's tag so recycled rows skip inflation.
 */
package com.syradex.app.view.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.bumptech.glide.Glide;
import com.syradex.app.bean.BankListBean2;
import com.syradex.app.framework.reflection.ReflectUtils;
import com.syradex.app.view.viewholder.Select_bank_item;

import java.util.List;

public class SelectAdapter extends BaseAdapter {
    private final LayoutInflater m_inflater;
    private final Context context;
    private final List<BankListBean2.DataBean> list;

    public SelectAdapter(Context context, List<BankListBean2.DataBean> list){
        this.context = context;
        this.list = list;
        m_inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list yields zero rows instead of throwing.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Select_bank_item holder;
        // A new row is built through ReflectUtils.injectViewHolder, and its holder is stored as
        // the tag. Recycled rows fetch that holder back.
        if (convertView == null) {
            Class c = Select_bank_item.class;
            LayoutInflater inflater = LayoutInflater.from(context);
            holder = (Select_bank_item) ReflectUtils.injectViewHolder(c, inflater, null);
            convertView = holder.getRootView();
            convertView.setTag(holder);
        } else {
            holder = (Select_bank_item) convertView.getTag();
        }
        BankListBean2.DataBean bean = list.get(position);
        holder.select_bank_item_name.setText(bean.getTitle());
        // Every bind starts a new Glide load, so a reused row's image switches to the current
        // entry's logo.
        Glide.with(context).load(bean.getLogo()).into(holder.select_bank_item_iv);

        return convertView;
    }
}
