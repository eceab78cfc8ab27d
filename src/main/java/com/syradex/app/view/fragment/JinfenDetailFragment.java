/*
 * Shows a member's points log as a paged, pull-to-refresh list with three filter tabs. callHttp
 * posts the current page number p, a page size of 15 and the filter type. The listener appends
 * each successful page's rows to myPointsBeanList, which backs the adapter. Pull-down and tab
 * clicks reset p to 1 and clear the list before fetching, pull-up advances p, and a failed request
 * undoes that advance. The first request is queued in onCreateView before initView builds the
 * adapter.
 */
package com.syradex.app.view.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.bean.MyPointsBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.library.PullToRefreshBase;
import com.syradex.app.utils.library.PullToRefreshListView;
import com.syradex.app.view.adapter.MyPointsAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.SupportFragment;

import org.json.JSONObject;

public class JinfenDetailFragment extends SupportFragment {
    Unbinder unbinder;
    @BindView(R.id.pl_listview)
    PullToRefreshListView plListview;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.current_integral_txt)
    TextView current_integral_txt;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.jj)
    TextView jj;
    @BindView(R.id.integral_detail)
    TextView integralDetail;
    @BindView(R.id.integral_income)
    TextView integralIncome;
    @BindView(R.id.integral_expend)
    TextView integralExpend;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;

    /**
     * Default header text, kept when the fragment has no arguments or the "title" key is absent.
     */
    private String title = "积分";
    /**
     * Sent as the "type" parameter: 0 for the all tab, 1 for income and 2 for expend, as set in
     * onViewClicked; it stays 0 when no arguments are given.
     */
    private int type;
    private int id;

    public static JinfenDetailFragment newInstance(String title, int type) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("type", type);
        JinfenDetailFragment fragment = new JinfenDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jinfen_detail, container, false);
        unbinder = ButterKnife.bind(this, view);
        // MyAccountAct's record menu hands the title and type (0 all); JiFenExchangeActivity adds this fragment without arguments.
        if (getArguments() != null) {
            title = getArguments().getString("title", "积分");
            type = getArguments().getInt("type");
        }
        titleName.setText(title);
        callHttp();
        initView();
        return view;
    }

    /**
     * One-based page number, shared by callHttp, the two refresh callbacks, onViewClicked and
     * onFailed.
     */
    private int p = 1;
    private final List<MyPointsBean.ResultBean.LogListBean> myPointsBeanList = new ArrayList<>();
    private MyPointsAdapter myPointsAdapter1;
    private MyPointsBean myPointsBean;
    /**
     * Passed as the last flag of CallServer's add: true for the first load and for tab switches,
     * false for requests started by a pull gesture.
     */
    private boolean isLoading = true;

    private void callHttp() {
        //积分明细记录
        if (SharedInfo.getInstance().gettToken() != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Memberpoints/pointslog", RequestMethod.POST);
            request.add("page", p);
            request.add("per_page", 15);
            request.add("type", type);
            CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, isLoading);
        } else {
            AppTools.toast("您尚未登录,请重新登录");
        }

    }

    SharedInfo sharedInfo = SharedInfo.getInstance();

    private void initView() {
        myPointsAdapter1 = new MyPointsAdapter(getActivity(), myPointsBeanList);
        plListview.setAdapter(myPointsAdapter1);
        plListview.setMode(PullToRefreshBase.Mode.BOTH);
        plListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Reset and clear before the request so that page 1 replaces the old rows instead
                // of being appended after them.
                p = 1;
                myPointsBeanList.clear();
                myPointsAdapter1.notifyDataSetChanged();
                isLoading = false;
                callHttp();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The page advances before the request. For example, from page 1 a pull-up asks
                // for page 2; if that fails, onFailed returns p to 1, and the next pull-up asks
                // for page 2 again.
                p++;
                isLoading = false;
                callHttp();
            }

        });

        //后退
        icBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(getActivity());
            }
        });
    }

    /**
     * Final field created with the fragment, so the same listener handles every page and every
     * filter.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {

            JSONObject jsonObject = response.get();
            Log.e("积分记录", jsonObject.toString());

            Gson gson = new Gson();
            // Only code 10000 counts as success; any other code shows the server's "str" text
            // instead.
            if (jsonObject.optInt("code") == 10000) {
                myPointsBean = gson.fromJson(jsonObject.toString(), MyPointsBean.class);
                current_integral_txt.setText("" + myPointsBean.getResult().getLog_list());
                if (myPointsBean.getResult().getLog_list().size() > 0) {
                    // Rows are appended, not replaced, so the list holds every page loaded since
                    // the last reset.
                    myPointsBeanList.addAll(myPointsBean.getResult().getLog_list());
                    myPointsAdapter1.notifyDataSetChanged();
                } else {
                    // A ListView shows its empty view only while the adapter has no rows, so an
                    // empty later page still leaves the earlier rows visible.
                    plListview.setEmptyView(llNoData);
                }
                // Both branches stop the pull indicator so that another pull can start.
                plListview.onRefreshComplete();
            } else {
                AppTools.toast(jsonObject.optString("str"));
                plListview.onRefreshComplete();
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Undoes the pull-up advance. Page 1 is never decremented, so a failed first load or
            // pull-down leaves p at 1.
            if (p > 1) {
                p--;
            }
            // unbind sets plListview to null, so a failure delivered after onDestroyView must not
            // touch it.
            if (plListview != null) {
                plListview.onRefreshComplete();
            }
        }
    };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view field and detaches the three tab click listeners.
        unbinder.unbind();
    }

    @OnClick({R.id.integral_detail, R.id.integral_income, R.id.integral_expend})
    public void onViewClicked(View view) {
        // Each case colours the chosen tab with color_FF8300 and the other two with color_333333.
        // It then sets type and restarts from page 1 with an empty list and isLoading true.
        switch (view.getId()) {
            case R.id.integral_detail://全部
                integralDetail.setTextColor(getResources().getColor(R.color.color_FF8300));
                integralIncome.setTextColor(getResources().getColor(R.color.color_333333));
                integralExpend.setTextColor(getResources().getColor(R.color.color_333333));
                this.type = 0;
                this.p = 1;
                this.myPointsBeanList.clear();
                this.myPointsAdapter1.notifyDataSetChanged();
                this.isLoading = true;
                this.callHttp();
                break;
            case R.id.integral_income://收入
                integralDetail.setTextColor(getResources().getColor(R.color.color_333333));
                integralIncome.setTextColor(getResources().getColor(R.color.color_FF8300));
                integralExpend.setTextColor(getResources().getColor(R.color.color_333333));
                this.type = 1;
                this.p = 1;
                this.myPointsBeanList.clear();
                this.myPointsAdapter1.notifyDataSetChanged();
                this.isLoading = true;
                this.callHttp();
                break;
            case R.id.integral_expend://支出
                integralDetail.setTextColor(getResources().getColor(R.color.color_333333));
                integralIncome.setTextColor(getResources().getColor(R.color.color_333333));
                integralExpend.setTextColor(getResources().getColor(R.color.color_FF8300));
                this.type = 2;
                this.p = 1;
                this.myPointsBeanList.clear();
                this.myPointsAdapter1.notifyDataSetChanged();
                this.isLoading = true;
                this.callHttp();
                break;
        }
    }
}
