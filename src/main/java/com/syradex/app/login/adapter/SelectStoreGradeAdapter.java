/*
 * Lists the store grade options from the store selection info, one name per row, and reports which
 * row was tapped through a listener. The SuperBaseAdapter base takes the layout from
 * getItemViewLayoutId and calls convert for each row. The listener's owner turns the position into
 * the chosen grade.
 */
package com.syradex.app.login.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.bean.StoreSelectInfo;

import java.util.List;

public class SelectStoreGradeAdapter extends SuperBaseAdapter<StoreSelectInfo.ResultBean.GradeListBean> {

    Context context;

    public SelectStoreGradeAdapter(Context context, List<StoreSelectInfo.ResultBean.GradeListBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, StoreSelectInfo.ResultBean.GradeListBean item, int position) {
        TextView name = holder.getView(R.id.name);
        LinearLayout item_view = holder.getView(R.id.item_view);

        // Only the grade name is shown, and this adapter neither keeps nor draws any selected
        // state.
        name.setText(item.getStoregrade_name());

        item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While no listener is set, taps do nothing; the position passed on is the
                // bind-time one.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, StoreSelectInfo.ResultBean.GradeListBean item) {
        // The store type list uses this same layout.
        return R.layout.select_store_grade_itemview;
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        public void onItemClick(int position);
    }
}
