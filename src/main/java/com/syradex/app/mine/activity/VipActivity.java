package com.syradex.app.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.VipCenterBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.StringUtil;
import com.syradex.app.view.activity.PayAct;
import com.syradex.app.view.activity.WebViewMarkAct;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Member-centre screen. It lists VIP packages in a RecyclerView and hands the chosen package id
 * and price to PayAct.
 */
public class VipActivity extends BaseActivity {

    @BindView(R.id.vip_intro)
    TextView vip_intro;
    @BindView(R.id.list)
    RecyclerView list;
    @BindView(R.id.merit)
    RelativeLayout merit;
    @BindView(R.id.tuijian_price)
    TextView tuijianPrice;
    @BindView(R.id.vip_enter_txt2)
    TextView vipEnterTxt2;
    Unbinder unbinder;

    @BindView(R.id.ic_back)
    LinearLayout icBack;

    private String vipId, payPrice;
    List<VipCenterBean.DataBean.VipBean> mList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_vip);
        // Binding has to follow setContentView because ButterKnife looks views up in the inflated
        // layout. The returned Unbinder is released in onDestroy.
        unbinder = ButterKnife.bind(this);
        initRecycler();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Posts the stored token to vip_list under request id 0, which is the only id the listener
     * below handles.
     */
    private void callhttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/user/vip_list", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("vip列表", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Only code 200 counts as success. Any other code shows the server's message
                    // and leaves mList and the list as they were.
                    if (jsonObject.optInt("code") == 200) {
                        VipCenterBean info = gson.fromJson(jsonObject.toString(), VipCenterBean.class);
                        setUserInfo(info.getData().getInfo());
                        // Clearing before addAll makes a repeated response replace the packages
                        // instead of appending a second copy.
                        mList.clear();
                        mList.addAll(info.getData().getVip());
                        // Installing a fresh adapter redraws every row.
                        initRecycler();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception e, int responseCode, long networkMillis) {
            AppTools.toast(e.getMessage());

        }
    };

    /**
     * Each call sets a new layout manager and adapter. The adapter's row count is fixed at five
     * and each row shows the text "1个月".
     */
    private void initRecycler() {
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new RecyclerView.Adapter() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
                // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
                // Inflating with attachToRoot false leaves attaching the row to the RecyclerView.
                return new RecyclerView.ViewHolder(LayoutInflater.from(VipActivity.this).inflate(R.layout.item_vip_package2, viewGroup, false)) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
                TextView month = viewHolder.itemView.findViewById(R.id.month);
                TextView discount_price = viewHolder.itemView.findViewById(R.id.discount_price);
                TextView open_btn = viewHolder.itemView.findViewById(R.id.open_btn);
                RelativeLayout item_view = viewHolder.itemView.findViewById(R.id.item_view);

                List<String> data = new ArrayList<>();
               month.setText("1个月");


                item_view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                });

            }

            @Override
            public int getItemCount() {
                return 5;
            }
        });
    }

    private void setUserInfo(VipCenterBean.DataBean.InfoBean info) {
    }

    /**
     * Requires vipId to be set; if it is empty, a prompt is shown and nothing else happens.
     * payPrice is parsed as a double, so "29.9" becomes 29.9, and null or non-numeric text makes
     * parseDouble throw.
     */
    public void openVip(View view) {
        if (StringUtil.isEmpty(vipId)) {
            AppTools.toast("请选择套餐");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("vipId", vipId);
        intent.putExtra("money", Double.parseDouble(payPrice));
        ActivityUtils.push(this, PayAct.class, intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the view references bound in onCreate once the activity is gone.
        unbinder.unbind();
    }

    /**
     * vip_intro opens the membership-notice page in WebViewMarkAct, and ic_back closes the screen.
     */
    @OnClick({R.id.vip_intro, R.id.ic_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.vip_intro:
                Intent intent = new Intent();
                intent.putExtra("url", "https://shop.example/api/index/html5?id=1");
                intent.putExtra("title", "会员须知");
                ActivityUtils.push(this, WebViewMarkAct.class, intent);
                break;
            case R.id.ic_back:
                finish();
                break;
            default:
                break;
        }
    }
}
