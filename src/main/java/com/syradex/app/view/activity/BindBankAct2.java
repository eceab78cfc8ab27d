/*
 * Shows a bank limit image and starts bank binding through a web page. Both requests share
 * `objectListener` and are told apart by the request id. The `onCreate` request (id 0) returns an
 * image URL in `data`, which Glide loads into `bankLimitImg`. The open button's request (id 6)
 * carries the token and returns a URL in `data`, which is opened in `WebViewHuiFuAct`. A response
 * counts as successful only when its code is 1; otherwise the body's `str` is shown as a toast.
 * The ButterKnife binding made in `onCreate` is released in `onDestroy`.
 */
package com.syradex.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.syradex.app.GlideApp;
import com.syradex.app.R;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * 支持银行
 */
public class BindBankAct2 extends AppCompatActivity {
    
    
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.bank_limit_img)
    ImageView bankLimitImg;
    @BindView(R.id.open_btn)
    TextView openBtn;
    /**
     * This holds the binding from `onCreate`. `onDestroy` unbinds it, and unbinding twice throws
     * `IllegalStateException`.
     */
    private Unbinder bind;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_back_act2);
        bind = ButterKnife.bind(this);
        titleName.setText("支持银行");
        callhttp();
    }
    
    private void callhttp() {
        // Unlike the binding request, this request sends no token.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/index/html5/id/10", RequestMethod.POST);
        // Request id 0 selects the image-loading case in `onSucceed`.
        CallServer.getRequestInstance().add(BindBankAct2.this, 0, request, objectListener, true, true);
    }
    
    @OnClick({R.id.ic_back, R.id.open_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(BindBankAct2.this);
                break;
            case R.id.open_btn:
                Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/bank/bindingBankNo", RequestMethod.POST);
                request.add("token", SharedInfo.getInstance().gettToken());
                // Request id 6 selects the case that opens the returned URL in a web view.
                CallServer.getRequestInstance().add(BindBankAct2.this, 6, request, objectListener, true, true);
                break;
        }
    }
    
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        
        }
        
        @Override
        public void onSucceed(final int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            // Every response body is logged, whichever request it belongs to.
            Log.e("======", "银行限额: " + jsonObject.toString());
            
            // Here success is code 1, checked before the request id is looked at. A failure of
            // either request falls through to the `str` toast.
            if (jsonObject.optInt("code") == 1) {
                switch (what) {
                    case 0:
                        String img_url = jsonObject.optString("data");
                        // The `loading2` placeholder is shown until the image at the URL has
                        // loaded.
                        GlideApp.with(BindBankAct2.this).load(img_url).placeholder(R.mipmap.loading2).into(bankLimitImg);
                        break;
                    case 6:
                        String url = jsonObject.optString("data");
                        Intent intentOpen = new Intent();
                        intentOpen.putExtra("url", url);
                        intentOpen.putExtra("type", "bindcard");
                        intentOpen.putExtra("title", "实名认证");
                        // The returned URL is passed along with a fixed type and title as extras.
                        ActivityUtils.push(BindBankAct2.this, WebViewHuiFuAct.class, intentOpen);
                        break;
                }
            } else {
                AppTools.toast(jsonObject.optString("str"));
            }
        }
        
        // Network failures are ignored here, so the user gets no feedback.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        
        }
    };
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        bind.unbind();
    }
}
