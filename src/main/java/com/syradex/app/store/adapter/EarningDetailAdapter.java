/*
 * Binds each earnings-log entry to earning_detail_list_item, writing the available money, the
 * available balance, the creation time and the log description into four text views. Item ids are
 * row positions.
 */
package com.syradex.app.store.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.bean.EarningDetailInfo;

import java.util.List;

public class EarningDetailAdapter extends SuperBaseAdapter<EarningDetailInfo.ResultBean.ListBean>{

    Context context;

    private OnItemClickListener onItemClickListener;

    public EarningDetailAdapter(Context context, List<EarningDetailInfo.ResultBean.ListBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, EarningDetailInfo.ResultBean.ListBean item, final int position) {
        TextView order_num = (TextView) holder.getView(R.id.order_num);
        TextView time = (TextView) holder.getView(R.id.time);
        TextView earn_money_txt = (TextView) holder.getView(R.id.earn_money_txt);
        TextView balance_txt = (TextView) holder.getView(R.id.balance_txt);
        earn_money_txt.setText(item.getStore_avaliable_money());
        balance_txt.setText(item.getStore_avaliable_balance());
        time.setText(item.getCreate_time());
        // The view named order_num shows the log description, not an order number.
        order_num.setText(item.getStoremoneylog_desc());

    }

    @Override
    protected int getItemViewLayoutId(int viewType, EarningDetailInfo.ResultBean.ListBean item) {
        return R.layout.earning_detail_list_item;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Callback that receives the row position and an ImageView.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, ImageView video_img_icon);
    }
}
