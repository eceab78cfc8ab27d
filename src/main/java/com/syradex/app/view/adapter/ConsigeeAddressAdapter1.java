/*
 * Lists the seller's addresses with the same row layout and AddressHolder as
 * ConsigeeAddressAdapter, putting the company in the name slot. Each bind reattaches click
 * listeners that report the row's position to the set-default, edit and delete listeners set from
 * outside, and a null listener ignores the tap. setList does not refresh the view, so
 * notifyDataSetChanged must follow it.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.bean.ConsigeeAddressListInfo1;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter for the seller's shipping addresses. Each row shows company, phone and address,
 * marks the default one, and passes set-default, edit and delete taps to the listeners with the
 * row's index in the list.
 */
public class ConsigeeAddressAdapter1 extends BaseAdapter {
    private final Context context;
    /**
     * Filled by copying in setList; a null list leaves it empty.
     */
    private final List<ConsigeeAddressListInfo1.ResultBean.ListBean> list = new ArrayList<>();
    private SetDefaultInte setDefaultInte;
    private EditInte editInte;
    private DeleteInte deleteInte;

    public ConsigeeAddressAdapter1(Context context) {
        this.context = context;
    }

    public void setList(List<ConsigeeAddressListInfo1.ResultBean.ListBean> list) {
        this.list.clear();
        if (list != null) {
            this.list.addAll(list);
        }
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ConsigeeAddressAdapter.AddressHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_consigee_address, parent, false);
            // The holder is ConsigeeAddressAdapter's, so both adapters depend on the view ids it
            // looks up.
            holder = new ConsigeeAddressAdapter.AddressHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ConsigeeAddressAdapter.AddressHolder) convertView.getTag();
        }
        ConsigeeAddressListInfo1.ResultBean.ListBean bean = list.get(position);
        holder.name.setText(bean.getDaddress_company());
        holder.phone.setText(bean.getDaddress_telphone());
        // Area and detail are joined by one space, so a null detail leaves the area and a trailing
        // space.
        holder.detail.setText(bean.getArea_info() + " " + (bean.getDaddress_detail() == null ? "" : bean.getDaddress_detail()));
        // Only "1" marks the default address; any other value, null included, does not.
        holder.showDefault("1".equals(bean.getDaddress_isdefault()));
        // Set on every bind so a recycled row reports its current position.
        holder.defaultView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (setDefaultInte != null) {
                    // The row's icon goes along with the position.
                    setDefaultInte.setDefault(position, holder.defaultIcon);
                }
            }
        });
        holder.edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editInte != null) {
                    editInte.edit(position);
                }
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (deleteInte != null) {
                    deleteInte.delete(position);
                }
            }
        });
        return convertView;
    }

    public void setSetDefaultInte(SetDefaultInte setDefaultInte) {
        this.setDefaultInte = setDefaultInte;
    }

    public void setEditInte(EditInte editInte) {
        this.editInte = editInte;
    }

    public void setDeleteInte(DeleteInte deleteInte) {
        this.deleteInte = deleteInte;
    }

    /**
     * These interfaces are separate types from ConsigeeAddressAdapter's of the same shape, so a
     * listener written for one adapter cannot be passed to the other.
     */
    public interface SetDefaultInte {
        void setDefault(int position, ImageView default_icon);
    }

    public interface EditInte {
        void edit(int position);
    }

    public interface DeleteInte {
        void delete(int position);
    }
}
