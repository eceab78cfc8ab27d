/*
 * Binds each file entry of a confirm-order response to an upload row. The entry's key value
 * becomes the row title, and its key name decides whether the row shows a text field or an image.
 * Tapping the image passes the row position, the image view and the field's current text to a
 * listener registered through setItemClickListener, so the host can fill that image itself.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.bean.WzConfirmOrderBean;

import java.util.List;

public class UploadDocuAdapter extends SuperBaseAdapter<WzConfirmOrderBean.DataBean.FilesBean> {

    public UploadDocuAdapter(Context context, List<WzConfirmOrderBean.DataBean.FilesBean> data) {
        super(context, data);
        this.context = context;
    }

    Context context;

    @Override
    protected void convert(final BaseViewHolder holder, final WzConfirmOrderBean.DataBean.FilesBean item, final int position) {
        TextView title = (TextView) holder.getView(R.id.title);
        final EditText name = (EditText) holder.getView(R.id.name_edit);
        final ImageView img = (ImageView) holder.getView(R.id.img);
        title.setText(item.getKey_val());
        // A key name of exactly "Z" shows the text field and hides the image, and any other name
        // does the reverse. getKey_name() must not return null here, since equals is called on it.
        if (item.getKey_name().equals("Z")) {
            name.setVisibility(View.VISIBLE);
            img.setVisibility(View.GONE);
        } else {
            name.setVisibility(View.GONE);
            img.setVisibility(View.VISIBLE);
        }
        // The click listener is attached on every bind, even when the image is hidden. The
        // position it reports is the one captured when the row was bound.
        img.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (itemClickListener != null)
                    itemClickListener.onItemClick(position, img, name.getText().toString());
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int viewType, WzConfirmOrderBean.DataBean.FilesBean item) {
        return R.layout.upload_list_item;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, ImageView img, String text);
    }
}
