/*
 * Binds child area category results to rows with a visible check box, so the user can mark several
 * items. The selection lives in each bean's select flag, not in the adapter, so the chosen items
 * are found by scanning the data list. The SuperBaseAdapter base picks the shared row layout
 * through getItemViewLayoutId and fills each row through convert.
 */
package com.syradex.app.login.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.bean.SelectStoreAreaChildFlBean;

import java.util.List;

public class SelectStoreGcArea3Adapter extends SuperBaseAdapter<SelectStoreAreaChildFlBean.ResultBean> {

    Context context;

    public SelectStoreGcArea3Adapter(Context context, List<SelectStoreAreaChildFlBean.ResultBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectStoreAreaChildFlBean.ResultBean item, int position) {
        TextView name = holder.getView(R.id.name);
        TextView select_next = holder.getView(R.id.select_next);
        CheckBox check_box = holder.getView(R.id.check_box);
        holder.getView(R.id.item_view);

        select_next.setVisibility(View.GONE);
        check_box.setVisibility(View.VISIBLE);
        name.setText(item.getGc_name());
        // Rows are recycled, so the check state is reset from the bean on every bind; otherwise a
        // reused row would show the previous item's tick.
        check_box.setChecked(item.isSelect());

        check_box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bean is the source of truth: its flag is flipped first and the box is then
                // forced to match. For example, a row bound unchecked becomes select=true and
                // shows a tick after one tap.
                item.setSelect(!item.isSelect());
                check_box.setChecked(item.isSelect());
            }
        });

        select_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onItemClickListener!=null){
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, SelectStoreAreaChildFlBean.ResultBean item) {
        return R.layout.select_jy_eara_itemview;
    }

    private SelectStoreGcArea3Adapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(SelectStoreGcArea3Adapter.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        public void onItemClick(int position);
    }
}
