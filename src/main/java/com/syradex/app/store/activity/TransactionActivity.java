/*
 * Shows a seller's transaction details for one day: an income total, an order count and a paged
 * list of entries. initView stores the current time in seconds as the day to query and wires the
 * time icon and label to a date picker. request posts to Sellerstore/getOrderTrade through the
 * shared PageModel, which also drives the recycler and empty-state view. Picking a date replaces
 * timeStr, relabels the header, resets the page state and requests again.
 */
package com.syradex.app.store.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bigkoo.pickerview.TimePickerView;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.BaseNewActivity;
import com.syradex.app.R;
import com.syradex.app.bean.PageModel;
import com.syradex.app.bean.TransactionBean;
import com.syradex.app.nohttp.SDHttpListener;
import com.syradex.app.store.adapter.TransactionAdapter;
import com.syradex.app.utils.AppTools;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 交易明细
 */

public class TransactionActivity extends BaseNewActivity {

    @BindView(R.id.act_transaction_back)
    ImageView back;
    @BindView(R.id.act_transaction_time)
    ImageView time;
    @BindView(R.id.act_transaction_timeTv)
    TextView timeTv;
    @BindView(R.id.act_transaction_shouru)
    TextView shouru;
    @BindView(R.id.act_transaction_bishu)
    TextView bishu;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    /**
     * Seconds since the epoch, sent as date_time; for example, 1,700,000,000,000 ms divided by
     * 1000 gives 1,700,000,000.
     */
    private long timeStr;
    /**
     * Shared paging helper: it owns the recycler setup, the page number and the merging of results
     * into items.
     */
    private PageModel<TransactionBean.ResultBean.ListBean> page = new PageModel<>(true, true);
    private TransactionAdapter adapter;
    private List<TransactionBean.ResultBean.ListBean> items = new ArrayList<>();

    @Override
    protected int layoutId() {
        return R.layout.activity_transaction;
    }

    @Override
    protected boolean setTitleVisibility() {
        // Hides the base class's title bar; this layout has its own back icon and date controls.
        return false;
    }

    @Override
    protected void initView(View view) {
        //获得当前时间或自定义时间的秒值
        timeStr = System.currentTimeMillis() / 1000;
        back.setOnClickListener(v -> finish());
        time.setOnClickListener(v -> {
            // The icon is flipped while the picker is open, and request turns it back to 0.
            time.setRotation(180);
            selectTime();
        });
        timeTv.setOnClickListener(v -> {
            time.setRotation(180);
            selectTime();
        });
        initRecycler();
    }

    private void initRecycler() {
        adapter = new TransactionAdapter(this, items);
        // Must run before request, because request reads the page number from this PageModel.
        page.initRecycler(this, rcyview, adapter, llNoData);
        request();
    }

    /*流水*/
    private void request() {
        // Restores the time icon flipped by the picker handlers.
        time.setRotation(0);
        page.request("Sellerstore/getOrderTrade", request -> {
            request.add("page", page.getPage());
            request.add("date_time", timeStr);
        }, new SDHttpListener<TransactionBean>() {
            @Override
            public void onSuccess(TransactionBean response) {
                // With a null result the totals and list keep their previous values.
                if (response.getResult() != null) {
                    shouru.setText(response.getResult().getTotalorder_amount_count());
                    bishu.setText(response.getResult().getOrder_count());
                    // Merges the returned page into items through PageModel, which the adapter
                    // shares.
                    page.upDate(items, response.getResult().getList());
                }
            }

            @Override
            public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
                AppTools.toast(exception.getMessage());
            }
        });
    }

    public void selectTime() {//选取时间
        //控制时间范围
        Calendar calendarStar = Calendar.getInstance();//此类提供了一系列可用于设置、获取和操作日历字段的方法
        // The picker range runs from 100 years back to now, so no future date can be chosen.
        calendarStar.add(Calendar.YEAR, -100);//把日期往前推100年
        /**
         * 时间控件
         */
        TimePickerView pvTime = new TimePickerView.Builder(this, (date, v) -> {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // Any time of day on the picked date is kept; only milliseconds are cut to seconds.
            timeStr = date.getTime() / 1000;
            // Compares the picked date with today as yyyy-MM-dd strings; a match shows "今日收入",
            // otherwise the date text, such as "2020-01-05".
            if (simpleDateFormat.format(date).equals(simpleDateFormat.format(System.currentTimeMillis()))) {
                timeTv.setText("今日收入");
            } else {
                timeTv.setText(simpleDateFormat.format(date));
            }
            // Paging state is reset so the new date starts from its first page instead of
            // appending to the old date's list.
            page.initPage();
            request();

        })
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .setRangDate(calendarStar, Calendar.getInstance())
                .setDate(Calendar.getInstance())//设置当前时间  系统时间
                .build();
        pvTime.show();
    }
}
