/*
 * Shows the user's bound bank card and lets them unbind it. When the activity is created it sets a
 * header whose right-side action opens a confirmation dialog, then posts the session token to load
 * the card. Every response goes to one shared listener that branches on the request code: 0 loads
 * the card, 1 unbinds it and 2 is the real-name request. A loaded card fills in the bank name, the
 * masked last four digits and the logo. A successful unbind writes 0 under "bank" in shared
 * preferences and pops the activity.
 */
package com.syradex.app.view.fragment;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;
import com.syradex.app.GlideApp;
import com.syradex.app.R;
import com.syradex.app.bean.BankInfoBean;
import com.syradex.app.bean.MyBankInfo;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.framework.log.Log;
import com.syradex.app.lock.AppDialog;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.SPUtil;
import com.syradex.app.view.viewholder.Bank_frag;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

public class BankFrag extends BasicFragment<Bank_frag> {
    private BankInfoBean bankInfoBean;
    /**
     * Holds the most recently built dialog, so its own button listeners can dismiss it; each call
     * to initDialog replaces it.
     */
    private AppDialog hintDialog;
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Passing a listener makes BasicFragment show the right-side area with this text; tapping
        // it opens confirmation type 1, the only type that triggers an unbind.
        setHeader(true, "我的银行卡", "解绑", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initDialog(1,"确定要解绑当前银行卡吗","确定");
            }
        });

        // The card is loaded once per onActivityCreated, so it is fetched again only when the
        // fragment's activity is recreated.
        callHttps();
    }



    private void callHttps() {
        // Request code 0 routes the response to the card-display branch of objectListener.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/bank/userBank", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);

    }
    private void updateAccount() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/tender/realName", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        // Request code 2 reaches a branch that only reports a non-success code and does nothing
        // further on success.
        CallServer.getRequestInstance().add(getActivity(), 2, request, objectListener, true, true);
    }



    private String back_card;
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {

            JSONObject jsonObject = response.get();
            Log.e("银行卡", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Only code 1 counts as success; optInt returns 0 for a missing key, so a
                    // reply without "code" is also shown as an error through its "str" text.
                    if (jsonObject.optInt("code") != 1) {
                        AppTools.toast(jsonObject.optString("str"));
                        return;
                    }
                    // This local MyBankInfo shadows the bankInfoBean field; the parsed card data
                    // is used only within this branch.
                    MyBankInfo bankInfoBean = gson.fromJson(jsonObject.toString(),MyBankInfo.class);

                        String bank_card_no = bankInfoBean.getData().getCardNo();
                        // Keeps the last four characters, so "6222021234567890" becomes "7890" and
                        // is displayed as " ****** 7890"; the card number needs at least four
                        // characters or substring throws StringIndexOutOfBoundsException.
                        String s = bank_card_no.substring(bank_card_no.length() -4);
                        viewHolder.select_bank_item_name.setText(bankInfoBean.getData().getTitle());
                        viewHolder.select_bank_item_instro.setText(" ****** " + s);
                    // Glide loads the logo URL asynchronously into the image view and ties the
                    // load to the activity's lifecycle.
                    GlideApp.with(getActivity()).load(bankInfoBean.getData().getLogo()).into(viewHolder.select_bank_item_iv);

                    break;
                case 1:
                    if (jsonObject.optInt("code") != 1) {
                        AppTools.toast(jsonObject.optString("str"));
                        return;
                    }
                    AppTools.toast(jsonObject.optString("str"));
                    // Resets the "bank" flag to 0 after the server confirms the unbind;
                    // BindBankFrag sets the same key to 1 after a successful bind.
                    SPUtil.putAndApply(getActivity(),"bank",0);
                    // Closes the card screen once the card is gone, since there is nothing left to
                    // show.
                    ActivityUtils.pop(getActivity());
                    break;
                case 2:
                    if (jsonObject.optInt("code") != 1) {
                        AppTools.toast(jsonObject.optString("str"));
                        return;
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }

    };

    /**
     * Builds a fresh dialog on each call; type selects the action taken on confirm, and hint and
     * ensuere supply the message and the confirm-button label.
     */
    private void initDialog(int type,CharSequence hint, CharSequence ensuere){
        hintDialog = new AppDialog(getActivity(),R.style.dialog_style);
        hintDialog.setDialogTitle(getString(R.string.app_name));
        hintDialog.setDialogHint(hint);
        hintDialog.show();

        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes before the request is sent, so a failed unbind leaves no
                // dialog open; the error then arrives as a toast from case 1.
                hintDialog.dismiss();

                if(type == 1) {
                    Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://mall.example/api/bank/relieveBank", RequestMethod.POST);
                    request.add("token", SharedInfo.getInstance().gettToken());
                    // Request code 1 routes the reply to the unbind branch, which on success
                    // clears the flag and leaves the screen.
                    CallServer.getRequestInstance().add(getActivity(), 1, request, objectListener, true, true);
                }

            }
        }, ensuere);
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling only closes the dialog; no request is sent.
                hintDialog.dismiss();

            }
        }, getString(R.string.dialog_btn_cancel));
    }

}
