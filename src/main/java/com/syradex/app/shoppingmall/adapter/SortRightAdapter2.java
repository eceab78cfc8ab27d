/*
 * Extends SuperBaseAdapter, which holds the list and the holders, while convert fills each row and
 * getItemViewLayoutId names item_sort_right2. The context is kept in its own field because both
 * the Glide load and the Activity cast in the click handler need it.
 */
package com.syradex.app.shoppingmall.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.bean.ShopClassify2Bean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.shoppingmall.activity.SearchResultListActivity;

import java.util.List;

/**
 * Sub-categories of the selected first-level category: picture and name. Tapping one opens the
 * search results for it, sent as "cate_id" like FirstCateAdapter does.
 */
public class SortRightAdapter2 extends SuperBaseAdapter<ShopClassify2Bean.ResultBean.ClassListBean.ChildrenBeanX> {
    private final Context context;

    public SortRightAdapter2(Context context, List<ShopClassify2Bean.ResultBean.ClassListBean.ChildrenBeanX> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final ShopClassify2Bean.ResultBean.ClassListBean.ChildrenBeanX item, int position) {
        TextView class_name = holder.getView(R.id.class_name);
        ImageView class_img = holder.getView(R.id.class_img);
        class_name.setText(item.getValue());
        // Glide loads the picture asynchronously into the reused ImageView and cancels any earlier
        // request made on that view.
        Glide.with(context).load(item.getImage()).into(class_img);
        holder.getView(R.id.item_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Only the id is sent, as a String built by concatenation, e.g. 17 is sent as
                // "17"; the sub-category name is not passed on.
                intent.putExtra("cate_id", "" + item.getId());
                // The context is cast to Activity when the tap happens, not when the adapter is
                // built.
                ActivityUtils.push((Activity) context, SearchResultListActivity.class, intent);
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, ShopClassify2Bean.ResultBean.ClassListBean.ChildrenBeanX item) {
        return R.layout.item_sort_right2;
    }
}
