/*
 * Shows a seller's distribution product list. onCreate sets up the title bar with an add button,
 * then initRecycler builds the list with pull-to-refresh and per-item delete and edit callbacks.
 * The add button and each item's edit action open AddFenxiaoProductActivity, while delete opens a
 * confirmation dialog through initDialog. callHttp requests the order_list endpoint through
 * CallServer, and objectListener handles the reply by request code, switching between the list and
 * the empty-state layout.
 */
package com.syradex.app.store.activity;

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
import com.syradex.app.bean.MyOrderBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.lock.AppDialog;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.store.adapter.StoreFenXiaoAdapter;
import com.syradex.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 商品分销
 */
public class StoreFenXiaoActivity extends BaseActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    /**
     * Backing list shared with the adapter; the empty-state check in objectListener reads its
     * size, so rows and that check stay in step only while both use this one instance.
     */
    private List<String> mList;
    private StoreFenXiaoAdapter adapter;
    /**
     * Page number sent as "p"; a successful response on request code 1 sets it back to 1 before
     * reloading.
     */
    private int p = 1;
    /**
     * Passed through as the last argument of every CallServer request made by callHttp.
     */
    boolean isLoading = true;
    private AppDialog hintDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_fen_xiao);
        ButterKnife.bind(this);

        titleName.setText("商品分销列表");
        finishBtn.setText("新增");
        finishBtn.setVisibility(View.VISIBLE);
        finishBtn.setTextColor(getResources().getColor(R.color.zhuti_org));

        initRecycler();
    }

    /**
     * Sends nothing when SharedInfo has no user info, so no callback fires and the screen keeps
     * its current rows; otherwise it issues request code 0 with the token and current page.
     */
    private void callHttp() {
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/Memberorder/order_list", RequestMethod.GET);
            request.add("token", SharedInfo.getInstance().gettToken());
            request.add("p", p);
            CallServer.getRequestInstance().add(this, 0, request, objectListener, true, isLoading);
        }
    }

    private void initRecycler() {
        mList = new ArrayList<>();
        // Seeds five empty strings, so mList.size() starts at 5 and onSucceed shows the list
        // rather than the empty-state view unless the list is cleared.
        for (int i = 0; i < 5; i++) {
            mList.add("");
        }
        adapter = new StoreFenXiaoAdapter(this, mList);
        rcyview.setLayoutManager(new LinearLayoutManager(this));
        // Refresh is on and load-more is off, so onLoadMore below is not reached while this
        // setting holds.
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(false);
        rcyview.setRefreshProgressStyle(2);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Ends the refresh indicator right away after a pull.
                rcyview.completeRefresh();
            }

            @Override
            public void onLoadMore() {

            }
        });
        adapter.setOnItemDeleteClickListener(new StoreFenXiaoAdapter.OnItemDeleteClickListener() {
            @Override
            public void onDeleteClick(int postion) {
                // The clicked position is not handed to the dialog; the dialog gets only its hint
                // and button text.
                initDialog(1, "确定删除该商品吗", "删除");
            }
        });
        adapter.setOnItemEditClickListener(new StoreFenXiaoAdapter.OnItemEditClickListener() {
            @Override
            public void onEditClick(int postion) {
                ActivityUtils.push(StoreFenXiaoActivity.this, AddFenxiaoProductActivity.class);
            }
        });
        rcyview.setAdapter(adapter);
    }

    /**
     * 网络请求回调
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {

        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("店铺分销", jsonObject.toString());
            Gson gson = new Gson();
            // Request code 0 is the list load; code 1 reloads from page 1 on success, and both
            // toast the server "message" on any non-200 code.
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") == 200) {
                        gson.fromJson(jsonObject.toString(), MyOrderBean.class);
                        // With the five seeded rows this takes the else branch; a size of 0 hides
                        // the recycler and shows ll_no_data.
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
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 200) {
                        p = 1;
                        callHttp();
                        AppTools.toast(jsonObject.optString("message"));
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;

                default:
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Only the exception message is shown; url, responseCode and timing are ignored.
            AppTools.toast(exception.getMessage());
        }

    };

    @OnClick({R.id.ic_back, R.id.finish_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.finish_btn:
                ActivityUtils.push(this, AddFenxiaoProductActivity.class);
                break;
        }
    }

    /**
     * 初始化 dialog
     */
    private void initDialog(final int type, CharSequence hint, CharSequence ensuere) {
        // A new AppDialog is built on each call and stored in hintDialog, replacing the reference
        // to any earlier one; both buttons only dismiss it.
        hintDialog = new AppDialog(this, R.style.dialog_style);
        hintDialog.setDialogTitle(getString(R.string.app_name));
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
            }
        }, ensuere);
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));
    }
}
