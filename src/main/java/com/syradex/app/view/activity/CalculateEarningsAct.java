/*
 * Shows one product's terms and estimates interest as the user types an amount, then forwards a
 * valid amount to the purchase screen. initData copies the product's rate and duration into fields
 * that the text watcher reads. The coupon screen's result sets amount and award_type, and a rate
 * coupon ("2") raises the rate used in later estimates. The dialog's case 3 sends a token request
 * to the bank-binding endpoint; objectListener gets the reply under what 6 and opens the returned
 * url in a web view.
 */
package com.syradex.app.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.syradex.app.Login2Act;
import com.syradex.app.R;
import com.syradex.app.bean.AssetDetailsBean;
import com.syradex.app.bean.HuiFuBean;
import com.syradex.app.bean.PurchaseBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.lock.AppDialog;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.MyApplication;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.SPUtil;
import com.syradex.app.utils.StringUtil;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CalculateEarningsAct extends Activity {
    @BindView(R.id.back_btn_view)
    LinearLayout backBtnView;
    @BindView(R.id.actionbar_tv_title)
    TextView actionbarTvTitle;
    @BindView(R.id.include_title2)
    RelativeLayout includeTitle2;
    Unbinder unbinder;
    @BindView(R.id.money_edit)
    EditText moneyEdit;
    @BindView(R.id.licai_view)
    AutoLinearLayout licaiView;
    @BindView(R.id.product_earing_txt)
    TextView productEaringTxt;
    @BindView(R.id.product_earing_view)
    AutoLinearLayout productEaringView;
    @BindView(R.id.calculate_btn)
    TextView calculateBtn;
    @BindView(R.id.back_btn)
    ImageView backBtn;
    @BindView(R.id.product_title)
    TextView productTitle;
    @BindView(R.id.product_sort)
    TextView productSort;
    @BindView(R.id.product_year_yield)
    TextView productYearYield;
    @BindView(R.id.product_duration)
    TextView productDuration;
    @BindView(R.id.purchase_realname_youhui)
    TextView purchase_realname_youhui;
    @BindView(R.id.product_money)
    TextView productMoney;
    /**
     * year_rate is the product's annual percentage; total_rate is that rate plus any rate coupon,
     * recomputed on every text change.
     */
    private double year_rate, total_rate;
    /**
     * amount, award_type and award_id come back from the coupon screen; money is the amount last
     * sent to it.
     */
    private String award_type = "", award_id = ""
            , amount, money;
    /**
     * day_amount is the product duration that multiplies the daily earning; count is the number of
     * coupons in the last what-0 reply.
     */
    private int day_amount,count;
    private AssetDetailsBean.DataBean assetDetailsBean;
    /**
     * Grows with each successful what-0 reply; it is never cleared here.
     */
    private final List<PurchaseBean.DataBean.ListBean> beanList = new ArrayList<>();
    private PurchaseBean purchaseBean;
    private int interest_type;
    private HuiFuBean huiFuBean;
    private AppDialog hintDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculate_earnings);
        unbinder = ButterKnife.bind(this);
        actionbarTvTitle.setText("收益计算器");

        initData();
        initEvent();
    }

    private void initData() {
        Intent intent = getIntent();
        // Without this extra, year_rate and day_amount stay 0, so every estimate comes out as 0.
        if (intent.getSerializableExtra("assetDetailsBean") != null) {
            assetDetailsBean = (AssetDetailsBean.DataBean) intent.getSerializableExtra("assetDetailsBean");
            year_rate = assetDetailsBean.getUser_interest();
            productYearYield.setText(year_rate + "%");

            day_amount = assetDetailsBean.getDuration();
            productTitle.setText(assetDetailsBean.getTitle());
            productDuration.setText(day_amount + "");
            productMoney.setText("" + assetDetailsBean.getAmount());
            productSort.setText("No." + assetDetailsBean.getId());
        }


    }

    private void initEvent() {
        backBtnView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(CalculateEarningsAct.this);

            }
        });
        moneyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.e("输入前确认执行该方法", "开始输入");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole field rather than the callback's s, and treats an empty field as
                // 0 so clearing the input shows zero earnings.
                double product_earing, base_earning, daily_earning, base_daily_earning;
                String input_money = moneyEdit.getText().toString();
                try {
                    if (StringUtil.isEmpty(input_money)) {
                        input_money = "0";
                    }
                    if (award_type.equals("2")) {//使用加息劵
                        // If a rate coupon is chosen but amount is empty, total_rate keeps its
                        // previous value instead of falling back to year_rate.
                        if (!TextUtils.isEmpty(amount)) {
                            Double t = Double.parseDouble(amount);
                            total_rate = year_rate + t;
                        }
                    } else {
                        total_rate = year_rate;
                    }
                    // For example, 10000 at a total rate of 7 gives 10000*7/100/365 ≈ 1.918 a day,
                    // and over 90 days ≈ 172.6.
                    daily_earning = Double.parseDouble(input_money) * total_rate / 100 / 365;
                    product_earing = daily_earning * day_amount;

                    base_daily_earning = Double.parseDouble(input_money) * 0.35 / 100 / 365;
                    base_earning = base_daily_earning * day_amount;


                } catch (Exception e) {
                    // A parse failure, such as the input "1.2", shows an error toast and leaves
                    // the previous estimate on screen.
                    e.printStackTrace();
                    AppTools.toast("输入有误，请重新输入");
                    return;
                }


                try {

                    // The result is formatted with AppTools.scienceTurnNum before it is shown.
                    String str1 = AppTools.scienceTurnNum(product_earing);
                    productEaringTxt.setText(str1);

                } catch (Exception e) {
                    e.printStackTrace();
                    AppTools.toast("输入有误，请重新输入");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("输入结束执行该方法", "输入结束");
            }
        });

        /**
         * 计算跳转投资页面
         * */
        calculateBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String input_money = moneyEdit.getText().toString().trim();

                // The login check comes first and the bank-card check second, so a logged-out user
                // is never asked to bind a card.
                if (!MyApplication.getInstance().isLand) {
                    initDialog(1, "您尚未登录,是否去登录", "去登录");
                    return;
                }
                if ((int) SPUtil.get(CalculateEarningsAct.this, "bank", 0) == 0) {
                    initDialog(4, "您尚未绑卡,是否去绑卡", "去绑卡");
                    return;
                }

                if (TextUtils.isEmpty(input_money)) {
                    AppTools.toast("请输入投资金额");
                    return;
                }
                // The minimum-amount check runs before the zero check, so with a positive minimum
                // an input of 0 gets the minimum message.
                double qitou = Double.parseDouble(assetDetailsBean.getMoney_min());

                double tou = Double.parseDouble(input_money);
                if (qitou > tou) {
                    AppTools.toast("起投金额" + assetDetailsBean.getMoney_min());
                    return;
                }

                if (tou == 0) {
                    AppTools.toast("投资金额不能为0");
                    return;
                }

                // Only whole hundreds pass: 150 leaves a remainder of 50 and is rejected, while
                // 200 is accepted.
                boolean isMoney = (tou > 0) & (tou % 100 != 0);
                if (isMoney) {
                    AppTools.toast("请输入100的倍数");
                    return;
                }

                // The purchase screen gets the trimmed input as a string, along with the product's
                // name, rate, duration, id and the whole bean.
                Intent intent = new Intent();
                intent.putExtra("name", assetDetailsBean.getTitle());
                intent.putExtra("apr", assetDetailsBean.getUser_interest());
                intent.putExtra("time", assetDetailsBean.getDuration());
                intent.putExtra("id", assetDetailsBean.getId());
                intent.putExtra("money", input_money);
                intent.putExtra("assetDetailsBean", assetDetailsBean);
                ActivityUtils.push(CalculateEarningsAct.this, PurchaseAct.class, intent);
            }
        });

        /**
         * 优惠券
         * */
        purchase_realname_youhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The amount is saved in money and also sent to the coupon screen.
                money = moneyEdit.getText().toString().trim();
                if (TextUtils.isEmpty(money)) {
                    AppTools.toast( "请输入投资金额");
                    return;
                }

                if (!MyApplication.getInstance().isLand) {
                    initDialog(1, "您尚未登录,是否去登录", "去登录");
                    return;
                }

                Intent intent = new Intent();
                intent.setClass(CalculateEarningsAct.this, SelectCouponAct.class);
                intent.putExtra("time", assetDetailsBean.getDuration());
                intent.putExtra("id", assetDetailsBean.getId());
                intent.putExtra("money", money);
                // Request code 1 routes the chosen coupon to the second branch of
                // onActivityResult.
                startActivityForResult(intent, 1);
            }
        });

    }
    /**
     * type 1 opens the login screen, 3 sends the token request, 4 opens bank binding. Any other
     * value only closes the dialog.
     */
    private void initDialog(final int type, CharSequence hint, CharSequence ensuere) {
        /**
         * @param type 1去登录 3去开户 4去绑卡
         * */
        hintDialog = new AppDialog(this, R.style.dialog_style);
        // A new dialog is built on every call and replaces hintDialog, so the listeners below
        // always dismiss the latest one.
        hintDialog.setDialogTitle(getString(R.string.app_name));
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the action runs, so it is gone whether the action
                // opens a screen or sends a request.
                hintDialog.dismiss();
                switch (type) {
                    case 1:
                        ActivityUtils.push(CalculateEarningsAct.this, Login2Act.class);
                        break;
                    case 3:
                        // Request id 6 makes objectListener treat the reply as a bank-binding url
                        // in its case 6.
                        Request<JSONObject> request3 = NoHttp.createJsonObjectRequest
                                ("https://api-host.example/api/bank/bindingBankNo", RequestMethod.POST);
                        request3.add("token", SharedInfo.getInstance().gettToken());
                        CallServer.getRequestInstance().add
                                (CalculateEarningsAct.this, 6, request3, objectListener, true, true);
                        break;
                    case 4:
                        ActivityUtils.push(CalculateEarningsAct.this, BindBankAct.class);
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
     * A reply with code 1 is handled by its request id; any other code shows the server's "str"
     * message as a toast.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Gson gson = new Gson();
            if (jsonObject.optInt("code") == 1) {
                switch (what) {
                    case 0:
                        purchaseBean = gson.fromJson(jsonObject.toString(), PurchaseBean.class);
                        beanList.addAll(purchaseBean.getData().getList());
                        // The count is the size of this reply's list, not of the accumulated
                        // beanList.
                        count = purchaseBean.getData().getList().size();
                        purchase_realname_youhui.setText(count + "张可用");
                        break;

                    case 6:
                        /**
                         * 绑卡
                         * */
                        String url = jsonObject.optString("data");
                        // The url from the reply's "data" field opens in WebViewHuiFuAct, tagged
                        // as a card-binding flow.
                        Intent intent = new Intent();
                        intent.putExtra("url", url);
                        intent.putExtra("type", "bindcard");
                        intent.putExtra("title", "实名认证");
                        ActivityUtils.push(CalculateEarningsAct.this, WebViewHuiFuAct.class, intent);
                        break;
                }

            } else {
                AppTools.toast(jsonObject.optString("str"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {

        }

        @Override
        public void onStart(int what) {

        }

    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request-code-0 branch reads the extras and then uses nothing from them.
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                Bundle b = data.getExtras(); // data为B中回传的Intent
            }
        }
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                Bundle b = data.getExtras(); // data为B中回传的Intent
                if (b != null) {
                    // These fields feed onTextChanged, so a newly chosen rate coupon changes the
                    // estimate only at the next text change.
                    amount = b.getString("amount");
                    award_type = b.getString("award_type");
                    award_id = b.getString("award_id");
                    String realname_money_str = moneyEdit.getText().toString().trim();
                    // For a red-packet coupon the label shows the amount paid: an input of 1000
                    // with a coupon of 20 shows 980. Every other award type is labelled as a rate
                    // increase in percent.
                    if ("1".equals(award_type)) {
                        Double touzi = Double.parseDouble(realname_money_str);
                        Double youhui = Double.parseDouble(amount);
                        Double shiji = touzi - youhui;
                        String str1 = AppTools.scienceTurnNum(shiji);
                        purchase_realname_youhui.setText("红包金额" + amount + "元" + ",支付" + str1 + "元");

                    } else {
                        purchase_realname_youhui.setText("使用加息券" + amount + "%");
                    }
                }

            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields once the activity is destroyed.
        unbinder.unbind();

    }
}
