/*
 * Collects a mobile number, checks it, and posts it to start contract signing; on a success reply
 * it stores the contract number and URL and opens WebViewH5 with both, under request code 跳转签约.
 * Every network reply goes to objectListener, which routes on the what value: 签约合同 for the signing
 * call and 0 for a status query. A status query re-posts itself through handler every 1500 ms
 * until the server reports status 1, then returns RESULT_OK and closes. An EventBus event tagged
 * contractNo also closes the screen.
 */
package com.syradex.app.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.RegexUtils;
import com.google.gson.Gson;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.WebViewH5;
import com.syradex.app.bean.QianYueBean;
import com.syradex.app.bean.QianYueStatus;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.SPUtil;
import com.syradex.app.utils.ToastUtils;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class QianYueActivity extends BaseActivity {
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.commit)
    Button commit;

    /**
     * These are the request ids: 签约合同 is passed to CallServer as the what value that routes the
     * signing reply, and 跳转签约 is the request code used when pushing WebViewH5.
     */
    private static final int 签约合同 = 203;
    private static final int 跳转签约 = 205;

    int type;

    private String url;

    /**
     * This is set only by a successful signing reply and sent as the contractNo parameter of each
     * status query, so it is null before then.
     */
    String contractNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qianyue);
        ButterKnife.bind(this);
        titleName.setText("第三方平台签约");
        // This must pair with the unregister in onDestroy, or the bus keeps delivering to a
        // destroyed activity.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscriber(tag = "contractNo")
    public void getcontractNoInfo(String contractNo) {
        // Any event with tag contractNo closes this screen, and its payload is ignored.
        finish();
    }


    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("选择等级", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 签约合同:
                    // 10000 is the success code for both request ids, and any other code shows the
                    // reply's message field as a toast.
                    if (jsonObject.optInt("code") == 10000) {
                        try {
                            QianYueBean info = gson.fromJson(jsonObject.toString(), QianYueBean.class);
                            contractNo = info.getResult().getContractNo();
                            url = info.getResult().getContractUrl();
                            Intent intent = new Intent();
                            intent.putExtra("url", url);
                            intent.putExtra("contractNo", contractNo);
                            ActivityUtils.push(QianYueActivity.this, WebViewH5.class, intent, 跳转签约);
                        } catch (Exception e) {
                        }

                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;

                case 0:
                    if (jsonObject.optInt("code") == 10000) {
                        try {
                            QianYueStatus info = gson.fromJson(jsonObject.toString(), QianYueStatus.class);
                            // Status 1 ends polling: the pending runnable is removed so no query
                            // fires after finish. Any other status schedules the next query 1500
                            // ms later.
                            if (info.getResult().getStatus() == 1){
                                ToastUtils.showShort("签约已经完成");
                                setResult(RESULT_OK);
                                handler.removeCallbacks(runnable);
                                finish();
                            }else {
                                handler.postDelayed(runnable, 1500);
                            }
                        } catch (Exception e) {
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Failures for either request id only toast the exception message.
            AppTools.toast(exception.getMessage());
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    Handler handler = new Handler();
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Removing any queued copy first keeps at most one poll pending.
            handler.removeCallbacks(this);
            commitHttp();
        }
    };

    @OnClick({R.id.ic_back, R.id.commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.commit:
                if (TextUtils.isEmpty(et_phone.getText())) {
                    // An empty field shows its own hint text as the prompt.
                    ToastUtils.showShort(et_phone.getHint());
                    return;
                }
                if (!RegexUtils.isMobileExact(et_phone.getText())) {
                    ToastUtils.showShort("手机号格式不正确");
                    return;
                }
                sign();
                break;
        }
    }

    /**
     * Queries signing status for contractNo with type 0, and the reply comes back under what 0.
     */
    private void commitHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/Sellerjoininc4c/getContractInfo", RequestMethod.GET);
        String userToken = (String) SPUtil.get(this, "user_token", "");
        // The token stored under user_token is sent in the X-DS-KEY header, or an empty string if
        // none is stored.
        request.addHeader("X-DS-KEY", userToken);
        request.add("contractNo", contractNo);
        request.add("type", 0);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }




    /**
     * 提交手机号发起合同签约
     */
    private void sign() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/Sellerjoininc4c/contract", RequestMethod.POST);
        String userToken = (String) SPUtil.get(this, "user_token", "");
        request.addHeader("X-DS-KEY", userToken);
        request.add("mobile", et_phone.getText().toString() + "");
        CallServer.getRequestInstance().add(this, 签约合同, request, objectListener, true, true);
    }

}
