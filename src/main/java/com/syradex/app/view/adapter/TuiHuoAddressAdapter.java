/*
 * Shows return addresses in a ListView with the default marker and per-row actions. getView fills
 * the name, phone and a line built from area info and street detail. It then colours the default
 * icon and sets its label from address_is_default. Icon and label share one click handler that
 * reports the position together with the icon view. Edit and delete buttons report only the
 * position. The three callbacks are optional, and a click does nothing while its callback is null.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.bean.TuoHuoAddressListInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * ListView adapter for return addresses: name, phone, region and street, the default mark, and
 * set-default, edit and delete actions that report the row position.
 */
public class TuiHuoAddressAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    /**
     * Starts empty, so the list shows no rows until setList is called. setList swaps the reference
     * without refreshing the ListView.
     */
    private List<TuoHuoAddressListInfo.ResultBean.ListBean> list = new ArrayList<>();
    private SetDefaultInte setDefaultInte;
    private EditInte editInte;
    private DeleteInte deleteInte;

    public TuiHuoAddressAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    public void setList(List<TuoHuoAddressListInfo.ResultBean.ListBean> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public TuoHuoAddressListInfo.ResultBean.ListBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when earlier rows are removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_tui_huo_address, parent, false);
        }
        TuoHuoAddressListInfo.ResultBean.ListBean bean = list.get(position);
        ((TextView) convertView.findViewById(R.id.address_name)).setText(bean.getAddress_realname());
        ((TextView) convertView.findViewById(R.id.address_phone)).setText(bean.getAddress_mob_phone());
        // A null street detail becomes "", so the row reads the area followed by a space instead
        // of the text "null".
        String detail = bean.getAddress_detail() == null ? "" : bean.getAddress_detail();
        ((TextView) convertView.findViewById(R.id.address_detail)).setText(bean.getArea_info() + " " + detail);
        final ImageView default_icon = convertView.findViewById(R.id.default_icon);
        TextView default_txt = convertView.findViewById(R.id.default_txt);
        // Comparing with "1".equals is null-safe. A null or any other value counts as not default.
        boolean isDefault = "1".equals(bean.getAddress_is_default());
        // The icon's background carries the state: red when this is the default address, light
        // grey otherwise.
        default_icon.setBackgroundColor(Color.parseColor(isDefault ? "#fe5a59" : "#dddddd"));
        default_txt.setText(isDefault ? "默认地址" : "设为默认");
        // One shared handler makes both the icon and the label toggle the default.
        View.OnClickListener setDefault = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon is passed along so the callback can recolour it at once, without
                // waiting for a rebind.
                if (setDefaultInte != null) setDefaultInte.setDefault(position, default_icon);
            }
        };
        default_icon.setOnClickListener(setDefault);
        default_txt.setOnClickListener(setDefault);
        convertView.findViewById(R.id.edit_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editInte != null) editInte.edit(position);
            }
        });
        convertView.findViewById(R.id.delete_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Captures the bound position. After deleting, the caller must refresh the list so
                // the other rows get their new positions.
                if (deleteInte != null) deleteInte.delete(position);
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
