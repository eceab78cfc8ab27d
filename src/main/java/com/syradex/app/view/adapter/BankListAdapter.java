/*
 * Lists bank cards with the card name, the number and a logo cropped to a circle. Selection is
 * single-choice: tapping a row clears the select flag on every item, sets it on the tapped one,
 * refreshes, and then calls the optional listener with the position and that row's check icon.
 * Whether check icons show at all is an adapter-wide setting, slect_flag. Which image each icon
 * shows depends on the item's own select value.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.bean.BankInfoBean;

import java.util.List;

public class BankListAdapter extends SuperBaseAdapter<BankInfoBean.DataBean.ListBean> {
    Context context;

    public BankListAdapter(Context context, List<BankInfoBean.DataBean.ListBean> data) {
        super(context, data);
        this.context = context;
    }

    /**
     * A value of 1 shows the check icon on every row. Any other value, including the default 0,
     * hides it.
     */
    int slect_flag;

    public void setSlect_flag(int slect_flag) {
        this.slect_flag = slect_flag;
        // The refresh makes every row bind again with the new visibility.
        this.notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, BankInfoBean.DataBean.ListBean item, final int position) {
        TextView bank_name = (TextView) holder.getView(R.id.bank_name);
        TextView bank_num = (TextView) holder.getView(R.id.bank_num);
        ImageView bank_icon = (ImageView) holder.getView(R.id.bank_icon);
        ImageView select_icon = (ImageView) holder.getView(R.id.select_icon);
        LinearLayout item_view = (LinearLayout) holder.getView(R.id.item_view);

        bank_name.setText(item.getCard_name());
        bank_num.setText(item.getCard_number());
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error( R.mipmap.nodata_img);
        // circleCrop makes the logo round, and nodata_img is shown if the load fails.
        requestOptions.circleCrop();
        Glide.with(context).load(item.getCard_logo()).apply(requestOptions).into(bank_icon);
        if (slect_flag == 1) {
            select_icon.setVisibility(View.VISIBLE);
        } else {
            select_icon.setVisibility(View.GONE);
        }
        item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For example, with three cards and the second one selected, tapping the first
                // sets the flags to 1, 0, 0, and the refresh redraws every check icon.
                for (int i = 0; i < mData.size(); i++) {
                    mData.get(i).setSelect(0);
                }
                mData.get(position).setSelect(1);
                notifyDataSetChanged();

                // The listener is optional. The selection still changes when none is set.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, select_icon);
                }
            }
        });

        // The image is set on every bind because reused rows would otherwise keep another card's
        // check state.
        if (mData.get(position).getSelect() == 1) {
            select_icon.setImageResource(R.mipmap.icon_check_true);
        } else {
            select_icon.setImageResource(R.mipmap.icon_check_false);
        }
    }

    @Override
    protected int getItemViewLayoutId(int position, BankInfoBean.DataBean.ListBean item) {
        return R.layout.bank_list_item;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public interface OnItemClickListener {
        void onItemClick(int posion, ImageView selectIcon);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

}
