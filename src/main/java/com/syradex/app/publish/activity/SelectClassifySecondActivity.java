/*
 * Shows the second level of the product category picker. On create it reads gc_id from the
 * launching intent, requests the categories for that gc_id with depth 2, and lists the reply.
 * Tapping a row passes that row's gc_id to SPUtil.putAndApply under gc_id_2 and opens
 * SelectClassifyThirdActivity with request code 102. When that screen returns data for code 102,
 * this screen hands the same intent to its own caller with result 102 and closes, so the final
 * pick travels back up the chain. mList is shared by the response handler, the adapter and the row
 * click handler.
 */
package com.syradex.app.publish.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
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
import com.syradex.app.bean.SelectProductClassifyBean;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.publish.adapter.SelectClassifyAdapter;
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
 * @describe 商品分类
 */

public class SelectClassifySecondActivity extends BaseActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn2)
    ImageView titleRightBtn2;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.recycler_view)
    SuperRecyclerView rcyview;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    private SelectClassifyAdapter adapter;
    /**
     * Only the success handler refills this list, and it clears it first; the adapter and click
     * handler hold this same instance, so it is refilled in place rather than replaced.
     */
    List<SelectProductClassifyBean.ResultBean> mList = new ArrayList<>();
    /**
     * gc_id falls back to 0 when the intent has no gc_id extra.
     */
    int gc_id = 0, deep = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_store_grade);
        ButterKnife.bind(this);

        titleName.setText("选择商品分类");

        Intent intent = getIntent();
        gc_id = intent.getIntExtra("gc_id", 0);
        deep = intent.getIntExtra("deep", 0);

        // The request starts after ButterKnife.bind, so rcyview is bound before any reply can call
        // initRecycler.
        callhttp();
    }

    /**
     * 网络请求获取二级商品分类
     */
    private void callhttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellergoodsadd/ajax_goods_class", RequestMethod.GET);

        request.add("gc_id", gc_id);
        // Depth is sent as the constant 2 together with the parent gc_id from the intent.
        request.add("deep", 2);

        // what is 0 here, and the success handler acts only on what == 0.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    //请求回调接口
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("选择商品分类2", jsonObject.toString());
            Gson gson = new Gson();

            //接口回调的标识
            if (what == 0) {
                //接口返回的code值
                if (jsonObject.optInt("code") == 10000) {
                    //使用gson解析json
                    SelectProductClassifyBean info = gson.fromJson(jsonObject.toString(), SelectProductClassifyBean.class);
                    // Clearing before addAll makes a repeated successful reply replace the list
                    // instead of appending, e.g. two replies of 5 rows leave 5 rows, not 10.
                    mList.clear();
                    mList.addAll(info.getResult());
                    // Each successful reply builds a new adapter over mList rather than notifying
                    // the old one.
                    initRecycler();
                } else {
                    // Any code other than 10000 only toasts the server's message, and the list
                    // keeps whatever it showed before.
                    AppTools.toast(jsonObject.optString("message"));
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A failed request only toasts the exception message, so a first load that fails
            // leaves the list empty.
            AppTools.toast(exception.getMessage());
        }
    };

    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        finish();
    }

    private void initRecycler() {
        adapter = new SelectClassifyAdapter(this, mList);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(linearLayoutManager);
        // Refresh and load-more are both off, so the list shows exactly the rows of the last
        // successful reply.
        rcyview.setRefreshEnabled(false);
        rcyview.setLoadMoreEnabled(false);
        rcyview.setAdapter(adapter);
        adapter.setOnItemClickListener(new SelectClassifyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                // i is used directly as an index into mList, so the adapter's positions must
                // follow mList's order.
                int class_id = mList.get(i).getGc_id();
                SPUtil.putAndApply(SelectClassifySecondActivity.this, "gc_id_2", class_id);

                Intent intent = new Intent(SelectClassifySecondActivity.this, SelectClassifyThirdActivity.class);
                intent.putExtra("gc_id", mList.get(i).getGc_id());
                // Code 102 is the value onActivityResult below matches to forward the third
                // screen's pick.
                startActivityForResult(intent, 102);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a return with data is forwarded. Leaving the third screen by its back control sets
        // no result, so data is null and this screen stays open for another choice.
        if (requestCode == 102) {
            if (data != null) {
                // The third screen's intent is passed on unchanged with result 102, so the caller
                // gets the same class_id, t_id and classify_name extras.
                setResult(102, data);
                finish();
            }
        }
    }
}
