/*
 * Loads the brand hall in a single request with no paging. Two arrays in the reply fill the
 * screen: brand_c_app becomes the rows of mList, and brand_class_app is handed to the adapter
 * through setNameList. The first load passes true as CallServer's last argument, and a
 * pull-to-refresh passes false. Either way, a successful reply replaces the whole list.
 */
package com.syradex.app.shoppingmall.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.HomeBrandListInfo;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.shoppingmall.adapter.BrandListAdapter;
import com.syradex.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌馆: brand groups from Brand/get_list, each with a grid of logos; a logo opens the search
 * results for that brand. Pull to refresh reloads.
 */
public class HomeBrandActivity extends BaseActivity {
    private SuperRecyclerView brandRecycler;
    private BrandListAdapter adapter;
    private final List<HomeBrandListInfo.ResultBean.BrandCAppBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_brand);
        findViewById(R.id.ic_back).setOnClickListener(v -> finish());
        brandRecycler = findViewById(R.id.brand_recycler);
        adapter = new BrandListAdapter(this, mList);
        brandRecycler.setLayoutManager(new LinearLayoutManager(this));
        brandRecycler.setRefreshEnabled(true);
        // Load more is off because the request sends no page parameter, and each reply replaces
        // the list.
        brandRecycler.setLoadMoreEnabled(false);
        brandRecycler.setRefreshProgressStyle(2);
        brandRecycler.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                callHttp(false);
            }

            @Override
            public void onLoadMore() {
            }
        });
        brandRecycler.setAdapter(adapter);
        callHttp(true);
    }

    /**
     * loading goes straight to CallServer.add as its last argument: true for the first load, false
     * for a refresh.
     */
    private void callHttp(boolean loading) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/Brand/get_list", RequestMethod.POST);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, loading);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("品牌馆", jsonObject.toString());
            // Stopped before the code check, so the refresh spinner also ends on error replies.
            brandRecycler.completeRefresh();
            if (jsonObject.optInt("code") != 10000) {
                AppTools.toast(jsonObject.optString("message"));
                return;
            }
            Gson gson = new Gson();
            // The arrays are pulled from the raw JSON and parsed one at a time. A missing result
            // or array therefore leaves that part empty instead of failing the whole parse.
            JSONObject result = jsonObject.optJSONObject("result");
            JSONArray groups = result == null ? null : result.optJSONArray("brand_c_app");
            JSONArray names = result == null ? null : result.optJSONArray("brand_class_app");
            // Cleared before refilling, so each refresh replaces the rows rather than appending;
            // if brand_c_app is missing, the list ends up empty.
            mList.clear();
            if (groups != null) {
                List<HomeBrandListInfo.ResultBean.BrandCAppBean> list = gson.fromJson(groups.toString(), new TypeToken<List<HomeBrandListInfo.ResultBean.BrandCAppBean>>() {
                }.getType());
                mList.addAll(list);
            }
            // When brand_class_app is missing, setNameList is not called, and the adapter keeps
            // whatever name list it held before.
            if (names != null) {
                adapter.setNameList(gson.fromJson(names.toString(), new TypeToken<List<HomeBrandListInfo.ResultBean.BrandClassAppBean>>() {
                }.getType()));
            }
            // nodata_txt is looked up on every reply and shown only when no brand group came back.
            findViewById(R.id.nodata_txt).setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
            adapter.notifyDataSetChanged();
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A failed refresh keeps the rows already shown and only stops the spinner.
            brandRecycler.completeRefresh();
            AppTools.toast("网络异常");
        }
    };
}
