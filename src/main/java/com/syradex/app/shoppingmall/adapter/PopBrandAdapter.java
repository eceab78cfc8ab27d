/*
 * Shows a list of plain strings, one per pop_brand_itemview row, and reports the position of a
 * tapped row to the listener set through setOnItemClickListener. The list passed to the
 * constructor goes to the base adapter and is also kept in the data field.
 */
package com.syradex.app.shoppingmall.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;

import java.util.ArrayList;
import java.util.List;

public class PopBrandAdapter extends SuperBaseAdapter<String> {

    Context context;
    List<String> data = new ArrayList<>();

    private PopBrandAdapter.OnItemClickListener onItemClickListener;

    //点击事件
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public PopBrandAdapter(Context context, List<String> data) {
        super(context, data);
        this.context = context;
        this.data = data;
    }


    @Override
    protected void convert(BaseViewHolder holder, final String item, final int position) {

        TextView title = holder.getView(R.id.title);
        LinearLayout item_view = holder.getView(R.id.item_view);
        title.setText(item);

        item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before a listener is set are ignored rather than causing a failure.
                if (onItemClickListener != null){
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, String item) {
        return R.layout.pop_brand_itemview;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

}
