/*
 * Shows the signed-in user's cars in a paged list that supports pull-to-refresh and load-more, and
 * lets each car be edited or deleted after a confirm dialog. callHttp posts the current page as
 * request 0, and objectListener either replaces or appends mList before refreshing the adapter.
 * Deleting posts request 1, and on success it reloads from page 1. The page counter p and the
 * isLoading flag are shared by the loading listener, the dialogs and the response handler. Tapping
 * add-car opens AddCarAct.
 */
package com.syradex.app.view.activity;

import android.content.Intent;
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

import com.google.gson.Gson;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.Login2Act;
import com.syradex.app.R;
import com.syradex.app.bean.MyCarListBean;
import com.syradex.app.bean.PageModel;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.lock.AppDialog;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.view.adapter.MyCarListAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class ViolationsInquiryActivity extends AppCompatActivity {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.add_car)
    TextView addCar;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    private String uid;
    private MyCarListAdapter adapter;
    /**
     * The 1-based page number sent with each list request. Refresh sets it to 1, load-more
     * increments it, and a successful delete resets it to 1.
     */
    private int p = 1;
    /**
     * Starts true, so the first list request passes true as CallServer's last argument. Any
     * refresh or load-more sets it to false for every later request, deletes included.
     */
    boolean isLoading = true;
    /**
     * The same list instance is handed to the adapter, so clearing or appending here followed by
     * notifyDataSetChanged is what updates the screen.
     */
    List<MyCarListBean.DataBean> mList = new ArrayList<>();
    private AppDialog hintDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_violations_inquiry);
        ButterKnife.bind(this);
        titleName.setText("违章查询");
        callHttp();
        initRecycler();
    }

    private void callHttp() {
        // Without stored user info, no request is sent and the login activity is opened instead.
        if (SharedInfo.getInstance().getUserInfoBean() != null) {
            Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/user/car_lists", RequestMethod.POST);
            request.add("uid", uid);
            request.add("token", SharedInfo.getInstance().gettToken());
            request.add("page", p);
            request.add("page_size", 15);
            // Request id 0 marks a list load, and objectListener branches on it.
            CallServer.getRequestInstance().add(ViolationsInquiryActivity.this, 0, request, objectListener, true, isLoading);
        } else {
            ActivityUtils.push(ViolationsInquiryActivity.this, Login2Act.class);
        }
    }

    private void initRecycler() {
        adapter = new MyCarListAdapter(this, mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(true);
        rcyview.setRefreshProgressStyle(22); //设置头部加载动画
        rcyview.setLoadingMoreProgressStyle(2);  //底部加载动画
        //刷新监听
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Resetting p to 1 makes the response handler replace the list instead of
                // appending to it.
                isLoading = false;
                p = 1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                isLoading = false;
                // The page number advances before the request, so the response handler sees p
                // above 1 and appends.
                p++;
                callHttp();
            }
        });
        adapter.setItemEditListener(new MyCarListAdapter.OnItemEditListener() {
            @Override
            public void onEditClick(int i) {
                // Action 2 in initDialog is edit; i is the adapter position of the tapped car.
                initDialog(2, "是否要编辑当前车辆？", "确定", i);
            }
        });
        adapter.setOnItemDeleteListener(new MyCarListAdapter.OnItemDeleteListener() {
            @Override
            public void onDeleteClick(int i) {
                initDialog(1, "确认删除当前车辆吗？", "确定", i);
            }
        });

        rcyview.setAdapter(adapter);
    }

    @OnClick({R.id.ic_back, R.id.add_car})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                this.finish();
                break;
            case R.id.add_car:
                ActivityUtils.push(ViolationsInquiryActivity.this, AddCarAct.class);
                break;
        }
    }

    /**
     * The argument i selects the confirm action (1 deletes, 2 opens the editor), and position
     * indexes mList. Each call builds a new dialog and overwrites hintDialog, which the button
     * listeners use to dismiss it.
     */
    private void initDialog(final int i, CharSequence hint, CharSequence ensuere, final int position) {
        hintDialog = new AppDialog(this, R.style.dialog_style);
        hintDialog.setDialogTitle(getString(R.string.app_name));
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener((new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
                switch (i) {
                    case 1:
                        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/user/delete_car", RequestMethod.POST);
                        request.add("uid", uid);
                        request.add("token", SharedInfo.getInstance().gettToken());
                        // The car id is read from mList when confirm is pressed, not when the
                        // dialog was opened.
                        request.add("id", mList.get(position).getId());
                        // Request id 1 marks a delete, so its response goes to the reload branch
                        // rather than the list branch.
                        CallServer.getRequestInstance().add(ViolationsInquiryActivity.this, 1, request, objectListener, true, isLoading);

                        break;
                    case 2:
                        MyCarListBean.DataBean dataBean = mList.get(position);
                        Intent intent = new Intent();
                        // The chosen car bean is passed to AddCarAct under the key carInfo.
                        intent.putExtra("carInfo", dataBean);
                        ActivityUtils.push(ViolationsInquiryActivity.this, AddCarAct.class, intent);
                        break;
                }
            }
        }), ensuere);
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("违章查询", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Only a body code of 200 is parsed. Any other code shows the server message
                    // and ends the spinner.
                    if (jsonObject.optInt("code") == 200) {
                        try {
                            MyCarListBean bean = gson.fromJson(jsonObject.toString(), MyCarListBean.class);
                            // Page 1 replaces the contents. For example, a refresh returning 15
                            // cars leaves 15, and a following page 2 with 7 cars grows the list to
                            // 22. An empty later page adds nothing but still ends the load-more.
                            if (p == 1) {
                                mList.clear();
                                mList.addAll(bean.getData());
                                rcyview.completeRefresh();
                            } else {
                                if (bean.getData().size() > 0) {
                                    mList.addAll(bean.getData());
                                }
                                if (rcyview != null) {
                                    rcyview.completeLoadMore();
                                }
                            }
                            adapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                        endListLoading();
                    }
                    break;
                case 1:
                    // A successful delete resets p to 1 and reloads, so the list is rebuilt from
                    // the first page.
                    if (jsonObject.optInt("code") == 200) {
                        p = 1;
                        callHttp();
                    }
                    // The server message is shown for both success and failure of a delete.
                    AppTools.toast(jsonObject.optString("message"));
                    break;
            }

        }


        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A transport failure on either request shows the exception message. A failed list
            // request also ends its spinner and steps back a load-more page.
            AppTools.toast(exception.getMessage());
            if (what == 0) {
                endListLoading();
            }
        }
    };

    /**
     * Ends the list's refresh or load-more after a failed list request, and steps back a load-more
     * page.
     */
    private void endListLoading() {
        // The page value returned by PageModel replaces p, so the next load-more asks for the
        // right page again.
        p = PageModel.endFailedLoad(rcyview, p);
    }

}
