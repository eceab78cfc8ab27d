/*
 * Binds product category rows for a SuperBaseAdapter list: each row shows the category's gc_name,
 * and a tap on the row reports its position to the one registered listener. When
 * isSelectProductType is true, the iv_jiantou icon is hidden; otherwise it is shown. Every row
 * uses the same layout.
 */
package com.syradex.app.publish;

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
    /**
     * Returns the adapter so it can be chained after construction; it only affects rows bound
     * after the call.
     */
    public SelectClassifyAdapter setSelectProductType(boolean selectProductType) {
        isSelectProductType = selectProductType;
        return this;
    }
    /**
     * Defaults to false, which shows the icon on every row.
     */
    boolean isSelectProductType;
    public SelectClassifyAdapter(Context context, List<SelectProductClassifyBean.ResultBean> data) {
        super(context, data);
        this.context = context;
    }
    @Override
    protected void convert(BaseViewHolder holder, SelectProductClassifyBean.ResultBean item, int position) {

        TextView name = holder.getView(R.id.name);
        LinearLayout item_view = holder.getView(R.id.item_view);
        name.setText(item.getGc_name());
        item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, row taps are ignored.
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(position);
            }
        });

        // Both branches set visibility explicitly because a recycled row may still carry the other
        // state from an earlier bind.
        if(isSelectProductType)
        {
            holder.getView(R.id.iv_jiantou).setVisibility(View.GONE);
        }
        else
        {
            holder.getView(R.id.iv_jiantou).setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected int getItemViewLayoutId(int position, SelectProductClassifyBean.ResultBean item) {
        return R.layout.select_classify_itemview;
    }

    public void setOnItemClickListener(SelectClassifyAdapter.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }


    public interface OnItemClickListener {

        void onItemClick(int position);
    }


}
