/*
 * ListView adapter in which each row comes from a small list of strings, label first and number
 * second. Missing entries turn into empty text, and a tap on the number dials it through AppTools
 * only when the number is not empty. Rows use a cached ViewHolder.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.utils.AppTools;

import java.util.List;

/**
 * ListView adapter for the service contacts. Each entry is a list of strings: the first is the
 * label, the second the number, which a tap dials.
 */
public class KefuZhongxinAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Each inner list holds the label at index 0 and the number at index 1; any further items are
     * ignored.
     */
    private final List<List<String>> mData;

    public KefuZhongxinAdapter(Context context, List<List<String>> mData) {
        this.context = context;
        this.mData = mData;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_kefu_zhongxin, parent, false);
            holder = new ViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.kefu_name);
            holder.value = (TextView) convertView.findViewById(R.id.kefu_value);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        List<String> entry = mData.get(position);
        // Short lists are tolerated: an empty inner list gives a blank label and a blank number.
        holder.name.setText(entry.size() > 0 ? entry.get(0) : "");
        // Declared final so the click handler can capture it.
        final String number = entry.size() > 1 ? entry.get(1) : "";
        holder.value.setText(number);
        // An empty number clears the handler, so a recycled row cannot dial the previous row's
        // number; for example the entry ["Hotline"] gets no handler.
        holder.value.setOnClickListener(number.isEmpty() ? null : new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppTools.callTel(context, number);
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView name;
        TextView value;
    }
}
