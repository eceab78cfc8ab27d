/*
 * Binds a list of store-class entries to rows that each show the class name, and passes a tap on
 * that name to one registered listener as the row's position. The caller gives the list to the
 * constructor and sets the listener with setOnItemClickListener; until one is set, taps do
 * nothing.
 */
package com.syradex.app.addact.youhuitaocan;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.addact.daijinquan.DaijinquanAddSelectInfoBean;

import java.util.ArrayList;
import java.util.List;

public class ActSelectInfoAdapter extends SuperBaseAdapter<DaijinquanAddSelectInfoBean.ResultBean.StoreClassBean> {
    Context context;
    List<DaijinquanAddSelectInfoBean.ResultBean.StoreClassBean> data = new ArrayList<>();

    public interface OnItemClickListener {
        void onItemClick(int postion);
    }

    private ActSelectInfoAdapter.OnItemClickListener onItemClickListener;
    /**
     * Keeps the context and the list in its own fields as well as passing them to the superclass.
     */
    public ActSelectInfoAdapter(Context context, List<DaijinquanAddSelectInfoBean.ResultBean.StoreClassBean> data) {
        super(context, data);
        this.context = context;
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, DaijinquanAddSelectInfoBean.ResultBean.StoreClassBean dialogRsultBean, int position) {
        TextView txt = (TextView) holder.getView(R.id.txt);
        txt.setText(dialogRsultBean.getStoreclass_name());
        txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the tap happens, not when the row is bound, so a
                // listener set after binding still gets taps.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }

            }
        });
    }


    /**
     * Every row uses pop_selectinfo_itemview, so position and item are ignored.
     */
    @Override
    protected int getItemViewLayoutId(int position, DaijinquanAddSelectInfoBean.ResultBean.StoreClassBean item) {
        return R.layout.pop_selectinfo_itemview;
    }

    public void setOnItemClickListener(ActSelectInfoAdapter.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }


}
