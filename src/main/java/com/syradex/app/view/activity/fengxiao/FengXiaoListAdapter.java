/*
 * Renders each distribution goods row in a recycler list: name, price, rounded image, three
 * summary lines, and a selection checkbox shown only in edit mode. Tapping the checkbox flips the
 * row bean's select flag, reports the position to the registered item listener and redraws all
 * rows so every checkbox matches its bean. The data list is swapped wholesale through addData or
 * addAll, and edit mode is toggled through setBianji.
 */
package com.syradex.app.view.activity.fengxiao;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.bean.FengXiaoListBean;
import com.syradex.app.view.customview.GlideRoundTransform;

import java.util.List;

public class FengXiaoListAdapter extends SuperBaseAdapter<FengXiaoListBean.ResultBean.ListBean> {

    Context context;

    public FengXiaoListAdapter(Context context, List<FengXiaoListBean.ResultBean.ListBean> data) {
        super(context, data);
          this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final FengXiaoListBean.ResultBean.ListBean item, final int position) {
        TextView name=((TextView)holder.getView(R.id.name));
        TextView nick_name=((TextView)holder.getView(R.id.nick_name));
        ImageView iv_head=((ImageView)holder.getView(R.id.iv_head));

        TextView tv_bottom1=((TextView)holder.getView(R.id.tv_bottom1));
        TextView tv_bottom2=((TextView)holder.getView(R.id.tv_bottom2));
        TextView tv_bottom3=((TextView)holder.getView(R.id.tv_bottom3));


       final CheckBox check_item=((CheckBox)holder.getView(R.id.check_item));
        check_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Selection lives in the bean, not the view, so it survives view recycling;
                // setChecked below restores it on every bind.
                item.setSelect(!item.isSelect());

                // onItemClickListener must be set before any checkbox can be tapped, because it is
                // called without a null check.
                onItemClickListener.onItemClick(position);
                notifyDataSetChanged();

            }
        });

        // Only the value 1 shows the checkbox; 0, the default, and any other value hide it. A
        // change takes effect when rows are next bound.
        if (bianji==1){
            check_item.setVisibility(View.VISIBLE);
        }else {
            check_item. setVisibility(View.GONE);
        }

       check_item.setChecked(item.isSelect());
       name.setText(item.getGoods_name());
       nick_name.setText("￥"+item.getGoods_price());
        Glide.with(context)
                .load(item.getGoods_image())
                .error(R.mipmap.default_user_icon)
                .transform(new GlideRoundTransform(context,5))
                .into(iv_head);

        tv_bottom1.setText("已分销数:"+item.getInviter_total_quantity()+"件");
        tv_bottom2.setText("已分销金额:"+item.getInviter_total_quantity()+"元");
        tv_bottom3.setText("已分销佣金:"+item.getInviter_total_quantity()+"元");


    }

    @Override
    protected int getItemViewLayoutId(int position, FengXiaoListBean.ResultBean.ListBean item) {
        return R.layout.my_fengxiao_list_item;
    }

    /**
     * Replaces the adapter's list reference rather than appending; the caller still has to notify
     * the adapter for the rows to redraw.
     */
    public void addData(List<FengXiaoListBean.ResultBean.ListBean> mList1) {
        this.mData = mList1;
    }
    public void addAll(List<FengXiaoListBean.ResultBean.ListBean> geRenShouList) {
        this.mData = geRenShouList;
    }
    private OnItemCancelClickListener itemCancelClickListener;
    private OnItemPayClickListener itemPayClickListener;



    public void setItemCancelClickListener(OnItemCancelClickListener itemCancelClickListener) {
        this.itemCancelClickListener = itemCancelClickListener;
    }

    public void setItemPayClickListener(OnItemPayClickListener itemPayClickListener) {
        this.itemPayClickListener = itemPayClickListener;
    }

    public interface OnItemPayClickListener {
        void onPay(int position);
    }

    public interface OnItemCancelClickListener {
        void onCancle(int position);
    }
     /**
      * Edit-mode flag read by convert. It starts at 0, so checkboxes stay hidden until
      * setBianji(1) is called.
      */
     private int bianji=0;
     private OnItemClickListener onItemClickListener;
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public int getBianji() {
        return bianji;
    }

    public void setBianji(int bianji) {
        this.bianji = bianji;
    }
}
