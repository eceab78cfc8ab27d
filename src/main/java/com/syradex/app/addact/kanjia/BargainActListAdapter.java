/*
 * Renders each bargain activity entry into the bargain_act_listitem row. It fills text from the
 * item, shows or hides the edit, delete and detail buttons by the item's state, and wires their
 * clicks. Edit and delete report the row position to listeners set from outside, and do nothing
 * while none is set. Detail opens BargaiOrderListActivity with the item's id as the bargain_id
 * extra.
 */
package com.syradex.app.addact.kanjia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.utils.AppTools;

import java.util.List;

public class BargainActListAdapter extends SuperBaseAdapter<KanjiaActListBean.ResultBean.BargainListBean> {


    private BargainActListAdapter.OnItemClickListener onItemClickListener;
    private OnItemDeleteClickListener onItemDeleteClickListener;
    private OnItemEditClickListener onItemEditClickListener;
    private OnItemManageClickListener onItemManageClickListener;
    /**
     * Must be an Activity, because the detail click casts it before pushing the next screen.
     */
    Context context;

    public BargainActListAdapter(Context context, List<KanjiaActListBean.ResultBean.BargainListBean> data) {
        super(context, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder holder, final KanjiaActListBean.ResultBean.BargainListBean item, final int position) {
        final TextView act_name=(TextView)holder.getView(R.id.bargain_act_name);
        final TextView bargain_product_name=(TextView)holder.getView(R.id.bargain_product_name);
        final TextView bargain_state=(TextView)holder.getView(R.id.bargain_state);
        final TextView product_price=(TextView)holder.getView(R.id.product_price);
        final TextView product_num=(TextView)holder.getView(R.id.product_num);
        final TextView limit_time=(TextView)holder.getView(R.id.limit_time);
        final TextView daoshu_num=(TextView)holder.getView(R.id.daoshu_num);
        final TextView max_daoshu=(TextView)holder.getView(R.id.max_daoshu);
        final TextView kanjia_start_time=(TextView)holder.getView(R.id.kanjia_start_time);
        final TextView kanjia_end_time=(TextView)holder.getView(R.id.kanjia_end_time);
        final TextView edit_btn=(TextView)holder.getView(R.id.edit_btn);
        final TextView delete_btn=(TextView)holder.getView(R.id.delete_btn);
        final TextView detail_btn=(TextView)holder.getView(R.id.detail_btn);
        holder.getView(R.id.item_view);
        final LinearLayout botoom_view=(LinearLayout)holder.getView(R.id.botoom_view);
        act_name.setText(item.getBargain_name());
        bargain_product_name.setText(item.getBargain_goods_name());
        bargain_state.setText(item.getBargain_state_text());
        // Concatenating with an empty string turns the value into text, so a number is never
        // passed to setText(int), which would treat it as a string resource id.
        product_price.setText(""+item.getBargain_floorprice());
        product_num.setText(""+item.getBargain_limit());
        // The duration value gets the suffix 小时 (hours), so 24 shows as 24小时.
        limit_time.setText(item.getBargain_time()+"小时");
        daoshu_num.setText(""+item.getBargain_total());
        max_daoshu.setText(""+item.getBargain_max());
        // Begin and end times go through AppTools.timestampTotime with the pattern yyyy-MM-dd
        // HH:mm, which gives minute precision and no seconds.
        kanjia_start_time.setText(AppTools.timestampTotime(item.getBargain_begintime(),"yyyy-MM-dd HH:mm"));
        kanjia_end_time.setText(AppTools.timestampTotime(item.getBargain_endtime(),"yyyy-MM-dd HH:mm"));
        // State picks the action bar. 0 hides the whole bottom bar, 1 shows edit and delete, and 2
        // and 3 show only detail.
        int state=item.getBargain_state();
        if(state==0){
            // Only the container is hidden here. The buttons inside keep their previous
            // visibility, but none of them is visible while the container is gone.
            botoom_view.setVisibility(View.GONE);
        }else if(state==1){
            botoom_view.setVisibility(View.VISIBLE);
            detail_btn.setVisibility(View.GONE);
            edit_btn.setVisibility(View.VISIBLE);
            delete_btn.setVisibility(View.VISIBLE);
        }else if(state==2){
            edit_btn.setVisibility(View.GONE);
            delete_btn.setVisibility(View.GONE);
            botoom_view.setVisibility(View.VISIBLE);
            detail_btn.setVisibility(View.VISIBLE);
        }else if(state==3){
            edit_btn.setVisibility(View.GONE);
            delete_btn.setVisibility(View.GONE);
            botoom_view.setVisibility(View.VISIBLE);
            detail_btn.setVisibility(View.VISIBLE);
        }



        // The edit and delete clicks pass the adapter position captured at bind time. With no
        // listener registered, the tap is ignored.
        edit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemEditClickListener != null) {
                    onItemEditClickListener.onEdit(position);
                }
            }
        });
        delete_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemDeleteClickListener != null) {
                    onItemDeleteClickListener.onDelete(position);
                }
            }
        });

        detail_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent();
                // The id is sent as a String extra, so id 15 becomes "15" and the receiving screen
                // has to read it with getStringExtra.
                intent.putExtra("bargain_id",""+item.getBargain_id());
                ActivityUtils.push((Activity) context, BargaiOrderListActivity.class,intent);
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, KanjiaActListBean.ResultBean.BargainListBean item) {
        // Every row uses the same layout regardless of position or item.
        return R.layout.bargain_act_listitem;
    }

    public void setOnItemClickListener(BargainActListAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Edit and delete listeners may be set or replaced at any time. The click handlers read the
     * field at click time, so a listener set after binding still receives clicks.
     */
    public void setOnItemEditClickListener(OnItemEditClickListener onItemEditClickListener) {
        this.onItemEditClickListener = onItemEditClickListener;
    }

    public void setOnItemDeleteClickListener(OnItemDeleteClickListener onItemDeleteClickListener) {
        this.onItemDeleteClickListener = onItemDeleteClickListener;
    }

    public void setOnItemManageClickListener(OnItemManageClickListener onItemManageClickListener) {
        this.onItemManageClickListener = onItemManageClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);                         //Item点击事件
    }

    public interface OnItemEditClickListener {
        void onEdit(int position);                         //编辑点击事件
    }

    public interface OnItemDeleteClickListener {
        void onDelete(int position);                         //删除点击事件
    }

    public interface OnItemManageClickListener {
        void onMange(int position);                         //管理点击事件
    }
}
