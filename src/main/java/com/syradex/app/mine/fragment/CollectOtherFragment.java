/*
 * Shows a refreshable list in the same layout as the product favorites screen, filled at creation
 * with five empty-string rows handed to OtherCollectAdapter. Pull to refresh only ends the refresh
 * indicator, and loading more is turned off. callHttp sends the stored token and page p as a GET
 * request with code 0. The shared listener handles replies by that code and refreshes the adapter
 * or shows the server's message.
 */
package com.syradex.app.mine.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;
import com.syradex.app.bean.MyOrderBean;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.view.adapter.OtherCollectAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CollectOtherFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.rcyview)
    SuperRecyclerView rcyview;
    private OtherCollectAdapter adapter;
    private List<String> mList;
    /**
     * Page number sent as the p parameter; a successful code-1 reply resets it to 1 before
     * requesting again.
     */
    private int p = 1;
    /**
     * Passed to CallServer as its last flag with each request; it is never changed in this class.
     */
    boolean isLoading = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_product_collect, container, false);
        unbinder = ButterKnife.bind(this, view);
        initRecycler();
        return view;
    }

    /**
     * Sends nothing when no user info is stored, since the token comes from the same store; code 0
     * routes the reply to the first branch of onSucceed.
     */
    private void callHttp() {
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/Memberorder/order_list", RequestMethod.GET);
            request.add("token", SharedInfo.getInstance().gettToken());
            request.add("p", p);
            CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, isLoading);
        }
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {

            JSONObject jsonObject = response.get();

            Log.e("其他收藏", jsonObject.toString());
            final Gson gson = new Gson();
            switch (what) {
                case 0:
                    //请求接口
                    if (jsonObject.optInt("code") == 200) {
                        final MyOrderBean bean = gson.fromJson(jsonObject.toString(), MyOrderBean.class);
                        adapter.notifyDataSetChanged();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                // For replies with code 1, success resets paging to the first page and requests
                // the list again; the server's message is shown as a toast whatever the code.
                case 1:
                    if (jsonObject.optInt("code") == 200) {
                        p = 1;
                        callHttp();
                        AppTools.toast(jsonObject.optString("message"));
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                default:
                    break;
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Uses the exception's own message as the toast text.
            AppTools.toast(exception.getMessage());
        }
    };

    private void initRecycler() {
        mList = new ArrayList<>();
        // Five empty strings give the adapter exactly five rows to draw.
        for (int i=0;i<5;i++){

            mList.add("");
        }
        adapter = new OtherCollectAdapter(getActivity(), mList);
        rcyview.setLayoutManager(new LinearLayoutManager(getActivity()));
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(false);
        rcyview.setRefreshProgressStyle(2);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Ends the pull indicator at once without sending a request, so the rows stay as
                // they are.
                rcyview.completeRefresh();
            }

            @Override
            public void onLoadMore() {
            }
        });
        rcyview.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView so the destroyed view's widgets
        // are no longer held.
        unbinder.unbind();
    }
}
