/*
 * Lists the user's bound bank cards. Depending on the select_bank extra, a tapped card is either
 * returned to the caller or offered for deletion. The list is reloaded in onResume and on
 * pull-to-refresh, both through callHttp. The list and delete requests share objectListener and
 * are split by their what code. Each list reply replaces mList with Gson-parsed card beans and
 * bankIds with the raw id strings in the same order, so one adapter position indexes both. When no
 * cards come back, the empty-state view is shown instead of the recycler.
 */
package com.syradex.app.mine.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.BankInfoBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.view.adapter.BankListAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** Bound bank cards; with "select_bank" a tap returns the card, otherwise it offers to delete it. */
public class MyBankListActivity extends BaseActivity {
    /**
     * What codes for CallServer, used by objectListener to tell the list reply from the delete
     * reply.
     */
    private static final int 银行卡列表 = 0;
    private static final int 删除银行卡 = 1;

    private SuperRecyclerView bankRecycler;
    private LinearLayout llNoData;
    private BankListAdapter adapter;
    /**
     * Read once from the select_bank intent extra. It sets the title, the adapter's select flag (1
     * or 0) and what a tap does.
     */
    private boolean selectBank;
    List<BankInfoBean.DataBean.ListBean> mList = new ArrayList<>();
    /**
     * Server id of each card of mList, in the same order.
     */
    List<String> bankIds = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_bank_list);
        selectBank = getIntent().getBooleanExtra("select_bank", false);
        ((TextView) findViewById(R.id.title_name)).setText(selectBank ? "选择银行卡" : "我的银行卡");
        findViewById(R.id.ic_back).setOnClickListener(v -> finish());
        findViewById(R.id.add_bank_btn).setOnClickListener(v -> ActivityUtils.push(this, AddBankActivity.class));
        llNoData = findViewById(R.id.ll_no_data);
        bankRecycler = findViewById(R.id.bank_recycler);
        adapter = new BankListAdapter(this, mList);
        adapter.setSlect_flag(selectBank ? 1 : 0);
        // In select mode, the tapped card's logo, name, number and id go back as RESULT_OK extras
        // and the screen closes. Otherwise the tap opens the delete confirmation for that
        // position.
        adapter.setOnItemClickListener((position, selectIcon) -> {
            if (selectBank) {
                BankInfoBean.DataBean.ListBean item = mList.get(position);
                Intent data = new Intent();
                data.putExtra("bankLogo", item.getCard_logo());
                data.putExtra("bankName", item.getCard_name());
                data.putExtra("bankNum", item.getCard_number());
                data.putExtra("bankId", bankIds.get(position));
                setResult(RESULT_OK, data);
                finish();
            } else {
                showDeleteDialog(position);
            }
        });
        bankRecycler.setLayoutManager(new LinearLayoutManager(this));
        bankRecycler.setRefreshEnabled(true);
        // Only pull-to-refresh is enabled: the request sends no page parameter, each reply
        // replaces the whole list, and onLoadMore does nothing.
        bankRecycler.setLoadMoreEnabled(false);
        bankRecycler.setRefreshProgressStyle(2);
        bankRecycler.setLoadingListener(new SuperRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // The refresh gesture passes false as the last CallServer flag, while onResume and
                // the reload after a delete pass true.
                callHttp(false);
            }

            @Override
            public void onLoadMore() {
            }
        });
        bankRecycler.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume also shows a card added in AddBankActivity once the user comes
        // back.
        callHttp(true);
    }

    private void callHttp(boolean loading) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/bank/selectUserBank", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        CallServer.getRequestInstance().add(this, 银行卡列表, request, objectListener, true, loading);
    }

    private void showDeleteDialog(final int position) {
        new AlertDialog.Builder(this)
                .setMessage("确定删除该银行卡吗?")
                .setNegativeButton("取消", null)
                .setPositiveButton("删除", (dialog, which) -> {
                    Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/bankcard/del", RequestMethod.POST);
                    request.add("token", SharedInfo.getInstance().gettToken());
                    // The id is taken from bankIds at the position tapped when the dialog was
                    // opened.
                    request.add("id", bankIds.get(position));
                    CallServer.getRequestInstance().add(this, 删除银行卡, request, objectListener, true, true);
                })
                .show();
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("银行卡列表", jsonObject.toString());
            if (what == 银行卡列表) {
                // The refresh indicator is stopped before the code check, so it also ends on error
                // replies.
                bankRecycler.completeRefresh();
                if (jsonObject.optInt("code") != 200) {
                    AppTools.toast(jsonObject.optString("message"));
                    return;
                }
                JSONObject data = jsonObject.optJSONObject("data");
                JSONArray list = data == null ? null : data.optJSONArray("list");
                // Both lists are cleared even when data or list is missing, so a reply without a
                // list shows the empty state.
                mList.clear();
                bankIds.clear();
                if (list != null) {
                    List<BankInfoBean.DataBean.ListBean> cards = new Gson().fromJson(list.toString(), new TypeToken<List<BankInfoBean.DataBean.ListBean>>() {
                    }.getType());
                    mList.addAll(cards);
                    // Ids are read from the same JSONArray as the beans, which keeps the indexes
                    // aligned. For a list holding ids 5 and 9, bankIds becomes "5", "9", and
                    // tapping position 1 selects or deletes card 9. A row that is not an object,
                    // or has no id, adds an empty string so later positions do not shift.
                    for (int i = 0; i < list.length(); i++) {
                        JSONObject row = list.optJSONObject(i);
                        bankIds.add(row == null ? "" : row.optString("id"));
                    }
                }
                // Exactly one of the empty-state layout and the recycler is visible at a time.
                llNoData.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
                bankRecycler.setVisibility(mList.isEmpty() ? View.GONE : View.VISIBLE);
                adapter.notifyDataSetChanged();
            } else if (what == 删除银行卡) {
                AppTools.toast(jsonObject.optString("message"));
                // The server message is shown either way, but only a code of 200 triggers a reload
                // so the deleted card disappears.
                if (jsonObject.optInt("code") == 200) {
                    callHttp(true);
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Only the list request has a refresh indicator to stop; every failure shows the same
            // network-error toast.
            if (what == 银行卡列表) {
                bankRecycler.completeRefresh();
            }
            AppTools.toast("网络异常");
        }
    };
}
