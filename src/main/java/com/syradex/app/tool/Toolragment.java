/*
 * Fragment screen of seller tools. Tapping an entry either opens a screen at once or, for the
 * seven marketing activity kinds, posts a list request and lets the reply decide where to go. Each
 * request carries a numeric what key from 0 to 6 and shares one listener. That listener checks the
 * reply's code, parses the reply with Gson into the matching bean field, and passes the
 * platform-store flag and the same key to getActState. getActState reads that just-stored bean to
 * choose between the activity list screen and the package purchase screen, so the bean must be
 * stored before it runs. View bindings are created in onCreateView and released in onDestroyView.
 */
package com.syradex.app.tool;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.syradex.app.R;
import com.syradex.app.addact.BuyPackagesActivity;
import com.syradex.app.addact.daijinquan.DaijinquanActListActivity;
import com.syradex.app.addact.daijinquan.DaijinquanActListBean;
import com.syradex.app.addact.kanjia.KanJiaActListActivity;
import com.syradex.app.addact.kanjia.KanjiaActListBean;
import com.syradex.app.addact.manjisong.ManSongActListActivity;
import com.syradex.app.addact.manjisong.MansongActListBran;
import com.syradex.app.addact.pintuan.PinTuanActListActivity;
import com.syradex.app.addact.pintuan.PinTuanActListBean;
import com.syradex.app.addact.qiangouguanli.QiangGouCActListActivity;
import com.syradex.app.addact.qiangouguanli.QianggouListBean;
import com.syradex.app.addact.xianshizhekou.TimeLimitDiscountListActivity;
import com.syradex.app.addact.xianshizhekou.TimeLimitListBean;
import com.syradex.app.addact.youhuitaocan.YouHuiTCActListActivity;
import com.syradex.app.addact.youhuitaocan.YouHuiTCListBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.live.LiveListActivity;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.ToastUtils;
import com.syradex.app.view.activity.address.ActivityAdressViewPage;
import com.syradex.app.view.activity.fengxiao.ActivityFengXiaoHome;
import com.syradex.app.view.activity.qiangpin.ScrambleActivity;
import com.syradex.app.view.activity.shipin.ActivityShiPinHome;
import com.syradex.app.view.activity.zhongcao.ActivityZhongCaoHome;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.Objects;

import org.json.JSONObject;

import qiu.niorgai.StatusBarCompat;

/**
 * Every navigation and request passes getActivity(), which returns null while the fragment is not
 * attached to an Activity.
 */
public class Toolragment extends Fragment {
    /**
     * Fields annotated with BindView are filled by ButterKnife.bind in onCreateView and are only
     * usable between that call and the unbind in onDestroyView.
     */
    @BindView(R.id.qianggou)
    TextView qianggou;
    @BindView(R.id.jisutuikuan)
    TextView jisutuikuan;
    @BindView(R.id.shouhouzhushou)
    TextView shouhouzhushou;
    @BindView(R.id.dizhiguanli)
    TextView dizhiguanli;
    @BindView(R.id.manjisong)
    TextView manjisong;
    @BindView(R.id.youhuiquan)
    TextView youhuiquan;
    @BindView(R.id.sp_fenlei)
    TextView spFenlei;
    @BindView(R.id.sp_resou)
    TextView spResou;
    @BindView(R.id.sp_pingjia)
    TextView spPingjia;
    @BindView(R.id.dp_tuijian)
    TextView dpTuijian;
    /**
     * Handle returned by ButterKnife.bind; unbind in onDestroyView clears the bound view
     * references so they don't outlive the fragment's view.
     */
    Unbinder unbinder;
    /**
     * Last successfully parsed reply for each activity kind, one field per what key 0 through 6 in
     * field order. onSucceed overwrites the field for its key and getActState reads it right
     * after, so each field stays null until its first successful reply.
     */
    private QianggouListBean qianggouInfo;
    private TimeLimitListBean xianshiInfo;
    private KanjiaActListBean kanjiaInfo;
    private MansongActListBran mansongInfo;
    private PinTuanActListBean pintuanInfo;
    private DaijinquanActListBean daijinquanInfo;
    private YouHuiTCListBean youhuitaocanInfo;
    @BindView(R.id.tuihuobaoyou)
    TextView tuihuobaoyou;
    @BindView(R.id.jisufahuo)
    TextView jisufahuo;
    @BindView(R.id.kuaisuhuifu)
    TextView kuaisuhuifu;
    @BindView(R.id.weiguixinxi)
    TextView weiguixinxi;

    /**
     * The framework re-creates fragments through a public no-argument constructor when restoring
     * state, so this constructor has to stay public and take no arguments.
     */
    public Toolragment() {
        // Required empty public constructor
    }


    /**
     * Makes the status bar translucent first, then inflates fragment_tool without attaching it to
     * container, because the framework attaches the returned view itself. Finally it binds the
     * annotated fields and the click handler to that view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // On API 23 and above the two-argument overload is called with true; older versions use
        // the one-argument form.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            StatusBarCompat.translucentStatusBar(getActivity(),true);
        }else{
            // requireNonNull throws at once here if the fragment has no Activity, instead of
            // passing null into the library.
            StatusBarCompat.translucentStatusBar(Objects.requireNonNull(getActivity()));
        }
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_tool, container, false);
        // Binding here also wires onViewClicked to every id in its OnClick annotation; the
        // returned Unbinder is kept for onDestroyView.
        unbinder=ButterKnife.bind(this,view);


        return view;
    }

    /**
     * super runs first, then unbind drops the references bound in onCreateView; the next
     * onCreateView binds the new view again.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Single click handler for the fourteen ids in the annotation, and each of them has a case
     * below. Some ids open a screen immediately. The seven marketing kinds (qianggou,
     * xiaoshimiaosha, kanjia, manjisong, pintuan, daijinquan, youhuiquan) only start a request
     * here; navigation happens later in objectListener once the reply arrives. An id added to the
     * annotation also needs a case here, or its tap does nothing.
     */
    @OnClick({R.id.qianggou, R.id.xiaoshimiaosha, R.id.kanjia, R.id.zhibo, R.id.dizhiguanli, R.id.manjisong, R.id.pintuan, R.id.daijinquan, R.id.youhuiquan, R.id.sp_pingjia,R.id.qiangpin,R.id.fenxiaoguanli,R.id.tv_shiping,R.id.tv_zhongcao})
    public void onViewClicked(View view) {
        // Dispatch is by view id, so each id must be unique in the layout.
        switch (view.getId()) {
            case R.id.tv_shiping:
                ActivityUtils.push(getActivity() , ActivityShiPinHome.class);
                break;
            case R.id.tv_zhongcao:
                ActivityUtils.push(getActivity() , ActivityZhongCaoHome.class);
                break;
            case R.id.sp_pingjia:
                ActivityUtils.push(getActivity() ,StoreProductListActivity.class);
                break;
            case R.id.qianggou:
                // Uses what key 0; the screen to open is not known until the reply is checked in
                // getActState.
                callQiangGouHttp();

                break;
            case R.id.xiaoshimiaosha:
                callZheKouHttp();
                break;
            case R.id.kanjia:
                callKanJiaHttp();
                break;
            case R.id.zhibo:
                // The live list opens only when a token is stored. TextUtils.isEmpty treats both a
                // null and an empty token as logged out and shows a toast asking the user to log
                // in again instead.
                SharedInfo info = SharedInfo.getInstance();
                if (TextUtils.isEmpty(info.gettToken())){
                    ToastUtils.showShort("登录已经失效,请重新登录");
                }else {
                    ActivityUtils.push(getActivity(), LiveListActivity.class);
                }
                break;
            //地址管理
            case R.id.dizhiguanli:
                ActivityUtils.push(getActivity(), ActivityAdressViewPage.class);
                break;
            //满即送
            case R.id.manjisong:
                callManJiSongHttp();
                break;
            //拼团
            case R.id.pintuan:
                callPintuanHttp();
                break;
            //代金券
            case R.id.daijinquan:
                callDaijinquanHttp();
                break;
            //优惠套餐
            case R.id.youhuiquan:
                callYouHuiTcHttp();
                break;
            case R.id.qiangpin:
                ActivityUtils.push(getActivity(), ScrambleActivity.class);
                break;
            case R.id.fenxiaoguanli:
                ActivityUtils.push(getActivity(), ActivityFengXiaoHome.class);
                break;
        }
    }

    /**
     * Posts the group-buy list query with empty state and name filters, groupbuy_vr 0, and the
     * first page of 15 rows. It is the only request here that sets pagesize; the others send only
     * page 1.
     */
    private void callQiangGouHttp() {
        Request<JSONObject> objectRequest =
                NoHttp.createJsonObjectRequest("https://shop.example/api/sellergroupbuy/index", RequestMethod.POST);
        objectRequest.add("groupbuy_state", "");
        objectRequest.add("groupbuy_name", "");
        objectRequest.add("groupbuy_vr", "0");
        objectRequest.add("page", 1);
        objectRequest.add("pagesize", 15);

        // The what key passed here, 0, is the value onSucceed switches on. Changing it without
        // changing the matching case sends the reply to the wrong bean and screen; the same holds
        // for keys 1 to 6 below.
        CallServer.getRequestInstance().add(getActivity(), 0, objectRequest, objectListener, true, true);
    }

    //请求限时折扣活动数据
    private void callZheKouHttp() {
        Request<JSONObject> objectRequest =
                NoHttp.createJsonObjectRequest("https://shop.example/api/seller_xianshi/index", RequestMethod.POST);
        // Here state is sent as the number 0 with an empty name filter and page 1; the reply is
        // handled under key 1.
        objectRequest.add("state", 0);
        objectRequest.add("xianshi_name", "");
        objectRequest.add("page", 1);
        CallServer.getRequestInstance().add(getActivity(), 1, objectRequest, objectListener, true, true);
    }

    //请求砍价活动数据
    private void callKanJiaHttp() {
        Request<JSONObject> objectRequest =
                NoHttp.createJsonObjectRequest("https://shop.example/api/Seller_bargain/index", RequestMethod.POST);
        // Unlike the discount and mansong requests, state is sent as an empty string here; the
        // reply is handled under key 2.
        objectRequest.add("state", "");
        objectRequest.add("bargain_name", "");
        objectRequest.add("page", 1);
        CallServer.getRequestInstance().add(getActivity(), 2, objectRequest, objectListener, true, true);
    }

    //满即送
    private void callManJiSongHttp() {
        Request<JSONObject> objectRequest =
                NoHttp.createJsonObjectRequest("https://shop.example/api/seller_mansong/index", RequestMethod.POST);
        // Same filter shape as the discount request, state 0 and empty name; the reply is handled
        // under key 3.
        objectRequest.add("state", 0);
        objectRequest.add("mansong_name", "");
        objectRequest.add("page", 1);
        CallServer.getRequestInstance().add(getActivity(), 3, objectRequest, objectListener, true, true);
    }

    //拼团
    private void callPintuanHttp() {
        Request<JSONObject> objectRequest =
                NoHttp.createJsonObjectRequest("https://shop.example/api/Seller_pintuan/index", RequestMethod.POST);
        // state 0, empty pintuan name and page 1; the reply is handled under key 4.
        objectRequest.add("state", 0);
        objectRequest.add("pintuan_name", "");
        objectRequest.add("page", 1);
        CallServer.getRequestInstance().add(getActivity(), 4, objectRequest, objectListener, true, true);
    }


    //代金券
    private void callDaijinquanHttp() {
        Request<JSONObject> objectRequest =
                NoHttp.createJsonObjectRequest("https://shop.example/api/Sellervoucher/templatelist", RequestMethod.POST);
        // The voucher template list is asked for with empty state, keyword, start date and end
        // date; the reply is handled under key 5.
        objectRequest.add("select_state", "");
        objectRequest.add("txt_keyword", "");
        objectRequest.add("txt_startdate", "");
        objectRequest.add("txt_enddate", "");
        objectRequest.add("page", 1);
        CallServer.getRequestInstance().add(getActivity(), 5, objectRequest, objectListener, true, true);
    }

    //优惠套餐
    private void callYouHuiTcHttp() {
        Request<JSONObject> objectRequest =
                NoHttp.createJsonObjectRequest("https://shop.example/api/seller_bundling/index", RequestMethod.POST);
        // select_state is the literal all, with an empty bundling name; the reply is handled under
        // key 6.
        objectRequest.add("select_state", "all");
        objectRequest.add("bundling_name", "");
        objectRequest.add("page", 1);
        CallServer.getRequestInstance().add(getActivity(), 6, objectRequest, objectListener, true, true);
    }

    /**
     * One listener shared by all seven requests. The what argument echoes the key given to
     * CallServer and selects which bean type to parse and which field to fill; onStart does
     * nothing.
     */
    private final HttpListener<JSONObject> objectListener=new HttpListener<JSONObject>() {
        @Override
        public void onStart(int what) {


        }



        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            // The reply is parsed twice: NoHttp yields a JSONObject, and its toString is then
            // parsed again by Gson into the bean type for this key.
            JSONObject jsonObject = response.get();
            Log.e("活动列表",jsonObject.toString());
            Gson gson = new Gson();

            switch (what) {
                case 0:
                    // optInt returns 0 when code is absent, so only a reply whose code is exactly
                    // 10000 counts as success. Anything else toasts the message field, or an empty
                    // string when message is missing, and opens no screen.
                    if (jsonObject.optInt("code") == 10000) {
                        qianggouInfo = gson.fromJson(jsonObject.toString(),QianggouListBean.class);
                        // The bean is stored in its field before getActState runs, because
                        // getActState reads that same field for its quota and price checks. The
                        // group-buy bean exposes the flag as isPlatformStore, while the other
                        // beans use isIsPlatformStore.
                        getActState(qianggouInfo.getResult().isPlatformStore(), 0);
                    }else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 1:
                    if (jsonObject.optInt("code") == 10000) {
                        xianshiInfo = gson.fromJson(jsonObject.toString(),TimeLimitListBean.class);
                        // The flag is read into a local and passed on unchanged; getActState
                        // re-reads xianshiInfo for the price and quota.
                        boolean isPlatformStore = xianshiInfo.getResult().isIsPlatformStore();
                        getActState(isPlatformStore, 1);
                    }else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 2:
                    if (jsonObject.optInt("code") == 10000) {
                        // Same pattern for key 2: store kanjiaInfo first, then decide with its
                        // flag.
                        kanjiaInfo = gson.fromJson(jsonObject.toString(),KanjiaActListBean.class);
                        boolean isPlatformStore = kanjiaInfo.getResult().isIsPlatformStore();
                        getActState(isPlatformStore, 2);
                    }else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 3:
                    if (jsonObject.optInt("code") == 10000) {
                        // Key 3 stores mansongInfo, which getActState reads for the mansong quota.
                        mansongInfo = gson.fromJson(jsonObject.toString(),MansongActListBran.class);
                        boolean isPlatformStore = mansongInfo.getResult().isIsPlatformStore();
                        getActState(isPlatformStore, 3);
                    }else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 4:
                    if (jsonObject.optInt("code") == 10000) {
                        // Key 4 stores pintuanInfo before the decision.
                        pintuanInfo = gson.fromJson(jsonObject.toString(),PinTuanActListBean.class);
                        boolean isPlatformStore = pintuanInfo.getResult().isIsPlatformStore();
                        getActState(isPlatformStore, 4);
                    }else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 5:
                    if (jsonObject.optInt("code") == 10000) {
                        // Key 5 stores daijinquanInfo before the decision.
                        daijinquanInfo = gson.fromJson(jsonObject.toString(),DaijinquanActListBean.class);
                        boolean isPlatformStore = daijinquanInfo.getResult().isIsPlatformStore();
                        getActState(isPlatformStore, 5);
                    }else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 6:
                    if (jsonObject.optInt("code") == 10000) {
                        // Key 6 stores youhuitaocanInfo before the decision.
                        youhuitaocanInfo = gson.fromJson(jsonObject.toString(),YouHuiTCListBean.class);
                        boolean isPlatformStore = youhuitaocanInfo.getResult().isIsPlatformStore();
                        getActState(isPlatformStore, 6);
                    }else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;

            }
        }

        // Any failed request, whatever its key, only toasts the exception message. No screen
        // opens, and the stored bean for that key keeps its previous value.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast(exception.getMessage());
        }
    };

    //判断是否有套餐 没有或已过期 跳到购买套餐的页面，平台店铺或有有效套餐 就跳转到活动列表
    private void getActState(boolean isPlatformStore, int selectType) {
        // Order of checks for each kind. A platform store opens the list. Otherwise, kinds 1, 2, 4
        // and 5 open the list when the combo price is 0. After that, a missing quota, or one whose
        // end time is before now, opens BuyPackagesActivity with a type extra equal to selectType
        // plus 1. A quota still running opens the list. Kinds 0, 3 and 6 have no combo-price
        // check.
        switch (selectType) {
            case 0:
                //0为抢购活动
                if (isPlatformStore) {
                    Intent intent = new Intent();
                    ActivityUtils.push(getActivity() , QiangGouCActListActivity.class);
                } else {
                    // A null quota opens the purchase screen with type 1 directly, without the
                    // expired toast that a lapsed quota gets.
                    if (qianggouInfo.getResult().getCurrent_groupbuy_quota() == null) {
                        Intent intent = new Intent();
                        intent.putExtra("type", 1);
                        ActivityUtils.push(getActivity() , BuyPackagesActivity.class ,intent);

                    } else {

                        // End times are compared in seconds. For example, currentTimeMillis
                        // 1,700,000,000,500 divided by 1000 with long division gives
                        // 1,700,000,000. An end time of 1,699,999,999 is then expired, while
                        // 1,700,000,000 still opens the list, because the test is strictly
                        // less-than.
                        long endtime = qianggouInfo.getResult().getCurrent_groupbuy_quota().getGroupbuyquota_endtime();
                        long current_time = System.currentTimeMillis() / 1000;

                        // Expired: the user sees a toast saying the package has expired and must
                        // be bought first, then the purchase screen opens with type 1.
                        if (endtime < current_time) {
                            AppTools.toast("您的套餐已过期，请先购买");
                            Intent intent = new Intent();
                            intent.putExtra("type", 1);
                            ActivityUtils.push(getActivity() , BuyPackagesActivity.class ,intent);

                        } else {
                            Intent intent = new Intent();
                            ActivityUtils.push(getActivity() , QiangGouCActListActivity.class);
                            }

                    }

                }
                break;
            case 1:
                //1为限时折扣
                if (isPlatformStore) {
                    //平台店铺

                    Intent intent = new Intent();
                    ActivityUtils.push(getActivity() , TimeLimitDiscountListActivity.class);

                } else {
                    // A combo price of 0 skips every quota check and opens the discount list. The
                    // return leaves the method, which here has the same effect as break, since
                    // nothing follows the switch.
                    if (xianshiInfo.getResult().getCombo_price() == 0) {
                        Intent intent = new Intent();
                        ActivityUtils.push(getActivity() , TimeLimitDiscountListActivity.class);

                        return;
                    }
                    // Reached only with a non-zero combo price; a null discount quota opens the
                    // purchase screen with type 2.
                    if (xianshiInfo.getResult().getCurrent_xianshi_quota() == null) {
                        Intent intent = new Intent();
                        intent.putExtra("type", 2);
                        ActivityUtils.push(getActivity() , BuyPackagesActivity.class ,intent);

                    } else {
                        // Same seconds comparison as the group-buy case; an end time equal to the
                        // current second still counts as valid.
                        long endtime = xianshiInfo.getResult().getCurrent_xianshi_quota().getXianshiquota_endtime();
                        long current_time = System.currentTimeMillis() / 1000;
                        if (endtime < current_time) {
                            AppTools.toast("您的套餐已过期，请先购买");
                            Intent intent = new Intent();
                            intent.putExtra("type", 2);
                            ActivityUtils.push(getActivity() , BuyPackagesActivity.class ,intent);

                        } else {

                            Intent intent = new Intent();
                            ActivityUtils.push(getActivity() , TimeLimitDiscountListActivity.class);

                        }


                    }

                }
                break;
            case 2:
                //2为砍价活动
                if (isPlatformStore) {
                    Intent intent = new Intent();
                    ActivityUtils.push(getActivity() , KanJiaActListActivity.class);

                } else {
                    // Same combo-price shortcut as the discount case: 0 opens the bargain list
                    // without looking at the quota.
                    if (kanjiaInfo.getResult().getCombo_price() == 0) {
                        Intent intent = new Intent();
                        ActivityUtils.push(getActivity() , KanJiaActListActivity.class);

                        return;
                    }
                    // A null bargain quota opens the purchase screen with type 3 and no expired
                    // toast.
                    if (kanjiaInfo.getResult().getCurrent_bargain_quota() == null) {
                        Intent intent = new Intent();
                        intent.putExtra("type", 3);
                        ActivityUtils.push(getActivity() , BuyPackagesActivity.class ,intent);

                    } else {
                        long endtime = kanjiaInfo.getResult().getCurrent_bargain_quota().getBargainquota_endtime();
                        long current_time = System.currentTimeMillis() / 1000;
                        // Strictly earlier than the current second means expired; the purchase
                        // screen then opens with type 3 after the toast.
                        if (endtime < current_time) {
                            AppTools.toast("您的套餐已过期，请先购买");
                            Intent intent = new Intent();
                            intent.putExtra("type", 3);
                            ActivityUtils.push(getActivity() , BuyPackagesActivity.class ,intent);

                        } else {
                            Intent intent = new Intent();
                            ActivityUtils.push(getActivity() , KanJiaActListActivity.class);

                            }

                    }

                }
                break;
            case 3:
                //3为满即送活动
                if (isPlatformStore) {
                    Intent intent = new Intent();
                    ActivityUtils.push(getActivity() , ManSongActListActivity.class);

                } else {
                    // Mansong has no combo-price shortcut, so a non-platform store reaches the
                    // mansong list only with an unexpired quota.
                    if (mansongInfo.getResult().getCurrent_mansong_quota() == null) {
                        Intent intent = new Intent();
                        intent.putExtra("type", 4);
                        ActivityUtils.push(getActivity() , BuyPackagesActivity.class ,intent);

                    } else {
                        long endtime = mansongInfo.getResult().getCurrent_mansong_quota().getMansongquota_endtime();
                        long current_time = System.currentTimeMillis() / 1000;
                        // An expired mansong quota toasts and then opens the purchase screen with
                        // type 4.
                        if (endtime < current_time) {
                            AppTools.toast("您的套餐已过期，请先购买");
                            Intent intent = new Intent();
                            intent.putExtra("type", 4);
                            ActivityUtils.push(getActivity() , BuyPackagesActivity.class ,intent);

                        } else {
                            Intent intent = new Intent();
                            ActivityUtils.push(getActivity() , ManSongActListActivity.class);

                            }

                    }

                }
                break;
            case 4:
                //4为拼团活动
                if (isPlatformStore) {
                    Intent intent = new Intent();
                    ActivityUtils.push(getActivity() , PinTuanActListActivity.class);

                } else {
                    // Combo price 0 opens the pintuan list directly, skipping the quota checks.
                    if (pintuanInfo.getResult().getCombo_price() == 0) {
                        Intent intent = new Intent();
                        ActivityUtils.push(getActivity() , PinTuanActListActivity.class);

                        return;
                    }
                    // With a non-zero price, a null pintuan quota opens the purchase screen with
                    // type 5.
                    if (pintuanInfo.getResult().getCurrent_pintuan_quota() == null) {
                        Intent intent = new Intent();
                        intent.putExtra("type", 5);
                        ActivityUtils.push(getActivity() , BuyPackagesActivity.class ,intent);

                    } else {
                        // The pintuan quota end time goes through the same seconds comparison as
                        // the other kinds.
                        long endtime = pintuanInfo.getResult().getCurrent_pintuan_quota().getPintuanquota_endtime();
                        long current_time = System.currentTimeMillis() / 1000;
                        if (endtime < current_time) {
                            AppTools.toast("您的套餐已过期，请先购买");
                            Intent intent = new Intent();
                            intent.putExtra("type", 5);
                            ActivityUtils.push(getActivity() , BuyPackagesActivity.class ,intent);

                        } else {
                            Intent intent = new Intent();
                            ActivityUtils.push(getActivity() , PinTuanActListActivity.class);

                            }

                    }

                }
                break;
            case 5:
                //5为代金券活动
                if (isPlatformStore) {
                    Intent intent = new Intent();
                    ActivityUtils.push(getActivity() , DaijinquanActListActivity.class);

                } else {
                    // Combo price 0 opens the voucher list directly, skipping the quota checks.
                    if (daijinquanInfo.getResult().getCombo_price() == 0) {
                        Intent intent = new Intent();
                        ActivityUtils.push(getActivity() , DaijinquanActListActivity.class);

                        return;
                    }
                    // The voucher quota comes from getCurrent_quota; when it is null, the purchase
                    // screen opens with type 6.
                    if (daijinquanInfo.getResult().getCurrent_quota() == null) {
                        Intent intent = new Intent();
                        intent.putExtra("type", 6);
                        ActivityUtils.push(getActivity() , BuyPackagesActivity.class ,intent);

                    } else {
                        long endtime = daijinquanInfo.getResult().getCurrent_quota().getVoucherquota_endtime();
                        long current_time = System.currentTimeMillis() / 1000;
                        // A voucher quota ending before the current second toasts and opens the
                        // purchase screen with type 6; ending at or after it opens the list.
                        if (endtime < current_time) {
                            AppTools.toast("您的套餐已过期，请先购买");
                            Intent intent = new Intent();
                            intent.putExtra("type", 6);
                            ActivityUtils.push(getActivity() , BuyPackagesActivity.class ,intent);

                        } else {
                            Intent intent = new Intent();
                            ActivityUtils.push(getActivity() , DaijinquanActListActivity.class);

                            }

                    }

                }
                break;
            case 6:
                //6为优惠套餐活动
                if (isPlatformStore) {
                    Intent intent = new Intent();
                    ActivityUtils.push(getActivity() , YouHuiTCActListActivity.class);

                } else {
                    // Like mansong, bundling has no combo-price shortcut; a null bundling quota
                    // opens the purchase screen with type 7.
                    if (youhuitaocanInfo.getResult().getBundling_quota() == null) {
                        Intent intent = new Intent();
                        intent.putExtra("type", 7);
                        ActivityUtils.push(getActivity() , BuyPackagesActivity.class ,intent);

                    } else {
                        long endtime = youhuitaocanInfo.getResult().getBundling_quota().getBlquota_endtime();
                        long current_time = System.currentTimeMillis() / 1000;
                        // An expired bundling quota toasts first, then opens the purchase screen
                        // with type 7; otherwise the bundling list opens.
                        if (endtime < current_time) {
                            AppTools.toast("您的套餐已过期，请先购买");
                            Intent intent = new Intent();
                            intent.putExtra("type", 7);
                            ActivityUtils.push(getActivity() , BuyPackagesActivity.class ,intent);

                        } else {
                            Intent intent = new Intent();
                            ActivityUtils.push(getActivity() , YouHuiTCActListActivity.class);

                            }

                    }

                }
                break;
        }
    }
}
