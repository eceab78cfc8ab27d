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

/**
 * Withdraw screen. The user picks a bank card, enters an amount and confirms in a dialog, and a
 * withdraw request is then posted.
 */
public class WithdrawActivity extends BaseActivity {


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
    @BindView(R.id.have_bank_view)
    RelativeLayout haveBankView;
    @BindView(R.id.no_bank_view)
    LinearLayout noBankView;

    /**
     * Request code for the bank picker. onActivityResult only reacts to results carrying this
     * code.
     */
    public static final int SELECT_BANK = 200;

    private TixianBean bean;
    private AppDialog hintDialog;

    /**
     * Empty until a card is picked in onActivityResult, and sent as bank_id in whatever state it
     * is in.
     */
    String bank_id = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_witndraw);
        ButterKnife.bind(this);
        titleName.setText("提现");
        titleRightBtn.setVisibility(View.VISIBLE);
        titleRightBtn.setImageResource(R.mipmap.kehufuwu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        callHttps();
    }

    /**
     * Request id 0 loads the withdrawal parameters into bean. The tx_go click refuses to continue
     * while bean is null.
     */
    private void callHttps() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/walletRecord/withdrawParam", RequestMethod.GET);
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
            Log.e("充值", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0://提现参数
                    if (jsonObject.optInt("code") == 200) {
                        // bean is assigned only on code 200. Otherwise it keeps its previous
                        // value, which is null if no load has succeeded.
                        bean = gson.fromJson(jsonObject.toString(), TixianBean.class);
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1://提现接口
                    // On success the success screen gets time and content from data. If data is
                    // missing, getJSONObject throws and only a stack trace is printed, so no
                    // screen opens.
                    if (jsonObject.optInt("code") == 200) {
                        JSONObject data;
                        try {
                            data = jsonObject.getJSONObject("data");
                            Intent intent = new Intent();
                            intent.putExtra("time", data.optString("time"));
                            intent.putExtra("content", data.optString("content"));
                            intent.putExtra("amonut", Double.parseDouble(txEtMoney.getText().toString()));
                            intent.putExtra("bankCardNo", bankNum.getText().toString());
                            ActivityUtils.push(WithdrawActivity.this, WithDrawSuccessAct.class, intent);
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
        public void onFailed(int what, String url, Object tag, Exception e, int responseCode, long networkMillis) {
            AppTools.toast(e.getMessage());

        }
    };

    /**
     * Builds a new dialog on every call. Only type 1 makes the confirm button start withdraw(),
     * and the dialog is dismissed first so it does not stay over the request.
     */
    private void initDialog(CharSequence hint, CharSequence ensuere, final int type) {
        hintDialog = new AppDialog(this, R.style.dialog_style);
        hintDialog.setDialogTitle(getString(R.string.app_name));
        hintDialog.setDialogHint(hint);
        hintDialog.show();

        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hintDialog.dismiss();
                if (type == 1) {
                    withdraw();
                }

            }
        }, ensuere);
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));
    }

    @OnClick({R.id.ic_back, R.id.title_right_btn, R.id.change_bank, R.id.withdraw_all, R.id.tx_go, R.id.withdraw_record, R.id.no_bank_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.no_bank_view:
                ActivityUtils.push(WithdrawActivity.this, AddBankActivity.class);
                break;
            case R.id.ic_back:
                finish();
                break;
            case R.id.title_right_btn://客服
                AppTools.toast("客服");
                break;
            case R.id.change_bank:
                Intent intent2 = new Intent(this, MyBankListActivity.class);
                intent2.putExtra("select_bank", true);
                startActivityForResult(intent2, SELECT_BANK);
                break;
            // The checks run in order: parameters loaded, then amount non-empty. Only emptiness is
            // checked, and the text is sent as typed.
            case R.id.tx_go:
                if (bean == null) {
                    AppTools.toast("信息异常");
                    return;
                }
                if (StringUtil.isEmpty(txEtMoney.getText().toString())) {
                    AppTools.toast("请输入要提现的金额");
                    return;
                }

                initDialog("确定要申请提现吗?", "确定", 1);
                break;
            case R.id.withdraw_record:
                Intent intent = new Intent();
                intent.putExtra("type", "1");
                ActivityUtils.push(this, RechargeRecordAct.class, intent);
                break;
        }
    }

    /**
     * Uses request id 1 so the shared listener routes the response to its withdraw branch.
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
        // data is read only under RESULT_OK. A cancelled pick leaves the previously shown card and
        // bank_id unchanged.
        if (requestCode == SELECT_BANK) {
            if (resultCode == RESULT_OK) {
                String bankLogo = data.getStringExtra("bankLogo");
                String getBankName = data.getStringExtra("bankName");
                String getBankNum = data.getStringExtra("bankNum");
                String getBankId = data.getStringExtra("bankId");

                RequestOptions requestOptions = new RequestOptions();
                // The logo is cropped to a circle, and nodata_img is shown if it fails to load.
                requestOptions.circleCrop();
                requestOptions.error(R.mipmap.nodata_img);

                Glide.with(this).load(bankLogo).apply(requestOptions).into(bankIcon);
                bankName.setText(getBankName);
                bankNum.setText(getBankNum);
                // Concatenating with "" turns a missing bankId extra into the text "null", so
                // bank_id is never a null reference.
                bank_id = "" + getBankId;
            }
        }
    }
}
