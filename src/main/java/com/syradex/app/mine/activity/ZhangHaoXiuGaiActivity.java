package com.syradex.app.mine.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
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
 * description :  账号修改activity
 */
public class ZhangHaoXiuGaiActivity extends BaseActivity{
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.login_et_phone)
    EditText login_et_phone;
    /**
     * Holds the typed account from the click until the response, where it updates the cached
     * seller name.
     */
    private String et_name;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhanghao_xiugai);
        ButterKnife.bind(this);
        titleName.setText("登录账号");
    }
    @OnClick({R.id.ic_back, R.id.login_tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.login_tv_login:
                et_name = login_et_phone.getText().toString();
                // Empty input gets a prompt instead of a request.
                if (TextUtils.isEmpty(et_name)) {
                    AppTools.toast("请输入账号");
                } else {
                    callhttp();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The request carries only the account field. Unlike the other screens, no token is added.
     */
    private void callhttp(){
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Selleraccountsecure/changeAccount", RequestMethod.POST);
        request.add("account", et_name);

        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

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
                    // This endpoint reports success with code 10000, not 200. On success the
                    // cached seller name is updated so the rest of the app sees the new account,
                    // and the screen closes.
                    if (jsonObject.optInt("code") == 10000){
                        SharedInfo.getInstance().getUserInfoBean().getResult().getSeller_info().setSeller_name(et_name);
                       finish();
                    }
                    // Sits outside the if, so the server message is shown on both success and
                    // failure.
                    AppTools.toast(jsonObject.optString("message"));
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception e, int responseCode, long networkMillis) {
            AppTools.toast(e.getMessage());

        }
    };
}
