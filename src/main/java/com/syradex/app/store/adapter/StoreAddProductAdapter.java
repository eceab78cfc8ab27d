/*
 * Binds selectable goods rows in store_add_pro_check_item and keeps the checked positions in
 * mClickList, so checkbox state survives view recycling. convert restores each checkbox from that
 * list before attaching a listener that updates it. A row tap copies the checkbox state into the
 * item's select flag, then calls OnItemClickListener with the position.
 */
package com.syradex.app.store.adapter;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.bean.StoreAddProBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的店铺商品列表数据
 */

public class StoreAddProductAdapter extends SuperBaseAdapter<StoreAddProBean.DataBean.GoodsListBean> {

    Context context;
    /**
     * Holds the positions of checked rows, not the items; a position appears at most once because
     * each change removes it before adding. Entries are not shifted when rows are inserted or
     * removed.
     */
    List<Integer> mClickList = new ArrayList<Integer>();
    private OnItemClickListener onItemClickListener;

    public StoreAddProductAdapter(Context context, List<StoreAddProBean.DataBean.GoodsListBean> data) {
        super(context, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder holder, final StoreAddProBean.DataBean.GoodsListBean item, final int position) {
        TextView product_name = (TextView) holder.getView(R.id.product_name);
        holder.getView(R.id.product_price);
        holder.getView(R.id.product_img);
        final CheckBox checkBox = (CheckBox) holder.getView(R.id.select_btn);
        // The old listener must be cleared before setChecked. Otherwise, restoring state on a
        // recycled view would fire the listener bound for its previous position and add or remove
        // the wrong entry.
        checkBox.setOnCheckedChangeListener(null);
        checkBox.setChecked(mClickList.contains(position));
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Integer.valueOf makes this remove the value rather than the index. Example: with
                // [0, 5], unchecking position 5 removes the Integer 5 and leaves [0].
                mClickList.remove(Integer.valueOf(position));
                if (isChecked) {
                    mClickList.add(position);
                }
            }
        });
        RelativeLayout home_list_item_view = (RelativeLayout) holder.getView(R.id.home_list_item_view);
        if (item != null) {
            // Every row gets the same fixed name; item only receives the select flag.
            product_name.setText("ES TEELAUDER雅诗兰黛小棕瓶明星 护肤套装");
            home_list_item_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The select flag changes only on a row tap, not when the checkbox toggles, so
                    // it holds the checkbox state at the last row tap.
                    item.setSelect(checkBox.isChecked());
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position);
                    }
                }
            });
        }

    }

    @Override
    protected int getItemViewLayoutId(int viewType, StoreAddProBean.DataBean.GoodsListBean item) {
        return R.layout.store_add_pro_check_item;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
