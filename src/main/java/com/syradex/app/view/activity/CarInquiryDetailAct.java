/*
 * Shows the violation records for one car and lets the user pick one to pay for. onCreate reads
 * the car id, posts a request through CallServer, then sets up the pull-to-refresh list, and each
 * refresh repeats the same request. The shared listener parses a code-200 reply into bean, refills
 * mList in place, and switches between the list and the empty panel. The chosen row index travels
 * through SPUtil under the key selectPosition. It is reset to -1 after each successful load and
 * again before the order screen opens, and the pay button goes on only when that index points at a
 * row of mList.
 */
package com.syradex.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.Login2Act;
import com.syradex.app.R;
import com.syradex.app.bean.CarInquiryDeailBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.SPUtil;
import com.syradex.app.view.adapter.CarQdetailListAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CarInquiryDetailAct extends AppCompatActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    @BindView(R.id.pay_btn)
    TextView payBtn;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    private String uid;
    /**
     * Car id from the launching intent, or 0 when the extra is absent; it is sent as the id
     * parameter.
     */
    private int carId;
    private CarQdetailListAdapter adapter;
    /**
     * Rows shown by the adapter. The list is handed over in initRecycler and after that is only
     * cleared and refilled in place, each change followed by notifyDataSetChanged.
     */
    List<CarInquiryDeailBean.DataBean> mList = new ArrayList<>();
    /**
     * Passed as the last argument to CallServer. It is true for the first request and stays false
     * once the user has pulled to refresh.
     */
    boolean isLoading = true;
    /**
     * Last parsed reply. It stays null until a code-200 reply parses, and while it is null the pay
     * button does nothing.
     */
    private CarInquiryDeailBean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_car_detail);
        ButterKnife.bind(this);
        titleName.setText("车辆查询");
        if (this.getIntent() != null) {
            carId = getIntent().getIntExtra("carId", 0);
        }

        callHttp();
        initRecycler();
    }

    private void callHttp() {
        // Without a stored user the request is skipped and the login screen is opened instead.
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/user/wz_lists", RequestMethod.POST);
            request.add("uid", uid);
            request.add("token", SharedInfo.getInstance().gettToken());
            request.add("id", carId);
            // Request number 0 is the only case objectListener handles, and the reply comes back
            // to onSucceed or onFailed.
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, isLoading);
        } else {
            ActivityUtils.push(this, Login2Act.class);
        }
    }

    private void initRecycler() {
        //数据源
        adapter = new CarQdetailListAdapter(this, mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        rcyview.setRefreshEnabled(true);
        // Only refresh is used, and the load-more callback below is empty.
        rcyview.setLoadMoreEnabled(false);
        rcyview.setRefreshProgressStyle(22);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refreshes reuse callHttp with the flag switched off.
                isLoading = false;
                callHttp();
            }

            @Override
            public void onLoadMore() {

            }
        });
        rcyview.setAdapter(adapter);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("查询违规车辆", jsonObject.toString());

            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Only code 200 counts as success; any other code stops the refresh indicator
                    // and shows the server's message.
                    if (jsonObject.optInt("code") == 200) {
                        try {
                            bean = gson.fromJson(jsonObject.toString(), CarInquiryDeailBean.class);
                            rcyview.completeRefresh();
                            mList.clear();
                            // Clearing the stored selection on every reload stops an index chosen
                            // in the old list from pointing at a different or missing row of the
                            // new one.
                            SPUtil.putAndApply(CarInquiryDetailAct.this,"selectPosition",-1);
                            // If the parsed data is null, addAll throws NullPointerException and
                            // the catch below runs with mList already cleared.
                            mList.addAll(bean.getData());
                            // An empty reply swaps the list for the no-data panel and a non-empty
                            // one swaps back, so a later refresh can undo either state.
                            if (mList.size() == 0) {
                                rcyview.setVisibility(View.GONE);
                                llNoData.setVisibility(View.VISIBLE);
                                nodataTxt.setText("该车辆暂无违规信息");
                            } else {
                                rcyview.setVisibility(View.VISIBLE);
                                llNoData.setVisibility(View.GONE);
                            }
                            adapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                            rcyview.completeRefresh();
                            // Notifying here keeps the adapter in step with mList, which may have
                            // been cleared before the failure.
                            adapter.notifyDataSetChanged();
                            AppTools.toast(jsonObject.optString("message"));
                        }
                    } else {
                        rcyview.completeRefresh();
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;

            }
        }


        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Transport failures still stop the refresh indicator.
            rcyview.completeRefresh();
            AppTools.toast(exception.getMessage());
        }
    };

    @OnClick({R.id.ic_back, R.id.pay_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;

            case R.id.pay_btn:
                // Defaults to -1 when nothing has been stored, and the range check below rejects
                // that value.
                int selectPosition = (int) SPUtil.get(CarInquiryDetailAct.this,"selectPosition",-1);
                if(bean!=null){
                    if(mList.size()==0) {
                        AppTools.toast("暂无订单支付");
                        return;
                    }
                    // With 3 rows, a stored 3 or -1 is rejected and a stored 1 opens the second
                    // row.
                    if(selectPosition<0||selectPosition>=mList.size()){
                        AppTools.toast("请选择违章记录");
                        return;
                    }
                    // Reset before leaving, so coming back needs a fresh choice.
                    SPUtil.putAndApply(CarInquiryDetailAct.this,"selectPosition",-1);
                    CarInquiryDeailBean.DataBean dataBean = mList.get(selectPosition);
                    Intent intent = new Intent();
                    // The chosen record goes to MyTrafficVQApplyOrderAct under the key wzInfo.
                    intent.putExtra("wzInfo", dataBean);
                    ActivityUtils.push(this, MyTrafficVQApplyOrderAct.class, intent);
                }
                break;
        }
    }
}
