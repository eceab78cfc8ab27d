/*
 * Lists registered vehicles through SuperBaseAdapter. Each row binds the plate, engine and frame
 * numbers and forwards its edit and delete taps, with the row position, to two separate optional
 * listeners. Callers map that position back into their own data list.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.bean.MyCarListBean;

import java.util.List;

/**
 * Registered vehicles: plate, engine and frame numbers, with edit and delete buttons that report
 * the row position.
 */
public class MyCarListAdapter extends SuperBaseAdapter<MyCarListBean.DataBean> {
    /**
     * Optional; edit taps are ignored while it is null.
     */
    private OnItemEditListener itemEditListener;
    /**
     * Optional; delete taps are ignored while it is null.
     */
    private OnItemDeleteListener onItemDeleteListener;

    public MyCarListAdapter(Context context, List<MyCarListBean.DataBean> data) {
        super(context, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyCarListBean.DataBean item, final int position) {
        TextView car_number = holder.getView(R.id.car_number);
        TextView car_engineno = holder.getView(R.id.car_engineno);
        TextView car_classno = holder.getView(R.id.car_classno);
        car_number.setText(item.getCar_number());
        // Fixed labels go before the engine and frame numbers, which are shown as given.
        car_engineno.setText("发动机号：" + item.getEngineno());
        car_classno.setText("车架号：" + item.getClassno());
        // Handlers are replaced on each bind, and position is captured as final, so a reused
        // holder reports the row it now shows.
        holder.getView(R.id.edit_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at tap time, so it can be set after binding.
                if (itemEditListener != null) itemEditListener.onEditClick(position);
            }
        });
        holder.getView(R.id.delete_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemDeleteListener != null) onItemDeleteListener.onDeleteClick(position);
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, MyCarListBean.DataBean item) {
        return R.layout.item_my_car;
    }

    public void setItemEditListener(OnItemEditListener itemEditListener) {
        this.itemEditListener = itemEditListener;
    }

    public void setOnItemDeleteListener(OnItemDeleteListener onItemDeleteListener) {
        this.onItemDeleteListener = onItemDeleteListener;
    }

    /**
     * Both callbacks receive the row position, not the vehicle bean.
     */
    public interface OnItemEditListener {
        void onEditClick(int i);
    }

    public interface OnItemDeleteListener {
        void onDeleteClick(int i);
    }
}
