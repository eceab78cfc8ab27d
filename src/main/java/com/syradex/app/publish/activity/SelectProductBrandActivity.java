/*
 * Fetches the same add_step_two data as the spec screen for a class and template, but shows only
 * its brand list. Each brand is turned into the classify adapter's item type with just the name
 * filled in. Tapping a row returns that brand's name and id to the caller with result code 101 and
 * closes the screen, while the back button closes it with no result. The list is built only after
 * a successful reply, so it stays empty until then.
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
import com.syradex.app.bean.ProductAttributeBean;
import com.syradex.app.bean.SelectProductClassifyBean;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.publish.adapter.SelectClassifyAdapter;
import com.syradex.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SelectProductBrandActivity extends BaseActivity {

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
     * Holds the brands from the last reply in the same order as the adapter's rows, so a row
     * position maps straight to a brand here for its id.
     */
    List<ProductAttributeBean.ResultBean.BrandListBean> mList = new ArrayList<>();
    private String class_id;
    private String t_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_store_grade);
        ButterKnife.bind(this);
        titleName.setText("商品品牌选择");
        class_id = getIntent().getStringExtra("class_id");
        t_id = getIntent().getStringExtra("t_id");
        // The recycler is not set up here; initRecycler runs from the success callback instead.
        callhttp();
    }

    private void callhttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellergoodsadd/add_step_two", RequestMethod.GET);
        request.add("class_id", class_id);
        request.add("t_id", t_id);
        // what code 0 is the only code onSucceed handles.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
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
                    // Only code 10000 is treated as success; other codes show the server message
                    // and leave the list as it was.
                    if (jsonObject.optInt("code") == 10000) {
                        ProductAttributeBean info = gson.fromJson(jsonObject.toString(), ProductAttributeBean.class);
                        mList.clear();
                        mList.addAll(info.getResult().getBrand_list());
                        // Runs on each successful reply, so each reload builds a new adapter and
                        // row list rather than updating the old ones.
                        initRecycler();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }

                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast(exception.getMessage());
        }
    };

    @OnClick({R.id.ic_back})
    public void onViewClicked() {
        finish();
    }

    private void initRecycler() {
        // Copies only brand_name into gc_name, the single field set on each item, while brand ids
        // stay in mList. Example: brands A (id 3) and B (id 7) become rows A and B, and tapping
        // row 1 returns B with brand_id "7".
        List<SelectProductClassifyBean.ResultBean> list = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            SelectProductClassifyBean.ResultBean bean = new SelectProductClassifyBean.ResultBean();
            bean.setGc_name(mList.get(i).getBrand_name());
            list.add(bean);
        }
        adapter = new SelectClassifyAdapter(this, list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        rcyview.setRefreshEnabled(false);
        rcyview.setLoadMoreEnabled(false);
        rcyview.setAdapter(adapter);

        adapter.setOnItemClickListener(new SelectClassifyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                intent.putExtra("brand_name", mList.get(position).getBrand_name());
                // brand_id is put in as a string through String.valueOf, so the caller reads it as
                // a string extra.
                intent.putExtra("brand_id", String.valueOf(mList.get(position).getBrand_id()));
                setResult(101, intent);
                finish();
            }
        });
    }
}
