/*
 * Collects company and settlement bank-account details on one screen and posts them to a server.
 * onCreate sets the layout, binds the views and sets the title. onViewClicked dispatches the back
 * arrow, a two-choice picker for the settlement-account flag, and the submit button. commitHttp
 * validates five required fields in order, then posts every value plus the picked flag, with the
 * stored user token as a header. objectListener handles the reply: code 10000 opens
 * CompanyEntryStep3Activity, and anything else shows the server's message. is_settlement_account
 * is the only state shared between the picker and the request.
 */
package com.syradex.app.login;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialog;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.SPUtil;
import com.syradex.app.utils.SoftKeyboardUtil;
import com.syradex.app.utils.StringUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

public class CompanyEntryStep2Activity extends BaseActivity {
  @BindView(R.id.ic_back)
  LinearLayout icBack;
  @BindView(R.id.title_name)
  TextView titleName;
  @BindView(R.id.bank_open_account_edit)
  EditText bankOpenAccountEdit;
  @BindView(R.id.bank_account_num_edit)
  EditText bankAccountNumEdit;
  @BindView(R.id.kaihuhang_edit)
  EditText kaihuhangEdit;
  @BindView(R.id.kaihu_location_edit)
  EditText kaihuLocationEdit;
  @BindView(R.id.pay_bank_num_edit)
  EditText payBankNumEdit;
  @BindView(R.id.is_settlement_account_edit)
  TextView isSettlementAccountEdit;
  @BindView(R.id.settlement_bank_account_name_edit)
  EditText settlementBankAccountNameEdit;
  @BindView(R.id.settlement_bank_account_number_edit)
  EditText settlementBankAccountNumberEdit;
  @BindView(R.id.settlement_bank_name_edit)
  EditText settlementBankNameEdit;
  @BindView(R.id.settlement_bank_address_edit)
  EditText settlementBankAddressEdit;
  @BindView(R.id.settlement_jiesuan_bank_name_edit)
  EditText settlementJiesuanBankNameEdit;
  @BindView(R.id.settlement_union_bank_edit)
  EditText settlementUnionBankEdit;
  @BindView(R.id.commit)
  Button commit;
  /**
   * Flag sent with the request: 1 after the is_view row is picked and 0 after the no_view row. As
   * an int field it starts at 0, so submitting without ever opening the picker sends 0.
   */
  int is_settlement_account;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_company_entry_step2);
    // Binding must follow setContentView because it looks up ids in the layout just set; the title
    // write below relies on titleName being bound.
    ButterKnife.bind(this);
    titleName.setText("财务资质信息");
  }

  /**
   * One handler serves three ids and branches on the clicked view's id; views not listed in the
   * annotation never reach it.
   */
  @OnClick({R.id.ic_back, R.id.commit, R.id.is_settlement_account_edit})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ic_back:
        finish();
        break;
      case R.id.is_settlement_account_edit:
        // The keyboard is hidden first so the bottom-sheet picker opened next is not covered by
        // it.
        SoftKeyboardUtil.hideSoftKeyboard(this);
        selectIsNo();
        break;
      case R.id.commit:
        commitHttp();
        break;
    }
  }

  /**
   * Reads every field up front, then checks the five company-account values in order and stops at
   * the first empty one with its own toast. For example, with the account name filled but the
   * account number blank, only the second prompt shows and no request is sent. The settlement
   * values and is_settlement_account are not checked and go out as they stand.
   */
  private void commitHttp() {
    String bank_account_name = bankOpenAccountEdit.getText().toString();
    String bank_account_number = bankAccountNumEdit.getText().toString();
    String bank_name = kaihuhangEdit.getText().toString();
    String bank_address = kaihuLocationEdit.getText().toString();
    String union_bank = payBankNumEdit.getText().toString();
    String settlement_bank_account_name = settlementBankAccountNameEdit.getText().toString();
    String settlement_bank_account_number = settlementBankAccountNumberEdit.getText().toString();
    String settlement_bank_name = settlementBankNameEdit.getText().toString();
    String settlement_bank_address = settlementBankAddressEdit.getText().toString();
    String settlement_union_bank = settlementUnionBankEdit.getText().toString();
    if (StringUtil.isEmpty(bank_account_name)) {
      AppTools.toast("请输入银行开户名称");
      return;
    } else if (StringUtil.isEmpty(bank_account_number)) {
      AppTools.toast("请输入公司银行账号");
      return;
    } else if (StringUtil.isEmpty(bank_name)) {
      AppTools.toast("请输入开户银行支行名称");
      return;
    } else if (StringUtil.isEmpty(bank_address)) {
      AppTools.toast("请输入开户银行所在地");
      return;
    } else if (StringUtil.isEmpty(union_bank)) {
      AppTools.toast("请输入支付行号");
      return;
    }
    // The token saved in shared preferences under user_token is sent as the X-DS-KEY header with
    // the form fields.
    String user_token = (String) SPUtil.get(this, "user_token", "");
    Request request = NoHttp.createJsonObjectRequest("https://shop.example/api/sellerjoinin/step3", RequestMethod.POST);
    request.addHeader("X-DS-KEY", user_token);
    request.add("bank_account_name", bank_account_name);
    request.add("bank_account_number", bank_account_number);
    request.add("bank_name", bank_name);
    request.add("bank_address", bank_address);
    request.add("union_bank", union_bank);
    request.add("is_settlement_account", is_settlement_account);
    request.add("settlement_bank_account_name", settlement_bank_account_name);
    request.add("settlement_bank_account_number", settlement_bank_account_number);
    request.add("settlement_bank_name", settlement_bank_name);
    request.add("settlement_bank_address", settlement_bank_address);
    request.add("settlement_union_bank", settlement_union_bank);
    // The 0 passed here is the request code objectListener switches on, so this reply is handled
    // by its case 0.
    CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
  }

  /**
   * Builds a fresh bottom sheet on each call. All three rows dismiss it, but only the two answer
   * rows update the label and the flag, so cancel keeps whatever was chosen before.
   */
  private void selectIsNo() {
    final BottomSheetDialog dialog = new BottomSheetDialog(this);
    View view = LayoutInflater.from(this).inflate(R.layout.select_is_or_no_dialogview, null);
    LinearLayout is_view = view.findViewById(R.id.is_view);
    is_view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
        isSettlementAccountEdit.setText("是");
        is_settlement_account = 1;
      }
    });
    LinearLayout no_view = view.findViewById(R.id.no_view);
    no_view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
        isSettlementAccountEdit.setText("否");
        is_settlement_account = 0;
      }
    });
    LinearLayout mCancel = view.findViewById(R.id.cancel);
    mCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
      }
    });
    dialog.setContentView(view);
    dialog.show();
  }

  /**
   * Reply handler for this screen's requests, told apart by the what code given to CallServer;
   * commitHttp passes 0.
   */
  private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
    @Override
    public void onSucceed(int what, Response<JSONObject> response) {
      JSONObject jsonObject = response.get();
      Log.e("财务资质信息", jsonObject.toString());
      Gson gson = new Gson();
      switch (what) {
        case 0:
          // Code 10000 counts as success and moves on to the next step's screen; any other code
          // shows the server's message text and leaves the user here to correct the input.
          if (jsonObject.optInt("code") == 10000) {
            ActivityUtils.push(CompanyEntryStep2Activity.this, CompanyEntryStep3Activity.class);
          } else {
            AppTools.toast(jsonObject.optString("message"));
          }
          break;
        case 1:
          if (jsonObject.optInt("code") == 10000) {

          } else {
            AppTools.toast(jsonObject.optString("message"));
          }
          break;
      }
    }

    @Override
    public void onStart(int what) {
    }

    @Override
    public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
      // A failed request shows the exception's message as a toast and is not retried, so the user
      // must press submit again.
      AppTools.toast(exception.getMessage());
    }
  };
}
