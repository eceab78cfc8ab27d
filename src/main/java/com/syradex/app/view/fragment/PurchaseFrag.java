/*
 * Runs the screen for buying into one project: it reads the project, rate and term from the host
 * activity's intent, shows expected earnings as the amount is typed, and loads the user's bound
 * bank card. A chosen coupon comes back through onActivityResult and sets award_type, amount and
 * award_id, which both the earnings calculation and the tender request read. On submit, touzi2
 * checks login, account-opening and card-binding flags in that order, then posts the tender. Every
 * request shares objectListener, which picks the branch by request code: 0 coupons, 1 tender, 2
 * bank info, 4 card binding, 6 account opening.
 */
package com.syradex.app.view.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.syradex.app.Login2Act;
import com.syradex.app.MainActivity;
import com.syradex.app.R;
import com.syradex.app.bean.AssetDetailsBean;
import com.syradex.app.bean.FuYouBean;
import com.syradex.app.bean.HuiFuBean;
import com.syradex.app.bean.PersonalBankInfo;
import com.syradex.app.bean.PurchaseBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.framework.log.Log;
import com.syradex.app.lock.AppDialog;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.MyApplication;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.SPUtil;
import com.syradex.app.utils.StringUtil;
import com.syradex.app.view.activity.SelectCouponAct;
import com.syradex.app.view.activity.WebViewHuiFuAct;
import com.syradex.app.view.viewholder.Purchase_frag2;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 购买界面
 */

public class PurchaseFrag extends BasicFragment<Purchase_frag2> {
    private String money;
    private String amoney = "";
    private AlertDialog.Builder alertBuilder;
    private AlertDialog.Builder alertBuilder1;
    private String time;
    private String id;
    private String invest_title;
    private String invest_time;
    private String amount;
    private String award_type = "";
    private String award_id = "";
    private int interset_type;
    private TextView product_name;
    private TextView product_buy_time;
    private TextView product_buy_money;
    private TextView product_yuqi_shouyi;
    private final Boolean isEnabled = false;

    private int pay_type = 2;
    private double invest_amonut;
    private double invest_due_interest;
    private int day_amount;
    private double year_rate;
    private double total_rate;
    private double yue;
    private AssetDetailsBean.DataBean assetDetailsBean;
    private final List<PurchaseBean.DataBean.ListBean> listBeen = new ArrayList<>();
    private FuYouBean fuYouBean;
    private HuiFuBean huiFuBean;
    private PurchaseBean purchaseBean;
    private int count;
    private AppDialog hintDialog;
    private PersonalBankInfo bankInfo;
    /**
     * Asks for the user's bound card with request code 2, so the reply lands in the bank-info
     * branch of objectListener.
     */
    private void callHttpUserBank() {
        Request<JSONObject> objectRequest = NoHttp.createJsonObjectRequest("https://shop.example/api/bank/userBank", RequestMethod.POST);
        objectRequest.add("token", SharedInfo.getInstance().gettToken());
        CallServer.getRequestInstance().add(getActivity(), 2, objectRequest, objectListener, true, true);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "购买标的", "", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // amoney starts from the field's current text and is replaced later by a type "1"
        // coupon and recomputed in touzi2.
        money = viewHolder.money_edit.getText().toString().trim();
        amoney = money;
        // initData overwrites money with the intent's amount but leaves amoney untouched;
        // callHttpUserBank runs last, after the watchers in initView are attached.
        initData();
        initView();
        callHttpUserBank();
    }

    /**
     * Copies time and id from the host intent for the coupon picker and tender request; setText
     * here also fires the text watcher only if initView ran first, which it does not.
     */
    private void initData() {
        Intent intent = getActivity().getIntent();
        time = intent.getStringExtra("time");
        id = intent.getStringExtra("id");
        viewHolder.money_edit.setText(intent.getStringExtra("money"));
        money = viewHolder.money_edit.getText().toString().trim();
        // Without the assetDetailsBean extra, year_rate and day_amount stay 0, so every earnings
        // estimate comes out as 0.
        if (intent.getSerializableExtra("assetDetailsBean") != null) {
            assetDetailsBean = (AssetDetailsBean.DataBean) intent.getSerializableExtra("assetDetailsBean");
            year_rate = assetDetailsBean.getUser_interest();  //获取利率
            day_amount = assetDetailsBean.getDuration();   //获取天数
        }

    }

    /**
     * Single handler for every request on this screen; the what code given to CallServer selects
     * the branch.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("goumai", jsonObject.toString());
            Gson gson = new Gson();
            // optInt yields 0 when code is missing, so only an explicit 1 counts as success;
            // anything else toasts the server's str message.
            if (jsonObject.optInt("code") == 1) {
                switch (what) {
                    case 0:
                        purchaseBean = gson.fromJson(jsonObject.toString()
                                , PurchaseBean.class);
                        // addAll appends, so a second coupon reply adds to the list rather than
                        // replacing it, and the count shown grows.
                        listBeen.addAll(purchaseBean.getData().getList());
                        if (listBeen.size() < 1) {
                            viewHolder.purchase_realname_youhui.setText("没有可用优惠券");
                            viewHolder.purchase_realname_youhui.setEnabled(false);
                        } else {
                            viewHolder.purchase_realname_youhui.setText(listBeen.size() + "张优惠券可用");
                            viewHolder.purchase_realname_youhui.setEnabled(true);
                        }
                        break;
                    case 1: //投资
                        try {
                            // The server returns a page URL in data, which is opened in
                            // WebViewHuiFuAct to finish the payment.
                            String url = jsonObject.optString("data");
                            Intent intent = new Intent();
                            intent.putExtra("url", url);
                            intent.putExtra("title", "投资");
                            ActivityUtils.push(getActivity(), WebViewHuiFuAct.class, intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 2: //获取绑定银行卡信息
                        bankInfo = gson.fromJson(jsonObject.toString(), PersonalBankInfo.class);
                        // Shows the bank name with only the last four digits of the card;
                        // substring needs a card number of at least four characters or it throws.
                        viewHolder.purchase_bank_name.setText(bankInfo.getData().getBankName()+"("+bankInfo.getData().getBankCardNo().substring(bankInfo.getData().getBankCardNo().length()-4)+")");
                        viewHolder.purchase_bank_num.setText("每日限额"+bankInfo.getData().getPer_day()+"元，单笔限额"+bankInfo.getData().getPer_transaction()+"元");
                        viewHolder.purchase_yue.setText("账户余额(" + bankInfo.getData().getBalance() + "元)");
                        // yue holds the usable amount from getAccountAble, which can differ from
                        // the balance text shown just above.
                        yue = bankInfo.getData().getAccountAble();
                        break;
                    case 4:  //绑定银行卡
                        // Card binding and account opening both open the returned URL with type
                        // bindcard; only the title differs.
                        String url2 = jsonObject.optString("data");
                        Intent intent2 = new Intent();
                        intent2.putExtra("url", url2);
                        intent2.putExtra("type", "bindcard");
                        intent2.putExtra("title", "绑定银行卡");
                        ActivityUtils.push(getActivity(), WebViewHuiFuAct.class, intent2);
                        break;
                    case 6:   //实名认证
                        String url4 = jsonObject.optString("data");
                        Intent intent4 = new Intent();
                        intent4.putExtra("url", url4);
                        intent4.putExtra("type", "bindcard");
                        intent4.putExtra("title", "实名认证");
                        ActivityUtils.push(getActivity(), WebViewHuiFuAct.class, intent4);
                        break;
                }
            } else {
                AppTools.toast(jsonObject.optString("str"));

            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Any network failure only toasts the exception text; no state is changed.
            AppTools.toast(exception.toString());
        }
    };

    /**
     * Builds the coupon query from assetDetailsBean's start time and id, so it needs that extra to
     * have been present.
     */
    private void callHttps() {
        money = viewHolder.money_edit.getText().toString().trim();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/order/coupon", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("day", assetDetailsBean.getStart_time());
        request.add("project_id", assetDetailsBean.getId());
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);
    }

    private void initView() {
        viewHolder.money_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field itself rather than s; an empty field becomes 0.0, so earnings
                // show as zero instead of failing.
                String input_money = viewHolder.money_edit.getText().toString();
                double product_earing;
                try {
                    if (StringUtil.isEmpty(input_money)) {
                        input_money = "0.0";
                    }
                    // A type "2" rate coupon adds its amount to the yearly rate; if amount is
                    // empty, total_rate keeps its earlier value. Example: year_rate 8 and amount
                    // "1.5" give 9.5.
                    if (award_type.equals("2")) {  //加息券
                        if (TextUtils.isEmpty(amount)) {
                        } else {
                            Double youhui = Double.parseDouble(amount);
                            total_rate = year_rate + youhui;
                        }
                    } else {
                        total_rate = year_rate;
                    }
                    double money = Double.parseDouble(input_money);
                    // Simple interest on a 360-day year. Example: 10000 at 8 for 90 days gives
                    // 10000 × 8 / 100 / 360 × 90 = 200.
                    product_earing = money * total_rate / 100 / 360 * day_amount;
                    String p = AppTools.scienceTurnNum(product_earing);
                    viewHolder.product_earing_txt.setText(p);
                } catch (Exception e) {
                    e.printStackTrace();
                    AppTools.toast("输入有误，请重新输入");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //红包券
        viewHolder.purchase_realname_youhui.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker needs the amount to filter coupons, so it will not open on an empty
                // field; request code 1 routes the result to the coupon branch of
                // onActivityResult.
                money = viewHolder.money_edit.getText().toString().trim();
                if (TextUtils.isEmpty(money)) {
                    AppTools.toast("请输入投资金额");
                } else {
                    Intent intent = new Intent();
                    intent.setClass(getActivity(), SelectCouponAct.class);
                    intent.putExtra("time", time);
                    intent.putExtra("id", id);
                    intent.putExtra("money", money);
                    startActivityForResult(intent, 1);
                }
            }
        });

        viewHolder.purchase_view_bank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Marks the bank row selected and the balance row not, and sets pay_type to 1.
                viewHolder.bank_select_img.setImageResource(R.mipmap.xuanzhong);
                viewHolder.balance_select_img.setImageResource(R.mipmap.weixuanzhong);
                viewHolder.purchase_view_bank.setBackground(getActivity().getResources().getDrawable(R.drawable.rec_yellow_bg));
                pay_type = 1;
            }
        });

        viewHolder.purchase_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                touzi2();
            }
        });

    }

    private void touzi2() {
        // Reads the amount first so the checks below and the discount use the current text.
        money = viewHolder.money_edit.getText().toString().trim();
        // The checks run in order login, account opened, card bound, amount entered; the first
        // that fails shows its dialog or toast and stops, so no request is sent.
        if (!MyApplication.getInstance().isLand) {  //没有登陆
            initDialog(1, "您尚未登录,是否去登录", "去登录");
            return;
        }

        // SPUtil flags are read as int with default 0, and 0 means the step is not done.
        if ((int) SPUtil.get(getContext(), "open", 0) == 0) {  //没有开户
            initDialog(3, "您尚未开户,是否去开户", "去开户");
            return;
        }

        if ((int) SPUtil.get(getContext(), "bank", 0) == 0) {  //没有绑卡
            initDialog(4, "您尚未绑卡,是否去绑卡", "去绑卡");
            return;
        }

        if (TextUtils.isEmpty(money)) {
            AppTools.toast("请输入投资金额");
            return;
        }

        Double touzi = Double.parseDouble(money);
        // amoney is the typed amount, less the discount when a type "1" coupon is chosen.
        if ("1".equals(award_type)) {
            // Example: money "1000" with a 50-yuan coupon gives 950 before formatting by
            // AppTools.scienceTurnNum.
            amoney = AppTools.scienceTurnNum(touzi - Double.parseDouble(amount));
        } else {
            amoney = money;
        }

        Log.e("========", "amoney: " + amoney);

        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/tender/tender", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("project_id", id);
        // The request's amoney key gets the typed amount and its money key the amount after
        // discount, the reverse of the field names.
        request.add("amoney", money);
        request.add("award_type", award_type); //1优惠券 2.加息券
        request.add("award_id", award_id);
        request.add("money", amoney);
        // The literal 2 is sent; the pay_type field changed by the bank row is not read here.
        request.add("pay_type", 2);
        request.add("device_type", 2);
        // Bank number, card number, real name and mobile are sent empty.
        request.add("bank_no", ""); //银行编号
        request.add("card_no", "");  //卡号
        request.add("real_name", "");  //真实姓名
        request.add("mobile", ""); //手机号
        // Request code 1 routes the reply to the branch that opens the returned payment URL.
        CallServer.getRequestInstance().add(getActivity(), 1, request, objectListener, true, true);
    }


    /**
     * Fills a success dialog from the invest_* fields; closing only dismisses it, while confirm
     * opens MainActivity and finishes the host activity.
     */
    private void showDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final AlertDialog dialog = builder.create();
        View view = View.inflate(getActivity(), R.layout.purchase_success_dialogview, null);
        TextView confirm_btn = (TextView) view.findViewById(R.id.confirm_btn);
        product_name = (TextView) view.findViewById(R.id.product_name);
        product_buy_time = (TextView) view.findViewById(R.id.product_buy_time);
        product_buy_money = (TextView) view.findViewById(R.id.product_buy_money);
        product_yuqi_shouyi = (TextView) view.findViewById(R.id.product_yuqi_shouyi);
        final ImageView close_btn = (ImageView) view.findViewById(R.id.close_btn);
        product_name.setText(invest_title);
        product_buy_time.setText(invest_time);
        product_buy_money.setText(invest_amonut + "元");
        product_yuqi_shouyi.setText(invest_due_interest + "元");
        close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        confirm_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.push(getActivity(), MainActivity.class);
                getActivity().finish();
            }
        });
        // Touching outside cannot dismiss it, so the user must pick close or confirm.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setView(view, 0, 0, 0, 0); // 设置边距为0
        dialog.show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 0, the returned bankName is kept in the field and shown in the bank
        // name view.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                bankName = bundle.getString("bankName");
                viewHolder.purchase_bank_et_name.setText(bankName);
            }
        }
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // Coupon picker result: amount, award_type and award_id are stored for the
                // earnings calculation and for touzi2.
                amount = bundle.getString("amount");
                award_type = bundle.getString("award_type");  //1优惠券 2.加息券
                award_id = bundle.getString("award_id");
                // For a type "1" coupon, amoney is recomputed from money as captured when the
                // picker opened. Example: money "500" and amount "20" give 480; other types only
                // change the label.
                if ("1".equals(award_type)) {
                    Double touzi = Double.parseDouble(money);
                    Double youhui = Double.parseDouble(amount);
                    Double shiji = touzi - youhui;
                    amoney = AppTools.scienceTurnNum(shiji);
                    viewHolder.purchase_realname_youhui.setText("已选" + amount + "元红包券");
                } else {
                    viewHolder.purchase_realname_youhui.setText("已选" + amount + "元加息券一张");
                }
            }
        }

    }

    private String bankName;

    @Override
    public void onResume() {
        super.onResume();
        if (isEnabled) {
            viewHolder.purchase_go.setEnabled(true);
        }
    }

    /**
     * Builds a fresh AppDialog on each call and keeps it in hintDialog so both buttons can dismiss
     * it; type picks what confirm does.
     */
    private void initDialog(final int type, CharSequence hint, CharSequence ensuere) {
        hintDialog = new AppDialog(getActivity(), R.style.dialog_style);
        hintDialog.setDialogTitle(getString(R.string.app_name));
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hintDialog.dismiss();
                // 1 opens login, 3 requests the account-opening page (code 6), 4 requests the
                // card-binding page (code 4); 2 and other values only close the dialog.
                switch (type) {
                    case 1:
                        ActivityUtils.push(getActivity(), Login2Act.class);
                        break;
                    case 2:
                        break;
                    case 3:  //去开户
                        Request<JSONObject> objectRequest6 = NoHttp.createJsonObjectRequest("https://shop.example/api/bank/bindingBankNo", RequestMethod.POST);
                        objectRequest6.add("token", SharedInfo.getInstance().gettToken());
                        CallServer.getRequestInstance().add(getActivity(), 6, objectRequest6, objectListener, true, true);
                        break;
                    case 4:  //去绑卡
                        Request<JSONObject> objectRequest = NoHttp.createJsonObjectRequest("https://shop.example/api/tender/bindingUserBankCard", RequestMethod.POST);
                        objectRequest.add("token", SharedInfo.getInstance().gettToken());
                        CallServer.getRequestInstance().add(getActivity(), 4, objectRequest, objectListener, true, true);
                        break;
                    default:
                        break;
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
}
