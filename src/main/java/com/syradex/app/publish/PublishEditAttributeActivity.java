/*
 * Shows the first level of product classes in a list and moves on to the next level when one is
 * picked. onCreate binds the views, sets the title and sends a single GET request with gc_id 0 and
 * deep 0. The shared objectListener parses a successful reply into mList and only then builds the
 * recycler view. Tapping a row saves that row's gc_id to SPUtil under gc_id_1 and starts
 * SelectClassifySecondActivity with that id and deep 1.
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

public class PublishEditAttributeActivity extends BaseActivity {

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
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    /**
     * The backing list handed to the adapter. It is refilled in place, so the adapter built from
     * it sees the same object.
     */
    List<SelectProductClassifyBean.ResultBean> mList = new ArrayList<>();
    private SelectClassifyAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_store_grade);
        // Binding must come before the title is set and before any reply arrives, because both of
        // those touch bound views.
        ButterKnife.bind(this);
        titleName.setText("选择商品分类");
        callhttp();
    }

    private void callhttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.example/api/Sellergoodsadd/ajax_goods_class", RequestMethod.GET);
        request.add("gc_id",0);
        request.add("deep",0);
        // The request id 0 comes back as what in onSucceed, where it selects the only case.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }


    private void initRecycler() {

        // Runs after each successful load, creating a fresh adapter and setting up the recycler
        // again rather than notifying an existing adapter.
        adapter = new SelectClassifyAdapter(this, mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);

        // Pull-to-refresh and load-more are both off, because the whole list arrives in one
        // response.
        rcyview.setRefreshEnabled(false);
        rcyview.setLoadMoreEnabled(false);

        rcyview.setAdapter(adapter);
        adapter.setOnItemClickListener(new SelectClassifyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes mList directly, so the list must not change between drawing a
                // row and tapping it.
                int class_id = mList.get(position).getGc_id();
                // Saved before navigating, so later screens can read the first-level id without
                // relying on the intent.
                SPUtil.putAndApply(PublishEditAttributeActivity.this,"gc_id_1",class_id);

                Intent intent = new Intent();
                intent.putExtra("gc_id",class_id);
                intent.putExtra("deep",1);
                ActivityUtils.push(PublishEditAttributeActivity.this,SelectClassifySecondActivity.class,intent);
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
            Log.e("选择商品分类1", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Only a body whose code is 10000 is treated as data. Any other code shows the
                    // server's message and leaves the current list untouched.
                    if (jsonObject.optInt("code")==10000){
                        SelectProductClassifyBean info = gson.fromJson(jsonObject.toString(), SelectProductClassifyBean.class);
                        // Clearing before addAll makes a repeated load replace the list rather
                        // than append to it.
                        mList.clear();
                        mList.addAll(info.getResult());
                        initRecycler();
                    }else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;

            }
        }


        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A failure only shows the message. Nothing is retried and the list stays as it was.
            AppTools.toast(exception.getMessage());

        }

    };

    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        finish();
    }
}
