/*
 * Shows a list of goods to choose from, each with its name, price and image. Tapping a row reports
 * its position to the item listener, and tapping the stock view reports it to the cancel listener;
 * the owner must set both listeners before any row is tapped. addData swaps in a new backing list,
 * and bianji is a value the owner can store and read back.
 */
package com.syradex.app.view.activity.shipin;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.GlideApp;
import com.syradex.app.R;
import com.syradex.app.bean.SelectProduct;

import java.util.List;

public class SelectShangPinListSearchResultAdapter1 extends SuperBaseAdapter<SelectProduct> {

    Context context;
    private OnItemPayClickListener itemPayClickListener;
    private OnItemCancelClickListener itemCancelClickListener;
    private OnItemClickListener onItemClickListener;
    //是否为编辑状态
    private int bianji = 0;

    public SelectShangPinListSearchResultAdapter1(Context context, List<SelectProduct> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectProduct item, int position) {
        TextView name = (TextView) holder.getView(R.id.name);
        TextView nick_name = (TextView) holder.getView(R.id.nick_name);
        ImageView iv_head = (ImageView) holder.getView(R.id.iv_head);
        TextView tv_kucun = (TextView) holder.getView(R.id.tv_kucun);
        holder.getView(R.id.check_item);
        LinearLayout item_view = (LinearLayout) holder.getView(R.id.item_view);
        // Listeners are attached again on every bind, so a recycled row reports its new position.
        item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(position);
            }
        });
        tv_kucun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemCancelClickListener.onCancle(position);
            }
        });
        name.setText(item.getGoods_name());
        // The price is shown as returned, after a fixed currency sign, with no formatting.
        nick_name.setText("￥" + item.getGoods_price());
        // If the image fails to load, the default user icon is shown in its place.
        GlideApp.with(context)
                .load(item.getGoods_image())
                .error(R.mipmap.default_user_icon)
                .into(iv_head);


    }

    @Override
    protected int getItemViewLayoutId(int position, SelectProduct item) {
        return R.layout.shipin_select_shangpin_item1;
    }


    /**
     * mData is set to the given list object itself, not a copy. This method does not notify the
     * adapter, so the caller must do that to refresh the rows.
     */
    public void addData(List<SelectProduct> mList1) {
        this.mData = mList1;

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
        void onCancle(int position);
    }

    public interface OnItemPayClickListener {
        void onPay(int position);
    }

    public interface OnItemClickListener {
        void onItemClick(int postion);
    }

    /**
     * This value is only stored and returned here; row rendering does not depend on it.
     */
    public int getBianji() {
        return bianji;
    }

    public void setBianji(int bianji) {
        this.bianji = bianji;
    }
}
