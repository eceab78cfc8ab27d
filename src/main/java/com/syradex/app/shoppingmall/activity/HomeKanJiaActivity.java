/*
 * Shows a paged, pull-to-refresh list of bargain items loaded from the server. onCreate binds the
 * views, sends the request for the first page and then sets up the recycler view. The refresh and
 * load-more callbacks change the shared page counter p and call callHttp again. Every response
 * reaches objectListener, which replaces or extends mList (the list the adapter also reads) and
 * then switches between the list and the empty-state layout. Failed requests go through
 * endLoadingAfterError, which takes a corrected value of p from PageModel.
 */
package com.syradex.app.shoppingmall.activity;

import android.os.Bundle;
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
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.HomeBargainBean;
import com.syradex.app.bean.HomePintuanInfo;
import com.syradex.app.bean.PageModel;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.shoppingmall.adapter.KanjiaListAdapter;
import com.syradex.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class HomeKanJiaActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    private HomePintuanInfo.ResultBean.PintuanListBean bean;
    private KanjiaListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same layout is used by HomePinTuanActivity. ButterKnife.bind must come after
        // setContentView so that the bound ids exist in the view tree.
        setContentView(R.layout.activity_pintuan_view);
        ButterKnife.bind(this);
        titleName.setText("砍价商城");
        titleRightBtn.setVisibility(View.GONE);
        titleRightBtn.setImageResource(R.mipmap.share_icon_btn);

        // callHttp runs before initRecycler creates the adapter. The success path calls
        // adapter.notifyDataSetChanged, so it depends on the response being delivered after
        // onCreate has finished.
        callHttp();
        initRecycler();
    }
    /**
     * Passed unchanged as the last argument to CallServer. It is true only for the first request,
     * because both the refresh and load-more callbacks set it to false before they request again.
     */
    boolean loading = true;
    /**
     * Page number shared by the request and the response handler. A value of 1 makes the handler
     * replace the list, and any larger value makes it append.
     */
    private int p = 1;
    /**
     * Posts page p with a fixed page size of 15 under request id 0, which is the id the listener's
     * list branch handles.
     */
    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Bargain/get_list", RequestMethod.POST);
        request.add("page", p);
        request.add("per_page", 15);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, loading);
    }
    /**
     * The adapter receives this instance. The code only changes it in place with clear and addAll,
     * so the adapter always reads the current rows.
     */
    List<HomeBargainBean.ResultBean.BargainListBean> mList = new ArrayList<>();
    private void initRecycler() {
        adapter = new KanjiaListAdapter(this,mList);
        rcyview.setLayoutManager(new LinearLayoutManager(this));
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(2);
        rcyview.setLoadingMoreProgressStyle(2);

        // Refresh resets p to page 1. Load-more increments it: from 1 to 2, for example, which
        // asks the server for the second block of 15 items.
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                loading = false;
                p = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                loading = false;
                p = p + 1;
                callHttp();
            }
        });
        rcyview.setAdapter(adapter);
    }

    @OnClick({R.id.ic_back, R.id.title_right_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.title_right_btn:
                break;
        }
    }

    /**
     * Http请求监听回调
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("砍价列表", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Only a code of 10000 is parsed into beans. Any other code shows the server's
                    // message and ends the pending loading state.
                    if (jsonObject.optInt("code") == 10000) {
                        HomeBargainBean bean = gson.fromJson(jsonObject.toString(), HomeBargainBean.class);
                        // rcyview becomes null once the bindings are cleared, so a response that
                        // arrives after that is ignored.
                        if (rcyview!=null){
                            // The branch reads p when the response arrives, not when the request
                            // was sent. Page 1 clears and refills the list, while a later page
                            // appends only non-empty results and finishes the load-more indicator.
                            if (p == 1) {
                                mList.clear();
                                mList.addAll(bean.getResult().getBargain_list());
                                rcyview.completeRefresh();//刷新
                            }else {
                                if (bean.getResult().getBargain_list().size() > 0){
                                    mList.addAll(bean.getResult().getBargain_list());
                                }
                                rcyview.completeLoadMore();//加载
                            }
                            // The empty state checks the whole accumulated list. An empty page 3
                            // therefore leaves the rows from pages 1 and 2 visible.
                            if (mList.size() == 0) {
                                llNoData.setVisibility(View.VISIBLE);
                                rcyview.setVisibility(View.GONE);
                            } else {
                                llNoData.setVisibility(View.GONE);
                                rcyview.setVisibility(View.VISIBLE);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    }  else {
                        AppTools.toast(jsonObject.optString("message"));
                        endLoadingAfterError();
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 200) {

                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;

            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast("网络异常");
            // Only request id 0 feeds the list, so only its failures change the paging state.
            if (what == 0) {
                endLoadingAfterError();
            }
        }
    };

    /**
     * Assigns back the page number that PageModel.endFailedLoad returns for the current p. The
     * call is skipped once the views are unbound.
     */
    private void endLoadingAfterError() {
        if (rcyview != null) {
            p = PageModel.endFailedLoad(rcyview, p);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
