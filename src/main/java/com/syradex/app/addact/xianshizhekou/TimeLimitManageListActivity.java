/*
 * Lists the goods in one limited-time activity, chosen by the "xianshi_id" intent extra, and lets
 * the user delete an item, change its price, or open a screen that adds goods. Every onResume
 * posts the list request and rebuilds the adapter over the shared mList. One listener handles all
 * three requests, told apart by their what id: 0 fetches the list, 1 deletes, 2 edits a price. A
 * successful delete or edit resets page to 1 and fetches the list again. When xianshi_state is 2,
 * the add button and the adapter's per-row edit controls are hidden; the state comes from the
 * intent and is later overwritten by the server's activity info.
 */
package com.syradex.app.addact.xianshizhekou;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.lock.AppDialog;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.PopWindowUtils;
import com.syradex.app.utils.StringUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class TimeLimitManageListActivity extends BaseActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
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

    /**
     * Kept as a field, not a local in showChangePop, so the price-edit success branch (what 2) can
     * dismiss the popup after the server accepts the new price.
     */
    PopWindowUtils pop;
    private AppDialog hintDialog;
    /**
     * At 1, the next list response replaces mList; above 1, the response is appended. The value is
     * never added to the request, so it only steers how the response is merged.
     */
    private int page = 1;
    /**
     * Request id for the list fetch; it is also a case label in onSucceed, so it must stay a
     * compile-time constant.
     */
    private final int status = 0;
    /**
     * Passed as the last argument of the list request; true for the first load, set false by
     * refresh or load-more, and never set back to true.
     */
    boolean isLoading = true;
    private int xianshi_state;
@BindView(R.id.title_right_btn)
ImageView titleRightBtn;
    /**
     * The adapter is built over this same list instance, so onSucceed changes it in place and then
     * calls notifyDataSetChanged instead of handing over a new list.
     */
    List<TimeLimitManageInfo.ResultBean.XianshiGoodsListBean> mList = new ArrayList<>();
    TimeLimitMangerAdapter adapter;
    private final int intentType = 0;
private String xianshi_id ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_limit_manage_list);
        ButterKnife.bind(this);
        titleName.setText("商品管理");
        finishBtn.setText("添加商品");
        finishBtn.setTextColor(getResources().getColor(R.color.zhuti_org));
// Defaults to 0 when the extra is absent; a state of 2 hides the add button below.
xianshi_state =getIntent().getIntExtra("xianshi_state",0);
// Null if the extra is missing; it is sent to the server as is in both the list request and the
// add-goods intent.
xianshi_id = getIntent().getStringExtra("xianshi_id");

        if (xianshi_state == 2) {
            finishBtn.setVisibility(View.GONE);
        } else {
            finishBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running on every resume means the list is fetched again after returning from the
        // add-goods screen, so newly added goods show up.
        callHttp();
       // Builds a new adapter on every resume; it is bound to the same mList, so rows already
       // loaded stay in place.
       initRecycler();
    }

    private void callHttp() {
        // Only xianshi_id is posted, so each fetch returns the whole goods list for the activity.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/seller_xianshi/xianshi_manage", RequestMethod.POST);
        request.add("xianshi_id",xianshi_id);
        // what = status (0) sends the response to the list branch of objectListener.
        CallServer.getRequestInstance().add(this, status, request, objectListener, true, isLoading);
    }

    private void initRecycler() {
        adapter = new TimeLimitMangerAdapter(this, mList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        // Pull-to-refresh is on and load-more is off, so onLoadMore is not normally triggered and
        // page stays at 1.
        rcyview.setRefreshEnabled(true);
        rcyview.setLoadMoreEnabled(false);
        rcyview.setRefreshProgressStyle(2);
        rcyview.setLoadingMoreProgressStyle(2);
        rcyview.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                isLoading = false;
                // Resetting to 1 makes the response replace mList rather than append to it.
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
        adapter.setOnItemEditClickListener(new TimeLimitMangerAdapter.OnItemEditClickListener() {
            @Override
            public void onEdit(int position) {
               showChangePop(position);
            }
        });
        adapter.setOnItemDeleteClickListener(new TimeLimitMangerAdapter.OnItemDeleteClickListener() {
            @Override
            public void onDelete(int position) {
                // Type 1 tells initDialog that confirming should send the delete request for this
                // position.
                initDialog(1,"确定要删除吗？","确定",position);
            }
        });
        rcyview.setAdapter(adapter);
    }

    /**
     * Shared by the list, delete and price-edit requests; the what id picks the branch.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("限时活动管理列表", jsonObject.toString());

            Gson gson = new Gson();
            switch (what) {
                case status:
                    // Only code 10000 counts as success; any other code shows the server's
                    // message.
                    if (jsonObject.optInt("code") == 10000) {
                        TimeLimitManageInfo bean = gson.fromJson(jsonObject.toString(), TimeLimitManageInfo.class);
                        // For a first page, the list is replaced and the refresh spinner stopped;
                        // otherwise items are appended and the load-more spinner stopped.
                        if (page == 1) {
                            mList.clear();
                            mList.addAll(bean.getResult().getXianshi_goods_list());
                            rcyview.completeRefresh();
                        } else {
                            if (bean.getResult().getXianshi_goods_list().size() > 0) {
                                mList.addAll(bean.getResult().getXianshi_goods_list());
                            }
                            rcyview.completeLoadMore();
                        }
                        // With no rows, the recycler view is hidden and the empty-data layout is
                        // shown in its place.
                        if (mList.size() == 0){
                            rcyview.setVisibility(View.GONE);
                            llNoData.setVisibility(View.VISIBLE);
                            nodataTxt.setText("您还没有相关的数据");
                        }else {
                            rcyview.setVisibility(View.VISIBLE);
                            llNoData.setVisibility(View.GONE);
                        }
                        // The server's activity state, when present, replaces the one from the
                        // intent and is passed to the adapter, which redraws its rows.
                        if (bean.getResult().getXianshi_info()!= null){
                            xianshi_state = bean.getResult().getXianshi_info().getXianshi_state();
                            adapter.setXianshi_state(xianshi_state);
                        }
                        adapter.notifyDataSetChanged();
                    } else {
                        // Stops the refresh spinner so a failed list call does not leave it
                        // spinning.
                        rcyview.completeRefresh();
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    // After a successful delete, the list is fetched again from page 1 instead of
                    // removing the row locally.
                    if (jsonObject.optInt("code") == 10000) {
                        page = 1;
                        callHttp();
                        AppTools.toast(jsonObject.optString("message"));
                    } else {
                        AppTools.toast(jsonObject.optString("message"));

                    }
                    break;
                case 2:
                    // The price popup closes only on success, so after a failed edit the user can
                    // correct the value.
                    if (jsonObject.optInt("code") == 10000) {
                        if (pop != null){
                            pop.dismiss();
                        }
                       page = 1;
                        AppTools.toast(jsonObject.optString("message"));
                        callHttp();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));

                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Only the list request has a refresh spinner to stop; every failure shows the
            // exception message.
            if (what == status) {
                rcyview.completeRefresh();
            }
            AppTools.toast( exception.getMessage());
        }
    };


    @OnClick({R.id.ic_back, R.id.finish_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.finish_btn:
               Intent intent = new Intent();
               // The add screen receives the same activity id this screen was opened with.
               intent.putExtra("xianshi_id",xianshi_id);
                ActivityUtils.push(this,SelectZheKouProductAddActivity.class,intent);
                break;

        }
    }
    /**
     * type chooses the action run on confirm; only 1 (delete) is handled, and ensuere is the label
     * of the confirm button.
     */
    private void initDialog(final int type, CharSequence hint, CharSequence ensuere, final int position) {
        hintDialog = new AppDialog(this, R.style.dialog_style);
        hintDialog.setDialogTitle(getString(R.string.app_name));
        hintDialog.setDialogHint(hint.toString());
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before sending, so the dialog closes whether or not the request
                // succeeds.
                hintDialog.dismiss();
                switch (type) {
                    case 1:
                        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/seller_xianshi/xianshi_goods_delete", RequestMethod.POST);
                        // The row is read from mList when the user confirms, using the position
                        // captured when the row was bound.
                        request.add("xianshigoods_id", mList.get(position).getXianshigoods_id());
                        // what 1 sends the result to the delete branch, which reloads the list on
                        // success.
                        CallServer.getRequestInstance().add(TimeLimitManageListActivity.this, 1, request, objectListener, true, true);
                        break;

                }

            }
        }, ensuere);
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));
    }

    /**
     * Shows a centred popup with the item's current price and an input for the new price;
     * confirming posts the edit as request 2.
     */
    private void showChangePop(final int position) {
        pop = new PopWindowUtils(this);
        pop.setOnViewClickListener(new PopWindowUtils.ContentView() {
            @Override
            public void getContentView(View contentView, PopWindowUtils popWindow) {

                popWindow.setFocusable(true);
                final TextView confirm_btn = (TextView) contentView.findViewById(R.id.confirm_btn);

                TextView product_price = (TextView) contentView.findViewById(R.id.product_price);
                final EditText input_content = (EditText) contentView.findViewById(R.id.input_num_edit);
                product_price.setText("商品价格："+mList.get(position).getGoods_price());
                contentView.findViewById(R.id.cancel_btn).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        pop.dismiss();
                    }
                });
                confirm_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only an empty input is rejected; any other text is sent unchanged as the
                        // new price.
                        if (StringUtil.isEmpty(input_content.getText().toString())){
                            AppTools.toast("请填写折扣");
                            return;
                        }
                        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/seller_xianshi/xianshi_goods_price_edit", RequestMethod.POST);
                        request.add("xianshigoods_id", mList.get(position).getXianshigoods_id());
                        request.add("xianshi_price", input_content.getText().toString());
                        // The popup stays open here; the what 2 success branch dismisses it.
                        CallServer.getRequestInstance().add(TimeLimitManageListActivity.this, 2, request, objectListener, true, true);
                    }
                });

            }
        }).setConView(R.layout.input_zhekou_price_view).showInCenter(rcyview);
    }
}
