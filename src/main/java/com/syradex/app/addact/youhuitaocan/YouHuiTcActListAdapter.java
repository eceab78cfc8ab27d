/*
 * Renders each discount-package row for the list screen from a BundlingListBean and passes row
 * button taps, by adapter position, to listeners the screen sets. convert fills the row's texts
 * and attaches the button handlers each time a row is bound, and every row uses the same layout.
 * The screen resolves the position against the list it passed into the constructor.
 */
package com.syradex.app.addact.youhuitaocan;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;

import java.util.List;

public class YouHuiTcActListAdapter extends SuperBaseAdapter<YouHuiTCListBean.ResultBean.BundlingListBean> {
    Context context;
    private OnItemClickListener onItemClickListener;
    private OnItemEditClickListener onItemEditClickListener;
    private OnItemManageClickListener onItemManageClickListener;
    private OnItemDeleteClickListener onItemDeleteClickListener;

    public YouHuiTcActListAdapter(Context context, List<YouHuiTCListBean.ResultBean.BundlingListBean> data) {
        super(context, data);
        this.context = context;

    }

    /**
     * Runs for each bound row, so the handlers are set again with the row's current position and a
     * recycled view does not keep an older position.
     */
    @Override
    protected void convert(BaseViewHolder holder, YouHuiTCListBean.ResultBean.BundlingListBean item, final int position) {

        TextView act_name=(TextView) holder.getView(R.id.act_name);
        TextView act_state=(TextView)holder.getView(R.id.act_state);
        TextView tc_price=(TextView)holder.getView(R.id.tc_price);
        TextView shop_num=(TextView)holder.getView(R.id.shop_num);
        TextView edit_btn=(TextView)holder.getView(R.id.edit_btn);
        TextView delete_btn=(TextView)holder.getView(R.id.delete_btn);
        TextView detail_btn=(TextView)holder.getView(R.id.detail_btn);
        holder.getView(R.id.item_view);

        act_name.setText(item.getBl_name());
        // Only state 1 shows as open; any other value shows as closed, in line with the screen's
        // tab filter values 1 and 0.
        if(item.getBl_state().equals("1")){
            act_state.setText("开启");
        }else{
            act_state.setText("关闭");
        }

        // Example: a discount price of 99 shows as ￥99.
        tc_price.setText("￥"+item.getBl_discount_price());
        // Concatenation turns the count into text, since an int passed to setText would be read as
        // a string resource id.
        shop_num.setText(item.getCount()+"");
        delete_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each handler checks for a listener, so a button does nothing until the screen
                // sets one.
                if (onItemDeleteClickListener != null) {
                    onItemDeleteClickListener.onDelete(position);
                }
            }
        });
        edit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemEditClickListener != null) {
                    onItemEditClickListener.onEdit(position);
                }
            }
        });
        detail_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemManageClickListener!=null){
                    onItemManageClickListener.onMange(position);
                }
            }
        });


    }

    @Override
    protected int getItemViewLayoutId(int position, YouHuiTCListBean.ResultBean.BundlingListBean item) {

        // Every item uses one layout, whatever its position or data.
        return R.layout.youhuitc_act_listitem;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemEditClickListener {
        void onEdit(int position);
    }

    public void setOnItemEditClickListener(OnItemEditClickListener onItemEditClickListener) {
        this.onItemEditClickListener = onItemEditClickListener;
    }

    public interface OnItemDeleteClickListener {
        void onDelete(int position);
    }

    public void setOnItemDeleteClickListener(OnItemDeleteClickListener onItemDeleteClickListener) {
        this.onItemDeleteClickListener = onItemDeleteClickListener;
    }

    public interface OnItemManageClickListener {
        void onMange(int position);
    }

    public void setOnItemManageClickListener(OnItemManageClickListener onItemManageClickListener) {
        this.onItemManageClickListener = onItemManageClickListener;
    }
}
