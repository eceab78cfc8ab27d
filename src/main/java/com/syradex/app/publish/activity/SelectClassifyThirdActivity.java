/*
 * Shows the last level of the product category picker. It requests the categories for the gc_id
 * passed in the intent with depth 3, lists them, and returns the tapped one to its caller. The
 * pick goes back as result 102 with class_id, t_id and classify_name extras, each converted to a
 * String, which SelectClassifySecondActivity forwards unchanged. The tapped gc_id is also passed
 * to SPUtil.putAndApply under gc_id_3. mList is filled by the response handler and read by the
 * adapter and the click handler.
 */
package com.syradex.app.publish.activity;

import android.content.Intent;
import android.os.Bundle;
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

public class SelectClassifyThirdActivity extends BaseActivity {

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
     * The list instance is never replaced, only cleared and refilled, so the adapter and click
     * handler always read current rows.
     */
    List<SelectProductClassifyBean.ResultBean> mList = new ArrayList<>();

    /**
     * gc_id is 0 when the intent carries no gc_id extra.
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

        // Binding happens before this call, so rcyview is ready when a reply arrives.
        callhttp();
    }

    /**
     * 网络请求获取三级商品分类
     */
    private void callhttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellergoodsadd/ajax_goods_class", RequestMethod.GET);

        request.add("gc_id", gc_id);
        // Depth is the constant 3, paired with the second-level gc_id received in the intent.
        request.add("deep", 3);

        // what is 0, the only tag the success handler processes.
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
            Log.e("选择商品分类3", jsonObject.toString());
            Gson gson = new Gson();

            //接口回调的标识
            if (what == 0) {
                //接口返回的code值
                if (jsonObject.optInt("code") == 10000) {
                    //使用gson解析json
                    SelectProductClassifyBean info = gson.fromJson(jsonObject.toString(), SelectProductClassifyBean.class);
                    // clear then addAll means a repeated reply replaces the rows instead of
                    // doubling them.
                    mList.clear();
                    mList.addAll(info.getResult());
                    initRecycler();
                } else {
                    // A code other than 10000 only shows the server's message; the list is left as
                    // it was.
                    AppTools.toast(jsonObject.optString("message"));
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // On failure only the exception message is shown and nothing is returned to the
            // caller.
            AppTools.toast(exception.getMessage());
        }
    };

    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        finish();
    }

    private void initRecycler() {
        // A new adapter is built on each successful reply, with refresh and load-more turned off
        // below.
        adapter = new SelectClassifyAdapter(this, mList);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(linearLayoutManager);
        rcyview.setRefreshEnabled(false);
        rcyview.setLoadMoreEnabled(false);
        rcyview.setAdapter(adapter);
        adapter.setOnItemClickListener(new SelectClassifyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                // i indexes mList directly, which assumes the adapter lists rows in mList's order.
                int class_id = mList.get(i).getGc_id();
                SPUtil.putAndApply(SelectClassifyThirdActivity.this, "gc_id_3", class_id);

                Intent intent = new Intent();
                // Concatenating with an empty string turns each value into a String, so the
                // receiver must use getStringExtra; e.g. gc_id 15 arrives as "15", and a null name
                // would arrive as the text null.
                intent.putExtra("class_id", "" + mList.get(i).getGc_id());
                intent.putExtra("t_id", "" + mList.get(i).getType_id());
                intent.putExtra("classify_name", "" + mList.get(i).getGc_name());
                // The second screen forwards any non-null data it gets back for its request 102
                // with this same result code.
                setResult(102, intent);
                // Finishing delivers the result, and the second screen then finishes too, so one
                // tap closes both levels.
                finish();
            }
        });
    }
}
