/*
 * Shows the user's friends as a paged, pull-to-refresh list loaded from a friend_list endpoint,
 * lets the user pick one contact, and opens a one-to-one chat with that contact carrying the
 * message passed in through the intent. onResume resets to page 1 and requests, while refresh and
 * load-more adjust the page counter p and request again. objectListener reads p to decide whether
 * a response replaces or extends mList1. Item taps store the chosen contact in mListItems, which
 * the bottom button reads; that button is made visible only when the intent's type extra is 1.
 */
package com.syradex.app.view.activity.zhongcao;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.GuoXiaoQuanMyFriendsBean;
import com.syradex.app.bean.PageModel;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.message.ChatActivity;
import com.syradex.app.message.CustomMsgBean;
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

public class ActivityGuoXiaoMyFriends1 extends BaseActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.rcyview)
    SuperRecyclerView rcyview;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.buttom1)
    TextView buttom1;

    /**
     * Page counter, sent as the request's page. A response for page 1 replaces the list, and one
     * for a later page is appended to it.
     */
    private int p = 1;
    /**
     * Adapter over mList1; it is also handed the current list through addData after each
     * successful load.
     */
    TanGuoFriendsAdapter1 adapter;
    /**
     * Passed as the last argument of every request; true only until the first refresh or
     * load-more, since those set it false and nothing sets it back.
     */
    boolean isLoading = true;

    List<GuoXiaoQuanMyFriendsBean.ResultBean.ListBean> mList1 = new ArrayList<>();

    /**
     * Message object from the 'data' extra, passed on to ChatActivity.start.
     */
    private CustomMsgBean itemsBeanData;
    /**
     * Contact last picked in the list; null until the first item tap.
     */
    private GuoXiaoQuanMyFriendsBean.ResultBean.ListBean.ItemsBean mListItems;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guoxiao_quan_friends);
        ButterKnife.bind(this);
        titleName.setText("选择联系人");
        titleName.setTextColor(getResources().getColor(R.color.black));
        initRecycler();
        // getSerializableExtra returns null when the caller sent no 'data' extra; the value is
        // only passed along.
        itemsBeanData = (CustomMsgBean) getIntent().getSerializableExtra("data");
        // The default of 0 leaves the bottom button as the layout has it, unless the caller asks
        // for type 1.
        if (getIntent().getIntExtra("type",0) == 1){
            buttom1.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen reloads from page 1, so the list is refreshed after coming
        // back from another screen.
        p = 1;
        callHttp();
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Fruitcircle/friend_list", RequestMethod.POST);
        // Only the page number is sent; request id 1 routes the response to case 1 of
        // objectListener.
        request.add("page", p);
        CallServer.getRequestInstance().add(this, 1, request, objectListener, true, isLoading);
    }

    private void initRecycler() {
        adapter = new TanGuoFriendsAdapter1(this, mList1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        rcyview.setRefreshEnabled(true);//设置是否设置刷新
        rcyview.setLoadMoreEnabled(true);//设置是否加载更多
        rcyview.setRefreshProgressStyle(2);//刷新的动画
        rcyview.setLoadingMoreProgressStyle(2);//加载更多的动画
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                isLoading = false;
                p = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                isLoading = false;
                // Incremented before the request, so p already names the page being fetched when
                // its response arrives.
                p++;
                callHttp();
            }
        });
        adapter.setOnItemClickListener(new TanGuoFriendsAdapter1.OnItemClickListener() {
            @Override
            public void onItemClick(int position, int i) {
                // position picks the group and i the contact inside it; for example, position 0
                // and i 2 select the third contact of the first group.
                adapter.selectPostion(position,i);
                adapter.notifyDataSetChanged();
                mListItems = mList1.get(position).getItems().get(i);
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
            Log.e("我的订单", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 1:
                    // 10000 is the only code treated as success. Any other code shows the
                    // server's message.
                    if (jsonObject.optInt("code") == 10000) {
                        GuoXiaoQuanMyFriendsBean bean = gson.fromJson(jsonObject.toString(), GuoXiaoQuanMyFriendsBean.class);
                        if (bean.getResult().getList() != null) {
                            // p is read when the response arrives, so its value at that moment
                            // decides between replacing and appending.
                            if (p == 1) {
                                mList1.clear();
                                // After the clear, mList1 points at the response's own list, so
                                // later pages are appended to that list.
                                mList1 = bean.getResult().getList();
                                rcyview.completeRefresh();
                            } else {
                                // An empty later page adds nothing but still ends the load-more
                                // spinner.
                                if (bean.getResult().getList().size() > 0) {
                                    mList1.addAll(bean.getResult().getList());
                                }
                                rcyview.completeLoadMore();
                            }
                        } else {
                            // A null list is handled like a failed load.
                            endListLoading();
                        }
                        // Only the empty-state text is set here; llNoData's visibility is left
                        // unchanged.
                        if (mList1.size() == 0){
                            nodataTxt.setText("您还没有好友");
                        }
                        // The adapter is handed the current mList1 each time, which matters after
                        // the page-1 branch has swapped mList1 for a new list.
                        adapter.addData(mList1);
                        adapter.notifyDataSetChanged();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                        endListLoading();
                    }
                    break;
            }
        }


        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast(exception.getMessage());
            // Only the friend-list request uses id 1, so only its failure ends the list's loading
            // state.
            if (what == 1) {
                endListLoading();
            }
        }
    };

    /**
     * Ends the list's refresh or load-more after a failed list request, and steps back a load-more
     * page.
     */
    private void endListLoading() {
        p = PageModel.endFailedLoad(rcyview, p);
    }

    @OnClick({R.id.ic_back, R.id.buttom1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buttom1:
                // nothing to send until a contact has been picked
                if (mListItems == null) {
                    break;
                }
                // Builds a one-to-one conversation with the picked friend, named by their remark
                // and keyed by friend_id as a string.
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setChatName(mListItems.getRemark());
                chatInfo.setId( mListItems.getFriend_id()+"");
                chatInfo.setTopChat(false);
                chatInfo.setType(TIMConversationType.C2C);
                ChatActivity.start(this, chatInfo,1,itemsBeanData);
                break;
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
        }
    }

}
