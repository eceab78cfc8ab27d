/*
 * Lets the user find a bank branch by name within a city. Each non-empty edit of the search box
 * posts the text, together with the cityId from the launching intent and the stored user token, to
 * the server. A successful reply is parsed with fastjson into UnipayBankList, and its branch list
 * replaces the adapter data. BankListAdapter draws the rows and, on a tap, sets the chosen branch
 * as this activity's result and finishes it.
 */
package com.syradex.app.view.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.UnipayBankList;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.CommonAdapterForSuper;
import com.syradex.app.utils.SPUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 银行搜索界面
 */
public class SearchBankActivity extends BaseActivity {

    private LinearLayout titleView;
    private LinearLayout icBack;
    private TextView titleName;
    private TextView finishBtn;
    private ImageView titleRightBtn2;
    private ImageView titleRightBtn;
    private EditText searchEdit;
    private SuperRecyclerView recyclerView;
    private CommonAdapterForSuper<UnipayBankList.BankDataBean> adapter;

    List<UnipayBankList.BankDataBean> datas = new ArrayList<>();
    private String cityId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchbank);
        initView();
        // cityId is read once here and sent with every query; if the caller did not supply it, it
        // stays null.
        cityId = getIntent().getStringExtra("cityId");
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text sends no request, so clearing the box leaves the last results on
                // screen. Every other edit sends a new request, and each successful reply replaces
                // the whole list.
                if(!TextUtils.isEmpty(s)){
                    getBanksList(s.toString());
                }
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        // The adapter receives this activity so that its click handler can set the result and
        // finish the screen.
        adapter = new BankListAdapter(SearchBankActivity.this, this, datas, R.layout.item_bank_list);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Request id passed to CallServer and matched in onSucceed to pick out the branch-list reply.
     */
    private static final int 获取支行列表 = 1515;
    private void getBanksList(String s) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellerjoininc4c/getBankList", RequestMethod.POST);
        request.add("key",s);
        request.add("cityId",cityId);
        String userToken = (String) SPUtil.get(this, "user_token", "");
        // The token saved under "user_token", or an empty string if none is stored, is sent in the
        // X-DS-KEY header.
        request.addHeader("X-DS-KEY", userToken);
        CallServer.getRequestInstance().add(this, 获取支行列表, request, objectListener, true, false);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {

        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("体验金", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 获取支行列表:
                    // A reply with any other code, a null result or a failed request leaves the
                    // current list unchanged and shows the user nothing.
                    if (jsonObject.optInt("code") == 10000) {
                        UnipayBankList bankList = JSON.parseObject(jsonObject.toString(), UnipayBankList.class);
                        List<UnipayBankList.BankDataBean> result = bankList.getResult();
                        if(result != null){
                            adapter.setNewData(result);
                        }
                    }
                    break;
            }
        }


        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }
    };



    private void initView() {
        titleView = (LinearLayout) findViewById(R.id.title_view);
        icBack = (LinearLayout) findViewById(R.id.ic_back);
        titleName = (TextView) findViewById(R.id.title_name);
        finishBtn = (TextView) findViewById(R.id.finish_btn);
        titleRightBtn2 = (ImageView) findViewById(R.id.title_right_btn2);
        titleRightBtn = (ImageView) findViewById(R.id.title_right_btn);
        searchEdit = (EditText) findViewById(R.id.search_edit);
        recyclerView = (SuperRecyclerView) findViewById(R.id.recycler_view);
        titleName.setText("支行名称");
        // Back finishes without calling setResult, so the caller gets the default cancelled result
        // and no "bank" extra.
        icBack.setOnClickListener(v->{finish();});
    }

}
