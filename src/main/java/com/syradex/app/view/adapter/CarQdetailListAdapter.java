/*
 * Binds one violation per row with its time, place, behaviour, fine, points and late fee.
 * Selection lives in each bean's select flag. A row tap rewrites the flags of the whole list,
 * mirrors the result to SPUtil and rebinds every row, so only one box stays checked.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.bean.CarInquiryDeailBean;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.SPUtil;

import java.util.List;

/**
 * Traffic violations of one car. One row at a time can be chosen; its index is stored in SPUtil
 * under "selectPosition" (-1 when none), where the pay button reads it.
 */
public class CarQdetailListAdapter extends SuperBaseAdapter<CarInquiryDeailBean.DataBean> {
    private final Context context;

    public CarQdetailListAdapter(Context context, List<CarInquiryDeailBean.DataBean> data) {
        super(context, data);
        this.context = context;
        // A new list starts with no row chosen.
        SPUtil.putAndApply(context, "selectPosition", -1);
    }

    @Override
    protected void convert(BaseViewHolder holder, final CarInquiryDeailBean.DataBean item, final int position) {
        TextView time = holder.getView(R.id.car_q_time);
        TextView address = holder.getView(R.id.car_q_address);
        TextView behavior = holder.getView(R.id.car_q_behavior);
        TextView fine = holder.getView(R.id.car_q_fine);
        TextView point = holder.getView(R.id.car_q_point);
        TextView zhinajin = holder.getView(R.id.car_q_zhinajin);
        CheckBox select = holder.getView(R.id.car_q_select);
        View itemView = holder.getView(R.id.item_view);

        time.setText(item.getTime());
        address.setText(item.getAddress());
        behavior.setText(item.getBehavior());
        fine.setText("罚款：" + item.getFine() + "元");
        point.setText("扣分：" + item.getDeductPoint());
        // A null late fee is shown as "滞纳金：0元".
        zhinajin.setText("滞纳金：" + (item.getZhinajin() == null ? "0" : item.getZhinajin()) + "元");
        select.setChecked(item.isSelect());
        // The box only shows the state; taps are taken by the row view below.
        select.setClickable(false);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row that cannot be handled shows a toast and leaves the current choice as it
                // was.
                if (!item.isCanHandle()) {
                    AppTools.toast("该违章暂不支持代办");
                    return;
                }
                // Tapping the chosen row clears it, and tapping another moves the choice. E.g.
                // with row 2 chosen, a tap on row 5 clears all flags, sets row 5 and stores 5. A
                // second tap on row 5 makes choose false and stores -1.
                boolean choose = !item.isSelect();
                for (CarInquiryDeailBean.DataBean bean : mData) {
                    bean.setSelect(false);
                }
                item.setSelect(choose);
                SPUtil.putAndApply(context, "selectPosition", choose ? position : -1);
                // Rebinding all rows unchecks the box of the row chosen before.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, CarInquiryDeailBean.DataBean item) {
        return R.layout.item_car_qdetail_list;
    }
}
