/*
 * Shows a list screen inside a fragment created through getInstance, whose type string is passed
 * on to StoreMsgListAdapter. onCreateView binds the views, reads the type and builds the adapter
 * over a list seeded with five empty strings. callHttp sends a GET with the stored token and page
 * p, and objectListener handles the reply by its request id. Id 0 shows either the list or the
 * empty-data layout, depending on whether mList is empty. Id 1 resets p to 1 and requests again.
 * Pull-to-refresh only ends the refresh indicator, and load-more is switched off.
 */
package com.syradex.app.store.fragment;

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
import com.syradex.app.store.adapter.StoreMsgListAdapter;
import com.syradex.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class StoreMsgListragment extends Fragment {


    /**
     * Set when the views are bound in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    private StoreMsgListAdapter adapter;
    private List<String> mList;


    private String type;


    /**
     * The type goes into the arguments Bundle under "type", which Android keeps when it re-creates
     * the fragment, unlike a constructor parameter.
     */
    public static StoreMsgListragment getInstance(String s){
        StoreMsgListragment fragment = new StoreMsgListragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", s);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_store_msg_listragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        // Without arguments, as when the fragment is built directly instead of through
        // getInstance, type stays null and is passed to the adapter that way.
        if(getArguments()!=null) type = getArguments().getString("type");
        // Must come after ButterKnife.bind, because initRecycler uses rcyview.
        initRecycler();


        return view;
    }
    /**
     * Page number sent as "p"; a successful reply to request id 1 sets it back to 1.
     */
    private int p = 1;
    boolean isLoading = true;
    private void callHttp() {
        // With no stored user info, nothing is sent and the listener is never called.
        if(SharedInfo.getInstance().getUserInfoBean()!=null){
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Memberorder/order_list", RequestMethod.GET);
            request.add("token", SharedInfo.getInstance().gettToken());
            request.add("p",p);
            // Request id 0 sends the reply to the case 0 branch of onSucceed.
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
            Log.e("店铺收藏", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Only code 200 counts as success; any other code shows the server's message
                    // as a toast.
                    if (jsonObject.optInt("code") == 200) {
                        gson.fromJson(jsonObject.toString(), MyOrderBean.class);
                        // Exactly one of the two views ends up visible: an empty mList shows
                        // llNoData, and any entries show the recycler.
                        if(mList.size() == 0){
                            rcyview.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                        }else {
                            rcyview.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);
                        }

                        adapter.notifyDataSetChanged();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 200) {
                       // Resets to the first page and sends the request again, so its reply comes
                       // back through case 0.
                       p =1;
                       callHttp();
                        AppTools.toast(jsonObject.optString("message"));
                        }
                    else {
                        AppTools.toast(jsonObject.optString("message"));
                        }
                       break;
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long
                networkMillis) {
            // Any network failure only shows the exception message; the list and the empty-data
            // view are left as they were.
            AppTools.toast(exception.getMessage());
        }
    };
    private void initRecycler() {
        //初始化各种类似条目
        mList = new ArrayList<>();
            // Five empty strings, so the adapter starts with five rows before any reply arrives.
            for (int i = 0; i < 5; i++) {
                mList.add("");
            }
        adapter = new StoreMsgListAdapter(getActivity(), mList,type);
        rcyview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Refresh is on but load-more is off, and onRefresh below only completes the refresh
        // indicator without reloading any data.
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(false);
        rcyview.setRefreshProgressStyle(2);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {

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
        // Clears the bound view fields, since the fragment can outlive its view, for example on
        // the back stack.
        unbinder.unbind();
    }
}
