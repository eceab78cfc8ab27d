/*
 * Fetches store classes from the same seller join-in step3 endpoint as the grade picker, lists
 * them vertically, and returns the tapped class to the caller. onCreate binds the views and calls
 * callhttp, whose GET carries the saved user token. objectListener copies the store_class part of
 * a successful reply into typeList, and then initRecycler builds the adapter over that list. A row
 * tap sets result code 101 with the class id and name and finishes; the back view finishes with no
 * result.
 */
package com.syradex.app.login;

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
import com.syradex.app.bean.StoreSelectInfo;
import com.syradex.app.login.adapter.SelectStoreTypeAdapter;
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

public class SelectStoreTypeEntryActivity extends BaseActivity {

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
     * The adapter holds this same list and row clicks read from it by position, so its contents
     * must match what the adapter displays.
     */
    List<StoreSelectInfo.ResultBean.StoreClassBean> typeList = new ArrayList<>();
    private SelectStoreTypeAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the grade picker's layout, which supplies every id that the binding class looks up.
        setContentView(R.layout.activity_select_store_grade);
        ButterKnife.bind(this);
        titleName.setText("选择店铺类型");
        callhttp();
    }

    private void callhttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/sellerjoinin/step3", RequestMethod.GET);
        // Read from shared preferences with an empty default, so the header is sent even when no
        // token is saved.
        String userToken = (String) SPUtil.get(SelectStoreTypeEntryActivity.this, "user_token", "");
        request.addHeader("X-DS-KEY", userToken);
        // Tagged with what = 0, the only tag onSucceed acts on.
        CallServer.getRequestInstance().add(SelectStoreTypeEntryActivity.this, 0, request, objectListener, true, true);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("选择等级",jsonObject.toString());
            Gson gson = new Gson();
            if (what == 0) {
                // Only code 10000 loads the list. optInt yields 0 for a missing or non-numeric
                // code, so such a reply toasts its message, or an empty string if it has none.
                if (jsonObject.optInt("code")==10000){
                    StoreSelectInfo info = gson.fromJson(jsonObject.toString(),StoreSelectInfo.class);
                    // clear runs only after Gson has parsed the body, so a body that fails to
                    // parse leaves the earlier entries in place.
                    typeList.clear();
                    typeList.addAll(info.getResult().getStore_class());
                    // Every successful reply replaces the adapter and layout manager instead of
                    // notifying the current adapter.
                    initRecycler();
                }else{
                    AppTools.toast(jsonObject.optString("message"));
                }

            }
        }
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Only the exception's message is shown; the url, tag, response code and timing are
            // ignored.
            AppTools.toast(exception.getMessage());
        }
    };

    private void initRecycler() {
        adapter = new SelectStoreTypeAdapter(SelectStoreTypeEntryActivity.this, typeList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        // Refresh and load-more are disabled, so the list changes only when a reply rebuilds it.
        rcyview.setRefreshEnabled(false);
        rcyview.setLoadMoreEnabled(false);
        rcyview.setAdapter(adapter);
        adapter.setOnItemClickListener(new SelectStoreTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                Intent intent = new Intent();
                // The id becomes a String through concatenation; the name is passed exactly as its
                // getter returns it.
                intent.putExtra("storeclass_id", typeList.get(i).getStoreclass_id()+"");
                intent.putExtra("storeclass_name", typeList.get(i).getStoreclass_name());
                // Result code 101, where the grade picker uses 100.
                setResult(101,intent);
                finish();
            }
        });
    }

    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        finish();
    }
}
