/*
 * Shows a merchant's onboarding progress and sends each step (shop info, identity verification,
 * and contract signing for some setups) to the screen that completes it. Every server call is a
 * POST that carries the saved user token in the X-DS-KEY header. All replies go to the single
 * objectListener, which dispatches on the request's what id. The shop info reply (what 0) rebuilds
 * mShopInfoBean, the step labels and the jingdu count. It is requested in onCreate, in onResume
 * and on the isChooseAgain event. Between those refreshes, EventBus events, activity results and
 * the contract-status polling loop set flags in mShopInfoBean and bump jingdu locally, so they
 * need that bean loaded.
 */
package com.syradex.app;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Html;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.syradex.app.bean.AuthInfoBean;
import com.syradex.app.bean.ContractNoBean;
import com.syradex.app.bean.PayType;
import com.syradex.app.bean.QianYueStatus;
import com.syradex.app.bean.QianyueResponse;
import com.syradex.app.bean.ShopInfoBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.login.AuthenticationSelectActivity;
import com.syradex.app.login.CompanyEntryStepActivityNew1;
import com.syradex.app.login.QianYueActivity;
import com.syradex.app.login.ShenHeEndActivity;
import com.syradex.app.login.ShenHeZhongActivity;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.Constants;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.unipay.UnipayRuzhuActivity;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.SPUtil;
import com.syradex.app.utils.ToastUtils;
import com.syradex.app.view.activity.UnipaySignActivity;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class OpenActivity extends BaseActivity {
    @BindView(R.id.ll_yichang)
    LinearLayout ll_yichang;
    @BindView(R.id.tv_reason)
    TextView tv_reason;
    /**
     * Row for the signing step. onCreate shows it by pay type, and each shop info reply then sets
     * it again from the shop's store_type.
     */
    @BindView(R.id.rl3)
    RelativeLayout rl3;

    /**
     * Title of the signing row. It switches between "去签约" and "签约合同" as the signed state changes.
     */
    @BindView(R.id.tv3)
    TextView tv_sign_step;    @BindView(R.id.tv_sign_hint)
    TextView tv_sign_hint;
    @BindView(R.id.tv_auth_hint)
    TextView tv_auth_hint;
    @BindView(R.id.tv_shopinfo_hint)
    TextView tv_shopinfo_hint;
    /**
     * Shows the "完成度" progress text and is written only by setWanchengdu.
     */
    @BindView(R.id.tv_wancheng)
    TextView tv_wancheng;
    /**
     * Last parsed shop info reply, or null until the first successful what-0 reply. The event
     * handlers and activity results that set its flags depend on it being loaded.
     */
    private ShopInfoBean mShopInfoBean;

    /**
     * Two id spaces share these constants. 202, 208, 210 and 3206 (plus the literal 0 for shop
     * info) tag HTTP requests for objectListener. 206, 207, 211, 5150 and 6260 are activity
     * request codes.
     */
    private static final int 获取认证信息 = 202;
    private static final int 跳转签约 = 5150;
    private static final int 提交审核 = 208;
    private static final int 完善店铺信息 = 206;
    private static final int 签名 = 207;
    /**
     * Filled by the 获取认证信息 reply. The rl2 click reads it to pass step data to the verification
     * screens.
     */
    AuthInfoBean authInfoBean;
    /**
     * Contract delivered by the "contractNo" event. It is needed by the status poll and by the
     * 签约信息获取 reply.
     */
    ContractNoBean contractNo;
    private static final int 查询签约 = 210;
    private static final int 签约信息获取 = 3206;
    private static final int 签约云闪付 = 6260;
    private static final int 签约拉卡拉 = 211;
    private final String state = " ";
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.login_btn)
    Button loginBtn;
    @BindView(R.id.open_btn)
    Button openBtn;
    /**
     * Number of steps completed. The shop-info response recounts it from the server flags, and
     * local completion events increment it.
     */
    private int jingdu = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);

        // Default visibility of the signing row before any shop info arrives. Only the 拉卡拉 and 银联
        // pay types have a third step.
        if (Constants.mPayType == PayType.拉卡拉 || Constants.mPayType == PayType.银联) {
            rl3.setVisibility(View.VISIBLE);
        } else {
            rl3.setVisibility(View.GONE);
        }

        tv_hint.setText(Html.fromHtml("<title align=\"center\">入驻流程</title>\n" +
                "<p>1.提交入驻资料(约15分钟)</p>\n" +
                "填写商户信息>选择店铺类型>填写店铺信息/上传资\n" +
                "质证明>线上签约合同\n" +
                "<p>2.商家等待审核(约1-2个工作日)</p>\n" +
                "商户信息审核>资质审核>经营类目审核\n" +
                "<p>3.店铺上线(约20分钟)</p>\n" +
                "发布商品"));

        // Both requests run again in onResume, which follows onCreate, so both the shop state and
        // the auth data are refreshed on every return to this screen.
        callHttp();
        getAuthData();
    }

    /**
     * Another screen posts this tag to ask for a fresh shop info and auth data reload. The string
     * payload is ignored.
     */
    @Subscriber(tag = "isChooseAgain")
    public void getChooseStatus(String success) {
        callHttp();
        getAuthData();
    }

    /**
     * Created during construction on the main thread, so the posted poll runs on the UI thread and
     * can update views directly.
     */
    Handler handler = new Handler();
    /**
     * One contract-status poll. The 查询签约 reply reposts it every 1500 ms until the status is 1, the
     * reply carries a non-success code, or the activity is destroyed.
     */
    java.lang.Runnable runnable = new java.lang.Runnable() {
        @Override
        public void run() {
            // Clears any other queued copy so only one poll is ever pending.
            handler.removeCallbacks(this);
            commitHttp(contractNo);
        }
    };

    /**
     * Asks the server for the status of the given contract. The argument must be non-null because
     * its number and type are read right away. The reply is handled under 查询签约.
     */
    private void commitHttp(ContractNoBean contractNoBean) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellerjoininc4c/getContractInfo", RequestMethod.POST);
        String userToken = (String) SPUtil.get(this, "user_token", "");
        request.addHeader("X-DS-KEY", userToken);
        request.add("contractNo", contractNoBean.contractNo);
        request.add("type", contractNoBean.getType());
        CallServer.getRequestInstance().add(this, 查询签约, request, objectListener, true, true);
    }

    /**
     * Fired when the verification flow finishes elsewhere. It marks auth done in the loaded bean
     * and adds one step, without waiting for the next shop info reply.
     */
    @Subscriber(tag = "auth")
    public void getInfo(String message) {
        mShopInfoBean.getResult().getShop().setIs_complete_auth(1);
        jingdu++;
        tv_auth_hint.setText("已完成");
        setWanchengdu();

    }

    /**
     * The total depends on whether a signing step exists. For example, jingdu 2 under 银联 shows
     * "完成度2/3", and under 快钱 it shows "完成度2/2".
     */
    private void setWanchengdu() {
        if (Constants.mPayType == PayType.拉卡拉 || Constants.mPayType == PayType.银联) {
            tv_wancheng.setText("完成度" + this.jingdu + "/3");
        } else {
            tv_wancheng.setText("完成度" + this.jingdu + "/2");
        }
    }


    /**
     * Stores the contract for later polls and starts the first status query at once.
     */
    @Subscriber(tag = "contractNo")
    public void getcontractNoInfo(ContractNoBean contractNo) {
        this.contractNo = contractNo;
        commitHttp(contractNo);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops a pending poll so it cannot fire a request after the screen is gone.
        handler.removeCallbacks(runnable);
    }

    @OnClick({R.id.finish_btn, R.id.ic_back, R.id.rl1, R.id.rl2, R.id.rl3, R.id.open_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.finish_btn:
                logout();
                break;
            case R.id.ic_back:
                onBackPressed();
                break;
            case R.id.rl1:
                // An unloaded bean still opens the shop-info form. The form returns with 完善店铺信息,
                // and a RESULT_OK marks the step done in onActivityResult.
                if (mShopInfoBean == null || mShopInfoBean.getResult().getShop().getIs_complete_shop() == 0) {
                    ActivityUtils.push(this, CompanyEntryStepActivityNew1.class, new Intent(), 完善店铺信息);
                } else {
                    AppTools.toast("您已经完成店铺信息");
                }
                break;
            case R.id.rl2:
                // A null bean takes this first branch too. Short-circuiting keeps the else part
                // from reading an unloaded bean.
                if (mShopInfoBean == null || mShopInfoBean.getResult().getShop().getIs_complete_auth() == 1) {
                    AppTools.toast("您已经完成实名认证");
                } else {
                    if (mShopInfoBean.getResult().getShop().getIs_complete_shop() == 1) {
                        Intent intent = new Intent();
                        int store_type = mShopInfoBean.getResult().getShop().getStore_type();

                        // 拉卡拉 may proceed without auth data. Other pay types start a fetch and ask
                        // the user to tap again once 获取认证信息 has filled authInfoBean.
                        if (authInfoBean == null && Constants.mPayType != PayType.拉卡拉) {
                            getAuthData();
                            ToastUtils.showShort("正在加载认证信息，请稍后再试");
                            // This break leaves the whole switch, so no screen is opened on this
                            // tap.
                            break;
                        }
                        if (Constants.mPayType == PayType.拉卡拉) {
                            // For store_type -1 or 2 the selector opens without extras. Other
                            // types receive the auth bean and store type.
                            if (store_type == -1 || store_type == 2) {
                                ActivityUtils.push(this, AuthenticationSelectActivity.class);

                            } else {
                                intent.putExtra("bean", authInfoBean);
                                intent.putExtra("store_type", store_type);
                                ActivityUtils.push(this, AuthenticationSelectActivity.class, intent);

                            }
                        } else if (Constants.mPayType == PayType.快钱) {


                            // 快钱 always sends the company step data, whatever the store type.
                            intent.putExtra("bean", authInfoBean);
                            intent.putExtra("store_type", store_type);
                            intent.putExtra("steps", mShopInfoBean.getResult().getStep());

                            intent.putExtra("step1", authInfoBean.getResult().getCompany().getStep1());
                            intent.putExtra("step2", authInfoBean.getResult().getCompany().getStep2());


                            ActivityUtils.push(this, AuthenticationSelectActivity.class, intent);
                        } else if (Constants.mPayType == PayType.银联) {

                            intent.putExtra("bean", authInfoBean);
                            intent.putExtra("store_type", store_type);
                            intent.putExtra("steps", mShopInfoBean.getResult().getStep());

                            // Picks the step data matching the store type: 1 is personal, 2 is
                            // individual, 0 is company. Any other value sends no step extras.
                            if (store_type == 1) {
                                intent.putExtra("step1", authInfoBean.getResult().getPersonal().getStep1());
                                intent.putExtra("step2", authInfoBean.getResult().getPersonal().getStep2());
                            } else if (store_type == 2) {
                                intent.putExtra("step1", authInfoBean.getResult().getIndividual().getStep1());
                                intent.putExtra("step2", authInfoBean.getResult().getIndividual().getStep2());
                            } else if (store_type == 0) {
                                intent.putExtra("step1", authInfoBean.getResult().getCompany().getStep1());
                                intent.putExtra("step2", authInfoBean.getResult().getCompany().getStep2());
                            }
                            // 银联 continues in its own entry flow instead of the shared selector.
                            ActivityUtils.push(this, UnipayRuzhuActivity.class, intent);
                        }

                    } else {
                        ToastUtils.showShort("请先完善店铺信息");
                    }
                }
                break;
            case R.id.rl3:
                // Before shop info loads, the signing screen opens directly. Its RESULT_OK under
                // 签名 marks the shop signed.
                if (mShopInfoBean == null) {
                    ActivityUtils.push(this, QianYueActivity.class, new Intent(), 签名);
                    return;
                }

                if (mShopInfoBean.getResult().getShop().getIs_sign() == 1) {
                    AppTools.toast("您已经完成签约");
                    return;
                }

                // Signing needs verification done first.
                if (mShopInfoBean.getResult().getShop().getIs_complete_auth() == 1) {
                    if (mShopInfoBean.getResult().getShop().getStore_type() == 0) {
                    } else {
                        Intent intent = new Intent(this, UnipaySignActivity.class);
                        // onActivityResult has no case for 签约云闪付, so the new sign state arrives
                        // through the shop info request that onResume issues.
                        startActivityForResult(intent, 签约云闪付);
                    }
                } else {
                    ToastUtils.showShort("请先完成实名认证");
                }


                break;
            case R.id.open_btn:
                commitVerify();
                break;
        }
    }

    /**
     * Clears the in-memory user and all stored preferences, including user_token, before returning
     * to login.
     */
    private void logout() {
        SharedInfo.getInstance().setUserInfoBean(null);
        SPUtil.clear(this);
        startActivity(new Intent(this, Login2Act.class));
        finish();
    }


    /**
     * Requests the contract page. The reply opens it in WebViewH5 with the current contractNo
     * under 跳转签约.
     */
    private void getSignData() {
        String userToken = (String) SPUtil.get(this, "user_token", "");
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellerjoininc4c/signContract", RequestMethod.POST);
        request.addHeader("X-DS-KEY", userToken);
        CallServer.getRequestInstance().add(this, 签约信息获取, request, objectListener, true, true);
    }

    /**
     * Uses the bare what id 0, which objectListener treats as the shop info reply.
     */
    private void callHttp() {
        String userToken = (String) SPUtil.get(this, "user_token", "");
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellerjoininc4c/shopinfo", RequestMethod.POST);
        request.addHeader("X-DS-KEY", userToken);
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    void getAuthData() {
        String userToken = (String) SPUtil.get(this, "user_token", "");
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellerjoininc4c/getAuthData", RequestMethod.POST);
        request.addHeader("X-DS-KEY", userToken);
        CallServer.getRequestInstance().add(this, 获取认证信息, request, objectListener, true, true);
    }

    private void commitVerify() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellerjoininc4c/submit", RequestMethod.POST);
        String userToken = (String) SPUtil.get(this, "user_token", "");
        request.addHeader("X-DS-KEY", userToken);
        CallServer.getRequestInstance().add(this, 提交审核, request, objectListener, true, true);
    }

    /**
     * All replies land here and are dispatched on what. In every branch, code 10000 means success,
     * and otherwise the server's message is toasted.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            SharedInfo.getInstance();
            JSONObject jsonObject = response.get();
            Gson gson = new Gson();
            Log.e("审核进度", jsonObject.toString());
            switch (what) {
                case 查询签约:
                    // Status 1 means the contract is done. Any other status, or any exception in
                    // parsing or updating (including a null mShopInfoBean), schedules the next
                    // poll.
                    if (jsonObject.optInt("code") == 10000) {
                        try {
                            QianYueStatus info = gson.fromJson(jsonObject.toString(), QianYueStatus.class);
                            if (info.getResult().getStatus() == 1) {
                                if (contractNo != null) {
                                    // Type 0 only updates the labels and the is_sign flag without
                                    // counting a step. Other types count the step and report
                                    // RESULT_OK to the caller.
                                    if (contractNo.getType() == 0) {
                                        tv_sign_step.setText("签约合同");
                                        tv_sign_hint.setText("前往签约合同");
                                        mShopInfoBean.getResult().getShop().setIs_sign(1);
                                    } else {
                                        setResult(RESULT_OK);
                                        handler.removeCallbacks(runnable);
                                        mShopInfoBean.getResult().getShop().setIsLakalaContract(1);
                                        jingdu++;
                                        tv_sign_step.setText("签约合同");
                                        tv_sign_hint.setText("已完成");
                                        setWanchengdu();
                                    }
                                }
                                ToastUtils.showShort(jsonObject.optString("message"));
                            } else {
                                // An exception caught below also schedules another poll.
                                handler.postDelayed(runnable, 1500);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            handler.postDelayed(runnable, 1500);
                        }
                    } else {
                        // A failed query posts no new poll, so polling ends until another
                        // contractNo event arrives.
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 签约信息获取:
                    if (jsonObject.optInt("code") == 10000) {
                        // Parsed with fastjson here, while the status and auth branches use Gson.
                        final QianyueResponse resp = JSON.parseObject(jsonObject.toString(), QianyueResponse.class);
                        Intent intent = new Intent();
                        intent.putExtra("url", resp.getResult().getContractUrl());
                        intent.putExtra("contractNo", contractNo);
                        ActivityUtils.push(OpenActivity.this, WebViewH5.class, intent, 跳转签约);
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 获取认证信息:
                    if (jsonObject.optInt("code") == 10000) {
                        // The bean is replaced only on success, so an error keeps the last good
                        // auth data.
                        authInfoBean = gson.fromJson(jsonObject.toString(), AuthInfoBean.class);
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 提交审核:
                    if (jsonObject.optInt("code") == 10000) {
                        // Once submitted for review, the user goes to the in-review screen, and
                        // this one closes so back does not return to it.
                        ActivityUtils.push(OpenActivity.this, ShenHeZhongActivity.class);
                        finish();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }

                    break;
                case 0:
                    try {
                        if (jsonObject.optInt("code") == 10000) {
                            // The bean is assigned before the shopinfo check, so flag setters
                            // elsewhere work even when the early return below skips the UI
                            // refresh.
                            mShopInfoBean = JSON.parseObject(jsonObject.toString(), ShopInfoBean.class);
                            // Without shopinfo the labels, counter and routing stay as they were.
                            if (mShopInfoBean.getResult().getShopinfo() == null) {
                                return;
                            }
                            // The server's store_type overrides the pay-type default from
                            // onCreate. Only types 1 and 2 show the signing row.
                            if (mShopInfoBean.getResult().getShopinfo().getStore_type() == 1 || mShopInfoBean.getResult().getShopinfo().getStore_type() == 2) {
                                rl3.setVisibility(View.VISIBLE);
                            } else {
                                rl3.setVisibility(View.GONE);
                            }

                            // Recounted from scratch, which discards any local increments since
                            // the last reply. For example, shop done, auth done and unsigned gives
                            // 2.
                            jingdu = 0;
                            if (mShopInfoBean.getResult().getShop().getIs_complete_shop() == 1) {
                                tv_shopinfo_hint.setText("已完成");
                                jingdu++;
                            }

                            if (mShopInfoBean.getResult().getShop().getIs_complete_auth() == 1) {
                                tv_auth_hint.setText("已完成");
                                jingdu++;
                            }

                            // The is_sign flag alone decides the signing row's text and count.
                            // isLakalaContract is not counted here.
                            ShopInfoBean.ResultBean.ShopBean shop = mShopInfoBean.getResult().getShop();
                            if (shop.getIs_sign() == 1) {
                                tv_sign_hint.setText("已完成");
                                tv_sign_step.setText("签约合同");
                                jingdu++;
                            } else {
                                tv_sign_step.setText("去签约");
                                tv_sign_hint.setText("前往签约合同");
                            }

                            // The values "10" and "30" send the user to the in-review and
                            // review-result screens and close this one. Any other value stays
                            // here.
                            if (mShopInfoBean.getResult().getShopinfo().getJoinin_state() != null) {
                                if (mShopInfoBean.getResult().getShopinfo().getJoinin_state().equals("10")) {
                                    ActivityUtils.push(OpenActivity.this, ShenHeZhongActivity.class);
                                    finish();
                                } else if (mShopInfoBean.getResult().getShopinfo().getJoinin_state().equals("30")) {
                                    ActivityUtils.push(OpenActivity.this, ShenHeEndActivity.class);
                                    finish();
                                }
                            }

                            // applyStatus 2 reveals the block that shows the server's reason. Any
                            // other value hides it.
                            if (mShopInfoBean.getResult().getApplyStatus() == 2) {
                                ll_yichang.setVisibility(View.VISIBLE);
                                tv_reason.setText("未通过原因:" + mShopInfoBean.getResult().getReason());
                            } else {
                                ll_yichang.setVisibility(View.GONE);
                            }
                            setWanchengdu();
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }

                    break;
                case 1:
                    if (jsonObject.optInt("code") == 10000) {
                        AppTools.toast(jsonObject.optString("message"));
                        ActivityUtils.push(OpenActivity.this, MainActivity.class, new Intent());
                        finish();
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                default:
                    if (jsonObject.optInt("code") == 10000) {

                        AppTools.toast(jsonObject.optString("message"));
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
            // Shown for every failed request. Failures never reschedule the contract poll.
            AppTools.toast("网络异常");
        }
    };

    //退出
    private long exitTime = 0;

    /**
     * Needs two back presses within 2000 ms. With exitTime starting at 0, the first press always
     * shows the hint.
     */
    public void exit() {
        // Example: the first press at time t sets exitTime to t. A press at t+1500 exits, because
        // 1500 is not over 2000. A press at t+2500 shows the hint again and resets exitTime.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();
            // Ends the whole process after closing the activity, not just this screen.
            System.exit(0);
        }
    }

    @Override
    protected void onResume() {
        // Runs after onActivityResult, so local flag changes made there are soon checked against a
        // fresh server recount.
        super.onResume();
        callHttp();
        getAuthData();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed child screens leave progress untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        // Results that arrive before shop info loads are dropped, because the flags live in
        // mShopInfoBean.
        if (mShopInfoBean == null) {
            return;
        }


        switch (requestCode) {
            case 完善店铺信息:
                mShopInfoBean.getResult().getShop().setIs_complete_shop(1);
                tv_shopinfo_hint.setText("已完成");
                jingdu++;
                setWanchengdu();
                break;
            case 签名:
                mShopInfoBean.getResult().getShop().setIs_sign(1);
                tv_sign_step.setText("签约合同");
                tv_sign_hint.setText("已完成");
                jingdu++;
                setWanchengdu();
                break;
            // Only the Lakala contract flag is set. The next shop info recount counts is_sign, not
            // this flag.
            case 签约拉卡拉:
                mShopInfoBean.getResult().getShop().setIsLakalaContract(1);
                tv_sign_hint.setText("已完成");
                tv_sign_step.setText("签约合同");

                jingdu++;
                setWanchengdu();

                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back exits the app with a double press only when this is the last activity in the task.
        if (isTaskRoot()) {
            exit();
        } else {
            super.onBackPressed();
        }
    }
}
