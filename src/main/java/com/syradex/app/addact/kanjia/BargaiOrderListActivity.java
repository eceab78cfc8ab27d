/*
 * Shows a seller's bargain orders for one bargain in a paged, pull-to-refresh list filtered by
 * five tabs. onCreate binds views, builds the tabs, reads bargain_id from the launching intent,
 * sends the first page request and then sets up the list. Each request goes through callHttp,
 * which posts the current page p, the state filter and a fixed page size of 15 under request code
 * 0. objectListener then replaces the list on page 1 or appends to it on later pages. Tab changes,
 * pull-to-refresh and load-more only adjust p, status and isLoading before calling callHttp, so
 * those three fields are the state that every request reads.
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

import com.androidkun.xtablayout.XTabLayout;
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
 * 砍价订单列表
 */
public class BargaiOrderListActivity extends BaseActivity {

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
    @BindView(R.id.xtablayout)
    XTabLayout xtablayout;
    /**
     * Page number sent to the server, starting at 1. It is set back to 1 on a tab change, on
     * refresh and after a successful code-1 reply, and raised by load-more.
     */
    private int p=1;
    /**
     * State filter sent as bargainorder_state. It stays empty for the opening load and only gets a
     * value once a tab is selected through the listener.
     */
    private String status="";
    /**
     * Passed as the last argument of each list request. Tab changes set it true; refresh and
     * load-more set it false.
     */
    boolean isLoading=true;//是否显示加载框

    /**
     * Read from the intent extra of the same name, so it is null if the launching intent lacks it.
     * It is sent with every list request.
     */
    private String bargain_id;

    BargainOrderListAdapter adapter;
    /**
     * The list handed to the adapter. It is only changed in place (cleared or appended to) and
     * never reassigned, and each change in onSucceed is followed by notifyDataSetChanged.
     */
    List<BargainOrderListBean.ResultBean.PbargainorderListBean> mList=new ArrayList<>();

    /**
     * Rebuilt on each initDialog call; the button listeners dismiss whichever dialog this field
     * holds at that moment.
     */
    private AppDialog hintDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bargain_list);
        ButterKnife.bind(this);
        titleName.setText("砍价订单");

        initTablayout();

        // The id is read before the first request, which sends it.
        bargain_id = getIntent().getStringExtra("bargain_id");

        callHttp();
        initRecycler();
    }
    private void callHttp() {
        // Example: after choosing the second tab and loading more once, this posts page 2, state
        // "2" and per_page 15.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Seller_bargain/bargain_order", RequestMethod.POST);
        request.add("bargainorder_state", status);
        request.add("page", p);
        request.add("bargain_id", bargain_id);
        request.add("per_page", 15);

        // Request code 0 routes the reply to case 0 of objectListener. The last argument is
        // isLoading, so tab changes show the loading indicator while pull gestures rely on the
        // list's own animations.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, isLoading);
    }
    private void initTablayout() {
        xtablayout.addTab(xtablayout.newTab().setText("全部"));
        xtablayout.addTab(xtablayout.newTab().setText("砍价中"));
        xtablayout.addTab(xtablayout.newTab().setText("砍价成功"));
        xtablayout.addTab(xtablayout.newTab().setText("砍价失败"));
        xtablayout.addTab(xtablayout.newTab().setText("砍价取消"));
        xtablayout.setTabGravity(XTabLayout.GRAVITY_FILL);
        xtablayout.setTabMode(XTabLayout.MODE_FIXED);
        // The first tab is selected before the listener is attached, so this does not send a
        // request; onCreate sends the opening one itself.
        xtablayout.getTabAt(0).select();
        xtablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                int pos=tab.getPosition();

                // Each tab starts from page 1, so the reply in case 0 replaces the list instead of
                // appending to it.
                p=1;
                isLoading=true;

                // Tab position maps to the state sent to the server: position 0 sends "0", 1 sends
                // "2", 2 sends "3", 3 sends "4" and 4 sends "1". Any other position keeps the
                // previous status.
                if (pos==0) {
                    status="0";
                }else if (pos==1) {
                    status="2";
                }else if (pos==2) {
                    status="3";
                }else if (pos==3) {
                    status="4";
                }else if (pos==4) {
                    status="1";
                }

                callHttp();
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            // Reselecting the current tab does nothing, so it does not reload the list.
            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    /**
     * Handles replies to both request codes: 0 for a list page from callHttp and 1 for the end
     * request from initDialog.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("砍价订单列表", jsonObject.toString());
            // The raw JSON is re-parsed with Gson into BargainOrderListBean, but only when the
            // code matches.
            Gson gson=new Gson();
            switch (what) {
                case 0:
                    // Only code 10000 is parsed. Any other code shows the server message, ends the
                    // indicator and steps back a load-more page; the list stays as it was.
                    if (jsonObject.optInt("code")==10000) {
                        BargainOrderListBean bean=gson.fromJson(jsonObject.toString(),BargainOrderListBean.class);

                        // Page 1 (opening load, tab change or refresh) replaces the whole list,
                        // and later pages append to it. Example: with 15 rows shown, a load-more
                        // returning 15 grows the list to 30. One returning none leaves 15 rows
                        // while p keeps its advanced value.
                        if (p==1) {
                            mList.clear();
                            mList.addAll(bean.getResult().getPbargainorder_list());

                            rcyview.completeRefresh();
                        }else {
                            if (bean.getResult().getPbargainorder_list().size()>0) {
                                mList.addAll(bean.getResult().getPbargainorder_list());
                            }

                            rcyview.completeLoadMore();
                        }

                        // The empty view replaces the list only when the combined list is empty,
                        // so an empty later page never hides rows that are already loaded.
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
                    // After a successful end request, the list reloads from page 1 under the
                    // current filter and the server message is shown. A failure only shows the
                    // message.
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
            AppTools.toast(exception.getMessage());
            // Only list requests (code 0) have a refresh or load-more to end; a failed end request
            // only shows the toast.
            if (what==0) {
                endListLoading();
            }
        }
    };

    /**
     * Ends the list's refresh or load-more after a failed list request, and steps back a load-more
     * page.
     */
    private void endListLoading() {
        // The returned page replaces p, so the next load-more asks again for the page that failed.
        // Example: a failed request for page 3 leaves p at 2, and the next load-more sends 3
        // again.
        p = PageModel.endFailedLoad(rcyview, p);
    }

    private void initRecycler() {
        // The adapter is given mList, which onSucceed changes in place.
        adapter=new BargainOrderListAdapter(this, mList);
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
                // The page advances before the request and is rolled back only when the request
                // fails, not when it returns nothing.
                p++;
                callHttp();
            }
        });
        rcyview.setAdapter(adapter);
    }

    /**
     * Called through the view binder's debounced click listeners for both ids. Back pops this
     * screen, and finish opens AddBargainActActivity with type 3 in the intent.
     */
    @OnClick({R.id.ic_back, R.id.finish_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finish_btn:
                Intent intent2=new Intent();
                intent2.putExtra("type",3);
                ActivityUtils.push(BargaiOrderListActivity.this, AddBargainActActivity.class,intent2);
                break;
            case R.id.ic_back:
                ActivityUtils.pop(BargaiOrderListActivity.this);
                break;
        }
    }

    /**
     * Shows a confirm dialog with charSequence1 as the hint and charSequence2 as the confirm
     * label, and takes the cancel label from resources. For type 1, confirming sends the end
     * request for the row at position; any other type just closes the dialog.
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
                    // position indexes mList, so it must refer to a row that is loaded when the
                    // user confirms.
                    request.add("bargain_id", mList.get(position).getBargain_id());

                    // Request code 1 sends the reply to case 1 of objectListener, and the loading
                    // indicator is always shown.
                    CallServer.getRequestInstance().add(BargaiOrderListActivity.this, 1, request, objectListener, true, true);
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
