/*
 * Shows the user's account screen: onCreate binds the views, sets the title, shows the records
 * button, posts the account request and then prepares the pull-to-refresh list. The single
 * objectListener receives every response. On success it writes the total into currentJifen and
 * refills mList with five account figures, and on every outcome it ends the refresh spinner.
 * Pulling the list down re-sends the same request. The records button opens a drop-down menu whose
 * five entries each launch IntegeralRecordAct with a numeric type and a title.
 */
package com.syradex.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;
import com.syradex.app.bean.MyAccountBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.view.adapter.MyAccountAdapter;
import com.syradex.app.view.customview.PopWindowUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MyAccountAct extends AppCompatActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.current_jifen)
    TextView currentJifen;
    @BindView(R.id.rcyview)
    SuperRecyclerView rcyview;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    private int pageNumber = 1;
    MyAccountAdapter adapter;
    boolean refreshFlag = true;
    boolean loadMoreFlag;
    /**
     * Passed as the last argument of every CallServer request; it starts true for the first load,
     * and pull-to-refresh sets it false, so every request from the first refresh onward goes out
     * with false.
     */
    boolean isLoading = true;
    /**
     * Holds the five account figures as strings and is handed to MyAccountAdapter in initRecycler;
     * onSucceed replaces its contents on each successful response.
     */
    List<String> mList = new ArrayList<>();
    /**
     * Points at the most recently built drop-down; each menu entry dismisses whatever this field
     * holds at the moment it is clicked.
     */
    PopWindowUtil menuPop;//下拉pop

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_account);
        ButterKnife.bind(this);
        titleName.setText("我的账户");
        finishBtn.setVisibility(View.VISIBLE);
        finishBtn.setText("我的记录");
        // callHttp is queued before initRecycler creates adapter, and onSucceed calls
        // adapter.notifyDataSetChanged, so the adapter must be set by the time a response is
        // delivered.
        callHttp();
        initRecycler();
    }

    /**
     * Posts the stored token with request id 0, which is the only id onSucceed handles;
     * objectListener receives the result for both the first load and each refresh.
     */
    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/user/index", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, isLoading);
    }

    private void initRecycler() {
        adapter = new MyAccountAdapter(this, mList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(mLayoutManager);
        // Pull-to-refresh is the only way to reload this list; load-more is switched off, which
        // matches the empty onLoadMore below.
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(false);
        rcyview.setRefreshProgressStyle(22);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refreshFlag = true;
                loadMoreFlag = false;
                isLoading = false;
                pageNumber = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {

            }
        });
        rcyview.setAdapter(adapter);
    }

    /**
     * Shared by the first load and every refresh; onSucceed ignores any response whose what is not
     * 0.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {


        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("我的账户", jsonObject.toString());
            Gson gson = new Gson();
            if (what == 0) {

                // This endpoint signals success with code 1 in the body; any other code shows the
                // body's str text as a toast and leaves the list as it was.
                if (jsonObject.optInt("code") == 1) {
                    MyAccountBean bean = gson.fromJson(jsonObject.toString(), MyAccountBean.class);
                    // Concatenating with an empty string passes setText the total's string form.
                    currentJifen.setText("" + bean.getData().getTotal());
                    String accountAble = bean.getData().getAccountAble();
                    String history = bean.getData().getHistory();
                    String frozen = bean.getData().getFrozen();
                    String winning = bean.getData().getWinning();
                    String reward = bean.getData().getReward();
                    // Clearing first keeps the list at exactly five entries across repeated
                    // refreshes: position 0 is accountAble, 1 frozen, 2 history, 3 winning and 4
                    // reward, so frozen comes before history even though it was read after it.
                    mList.clear();
                    mList.add(accountAble);
                    mList.add(frozen);
                    mList.add(history);
                    mList.add(winning);
                    mList.add(reward);
                    // completeRefresh is called on success, on an error code and in onFailed, so
                    // the refresh spinner ends whatever the outcome.
                    rcyview.completeRefresh();
                    adapter.notifyDataSetChanged();


                } else {
                    String message = jsonObject.optString("str");
                    rcyview.completeRefresh();
                    AppTools.toast(message);
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A network or request failure stops the spinner and toasts the exception's message.
            rcyview.completeRefresh();
            AppTools.toast(exception.getMessage());
        }
    };


    /**
     * ic_back pops this activity through ActivityUtils; finish_btn, which onCreate made visible as
     * the records button, opens the drop-down menu.
     */
    @OnClick({R.id.ic_back, R.id.finish_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.finish_btn:
                showMeduchPop();
                break;
        }
    }

    /**
     * Builds a new PopWindowUtil on each click, inflates pop_menu_view and anchors it to
     * finishBtn; that layout must contain all five record ids, because each view found is
     * dereferenced to attach a listener.
     */
    private void showMeduchPop() {
        menuPop = new PopWindowUtil(this);
        menuPop.setWidthSize(ViewGroup.LayoutParams.WRAP_CONTENT);
        menuPop.setOnViewClickListener(new PopWindowUtil.ContentView() {
            @Override
            public void getContentView(View contentView, PopWindowUtil popWindow) {
                popWindow.setFocusable(true);
                TextView jifen_record = (TextView) contentView.findViewById(R.id.jifen_record);
                TextView recharge_record = (TextView) contentView.findViewById(R.id.recharge_record);
                TextView qingzhuang_record = (TextView) contentView.findViewById(R.id.qingzhuang_record);
                TextView touzhu_record = (TextView) contentView.findViewById(R.id.touzhu_record);
                TextView shop_record = (TextView) contentView.findViewById(R.id.shop_record);

                // Each entry starts IntegeralRecordAct with a type extra and a title, then
                // dismisses the menu: jifen_record sends 0, qingzhuang_record 1, touzhu_record 2,
                // recharge_record 3 and shop_record 4, so the type numbers do not follow the order
                // in which the entries are wired here.
                jifen_record.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent=new Intent();
                        intent.putExtra("type",0);
                        intent.putExtra("title","全部记录");
                        ActivityUtils.push(MyAccountAct.this,IntegeralRecordAct.class,intent);
                        menuPop.dismiss();
                    }
                });

                recharge_record.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent=new Intent();
                        intent.putExtra("type",3);
                        intent.putExtra("title","储值记录");
                        ActivityUtils.push(MyAccountAct.this,IntegeralRecordAct.class,intent);
                        menuPop.dismiss();
                    }
                });

                qingzhuang_record.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent=new Intent();
                        intent.putExtra("type",1);
                        intent.putExtra("title","清账记录");
                        ActivityUtils.push(MyAccountAct.this,IntegeralRecordAct.class,intent);
                        menuPop.dismiss();
                    }
                });

                touzhu_record.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent=new Intent();
                        intent.putExtra("type",2);
                        intent.putExtra("title","投注记录");
                        ActivityUtils.push(MyAccountAct.this,IntegeralRecordAct.class,intent);
                        menuPop.dismiss();
                    }
                });

                shop_record.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent=new Intent();
                        intent.putExtra("type",4);
                        intent.putExtra("title","商城记录");
                        ActivityUtils.push(MyAccountAct.this,IntegeralRecordAct.class,intent);
                        menuPop.dismiss();
                    }
                });
            }
        }).setConView(R.layout.pop_menu_view)
                .showDropDown(finishBtn);
    }
}
