/*
 * Lets the user pick passengers from a list and delete entries. getView binds each passenger's
 * name, ID card and phone, and sets the check box from whether the bean is in selectList. A click
 * on the box adds the bean to selectList or removes it. setList replaces the shown list and prunes
 * selectList to the beans still present, so the selection never refers to a passenger that has
 * gone. Deletion is reported as a row position through OnItemDeleteClickListener, and the caller
 * decides what to remove.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.bean.TrainPassengerInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter for frequent passengers: name, ID card and phone with a check box. Checked
 * passengers are kept in getSelectList; the delete button reports the row position.
 */
public class TrainSelectPassengerListAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    /**
     * Starts as an empty list, so getCount is 0 before setList is called.
     */
    private List<TrainPassengerInfo.DataBean> list = new ArrayList<>();
    /**
     * Membership is tested with contains, remove and retainAll, so a passenger counts as selected
     * when it equals an entry by the bean's equals.
     */
    private final List<TrainPassengerInfo.DataBean> selectList = new ArrayList<>();
    private OnItemDeleteClickListener deleteClickListener;

    public TrainSelectPassengerListAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the given list itself. Selected passengers no longer in it are dropped.
     */
    public void setList(List<TrainPassengerInfo.DataBean> list) {
        this.list = list;
        // Keeps the selection in step with the new list. For example, if A and B are selected and
        // the new list holds B and C, only B stays selected. This method does not refresh the
        // ListView, so the caller must do that.
        selectList.retainAll(list);
    }

    public List<TrainPassengerInfo.DataBean> getSelectList() {
        // Returns the live list rather than a copy. Later checks and unchecks show in it, and
        // changes the caller makes to it change what is shown as checked.
        return selectList;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public TrainPassengerInfo.DataBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_train_select_passenger, parent, false);
        }
        final TrainPassengerInfo.DataBean bean = list.get(position);
        ((TextView) convertView.findViewById(R.id.passenger_name)).setText(bean.getName());
        ((TextView) convertView.findViewById(R.id.passenger_id_card)).setText("身份证：" + bean.getId_card());
        ((TextView) convertView.findViewById(R.id.passenger_phone)).setText("手机号：" + bean.getPhone());
        final CheckBox passenger_check = convertView.findViewById(R.id.passenger_check);
        // The checked state comes from selectList and not from the recycled view, so a reused row
        // never carries over another passenger's tick.
        passenger_check.setChecked(selectList.contains(bean));
        // A click listener is used rather than a checked-change listener. setChecked on a recycled
        // row therefore cannot fire logic meant for the previous passenger, and only a real user
        // tap updates selectList.
        passenger_check.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (passenger_check.isChecked()) {
                    // The contains guard keeps duplicates out of selectList if the same bean is
                    // ticked twice through separate rows.
                    if (!selectList.contains(bean)) selectList.add(bean);
                } else {
                    selectList.remove(bean);
                }
            }
        });
        convertView.findViewById(R.id.delete_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position this row was bound with. The caller is expected to remove
                // the item and rebind, which refreshes every captured position.
                if (deleteClickListener != null) deleteClickListener.onItemClick(position);
            }
        });
        return convertView;
    }

    public void setDeleteClickListener(OnItemDeleteClickListener deleteClickListener) {
        this.deleteClickListener = deleteClickListener;
    }

    public interface OnItemDeleteClickListener {
        void onItemClick(int position);
    }
}
