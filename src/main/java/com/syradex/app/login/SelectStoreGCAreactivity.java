/*
 * Loads a list of top-level business categories from one of two step-three endpoints and shows it
 * in a vertical list without refresh or paging. The type extra picks the endpoint and defaults to
 * 1. Tapping a row opens SelectStoreGCAreactivity2 with that category's id and name under request
 * code 102, and any return from it closes this screen too. The finish button is hidden, but its
 * handler joins the ids and names of selected rows into comma lists and returns them with result
 * code 102.
 */
package com.syradex.app.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import com.syradex.app.bean.StoreSelectInfo;
import com.syradex.app.login.adapter.SelectStoreGcAreaAdapter;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.SPUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 选择经营分类 一级分类
 */
public class SelectStoreGCAreactivity extends BaseActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_right_btn2)
    ImageView titleRightBtn2;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;


    private Request<JSONObject> request;

    private SelectStoreGcAreaAdapter adapter;
    /**
     * The adapter shares this list. The reply handler clears and refills it, and the click
     * handlers read rows from it by index.
     */
    List<StoreSelectInfo.ResultBean.GcListBean> mList = new ArrayList<>();

    private int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_store_grade);
        ButterKnife.bind(this);
        titleName.setText("选择经营范围");
        finishBtn.setText("确认");
        // The confirm button is hidden, so its branch in onViewClicked is only reached if
        // something makes it visible.
        finishBtn.setVisibility(View.GONE);
        finishBtn.setTextColor(getResources().getColor(R.color.zhuti_org));
        // A value of 1 picks the first endpoint in callhttp, and any other value picks the second.
        type = getIntent().getIntExtra("type", 1);
        callhttp();
    }

    private void callhttp() {
        if (type == 1) {
            request = NoHttp.createJsonObjectRequest("https://mall.example/api/sellerjoininc2c/step3", RequestMethod.GET);
        } else {
            request = NoHttp.createJsonObjectRequest("https://mall.example/api/sellerjoinin/step3", RequestMethod.GET);
        }
        String userToken = (String) SPUtil.get(this, "user_token", "");
        request.addHeader("X-DS-KEY", userToken);
        // What value 0 sends the reply to the only handled case in objectListener.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }


    private void initRecycler() {
        // Each successful load builds a new adapter over the same mList.
        adapter = new SelectStoreGcAreaAdapter(this, mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);//设置列表格式
        // Refresh and load-more are off because the whole list arrives in one request.
        rcyview.setRefreshEnabled(false);
        rcyview.setLoadMoreEnabled(false);
        rcyview.setAdapter(adapter);
        adapter.setOnItemClickListener(new SelectStoreGcAreaAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                Intent intent = new Intent(SelectStoreGCAreactivity.this,SelectStoreGCAreactivity2.class);
                intent.putExtra("type","goodsclass");
                // The id becomes a string through concatenation with the empty string, and the
                // row's name goes along as name1.
                intent.putExtra("pid", mList.get(i).getGc_id() + "");
                intent.putExtra("name1", mList.get(i).getGc_name());
                // onActivityResult closes this screen when request code 102 comes back.
                startActivityForResult(intent, 102);
            }
        });
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("选择等级", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") == 10000) {
                        StoreSelectInfo info = gson.fromJson(jsonObject.toString(), StoreSelectInfo.class);
                        // Clearing first keeps a repeated load from duplicating rows.
                        mList.clear();
                        mList.addAll(info.getResult().getGc_list());
                        initRecycler();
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
            // A failed load leaves the list as it was and only toasts the exception message.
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
                List<String> idList = new ArrayList<>();
                idList.clear();
                List<String> nameList = new ArrayList<>();
                StringBuffer stringIds = new StringBuffer();
                StringBuffer stringNames = new StringBuffer();
                // This keeps the id and name of each selected row in list order, so idList and
                // nameList stay index-aligned.
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).isSelect()) {
                        idList.add( mList.get(i).getGc_id()+"");
                        nameList.add(mList.get(i).getGc_name());
                    }
                }
                // A comma follows every element but the last. Ids 3 and 7 give "3,7", and with
                // nothing selected both strings are empty.
                for (int i = 0; i < idList.size(); i++) {
                    if (i == idList.size() - 1) {
                        stringIds.append(idList.get(i));
                        stringNames.append(nameList.get(i));
                    } else {
                        stringIds.append(idList.get(i) + ",");
                        stringNames.append(nameList.get(i) + ",");
                    }
                }
                Log.e("=======", "store_class_ids:" + stringIds.toString());
                Log.e("=======", "stringNames:" + stringNames.toString());
                Intent intent = new Intent();
                intent.putExtra("store_class_ids", stringIds.toString());
                intent.putExtra("store_class__name", stringNames.toString());
                // The caller gets result code 102, not RESULT_OK, with extras store_class_ids and
                // store_class__name.
                setResult(102, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This finishes for any result code on request 102, including when the user backs out of
        // the second screen.
        switch (requestCode) {
            case 102:
                finish();
                break;
        }
    }
}
