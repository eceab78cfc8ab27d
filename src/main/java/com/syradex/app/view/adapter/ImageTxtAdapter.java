/*
 * Lays out question categories as image-and-name cells through SuperBaseAdapter, and handles the
 * tap inside the cell instead of through a listener. The kept context serves both for loading the
 * image and for starting the detail activity.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.bean.QuestionAnwserBean;
import com.syradex.app.view.activity.QuestionAnwserDetaiAct;

import java.util.List;

/**
 * Question categories as icon and name cells. A tap opens QuestionAnwserDetaiAct with the
 * category's "class_id" and "title".
 */
public class ImageTxtAdapter extends SuperBaseAdapter<QuestionAnwserBean.DataBean> {
    /**
     * Held here because both the Glide load and the Intent need it.
     */
    private final Context context;

    public ImageTxtAdapter(Context context, List<QuestionAnwserBean.DataBean> data) {
        super(context, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final QuestionAnwserBean.DataBean item, int position) {
        ImageView img = holder.getView(R.id.image_txt_img);
        TextView name = holder.getView(R.id.image_txt_name);
        name.setText(item.getTitle());
        // The image loads asynchronously, so the cell first shows its name and the picture appears
        // later.
        Glide.with(context).load(item.getImage()).into(img);
        // The whole cell is the tap target. The item is captured as final, so a tap uses the
        // category bound at that moment, and rebinding a reused holder replaces the handler.
        holder.getView(R.id.item_view).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, QuestionAnwserDetaiAct.class);
                // The category id goes under class_id and its title is passed again under title;
                // the extras take whatever types the bean getters return.
                intent.putExtra("class_id", item.getId());
                intent.putExtra("title", item.getTitle());
                context.startActivity(intent);
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, QuestionAnwserBean.DataBean item) {
        return R.layout.item_image_txt;
    }
}
