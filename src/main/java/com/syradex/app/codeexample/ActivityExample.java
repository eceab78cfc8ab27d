/*
 * A sample screen that sets its title, closes when the back icon is tapped, and posts a
 * token-bearing request to the VIP list endpoint when the login button is tapped. The response
 * comes back through objectListener, which parses a code-200 body into VipCenterBean and otherwise
 * shows the server's message as a toast.
 */
package com.syradex.app.codeexample;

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
 * 代码示例工程
 */
public class ActivityExample extends BaseActivity {

    @BindView(R.id.title_name)
    TextView titleName;

    /**
     * One handler serves both bound views and dispatches on the view id; any other id falls
     * through with no action.
     */
    @OnClick({R.id.ic_back, R.id.login_tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.login_tv_login:
                callhttp();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhanghao_xiugai);
        // Must follow setContentView so ButterKnife can find title_name and the click targets in
        // the inflated layout.
        ButterKnife.bind(this);

        titleName.setText("登录账号");
    }

    /**
     * 测试接口请求
     */
    private void callhttp() {
        //请求用户信息接口为 POST 方式
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/user/vip_list", RequestMethod.POST);

        // The token is read from SharedInfo at click time, so a login that happens later is picked
        // up on the next click.
        request.add("token", SharedInfo.getInstance().gettToken());
        // Request code 0 is the what value that the listener's switch expects.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    /**
     * 接口请求回调实现
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    if (jsonObject.optInt("code") == 200) {
                        VipCenterBean bean = gson.fromJson(jsonObject.toString(), VipCenterBean.class);
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;

            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Shows the exception's own message rather than fixed text.
            AppTools.toast(exception.getMessage());
        }
    };

}
