/*
 * Binds each voucher template record from DaijinquanActListBean into one row of the
 * daijinquan_act_listitem layout and forwards row actions to the host. convert fills in the title,
 * the state text and icon, the two ￥ amounts and a date range, then uses the giveout count to
 * decide which buttons show and attaches their click handlers. Delete and edit clicks are passed
 * by adapter position to listeners the host sets through the setters. The detail click opens
 * AddDaiJinquanActActivity itself in view mode, using the Context given to the constructor.
 */
package com.syradex.app.addact.daijinquan;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.R;
import com.syradex.app.utils.AppTools;

import java.util.List;

/**
 * 优惠券适配器
 */
public class DaijinquanActListAdapter extends SuperBaseAdapter<DaijinquanActListBean.ResultBean.VouchertemplateListBean> {

    private DaijinquanActListAdapter.OnItemClickListener onItemClickListener;

    /**
     * Receives the row position once an edit click passes the state check; while null, edit clicks
     * do nothing.
     */
    private OnItemEditClickListener onItemEditClickListener;

    /**
     * Null until setOnItemDeleteClickListener is called; delete clicks are ignored until then.
     */
    private OnItemDeleteClickListener onItemDeleteClickListener;

    private OnItemManageClickListener onItemManageClickListener;
    /**
     * Kept so the detail click handler can build its Intent and call startActivity from inside a
     * row.
     */
    Context context;

    public DaijinquanActListAdapter(Context context, List<DaijinquanActListBean.ResultBean.VouchertemplateListBean> data) {
        super(context, data);
        this.context  = context;
    }

    /**
     * Runs for each bound row. Every branch below sets both the text and the icon or visibility,
     * so a row view bound earlier to another item keeps none of its values.
     */
    @Override
    protected void convert(BaseViewHolder holder, DaijinquanActListBean.ResultBean.VouchertemplateListBean item, int position) {
        TextView act_name = holder.getView(R.id.act_name);
        TextView act_state = holder.getView(R.id.act_state);
        TextView xiaofei_price = holder.getView(R.id.xiaofei_price);
        TextView mian_e_price = holder.getView(R.id.mian_e_price);
        TextView youxiaoqi_time = holder.getView(R.id.youxiaoqi_time);
        TextView edit_btn = holder.getView(R.id.edit_btn);
        TextView delete_btn = holder.getView(R.id.delete_btn);
        TextView detail_btn = holder.getView(R.id.detail_btn);
        ImageView iv_status = holder.getView(R.id.iv_status);
        View  item_view = holder.getView(R.id.item_view);
        act_name.setText(item.getVouchertemplate_title());
        // Only state 1 counts as valid; any other value, such as 0 or 2, shows the invalid label
        // and icon.
        if(item.getVouchertemplate_state() == 1){
            act_state.setText("有效");
            iv_status.setImageResource(R.drawable.jxz_icon_hd);
        }else{
            iv_status.setImageResource(R.drawable.yjs_icon_hd);
            act_state.setText("无效");
        }
        // The limit is a String and the price an int, and both are printed after ￥ with no
        // formatting. For example, a limit of "100" and a price of 10 show ￥100 and ￥10; a null
        // limit would show ￥null.
        xiaofei_price.setText("￥"+item.getVouchertemplate_limit());
        mian_e_price.setText("￥"+item.getVouchertemplate_price());

        // Both ends are int values formatted by AppTools.timestampTotime with the yyyy-MM-dd
        // pattern and joined with 至 into one range string.
        youxiaoqi_time.setText(AppTools.timestampTotime(item.getVouchertemplate_startdate(),"yyyy-MM-dd")
                +"至"+AppTools.timestampTotime(item.getVouchertemplate_enddate(),"yyyy-MM-dd"));


        if(item.getVouchertemplate_state() == 1){

        }else{

        }

        // Only a giveout of exactly 0 shows edit and delete; any other count hides both and leaves
        // only detail visible.
        if(item.getVouchertemplate_giveout() == 0){
            //未使用
            delete_btn.setVisibility(View.VISIBLE);
            edit_btn.setVisibility(View.VISIBLE);
            detail_btn.setVisibility(View.VISIBLE);
        }else{
            //使用中
            delete_btn.setVisibility(View.GONE);
            edit_btn.setVisibility(View.GONE);
            detail_btn.setVisibility(View.VISIBLE);
        }

        // The position captured here is the one passed to this convert call, and the host's
        // listener uses it to find the item.
        delete_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onItemDeleteClickListener!=null){
                    onItemDeleteClickListener.onDelete(position);
                }
            }
        });

        edit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // State 2 shows a toast and returns before the listener is consulted; every other
                // state reaches onEdit.
                if(item.getVouchertemplate_state() == 2){
                    //已失效
                    AppTools.toast("不能编辑失效优惠券");
                    return;
                }
                if(onItemEditClickListener!=null){
                    onItemEditClickListener.onEdit(position);
                }
            }
        });

        detail_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Opens AddDaiJinquanActActivity with isView set to true. The id and state are sent
               // as strings built by concatenation, so the receiver has to parse them back into
               // numbers.
               Intent  intent_add = new Intent(context, AddDaiJinquanActActivity.class);
               intent_add.putExtra("djq_id", ""+item.getVouchertemplate_id());
                intent_add.putExtra("tstate", ""+item.getVouchertemplate_state());
                intent_add.putExtra("isView", true);
               context.startActivity(intent_add);
            }
        });
    }


    @Override
    protected int getItemViewLayoutId(int position, DaijinquanActListBean.ResultBean.VouchertemplateListBean item) {
        // Every row uses this one layout, whatever its position or item.
        return R.layout.daijinquan_act_listitem;
    }

    public void setOnItemClickListener(DaijinquanActListAdapter.OnItemClickListener onItemClickListener) {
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

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Implemented by the host to handle an edit request for the row at the given adapter position.
     */
    public interface OnItemEditClickListener {
        void onEdit(int position);
    }



    public interface OnItemDeleteClickListener{
        void onDelete(int position);
    }


    public interface OnItemManageClickListener{
        void onMange(int position);
    }

}
