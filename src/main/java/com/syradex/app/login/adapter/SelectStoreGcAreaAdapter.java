/*
 * Shows the category list from the store selection info as name-only rows and forwards the tapped
 * row's position to a registered listener. The SuperBaseAdapter base asks getItemViewLayoutId for
 * the layout and fills each row in convert. The listener's owner maps the position back to its own
 * list to find the chosen category.
 */
package com.syradex.app.login.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.bean.StoreSelectInfo;

import java.util.List;

public class SelectStoreGcAreaAdapter extends SuperBaseAdapter<StoreSelectInfo.ResultBean.GcListBean> {

    Context context;

    public SelectStoreGcAreaAdapter(Context context, List<StoreSelectInfo.ResultBean.GcListBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, StoreSelectInfo.ResultBean.GcListBean item, int position) {
        TextView name = holder.getView(R.id.name);
        TextView select_next = holder.getView(R.id.select_next);
        CheckBox check_box = holder.getView(R.id.check_box);
        LinearLayout item_view=holder.getView(R.id.item_view);

        // Hiding the next marker and the check box leaves just the name, so a tap on the whole row
        // is the only interaction.
        select_next.setVisibility(View.GONE);
        check_box.setVisibility(View.GONE);
        name.setText(item.getGc_name());

        check_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                item.setSelect(check_box.isChecked());
            }
        });

        item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a registered listener, taps are dropped; the reported index is the
                // position from the bind call.
                if(onItemClickListener!=null){
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, StoreSelectInfo.ResultBean.GcListBean item) {
        // This row layout is shared with both child area adapters.
        return R.layout.select_jy_eara_itemview;
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        public void onItemClick(int position);
    }
}
