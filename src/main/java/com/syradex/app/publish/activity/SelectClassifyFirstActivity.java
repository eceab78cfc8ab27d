/*
 * Shows the top-level product categories as the first step of choosing a category. onCreate
 * requests categories with gc_id 0 and deep 0, and a successful reply fills mList and builds the
 * list. Tapping a category stores its id under gc_id_1 in preferences and opens
 * SelectClassifySecondActivity with request code 102. When that screen returns data, this one
 * passes the same data back to its own caller with result code 102 and closes.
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

public class SelectClassifyFirstActivity extends BaseActivity {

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
    @BindView(R.id.nodata_txt)
    TextView nodataTxt;
    @BindView(R.id.kongbaiye_img)
    ImageView kongbaiyeImg;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    /**
     * Holds the categories from the latest successful reply. Adapter positions index directly into
     * this list.
     */
    List<SelectProductClassifyBean.ResultBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_store_grade);
        ButterKnife.bind(this);
        titleName.setText("选择商品分类");
        // The list is built only when this reply succeeds, so rcyview has no adapter before then.
        callhttp();
    }

    /**
     * 请求一级商品分类数据
     */
    private void callhttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://store.example/api/Sellergoodsadd/ajax_goods_class", RequestMethod.GET);
        // Requests the top level with gc_id 0 and deep 0. The what code 0 is the only one the
        // listener handles.
        request.add("gc_id", 0);
        request.add("deep", 0);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }


    private void initRecycler() {
        // A new adapter is created on each call, replacing any earlier one.
        adapter = new SelectClassifyAdapter(this,mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        // Refresh and load-more are turned off, so the list shows exactly the categories from one
        // reply.
        rcyview.setRefreshEnabled(false);//刷新
        rcyview.setLoadMoreEnabled(false);//加载更多
        rcyview.setAdapter(adapter);
        adapter.setOnItemClickListener(new SelectClassifyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // The chosen id is saved under gc_id_1 and also passed as the gc_id extra, and
                // this screen always sends deep as 0.
                int class_id = mList.get(pos).getGc_id();
                SPUtil.putAndApply(SelectClassifyFirstActivity.this,"gc_id_1",class_id);
                Intent intent = new Intent(SelectClassifyFirstActivity.this,SelectClassifySecondActivity.class);
                intent.putExtra("gc_id",class_id);
                intent.putExtra("deep",0);
                // Request code 102 ties the child's reply to onActivityResult below.
                startActivityForResult(intent,102);
            }
        });
    }

    private SelectClassifyAdapter adapter;

    /**
     * 回调
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("选择商品分类1", jsonObject.toString());
            Gson gson = new Gson();
            // A code of 10000 replaces mList with the result. Any other code shows the server's
            // message and leaves the list as it was.
            if (what == 0) {
                if (jsonObject.optInt("code") == 10000) {
                    SelectProductClassifyBean info = gson.fromJson(jsonObject.toString(), SelectProductClassifyBean.class);
                    mList.clear();
                    mList.addAll(info.getResult());
                    initRecycler();
                } else {
                    AppTools.toast(jsonObject.optString("message"));
                }
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Failures only show the exception message, and the list keeps its earlier contents.
            AppTools.toast(exception.getMessage());
        }
    };

    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The child's result code is ignored and any non-null data is forwarded with result code
        // 102. A return without data keeps this screen open for another choice.
        if (requestCode==102){
            if (data!=null){
                setResult(102, data);
                finish();
            }
        }
    }
}
