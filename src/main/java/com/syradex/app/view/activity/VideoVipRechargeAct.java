/*
 * Loads the video membership lists in one request and shows them in a single refreshable list. An
 * inflated head layout holds a horizontal RecyclerView for the "video" entries and is added as the
 * header of the main adapter, which shows the "video_vip" entries below it. callHttp runs on
 * create and on each pull-down. Its reply replaces both lists, notifies both adapters and shows
 * the no-data view only when both lists come back empty. The title's text button is repurposed to
 * open MyVdieoRechOrderListAct with a title extra.
 */
package com.syradex.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.VideoVipListBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.view.adapter.VideoReHeadAdapter;
import com.syradex.app.view.adapter.VideoRechargeAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Video membership top-up. The video VIP endpoint returns the featured memberships ("video", shown
 * in a header list) and the purchasable specs ("video_vip"); a row of either opens VideoVipBuyAct.
 * The title's right text opens the video order list. Pull down reloads.
 */
public class VideoVipRechargeAct extends BaseActivity {

    /**
     * Views below are filled by ButterKnife.bind in onCreate, which must run after setContentView
     * so the ids resolve.
     */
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

    /**
     * Backs the header's horizontal list; refilled on every successful reply.
     */
    private final List<VideoVipListBean.DataBean.VideoBean> headList = new ArrayList<>();
    /**
     * Backs the main list under the header; refilled together with headList.
     */
    private final List<VideoVipListBean.DataBean.VideoVipBean> vipList = new ArrayList<>();
    private VideoReHeadAdapter headAdapter;
    private VideoRechargeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_vip_recharge);
        ButterKnife.bind(this);
        titleName.setText("视频会员充值");
        // Hides the title icon and shows the text button in its place as the entry to the order
        // list.
        titleRightBtn.setVisibility(View.GONE);
        finishBtn.setVisibility(View.VISIBLE);
        finishBtn.setText("我的订单");
        finishBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("title", "视频充值订单");
                ActivityUtils.push(VideoVipRechargeAct.this, MyVdieoRechOrderListAct.class, intent);
            }
        });

        // Inflated without a parent because it becomes the adapter's header view, not part of the
        // activity layout.
        View head = LayoutInflater.from(this).inflate(R.layout.video_vip_recharge_head, null);
        RecyclerView headRecycler = head.findViewById(R.id.video_head_recyclerview);
        headRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        headAdapter = new VideoReHeadAdapter(this, headList);
        headRecycler.setAdapter(headAdapter);

        adapter = new VideoRechargeAdapter(this, vipList);
        adapter.addHeaderView(head);
        rcyview.setLayoutManager(new LinearLayoutManager(this));
        // Only pull-down refresh is used; the request carries no page number, so load-more stays
        // off and its callback does nothing.
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(false);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                callHttp();
            }

            @Override
            public void onLoadMore() {
            }
        });
        rcyview.setAdapter(adapter);
        callHttp();
    }

    private void callHttp() {
        // Only the token is sent; one reply carries both lists.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/user/video_vip", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("视频会员", jsonObject.toString());
            // Ends the refresh spinner before the code check, so it also stops on error replies.
            rcyview.completeRefresh();
            // On an error code both lists keep their previous contents.
            if (jsonObject.optInt("code") != 200) {
                AppTools.toast(jsonObject.optString("message"));
                return;
            }
            JSONObject data = jsonObject.optJSONObject("data");
            // A missing data object leaves both arrays null, so both lists end up empty and the
            // no-data view appears.
            JSONArray video = data == null ? null : data.optJSONArray("video");
            JSONArray videoVip = data == null ? null : data.optJSONArray("video_vip");
            Gson gson = new Gson();
            // Both lists are cleared before refilling, so a refresh replaces rows instead of
            // appending them.
            headList.clear();
            vipList.clear();
            if (video != null) {
                List<VideoVipListBean.DataBean.VideoBean> items = gson.fromJson(video.toString(),
                        new TypeToken<List<VideoVipListBean.DataBean.VideoBean>>() {
                        }.getType());
                headList.addAll(items);
            }
            if (videoVip != null) {
                List<VideoVipListBean.DataBean.VideoVipBean> items = gson.fromJson(videoVip.toString(),
                        new TypeToken<List<VideoVipListBean.DataBean.VideoVipBean>>() {
                        }.getType());
                vipList.addAll(items);
            }
            headAdapter.notifyDataSetChanged();
            adapter.notifyDataSetChanged();
            // For example, three header entries and no specs keep the no-data view hidden; it
            // shows only when both counts are zero.
            llNoData.setVisibility(headList.isEmpty() && vipList.isEmpty() ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Network failures end the spinner too, so the pull-down indicator does not stay
            // active.
            rcyview.completeRefresh();
            AppTools.toast(exception.getMessage());
        }
    };

    /**
     * Bound by ButterKnife to the back view; closes this screen through ActivityUtils.
     */
    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        ActivityUtils.pop(this);
    }
}
