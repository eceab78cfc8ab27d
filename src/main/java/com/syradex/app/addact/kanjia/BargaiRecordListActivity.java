/*
 * Shows the bargain log entries for one bargain order in a paged, pull-to-refresh list. onCreate
 * binds views, reads bargainorder_id from the launching intent, sends the first page request and
 * then sets up the list. callHttp posts the current page p with a page size of 15 under request
 * code 0. objectListener then replaces the list on page 1 or appends to it on later pages. Refresh
 * and load-more only change p and isLoading before calling callHttp; there is no tab filter here.
 */
package com.syradex.app.addact.kanjia;

import android.content.Intent;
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
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.lock.AppDialog;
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

/**
 * 砍价记录列表
 */
public class BargaiRecordListActivity extends BaseActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.rcyview)
    SuperRecyclerView rcyview;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    /**
     * Page number, starting at 1. It is reset by refresh and by a successful code-1 reply, raised
     * by load-more and stepped back by endListLoading.
     */
    private int p=1;
    private final String status="";
    /**
     * Starts true so the opening load shows the indicator. Refresh and load-more set it false, and
     * nothing in this class sets it back.
     */
    boolean isLoading=true;//是否显示加载框

    /**
     * Read from the intent extra of the same name, so it is null if the extra is absent. It is
     * sent with every page request.
     */
    private String bargainorder_id;

    BargainRecordListAdapter adapter;
    /**
     * Handed to the adapter, and only changed in place by onSucceed.
     */
    List<BargainRecordListInfo.ResultBean.PbargainlogListBean> mList=new ArrayList<>();

    private AppDialog hintDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bargain_record);
        ButterKnife.bind(this);
        titleName.setText("砍价记录");

        bargainorder_id = getIntent().getStringExtra("bargainorder_id");

        callHttp();
        initRecycler();
    }

    private void callHttp() {
        // Example: after two load-mores this posts page 3 with per_page 15. Request code 0 routes
        // the reply to case 0.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Seller_bargain/bargain_log", RequestMethod.POST);
        request.add("page", p);
        request.add("bargainorder_id", bargainorder_id);
        request.add("per_page", 15);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, isLoading);
    }

    /**
     * Case 0 handles list pages from callHttp; case 1 handles the end request sent from
     * initDialog.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();

            Log.e("砍价记录", jsonObject.toString());

            Gson gson=new Gson();
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code")==10000) {
                        // Gson maps the reply into BargainRecordListInfo, but only after the code
                        // check.
                        BargainRecordListInfo bean=gson.fromJson(jsonObject.toString(),BargainRecordListInfo.class);

                        // Page 1 replaces the list, and a later page appends only if it brings
                        // rows. Example: with 15 rows shown, a page 2 of 4 rows makes 19; an empty
                        // page 2 leaves 15 rows while p stays at 2.
                        if (p==1) {
                            mList.clear();
                            mList.addAll(bean.getResult().getPbargainlog_list());

                            rcyview.completeRefresh();
                        }else {
                            if (bean.getResult().getPbargainlog_list().size()>0) {
                                mList.addAll(bean.getResult().getPbargainlog_list());
                            }

                            rcyview.completeLoadMore();
                        }

                        // The no-data view shows only when no rows are loaded at all, not merely
                        // when the latest page is empty.
                        if (mList.size()==0) {
                            rcyview.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                            nodataTxt.setText("您还没有相关的数据");
                        }else {
                            rcyview.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);
                        }

                        adapter.notifyDataSetChanged();
                    }else {
                        AppTools.toast(jsonObject.optString("message"));
                        endListLoading();
                    }
                    break;
                case 1:
                    // A successful end request reloads from page 1 and shows the server message; a
                    // failure only shows the message.
                    if (jsonObject.optInt("code")==10000) {
                        p=1;
                        callHttp();

                        AppTools.toast(jsonObject.optString("message"));
                    }else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Only the list request has a refresh or load-more animation to end.
            if (what==0) {
                endListLoading();
            }
            AppTools.toast(exception.getMessage());
        }
    };

    /**
     * Ends the list's refresh or load-more after a failed list request, and steps back a load-more
     * page.
     */
    private void endListLoading() {
        // The stepped-back page replaces p, so the next load-more retries the page that failed.
        p = PageModel.endFailedLoad(rcyview, p);
    }

    private void initRecycler() {
        adapter=new BargainRecordListAdapter(this, mList);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        rcyview.setRefreshEnabled(true);//有刷新
        rcyview.setLoadMoreEnabled(true);//有加载更多
        rcyview.setRefreshProgressStyle(2);//刷新动画
        rcyview.setLoadingMoreProgressStyle(2);//加载更多动画
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Pull gestures send their requests without the loading indicator.
                isLoading=false;
                p=1;
                callHttp();
            }

            @Override
            public void onLoadMore() {
                isLoading=false;
                // The page advances before the request; it is rolled back on a failure but not on
                // an empty page.
                p++;
                callHttp();
            }
        });
        rcyview.setAdapter(adapter);
    }

    /**
     * The back button pops this screen; the finish button opens AddBargainActActivity with type 3.
     */
    @OnClick({R.id.ic_back, R.id.finish_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finish_btn:
                Intent intent2=new Intent();
                intent2.putExtra("type",3);
                ActivityUtils.push(BargaiRecordListActivity.this, AddBargainActActivity.class,intent2);
                break;
            case R.id.ic_back:
                ActivityUtils.pop(BargaiRecordListActivity.this);
                break;
        }
    }

    /**
     * Builds and shows a confirm dialog, taking the hint and confirm label from the arguments and
     * the cancel label from resources. For type 1 the confirm button sends the end request for the
     * row at position; other types only close the dialog.
     */
    private void initDialog(final int type, CharSequence charSequence1, CharSequence charSequence2, final int position) {
        hintDialog = new AppDialog(this, R.style.dialog_style);
        hintDialog.setDialogTitle(this.getString(R.string.app_name));
        hintDialog.setDialogHint(charSequence1.toString());
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
                if (type==1) {//结束砍价
                    Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Seller_bargain/bargain_end", RequestMethod.POST);
                    // position must index a row that is in mList when the user confirms.
                    request.add("bargain_id", mList.get(position).getBargain_id());

                    // Request code 1 routes the reply to case 1, with the loading indicator shown.
                    CallServer.getRequestInstance().add(BargaiRecordListActivity.this, 1, request, objectListener, true, true);
                }
            }
        }, charSequence2);
        //取消
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
            }
        }, this.getString(R.string.dialog_btn_cancel));
    }
}
