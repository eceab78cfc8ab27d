/*
 * Lists the brands available for a chosen category and type and hands the picked brand back to the
 * screen that started it. onCreate reads the class_id and t_id String extras, and callhttp sends
 * them to a different endpoint from the category screens. A response with code 10000 fills mList
 * with the brand list. Because SelectClassifyAdapter shows category beans, initRecycler wraps each
 * brand name in a new category bean. A tap returns brand_name and brand_id with result code 101
 * and closes the screen.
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
import com.syradex.app.bean.ProductAttributeBean;
import com.syradex.app.bean.SelectProductClassifyBean;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SelectProductBrandActivity  extends BaseActivity {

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
     * Holds the brand beans themselves; the adapter gets a separate wrapped copy, and clicks read
     * ids from this list.
     */
    List<ProductAttributeBean.ResultBean.BrandListBean> mList = new ArrayList<>();
    private SelectClassifyAdapter adapter;

    /**
     * Read with getStringExtra, so a sender must put these extras as Strings; otherwise they stay
     * null.
     */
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

        // Runs after class_id and t_id are set, since the request sends both.
        callhttp();
    }

    private void callhttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/Sellergoodsadd/add_step_two", RequestMethod.GET);
        request.add("class_id", class_id);
        request.add("t_id", t_id);
        // Tagged with what 0, which the listener checks before handling the response.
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
            if (what == 0) {
                // Only code 10000 loads brands; any other code toasts the server message and shows
                // no list.
                if (jsonObject.optInt("code") == 10000) {
                    ProductAttributeBean info = gson.fromJson(jsonObject.toString(), ProductAttributeBean.class);
                    // Cleared first so a repeated response does not add the brands twice.
                    mList.clear();
                    // The brand list sits one level down inside the result object, unlike the
                    // category screens' flat result.
                    mList.addAll(info.getResult().getBrand_list());
                    initRecycler();
                } else {
                    AppTools.toast(jsonObject.optString("message"));
                }
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // On failure only the exception text is shown; the screen stays empty with no retry.
            AppTools.toast(exception.getMessage());
        }
    };

    private void initRecycler() {

        // The adapter shows classify beans, so brand names are wrapped as such
        List<SelectProductClassifyBean.ResultBean> list = new ArrayList<>();
        // Copying in order keeps row i of the adapter matched to mList.get(i), which the click
        // handler relies on to look up the brand id.
        for (int i = 0; i < mList.size(); i++) {
            SelectProductClassifyBean.ResultBean resultBean = new SelectProductClassifyBean.ResultBean();
            // Only the name is set; the wrapper's other fields keep their defaults, as the adapter
            // is used here just to show text.
            resultBean.setGc_name(mList.get(i).getBrand_name());
            list.add(resultBean);
        }

        adapter = new SelectClassifyAdapter(this, list);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        rcyview.setRefreshEnabled(false);//禁用下拉刷新功能
        rcyview.setLoadMoreEnabled(false);//禁用自动加载更多功能
        rcyview.setAdapter(adapter);

        adapter.setOnItemClickListener(new SelectClassifyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                Intent intent = new Intent();
                intent.putExtra("brand_name", mList.get(i).getBrand_name());
                // The id is turned into a String so the caller reads both extras with
                // getStringExtra.
                intent.putExtra("brand_id", String.valueOf(mList.get(i).getBrand_id()));
                // The caller sees result code 101 in onActivityResult; finishing right after
                // delivers it.
                setResult(101, intent);
                finish();
            }
        });

    }

    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        // Leaving without setResult gives the caller the default RESULT_CANCELED and no brand
        // extras.
        finish();
    }
}
