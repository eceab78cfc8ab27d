/*
 * Fills message rows from store_msg_list_item. The type string fixed at construction picks the
 * texts shown in every row: "1" selects the first pair of fixed texts and any other value selects
 * the second pair. The item strings themselves are not read. All rows get the same rounded avatar,
 * and row taps are forwarded with the bind position to an optional listener.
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
import com.syradex.app.utils.ImgUtil;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class StoreMsgListAdapter extends SuperBaseAdapter<String> {

    Context context;
    private TagFlowLayout store_lable;
    private OnItemClickListener onItemClickListener;
    /**
     * The constructor overwrites this default; if the constructor receives null, type.equals in
     * convert throws.
     */
    String type = "";

    public StoreMsgListAdapter(Context context, List<String> data, String type) {
        super(context, data);
        this.context = context;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item, int position) {
        TextView user_name = (TextView) holder.getView(R.id.user_name);
        TextView user_intro = (TextView)holder.getView(R.id.user_intro);
        TextView time_txt = (TextView)holder.getView(R.id.time_txt);
        ImageView user_icon = (ImageView)holder.getView(R.id.user_icon);
        LinearLayout item_view = (LinearLayout) holder.getView(R.id.item_view);
        // The check is an exact, case-sensitive String.equals, so values such as " 1" or "01" take
        // the else branch.
        if (type.equals("1")){
            user_name.setText("胡歌");
            user_intro.setText("你好，发什么快递");
        }else {
            user_name.setText("新订单需处理");
            user_intro.setText("订单编号：12369800032354");
        }
        // The avatar resource is decoded and rounded with radius 50 on each bind, the same image
        // for every row.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.heads_icon_man);
        user_icon.setImageDrawable(ImgUtil.rectRoundBitmap(context, bitmap, 50));
        // The lambda captures this bind's position, and the listener field is checked only when
        // the row is tapped.
        item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }
    @Override
    protected int getItemViewLayoutId(int position, String item) {
        return R.layout.store_msg_list_item;
    }

    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
}
