/*
 * Shows a pull-to-refresh list of past activities fetched from one server endpoint, with an
 * empty-state panel when the server returns none. onCreate starts the spinner and the first
 * request, and each swipe clears the shared list and requests again. The listener then swaps in
 * the returned list, rebuilds the adapter, and shows either the list or the empty panel.
 * mIsRefreshing is set by the swipe handler and cleared by every response path, and while it is
 * true the list swallows touches. Tapping a row whose ext value is non-empty opens that value as a
 * URL in WebViewMarkAct.
 */
package com.syradex.app.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.bean.HotActBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.syradex.app.view.adapter.HotActAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

//往期活动
public class PastActAct extends AppCompatActivity {

    @BindView(R.id.actionbar_ll_left)
    LinearLayout actionbarLlLeft;
    @BindView(R.id.actionbar_tv_title)
    TextView actionbarTvTitle;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rcyview)
    RecyclerView rcyview;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * Rows shown by the adapter. The success handler replaces this reference with the server's
     * list, so the adapter built in initView and the item click handler read the same object.
     */
    List<HotActBean.DataBean> list = new ArrayList<>();
    private HotActAdapter mAdapter;
    /**
     * True from a swipe until a response arrives. The list's touch listener returns it, so touches
     * are consumed and the list cannot be scrolled or tapped while rows are cleared and reloaded.
     */
    private boolean mIsRefreshing = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_past_act);
        ButterKnife.bind(this);
        actionbarTvTitle.setText("往期活动");

        swipeLayout.setColorSchemeColors(Color.rgb(223, 37, 189));
        // Shows the spinner for the first load, since no swipe started it; the response handlers
        // turn it off.
        swipeLayout.setRefreshing(true);
        initRefreshLayout();
        callHttp();
    }

    @OnClick(R.id.actionbar_ll_left)
    public void onViewClicked() {
        ActivityUtils.pop(this);
    }

    private void initView() {
        // A new adapter is built on every successful load, wrapping whatever list currently refers
        // to.
        mAdapter = new HotActAdapter(list);
        mAdapter.openLoadAnimation(null);
        //添加Android自带的分割线
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(this, R.drawable.custom_divider));
        // initView runs after each successful load, so this count check keeps the divider from
        // being added again and stacking.
        if (rcyview.getItemDecorationCount() == 0) {
            rcyview.addItemDecoration(divider);
        }
        rcyview.setLayoutManager(new LinearLayoutManager(this));
        initAdapter();
    }

    private void initRefreshLayout() {
        // Returning true consumes the touch, so the list ignores gestures only while a swipe
        // refresh is in flight.
        rcyview.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mIsRefreshing;
            }
        });
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mIsRefreshing = true;
                // Empties the shown rows at once so the list is blank while the reload runs;
                // mAdapter is still null before the first successful load, hence the check.
                list.clear();
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                callHttp();
            }
        });
    }

    private void initAdapter() {
        rcyview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards against a tap arriving after a refresh emptied the list, which would
                // otherwise index an empty list.
                if (list.size() > 0) {
                    String url = list.get(position).getExt();
                    // Rows with an empty ext do nothing; otherwise the value goes to
                    // WebViewMarkAct under url, with the app name as the page title.
                    if (!url.equals("")) {
                        Intent intent = new Intent();
                        intent.putExtra("url", url);
                        intent.putExtra("title", getString(R.string.app_name));
                        ActivityUtils.push(PastActAct.this, WebViewMarkAct.class, intent);
                    }
                }
            }
        });
    }

    //请求服务器数据
    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/index/carousel2", RequestMethod.POST);
        // Request id 0 routes the answer to case 0 in objectListener.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, false);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            switch (what) {
                case 0:
                    // code 1 marks success for this endpoint; any other code stops the spinner and
                    // shows the server's str message without touching the list.
                    if (jsonObject.optInt("code") == 1) {
                        mIsRefreshing = false;
                        swipeLayout.setRefreshing(false);
                        Gson gson = new Gson();
                        HotActBean newsBean = gson.fromJson(jsonObject.toString(), HotActBean.class);
                        // An empty data array hides the list and shows the no-data panel; after a
                        // swipe the old rows were already cleared, so nothing stale remains.
                        if (newsBean.getData().size() > 0) {
                            rcyview.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);
                            // Replacing the reference and then calling initView attaches a fresh
                            // adapter over the new list, so the notify call below only redraws it.
                            list = newsBean.getData();
                            initView();
                            mAdapter.notifyDataSetChanged();
                        } else {
                            rcyview.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                            nodataTxt.setText("暂时还没有活动哦");
                        }
                    } else {
                        mIsRefreshing = false;
                        swipeLayout.setRefreshing(false);
                        AppTools.toast(jsonObject.optString("str"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Failures also clear the refresh flag, so touches reach the list again and the
            // spinner stops.
            mIsRefreshing = false;
            swipeLayout.setRefreshing(false);
            AppTools.toast("网络异常");
        }

        @Override
        public void onStart(int what) {

        }
    };
}
