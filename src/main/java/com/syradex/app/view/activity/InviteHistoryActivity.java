/*
 * Lists the users invited by the current seller in a paged list with pull-to-refresh, showing each
 * user's avatar, nickname and whether they have opened a store. page holds the page number to
 * request. Pulling to refresh resets it to 1, and loading more increments it; both then call
 * getListData, which posts page with a page size of 10. The shared listener stops the refresh or
 * load-more indicator, replaces or extends datas, and redraws the adapter. On failure it lets
 * PageModel decide the new page value. The adapter was built on datas itself, so changes to it
 * appear after notifyDataSetChanged.
 */
package com.syradex.app.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.superrecycleview.superlibrary.adapter.BaseViewHolder;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.InviteHistoryBean;
import com.syradex.app.bean.PageModel;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.CommonAdapterForSuper;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

//邀请记录
public class InviteHistoryActivity extends BaseActivity {

    private LinearLayout titleView;
    private LinearLayout icBack;
    private TextView titleName;
    private TextView finishBtn;
    private ImageView titleRightBtn2;
    private ImageView titleRightBtn;
    private SuperRecyclerView recyclerView;
    private CommonAdapterForSuper<InviteHistoryBean.ResultBean.ListBean> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invite_history);

        // initView assigns recyclerView and the title views; everything below depends on it
        // running first.
        initView();
        titleName.setText("推广记录");
        icBack.setOnClickListener(view -> finish());
        // The adapter holds the same datas list that onSucceed fills, so no new list is ever
        // handed to it.
        adapter = new CommonAdapterForSuper<InviteHistoryBean.ResultBean.ListBean>(this, datas, R.layout
                .item_invite_history) {
            @Override
            protected void convert(BaseViewHolder baseViewHolder, InviteHistoryBean.ResultBean.ListBean listBean, final int
                    position) {
                ImageView iv_head = (ImageView) baseViewHolder.getView(R.id.iv_head);
                // The avatar is cropped to a circle, and the default drawable shows while loading
                // and when the URL fails.
                Glide.with(InviteHistoryActivity.this).load(listBean.getMember_avatar()).circleCrop()
                        .error(R.drawable.mrtx).placeholder(R.drawable.mrtx).into(iv_head);

                ((TextView) baseViewHolder.getView(R.id.tv_name)).setText(listBean.getMember_nickname());
                TextView tv_status = ((TextView) baseViewHolder.getView(R.id.tv_status));
                // Only the exact string "1" means the store is open. Any other value, including
                // null, shows the not-opened text; calling equals on the literal keeps a null
                // value from throwing.
                if ("1".equals(listBean.getIsOpenStore())) {
                    tv_status.setTextColor(getResources().getColor(R.color.yikaidian));
                    tv_status.setText("已开店");
                } else {
                    tv_status.setTextColor(getResources().getColor(R.color.weikaidian));
                    tv_status.setText("未开店");
                }
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        //开启刷新和加载更多
        recyclerView.setRefreshEnabled(true);
        recyclerView.setLoadMoreEnabled(true);
        recyclerView.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts at page 1, and onSucceed then clears datas before
                // adding rows.
                page = 1;
                getListData();
            }

            @Override
            public void onLoadMore() {
                // Incremented before the request, e.g. after pages 1 and 2 are loaded, page
                // becomes 3 and page=3 is posted.
                page++;
                getListData();
            }
        });

        // The first load runs with page at its initial value of 1.
        getListData();
    }

    List<InviteHistoryBean.ResultBean.ListBean> datas = new ArrayList<>();

    private void getListData() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellerinviter/lowerList", RequestMethod.POST);
        request.add("page", page);
        request.add("per_page", 10);
        // Request id 0 is the id that onSucceed checks.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("限时折扣", jsonObject.toString());
            Gson mGson = new Gson();
            if (what == 0) {
                // page tells which gesture started the request: 1 ends the refresh indicator,
                // anything higher ends the load-more footer.
                if (page == 1) {
                    recyclerView.completeRefresh();
                } else {
                    recyclerView.completeLoadMore();
                }
                // Code 10000 is success; otherwise the server message is shown and datas is left
                // as it was.
                if (jsonObject.optInt("code") == 10000) {
                    InviteHistoryBean inviteHistoryBean = JSON.parseObject(jsonObject.toString(), InviteHistoryBean.class);
                    List<InviteHistoryBean.ResultBean.ListBean> list = inviteHistoryBean.getResult().getList();
                    // On page 1 the earlier rows are dropped even when the list is null or empty.
                    // Page 1 replaces the rows; later pages append to them.
                    if (page == 1) {
                        datas.clear();
                    }
                    if (list != null && list.size() > 0) {
                        datas.addAll(list);
                    }
                    // Called even when nothing was added, so a page-1 reply with no rows shows the
                    // cleared list.
                    adapter.notifyDataSetChanged();
                } else {
                    AppTools.toast(jsonObject.optString("message"));
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // The return value of PageModel.endFailedLoad becomes the page number, so it decides
            // what the next load-more requests.
            page = PageModel.endFailedLoad(recyclerView, page);
            AppTools.toast(exception.getMessage());
        }

    };
    /**
     * Starts at 1, matching the first call to getListData in onCreate.
     */
    int page = 1;

    private void initView() {
        titleView = (LinearLayout) findViewById(R.id.title_view);
        icBack = (LinearLayout) findViewById(R.id.ic_back);
        titleName = (TextView) findViewById(R.id.title_name);
        finishBtn = (TextView) findViewById(R.id.finish_btn);
        titleRightBtn2 = (ImageView) findViewById(R.id.title_right_btn2);
        titleRightBtn = (ImageView) findViewById(R.id.title_right_btn);
        recyclerView = (SuperRecyclerView) findViewById(R.id.recycler_view);
    }
}
