/*
 * Binds nearby gas station beans to item_near_gas_station rows showing name, address and distance.
 * The map button's handler reads the listener at tap time and reports the position given to
 * convert. With no listener set, the tap is ignored.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.bean.NearByGasStationBean;

import java.util.List;

/**
 * Nearby gas stations: name, address and distance. The map button reports the row position.
 */
public class NearGasStationAdapter extends SuperBaseAdapter<NearByGasStationBean.DataBean> {
    /**
     * Set by the host; null until setOnItemMapClickListener is called.
     */
    private OnItemMapClickListener onItemMapClickListener;

    public NearGasStationAdapter(Context context, List<NearByGasStationBean.DataBean> data) {
        super(context, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, NearByGasStationBean.DataBean item, final int position) {
        TextView station_name = holder.getView(R.id.station_name);
        TextView station_address = holder.getView(R.id.station_address);
        TextView station_distance = holder.getView(R.id.station_distance);
        station_name.setText(item.getName());
        station_address.setText(item.getAddress());
        // The distance is shown as returned with a km suffix, with no unit conversion or rounding;
        // for example, 1.2 shows as "1.2km".
        station_distance.setText(item.getDistance() + "km");
        // Set again on each bind so that a recycled row reports its current item's position rather
        // than the one it first showed.
        holder.getView(R.id.map_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemMapClickListener != null) onItemMapClickListener.onMapClick(position);
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, NearByGasStationBean.DataBean item) {
        return R.layout.item_near_gas_station;
    }

    public void setOnItemMapClickListener(OnItemMapClickListener onItemMapClickListener) {
        this.onItemMapClickListener = onItemMapClickListener;
    }

    public interface OnItemMapClickListener {
        void onMapClick(int position);
    }
}
