/*
 * Shows one category of messages as a paged list with pull-to-refresh and load-more. onCreate
 * reads the category type and title from the launching intent, sends the first request and sets up
 * the recycler. Each request posts the current page and type with request id 0; the shared
 * listener parses a success into MyMsgBean, replaces mList when page is 1 and appends otherwise,
 * then switches between the list and the empty-state view. Refresh resets page to 1 and load-more
 * increments it, while a failure hands page to PageModel.endFailedLoad so the paging state can be
 * wound back.
 */
package com.syradex.app.message;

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
import com.syradex.app.bean.HomePintuanInfo;
import com.syradex.app.bean.MyMsgBean;
import com.syradex.app.bean.PageModel;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.shoppingmall.adapter.MyMsgAdapter;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.StringUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MsgActivity extends BaseActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn2)
    ImageView titleRightBtn2;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    private HomePintuanInfo.ResultBean.PintuanListBean bean;
    /**
     * Passed as the last argument of every request; it is true for the first request only, because
     * both loading callbacks set it to false before requesting.
     */
    boolean loading = true;
    /**
     * Page numbering starts at 1, and page 1 is the signal to replace the list rather than append.
     */
    private int page = 1;
    private int type; //1是系统通知，2是店铺通知,3是订单通知,4是其他通知
    /**
     * The same list instance is handed to the adapter, so it must only be changed in place; the
     * listener mutates it and then calls notifyDataSetChanged.
     */
    List<MyMsgBean.ResultBean.MsgListBean> mList = new ArrayList<>();
    private MyMsgAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg);
        ButterKnife.bind(this);
        // A missing extra gives 0, which is then sent to the server as the type.
        type = getIntent().getIntExtra("type", 0);
        String title = getIntent().getStringExtra("title");
        // Falls back to a generic title when the intent carries none or an empty one.
        if (!StringUtil.isEmpty(title)) {
            titleName.setText(title);
        } else {
            titleName.setText("通知");
        }
        // The request goes out before initRecycler runs, yet the success path calls
        // adapter.notifyDataSetChanged, so the adapter must already exist by the time a response
        // is delivered.
        callHttp();
        initRecycler();
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/Sellermsg/index", RequestMethod.POST);
        request.add("page", page);
        request.add("type", type);
        // Request id 0 is what routes the response to case 0 in objectListener and makes onFailed
        // roll back paging.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, loading);
    }

    private void endLoadAfterError() {
        // rcyview becomes null once the view binding is cleared, so a response arriving after that
        // is ignored.
        if (rcyview == null) {
            return;
        }
        // PageModel settles the recycler's loading state and returns the page value to keep, so
        // the next load-more does not skip a page that failed.
        page = PageModel.endFailedLoad(rcyview, page);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("消息列表", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Only code 10000 counts as success; any other code shows the server's message
                    // and winds paging back like a network failure.
                    if (jsonObject.optInt("code") == 10000) {
                        MyMsgBean bean = gson.fromJson(jsonObject.toString(), MyMsgBean.class);
                        if (rcyview != null) {
                            // For example, a refresh that returns 5 items replaces 20 old ones
                            // with those 5, whereas page 3 returning 0 items adds nothing but
                            // still ends the load-more spinner.
                            if (page == 1) {
                                mList.clear();
                                mList.addAll(bean.getResult().getMsg_list());
                                rcyview.completeRefresh();
                            } else {
                                if (bean.getResult().getMsg_list().size() > 0) {
                                    mList.addAll(bean.getResult().getMsg_list());
                                }
                                rcyview.completeLoadMore();
                            }
                            // Decided on the merged list, so an empty later page keeps the
                            // existing items visible.
                            if (mList.size() == 0) {
                                llNoData.setVisibility(View.VISIBLE);
                                rcyview.setVisibility(View.GONE);
                            } else {
                                llNoData.setVisibility(View.GONE);
                                rcyview.setVisibility(View.VISIBLE);
                            }
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                        endLoadAfterError();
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
            // Only request id 0 drives paging, so other ids just show the toast.
            AppTools.toast("网络异常");
            if (what == 0) {
                endLoadAfterError();
            }

        }
    };

    private void initRecycler() {

        // The adapter receives mList itself, so later changes to the list become visible after a
        // notify call.
        adapter = new MyMsgAdapter(this, mList);
        rcyview.setLayoutManager(new LinearLayoutManager(this));
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(2);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh always restarts from page 1; if the list was at page 3, the next
                // load-more then asks for page 2.
                loading = false;
                page = 1;
                callHttp();

            }

            @Override
            public void onLoadMore() {
                loading = false;
                // Incremented before the request; if it fails, endLoadAfterError decides the page
                // value to keep.
                page++;
                callHttp();
            }
        });

        rcyview.setAdapter(adapter);

    }


    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        finish();
    }

}
