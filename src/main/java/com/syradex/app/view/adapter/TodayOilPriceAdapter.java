/*
 * Lists fuel types with their prices from TodayOildayBean data, binding the oil name and value
 * into the two text views of each today_oilprice_list_item row. The base adapter handles binding,
 * and convert only copies the two fields. When an entry is null, the row's views keep whatever
 * text they already held. setOnItemDeleteListener stores a listener that convert does not call.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.bean.TodayOildayBean;

import java.util.List;

public class TodayOilPriceAdapter extends SuperBaseAdapter<TodayOildayBean.DataBean> {
    Context context;
    private OnItemDeleteListener onItemDeleteListener;

    public TodayOilPriceAdapter(Context context, List<TodayOildayBean.DataBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected int getItemViewLayoutId(int position, TodayOildayBean.DataBean item) {
        return R.layout.today_oilprice_list_item;
    }

    @Override
    protected void convert(BaseViewHolder holder, final TodayOildayBean.DataBean item, final int position) {
        TextView oil_type = holder.getView(R.id.oil_type);
        TextView oil_price = holder.getView(R.id.oil_price);
        if (item != null) {
            oil_type.setText(item.getOil_name());
            // The oil value is shown exactly as the bean holds it, with no currency sign or unit
            // added.
            oil_price.setText(item.getOil_value());
        }
    }

    public void setOnItemDeleteListener(OnItemDeleteListener onItemDeleteListener) {
        this.onItemDeleteListener = onItemDeleteListener;
    }

    public interface OnItemDeleteListener {
        void onDeleteClick(int position);
    }
}
