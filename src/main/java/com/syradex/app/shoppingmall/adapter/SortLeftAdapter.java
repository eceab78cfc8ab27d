/*
 * This class extends SuperBaseAdapter, which holds the list in mData and creates the holders; here
 * the class only names the row layout and fills each row in convert. Which row is selected is kept
 * in each bean's select flag, not in the adapter. Because of that, every bind reads the flag
 * again, and any code that holds the beans can see the choice.
 */
package com.syradex.app.shoppingmall.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.bean.ShopClassify2Bean;

import java.util.List;

/**
 * First-level categories down the left side. The tapped one becomes the only selected item and
 * is reported with its name.
 */
public class SortLeftAdapter extends SuperBaseAdapter<ShopClassify2Bean.ResultBean.ClassListBean> {
    /**
     * Stays null until setOnItemClickListener is called; taps still move the selection then, but
     * nothing is told.
     */
    private OnItemClickListener onItemClickListener;

    public SortLeftAdapter(Context context, List<ShopClassify2Bean.ResultBean.ClassListBean> data) {
        super(context, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final ShopClassify2Bean.ResultBean.ClassListBean item, final int position) {
        TextView class_name = holder.getView(R.id.class_name);
        View item_view = holder.getView(R.id.item_view);
        class_name.setText(item.getValue());
        // Both colours are taken from the select flag on every bind, so a recycled row never keeps
        // an old highlight.
        class_name.setTextColor(Color.parseColor(item.isSelect() ? "#fe5a59" : "#333333"));
        item_view.setBackgroundColor(Color.parseColor(item.isSelect() ? "#ffffff" : "#f5f5f5"));
        item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comparison is by reference, so only the tapped bean is selected even when
                // two beans have the same name.
                for (ShopClassify2Bean.ResultBean.ClassListBean bean : mData) {
                    bean.setSelect(bean == item);
                }
                // The whole list is redrawn because the row that was selected before, wherever it
                // is, must also lose its highlight.
                notifyDataSetChanged();
                // position is the value captured when this row was last bound; it is passed along
                // with the category name.
                if (onItemClickListener != null) onItemClickListener.onClickListener(position, item.getValue());
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, ShopClassify2Bean.ResultBean.ClassListBean item) {
        return R.layout.item_sort_left;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClickListener(int position, String str);
    }
}
