/*
 * Shows the store's available balance, its deposit and a paged list of money entries, filtered by
 * type and optionally by a picked day. callHttp builds one GET request from shared state: p, type,
 * day and lastDaySearch. objectListener fills banlance, tv_baozhengjin and mList from the reply.
 * Pull-to-refresh, load-more, the two type tabs, the date picker and the "baozhengjin" EventBus
 * event each set p first and then call callHttp. Several views are found with findViewById inside
 * initRecycler, so initRecycler must run before any reply arrives. The charge and withdraw buttons
 * act only after a successful reply has set bean.
 */
package com.syradex.app.store.activity;

import android.annotation.TargetApi;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.EarningDetailInfo;
import com.syradex.app.bean.PageModel;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.store.adapter.EarningDetailAdapter;
import com.syradex.app.utils.AppTools;
import com.syradex.app.view.activity.ActivityChongzhiBaozhegnjin;
import com.syradex.app.view.activity.ActivityTixianBaozhegnjin;
import com.syradex.app.view.activity.BaoZhengJinDetailActivity;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MyAccountActivity extends BaseActivity{
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    /**
     * Request codes given to ActivityUtils.push for the deposit-detail, charge and withdraw
     * screens respectively.
     */
    private final static int 保证金=205;
    private final static int 充值=206;
    private final static int 提现=207;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    /**
     * Page size constant, sent by the normal list request.
     */
    public final static int pageSize=20;

    /**
     * Page number sent as "page". A value of 1 makes a successful reply replace mList; any higher
     * value appends to it.
     */
    int p = 1;
    /**
     * Passed as the last argument to CallServer's add. Refresh and load-more set it to false
     * before their request, and a successful reply sets it to true.
     */
    boolean loading = false;
    /**
     * Picked day formatted as yyyy-MM-dd. It is sent only on day searches and stays empty until a
     * date is chosen.
     */
    private String day="";
    private TextView shouru_txt;
    private TextView zhichu_txt;
    private TextView total_sell_txt;
    private TextView account_detail_txt;
    private TextView date_txt;
    private TextView today_income_txt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account2);
        ButterKnife.bind(this);
        titleName.setText("我的资产");
        initRecycler();
        callHttp(false);
        // Registered here and unregistered in onDestroy, so the bus drops its reference to a
        // destroyed activity.
        EventBus.getDefault().register(this);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Subscriber(tag = "baozhengjin")
    public void getMessage(String longs) {
        p=1;
        type=0;
        callHttp(false);
        toogleType(true);
    }


    /**
     * Last successful reply, null until the first one arrives. While it is null, the charge and
     * withdraw taps do nothing.
     */
    EarningDetailInfo bean;
    /**
     * Handed to EarningDetailAdapter and changed in place, followed by notifyDataSetChanged.
     */
    List<EarningDetailInfo.ResultBean.ListBean> mList = new ArrayList<>();

    /**
     * The daySearch of the last request, so load-more keeps asking for the picked day's entries.
     */
    private boolean lastDaySearch = false;

    private void callHttp(boolean daySearch) {
        // Stored before the request is built so that onLoadMore can repeat the same kind of query.
        lastDaySearch = daySearch;

        Request<JSONObject> myRequest = NoHttp.createJsonObjectRequest("https://mall.example/api/Sellermoney/store_money_home_page", RequestMethod.GET);
        myRequest.add("page", p);
        // A day search asks for 1000 entries per page instead of pageSize, which is 20.
        myRequest.add("per_page", daySearch ? 1000 : pageSize);
        myRequest.add("type",type);
        if(daySearch){
            myRequest.add("date",day);
        }
        myRequest.add("token", SharedInfo.getInstance().gettToken());
        // 添加到请求队列
        CallServer.getRequestInstance().add(this, 0, myRequest, objectListener, true, loading);
    }

    /**
     * callHttp sends every request with what 0, which is the case handled below.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {

        @Override
        public void onStart(int what) {

        }


        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("今日收入", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Only code 10000 counts as success. Any other code shows the server's message
                    // and leaves the list and p unchanged.
                    if (jsonObject.optInt("code") == 10000) {
                        loading = true;
                        bean = gson.fromJson(jsonObject.toString(), EarningDetailInfo.class);
                        // banlance and tv_baozhengjin are set before the rcyview check, so they
                        // must already be found by initRecycler.
                        banlance.setText(""+bean.getResult().getStore_info().getStore_avaliable_money());
                        tv_baozhengjin.setText("店铺保证金("+bean.getResult().getStore_info().getStore_avaliable_deposit()+"元)");

                        if (rcyview != null) {
                            // Page 1 replaces the list and ends the refresh; later pages append
                            // and end load-more. For example, p = 3 with an empty page adds
                            // nothing but still stops the spinner.
                            if (p == 1) {
                                mList.clear();
                                mList.addAll(bean.getResult().getList());
                                rcyview.completeRefresh();
                            } else {
                                if (bean.getResult().getList().size() > 0) {
                                    mList.addAll(bean.getResult().getList());
                                }
                                rcyview.completeLoadMore();
                            }

                            // An empty list hides the recycler and shows the no-data layout
                            // instead.
                            if (mList.size() > 0) {
                                rcyview.setVisibility(View.VISIBLE);
                                llNoData.setVisibility(View.GONE);
                            } else {
                                rcyview.setVisibility(View.GONE);
                                llNoData.setVisibility(View.VISIBLE);
                            }
                            adapter.notifyDataSetChanged();
                        }

                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;

            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // p is rolled back after a failed load-more, so the next request asks for the same
            // page again.
            p = PageModel.endFailedLoad(rcyview, p);
            AppTools.toast("网络异常");
        }
    };
    private TextView banlance;
    private EarningDetailAdapter adapter;
    private TextView tv_baozhengjin;

    /**
     * Sent as the "type" parameter. The tabs and the baozhengjin event change it, and each change
     * also resets p to 1.
     */
    int type=0;//0支出，1收入
    /**
     * Sets up paging callbacks and finds the header views, then wires their clicks. It attaches
     * the adapter last. The views it finds are used by objectListener and toogleType, so it must
     * run before the first request.
     */
    private void initRecycler() {

        adapter = new EarningDetailAdapter(this, mList);
        //顺性排列
        rcyview.setLayoutManager(new LinearLayoutManager(this));
        //下拉刷新
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(2);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                // A refresh calls callHttp(false), which also clears lastDaySearch, so later
                // load-mores stop filtering by the picked day.
                loading = false;
                p = 1;
                callHttp(false);
            }

            @Override
            public void onLoadMore() {
                // Advances the page and repeats the last filter, so a day search keeps paging by
                // date.
                p++;
                loading = false;
                callHttp(lastDaySearch);
            }
        });
        banlance=(TextView) findViewById(R.id.banlance);
        tv_baozhengjin=(TextView) findViewById(R.id.tv_baozhengjin);
        View withdraw=findViewById(R.id.withdraw);
        today_income_txt=(TextView) findViewById(R.id.today_income_txt);
        total_sell_txt=(TextView) findViewById(R.id.total_sell_txt);
        account_detail_txt=(TextView) findViewById(R.id.account_detail_txt);
        date_txt=(TextView) findViewById(R.id.date_txt);

        findViewById(R.id.tv_charge).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent=new Intent();
                // The extra carries store_avaliable_money under the key "store_avaliable_deposit";
                // the withdraw button below sends the same extras.
                if(bean!=null){
                    intent.putExtra("store_avaliable_deposit",
                            bean.getResult().getStore_info().getStore_avaliable_money());
                    intent.putExtra("isBaozhengjin",false);
                    ActivityUtils.push(MyAccountActivity.this, ActivityChongzhiBaozhegnjin.class, intent, 充值);
                }
            }
        });
        findViewById(R.id.withdraw).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent intent=new Intent();
                if(bean!=null){
                    intent.putExtra("store_avaliable_deposit",
                            bean.getResult().getStore_info().getStore_avaliable_money());
                    intent.putExtra("isBaozhengjin",false);
                    ActivityUtils.push(MyAccountActivity.this, ActivityTixianBaozhegnjin.class, intent, 提现);
                }
            }
        });
        ImageView calendar_btn=(ImageView)findViewById(R.id.calendar_btn);
        zhichu_txt=(TextView)findViewById(R.id.zhichu_txt);
        shouru_txt=(TextView)findViewById(R.id.shouru_txt);
        // Starts with the first tab selected, matching the initial type of 0.
        zhichu_txt.setSelected(true);
        // Each tab sets type, restarts at page 1 without a day filter and updates which tab looks
        // selected.
        zhichu_txt.setOnClickListener(v->{
            type=0;
            p=1;
            callHttp(false);
            toogleType(true);

        });
        shouru_txt.setOnClickListener(v->{
            type=1;
            p=1;
            callHttp(false);
            toogleType(false);

        });
        // The listener is empty; the date picker opens from calendar_btn.
        date_txt.setOnClickListener(v->{});

        LinearLayout account_detail_view=(LinearLayout)findViewById(R.id.account_detail_view);
        calendar_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimeSelector();
            }
        });
        account_detail_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.push(MyAccountActivity.this, BaoZhengJinDetailActivity.class,new Intent(),保证金);
            }
        });
        rcyview.setAdapter(adapter);

    }
    /**
     * true selects zhichu_txt and false selects shouru_txt; the two are always set to opposite
     * states.
     */
    private void toogleType(boolean t) {

        zhichu_txt.setSelected(t);//0支出
        shouru_txt.setSelected(!t);//1收入

    }

    @TargetApi(Build.VERSION_CODES.N)
    private void showTimeSelector() {

        // 得到系统的日期
        mYear = mycalendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, which is what DatePickerDialog takes, so no offset is
        // applied.
        mMonth = mycalendar.get(Calendar.MONTH);
        mDay = mycalendar.get(Calendar.DAY_OF_MONTH);
        // 显示日期

        DatePickerDialog dpd = new DatePickerDialog(this, Datelistener, mYear,
                mMonth , mDay);

        dpd.show();
    }
    /**
     * Created once with the activity and never updated by onDateSet, so the picker always opens on
     * that initial date.
     */
    Calendar mycalendar = Calendar.getInstance();
    int mYear;
    int mMonth;
    int mDay;
    private final DatePickerDialog.OnDateSetListener Datelistener =
            new DatePickerDialog.OnDateSetListener() {
                public void onDateSet(DatePicker dp, int myyear, int monthOfYear,
                                      int dayOfMonth) {
                    // 修改日历控件的年，月，日
                    // 这里的年，月，日都是通过DatePickDialog控件得到的

                    Calendar calendar = Calendar.getInstance();
                    // Month stays zero-based for Calendar. A picked month index of 2 is printed as
                    // 03 by the MM pattern below.
                    calendar.set(dp.getYear(), dp.getMonth(), dp.getDayOfMonth());

                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    day=sdf.format(calendar.getTime());
                    date_txt.setText(day);

                    // Starts a day search at page 1 and keeps the currently selected type.
                    p=1;
                    callHttp(true);


                }
            };


    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        finish();
    }
    /**
     * Only forwards to the superclass; nothing reloads here when a pushed screen returns.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }
}
