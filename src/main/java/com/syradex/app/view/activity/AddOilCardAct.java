/*
 * Lets the user add a fuel card by picking one of two card types, typing the card number twice,
 * the holder's name and an 11-character phone number, and ticking the service terms. onViewClicked
 * handles every bound click. Its confirm branch checks the inputs and opens a confirmation dialog,
 * whose confirm button calls addOidCardHttp to post the form. The server's reply reaches
 * objectListener, which closes the screen on code 200. The fields type and agree keep the choices
 * from earlier clicks and are read only when the checks or the request run.
 */
package com.syradex.app.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.lock.AppDialog;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.StringUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

public class AddOilCardAct extends AppCompatActivity {
    /**
     * ButterKnife.bind in onCreate fills the BindView fields, so they are null before that call
     * and must not be read earlier.
     */
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.icon_shihua)
    ImageView icon_shihua;
    @BindView(R.id.r1_zhongshihua)
    RelativeLayout r1Zhongshihua;
    @BindView(R.id.icon_shiyou)
    ImageView icon_shiyou;
    @BindView(R.id.r2_zhongshiyou)
    RelativeLayout r2Zhongshiyou;

    @BindView(R.id.oidcard_num_edit)
    EditText oidcardNumEdit;
    @BindView(R.id.oidcard_num_edit_confirm)
    EditText oidcardNumEditConfirm;
    @BindView(R.id.cardholder_edit)
    EditText cardholderEdit;
    @BindView(R.id.phone_num_edit)
    EditText phoneNumEdit;
    @BindView(R.id.icon_protocol_select)
    ImageView iconProtocolSelect;
    @BindView(R.id.protocol_view)
    LinearLayout protocolView;
    @BindView(R.id.confirm_btn)
    TextView confirmBtn;
    @BindView(R.id.service_protocol)
    TextView service_protocol;

    private AppDialog hintDialog;
    private final String uid = "";
    /**
     * Starts at 1, so a user who never taps either option submits type 1; the r1 click sets 1 and
     * the r2 click sets 2.
     */
    int type = 1;//卡类型
    /**
     * True while the terms are not ticked; each protocol_view tap flips it, so flg true always
     * pairs with agree 0 and flg false with agree 1.
     */
    boolean flg = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_oil_card);
        ButterKnife.bind(this);
        titleName.setText("添加油卡");
    }

    /**
     * One handler serves six clickable views and picks its branch by the id of the view that was
     * clicked.
     */
    @OnClick({R.id.ic_back, R.id.r1_zhongshihua, R.id.r2_zhongshiyou, R.id.protocol_view, R.id.confirm_btn,R.id.service_protocol})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ic_back:
                ActivityUtils.pop(this);//返回
                break;
            case R.id.r1_zhongshihua://中石化
                // Records type 1 and swaps the two check icons so only this option shows as
                // checked.
                type = 1;
                icon_shihua.setImageResource(R.mipmap.icon_check_true);
                icon_shiyou.setImageResource(R.mipmap.icon_check_false);
                break;
            case R.id.r2_zhongshiyou://中石油
                type = 2;
                icon_shiyou.setImageResource(R.mipmap.icon_check_true);
                icon_shihua.setImageResource(R.mipmap.icon_check_false);
                break;
            case R.id.protocol_view://同意协议
                // The first tap ticks the terms (agree 1) and the next one clears them (agree 0),
                // so an even number of taps leaves them unticked.
                if (flg) {
                    iconProtocolSelect.setImageResource(R.mipmap.xuanze_lan);
                    flg = false;
                    this.agree=1;
                } else {
                    iconProtocolSelect.setImageResource(R.mipmap.xuanze_hui);
                    flg = true;
                    this.agree=0;
                }
                break;
            case R.id.confirm_btn:
                // Each value is trimmed, so input made only of spaces counts as empty below.
                String oidcardNum = oidcardNumEdit.getText().toString().trim();
                String oidcardNum_confirm = oidcardNumEditConfirm.getText().toString().trim();
                String cardholder = cardholderEdit.getText().toString().trim();
                String phoneNum = phoneNumEdit.getText().toString().trim();
                // The checks run in this order, and the first failure shows one toast and stops;
                // e.g. with every field filled but phone "1380013800" (10 characters), it stops at
                // the length check before the card numbers are compared.
                if (StringUtil.isEmpty(oidcardNum)) {
                    AppTools.toast("请先输入油卡");
                    return;
                }
                if (StringUtil.isEmpty(oidcardNum_confirm)) {
                    AppTools.toast("请再次输入油卡");
                    return;
                }
                if (StringUtil.isEmpty(cardholder)) {
                    AppTools.toast("请输入持卡人姓名");
                    return;
                }
                if (StringUtil.isEmpty(phoneNum)) {
                    AppTools.toast("请输入持卡人手机号");
                    return;
                }
                // Only the length is checked, so any 11 characters pass, digits or not.
                if (phoneNum.length() != 11) {
                    AppTools.toast("手机号格式不正确");
                    return;
                }
                if (!oidcardNum.equals(oidcardNum_confirm)) {
                    AppTools.toast("两次油卡号码不一致");
                    return;
                }
                if (agree == 0) {
                    AppTools.toast("请先同意服务协议");
                    return;
                }
                // Nothing is sent yet; the request goes out only if the user confirms this dialog.
                String MessageStr = "请确认您要添加的油卡卡号\n" + oidcardNum;
                initDialog(1, MessageStr, "确认");
                break;
            case R.id.service_protocol://服务协议
                // Opens the terms page in WebViewMarkAct, passing its address and its title as
                // extras.
                intent = new Intent();
                intent.putExtra("url", "https://shop.example/api/index/html5?id=7");
                intent.putExtra("title", "服务协议");
                ActivityUtils.push(AddOilCardAct.this, WebViewMarkAct.class, intent);
                break;
        }
    }

    /**
     * Stays 0 until the terms are ticked; the confirm branch will not go on while it is 0.
     */
    private int agree;

    /**
     * Builds and shows a new dialog on each call and replaces hintDialog. Here type is the
     * dialog's action code, not the card type field; only code 1 has an action, which sends the
     * add-card request.
     */
    private void initDialog(int type, CharSequence hint, CharSequence ensuere) {
        hintDialog = new AppDialog(this, R.style.dialog_style);
        hintDialog.setDialogTitle(getString(R.string.app_name));
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the request starts.
                hintDialog.dismiss();
                if (type == 1) {//添加油卡
                    addOidCardHttp();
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
     * 添加油卡
     */
    private void addOidCardHttp() {
        // Without a logged-in user, the confirmed request is dropped without any message.
        if (SharedInfo.getInstance().getUserInfoBean()==null){
            return;
        }
        // The values are read again from the inputs instead of being passed in; the confirmation
        // field is not sent.
        String oidcardNum = oidcardNumEdit.getText().toString().trim();
        String cardholder = cardholderEdit.getText().toString().trim();
        String phoneNum = phoneNumEdit.getText().toString().trim();

        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/user/add_fuelcard", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("uid", "");
        request.add("name", cardholder);
        request.add("phone", phoneNum);
        request.add("cardno", oidcardNum);
        // Card type from the last option tapped, or 1 if none was tapped.
        request.add("type", type);
        // The what code 0 given here is the one onSucceed checks before it acts.
        CallServer.getRequestInstance().add(AddOilCardAct.this, 0, request, objectListener, true, true);
    }

    /**
     * Receives the result of the add-card request.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("添加油卡", jsonObject.toString());
            Gson gson = new Gson();
            if (what == 0) {
                // Code 200 shows the server's message and closes the screen; any other code shows
                // the message and keeps the form open for another try.
                if (jsonObject.optInt("code") == 200) {
                    AppTools.toast(jsonObject.optString("message"));
                    finish();
                } else {
                    AppTools.toast(jsonObject.optString("message"));
                }
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // The failure's message is shown as a toast and the form stays open.
            AppTools.toast(exception.getMessage());
        }
    };
}
