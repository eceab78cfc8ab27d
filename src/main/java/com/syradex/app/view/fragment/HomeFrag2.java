/*
 * Lists products in a two-column grid, paged by the shared page field. Pull-down resets page to 1,
 * reaching the list's end raises it, and both then call callHttp. One listener handles every
 * reply: on page 1 it replaces mList, otherwise it appends, and it lowers page again when a later
 * page fails or comes back empty. The city label is filled by a LocationUtil callback, which
 * starts on create and again on each tap of the label. ButterKnife binds the views in onCreateView
 * and sets them to null in onDestroyView, so the callbacks check for null views before touching
 * them.
 */
package com.syradex.app.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;
import com.syradex.app.bean.ShopBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.message.MsgActivity;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.shoppingmall.adapter.ShopAdapter;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.LocationUtil;
import com.syradex.app.view.activity.SearchAct;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

/**
 * Home page with the user's city, a search entry and the message button over the hot products,
 * two per row: pull down reloads page 1, the list's end loads the next page. Tapping the city
 * locates again.
 */
public class HomeFrag2 extends Fragment {
    @BindView(R.id.rcyview)
    SuperRecyclerView rcyview;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.location_txt)
    TextView locationTxt;
    @BindView(R.id.search_edit)
    TextView searchEdit;
    @BindView(R.id.message_btn)
    ImageView messageBtn;
    private Unbinder unbinder;
    /**
     * The adapter is built over this same list object, so changes show once notifyDataSetChanged
     * is called.
     */
    private final List<ShopBean.ResultBean.HotProductsBean> mList = new ArrayList<>();
    private ShopAdapter adapter;
    /**
     * Number of the page last asked for. It is moved before a request is sent and moved back by
     * the listener when a later page fails or brings nothing, so the next load-more asks for that
     * page again.
     */
    private int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home2, container, false);
        unbinder = ButterKnife.bind(this, view);
        adapter = new ShopAdapter(getActivity(), mList);
        rcyview.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Pull-to-refresh comes from the surrounding SwipeRefreshLayout, so the recycler's own
        // refresh is turned off and its onRefresh below is left empty.
        rcyview.setRefreshEnabled(false);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
            }

            @Override
            public void onLoadMore() {
                // Advances before sending. For example, with page 2 shown, page becomes 3 and
                // callHttp asks for page 3; the listener lowers it back to 2 if page 3 fails or is
                // empty.
                page++;
                callHttp();
            }
        });
        rcyview.setAdapter(adapter);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the listener clear mList before adding, so a refresh
                // replaces the list instead of appending to it.
                page = 1;
                callHttp();
            }
        });
        // The empty-state view stays hidden until the first reply shows whether the list is empty.
        llNoData.setVisibility(View.GONE);
        locate();
        callHttp();
        return view;
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/Index/getProductList", RequestMethod.POST);
        request.add("page", page);
        request.add("per_page", 15);
        // Every request uses what 0 because one listener serves all pages. The last argument is
        // page == 1, so it differs only between a first-page load and a load-more.
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, page == 1);
    }

    private void locate() {
        locationTxt.setText("定位中");
        LocationUtil locationUtil = new LocationUtil();
        locationUtil.setLocationCallBack(new LocationUtil.ILocationCallBack() {
            @Override
            public void callBack(String address, double latitude, double longitude, AMapLocation aMapLocation) {
                // The callback may arrive after onDestroyView has unbound the views, leaving
                // locationTxt null; in that case nothing is shown.
                if (locationTxt == null) return;
                String city = aMapLocation == null ? null : aMapLocation.getCity();
                // Prefers the city, then the address, then 定位失败. For example, an empty city with a
                // non-empty address shows the address.
                locationTxt.setText(!TextUtils.isEmpty(city) ? city : !TextUtils.isEmpty(address) ? address : "定位失败");
            }
        });
        locationUtil.startLocate(getActivity());
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            // rcyview is null once the views are unbound, so a reply that lands after
            // onDestroyView is dropped here, before the list or page is touched.
            if (rcyview == null) return;
            swipeLayout.setRefreshing(false);
            // Both loading indicators stop before the code check, so an error reply does not leave
            // a spinner running.
            rcyview.completeLoadMore();
            JSONObject jsonObject = response.get();
            // Only code 10000 counts as success; any other code shows the server's message and
            // leaves the list untouched.
            if (jsonObject.optInt("code") != 10000) {
                AppTools.toast(jsonObject.optString("message"));
                return;
            }
            ShopBean bean = new Gson().fromJson(jsonObject.toString(), ShopBean.class);
            List<ShopBean.ResultBean.HotProductsBean> products = bean.getResult().getHot_products();
            // The list is cleared only after a good reply, so the old rows stay visible when a
            // refresh fails.
            if (page == 1) mList.clear();
            if (products != null && !products.isEmpty()) {
                mList.addAll(products);
            } else if (page > 1) {
                page--;
            }
            adapter.notifyDataSetChanged();
            llNoData.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // The rollback happens before the null check, so the counter stays right even when the
            // view is already gone; page 1 is never lowered.
            if (page > 1) page--;
            if (rcyview == null) return;
            swipeLayout.setRefreshing(false);
            rcyview.completeLoadMore();
            AppTools.toast(exception.getMessage());
        }
    };

    @OnClick({R.id.location_txt, R.id.search_edit, R.id.message_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.location_txt:
                locate();
                break;
            case R.id.search_edit:
                ActivityUtils.push(getActivity(), SearchAct.class);
                break;
            case R.id.message_btn:
                ActivityUtils.push(getActivity(), MsgActivity.class);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound views to null, which the callbacks above check for.
        unbinder.unbind();
    }
}
