/*
 * Shows the result of a seller-entry review for the "state" code passed in the launching intent.
 * Either action button asks the server for the current join-in state, using a GET to the personal
 * or the company endpoint depending on the "type" extra. The shared objectListener parses a
 * successful reply into SellerjoinAuthInfo, overwrites the state field and passes it to getInfo,
 * which shows a message or opens the screen for that state. The clicked button sets isHome before
 * the request, and only getInfo's final fallback reads it.
 */
package com.syradex.app.login;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syradex.app.BaseActivity;
import com.syradex.app.MainActivity;
import com.syradex.app.R;
import com.syradex.app.bean.SellerjoinAuthInfo;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.SPUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

public class ExamineResulteActivity extends BaseActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.message1)
    TextView message1;
    @BindView(R.id.message2)
    TextView message2;
    @BindView(R.id.puhlish_btn)
    Button puhlishBtn;
    @BindView(R.id.exit_home)
    Button exitHome;
    /**
     * A value of 1 selects the personal endpoint and any other value selects the company one; it
     * defaults to 1 when the extra is absent.
     */
    private int type;
    /**
     * Starts as the intent extra and is replaced by the server's joinin_state after a successful
     * status reply.
     */
    private String state;
    /**
     * Set to 1 by the exit_home button and 0 by the publish button, always before the status
     * request is sent.
     */
    private int isHome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_examine_resulte);
        ButterKnife.bind(this);
        titleName.setText("提交认证资料");
        // The caller must supply the "state" extra, because a switch on a null String throws
        // NullPointerException.
        state = getIntent().getStringExtra("state");
        type = getIntent().getIntExtra("type", 1);
        // Codes not listed here leave both message views and the button text as the layout defines
        // them.
        switch (state) {
            case "10":
                message1.setText("店铺信息已提交审核");
                message2.setText("请等待审核结果！");
                puhlishBtn.setText("前往发布商品");
                break;
            case "11":
                message1.setText("缴费信息已提交审核");
                message2.setText("请等待审核结果！");
                puhlishBtn.setText("前往发布商品");
                break;
            case "20":
                message1.setText("店铺信息审核成功");
                message2.setText("快去发布商品吧！");
                puhlishBtn.setText("前往发布商品");
                break;
            case "30":
                message1.setText("店铺信息审核失败");
                message2.setText("请重新提交审核！");
                puhlishBtn.setText("重新提交");
                break;
            case "31":
                message1.setText("缴费审核失败失败");
                message2.setText("请重新提交审核！");
                puhlishBtn.setText("重新提交");
                break;
            case "40":
                message1.setText("店铺信息审核已通过");
                message2.setText("快去发布商品吧！");
                puhlishBtn.setText("前往发布商品");
                break;
            case "60":
                message1.setText("签约成功");
                message2.setText("");
                puhlishBtn.setText("前往发布商品");
                break;
        }
    }

    /**
     * Both action buttons send the same status request and differ only in the isHome value they
     * record first.
     */
    @OnClick({R.id.ic_back, R.id.exit_home, R.id.puhlish_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.exit_home:
                isHome = 1;
                // Type 1 sends the personal request, tagged 2; any other type sends the company
                // request, tagged 1.
                if (type == 1) {
                    callAuthPersonalHttp();
                } else {
                    callAuthCompanyHttp();
                }
                break;
            case R.id.puhlish_btn:
                isHome = 0;
                if (type == 1) {
                    callAuthPersonalHttp();
                } else {
                    callAuthCompanyHttp();
                }
                break;
        }
    }

    /**
     * 个人认证
     */
    private void callAuthPersonalHttp() {
        // The token is read from the "user_token" preference, with an empty default, and sent in
        // the X-DS-KEY header.
        String token = (String) SPUtil.get(this, "user_token", "");
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellerjoininc2c/pay", RequestMethod.GET);
        request.addHeader("X-DS-KEY", token);

        // The request id 2 routes this reply to case 2 in onSucceed.
        CallServer.getRequestInstance().add(this, 2, request, objectListener, true, false);
    }

    /**
     * 企业认证
     */
    private void callAuthCompanyHttp() {
        String token = (String) SPUtil.get(this, "user_token", "");
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/sellerjoinin/pay", RequestMethod.GET);
        request.addHeader("X-DS-KEY", token);
        // The request id 1 routes the company reply to case 1 in onSucceed.
        CallServer.getRequestInstance().add(this, 1, request, objectListener, true, false);
    }

    /**
     * One listener serves both status requests, and the what argument tells them apart.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {

        @Override
        public void onStart(int what) {


        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            SharedInfo info = SharedInfo.getInstance();
            JSONObject responses = response.get();

            SellerjoinAuthInfo sellerjoinAuthInfo;
            Gson gson = new Gson();

            Log.e("入驻申请进度", responses.toString());
            // Both cases follow the same rules: code 10000 reads the state, code 10401 opens
            // MainActivity, and any other code shows the server's message.
            switch (what) {
                case 1:
                    if (responses.optInt("code") == 10000) {
                        sellerjoinAuthInfo = gson.fromJson(responses.toString(), SellerjoinAuthInfo.class);
                        // If the reply has no joinin_detail, nothing further happens and this
                        // screen stays as it is.
                        if (sellerjoinAuthInfo.getResult().getJoinin_detail() != null) {
                            state = sellerjoinAuthInfo.getResult().getJoinin_detail().getJoinin_state();
                            getInfo(state);
                        }
                    } else if (responses.optInt("code") == 10401) {
                        ActivityUtils.push(ExamineResulteActivity.this, MainActivity.class);
                    } else {
                        AppTools.toast(responses.optString("message"));
                    }
                    break;
                case 2:
                    if (responses.optInt("code") == 10000) {
                        sellerjoinAuthInfo = gson.fromJson(responses.toString(), SellerjoinAuthInfo.class);
                        if (sellerjoinAuthInfo.getResult().getJoinin_detail() != null) {
                            state = sellerjoinAuthInfo.getResult().getJoinin_detail().getJoinin_state();
                            getInfo(state);
                        }
                    } else if (responses.optInt("code") == 10401) {
                        ActivityUtils.push(ExamineResulteActivity.this, MainActivity.class);
                    } else {
                        AppTools.toast(responses.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Any transport failure only shows a generic network-error message, and state keeps
            // its previous value.
            AppTools.toast("网络异常");
        }
    };

    /**
     * 根据入驻状态提示或跳转
     */
    private void getInfo(String state) {
        // The checks run in this order, and each matching branch returns, so at most one action
        // happens per reply.
        if (state.equals("10")) {
            AppTools.toast("您的店铺信息正在审核中");
            return;
        }

        if (state.equals("11")) {
            AppTools.toast("您的店铺信息正在审核中");
            return;
        }

        // Code "20" forwards the state and type to CompanyEntryStep4Activity.
        if (state.equals("20")) {
            Intent intent = new Intent();
            intent.putExtra("state", state);
            intent.putExtra("type", type);
            ActivityUtils.push(ExamineResulteActivity.this, CompanyEntryStep4Activity.class, intent);
            return;
        }

        // Code "30" reopens the entry form: type 1 opens PersonalEntryActivity and any other type
        // opens CompanyEntryActivity.
        if (state.equals("30")) {
            AppTools.toast("您的店铺信息审核失败，请重新提交");
            if (type == 1) {
                ActivityUtils.push(ExamineResulteActivity.this, PersonalEntryActivity.class);
            } else {
                ActivityUtils.push(ExamineResulteActivity.this, CompanyEntryActivity.class);
            }
            return;
        }

        // For example, state "31" shows a request for a new payment proof and opens
        // CompanyEntryStep4Activity with extras state="31" and the current type.
        if (state.equals("31")) {
            AppTools.toast("您的店铺信息付费审核失败，请重新提交支付凭证");
            Intent intent = new Intent();
            intent.putExtra("state", state);
            intent.putExtra("type", type);
            ActivityUtils.push(ExamineResulteActivity.this, CompanyEntryStep4Activity.class, intent);
            return;
        }

        // Every other state, such as "40" or "60", ends at MainActivity whatever isHome holds.
        if (isHome == 0) {
            ActivityUtils.push(ExamineResulteActivity.this, MainActivity.class);
        } else {
            ActivityUtils.push(ExamineResulteActivity.this, MainActivity.class);
        }
    }
}
