/*
 * Shows the first level of product categories and passes the chosen one on to the second-level
 * screen. onCreate sends a GET with gc_id 0 and deep 0 under tag 0. On code 10000, the listener
 * parses the reply into mList and builds the adapter. Tapping a row reads that row's gc_id from
 * mList, stores it under "gc_id_1" through SPUtil, and opens SelectClassifySecondActivity with
 * that gc_id and deep 1. A different code only shows the server's message.
 */
package com.syradex.app.publish;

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
import com.syradex.app.framework.activity.ActivityUtils;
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

public class SelectClassifyFirstActivity extends BaseActivity {



    /**
     * Filled from the server reply and handed to the adapter; the click handler also reads it to
     * turn a row position into a gc_id.
     */
    List<SelectProductClassifyBean.ResultBean> mList = new ArrayList<>();
    private SelectClassifyAdapter adapter;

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
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_store_grade);
        ButterKnife.bind(this);
        titleName.setText("选择商品分类");
        callhttp();
    }

    private void callhttp() {
        final Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellergoodsadd/ajax_goods_class", RequestMethod.GET);
        // This screen queries with gc_id 0 and deep 0, and a tapped row then passes its own gc_id
        // with deep 1 to the next screen.
        request.add("gc_id", 0);
        request.add("deep", 0);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }


    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("选择商品分类1",jsonObject.toString());

            Gson gson = new Gson();
            if (what == 0) {
                if (jsonObject.optInt("code") == 10000) {

                    // The whole reply is mapped onto SelectProductClassifyBean by Gson, and its
                    // result list becomes the rows.
                    SelectProductClassifyBean info = gson.fromJson(jsonObject.toString(),SelectProductClassifyBean.class);
                    // Clearing first keeps a repeated reply from doubling the rows.
                    mList.clear();
                    mList.addAll(info.getResult());

                    // Runs after every successful reply and creates a fresh adapter over mList
                    // each time.
                    initRecycler();
                } else {
                    AppTools.toast(jsonObject.optString("message"));
                }
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast(exception.getMessage());

        }
    };

    private void initRecycler() {
        adapter = new SelectClassifyAdapter(SelectClassifyFirstActivity.this, mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(SelectClassifyFirstActivity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        // Refresh and load-more are turned off because the list comes from the single request made
        // in onCreate.
        rcyview.setRefreshEnabled(false);
        rcyview.setLoadMoreEnabled(false);
        rcyview.setAdapter(adapter);

        adapter.setOnItemClickListener(new SelectClassifyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                int class_id = mList.get(position).getGc_id();
                // The saved id stays available after this screen, and the same value travels in
                // the intent.
                SPUtil.putAndApply(SelectClassifyFirstActivity.this, "gc_id_1", class_id);

                Intent intent = new Intent();
                intent.putExtra("gc_id", class_id);
                intent.putExtra("deep", 1);
                ActivityUtils.push(SelectClassifyFirstActivity.this, SelectClassifySecondActivity.class, intent);

            }
        });
    }


    /**
     * The back area closes this screen without choosing a category.
     */
    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        finish();
    }

}
