/*
 * Shows the member's addresses in a list and leaves every action to three listeners set from
 * outside. Each bind refills a shared AddressHolder, marks the default row through showDefault,
 * and attaches new click listeners that report the row's position. A listener left null makes its
 * tap do nothing. setList replaces the rows but does not refresh the list view, so
 * notifyDataSetChanged has to follow it.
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
import com.syradex.app.bean.ConsigeeAddressListInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter for the member's delivery addresses. Each row shows name, phone and address,
 * marks the default one, and passes set-default, edit and delete taps to the listeners with the
 * row's index in the list.
 */
public class ConsigeeAddressAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Owned by the adapter and filled by copying in setList.
     */
    private final List<ConsigeeAddressListInfo.ResultBean.AddressListBean> list = new ArrayList<>();
    private SetDefaultInte setDefaultInte;
    private EditInte editInte;
    private DeleteInte deleteInte;

    public ConsigeeAddressAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<ConsigeeAddressListInfo.ResultBean.AddressListBean> list) {
        this.list.clear();
        if (list != null) {
            // A null list leaves the adapter empty.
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
        final AddressHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_consigee_address, parent, false);
            // The holder finds the eight row views once, and later binds reuse them through the
            // tag.
            holder = new AddressHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (AddressHolder) convertView.getTag();
        }
        ConsigeeAddressListInfo.ResultBean.AddressListBean bean = list.get(position);
        holder.name.setText(bean.getAddress_realname());
        holder.phone.setText(bean.getAddress_mob_phone());
        // The area and the detail are joined by a space, so a null detail gives the area followed
        // by one space.
        holder.detail.setText(bean.getArea_info() + " " + (bean.getAddress_detail() == null ? "" : bean.getAddress_detail()));
        // Only the string "1" marks the default; any other value, null included, shows the row as
        // not default.
        holder.showDefault("1".equals(bean.getAddress_is_default()));
        // Listeners are set again on every bind so a recycled row reports its current position,
        // not the one it was first made for.
        holder.defaultView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (setDefaultInte != null) {
                    // The row's own icon is handed to the listener along with the position.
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
     * Callers implement these to act on a row; position indexes the list last given to setList.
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

    /**
     * Views of one row of item_consigee_address, also used by ConsigeeAddressAdapter1.
     */
    static class AddressHolder {
        final TextView name;
        final TextView phone;
        final TextView detail;
        final View defaultView;
        final ImageView defaultIcon;
        final TextView defaultTxt;
        final View edit;
        final View delete;

        /**
         * Every id must exist in item_consigee_address, which both address adapters inflate.
         */
        AddressHolder(View view) {
            name = (TextView) view.findViewById(R.id.address_name);
            phone = (TextView) view.findViewById(R.id.address_phone);
            detail = (TextView) view.findViewById(R.id.address_detail);
            defaultView = view.findViewById(R.id.default_view);
            defaultIcon = (ImageView) view.findViewById(R.id.default_icon);
            defaultTxt = (TextView) view.findViewById(R.id.default_txt);
            edit = view.findViewById(R.id.edit_view);
            delete = view.findViewById(R.id.delete_view);
        }

        void showDefault(boolean isDefault) {
            // The platform radio-button drawables show on and off. The text next to them reads
            // "默认地址" on the default row and "设为默认" on the others.
            defaultIcon.setImageResource(isDefault ? android.R.drawable.radiobutton_on_background
                    : android.R.drawable.radiobutton_off_background);
            defaultTxt.setText(isDefault ? "默认地址" : "设为默认");
        }
    }
}
