/*
 * Binds each scramble record to a card. The title icon and the stop button come from the state
 * given to the constructor, and the rest comes from the record itself. Create and end times arrive
 * as seconds and are shown as minute-precision text. A record with a non-empty subsidised goods
 * list gets a nested list whose contents follow the record's open flag, which a tap on the header
 * toggles. Stop and look taps are passed on, with the row position, to one optional listener set
 * after construction.
 */
package com.syradex.app.view.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.adapter.SuperBaseAdapter;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;
import com.syradex.app.bean.ScrambleItemBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ScrambleAdapter extends SuperBaseAdapter<ScrambleItemBean.ResultBean.DataBean> {
    private OnItemClickListener onItemClickListener;
    Context context;
    /**
     * Fixed for the adapter's life and read on every bind, so all rows of one adapter follow the
     * same icon and stop-button rules. A value other than 1, 2 or 3 leaves the icon and stop
     * button as the recycled view last had them.
     */
    private int state;

    public ScrambleAdapter(Context context, List<ScrambleItemBean.ResultBean.DataBean> data, int state) {
        super(context, data);
        this.context = context;
        this.state = state;
    }

    @Override
    protected int getItemViewLayoutId(int position, ScrambleItemBean.ResultBean.DataBean dataBean) {
        return R.layout.fragment_scramble_item;
    }

    @Override
    protected void convert(BaseViewHolder holder, ScrambleItemBean.ResultBean.DataBean item, int position) {
        ImageView titleIv = holder.getView(R.id.item_titleIv);
        TextView titleTv = holder.getView(R.id.item_titleTv);
        TextView startTimeTv = holder.getView(R.id.item_startTimeTv);
        TextView endTimeTv = holder.getView(R.id.item_endTimeTv);
        TextView successNumberTv = holder.getView(R.id.scramble_success_numberTv);
        TextView failNumberTv = holder.getView(R.id.scramble_fail_numberTv);
        TextView successSuccessNumberTv = holder.getView(R.id.scramble_success_successNumberTv);
        TextView failSuccessNumberTv = holder.getView(R.id.scramble_fail_successNumberTv);

        SuperRecyclerView rcyview = holder.getView(R.id.frag_scramble_listView);

        holder.getView(R.id.scramble_deleteTv);
        TextView stopTv = holder.getView(R.id.scramble_stopTv);
        holder.getView(R.id.scramble_lookOrderTv);
        TextView failMsgTv = holder.getView(R.id.sscramble_failMsgTv);

        TextView successLookTv = holder.getView(R.id.scramble_success_lookTv);
        TextView failLookTv = holder.getView(R.id.scramble_fail_lookTv);

        LinearLayout openLl = holder.getView(R.id.frag_scramble_item_openLl);
        ImageView openIv = holder.getView(R.id.frag_scramble_item_openIv);
        TextView openTv = holder.getView(R.id.frag_scramble_item_openTv);

        LinearLayout listLl = holder.getView(R.id.frag_scramble_item_listLl);
        LinearLayout failLl = holder.getView(R.id.scramble_failLl);
        LinearLayout successLl = holder.getView(R.id.scramble_successLl);

        switch (state) {
            case 1:
                stopTv.setVisibility(View.VISIBLE);
                titleIv.setImageResource(R.drawable.jxz_icon_hd);
                break;
            case 2:
                stopTv.setVisibility(View.GONE);
                // In state 2 the icon also depends on the record's own status, and status 2 gets
                // its own drawable.
                if (item.getStatus() == 2) {
                    titleIv.setImageResource(R.drawable.shsb_icon_hd);
                } else
                    titleIv.setImageResource(R.drawable.shz_icon_hd);
                break;
            case 3:
                stopTv.setVisibility(View.GONE);
                titleIv.setImageResource(R.drawable.yjs_icon_hd);
                break;
        }
        // This does not depend on state: any record with status 2 shows its reason line, and every
        // other record hides it so a recycled view does not keep a previous row's text.
        if (item.getStatus() == 2) {
            failMsgTv.setVisibility(View.VISIBLE);
            failMsgTv.setText("失败原因：" + item.getGoods_verifyremark());
        } else {
            failMsgTv.setVisibility(View.GONE);
        }

        titleTv.setText(item.getGoods_name());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The times are seconds. Multiplying by 1000L gives a long millisecond value, so 90
        // becomes 90000 and large second counts cannot overflow an int product. SimpleDateFormat
        // formats in the device's default time zone.
        String sd = sdf.format(new Date(item.getCreate_time() * 1000L)); // 时间戳转换日期
        String sd2 = sdf.format(new Date(item.getEnd_time() * 1000L)); // 时间戳转换日期
        startTimeTv.setText(sd);
        endTimeTv.setText(sd2);
        successNumberTv.setText(item.getSuccess_num() + "人");
        failNumberTv.setText(item.getFail_num() + "人");
        // State 2 hides both look buttons and both per-user rows, and the other states fill the
        // counts and show them. Each branch sets visibility explicitly, so recycled views never
        // keep a stale setting.
        if (state == 2) {
            successLookTv.setVisibility(View.GONE);
            failLookTv.setVisibility(View.GONE);
            failLl.setVisibility(View.GONE);
            successLl.setVisibility(View.GONE);
        } else {
            successSuccessNumberTv.setText("已成功" + item.getUser_success_num() + "人");
            failSuccessNumberTv.setText("已失败" + item.getUser_fail_num() + "人");
            successLookTv.setVisibility(View.VISIBLE);
            failLookTv.setVisibility(View.VISIBLE);
            failLl.setVisibility(View.VISIBLE);
            successLl.setVisibility(View.VISIBLE);
        }
        // A null or empty goods list hides the whole expandable section and binds no toggle for
        // this record.
        if (item.getSubsidies_goods_list() == null || item.getSubsidies_goods_list().size() == 0) {
            listLl.setVisibility(View.GONE);
        } else {
            // The open flag lives on the data bean, so the expanded state follows the record
            // through view recycling and rebinding.
            boolean open = item.isOpen();
            upDataOpenStatus(openIv, openTv, open);
            initRcyViw(rcyview, item);
            // A tap flips the bean's flag, then rebuilds the nested list and the header from it.
            // For example, an open record becomes closed, the nested adapter gets an empty list
            // and the text changes to 展开.
            openLl.setOnClickListener(v -> {
                if (item.isOpen())
                    item.setOpen(false);
                else
                    item.setOpen(true);
                initRcyViw(rcyview, item);
                upDataOpenStatus(openIv, openTv, item.isOpen());
            });
            listLl.setVisibility(View.VISIBLE);
        }
        // The position is the one captured at bind time. The success button sends type 1 and the
        // fail button sends type 2.
        successLookTv.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onLookUser(position, 1);
            }
        });
        failLookTv.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onLookUser(position, 2);
            }
        });
        stopTv.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onStopClick(position);
            }
        });
    }

    /**
     * When open, the icon is unrotated and the text reads 收起. When closed, the icon is turned 180
     * degrees and the text reads 展开.
     */
    private void upDataOpenStatus(ImageView iv, TextView tv, boolean open) {
        if (open) {
            iv.setRotation(0);
            tv.setText("收起");
        } else {
            iv.setRotation(0 + 180);
            tv.setText("展开");
        }
    }

    /**
     * Each call builds a new nested adapter: the full goods list when the record is open,
     * otherwise a fresh empty list. Collapsing therefore empties the view without touching the
     * record's data. Refresh and load-more are switched off for the nested list.
     */
    private void initRcyViw(SuperRecyclerView rcyview, ScrambleItemBean.ResultBean.DataBean item) {
        ScrambleItemAdapter adapter = new ScrambleItemAdapter(context, item.isOpen() ? item.getSubsidies_goods_list() : new ArrayList<>());
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        rcyview.setRefreshEnabled(false);
        rcyview.setLoadMoreEnabled(false);
        rcyview.setAdapter(adapter);
    }

    /**
     * Calls come only from taps bound in convert, and only while a listener is set.
     */
    public interface OnItemClickListener {
        void onStopClick(int position);

        void onLookUser(int position, int type);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }
}
