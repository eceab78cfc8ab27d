/*
 * Shows a list of strings as one text row each and reports the position of a tapped row through an
 * optional listener. convert fills the row and attaches the click handler. The listener is looked
 * up at click time, so it can be set after rows are bound.
 */
package com.syradex.app.addact;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;

import java.util.List;

public class SelectPopInfoAdapter extends SuperBaseAdapter<String> {
    Context context;

    public SelectPopInfoAdapter(Context context, List<String> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item, int position) {
        // The position captured here is the one at bind time; for example, tapping the third row
        // reports 2.
        TextView txt = holder.getView(R.id.txt);
        txt.setText(item);
        txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SelectPopInfoAdapter.this.onItemClickListener!=null){
                    SelectPopInfoAdapter.this.onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, String item) {
        // Every row uses the same layout, whatever the position or item.
        return R.layout.pop_selectinfo_itemview;
    }

    private SelectPopInfoAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(SelectPopInfoAdapter.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
