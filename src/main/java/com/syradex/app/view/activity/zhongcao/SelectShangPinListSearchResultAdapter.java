/*
 * Binds each SelectProduct into a zhongcao_select_shangpin_item row, showing its name, its price
 * prefixed with a yuan sign, and its image. The tv_kucun background is drawn at alpha 128 for
 * selected products and 255 for unselected ones. A click on the whole row always passes the
 * position to the OnItemClickListener. A click on tv_kucun passes it on only for unselected
 * products and otherwise shows a toast. setOnItemClickListener must be called before rows are
 * clicked, because both click handlers call the listener directly.
 */
package com.syradex.app.view.activity.zhongcao;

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
import com.syradex.app.utils.AppTools;

import java.util.List;

public class SelectShangPinListSearchResultAdapter extends SuperBaseAdapter<SelectProduct> {
    Context context;

    public SelectShangPinListSearchResultAdapter(Context context, List<SelectProduct> data) {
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
        // Both branches set the alpha because row views are reused. Without the 255 branch, a row
        // that once showed a selected product would stay dimmed at 128 out of 255, about half
        // opacity.
        if (item.getSelected()) {
            tv_kucun.getBackground().setAlpha(128);
        } else {
            tv_kucun.getBackground().setAlpha(255);
        }
        // The row click forwards the position whether or not the product is already selected, so
        // the listener has to handle both cases.
        item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(position);
            }
        });
        tv_kucun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selected products stop at the toast here, so the listener only hears about
                // tv_kucun taps on products that are not yet selected.
                if (item.getSelected()) {
                    AppTools.toast("你已选择该商品");
                } else {
                    onItemClickListener.onItemClick(position);
                }
            }
        });

        name.setText(item.getGoods_name());

        // String concatenation puts the sign before whatever the getter returns, so a price of
        // 12.5 shows as ￥12.5.
        nick_name.setText("￥" + item.getGoods_price());


        // If the image fails to load, Glide shows default_user_icon in its place.
        GlideApp.with(context).load(item.getGoods_image())
                .error(R.mipmap.default_user_icon)
                .into(iv_head);
    }

    @Override
    protected int getItemViewLayoutId(int position, SelectProduct item) {
        return R.layout.zhongcao_select_shangpin_item;
    }

    /**
     * Replaces the whole backing list instead of appending to it. Nothing is refreshed here, so
     * the caller has to notify the adapter afterwards.
     */
    public void addData(List<SelectProduct> mList1) {
        mData = mList1;
    }

    public interface OnItemCancelClickListener {
        public void onCancle(int position);
    }


    public interface OnItemPayClickListener {
        public void onPay(int posion);
    }


    private OnItemCancelClickListener itemCancelClickListener;

    public void setItemCancelClickListener(OnItemCancelClickListener itemCancelClickListener) {
        this.itemCancelClickListener = itemCancelClickListener;
    }

    private OnItemPayClickListener itemPayClickListener;

    public void setItemPayClickListener(OnItemPayClickListener itemPayClickListener) {
        this.itemPayClickListener = itemPayClickListener;
    }


    public interface OnItemClickListener {
        void onItemClick(int posion);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    private int bianji = 0;

    public int getBianji() {
        return bianji;
    }

    public void setBianji(int bianji) {
        this.bianji = bianji;
    }
}
