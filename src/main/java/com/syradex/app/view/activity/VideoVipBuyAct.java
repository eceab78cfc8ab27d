/*
 * Shows one video membership and sells one of its specs. onCreate sends the DETAIL request for the
 * "id" extra. Its reply fills the header views and replaces specList, which Gson parses from the
 * raw "spec" array that is also kept as specJson. Tapping a spec stores its index in selected, and
 * buy uses that index on specJson to read the spec id, so both lists must come from the same
 * array. One listener serves both requests and tells them apart by what; an ORDER reply opens
 * PayAct with the new order number and price.
 */
package com.syradex.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.syradex.app.BaseActivity;
import com.syradex.app.Login2Act;
import com.syradex.app.R;
import com.syradex.app.bean.VideoVipDetailBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.view.adapter.VideoBuyAdapter;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Buys one video membership ("id" extra, from VideoVipRechargeAct's lists). It loads the
 * membership and its specs (months and price); after a spec is tapped and an account typed, buying
 * creates the order and opens PayAct for it.
 */
public class VideoVipBuyAct extends BaseActivity {

    /**
     * Request ids passed as what to CallServer and switched on in objectListener.
     */
    private static final int DETAIL = 0;
    private static final int ORDER = 1;

    private final List<VideoVipDetailBean.DataBean.SpecBean> specList = new ArrayList<>();
    /**
     * Raw spec array from the last DETAIL reply; stays null until that reply arrives, and buy
     * treats null as nothing selected.
     */
    private JSONArray specJson;
    private VideoBuyAdapter adapter;
    private ImageView vipImg;
    private TextView nameTxt;
    private TextView introTxt;
    private TextView selectedTxt;
    private EditText accountEdit;
    private String id;
    /**
     * Index into both specList and specJson of the tapped spec; -1 means none.
     */
    private int selected = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_vip_buy);
        id = getIntent().getStringExtra("id");
        vipImg = findViewById(R.id.video_vip_img);
        nameTxt = findViewById(R.id.video_vip_name);
        introTxt = findViewById(R.id.video_vip_intro);
        selectedTxt = findViewById(R.id.video_spec_selected);
        accountEdit = findViewById(R.id.video_account_edit);
        RecyclerView recyclerView = findViewById(R.id.video_spec_recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new VideoBuyAdapter(this, specList);
        adapter.setOnItemClickListener(new VideoBuyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                selected = position;
                VideoVipDetailBean.DataBean.SpecBean spec = specList.get(position);
                // Echoes the choice; for example month 3 and money 45 show as "已选：3个月 ￥45".
                selectedTxt.setText("已选：" + spec.getMonth() + "个月 ￥" + spec.getMoney());
            }
        });
        recyclerView.setAdapter(adapter);
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(VideoVipBuyAct.this);
            }
        });
        findViewById(R.id.video_buy_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buy();
            }
        });
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/fuli/video_detail", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("id", id);
        // Details load at once; until they return, the spec list is empty and buy refuses.
        CallServer.getRequestInstance().add(this, DETAIL, request, objectListener, true, true);
    }

    private void buy() {
        // A missing user bean sends the user to Login2Act instead of placing an order.
        if (SharedInfo.getInstance().getUserInfoBean() == null) {
            ActivityUtils.push(this, Login2Act.class);
            return;
        }
        if (selected < 0 || specJson == null) {
            AppTools.toast("请选择会员套餐");
            return;
        }
        String account = accountEdit.getText().toString().trim();
        // Only the length is checked, so any 11 characters pass.
        if (account.length() != 11) {
            AppTools.toast("手机格式不正确");
            return;
        }
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/payi/video_payi", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("id", id);
        // The spec id is read from the raw JSON at the selected index, not from the bean list.
        request.add("spec_id", specJson.optJSONObject(selected).optString("id"));
        request.add("account", account);
        CallServer.getRequestInstance().add(this, ORDER, request, objectListener, true, true);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("视频会员购买", jsonObject.toString());
            // A non-200 code shows the server message for either request and changes nothing.
            if (jsonObject.optInt("code") != 200) {
                AppTools.toast(jsonObject.optString("message"));
                return;
            }
            JSONObject data = jsonObject.optJSONObject("data");
            // A reply without a data object is dropped with no message.
            if (data == null) {
                return;
            }
            switch (what) {
                case DETAIL:
                    nameTxt.setText(data.optString("name"));
                    introTxt.setText(data.optString("title"));
                    Glide.with(VideoVipBuyAct.this).load(data.optString("vip_pic")).into(vipImg);
                    specJson = data.optJSONArray("spec");
                    // The old specs and the selection are cleared before the new ones are added,
                    // so a stale index cannot outlive the list it pointed into.
                    specList.clear();
                    selected = -1;
                    if (specJson != null) {
                        // Gson builds the beans from the same array text, so specList entry i
                        // describes specJson entry i; a missing array leaves specList empty.
                        List<VideoVipDetailBean.DataBean.SpecBean> specs = new Gson().fromJson(specJson.toString(),
                                new TypeToken<List<VideoVipDetailBean.DataBean.SpecBean>>() {
                                }.getType());
                        specList.addAll(specs);
                    }
                    adapter.notifyDataSetChanged();
                    break;
                case ORDER:
                    Intent intent = new Intent();
                    // The new order number goes out as both pay_sn and orderno, and this screen is
                    // not finished here.
                    intent.putExtra("pay_sn", data.optString("orderno"));
                    intent.putExtra("orderno", data.optString("orderno"));
                    intent.putExtra("price", data.optString("price"));
                    ActivityUtils.push(VideoVipBuyAct.this, PayAct.class, intent);
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast(exception.getMessage());
        }
    };
}
