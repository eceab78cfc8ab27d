/*
 * Renders each membership spec of a video VIP detail as a row showing its month count, name and
 * price. Taps on a row are reported by position to a listener registered through
 * setOnItemClickListener.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.bean.VideoVipDetailBean;

import java.util.List;

public class VideoBuyAdapter extends SuperBaseAdapter<VideoVipDetailBean.DataBean.SpecBean> {

    @Override
    protected void convert(BaseViewHolder holder, VideoVipDetailBean.DataBean.SpecBean bean, final int position) {
        final TextView month = (TextView) holder.getView(R.id.month);
        TextView card_txt = (TextView) holder.getView(R.id.card_txt);
        TextView price = (TextView) holder.getView(R.id.price);
        holder.getView(R.id.buy_btn);
        final RelativeLayout item_view = (RelativeLayout) holder.getView(R.id.item_view);
        // The month count and the name are each joined with a fixed label. The money value is
        // turned into text by concatenating it with an empty string, so it appears in its plain
        // string form.
        month.setText(bean.getMonth() + "个月");
        card_txt.setText("会员" + bean.getName());
        price.setText(bean.getMoney() + "");
        item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps made before a listener is registered are ignored. The position passed on is
                // the one captured when the row was bound, not looked up at click time.
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(position);
            }
        });
    }

    public VideoBuyAdapter(Context context, List<VideoVipDetailBean.DataBean.SpecBean> data) {
        super(context, data);
        this.context = context;
    }

    Context context;

    @Override
    protected int getItemViewLayoutId(int viewType, VideoVipDetailBean.DataBean.SpecBean item) {
        return R.layout.videobuy_list_item;
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
