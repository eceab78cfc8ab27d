/*
 * Shows the level-two entries under the category passed in by the caller, fetched from the server,
 * and sends a tapped entry on to the level-three screen. onCreate reads the parent id and name,
 * callhttp sends one GET tagged 0, and objectListener fills mList and builds the list through
 * initRecycler. mList is shared by the adapter, the item click handler and the confirm branch, so
 * it always holds what the latest successful response returned. When the level-three screen
 * returns on request code 102, this screen closes as well, so the user goes back past both levels.
 */
package com.syradex.app.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.util.Log;
import android.view.View;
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
import com.syradex.app.bean.SelectStoreAreaChildFlBean;
import com.syradex.app.login.adapter.SelectStoreGcArea2Adapter;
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

public class SelectStoreGCAreactivity2 extends BaseActivity {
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
     * Replaced on every successful response by initRecycler, which hands it mList itself.
     */
    private SelectStoreGcArea2Adapter adapter;
    /**
     * Filled only in onSucceed; its positions match the adapter's, so the click handler can look
     * entries up by position.
     */
    List<SelectStoreAreaChildFlBean.ResultBean> mList = new ArrayList<>();
    /**
     * Parent id read from the "pid" extra; sent as the request's pid and forwarded to level three
     * as "pid1".
     */
    private String pid1 = "";
    private String name1 = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_store_grade);
        ButterKnife.bind(this);
        titleName.setText("选择二级分类");
        finishBtn.setText("确认");
        // The confirm button is set up but kept hidden on this screen, while onViewClicked still
        // handles its id.
        finishBtn.setVisibility(View.GONE);
        finishBtn.setTextColor(getResources().getColor(R.color.zhuti_org));
        pid1 = getIntent().getStringExtra("pid");
        name1 = getIntent().getStringExtra("name1");

        callhttp();
    }

    private void callhttp() {
        String URL = "https://mall.example/api/Mlselection/index";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(URL, RequestMethod.GET);
        // Saved login token, or an empty string when none is stored, sent in the X-DS-KEY header.
        String token = (String) SPUtil.get(this, "user_token", "");
        request.addHeader("X-DS-KEY", token);
        request.add("type", "goodsclass");
        request.add("pid", pid1);

        // The 0 passed here is the what value that onSucceed switches on.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("选择区域2", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // A code of 10000 marks success; any other code shows the server's message and
                    // leaves mList as it was.
                    if (jsonObject.optInt("code") == 10000) {
                        SelectStoreAreaChildFlBean info = gson.fromJson(jsonObject.toString(), SelectStoreAreaChildFlBean.class);
                        // Clearing first replaces the previous result instead of adding to it.
                        mList.clear();
                        mList.addAll(info.getResult());
                        initRecycler();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }

                    break;
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // A failed request only shows the exception message; the list stays empty or
            // unchanged.
            AppTools.toast(exception.getMessage());
        }
    };

    private void initRecycler() {
        adapter = new SelectStoreGcArea2Adapter(SelectStoreGCAreactivity2.this, mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        rcyview.setLayoutManager(layoutManager);
        // Refresh and load-more are off because the whole level comes from one request.
        rcyview.setRefreshEnabled(false);
        rcyview.setLoadMoreEnabled(false);
        rcyview.setAdapter(adapter);

        adapter.setOnItemClickListener(new SelectStoreGcArea2Adapter.OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
                // Forwards the ids and names of both levels so level three can store the full
                // path; gc_id becomes a string by prefixing "".
                Intent intent = new Intent(SelectStoreGCAreactivity2.this, SelectStoreGCAreactivity3.class);
                intent.putExtra("type", "goodsclass");
                intent.putExtra("pid2", "" + mList.get(i).getGc_id());
                intent.putExtra("pid1", "" + pid1);
                intent.putExtra("name1", name1);
                intent.putExtra("name2", mList.get(i).getGc_name());
                // Request code 102 is matched in onActivityResult.
                startActivityForResult(intent, 102);

            }
        });
    }

    @OnClick({R.id.ic_back, R.id.finish_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.finish_btn:
                //完成
                List<String> idList = new ArrayList<>();
                List<String> nameList = new ArrayList<>();
                idList.clear();
                StringBuffer str = new StringBuffer();
                StringBuffer str2 = new StringBuffer();
                // Gathers selected entries in list order, keeping each id and its name at the same
                // index.
                for (int i = 0; i < mList.size(); i++) {
                    if (mList.get(i).isSelect()) {
                        idList.add("" + mList.get(i).getGc_id());
                        nameList.add(mList.get(i).getGc_name());
                    }
                }
                // Joins with commas and none after the last item: ids 5, 9, 12 give "5,9,12", a
                // single id 7 gives "7", and no selection gives "".
                for (int i = 0; i < idList.size(); i++) {
                    if (i == idList.size() - 1) {
                        str.append(idList.get(i));
                        str2.append(nameList.get(i));
                    } else {
                        str.append(idList.get(i) + ",");
                        str2.append(nameList.get(i) + ",");
                    }

                }
                Intent intent = new Intent();
                intent.putExtra("store_class_ids", str.toString());
                intent.putExtra("store_class__name", str2.toString());
                // Result code 102 carries the joined ids and names back to the caller.
                setResult(102, intent);
                finish();
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request 102, including a cancelled one, closes this screen too.
        if (requestCode == 102) {
            finish();
        }

    }
}
