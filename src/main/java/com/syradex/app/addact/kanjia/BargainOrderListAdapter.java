/*
 * Renders each bargain order into the bargain_order_listitem row and opens
 * BargaiRecordListActivity when the row is tapped, passing the order's id as the bargainorder_id
 * extra. Text comes straight from the order entries of BargainOrderListBean.
 */
package com.syradex.app.addact.kanjia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.utils.AppTools;

import java.util.List;

public class BargainOrderListAdapter extends SuperBaseAdapter<BargainOrderListBean.ResultBean.PbargainorderListBean> {


    private BargainOrderListAdapter.OnItemClickListener onItemClickListener;
    private OnItemDeleteClickListener onItemDeleteClickListener;
    private OnItemEditClickListener onItemEditClickListener;
    private OnItemManageClickListener onItemManageClickListener;
    /**
     * Must be an Activity, because the row click casts it to push the next screen.
     */
    Context context;

    public BargainOrderListAdapter(Context context, List<BargainOrderListBean.ResultBean.PbargainorderListBean> data) {
        super(context, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final BargainOrderListBean.ResultBean.PbargainorderListBean item, final int position) {
        final TextView act_name=(TextView)holder.getView(R.id.bargain_act_name);
        final TextView faqiren_name=(TextView)holder.getView(R.id.faqiren_name);
        final TextView bargain_xukan_num=(TextView)holder.getView(R.id.bargain_xukan_num);
        final TextView bargain_num=(TextView)holder.getView(R.id.bargain_num);
        final TextView bargain_price=(TextView)holder.getView(R.id.bargain_price);
        final TextView bargain_start_time=(TextView)holder.getView(R.id.bargain_start_time);
        final TextView bargain_end_time=(TextView)holder.getView(R.id.bargain_end_time);
        final LinearLayout item_view=(LinearLayout)holder.getView(R.id.item_view);
        act_name.setText(item.getBargain_name());
        faqiren_name.setText(item.getBargainorder_initiator_name());
        // The int counts are concatenated with an empty string so setText receives text rather
        // than an int, which it would take as a string resource id. A count of 5 shows as 5.
        bargain_xukan_num.setText(""+item.getBargain_total());
        bargain_num.setText(""+item.getBargainorder_times());
        // The current price is already a String, but the concatenation still turns a null price
        // into the text null.
        bargain_price.setText(""+item.getBargainorder_current_price());
        // Begin and end come from int fields and are formatted with the pattern yyyy-MM-dd HH:mm,
        // at minute precision.
        bargain_start_time.setText(AppTools.timestampTotime(item.getBargainorder_begintime(),"yyyy-MM-dd HH:mm"));
        bargain_end_time.setText(AppTools.timestampTotime(item.getBargainorder_endtime(),"yyyy-MM-dd HH:mm"));

        item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                // The id travels as a String, so order 42 becomes "42" and the record screen has
                // to read it as a String extra.
                intent.putExtra("bargainorder_id",""+item.getBargainorder_id());
                ActivityUtils.push((Activity) context, BargaiRecordListActivity.class,intent);
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, BargainOrderListBean.ResultBean.PbargainorderListBean item) {
        // One layout for every row, whatever the position.
        return R.layout.bargain_order_listitem;
    }

    public void setOnItemClickListener(BargainOrderListAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemEditClickListener(OnItemEditClickListener onItemEditClickListener) {
        this.onItemEditClickListener = onItemEditClickListener;
    }

    public void setOnItemDeleteClickListener(OnItemDeleteClickListener onItemDeleteClickListener) {
        this.onItemDeleteClickListener = onItemDeleteClickListener;
    }

    public void setOnItemManageClickListener(OnItemManageClickListener onItemManageClickListener) {
        this.onItemManageClickListener = onItemManageClickListener;
    }

    /**
     * These callbacks take a row position. They mirror the interfaces in BargainActListAdapter but
     * are separate types, so one listener object cannot serve both adapters unless it implements
     * both.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);                         //Item点击事件
    }

    public interface OnItemEditClickListener {
        void onEdit(int position);                         //编辑点击事件
    }

    public interface OnItemDeleteClickListener {
        void onDelete(int position);                         //删除点击事件
    }

    public interface OnItemManageClickListener {
        void onMange(int position);                         //管理点击事件
    }
}
