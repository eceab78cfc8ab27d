/*
 * Lets the user pick a bank card, enter an amount and submit a withdrawal to the server, then
 * opens a result screen on success. onResume fetches parameters into bean as request 0. A tx_go
 * click checks bean, the amount and the card, then shows a confirmation dialog whose confirm
 * button calls withdraw, which posts request 1. One listener handles both responses by their what
 * code, and onActivityResult fills the card views and bank_id from the card picker.
 */
package com.syradex.app.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.TixianBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.lock.AppDialog;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.StringUtil;
import com.syradex.app.view.activity.WithDrawSuccessAct;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class RechargeActivity extends BaseActivity {

    /**
     * Request code for the card picker started from change_bank. onActivityResult reads the result
     * only when this code matches and the result is RESULT_OK.
     */
    public static final int SELECT_BANK = 200;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.bank_icon)
    ImageView bankIcon;
    @BindView(R.id.bank_name)
    TextView bankName;
    @BindView(R.id.bank_num)
    TextView bankNum;
    @BindView(R.id.change_bank)
    TextView changeBank;
    @BindView(R.id.tx_et_money)
    EditText txEtMoney;
    @BindView(R.id.withdraw_all)
    TextView withdrawAll;
    @BindView(R.id.balance_txt)
    TextView balanceTxt;
    @BindView(R.id.tx_go)
    Button txGo;
    @BindView(R.id.withdraw_record)
    TextView withdrawRecord;
    @BindView(R.id.have_bank_view)
    RelativeLayout haveBankView;
    @BindView(R.id.no_bank_view)
    LinearLayout noBankView;
    /**
     * Parsed from request 0 and null until a response with code 200 arrives. Each later success
     * replaces it, and a failure leaves the previous value in place.
     */
    private TixianBean bean;
    /**
     * initDialog builds a new dialog each time and stores it here; the dialog's button listeners
     * dismiss whatever this field holds when they run.
     */
    private AppDialog hintDialog;
    /**
     * Shared by both requests. what is the id given to CallServer, 0 for the parameter fetch and 1
     * for the withdrawal, and it picks the branch below.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("提现", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Success means a code field equal to 200. A missing code reads as 0 through
                    // optInt and takes the error branch, which toasts the server's message.
                    if (jsonObject.optInt("code") == 200) {
                        // The whole response object is mapped, not only its data member.
                        bean = gson.fromJson(jsonObject.toString(), TixianBean.class);
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 200) {
                        try {
                            // getJSONObject throws when data is missing or is not an object. The
                            // catch only prints the trace, so no screen opens and no toast shows.
                            JSONObject object = jsonObject.getJSONObject("data");
                            Intent intent = new Intent();
                            intent.putExtra("time",object.optString("time"));
                            intent.putExtra("content",object.optString("content"));
                            // The amount is read back from the input when the response arrives.
                            // For example, the text 100.5 becomes the double 100.5, while text
                            // that is not a number makes parseDouble throw NumberFormatException.
                            intent.putExtra("amonut", Double.parseDouble(txEtMoney.getText().toString()));
                            intent.putExtra("bankCardNo", bankNum.getText().toString());
                            ActivityUtils.push(RechargeActivity.this,WithDrawSuccessAct.class,intent);


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }

                    break;
            }

        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Failures of either request toast the exception message and change no fields.
            AppTools.toast(exception.getMessage());
        }
    };
    /**
     * Empty until a card is returned from the picker. tx_go refuses to withdraw while it is
     * empty.
     */
    String bank_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge2);
        ButterKnife.bind(this);
        titleName.setText("充值");
        titleRightBtn.setVisibility(View.VISIBLE);
        titleRightBtn.setImageResource(R.mipmap.kehufuwu);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here refreshes bean every time the screen returns to the front, including after
        // the card picker or the result screen closes.
        callHttps();
    }

    private void callHttps() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/walletRecord/withdrawParam", RequestMethod.GET);
        // The token is read from SharedInfo at call time, so each request carries the session that
        // is current then.
        request.add("token", SharedInfo.getInstance().gettToken());
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    /**
     * type decides what the confirm button does: only 1 starts withdraw, and any other value just
     * closes the dialog. ensuere is the confirm button's text.
     */
    private void initDialog(CharSequence hint, CharSequence ensuere, final int type) {
        hintDialog = new AppDialog(this, R.style.dialog_style);
        hintDialog.setDialogTitle(getString(R.string.app_name));
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing comes first, so the dialog is closed before the withdrawal request is
                // queued.
                hintDialog.dismiss();
                if (type == 1) {
                    withdraw();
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
     * Seven ids route here. Each does something only through its own case below.
     */
    @OnClick({R.id.withdraw_all, R.id.tx_go, R.id.change_bank, R.id.ic_back, R.id.withdraw_record, R.id.title_right_btn,R.id.no_bank_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.title_right_btn:
                AppTools.toast("客服");
                break;
            case R.id.withdraw_record:
                Intent record = new Intent();
                // The record screen receives type as the string "1", not as an int.
                record.putExtra("type", "1");
                ActivityUtils.push(RechargeActivity.this, RechargeRecordAct.class, record);
                break;
            case R.id.withdraw_all:
                break;
            case R.id.tx_go:
                // bean is checked before the amount and the card. Any failure returns without
                // showing the dialog.
                if (bean == null) {
                    AppTools.toast("信息异常");
                    return;
                }
                if (StringUtil.isEmpty(txEtMoney.getText().toString())) {
                    AppTools.toast("请输入要提现的金额");
                    return;
                }
                if (StringUtil.isEmpty(bank_id)) {
                    AppTools.toast("请选择银行卡");
                    return;
                }
                initDialog("确定要申请提现吗?", "确定", 1);
                break;
            case R.id.change_bank:
                // Started for a result under SELECT_BANK, so the chosen card comes back through
                // onActivityResult.
                Intent intent = new Intent(this, MyBankListActivity.class);
                intent.putExtra("select_bank", true);
                startActivityForResult(intent, SELECT_BANK);
                break;
            case R.id.no_bank_view:
                ActivityUtils.push(this,AddBankActivity.class);
                break;
        }
    }

    /**
     * Runs only from the dialog's confirm button with type 1, so tx_go's three checks have passed
     * just before it. The amount is sent as the raw text from the input.
     */
    private void withdraw() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/walletRecord/withdraw", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("bank_id", bank_id);
        request.add("cash_money", txEtMoney.getText().toString());
        CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick comes back with a different result code and leaves the shown card and
        // bank_id unchanged.
        if (requestCode == SELECT_BANK && resultCode == RESULT_OK) {
            String bankLogo = data.getStringExtra("bankLogo");
            String getBankName = data.getStringExtra("bankName");
            String getBankNum = data.getStringExtra("bankNum");
            String getBankId = data.getStringExtra("bankId");

            // The logo is cropped to a circle, and nodata_img appears in its place when bankLogo
            // cannot be loaded.
            RequestOptions options = new RequestOptions();
            options.circleCrop();
            options.error(R.mipmap.nodata_img);
            Glide.with(this)
                    .load(bankLogo)
                    .apply(options)
                    .into(bankIcon);
            bankName.setText(getBankName);
            bankNum.setText(getBankNum);
            // Concatenating with "" always yields a String. A missing bankId extra becomes the
            // text null rather than an empty string.
            bank_id = "" + getBankId;
        }
    }
}
