/*
 * Shows a project's images in a two-column grid. onCreate reads the "id" extra, turns on the
 * refresh spinner and calls callHttp. A response with code 1 replaces imgList with the parsed
 * image list, shows either the grid or the no-data view, and builds a new adapter through
 * initView. Pull-to-refresh clears the list and repeats the same request. Tapping an image opens
 * ImgAct with the image list and the tapped position.
 */
package com.syradex.app.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.bean.ProductDetailInfo;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.view.adapter.BorrowerImgAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BorrowerImgShowAct extends AppCompatActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.rcyview)
    RecyclerView rcyview;
    @BindView(R.id.ll_no_data)
    LinearLayout ll_no_data;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    Unbinder unbinder;
    /**
     * Taken from the "id" intent extra and sent with the user's token on every request, including
     * refreshes.
     */
    private String id;
    private BorrowerImgAdapter mAdapter;
    /**
     * The last parsed response. The item click handler reads its image list, which is only
     * possible once a successful load has created the adapter.
     */
    private ProductDetailInfo info;
    /**
     * Replaced as a whole by the response's list on each success. A refresh clears it first so the
     * grid empties while the request is running.
     */
    private List<ProductDetailInfo.DataBean.ImgListBean> imgList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.borrower_img_view);
        unbinder= ButterKnife.bind(this);
        titleName.setText("相关资料");
        swipeLayout.setColorSchemeColors(Color.rgb(47, 223, 189));
        // The spinner is shown before the first request. Every outcome in objectListener turns it
        // off: success, a non-1 code, and a transport failure.
        swipeLayout.setRefreshing(true);
        id = getIntent().getStringExtra("id");
        callHttp();
        refreshLayout();
    }
    /**
     * Runs after every successful response, so each refresh builds a new adapter and layout
     * manager instead of updating the old adapter.
     */
    private void initView() {
        mAdapter = new BorrowerImgAdapter(imgList);
        mAdapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        rcyview.setLayoutManager(new GridLayoutManager(this, 2));
        initAdapter();
    }
    private void initAdapter() {
        rcyview.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The extra carries the list from the last response, and position indexes into it.
                // Because the adapter was built on the same list, the tapped cell and the opened
                // image match.
                if (info.getData() != null) {
                    Intent intent = new Intent();
                    intent.putExtra("imgData", (Serializable) info.getData().getImgList());
                    intent.putExtra("position", position);
                    ActivityUtils.push(BorrowerImgShowAct.this, ImgAct.class, intent);
                }
            }
        });
    }

    private void callHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/project/project_details", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("id", id);
        CallServer.getRequestInstance().add(BorrowerImgShowAct.this, 0, request, objectListener, true, false);
    }

    private void refreshLayout() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // mAdapter is null until the first success, hence the check before notifying.
                imgList.clear();
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                callHttp();
            }
        });
    }

    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        ActivityUtils.pop(this);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("图文说明", jsonObject.toString());
            // This endpoint marks success with code 1 and puts its error text under "str".
            if (jsonObject.optInt("code") == 1) {
                swipeLayout.setRefreshing(false);
                Gson gson = new Gson();
                if (what == 0) {
                    info = gson.fromJson(jsonObject.toString(), ProductDetailInfo.class);
                    imgList = info.getData().getImgList();
                    // An empty list hides the grid and shows the no-data view; a non-empty one
                    // does the reverse.
                    if (imgList.size() > 0) {
                        rcyview.setVisibility(View.VISIBLE);
                        ll_no_data.setVisibility(View.GONE);
                    } else {
                        rcyview.setVisibility(View.GONE);
                        ll_no_data.setVisibility(View.VISIBLE);
                    }
                    initView();

                }
            } else {
                swipeLayout.setRefreshing(false);
                AppTools.toast(jsonObject.optString("str"));
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A failure only stops the spinner. No message is shown, and the grid keeps whatever
            // it last displayed, which is empty after a pull-to-refresh.
            swipeLayout.setRefreshing(false);
        }
    };
    private ImageView head_img;
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the views bound in onCreate once the activity is destroyed.
        unbinder.unbind();
    }
}
