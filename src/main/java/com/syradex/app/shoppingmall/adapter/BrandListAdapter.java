/*
 * Lists brand categories, with each row showing the category name above a nested four-column grid
 * of that category's brands. convert binds one row and hands its grid to initRecycler.
 * initRecycler builds a fresh BrandListChildAdapter from the item's brand list, so taps on a brand
 * are handled by the child adapter, not here.
 */
package com.syradex.app.shoppingmall.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;
import com.syradex.app.bean.HomeBrandListInfo;
import com.syradex.app.view.customview.GlideRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class BrandListAdapter extends SuperBaseAdapter<HomeBrandListInfo.ResultBean.BrandCAppBean> {
    Context context;

    List<HomeBrandListInfo.ResultBean.BrandClassAppBean> nameList = new ArrayList<>();

    public BrandListAdapter(Context context, List<HomeBrandListInfo.ResultBean.BrandCAppBean> data) {
        super(context, data);
        this.context = context;

    }

    public void setNameList(List<HomeBrandListInfo.ResultBean.BrandClassAppBean> nameList) {
        this.nameList = nameList;
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeBrandListInfo.ResultBean.BrandCAppBean item, int position) {
        final TextView name = (TextView) holder.getView(R.id.name);
        // The nested grid sits inside a recycled row, so it is reconfigured on every bind.
        // Otherwise a reused row would keep showing the previous category's brands.
        final SuperRecyclerView child_recycler = (SuperRecyclerView) holder.getView(R.id.child_recycler);

        name.setText(item.getName());

        RequestOptions requestOptions = new RequestOptions();
        requestOptions.optionalTransform(new GlideRoundTransform(context, 5));
        requestOptions.error(R.mipmap.product_null_icon);

        initRecycler(child_recycler,item);

    }


    private void initRecycler(SuperRecyclerView child_recycler, HomeBrandListInfo.ResultBean.BrandCAppBean item) {
        // Four cells per grid row. A category with 10 brands lays out as rows of 4, 4 and 2.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,4);
        child_recycler.setLayoutManager(gridLayoutManager);

        // A new child adapter is created on each bind and takes the item's own brand list as its
        // data.
        BrandListChildAdapter childAdapter = new BrandListChildAdapter(context, item.getBrand_value());

        child_recycler.setAdapter(childAdapter);

    }

    @Override
    protected int getItemViewLayoutId(int position, HomeBrandListInfo.ResultBean.BrandCAppBean item) {
        // Every row uses the same layout, whatever its position.
        return R.layout.brand_img_list_item;
    }

    public interface OnItemClickListener {
        public void onItemClick(int position);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
