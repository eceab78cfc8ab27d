/*
 * Shows one level of product categories fetched from the server for the gc_id and deep passed in
 * the launching Intent, and forwards the tapped category to SelectClassifyThirdActivity. onCreate
 * binds the views and reads the two extras, then calls callhttp, which queues a GET request tagged
 * with what code 0. objectListener turns a response with code 10000 into mList, and only then does
 * initRecycler build the list. A tapped row's gc_id is saved in shared preferences under "gc_id_2"
 * and passed on with deep fixed at 1.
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
    /**
     * Backing list for the adapter; the same instance is handed to SelectClassifyAdapter, so a
     * click position indexes straight into it.
     */
    List<SelectProductClassifyBean.ResultBean> mList = new ArrayList<>();
    private SelectClassifyAdapter adapter;

    /**
     * Request parameters taken from the Intent; each stays 0 when the launching Intent lacks that
     * extra.
     */
    int gc_id = 0;
    int deep = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_store_grade);
        // Binding must follow setContentView so the views exist, and titleName is used on the next
        // line.
        ButterKnife.bind(this);

        titleName.setText("选择商品分类");
        gc_id = getIntent().getIntExtra("gc_id",0);
        deep = getIntent().getIntExtra("deep",0);
        // Runs after the extras are read because the request sends gc_id and deep.
        callhttp();
    }

    private void callhttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/Sellergoodsadd/ajax_goods_class", RequestMethod.GET);
        request.add("gc_id", gc_id);
        request.add("deep", deep);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {

        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("选择商品分类2", jsonObject.toString());
            Gson gson = new Gson();
            // Only the request queued with what 0 is handled; any other code is ignored.
            if (what == 0) {
                // A code of 10000 is taken as success; any other code shows the server's message
                // and leaves the current list untouched.
                if (jsonObject.optInt("code") == 10000) {
                    SelectProductClassifyBean info = gson.fromJson(jsonObject.toString(), SelectProductClassifyBean.class);
                    // Clearing first keeps a repeated response from appending a second copy of the
                    // categories.
                    mList.clear();
                    mList.addAll(info.getResult());

                    // A new adapter and listener are built on each successful response rather than
                    // refreshing an existing one.
                    initRecycler();
                } else {
                    AppTools.toast(jsonObject.optString("message"));

                }
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

            // On network failure only a toast is shown, so the screen stays empty with no retry.
            AppTools.toast(exception.getMessage());
        }
    };

    private void initRecycler() {
        adapter = new SelectClassifyAdapter(this, mList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        rcyview.setRefreshEnabled(false);//禁用下拉刷新功能
        rcyview.setLoadMoreEnabled(false);//禁用自动加载更多功能
        rcyview.setAdapter(adapter);

        adapter.setOnItemClickListener(new SelectClassifyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                // i is the tapped row position, which matches the mList index because the adapter
                // shows mList itself.
                int class_id = mList.get(i).getGc_id();
                // Stored before navigating, so the choice persists even if the next screen is left
                // without picking.
                SPUtil.putAndApply(SelectClassifySecondActivity.this,"gc_id_2",class_id);
                Intent intent = new Intent();
                intent.putExtra("gc_id", mList.get(i).getGc_id());
                // The next screen always receives deep 1, whatever deep this screen was opened
                // with.
                intent.putExtra("deep", 1);
                ActivityUtils.push(SelectClassifySecondActivity.this, SelectClassifyThirdActivity.class, intent);
            }
        });
    }


    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        finish();
    }
}
