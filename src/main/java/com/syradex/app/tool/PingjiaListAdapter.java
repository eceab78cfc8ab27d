/*
 * Fills each row of a comment list from one GoodsevallistBean. Every row uses the same layout, and
 * convert looks up the row's four views through the holder, then writes the author's avatar, name,
 * formatted time and text into them. The constructor keeps the context for image loading and
 * passes the data list on to SuperBaseAdapter. The three listener setters store their callbacks in
 * fields.
 */
package com.syradex.app.tool;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.utils.AppTools;

import java.util.List;

public class PingjiaListAdapter extends SuperBaseAdapter<PingjiaListInfo.ResultBean.GoodsevallistBean> {

    /**
     * Needed by Glide.with in convert; it is the same context the constructor passes to the
     * superclass.
     */
    Context context;

    public PingjiaListAdapter(Context context, List<PingjiaListInfo.ResultBean.GoodsevallistBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, PingjiaListInfo.ResultBean.GoodsevallistBean item, int position) {
        ImageView user_icon = holder.getView(R.id.user_icon);
        TextView user_name = holder.getView(R.id.user_name);
        TextView comment_time = holder.getView(R.id.comment_time);
        TextView comment_content = holder.getView(R.id.comment_content);

        // The avatar is cropped to a circle, and the default user icon shows while it loads and
        // stays in place if the load fails.
        Glide.with(context)
                .load(item.getGeval_frommember_avatar())
                .circleCrop()
                .error(R.mipmap.default_user_icon)
                .placeholder(R.mipmap.default_user_icon)
                .into(user_icon);

        user_name.setText(item.getGeval_frommembername());
        // The add time goes through AppTools.timestampTotime with the pattern yyyy-MM-dd HH:mm, so
        // the row shows the date plus hours and minutes, with no seconds.
        comment_time.setText(AppTools.timestampTotime(item.getGeval_addtime(), "yyyy-MM-dd HH:mm"));
        comment_content.setText(item.getGeval_content());
    }

    @Override
    protected int getItemViewLayoutId(int position, PingjiaListInfo.ResultBean.GoodsevallistBean item) {
        // Every position maps to the same layout, so all rows share one view type.
        return R.layout.pingjia_list_item;
    }


    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Replaces any earlier listener; passing null clears it.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }


    private OnItemPayClickListener itemPayClickListener;

    public interface OnItemPayClickListener {
        void onPay(int position);
    }

    public void setItemPayClickListener(OnItemPayClickListener listener) {
        this.itemPayClickListener = listener;
    }


    private OnItemCancelClickListener itemCancelClickListener;

    public interface OnItemCancelClickListener {
        void onCancle(int position);
    }

    public void setItemCancelClickListener(OnItemCancelClickListener listener) {
        this.itemCancelClickListener = listener;
    }
}
