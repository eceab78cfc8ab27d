/*
 * Draws each goods row from the time_limit_manage_listitem layout: name, original and discounted
 * price, discount value and a rounded image. Edit and delete taps are passed, with the row's
 * position, to listeners the activity registers. The activity also pushes in xianshi_state; when
 * it is 2, each row's edit controls are hidden, and setting it redraws all rows.
 */
package com.syradex.app.addact.xianshizhekou;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.GlideApp;
import com.syradex.app.R;
import com.syradex.app.view.customview.GlideRoundTransform;

import java.util.List;

public class TimeLimitMangerAdapter extends SuperBaseAdapter<TimeLimitManageInfo.ResultBean.XianshiGoodsListBean> {

    private OnItemClickListener onItemClickListener;
    private OnItemEditClickListener onItemEditClickListener;
    private OnItemDeleteClickListener onItemDeleteClickListener;
    private OnItemManageClickListener onItemManageClickListener;
    Context context;
   /**
    * Starts at 0, so edit controls show until the activity passes in another state.
    */
   int xianshi_state;
    public TimeLimitMangerAdapter(Context context, List<TimeLimitManageInfo.ResultBean.XianshiGoodsListBean> data) {
        super(context, data);
        this.context = context;
    }

    /**
     * Calls notifyDataSetChanged itself, so a new state applies to rows already on screen.
     */
    public void setXianshi_state(int xianshi_state) {
        this.xianshi_state = xianshi_state;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, TimeLimitManageInfo.ResultBean.XianshiGoodsListBean item, final int position) {
        ImageView product_icon = (ImageView) holder.getView(R.id.product_icon);
        TextView product_name = (TextView) holder.getView(R.id.product_name);
        TextView product_price = (TextView) holder.getView(R.id.product_price);
        TextView zhekou_price = (TextView) holder.getView(R.id.zhekou_price);
        TextView zhekou_percent = (TextView) holder.getView(R.id.zhekou_percent);
        TextView edit_btn = (TextView) holder.getView(R.id.edit);
        TextView delete_btn = (TextView) holder.getView(R.id.delete);
        LinearLayout edit_view = (LinearLayout) holder.getView(R.id.edit_view);
        holder.getView(R.id.item_view);

        product_name.setText(item.getGoods_name());
        product_price.setText("商品价：￥"+item.getGoods_price());

        zhekou_price.setText("折扣价：￥"+item.getXianshigoods_price());
        // Concatenating with "" turns the discount value into text for setText.
        zhekou_percent.setText(item.getXianshi_discount() + "");
        // Loads the image with corners rounded by radius 5, showing the nodata_img drawable if
        // loading fails.
        GlideApp.with(context)
                .load(item.getImage_url())

                .error(R.mipmap.nodata_img)
                .transform(new GlideRoundTransform(context, 5))
                .into(product_icon);
       // Hides the whole edit_view container, edit and delete buttons together, when the state is
       // 2.
       if (xianshi_state==2){
    edit_view.setVisibility(View.GONE);
       }else {
    edit_view.setVisibility(View.VISIBLE);
       }

edit_btn.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {

       // Taps are ignored until the activity registers a listener.
       if (onItemEditClickListener != null){
           onItemEditClickListener.onEdit(position);
       }
    }
});
        delete_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemDeleteClickListener != null){
                    onItemDeleteClickListener.onDelete(position);
                }
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, TimeLimitManageInfo.ResultBean.XianshiGoodsListBean item) {
        // Every row uses the same layout, whatever its position or item.
        return R.layout.time_limit_manage_listitem;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemEditClickListener(OnItemEditClickListener onItemEditClickListener) {
        this.onItemEditClickListener = onItemEditClickListener;
    }

    public void setOnItemDeleteClickListener(OnItemDeleteClickListener onItemDeleteClickListener) {
        this.onItemDeleteClickListener = onItemDeleteClickListener;
    }

    public void setOnItemManageClickListener(OnItemManageClickListener onItemManageClickListener) {
        this.onItemManageClickListener = onItemManageClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
    public interface OnItemEditClickListener {
        void onEdit(int position);
    }
    public interface OnItemDeleteClickListener {
        void onDelete(int position);
    }
    public interface OnItemManageClickListener {
        void onMange(int position);
    }
}
