/*
 * Binds each child area category result to a reusable row layout that shows only its name, and
 * reports row taps to an optional listener by adapter position. The SuperBaseAdapter base calls
 * getItemViewLayoutId to pick the layout and convert to fill each row. The caller registers the
 * listener through setOnItemClickListener and maps the reported position back to its own data
 * list.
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
import com.syradex.app.bean.SelectStoreAreaChildFlBean;

import java.util.List;

public class SelectStoreGcArea2Adapter extends SuperBaseAdapter<SelectStoreAreaChildFlBean.ResultBean> {

    Context context;

    public SelectStoreGcArea2Adapter(Context context, List<SelectStoreAreaChildFlBean.ResultBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectStoreAreaChildFlBean.ResultBean item, int position) {
        TextView name = holder.getView(R.id.name);
        TextView select_next = holder.getView(R.id.select_next);
        CheckBox check_box = holder.getView(R.id.check_box);
        LinearLayout item_view=holder.getView(R.id.item_view);

        // Both the next marker and the check box are hidden, so this list works as a plain
        // tap-to-pick list with the name as its only visible content.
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
                // The reported position is the one passed at bind time, and taps made before a
                // listener is registered are ignored.
                if(onItemClickListener!=null){
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, SelectStoreAreaChildFlBean.ResultBean item) {
        // Every row uses the same layout, whatever the position or item.
        return R.layout.select_jy_eara_itemview;
    }

    private SelectStoreGcArea2Adapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(SelectStoreGcArea2Adapter.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        public void onItemClick(int position);
    }
}
