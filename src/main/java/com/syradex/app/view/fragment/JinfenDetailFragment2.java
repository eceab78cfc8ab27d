/*
 * Shows the points log for a fixed type of 2 as a pull-to-refresh list and reloads it from page 1
 * each time the fragment resumes. callHttp posts the page as "p" together with the token. The
 * listener appends the rows of each response whose code is 1 to the list backing the adapter.
 * Pull-down clears the list and restarts at page 1, pull-up moves to the next page, and a failure
 * moves p back and shows a network toast. onResume depends on initView having created the adapter
 * during onCreateView.
 */
package com.syradex.app.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.bean.MyPointsBean;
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

import org.json.JSONObject;

public class JinfenDetailFragment2 extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.pl_listview)
    PullToRefreshListView plListview;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_jinfen_detail, container, false);
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private int p = 1;
    /**
     * Fixed filter; it is the same value JinfenDetailFragment uses for its expend tab.
     */
    private final int type = 2;
    private final List<MyPointsBean.ResultBean.LogListBean> myPointsBeanList = new ArrayList<>();
    /**
     * Passed as the last flag of CallServer's add: true for the reload in onResume, false for pull
     * gestures.
     */
    private boolean isLoading = true;
    private MyPointsAdapter myPointsAdapter1;
    private MyPointsBean myPointsBean;
    SharedInfo sharedInfo = SharedInfo.getInstance();

@Override
public void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so returning to the screen discards loaded
        // pages and fetches page 1 again. The fragment lifecycle calls onCreateView before this,
        // so the adapter already exists.
        p = 1;
        myPointsBeanList.clear();
        myPointsAdapter1.notifyDataSetChanged();
        isLoading = true;
        callHttp();
        }
private void callHttp() {

        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Memberpoints/pointslog", RequestMethod.POST);
        // The parameter names differ from JinfenDetailFragment: the page is sent as "p", the token
        // is sent in the body, and no page size is sent.
        request.add("p", p);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("type", type);
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, isLoading);

        }

    private void initView() {

        myPointsAdapter1 = new MyPointsAdapter(getActivity(), myPointsBeanList);
        plListview.setAdapter(myPointsAdapter1);
        plListview.setMode(PullToRefreshBase.Mode.BOTH);
        plListview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Reset before the request so that page 1 replaces the old rows rather than
                // following them.
                p = 1;
                myPointsBeanList.clear();
                myPointsAdapter1.notifyDataSetChanged();
                isLoading = false;
                callHttp();
                    }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // For example, from page 1 a pull-up asks for page 2; if it fails, onFailed
                // returns p to 1.
                p++;
                isLoading = false;
                callHttp();
                    }
                });
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {

            JSONObject jsonObject = response.get();
                Log.e("我的积分", jsonObject.toString());
                Gson gson = new Gson();
                // Success here is code 1. The rows are added to the list and the refresh
                // indicator is stopped; other codes show the "str" message.
                if (jsonObject.optInt("code") == 1) {
                    myPointsBean = gson.fromJson(jsonObject.toString(), MyPointsBean.class);
                    // Each page is appended, so the list holds every page loaded since the last
                    // reset.
                    myPointsBeanList.addAll(myPointsBean.getResult().getLog_list());
                    myPointsAdapter1.notifyDataSetChanged();

                        plListview.onRefreshComplete();

                } else {
                    AppTools.toast(jsonObject.optString("str"));
                    plListview.onRefreshComplete();
                        }
                    }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Page 1 is never decremented, so a failed reload leaves p at 1.
            if (p > 1) {
                p--;
            }
            // ButterKnife's unbind nulls bound fields in onDestroyView, so plListview can be null
            // when a late failure arrives.
            if (plListview != null) {
                plListview.onRefreshComplete();
            }
            AppTools.toast("网络异常");

                    }
                };

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
