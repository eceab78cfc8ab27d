/*
 * Renders each goods item as a row with its name, price, rounded image and a checkbox, and writes
 * each checkbox tap straight into the item's select flag. SuperBaseAdapter holds the list as mData
 * and calls convert for each row, using the layout from getItemViewLayoutId. The selecting
 * activity later reads those flags to build its result. A click listener can be stored with
 * setOnItemClickListener.
 */
package com.syradex.app.addact.youhuitaocan;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.addact.xianshizhekou.TimeLimitProductListBean;
import com.syradex.app.framework.log.Log;
import com.syradex.app.view.customview.GlideRoundTransform;

import java.util.List;

public class SelectYouhuiTcAdapter extends SuperBaseAdapter<TimeLimitProductListBean.ResultBean.GoodsListBean> {
    private OnItemClickListener onItemClickListener;
    Context context;

    public SelectYouhuiTcAdapter(Context context, List<TimeLimitProductListBean.ResultBean.GoodsListBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, TimeLimitProductListBean.ResultBean.GoodsListBean item, final int position) {
        TextView product_name = (TextView) holder.getView(R.id.product_name);
        TextView product_price = (TextView) holder.getView(R.id.product_price);
        final CheckBox check_btn = (CheckBox) holder.getView(R.id.check_btn);
        ImageView product_img = (ImageView) holder.getView(R.id.product_img);
        holder.getView(R.id.home_list_item_view);
        if (item != null) {
            product_name.setText(item.getGoods_name());
            // The price gets a currency sign in front; for example, 12.5 is shown as ￥12.5.
            product_price.setText("￥" + item.getGoods_price());
            // recycled rows must show this item's own selection
            check_btn.setChecked(item.isSelect());

            // A failed image load shows nodata_img instead, and the rounded-corner transform is
            // requested as optional.
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.error(R.mipmap.nodata_img);
            requestOptions.optionalTransform(new GlideRoundTransform(context, 3));
            Glide.with(context).load(item.getGoods_image_path()).apply(requestOptions).into(product_img);

            // The listener reads the checkbox after the click has toggled it and stores that state
            // on the item at the position captured when the row was bound; each rebind replaces
            // the previous listener.
            check_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Log.e("======", "!check_btn.isChecked():" + check_btn.isChecked());
                    mData.get(position).setSelect(check_btn.isChecked());
                }
            });

        }
    }


    public interface OnItemClickListener {
        void onItemClick(int i);
    }

    @Override
    protected int getItemViewLayoutId(int position, TimeLimitProductListBean.ResultBean.GoodsListBean item) {//绑定item布局文件
        return R.layout.store_add_pro_yhtc_list_item;
    }

    @Override
    public long getItemId(int position) {//获得指定item布局的id值
        // Ids are the row positions themselves, so an item's id changes when the list is replaced
        // or reordered.
        return position;
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
