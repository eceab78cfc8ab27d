/*
 * Lists the store class options from the store selection info as name-only rows and hands the
 * tapped position to a listener. Rows are built by the SuperBaseAdapter base, which takes the
 * layout from getItemViewLayoutId and fills it in convert. The adapter keeps no selection of its
 * own.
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

public class SelectStoreTypeAdapter extends SuperBaseAdapter<StoreSelectInfo.ResultBean.StoreClassBean> {

    Context context;

    public SelectStoreTypeAdapter(Context context, List<StoreSelectInfo.ResultBean.StoreClassBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, StoreSelectInfo.ResultBean.StoreClassBean item, int position) {
        TextView name = holder.getView(R.id.name);
        LinearLayout item_view = holder.getView(R.id.item_view);

        // The class name is the row's only content.
        name.setText(item.getStoreclass_name());

        item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // The position comes from the bind call, and taps are ignored until
                    // setOnItemClickListener has been called.
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, StoreSelectInfo.ResultBean.StoreClassBean item) {
        // Reuses the grade row layout, so both lists look alike.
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
