/*
 * Binds group-buy entries into pintuan_list_item_view rows: name, discount, struck-through
 * original price, joined and required counts, a rounded image and a countdown to the start or end
 * of the activity. convert first stores the row's two countdown text views in fields, and initTime
 * or cancelRowTimer then work on those fields, so they must only run right after that assignment.
 * Each row's running timer is kept as a tag on its limit_txt view, which lets a recycled view
 * cancel the timer left from the entry it showed before. setLoadType switches countdowns off with
 * the value 1, or on with any other value, and rebinds all rows.
 */
package com.syradex.app.shoppingmall.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.syradex.app.GlideApp;
import com.syradex.app.R;
import com.syradex.app.bean.HomePintuanInfo;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.shoppingmall.activity.ProductDetailAct;
import com.syradex.app.utils.timer_util.MikyouCountDownTimer;
import com.syradex.app.utils.timer_util.TimerUtils;
import com.syradex.app.view.customview.GlideRoundTransform;

import java.util.List;

public class PinTuanAdapter extends SuperBaseAdapter<HomePintuanInfo.ResultBean.PintuanListBean> {

    Context context;

    private OnItemClickListener onItemClickListener;

    //点击事件
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public PinTuanAdapter(Context context, List<HomePintuanInfo.ResultBean.PintuanListBean> data) {
        super(context, data);
        this.context = context;
    }


    /**
     * Point at the views of the row bound most recently; initTime and cancelRowTimer read them, so
     * they are valid only during the current convert call.
     */
    private TextView act_intro_txt;
    private TextView limit_txt;
    int loadType; //为1时不显示倒计时

    /**
     * notifyDataSetChanged forces a full rebind, so every row starts or cancels its countdown
     * under the new value.
     */
    public void setLoadType(int loadType) {
        this.loadType = loadType;
        notifyDataSetChanged();
    }
    @Override
    protected void convert(BaseViewHolder holder, final HomePintuanInfo.ResultBean.PintuanListBean item, int position) {

        TextView product_title = holder.getView(R.id.product_title);
        TextView product_price = holder.getView(R.id.product_price);
        TextView product_price_old = holder.getView(R.id.product_price_old);
        ImageView product_img = holder.getView(R.id.product_img);
        TextView pt_num = holder.getView(R.id.pt_num);
        TextView pt_total_num = holder.getView(R.id.pt_total_num);
        act_intro_txt = holder.getView(R.id.act_intro_txt);
        limit_txt = holder.getView(R.id.limit_txt);
        RelativeLayout item_view = holder.getView(R.id.item_view);
        product_title.setText(item.getPintuan_name());
        product_price.setText(item.getPintuan_zhe()+"折");
        // Setting the flags replaces the paint's flags with strikethrough plus anti-aliasing, so
        // the old price is drawn crossed out.
        product_price_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        product_price_old.setText("原价￥"+item.getPintuan_goods_price());
        pt_num.setText(item.getPintuan_ok_count()+"人已拼");

        GlideApp.with(context).load(item.getPintuan_image())
                .transform(new GlideRoundTransform(context,5))
                .error(R.mipmap.nodata_img)
                .into(product_img);
        pt_total_num.setText("成团数量："+item.getPintuan_limit_quantity());

        // With loadType 1 the row's old timer is cancelled instead, so a recycled view stops
        // counting for an entry it no longer shows.
        if (loadType != 1){
            initTime(item);//倒计时
        } else {
            cancelRowTimer();
        }
        item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent =  new Intent();
                intent.putExtra("id",""+item.getPintuan_goods_id());
                // Only the goods id is passed here; the cast requires the constructor's context to
                // be an Activity.
                ActivityUtils.push((Activity) context, ProductDetailAct.class,intent);
            }
        });
    }

    @Override
    protected int getItemViewLayoutId(int position, HomePintuanInfo.ResultBean.PintuanListBean item) {
        return R.layout.pintuan_list_item_view;
    }
    /**
     * Holds the timer created most recently by any row; the timer that belongs to a row is the tag
     * on its limit_txt, not this field.
     */
    private MikyouCountDownTimer timer;
    String  gapType;
    long ed_time;

    /**
     * Activity times and the clock are both in seconds here: the current time is divided by 1000,
     * and the gap is multiplied by 1000 before it goes to the timer. If the start lies ahead, the
     * gap counts to the start, otherwise to the end; e.g. a start 100 s ahead gives a 100 s gap in
     * HH:mm:ss format, while an end 90000 s ahead is at least 86400 s (one day) and uses the day
     * format.
     */
    private void initTime(HomePintuanInfo.ResultBean.PintuanListBean item) {
        long mGapTime = 0;
        long  system_time = System.currentTimeMillis()/1000;
        if (item.getPintuan_starttime() - system_time > 0){
            act_intro_txt.setText("距开始还剩");
            mGapTime = item.getPintuan_starttime() - system_time;
        }else {
            act_intro_txt.setText("剩余时间");
            mGapTime = item.getPintuan_end_time() - system_time;
        }
        
        Log.e("========","mGapTime: "+mGapTime);
        
        if (mGapTime > 0) {
            if (mGapTime >= 24 * 60 * 60) { //大于1天，显示天，小时，分钟
                gapType = "dd天HH时mm分";
            } else {                         //小于1天，显示时分秒
                gapType = "HH:mm:ss";
            }
            // Cancelling before creating stops the timer of the view's earlier binding from
            // writing into limit_txt alongside the new one.
            cancelRowTimer();
            timer = TimerUtils.getTimer(1, context,
                    mGapTime * 1000, gapType, R.drawable.timer_shape_white, this.limit_txt);
            timer.setTimerPadding(10, 10, 10, 10)
                    .setTimerTextColor(context.getResources().getColor(R.color.zhuti_org))
                    .setTimerTextSize(40)
                    .setTimerGapColor(Color.WHITE).getmDateTv();
            // Stored as a tag under the view's own id, so cancelRowTimer finds it when this view
            // is rebound.
            limit_txt.setTag(R.id.limit_txt, timer);
        } else {
            // An ended activity shows 活动已结束 instead of a countdown. The timer this row's view
            // still carries is cancelled first.
            cancelRowTimer();
            limit_txt.setText("活动已结束");
        }
    }

    private void cancelRowTimer() {
        // A null tag means no timer is attached, as on a fresh view or after an earlier cancel,
        // and then nothing is done.
        MikyouCountDownTimer rowTimer = (MikyouCountDownTimer) limit_txt.getTag(R.id.limit_txt);
        if (rowTimer != null) {
            rowTimer.cancelTimer();
            // Clearing the tag keeps a later call from cancelling the same timer a second time.
            limit_txt.setTag(R.id.limit_txt, null);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

}
