/*
 * Shows each ImgListBean's src in the news_img view of an img_item_view row, with rounded corners
 * and nodata_img as the fallback. Layout inflation and holder creation come from BaseQuickAdapter,
 * which receives the layout id and the list in the constructor.
 */
package com.syradex.app.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syradex.app.GlideApp;
import com.syradex.app.R;
import com.syradex.app.bean.HomeBean;
import com.syradex.app.bean.ProductDetailInfo;
import com.syradex.app.view.customview.GlideRoundTransform;

import java.util.List;

public class BorrowerImgAdapter extends BaseQuickAdapter<ProductDetailInfo.DataBean.ImgListBean, BaseViewHolder> {
    private Context context;
    private List<HomeBean.DataBean.CarouselBean> data;

    public BorrowerImgAdapter(@Nullable List<ProductDetailInfo.DataBean.ImgListBean> data) {
        // The layout id given to super is inflated by the base class for every row.
        super(R.layout.img_item_view, data);
    }

    @SuppressLint("ResourceType")
    @Override
    protected void convert(BaseViewHolder helper, ProductDetailInfo.DataBean.ImgListBean item) {


        // mContext comes from BaseQuickAdapter and is what Glide loads with. The rounded-corner
        // transform is given 5 as its corner argument.
        GlideApp.with(mContext).load(item.getSrc()).transform(new GlideRoundTransform(mContext, 5))
                .error( R.mipmap.nodata_img)
                .into((ImageView) helper.getView(R.id.news_img));
    }

    OnItemBtnClickListener onItemClickListener;

    public interface OnItemBtnClickListener {
        void onClick(int position);
    }

    /**
     * Only stores the listener.
     */
    public void setOnItemExChangeClickListener(OnItemBtnClickListener clickListener) {
        this.onItemClickListener = clickListener;
    }
}
