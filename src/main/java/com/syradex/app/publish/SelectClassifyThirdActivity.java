/*
 * Lists the next, deeper level of product categories and sends the chosen one on to
 * PublishActivity. As on the previous screen, onCreate reads gc_id and deep from the Intent,
 * callhttp queues the GET request with what code 0, and a response with code 10000 refills mList
 * before initRecycler builds the list. A tap saves the category id under "gc_id_3" and opens
 * PublishActivity with the id, type id and name as String extras.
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
    /**
     * The adapter is built on this same list, so row positions and mList indexes line up.
     */
    List<SelectProductClassifyBean.ResultBean> mList = new ArrayList<>();
    private SelectClassifyAdapter adapter;

    /**
     * Filled from the Intent in onCreate; a missing extra leaves 0, which is then sent to the
     * server as is.
     */
    int gc_id = 0;
    int deep = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_store_grade);
        ButterKnife.bind(this);

        titleName.setText("选择商品分类");
        gc_id = getIntent().getIntExtra("gc_id", 0);
        deep = getIntent().getIntExtra("deep", 0);
        // Must come after the extras are read, since the request carries gc_id and deep.
        callhttp();
    }

    private void callhttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/Sellergoodsadd/ajax_goods_class", RequestMethod.GET);
        request.add("gc_id", gc_id);
        request.add("deep", deep);
        // The what value 0 here is the one the listener checks before handling a response.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {

        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("选择商品分类3", jsonObject.toString());
            Gson gson = new Gson();
            // Responses with any other what code fall through without effect.
            if (what == 0) {
                // Only code 10000 replaces the list; otherwise the server message is toasted and
                // the old rows remain.
                if (jsonObject.optInt("code") == 10000) {
                    SelectProductClassifyBean info = gson.fromJson(jsonObject.toString(), SelectProductClassifyBean.class);
                    // Cleared before adding so a repeated response does not duplicate rows.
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

            // Failure only shows the exception text; nothing is retried and the list is not
            // changed.
            AppTools.toast(exception.getMessage());
        }
    };

    private void initRecycler() {
        // A fresh adapter replaces any earlier one each time a response succeeds.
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
                int class_id = mList.get(i).getGc_id();
                // Saved under its own key, separate from the "gc_id_2" used for the level above.
                SPUtil.putAndApply(SelectClassifyThirdActivity.this,"gc_id_3",class_id);
                Intent intent = new Intent();
                // Concatenating with "" sends these ids as Strings, so the receiver has to read
                // them with getStringExtra, not getIntExtra.
                intent.putExtra("class_id", "" + mList.get(i).getGc_id());
                intent.putExtra("t_id", "" + mList.get(i).getType_id());
                intent.putExtra("classify_name", "" + mList.get(i).getGc_name());

                // This screen stays on the back stack, so returning from PublishActivity lands
                // here again.
                ActivityUtils.push(SelectClassifyThirdActivity.this, PublishActivity.class, intent);
            }
        });
    }


    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        finish();
    }
}
