/*
 * Shows a paged list of comments for one product, identified by the id and goods_name extras.
 * onCreate binds the views, sends the first page request and sets up the recycler. Pull-to-refresh
 * resets page to 1 and load-more increments it, and both resend the same POST through callHttp.
 * Replies reach objectListener, which replaces the shared mList on page 1, appends to it on later
 * pages, toggles the empty view and notifies the adapter. page, isLoading and mList are shared by
 * the request builder, the loading callbacks and the reply handler, so the order of their updates
 * decides how a reply is treated.
 */
package com.syradex.app.tool;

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
import com.syradex.app.bean.PageModel;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ProductPingJiaListActivity extends BaseActivity {


    @BindView(R.id.ic_back)
    LinearLayout icBack;

    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        finish();
    }

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn2)
    ImageView titleRightBtn2;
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

    /**
     * Reads from mList, which the reply handler changes in place and then reports with
     * notifyDataSetChanged.
     */
    PingjiaListAdapter adapter;

    /**
     * The page that the next list request asks for. Load-more raises it before sending, and a
     * failure replaces it with whatever PageModel.endFailedLoad returns.
     */
    private int page = 1;
    /**
     * Starts true, so the request sent from onCreate passes true as the last CallServer argument.
     * Any refresh or load-more sets it false for every later request.
     */
    boolean isLoading = true;
    List<PingjiaListInfo.ResultBean.GoodsevallistBean> mList = new ArrayList<>();
    private String id;
    private String goods_name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_pingjia);
        ButterKnife.bind(this);
        titleName.setText("商品评价");
        // Both extras go into every list request; getStringExtra yields null when an extra is
        // absent.
        id = getIntent().getStringExtra("id");
        goods_name=getIntent().getStringExtra("goods_name");

        callHttp();
        initRecycler();
    }

    private void callHttp() {
        // Each call builds a fresh request from the current page, so callers set page first. The
        // page size is fixed at 16 and member_name is sent empty.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.app.example/api/Sellerevaluate/evaluate_list", RequestMethod.POST);
        request.add("goods_commonid", id);
        request.add("goods_name", goods_name);
        request.add("member_name", "");
        request.add("page", page);
        request.add("pagesize", 16);

        // what 0 tags this as a list request, which onSucceed and onFailed use to choose their
        // branch.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, isLoading);
    }

    private void initRecycler() {
        adapter = new PingjiaListAdapter(this, mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(2);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Refresh always asks for page 1, which the reply handler treats as a full
                // replacement of mList.
                isLoading = false;
                page = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                isLoading = false;
                // page is raised before sending, e.g. from 2 to 3, so the page 3 reply is
                // appended; if it fails, finishLoading sets page anew.
                page++;
                callHttp();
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
            Log.e("评价列表", jsonObject.toString());
            Gson gson = new Gson();
            // The what value given when the request was queued selects the branch. callHttp always
            // uses 0, and cases 1 to 3 toast on success and reload from page 1.
            switch (what) {
                case 0:
                    // A code of 10000 takes the success path; any other code shows the server's
                    // message and ends the pending refresh or load-more.
                    if (jsonObject.optInt("code") == 10000) {
                        PingjiaListInfo bean = gson.fromJson(jsonObject.toString(), PingjiaListInfo.class);
                        // This reads the current page field, not the page the request carried, so
                        // the branch follows whatever page is set when the reply arrives.
                        if (page == 1) {
                            mList.clear();
                            mList.addAll(bean.getResult().getGoodsevallist());
                            rcyview.completeRefresh();
                        } else {
                            // An empty later page adds nothing but still ends the load-more
                            // spinner.
                            if (bean.getResult().getGoodsevallist().size() > 0) {
                                mList.addAll(bean.getResult().getGoodsevallist());
                            }
                            rcyview.completeLoadMore();
                        }
                        // Tested on the whole list: an empty first page shows the no-data view,
                        // while an empty later page keeps the existing rows visible.
                        if (mList.size() == 0) {
                            rcyview.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                        } else {
                            rcyview.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                        finishLoading();
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 10000) {
                        AppTools.toast("删除成功");
                        page = 1;
                        callHttp();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 2:
                    if (jsonObject.optInt("code") == 10000) {
                        AppTools.toast("上架成功");
                        page = 1;
                        callHttp();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 3:
                    if (jsonObject.optInt("code") == 10000) {
                        AppTools.toast("下架成功");
                        page = 1;
                        callHttp();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int
                responseCode, long networkMillis) {

            AppTools.toast(exception.getMessage());
            // Only list requests end the refresh or load-more state; the toast appears for every
            // failure.
            if (what == 0) {
                finishLoading();
            }

        }
    };

    /**
     * Stops the pending refresh or load-more and stores the page that PageModel.endFailedLoad
     * returns, which the next load-more then starts from.
     */
    private void finishLoading() {
        page = PageModel.endFailedLoad(rcyview, page);
    }
}
