/*
 * Binds each list row into the mansong_act_listitem layout, showing the name, the state text, and
 * start and end times formatted from timestamps. The delete button reports the row's position to
 * the listener that the activity sets, and the activity then asks for confirmation. The detail
 * button opens AddMansongActActivity directly, passing the row's mansong_id.
 */
package com.syradex.app.addact.manjisong;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.utils.AppTools;

import java.util.List;

public class ManSongActListAdapter extends SuperBaseAdapter<MansongActListBran.ResultBean.MansongListBean> {

    private OnItemClickListener onItemClickListener;
    private OnItemEditClickListener onItemEditClickListener;
    private OnItemDeleteClickListener onItemDeleteClickListener;
    private OnItemManageClickListener onItemManageClickListener;
    /**
     * Serves both as the base adapter's context and for starting screens on detail clicks. It must
     * be an Activity, because any other Context fails the cast when detail is tapped.
     */
    Context context;

    public ManSongActListAdapter(Context context, List<MansongActListBran.ResultBean.MansongListBean> data) {
        super(context, data);
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder holder, final MansongActListBran.ResultBean.MansongListBean item, final int position) {
        TextView act_name = holder.getView(R.id.act_name);
        TextView bargain_state = holder.getView(R.id.bargain_state);
        TextView start_time = holder.getView(R.id.start_time);
        TextView end_time = holder.getView(R.id.end_time);
        holder.getView(R.id.edit_btn);
        TextView delete_btn = holder.getView(R.id.delete_btn);
        TextView detail_btn = holder.getView(R.id.detail_btn);
        holder.getView(R.id.item_view);

        act_name.setText(item.getMansong_name());
        bargain_state.setText(item.getMansong_state_text());
        // Both times use the minute-precision pattern yyyy-MM-dd HH:mm through
        // AppTools.timestampTotime.
        start_time.setText(AppTools.timestampTotime(item.getMansong_starttime(),"yyyy-MM-dd HH:mm"));
        end_time.setText(AppTools.timestampTotime(item.getMansong_endtime(),"yyyy-MM-dd HH:mm"));

        item.getMansong_state();
        delete_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除
               if (onItemDeleteClickListener != null) {
                   // The position is the one bound for this row, and a tap does nothing if no
                   // delete listener has been set.
                   onItemDeleteClickListener.onDelete(position);
               }
            }
        });
        detail_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //编辑
                Intent intent = new Intent();
                // The id is appended to an empty string so the extra is stored as a String, and
                // the receiving screen has to read it as one.
                intent.putExtra("mansong_id",item.getMansong_id()+"");
                ActivityUtils.push((Activity) context,AddMansongActActivity.class,intent);
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, MansongActListBran.ResultBean.MansongListBean item) {
        // Every row uses this one layout, whatever the position or item.
        return R.layout.mansong_act_listitem;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
    public void setOnItemEditClickListener(OnItemEditClickListener onItemEditClickListener) {
        this.onItemEditClickListener = onItemEditClickListener;
    }
    public void setOnItemDeleteClickListener(OnItemDeleteClickListener onItemDeleteClickListener) {
        this.onItemDeleteClickListener = onItemDeleteClickListener;
    }
    public void setOnItemManageClickListener(OnItemManageClickListener onItemManageClickListener) {
        this.onItemManageClickListener = onItemManageClickListener;
    }


    public interface OnItemClickListener{
        void onItemClick(int position);
    }
    public interface OnItemEditClickListener{
        void onEdit(int position);
    }
    public interface OnItemDeleteClickListener{
        void onDelete(int position);
    }
    public interface OnItemManageClickListener{
        void onMange(int position);
    }
}
