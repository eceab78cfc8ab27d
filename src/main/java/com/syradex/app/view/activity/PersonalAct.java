/*
 * Shows a personal-center screen whose rows either open other screens or post the stored token to
 * a server endpoint and load the returned page in WebViewHuiFuAct. onCreate binds the views
 * through ButterKnife and sets the account-status label from the persisted "open" flag.
 * onViewClicked routes each tapped row, checking the "open" and "bank" flags before the bank row
 * and asking for confirmation through initDialog when one is unset. Every request goes through
 * CallServer with a request code and the shared objectListener, whose onSucceed uses that code to
 * pick the page title and extras.
 */
package com.syradex.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syradex.app.Login2Act;
import com.syradex.app.R;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.lock.AppDialog;
import com.syradex.app.mine.activity.ConsigeeAddressListAct;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.MyApplication;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.SPUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

public class PersonalAct extends AppCompatActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.open_account_txt)
    TextView openAccountTxt;
    @BindView(R.id.open_account_view)
    LinearLayout openAccountView;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.my_bank_view)
    LinearLayout myBankView;
    @BindView(R.id.cunguan_guanli_view)
    LinearLayout cunguanGuanliView;
    @BindView(R.id.my_address_view)
    LinearLayout myAddressView;

    /**
     * Holds the most recently built confirmation dialog; both dialog listeners read this field
     * when tapped to dismiss it, so each initDialog call replaces the one they act on.
     */
    private AppDialog hintDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal);
        // Binding must follow setContentView so the annotated fields find their views; until this
        // line they are all null.
        ButterKnife.bind(this);
        titleName.setText("个人中心");
        initData();
    }

    private void initData() {
        // The flag defaults to 0 when never stored, so a fresh install shows the not-opened label,
        // and any nonzero value shows the opened one.
        int open = (int) SPUtil.get(this, "open", 0);
        if (open == 0) {
            openAccountTxt.setText("未开户");
        } else {
            openAccountTxt.setText("已开户");
        }
        // Only a toast: the screen stays open and its rows stay clickable when the login flag is
        // false.
        if (!MyApplication.getInstance().isLand) {
            AppTools.toast("您尚未登陸");
        }
    }

    /**
     * The binding class wires each listed id to this method, so a new row needs its id both here
     * and in a case below.
     */
    @OnClick({R.id.ic_back, R.id.open_account_view, R.id.my_bank_view, R.id.cunguan_guanli_view,R.id.my_address_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);
                break;
            case R.id.open_account_view:
                // Only the value 1 stops here; 0 or any other value goes on to post the request.
                if ((int) SPUtil.get(this, "open", 0) == 1) {
                    AppTools.toast("您已经实名认证了哦");
                    return;
                }
                Request<JSONObject> request3 = NoHttp.createJsonObjectRequest("https://mall.example/api/bank/bindingBankNo", RequestMethod.POST);
                request3.add("token", SharedInfo.getInstance().gettToken());
                // Code 6 is what onSucceed matches to open the real-name page, and the dialog's
                // type-3 path sends the same code, so both paths end in one handler.
                CallServer.getRequestInstance().add(this, 6, request3, objectListener, true, true);
                break;
            case R.id.my_bank_view:

                // Order matters: with open 0 the user is offered account opening (dialog type 3)
                // and the bank flag is never read; BankAct opens directly only when both flags are
                // nonzero.
                int open = (int) SPUtil.get(this, "open", 0);
                if (open == 0) {//未开户
                    initDialog(3, "您尚未开户,是否去开户", "去开户");
                } else {
                    int bank = (int) SPUtil.get(this, "bank", 0);
                    if (bank == 0) {//未绑卡
                        initDialog(4, "您尚未绑卡,是否去绑卡", "去绑卡");
                    } else {
                        ActivityUtils.push(this, BankAct.class);
                    }
                }
                break;
            case R.id.cunguan_guanli_view:
                // 存管密码
                Request<JSONObject> request2 = NoHttp.createJsonObjectRequest("https://mall.example/api/tender/updataPassword", RequestMethod.POST);
                request2.add("token", SharedInfo.getInstance().gettToken());
                CallServer.getRequestInstance().add(this, 3, request2, objectListener, true, true);
                break;
            case R.id.my_address_view:
                ActivityUtils.push(this, ConsigeeAddressListAct.class);
                break;

        }
    }

    /**
     * type picks the action for the ensure button, for example 3 posts under request code 6, 4
     * under code 4, 5 under code 5, 2 opens Login2Act, and any other value only dismisses; hint is
     * the message and ensuere the button label.
     */
    private void initDialog(int type, CharSequence hint, CharSequence ensuere) {
        hintDialog = new AppDialog(this, R.style.dialog_style);
        hintDialog.setDialogTitle(getString(R.string.app_name));
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed first so the dialog is gone even when the chosen action pushes another
                // screen.
                hintDialog.dismiss();
                switch (type) {
                    case 4:
                        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/tender/bindingUserBankCard", RequestMethod.POST);
                        request.add("token", SharedInfo.getInstance().gettToken());
                        CallServer.getRequestInstance().add(PersonalAct.this, 4, request, objectListener, true, true);
                        break;
                    case 3:
                        Request<JSONObject> request2 = NoHttp.createJsonObjectRequest("https://mall.example/api/bank/bindingBankNo", RequestMethod.POST);
                        request2.add("token", SharedInfo.getInstance().gettToken());
                        CallServer.getRequestInstance().add(PersonalAct.this, 6, request2, objectListener, true, true);
                        break;
                    case 5:
                        Request<JSONObject> request3 = NoHttp.createJsonObjectRequest("https://mall.example/api/tender/signBorrower", RequestMethod.POST);
                        request3.add("token", SharedInfo.getInstance().gettToken());
                        CallServer.getRequestInstance().add(PersonalAct.this, 5, request3, objectListener, true, true);
                        break;
                    case 2:
                        ActivityUtils.push(PersonalAct.this, Login2Act.class);
                        break;
                }
            }
        }, ensuere);
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));
    }

    /**
     * One listener serves every request from this screen; what is the request code passed to
     * CallServer, which is how responses are told apart.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Gson mGson = new Gson();
            // Only a code of exactly 1 counts as success; optInt yields 0 for a missing key, so
            // such a response takes the else branch and toasts its "str" field.
            if (jsonObject.optInt("code") == 1) {
                switch (what) {
                    case 4:
                        // The "data" field is used as the page URL, for example a code-4 success
                        // opens WebViewHuiFuAct with type "bindcard" and the bank-card title.
                        String url = jsonObject.optString("data");
                        Intent intent = new Intent();
                        intent.putExtra("url", url);
                        intent.putExtra("type", "bindcard");
                        intent.putExtra("title", "绑定银行卡");
                        ActivityUtils.push(PersonalAct.this, WebViewHuiFuAct.class, intent);
                        break;
                    case 5:
                        String signurl = jsonObject.optString("data");
                        Intent signintent = new Intent();
                        signintent.putExtra("url", signurl);
                        signintent.putExtra("type", "sign");
                        signintent.putExtra("title", "手续签约");
                        ActivityUtils.push(PersonalAct.this, WebViewHuiFuAct.class, signintent);
                        break;
                    case 6:
                        // Code 6 reuses type "bindcard" with the real-name title, so the page gets
                        // the same type for both flows.
                        String signurl1 = jsonObject.optString("data");
                        Intent signintent1 = new Intent();
                        signintent1.putExtra("url", signurl1);
                        signintent1.putExtra("type", "bindcard");
                        signintent1.putExtra("title", "实名认证");
                        ActivityUtils.push(PersonalAct.this, WebViewHuiFuAct.class, signintent1);
                        break;
                    // Code 3 is the only case that sends no type extra.
                    case 3:
                        String signurl11 = jsonObject.optString("data");
                        Intent signintent11 = new Intent();
                        signintent11.putExtra("url", signurl11);
                        signintent11.putExtra("title", "存管密码管理");
                        ActivityUtils.push(PersonalAct.this, WebViewHuiFuAct.class, signintent11);
                        break;
                }
            } else {
                AppTools.toast(jsonObject.optString("str"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }
    };

}
