/*
 * Binds a list of String items to my_care_list_item rows. convert writes a fixed name and a
 * rounded avatar made from a bundled image, and it does not read the item text. Taps on the row go
 * to the registered OnItemClickListener with the row position, and a tap on care_txt shows a
 * toast.
 */
package com.syradex.app.store.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.ImgUtil;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

/**
 * 我的关注
 */

public class MyCareAdapter extends SuperBaseAdapter<String>{

    Context context;

    private OnItemClickListener onItemClickListener;
    private TagFlowLayout store_lable;

    public MyCareAdapter(Context context, List<String> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item, final int position) {
        TextView user_name = (TextView) holder.getView(R.id.user_name);
        holder.getView(R.id.user_intro);
        TextView care_txt = (TextView) holder.getView(R.id.care_txt);
        ImageView user_icon = (ImageView) holder.getView(R.id.user_icon);
        LinearLayout item_view = (LinearLayout) holder.getView(R.id.item_view);
        user_name.setText("胡歌");
        // The bitmap is decoded from resources again on every bind of every row, then turned into
        // a drawable by ImgUtil.rectRoundBitmap with 50 as its third argument.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.heads_icon_man);
        user_icon.setImageDrawable(ImgUtil.rectRoundBitmap(context,bitmap,50));
        // A new listener replaces the old one on each bind, so a recycled row reports its current
        // position. The null check lets a row be tapped before any listener has been set.
        item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
        // This tap only shows a toast; the list and its items are not changed.
        care_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppTools.toast("取消关注");
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int viewType, String item) {
        return R.layout.my_care_list_item;
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
