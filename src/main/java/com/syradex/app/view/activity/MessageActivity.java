/*
 * Shows one paged news list, chosen by the class_id extra, with pull to refresh and load more.
 * callHttp posts the current page and class_id. The listener replaces the list for page 1 and
 * appends for later pages, then ends the matching refresh or load-more spinner. page is the state
 * shared between the loading callbacks and the reply, so each reply is read against the page that
 * was last requested.
 */
package com.syradex.app.view.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;
import com.syradex.app.bean.MessageBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.syradex.app.view.adapter.MessageAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MessageActivity extends AppCompatActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    Unbinder unbinder;

    @BindView(R.id.ic_back)
    LinearLayout icBack;

    private MessageAdapter adapter;
    /**
     * Page last requested, starting at 1. Refresh resets it and load more advances it before
     * callHttp runs.
     */
    int page = 1;
    int class_id = 1;
    boolean isLoading = true;
    List<MessageBean.DataBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiao_an_dong_tai);
        unbinder = ButterKnife.bind(this);
        if (getIntent() != null) {
            // A missing extra gives 0, which shows the industry title; only 1 shows the media
            // title. The same value is sent to the server as class_id.
            class_id = getIntent().getIntExtra("class_id", 0);
            if (class_id == 1) {
                titleName.setText("媒体报道");
            } else {
                titleName.setText("行业资讯");
            }
        }
        // The first page is requested before the list is set up.
        callHttp();
        initRecycler();
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://app.example/api/find/news",
                RequestMethod.POST);
        request.add("page", page);
        request.add("class_id", class_id);
        request.add("page_size", 15);

        CallServer.getRequestInstance().add(this, 0, request, objectListener,
                true, false);
    }

    private void initRecycler() {
        // The adapter gets mList, which the listener edits in place before calling
        // notifyDataSetChanged.
        adapter = new MessageAdapter(MessageActivity.this, mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);

        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(22);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {

            @Override
            public void onRefresh() {
                isLoading = false;
                page = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                isLoading = false;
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
            Log.e("新闻列表：", jsonObject.toString());
            // Code 200 marks success here, and the data array is mapped through MessageBean.
            if (jsonObject.optInt("code") == 200) {
                Gson gson = new Gson();
                MessageBean newsBean = gson.fromJson(jsonObject.toString(), MessageBean.class);
                // Page 1 replaces the list, so a refresh drops pages loaded earlier. Later pages
                // append, and an empty page adds nothing but still ends the load-more.
                if (page == 1) {
                    mList.clear();
                    mList.addAll(newsBean.getData());
                    if (rcyview != null) {
                        rcyview.completeRefresh();
                    }
                } else {
                    if (newsBean.getData().size() > 0) {
                        mList.addAll(newsBean.getData());
                    }
                    if (rcyview != null) {
                        rcyview.completeLoadMore();
                    }
                }
                adapter.notifyDataSetChanged();
            } else {
                AppTools.toast(jsonObject.optString("message"));
                // A rejected reply still ends the spinner that matches the current page, so the
                // list does not stay in a loading state.
                if (rcyview != null) {
                    if (page == 1) {
                        rcyview.completeRefresh();
                    } else {
                        rcyview.completeLoadMore();
                    }
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // On a network failure a load-more rolls page back, so the next attempt asks for the
            // same page again. At page 3, a load-more moves to 4, fails and returns to 3, and the
            // next scroll asks for 4 again.
            if (page == 1) {
                if (rcyview != null) {
                    rcyview.completeRefresh();
                }
            } else {
                page--;
                if (rcyview != null) {
                    rcyview.completeLoadMore();
                }
            }
        }
    };

    @OnClick({R.id.ic_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // unbind() releases the bound views. A late reply checks rcyview for null before ending
        // the refresh or load-more.
        unbinder.unbind();
    }

}
