/*
 * Screen titled for binding a phone number: the back view closes it and the login view pushes
 * ActivityEditPhone. It also holds a request method that posts the stored token to the VIP list
 * endpoint as request id 0, and a listener that parses a code-200 reply into a VipCenterBean or
 * else shows the server message.
 */
package com.syradex.app.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.VipCenterBean;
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

public class ActivityBingPhone extends BaseActivity {

    @BindView(R.id.title_name)
    TextView titleName;

    /**
     * ButterKnife.bind must follow setContentView, because the lookup searches the content view;
     * titleName is null until then.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bing_phone);
        ButterKnife.bind(this);
        titleName.setText("绑定手机号");
    }

    /**
     * Both ids route to this one handler, which switches on the clicked view's id.
     */
    @OnClick({R.id.ic_back, R.id.login_tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.login_tv_login:
                ActivityUtils.push(this, ActivityEditPhone.class);
                break;
        }
    }

    private void callhttp(){
        Request<JSONObject> request ;
        request = NoHttp.createJsonObjectRequest("https://shop.app.example/api/user/vip_list", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        // Request id 0 selects case 0 in objectListener.onSucceed, which is how the reply is
        // matched to this call.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }
    private final HttpListener<JSONObject> objectListener=new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject=response.get();
            Gson gson=new Gson();
            switch (what){
                case 0:
                    // Only code 200 is treated as success here; any other code shows the server's
                    // message field as a toast.
                    if(jsonObject.optInt("code")==200){
                        VipCenterBean vipCenterBean =gson.fromJson(jsonObject.toString(), VipCenterBean.class);


                    }else{
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;

            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Any network or parse failure is shown to the user as the exception's message.
            AppTools.toast(exception.getMessage());

        }
    };
}
