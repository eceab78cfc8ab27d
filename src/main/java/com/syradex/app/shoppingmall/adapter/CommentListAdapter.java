/*
 * Binds product comment rows: a circle-cropped user avatar, the user name, one star icon per score
 * point, a dated posting line and the comment text, with the per-row count area always hidden.
 * convert stores the star container in an instance field and initStarView reads it from there.
 * convert therefore has to assign that field before it calls initStarView for the same row. Score
 * and timestamp arrive as strings and are parsed on every bind.
 */
package com.syradex.app.shoppingmall.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.request.RequestOptions;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.GlideApp;
import com.syradex.app.R;
import com.syradex.app.bean.CommentListBean;
import com.syradex.app.utils.AppTools;

import java.util.List;

public class CommentListAdapter extends SuperBaseAdapter<CommentListBean.ResultBean.GoodsEvalListBean> {

    /**
     * Refers to the star container of whichever row was bound most recently. Each convert call
     * overwrites it.
     */
    private LinearLayout product_commit_star_view;
    private RecyclerView comment_img_recyclerview;
    Context context;

    public CommentListAdapter(Context context, List<CommentListBean.ResultBean.GoodsEvalListBean> data) {
        super(context, data);
        this.context = context;

    }

    @Override
    protected void convert(BaseViewHolder holder, CommentListBean.ResultBean.GoodsEvalListBean item, int position) {
        ImageView user_icon = (ImageView) holder.getView(R.id.user_icon);
        TextView user_name = (TextView) holder.getView(R.id.user_name);
        product_commit_star_view = (LinearLayout) holder.getView(R.id.product_commit_star_view);
        TextView comment_time_and_spec = (TextView) holder.getView(R.id.comment_time_and_spec);
        TextView comment_content = (TextView) holder.getView(R.id.comment_content);
        holder.getView(R.id.business_reply_txt);
        LinearLayout comment_num_view = (LinearLayout) holder.getView(R.id.comment_num_view);
        holder.getView(R.id.commit_product_img_view);
        comment_img_recyclerview = (RecyclerView) holder.getView(R.id.comment_img_recyclerview);


        // Hidden on every bind, including for null items.
        comment_num_view.setVisibility(View.GONE);

        if (item != null) {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.error(R.mipmap.default_user_icon);
            // The avatar is circle-cropped, and the default user icon is shown if loading fails.
            requestOptions.circleCrop();
            requestOptions.error(R.mipmap.default_user_icon);
            GlideApp.with(context)
                    .load(item.getMember_avatar())
                    .apply(requestOptions)
                    .into(user_icon);

            user_name.setText(item.getGeval_frommembername());

            // The score string becomes the star count. "4" gives four stars, "0" or a negative
            // value gives none, and non-numeric text throws NumberFormatException out of convert.
            initStarView(Integer.parseInt(item.getGeval_scores()));

            // The add time is parsed as a long, which throws NumberFormatException on non-numeric
            // input. AppTools.timestampTotime then formats it with a year-month-day pattern.
            String time = AppTools.timestampTotime(Long.parseLong(item.getGeval_addtime()), "yyyy-MM-dd");

            // The formatted date is shown after a fixed prefix label.
            comment_time_and_spec.setText("发布于" + time);
            comment_content.setText(item.getGeval_content());

        }
    }

    private void initStarView(int num) {
        // The container belongs to a recycled row that may already hold stars from an earlier
        // item. Without clearing it first, stars would pile up across binds.
        product_commit_star_view.removeAllViews();
        for (int i = 0; i < num; i++) {
            ImageView starImg = new ImageView(context);
            starImg.setImageResource(R.mipmap.pdetail_star_icon);
            starImg.setScaleType(ImageView.ScaleType.FIT_XY);
            // Sizes and margin are raw pixels, not dp. Each star takes 27 px plus a 5 px left
            // margin, so five stars need 5 × 32 = 160 px of width.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(27, 27);
            params.setMargins(5, 0, 0, 0);
            starImg.setLayoutParams(params);
            product_commit_star_view.addView(starImg);
        }
    }

    private void initCommentImg(List<String> commentImgList) {
        LinearLayoutManager ms = new LinearLayoutManager(context);
        ms.setOrientation(LinearLayoutManager.HORIZONTAL);
        comment_img_recyclerview.setLayoutManager(ms);
        Log.e("========", "commentImgList:" + commentImgList.size());
        CommentImgAdapter imgAdapter = new CommentImgAdapter(commentImgList, context);
        comment_img_recyclerview.setAdapter(imgAdapter);
    }


    @Override
    protected int getItemViewLayoutId(int position, CommentListBean.ResultBean.GoodsEvalListBean item) {
        return R.layout.product_detail_comment_view;
    }

    public interface OnItemClickListener {
        public void onItemClick(int position);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
