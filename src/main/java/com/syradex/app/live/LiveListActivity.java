/*
 * The list is loaded by POSTing page and per_page. Pull-to-refresh resets p to 1, and load-more
 * advances it. All responses reach one HttpListener, which uses the what code to tell a list
 * request from an action request. Row actions POST the live id to other endpoints and reload on
 * success. Each row is drawn from its raw JSONObject, converted by Gson into a bean for display
 * and editing, while the JSON status picks which buttons show.
 */
package com.syradex.app.live;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.LiveListConstants;
import com.syradex.app.bean.LiveListDatasBean;
import com.syradex.app.bean.LiveStatus;
import com.syradex.app.bean.PageModel;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The store's live sessions, 15 per page; start, remind, close, edit or delete each. */
public class LiveListActivity extends BaseActivity {
    /**
     * These what codes are passed to CallServer so that the listener can tell list responses from
     * action responses.
     */
    private static final int 直播列表 = 0;
    private static final int 操作直播 = 1;
    /**
     * Request code for AddLiveActivity, used both for adding and for editing a row.
     */
    private static final int 编辑直播 = 100;

    private SuperRecyclerView liveRecycler;
    private TextView nodataTxt;
    /**
     * Rows kept as raw JSONObjects in server order; page 1 replaces the list and later pages
     * append to it.
     */
    private final List<JSONObject> mList = new ArrayList<>();
    /**
     * Page sent with the list request, starting at 1. onSucceed reads it when the response
     * arrives, so it must still hold the page that was requested.
     */
    private int p = 1;
    /**
     * Passed as CallServer's last argument. It starts true for the first load, both swipe gestures
     * set it false, and reload sets it back to true.
     */
    private boolean loading = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_list);
        nodataTxt = findViewById(R.id.nodata_txt);
        findViewById(R.id.ic_back).setOnClickListener(v -> finish());
        findViewById(R.id.add_live).setOnClickListener(v -> startActivityForResult(new Intent(this, AddLiveActivity.class), 编辑直播));
        liveRecycler = findViewById(R.id.live_recycler);
        liveRecycler.setLayoutManager(new LinearLayoutManager(this));
        liveRecycler.setRefreshEnabled(true);
        liveRecycler.setLoadMoreEnabled(true);
        liveRecycler.setRefreshProgressStyle(2);
        liveRecycler.setLoadingMoreProgressStyle(2);
        liveRecycler.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                loading = false;
                p = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                loading = false;
                // p is advanced before the request. If the request fails, onFailed passes p to
                // PageModel.endFailedLoad and keeps the value it returns.
                p++;
                callHttp();
            }
        });
        liveRecycler.setAdapter(new LiveAdapter());
        callHttp();
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.mall.example/api/live/live_list", RequestMethod.POST);
        request.add("page", p);
        request.add("per_page", 15);
        CallServer.getRequestInstance().add(this, 直播列表, request, objectListener, true, loading);
    }

    /**
     * Posts live_id to one of live_start, live_stop, live_wait or live_del, then reloads page 1.
     */
    private void operate(String path, String liveId) {
        // path is appended after the api prefix, so callers include its folder, e.g.
        // live/live_del.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.mall.example/api/" + path, RequestMethod.POST);
        request.add("live_id", liveId);
        // Always sent with a true final flag, whatever the loading field holds. The list stays as
        // it is until the response code is checked.
        CallServer.getRequestInstance().add(this, 操作直播, request, objectListener, true, true);
    }

    private void reload() {
        p = 1;
        loading = true;
        callHttp();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from AddLiveActivity reloads; leaving without a result keeps the list
        // as is.
        if (requestCode == 编辑直播 && resultCode == RESULT_OK) {
            reload();
        }
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("直播列表", jsonObject.toString());
            // Action responses always toast the message and reload only on code 10000. They return
            // without calling completeRefresh or completeLoadMore.
            if (what == 操作直播) {
                AppTools.toast(jsonObject.optString("message"));
                if (jsonObject.optInt("code") == 10000) {
                    reload();
                }
                return;
            }
            // The spinner is stopped before the code check, so a failing response still ends the
            // refresh or load-more. With p at 3, for example, completeLoadMore is called.
            if (p == 1) {
                liveRecycler.completeRefresh();
            } else {
                liveRecycler.completeLoadMore();
            }
            if (jsonObject.optInt("code") != 10000) {
                AppTools.toast(jsonObject.optString("message"));
                return;
            }
            JSONObject result = jsonObject.optJSONObject("result");
            // A missing result or live_list adds no rows. On page 1 this leaves the list empty and
            // shows the no-data text.
            JSONArray list = result == null ? null : result.optJSONArray("live_list");
            if (p == 1) {
                mList.clear();
            }
            for (int i = 0; list != null && i < list.length(); i++) {
                mList.add(list.optJSONObject(i));
            }
            // Visibility depends on the whole accumulated list, so an empty later page keeps the
            // no-data text hidden.
            nodataTxt.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
            liveRecycler.getAdapter().notifyDataSetChanged();
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast("网络异常");
            // Only list failures adjust p; a failed action leaves paging alone.
            if (what == 直播列表) {
                p = PageModel.endFailedLoad(liveRecycler, p);
            }
        }
    };

    private class LiveAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // An empty anonymous ViewHolder is enough, because onBindViewHolder looks up each
            // child view from itemView on every bind.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_live_list_row, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            final JSONObject row = mList.get(position);
            // Gson parses the row again on each bind. The bean supplies the display text, the id
            // sent with every action and the object put into the edit Intent.
            final LiveListDatasBean.ResultBean.LiveListBean bean = new Gson().fromJson(row.toString(), LiveListDatasBean.ResultBean.LiveListBean.class);
            View v = holder.itemView;
            Glide.with(LiveListActivity.this).load(bean.getBanner_url()).into((ImageView) v.findViewById(R.id.iv_cover));
            ((TextView) v.findViewById(R.id.tv_name)).setText(bean.getName());
            ((TextView) v.findViewById(R.id.tv_time)).setText("开播时间: " + bean.getStarttime());
            TextView tvStatus = v.findViewById(R.id.tv_status);
            TextView tvStart = v.findViewById(R.id.tv_start);
            TextView tvRemind = v.findViewById(R.id.tv_remind);
            TextView tvEdit = v.findViewById(R.id.tv_edit);
            TextView tvDelete = v.findViewById(R.id.tv_delete);
            // Status is read from the JSON, not the bean. A missing status gives 0, which falls to
            // the default case unless a LiveStatus constant equals 0.
            int status = row.optInt("status");
            // Everything is reset first because a recycled row keeps the visibility it last had.
            tvStart.setVisibility(View.GONE);
            tvRemind.setVisibility(View.GONE);
            tvStatus.setVisibility(View.VISIBLE);
            // Edit and delete are hidden only while the status is 直播中.
            tvEdit.setVisibility(status == LiveStatus.直播中 ? View.GONE : View.VISIBLE);
            tvDelete.setVisibility(status == LiveStatus.直播中 ? View.GONE : View.VISIBLE);
            switch (status) {
                case LiveStatus.直播中:
                    setStatus(tvStatus, "直播中", LiveListConstants.TextBg.直播中, LiveListConstants.TextColors.直播中);
                    tvStart.setVisibility(View.VISIBLE);
                    tvStart.setText("关闭直播");
                    tvStart.setBackgroundResource(LiveListConstants.Btnbg.开始直播);
                    // Here tvStart posts to live_stop, while in the 待直播 case the same view posts
                    // to live_start.
                    tvStart.setOnClickListener(x -> operate("live/live_stop", String.valueOf(bean.getId())));
                    break;
                case LiveStatus.待直播:
                    setStatus(tvStatus, "待直播", LiveListConstants.TextBg.待直播, LiveListConstants.TextColors.待直播);
                    tvStart.setVisibility(View.VISIBLE);
                    tvStart.setText("开始直播");
                    tvStart.setBackgroundResource(LiveListConstants.Btnbg.开始直播);
                    tvStart.setOnClickListener(x -> operate("live/live_start", String.valueOf(bean.getId())));
                    // Only 待直播 rows show the remind view, which posts to live_wait.
                    tvRemind.setVisibility(View.VISIBLE);
                    tvRemind.setBackgroundResource(LiveListConstants.Btnbg.开播提醒);
                    tvRemind.setOnClickListener(x -> operate("live/live_wait", String.valueOf(bean.getId())));
                    break;
                case LiveStatus.待审核:
                    setStatus(tvStatus, "待审核", LiveListConstants.TextBg.待审核, LiveListConstants.TextColors.待审核);
                    break;
                case LiveStatus.审核不通过:
                    setStatus(tvStatus, "审核失败", LiveListConstants.TextBg.审核失败, LiveListConstants.TextColors.审核失败);
                    break;
                default:
                    // An unknown status hides the label, and tvStart and tvRemind stay hidden from
                    // the reset above.
                    tvStatus.setVisibility(View.GONE);
                    break;
            }
            // Edit opens AddLiveActivity with the bean under the livebean key and the same request
            // code as adding, so both paths reload on RESULT_OK.
            tvEdit.setOnClickListener(x -> {
                Intent intent = new Intent(LiveListActivity.this, AddLiveActivity.class);
                intent.putExtra("livebean", bean);
                startActivityForResult(intent, 编辑直播);
            });
            // Delete asks for confirmation first; only the positive button posts to live_del.
            tvDelete.setOnClickListener(x -> new AlertDialog.Builder(LiveListActivity.this)
                    .setTitle("删除直播")
                    .setMessage("确定删除该直播")
                    .setNegativeButton("取消", null)
                    .setPositiveButton("确定", (d, w) -> operate("live/live_del", String.valueOf(bean.getId())))
                    .show());
        }

        /**
         * color is a color resource id, resolved with ContextCompat.getColor, while bg is applied
         * as a background resource.
         */
        private void setStatus(TextView tv, String text, int bg, int color) {
            tv.setText(text);
            tv.setBackgroundResource(bg);
            tv.setTextColor(ContextCompat.getColor(LiveListActivity.this, color));
        }

        @Override
        public int getItemCount() {
            return mList.size();
        }
    }
}
