/*
 * Fetches the store grade list from the seller join-in step3 endpoint, shows it as a vertical
 * list, and returns the tapped grade to the caller. onCreate binds the views, then callhttp queues
 * a GET that carries the saved user token. objectListener parses a successful reply into
 * gradeList, and only then does initRecycler build the adapter over that same list. Picking a row
 * sets result code 100 with the grade id and name as string extras and closes the screen; the back
 * view closes it with no result.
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
import com.syradex.app.login.adapter.SelectStoreGradeAdapter;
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

/**
 * 选择店铺等级
 */
public class SelectStoreGradeEntryActivity extends BaseActivity {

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
     * The adapter is built over this same list instance, and item clicks index into it, so
     * positions here must match the rows the adapter shows.
     */
    List<StoreSelectInfo.ResultBean.GradeListBean> gradeList = new ArrayList<>();
    private SelectStoreGradeAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_store_grade);
        ButterKnife.bind(this);
        titleName.setText("选择店铺等级");
        // Called after ButterKnife.bind, so the later initRecycler call from the listener finds
        // rcyview already bound.
        callhttp();
    }

    private void callhttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/sellerjoinin/step3", RequestMethod.GET);
        // Read from shared preferences with an empty-string default, so the header is still sent,
        // with an empty value, when no token is saved.
        String userToken = (String) SPUtil.get(SelectStoreGradeEntryActivity.this, "user_token", "");
        request.addHeader("X-DS-KEY", userToken);
        // The request is tagged with what = 0, and onSucceed only acts on replies carrying that
        // tag.
        CallServer.getRequestInstance().add(SelectStoreGradeEntryActivity.this, 0, request, objectListener, true, true);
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
                // optInt gives 0 for a missing or non-numeric code, so such a reply takes the else
                // branch and toasts its message; optString gives an empty string when there is
                // none.
                if (jsonObject.optInt("code")==10000){
                    try {
                    // Parsing and the getResult/getGrade_list calls sit inside the try, so a
                    // malformed body or a null result ends in a toast instead of an exception. If
                    // fromJson fails, the earlier entries stay, because clear runs after it.
                    StoreSelectInfo info = gson.fromJson(jsonObject.toString(),StoreSelectInfo.class);
                    gradeList.clear();
                    gradeList.addAll(info.getResult().getGrade_list());
                    // Each successful reply builds a new adapter and layout manager instead of
                    // notifying the existing adapter.
                    initRecycler();
                    }catch (Exception e){
                        Log.e("选择等级", "parse error", e);
                        AppTools.toast("数据解析失败");
                    }
                }else{
                    AppTools.toast(jsonObject.optString("message"));
                }

            }
        }
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Only the exception's message is shown; the url, tag, response code and timing are
            // not used.
            AppTools.toast(exception.getMessage());
        }
    };

    private void initRecycler() {
        adapter = new SelectStoreGradeAdapter(SelectStoreGradeEntryActivity.this, gradeList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        // Pull-to-refresh and load-more are both off, so the list changes only when a reply
        // rebuilds it.
        rcyview.setRefreshEnabled(false);
        rcyview.setLoadMoreEnabled(false);
        rcyview.setAdapter(adapter);
        adapter.setOnItemClickListener(new SelectStoreGradeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                Intent intent = new Intent();
                // Concatenating with an empty string stores both values as String extras whatever
                // their bean types are; a null value becomes the text "null".
                intent.putExtra("storegrade_id", gradeList.get(i).getStoregrade_id()+"");
                intent.putExtra("storegrade_name", gradeList.get(i).getStoregrade_name()+"");
                // Result code 100, where SelectStoreTypeEntryActivity uses 101.
                setResult(100,intent);
                finish();
            }
        });
    }

    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        finish();
    }
}
