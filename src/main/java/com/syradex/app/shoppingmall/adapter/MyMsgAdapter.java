/*
 * Fills each row of the my_msg_list_item layout with a message's name and content and with its add
 * time, which AppTools.timestampTotime formats using a year-month-day hour:minute pattern.
 */
package com.syradex.app.shoppingmall.adapter;

import android.content.Context;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.bean.MyMsgBean;
import com.syradex.app.utils.AppTools;

import java.util.List;

public class MyMsgAdapter extends SuperBaseAdapter<MyMsgBean.ResultBean.MsgListBean> {

    Context context;

    private OnItemClickListener onItemClickListener;

    //点击事件
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * The context goes to the base adapter together with the message list and is also kept in the
     * field.
     */
    public MyMsgAdapter(Context context, List<MyMsgBean.ResultBean.MsgListBean> data) {
        super(context, data);
        this.context = context;
    }


    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, final  MyMsgBean.ResultBean.MsgListBean item, int position) {
        TextView title = holder.getView(R.id.title);
        TextView time = holder.getView(R.id.time);
        TextView content = holder.getView(R.id.content);
        holder.getView(R.id.item_view);
        title.setText(item.getStoremsg_name());
        content.setText(item.getStoremsg_content());
        // The pattern gives a 24-hour clock (HH) with minutes and no seconds.
        time.setText(AppTools.timestampTotime(item.getStoremsg_addtime(),"yyyy-MM-dd HH:mm"));
    }

    @Override
    protected int getItemViewLayoutId(int position, MyMsgBean.ResultBean.MsgListBean item) {
        return R.layout.my_msg_list_item;
    }


    public void setOnItemClickListener(MyMsgAdapter.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }



}
