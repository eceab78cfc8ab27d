/*
 * Shows the signed-in user's account page. Each time the fragment resumes, it posts the session
 * token to the member endpoint and parses the JSON reply into MyPersonalInfo. It then fills in the
 * avatar, the first fuel card, the masked phone number, points, coupon count and service line. The
 * parsed reply stays in the info field, and the click handler reads it later to pass the user data
 * or the first fuel card to detail screens. ButterKnife binds the views in onCreateView and
 * releases them in onDestroyView, so the view fields are only usable between those two calls.
 */
package com.syradex.app.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.tencent.bugly.Bugly;
import com.tencent.bugly.beta.Beta;
import com.tencent.bugly.beta.UpgradeInfo;
import com.syradex.app.GlideApp;
import com.syradex.app.Login2Act;
import com.syradex.app.R;
import com.syradex.app.bean.MyPersonalInfo;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.lock.AppDialog;
import com.syradex.app.mine.activity.MyOrderAct;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.SPUtil;
import com.syradex.app.view.activity.AccountSafeAct;
import com.syradex.app.view.activity.AddOilCardAct;
import com.syradex.app.view.activity.BindBankAct;
import com.syradex.app.view.activity.IntegeralRecordAct;
import com.syradex.app.view.activity.InviteFriendAct;
import com.syradex.app.view.activity.MyKeFuCenterAct;
import com.syradex.app.view.activity.MyOilCardListAct;
import com.syradex.app.view.activity.MyRewardAct;
import com.syradex.app.view.activity.MyTrafficVQueryOrdeListrAct;
import com.syradex.app.view.activity.MyUserInfoSetActivity;
import com.syradex.app.view.activity.OilCardDetailAct;
import com.syradex.app.view.activity.QuestionAnwserAct;
import com.syradex.app.view.activity.RechargeOrderListActivity;
import com.syradex.app.view.activity.SignAct;
import com.syradex.app.view.activity.WebViewMarkAct;
import com.syradex.app.view.customview.GlideRoundTransform;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

public class MyFragment extends Fragment {
    /**
     * Handle returned by ButterKnife.bind; it is kept so onDestroyView can release the bound view
     * fields.
     */
    Unbinder unbinder;
    @BindView(R.id.head_icon)
    ImageView head_icon;
    @BindView(R.id.head_icon_view)
    RelativeLayout head_icon_view;
    @BindView(R.id.current_version_view)
    RelativeLayout currentVersionView;
    @BindView(R.id.account_help_fankui)
    RelativeLayout accountHelpFankui;
    @BindView(R.id.account_uesr_name)
    TextView accountUesrName;
    @BindView(R.id.account_shezi)
    TextView accountShezi;
    @BindView(R.id.my_order_view)
    TextView myOrderView;
    @BindView(R.id.recharge_order_view)
    TextView rechargeOrderView;
    @BindView(R.id.current_version_txt)
    TextView currentVersionTxt;
    @BindView(R.id.my_oil_card_view)
    TextView myOilCardView;
    @BindView(R.id.my_kefu_view)
    RelativeLayout myKefuView;
    @BindView(R.id.oidcard_icon)
    ImageView oidcard_icon;
    @BindView(R.id.oid_card_name)
    TextView oidCardName;
    @BindView(R.id.card_num)
    TextView card_num;
    @BindView(R.id.current_integral_txt)
    TextView currentIntegralTxt;
    @BindView(R.id.my_integral_view)
    RelativeLayout myIntegralView;
    @BindView(R.id.have_oil_card)
    RelativeLayout haveOilcard;
    @BindView(R.id.add_oil_card)
    LinearLayout addOilCard;
    @BindView(R.id.my_coupon)
    RelativeLayout myCoupon;
    @BindView(R.id.coupon_txt)
    TextView coupon_txt;
    @BindView(R.id.kefu_phone)
    TextView kefu_phone;
    @BindView(R.id.share_btn)
    ImageView share_btn;
    @BindView(R.id.my_invite_view)
    RelativeLayout my_invite_view;
    @BindView(R.id.about_us_view)
    RelativeLayout aboutUsView;
    @BindView(R.id.sign_btn)
    TextView sign_btn;
    @BindView(R.id.violation_order)
    TextView violation_order;
    /**
     * Latest parsed member reply; it stays null until the first reply with code 200 parses, and
     * the click handlers read it afterwards.
     */
    private MyPersonalInfo info;
    /**
     * Final, so every member request sends this same uid value.
     */
    private final String uid = "";
    /**
     * Kept as a field so both button listeners created in initDialog dismiss the same dialog
     * instance.
     */
    private AppDialog hintDialog;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_my2, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // The request runs on every resume, not only on creation, so the page is reloaded each
        // time the user returns to it.
        callhttp();
    }

    private void callhttp() {
        SharedInfo.getInstance().getUserInfoBean();
        // The what value 0 given to CallServer below is what routes the reply to case 0 in
        // objectListener.onSucceed.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Member/index", RequestMethod.POST);
        request.add("token", SharedInfo.getInstance().gettToken());
        request.add("uid", uid);
        CallServer.getRequestInstance().add(getActivity(), 0, request, objectListener, true, true);
    }

    /**
     * Single callback for the member request; onSucceed branches on the what code passed in
     * callhttp.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("个人信息", jsonObject.toString());
            Gson gson = new Gson();
            switch (what) {
                case 0:
                    // Only code 200 is treated as success; any other code shows the server's
                    // message field as a toast and leaves the page unchanged.
                    if (jsonObject.optInt("code") == 200) {
                        try {
                            // Gson maps the whole reply onto MyPersonalInfo; any exception thrown
                            // from here through initData lands in the empty catch, so the views
                            // keep what they showed before.
                            info = gson.fromJson(jsonObject.toString(), MyPersonalInfo.class);
                            if (info.getData() != null) {
                                // The avatar is loaded with a rounding transform of 50, and the
                                // default user icon is shown if loading fails.
                                GlideApp.with(getActivity())
                                        .load(info.getData().getHeadimg())
                                        .transform(new GlideRoundTransform(getActivity(), 50))
                                        .error(R.mipmap.default_user_icon)
                                        .into(head_icon);
                                // With at least one card, only the first card's name, number and
                                // picture are shown and the add-card prompt is hidden; a null or
                                // empty list swaps the two layouts back.
                                if (info.getData().getFuelcard() != null && info.getData().getFuelcard().size() > 0) {
                                    addOilCard.setVisibility(View.GONE);
                                    haveOilcard.setVisibility(View.VISIBLE);
                                    oidCardName.setText(info.getData().getFuelcard().get(0).getName());
                                    card_num.setText(info.getData().getFuelcard().get(0).getCardno());
                                    GlideApp.with(getActivity()).load(info.getData().getFuelcard().get(0).getPic()).into(oidcard_icon);


                                } else {
                                    addOilCard.setVisibility(View.VISIBLE);
                                    haveOilcard.setVisibility(View.GONE);

                                }
                                // Runs after the card views so the text fields come from the same
                                // parsed reply.
                                initData();
                            }
                        } catch (Exception e) {


                        }

                    } else {
                        // Non-200 replies surface the server's message text to the user.
                        AppTools.toast(jsonObject.optString("message"));
                    }

                    break;

            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            // Network or request failures show the exception's message as a toast.
            AppTools.toast(exception.getMessage());
        }
    };

    /**
     * Fills the text fields from info; it is only called after info has been parsed with non-null
     * data.
     */
    private void initData() {
        if (info.getData() != null) {

            // mask the middle digits of the phone number
            String mobile = info.getData().getPhone();
            // Keeps the first three and the characters at indexes 7 to 10, so the phone must have
            // at least 11 characters; for example, "12345678901" becomes "123****8901".
            String phone = mobile.substring(0, 3) + "****" + mobile.substring(7, 11);
            accountUesrName.setText(phone);
            // Appends the unit text to the raw values, so for example 120 points shows as "120分"
            // and 3 coupons as "3张".
            currentIntegralTxt.setText(info.getData().getIntegral() + "分");
            coupon_txt.setText(info.getData().getCoupon() + "张");
            // Concatenating with an empty string turns the value into a String, so setText
            // receives text.
            kefu_phone.setText(info.getData().getService() + "");
            // Persists service_tel through SPUtil under the key kefu_phone.
            SPUtil.putAndApply(getActivity(), "kefu_phone", info.getData().getService_tel());

        }
    }

    /**
     * Builds and shows a confirm dialog titled with the app name; confirming dismisses it and then
     * opens BindBankAct for type 1 or Login2Act for type 2, while any other type only closes it.
     */
    private void initDialog(final int type, CharSequence hint, CharSequence ensuere) {
        hintDialog = new AppDialog(getActivity(), R.style.dialog_style);
        hintDialog.setDialogTitle(getString(R.string.app_name));
        hintDialog.setDialogHint(hint);
        hintDialog.show();
        hintDialog.setDialogEnsuereListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
                switch (type) {
                    case 1:
                        ActivityUtils.push(getActivity(), BindBankAct.class);
                        break;
                    case 2:
                        ActivityUtils.push(getActivity(), Login2Act.class);
                        break;
                }
            }
        }, ensuere);
        // The cancel button only dismisses the dialog and is labelled with the cancel string
        // resource.
        hintDialog.setDialogCanceListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hintDialog.dismiss();
            }
        }, getString(R.string.dialog_btn_cancel));
    }


    /**
     * Initialises Bugly, then shows a red prompt if Beta reports upgrade info, or otherwise the
     * current version in grey.
     */
    private void initUpdate() {
        // Set before Bugly.init so that init call picks up the auto-init setting.
        Beta.autoInit = true;
        Bugly.init(getActivity(), "YOUR_BUGLY_APP_ID", false);
        UpgradeInfo upgradeInfo = Beta.getUpgradeInfo();
        if (upgradeInfo != null) {
            currentVersionTxt.setText("有新版本，请点击更新");
            currentVersionTxt.setTextColor(getResources().getColor(R.color.red));
        } else {
            currentVersionTxt.setText("当前版本" + AppTools.getVersion());
            currentVersionTxt.setTextColor(getResources().getColor(R.color.color_666666));
        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings; the view fields must not be used after this point.
        unbinder.unbind();
    }

    /**
     * One ButterKnife handler for every listed view id, dispatching on the clicked view's id.
     */
    @OnClick({R.id.about_us_view, R.id.account_help_fankui, R.id.account_shezi, R.id.add_oil_card, R.id.current_version_view, R.id.have_oil_card, R.id.head_icon_view, R.id.my_coupon, R.id.my_integral_view, R.id.my_kefu_view, R.id.my_oil_card_view,R.id.my_order_view,R.id.recharge_order_view,R.id.share_btn,R.id.sign_btn,R.id.violation_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sign_btn:
                ActivityUtils.push(getActivity(),SignAct.class);
                break;
            case R.id.share_btn:
                ActivityUtils.push(getActivity(), InviteFriendAct.class);



                break;
            case R.id.account_help_fankui:
                ActivityUtils.push(getActivity(), QuestionAnwserAct.class);

                break;
            case R.id.my_kefu_view:
                ActivityUtils.push(getActivity(), MyKeFuCenterAct.class);
                break;
            case R.id.account_shezi:
                ActivityUtils.push(getActivity(), AccountSafeAct.class);

                break;

            case R.id.recharge_order_view:

                ActivityUtils.push(getActivity(),RechargeOrderListActivity.class);
                break;

            case R.id.current_version_view:

                // Tapping the version row asks Bugly's Beta module to check for an upgrade.
                Beta.checkUpgrade();

                break;
            case R.id.my_integral_view:

                ActivityUtils.push(getActivity(),
                        IntegeralRecordAct.class);
                break;
            case R.id.my_coupon:


                ActivityUtils.push(getActivity(), MyRewardAct.class);
                break;
            case R.id.about_us_view:

                // The about page is opened in WebViewMarkAct, with the page address and title
                // passed as the url and title extras.
                Intent intent = new Intent();
                intent.putExtra("url", "https://shop.example/api/index/html5?id=1");
                intent.putExtra("title", "关于我们");

                ActivityUtils.push(getActivity(), WebViewMarkAct.class, intent);

                break;

            case R.id.my_order_view:
                ActivityUtils.push(getActivity(), MyOrderAct.class);

                break;
            case R.id.have_oil_card:

                // Opens the detail screen for the first card only, passing the bean itself as an
                // extra, which Intent.putExtra accepts only for Serializable or Parcelable types.
                if (info.getData() != null) {
                    if (info.getData().getFuelcard().size() > 0) {
                        MyPersonalInfo.DataBean.FuelcardBean fuelcardBean = info.getData().getFuelcard().get(0);
                        Intent intent1 = new Intent();
                        intent1.putExtra("oidlist", fuelcardBean);
                        ActivityUtils.push(getActivity(), OilCardDetailAct.class, intent1);
                    }

                }

                break;

            case R.id.my_oil_card_view:
                // Any exception here, for example info still being null before the first reply,
                // gets the same no-card toast as an empty card list.
                try {
                    if (info.getData().getFuelcard().size() == 0) {
                        AppTools.toast("您还未添加油卡哦");
                    } else {
                        ActivityUtils.push(getActivity(), MyOilCardListAct.class);
                    }
                } catch (Exception e) {
                    AppTools.toast("您还未添加油卡哦");
                }


                break;
            case R.id.head_icon_view:
                // Passes the parsed user data to the profile settings screen; if that throws, for
                // example before any reply has arrived, a network-error toast is shown instead.
                try {
                    Intent intent2 = new Intent();
                    intent2.putExtra("info", info.getData());
                    ActivityUtils.push(getActivity(), MyUserInfoSetActivity.class, intent2);
                } catch (Exception e) {
                    AppTools.toast("网络异常，请重试");
                }


                break;
            case R.id.add_oil_card:

                ActivityUtils.push(getActivity(), AddOilCardAct.class);

                break;
            case R.id.violation_order:
                // The list screen receives its title through the title extra.
                Intent intent4 = new Intent();
                intent4.putExtra("title", "违章查询订单");
                ActivityUtils.push(getActivity(), MyTrafficVQueryOrdeListrAct.class, intent4);
                break;
        }


    }
}
