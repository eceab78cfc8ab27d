/*
 * Renders each video row with its create date and a three-column grid of its goods, backed by a
 * new ShiPinItemGoodsAdapter on each bind. A tap or cancel tap inside the grid reports only the
 * goods index. This adapter adds the row position before passing the pair on to the listeners set
 * by its owner.
 */
package com.syradex.app.view.activity.shipin;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.CustomJzvd.MyJzvdStd;
import com.syradex.app.R;
import com.syradex.app.bean.MyShiPinListBean;

import java.util.List;

public class MyShiPinAdapter extends SuperBaseAdapter<MyShiPinListBean.ResultBean.ListBean> {
    Context context;
    private OnItemPayClickListener itemPayClickListener;
    private OnItemCancelClickListener itemCancelClickListener;
    private OnItemClickListener onItemClickListener;
    private ShiPinItemGoodsAdapter shiPinItemGoodsAdapter;
    private final int fromType;
    MyJzvdStd myJzvdStd;

    public MyShiPinAdapter(Context context, List<MyShiPinListBean.ResultBean.ListBean> data, int fromType) {
        super(context, data);
        this.context = context;
        this.fromType = fromType;
    }

    @Override
    protected void convert(BaseViewHolder holder, MyShiPinListBean.ResultBean.ListBean item, int position) {
        RecyclerView pintuan_recycler = (RecyclerView) holder.getView(R.id.pintuan_recycler);
        holder.getView(R.id.item_view);
        TextView contetn = (TextView) holder.getView(R.id.contetn);
        contetn.setText(item.getCreate_date());
        pintuan_recycler.setVisibility(View.VISIBLE);
        // A new layout manager and inner adapter are built on every bind, so a recycled row never
        // shows the goods of the row it held before.
        GridLayoutManager ms = new GridLayoutManager(context, 3);
        ms.setOrientation(RecyclerView.VERTICAL);
        pintuan_recycler.setLayoutManager(ms);
        shiPinItemGoodsAdapter = new ShiPinItemGoodsAdapter(item.getItems(), context);
        shiPinItemGoodsAdapter.setOnItemClickListener(new ShiPinItemGoodsAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int itemPosition) {
                // position is the row index given to convert, and itemPosition is the cell within
                // that row's goods. Together they locate one goods item; for example, row 1 and
                // cell 2 give data[1].getItems()[2].
                onItemClickListener.onItemClick(position, itemPosition);
            }
        });
        shiPinItemGoodsAdapter.setItemCancelClickListener(new ShiPinItemGoodsAdapter.OnItemCancelClickListener() {
            @Override
            public void onCancle(int itemPosition) {
                // The cancel tap is forwarded with the same row and cell pair.
                // setItemCancelClickListener must have been called before any cell is tapped.
                itemCancelClickListener.onCancle(position, itemPosition);
            }
        });

        pintuan_recycler.setAdapter(shiPinItemGoodsAdapter);
    }

    @Override
    protected int getItemViewLayoutId(int position, MyShiPinListBean.ResultBean.ListBean item) {
        // Every row uses the same layout, whatever its position.
        return R.layout.my_shipin_item;
    }

    public void setItemCancelClickListener(OnItemCancelClickListener itemCancelClickListener) {
        this.itemCancelClickListener = itemCancelClickListener;
    }

    public void setItemPayClickListener(OnItemPayClickListener itemPayClickListener) {
        this.itemPayClickListener = itemPayClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemCancelClickListener {
        void onCancle(int position, int itemPosition);
    }

    public interface OnItemPayClickListener {
        void onPay(int position);
    }

    public interface OnItemClickListener {
        void onItemClick(int position, int itemPosition);

    }

}
