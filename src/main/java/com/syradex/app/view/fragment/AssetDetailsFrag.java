/*
 * Shows the detail page for one investment project and drives the purchase flow from it. The
 * project id comes from the launching intent. Each resume posts a detail request with what code 0,
 * and the shared objectListener stores the parsed bean and fills the views. Tapping buy walks a
 * chain of checks: project status, then login, then the real-name flag, then the bank-card flag.
 * Each failing step toasts, opens login, or posts a request whose what code (6 or 4) tells the
 * listener which web page to open. Other rows open info, image, record and web pages using the
 * loaded bean's id.
 */
package com.syradex.app.view.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.google.gson.Gson;
import com.syradex.app.Login2Act;
import com.syradex.app.R;
import com.syradex.app.bean.AssetDetailsBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.lock.AppDialog;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.MyApplication;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.SPUtil;
import com.syradex.app.view.activity.BorrowerImgShowAct;
import com.syradex.app.view.activity.BorrowerInfoAct;
import com.syradex.app.view.activity.CalculateEarningsAct;
import com.syradex.app.view.activity.LoanReordAct;
import com.syradex.app.view.activity.ProdeuctListAct;
import com.syradex.app.view.activity.PurchaseAct;
import com.syradex.app.view.activity.WebViewHuiFuAct;
import com.syradex.app.view.activity.WebViewMarkAct;
import com.syradex.app.view.adapter.AssetDetailsListAdapter;
import com.syradex.app.view.viewholder.AssetDetails_frag;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

public class AssetDetailsFrag extends BasicFragment<AssetDetails_frag> {
    /**
     * Project id taken from the intent extra id. It is sent as the detail request's id parameter
     * and forwarded to the purchase screen.
     */
    private String id;
    private AssetDetailsListAdapter adapter;
    private AppDialog hintDialog;
    /**
     * Request code for the detail call; objectListener's case 0 handles it.
     */
    private final int type = 0;
    /**
     * Data part of the last successful detail response. It is null until the first success, so the
     * click handlers guard on it.
     */
    private AssetDetailsBean.DataBean bean;
    private AssetDetailsBean assetDetailsBean;
    private int product_type = 0;
    private boolean is_invest = false;
    private ProductDtailFragment borrowerFragment;
    private ProductDtailFragment2 productDetailFragment;
    private InvestmentFrag investmentFrag;

    @Override
    public void onActivityCreated(Bundle b) {
        super.onActivityCreated(b);
        id = getActivity().getIntent().getStringExtra("id");
        // Reads -1 when the launcher gave no product_type extra.
        product_type = getActivity().getIntent().getIntExtra("product_type", -1);
        is_invest = getActivity().getIntent().getBooleanExtra("is_invest", false);
        // Besides keeping the keyboard closed on entry, ADJUST_RESIZE shrinks the window when the
        // keyboard opens instead of panning it.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE); // 强制隐藏键盘
        // Listeners are attached once here, while the data they read is reloaded in onResume.
        ininView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so details such as status and remaining amount are refreshed after
        // returning from purchase or login.
        callHttps();
    }


    /**
     * 描述：初始化视图方法
     **/
    private void ininView() {

        viewHolder.buy_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only status 2 allows buying; for example, status 3 toasts that the project has
                // ended. Before the first response bean is null and this check is skipped.
                if (bean!=null && bean.getStatus()!=2){
                    AppTools.toast("该标已结束");
                    return;
                }
                // A user who is not logged in goes to login, and the rest of the chain waits for
                // the next tap.
                if (!MyApplication.getInstance().isLand) {
                    ActivityUtils.push(getActivity(), Login2Act.class);
                    return;
                }
                // An open flag of 0 posts the request with what code 6; objectListener then opens
                // the returned URL as the real-name verification page.
                if ((Integer) SPUtil.get(getContext(), "open", 0) == 0) {
                    Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/bank/bindingBankNo", RequestMethod.POST);
                    request.add("token", SharedInfo.getInstance().gettToken());
                    CallServer.getRequestInstance().add(getActivity(), 6, request, objectListener, true, true);
                    return;
                }
                // Likewise, a bank flag of 0 posts what code 4, which opens the returned URL as
                // the bank-card binding page.
                if ((Integer) SPUtil.get(getContext(), "bank", 0) == 0) {
                    Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/tender/bindingUserBankCard", RequestMethod.POST);
                    request.add("token", SharedInfo.getInstance().gettToken());
                    CallServer.getRequestInstance().add(getActivity(), 4, request, objectListener, true, true);
                    return;
                }
                // Reached only after all checks pass; if the details have not loaded yet, the tap
                // does nothing.
                if(assetDetailsBean!=null){
                    Intent intent = new Intent();
                    intent.putExtra("name", assetDetailsBean.getData().getTitle());
                    // Passes the DataBean itself, so its type must be Serializable or Parcelable
                    // to go into Intent extras.
                    intent.putExtra("assetDetailsBean", bean);
                    intent.putExtra("time", assetDetailsBean.getData().getDuration());
                    intent.putExtra("id", id);
                    ActivityUtils.push(getActivity(), PurchaseAct.class, intent);
                }
            }
        });
        viewHolder.jianqi_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // bean may still be null here if the details have not loaded, and the extra is
                // then null.
                intent.putExtra("assetDetailsBean", bean);
                ActivityUtils.push(getActivity(), CalculateEarningsAct.class, intent);
            }
        });
        viewHolder.buy_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(getActivity());
            }
        });

        viewHolder.service_intro_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.push(getActivity(), ProdeuctListAct.class);
            }
        });

        // Static pages open in WebViewMarkAct, which takes the page address and title as the url
        // and title extras.
        viewHolder.liyibaozhang_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("url", "https://shop.example/api/index/html5/id/1");
                intent.putExtra("title", "安全保障");
                ActivityUtils.push(getActivity(), WebViewMarkAct.class, intent);
            }
        });

        viewHolder.product_intro_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bean!=null ){
                    Intent intent = new Intent();
                    // The id goes out as a string extra, made by concatenating it with an empty
                    // string.
                    intent.putExtra("project_id", ""+bean.getId());
                    ActivityUtils.push(getActivity(),BorrowerInfoAct.class,intent);
                }

            }
        });

        viewHolder.relate_raterials_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bean!=null ){
                    Intent intent = new Intent();
                    intent.putExtra("id", ""+bean.getId());
                    ActivityUtils.push(getActivity(),BorrowerImgShowAct.class,intent);
                }

            }
        });

        viewHolder.load_record_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bean!=null ){
                    Intent intent = new Intent();
                    intent.putExtra("id", ""+bean.getId());
                    ActivityUtils.push(getActivity(),LoanReordAct.class,intent);
                }
            }
        });

        viewHolder.risk_warning_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("url", "https://shop.example/api/index/h5?title=fengxian");
                intent.putExtra("title", "风险提示书");
                ActivityUtils.push(getActivity(), WebViewMarkAct.class, intent);
            }
        });

        viewHolder.agreement_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("url", "https://shop.example/api/index/h5?title=jiekuan");
                intent.putExtra("title", "协议范本");
                ActivityUtils.push(getActivity(), WebViewMarkAct.class, intent);
            }
        });

    }


    /**
     * Builds a confirmation dialog whose confirm button acts by type. Type 1 opens login, 3 posts
     * the real-name request (what 6) and 4 posts the bank-card request (what 4), matching the buy
     * button's direct requests. Any other type only dismisses.
     */
    private void initDialog(final int type, CharSequence message, CharSequence ensuere) {
        // A fresh dialog replaces the field on each call, so the listeners dismiss the one shown
        // most recently.
        hintDialog = new AppDialog(getActivity(), R.style.dialog_style);
        hintDialog.setDialogTitle(getString(R.string.app_name));
        hintDialog.setDialogHint(message);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
                switch (type) {

                    case 1:
                        ActivityUtils.push(getActivity(), Login2Act.class);
                        break;

                    case 3:
                        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/bank/bindingBankNo", RequestMethod.POST);
                        request.add("token", SharedInfo.getInstance().gettToken());
                        CallServer.getRequestInstance().add(getActivity(), 6, request, objectListener, true, true);
                        break;
                    case 4:
                        Request<JSONObject> request1 = NoHttp.createJsonObjectRequest("https://shop.example/api/tender/bindingUserBankCard", RequestMethod.POST);
                        request1.add("token", SharedInfo.getInstance().gettToken());
                        CallServer.getRequestInstance().add(getActivity(), 4, request1, objectListener, true, true);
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
     * 描述：发起网络请求
     **/

    private void callHttps() {

        // The request is queued with the what code held in type, which is 0, so the response lands
        // in objectListener's case 0.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/project/project_detail", RequestMethod.POST);
        request.add("id", id);
        CallServer.getRequestInstance().add(getActivity(), type, request, objectListener, true, true);
    }


    /**
     * 描述：设置响应监听
     **/

    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {
        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("标的详情", jsonObject.toString());
            Gson gson = new Gson();
            if (jsonObject.optInt("code") == 1) {
                switch (what) {
                    case 0:
                        // Gson reparses the whole JSON into AssetDetailsBean. bean keeps its data
                        // part for the click handlers and for judgeIsInvest.
                        assetDetailsBean = gson.fromJson(jsonObject.toString(), AssetDetailsBean.class);
                        bean = assetDetailsBean.getData();
                        viewHolder.buy_bid_name.setText(bean.getTitle());//项目名称
                        viewHolder.buy_bid_apr.setText("" + bean.getUser_interest());//收益率
                        viewHolder.pro_total_money.setText("总金额(元) " + bean.getAmount());
                        viewHolder.pro_id.setText("期号： " + bean.getProId());
                        // The int cast truncates, so a residue of 45.8 would set the bar to 45.
                        viewHolder.buy_pro.setProgress((int) bean.getResidue());
                        viewHolder.rest_ketou_money.setText("剩余可出借(元) " + bean.getAble());
                        viewHolder.buy_bid_duration2.setText("" + bean.getDuration());//期限
                        viewHolder.product_total_money.setText(bean.getAmount() + "元");//项目总额
                        viewHolder.huikuan_type.setText("" + bean.getPayType());//回款方式
                        // Keeps the first ten characters of the start time; a string shorter than
                        // ten characters throws StringIndexOutOfBoundsException.
                        viewHolder.start_jixi_time2.setText(bean.getStart_time().substring(0, 10));//计息时间
                        // The pay date is a timestamp, formatted here as year-month-day.
                        String end_time = AppTools.timestampTotime(bean.getRealPaydate(), "yyyy-MM-dd");
                        viewHolder.huikuan_time.setText(end_time);//回款时间
                        viewHolder.lend_money.setText(bean.getMoney_min() + "整数倍");//起借金额
                        // setNumColor returns styled text, so these views get spans rather than
                        // plain strings.
                        SpannableStringBuilder tycoon = AppTools.setNumColor(bean.getTycoon());
                        SpannableStringBuilder last = AppTools.setNumColor(bean.getLast());
                        viewHolder.tycoon_txt.setText(tycoon);
                        viewHolder.last_txt.setText(last);
                        // Runs after the views are filled, so the button state reflects the newly
                        // loaded status.
                        judgeIsInvest();
                        break;

                    case 4:
                        // data holds the URL of the page to open. Both web cases pass type
                        // bindcard and differ only in title.
                        String url2 = jsonObject.optString("data");
                        Intent intent2 = new Intent();
                        intent2.putExtra("url", url2);
                        intent2.putExtra("type", "bindcard");
                        intent2.putExtra("title", "绑定银行卡");
                        ActivityUtils.push(getActivity(), WebViewHuiFuAct.class, intent2);
                        break;
                    case 6:
                        String url4 = jsonObject.optString("data");
                        Intent intent = new Intent();
                        intent.putExtra("url", url4);
                        intent.putExtra("type", "bindcard");
                        intent.putExtra("title", "实名认证");
                        ActivityUtils.push(getActivity(), WebViewHuiFuAct.class, intent);
                        break;


                }

            } else {
                // A failure answer to any request shows the server's str text as a toast; the
                // views and bean stay as they were.
                AppTools.toast(jsonObject.optString("str"));
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
        }
    };

    /**
     * For any status other than 2, the buy button is relabeled, greyed and made non-clickable.
     * Status 2 leaves the button as it is.
     */
    private void judgeIsInvest(){
        if (bean.getStatus()!=2){
            viewHolder.buy_buy.setText("立即出借");
            viewHolder.buy_buy.setClickable(false);
            viewHolder.buy_buy.setBackgroundResource(R.color.bid_gray);
        }

    }

}
