/*
 * Binds news items to rows showing a title, a date and an image. The row layout is the one passed
 * to BaseQuickAdapter in the constructor.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syradex.app.GlideApp;
import com.syradex.app.R;
import com.syradex.app.bean.MyNewBean;

import java.util.List;

public class XiaoYinDongtaiAdapter extends BaseQuickAdapter<MyNewBean.DataBean.ListBean,BaseViewHolder> {


    private Context context;
    private List<MyNewBean.DataBean.ListBean> data;
    public XiaoYinDongtaiAdapter(@Nullable List<MyNewBean.DataBean.ListBean> data) {
        super(R.layout.xydt_item_view,data);

    }

    @Override
    protected void convert(BaseViewHolder helper, MyNewBean.DataBean.ListBean item) {

        helper.setText(R.id.news_title,item.getTitle());
        // Only the first ten characters of the time are kept. A time shorter than ten characters
        // makes substring throw StringIndexOutOfBoundsException.
        helper.setText(R.id.news_time,item.getTime().substring(0,10));
        // This uses the mContext supplied by BaseQuickAdapter, not the local context field. A
        // failed image load shows the nodata image instead.
        GlideApp.with(mContext)
                .load(item.getImage())
                .error(R.mipmap.nodata_img)
                .into((ImageView)helper.getView(R.id.news_img));
    }

    public void setOnItemExChangeClickListener(OnItemExChangeClickListener onItemExChangeClickListener) {
        this.onItemExChangeClickListener = onItemExChangeClickListener;
    }

    OnItemExChangeClickListener onItemExChangeClickListener;
    public interface OnItemExChangeClickListener {
        void onClick(int position);
    }


}
