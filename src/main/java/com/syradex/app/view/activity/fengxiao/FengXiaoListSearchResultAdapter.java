/*
 * Shows distribution-goods search results as a list, with one row per GoodsListBean in the
 * my_fengxiao_search_result_list_item layout. convert fills each row with the goods name, a
 * ￥-prefixed price, a stock label and a Glide-loaded image. Tapping a row opens
 * ActivityFengXiaoSetting with that row's bean as the "itemData" extra. The listener setters and
 * setBianji only store values on the adapter, and addData swaps the list the adapter draws from.
 */
package com.syradex.app.view.activity.fengxiao;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.bean.SearchFengXiaoResultBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.view.customview.GlideRoundTransform;

import java.util.List;

public class FengXiaoListSearchResultAdapter extends SuperBaseAdapter<SearchFengXiaoResultBean.ResultBean.GoodsListBean> {

    Context context;
    private OnItemCancelClickListener itemCancelClickListener;
    private OnItemPayClickListener itemPayClickListener;
    private OnItemClickListener onItemClickListener;
    private int bianji=0;


    /**
     * The context is kept because a row click casts it to Activity, so building this adapter with
     * a context that is not an Activity makes that click throw ClassCastException.
     */
    public FengXiaoListSearchResultAdapter(Context context, List<SearchFengXiaoResultBean.ResultBean.GoodsListBean> data) {
        super(context, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchFengXiaoResultBean.ResultBean.GoodsListBean item, final int position) {
        TextView name = (TextView) holder.getView(R.id.name);
        TextView nick_name = (TextView) holder.getView(R.id.nick_name);
        TextView tv_kucun = (TextView) holder.getView(R.id.tv_kucun);
        ImageView iv_head = (ImageView) holder.getView(R.id.iv_head);
        final LinearLayout item_view = (LinearLayout) holder.getView(R.id.item_view);
        item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The whole bean travels in the Intent, so GoodsListBean has to match a putExtra
                // overload (Serializable or Parcelable) for this line to compile.
                intent.putExtra("itemData",item);
                ActivityUtils.push((Activity) context, ActivityFengXiaoSetting.class,intent);
            }
        });
        name.setText(item.getGoods_name());
        nick_name.setText("￥"+item.getGoods_price());
        tv_kucun.setText("库存："+item.getGoods_storage_sum());
        // When the image URL fails to load, default_user_icon is shown instead. The image is
        // passed through GlideRoundTransform with the value 5 before it reaches iv_head.
        Glide.with(context).load(item.getGoods_image()).error(R.mipmap.default_user_icon)
                .transform(new GlideRoundTransform(context, 5)).into(iv_head);
    }

    @Override
    protected int getItemViewLayoutId(int position, SearchFengXiaoResultBean.ResultBean.GoodsListBean item) {
        return R.layout.my_fengxiao_search_result_list_item;
    }

    /**
     * Replaces mData with the given list rather than appending to it, and sends no notification,
     * so the caller must call notifyDataSetChanged before the rows change.
     */
    public void addData(List<SearchFengXiaoResultBean.ResultBean.GoodsListBean> mList1) {
        this.mData = mList1;
    }

    public void setItemCancelClickListener(OnItemCancelClickListener itemCancelClickListener){
        this.itemCancelClickListener=itemCancelClickListener;
    }


    public void setItemPayClickListener(OnItemPayClickListener itemPayClickListener) {
        this.itemPayClickListener = itemPayClickListener;
    }
    //定义点击事件接口
    public interface OnItemPayClickListener {
        void onPay(int position);
    }

    public interface OnItemCancelClickListener {
        void onCancle(int position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public int getBianji() {
        return bianji;
    }

    public void setBianji(int bianji) {
        this.bianji = bianji;
    }
}
