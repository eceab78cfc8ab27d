/*
 * Lists product categories by name and forwards a tap on a row's container to the registered
 * listener, passing that row's position. Taps do nothing while no listener is set.
 */
package com.syradex.app.publish.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.bean.SelectProductClassifyBean;

import java.util.List;

public class SelectClassifyAdapter extends SuperBaseAdapter<SelectProductClassifyBean.ResultBean> {
    Context context;
    private SelectClassifyAdapter.OnItemClickListener onItemClickListener;
    public SelectClassifyAdapter(Context context, List<SelectProductClassifyBean.ResultBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectProductClassifyBean.ResultBean item, final int position) {
        TextView name = (TextView) holder.getView(R.id.name);
        LinearLayout item_view = (LinearLayout) holder.getView(R.id.item_view);
        name.setText(item.getGc_name());
        // A new click listener replaces the previous one on every bind, so a recycled row reports
        // the position it currently shows, not the one it was first created for.
        item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener!=null){
                    onItemClickListener.onItemClick(position);
                }

            }
        });

    }

    @Override
    protected int getItemViewLayoutId(int position, SelectProductClassifyBean.ResultBean item) {
        return R.layout.select_classify_itemview;
    }


    public interface OnItemClickListener{
        void onItemClick(int position);
    }

    /**
     * Only one listener is held, and a later call replaces an earlier one.
     */
    public void setOnItemClickListener(SelectClassifyAdapter.OnItemClickListener listener){
        this.onItemClickListener = listener;
    }
}
