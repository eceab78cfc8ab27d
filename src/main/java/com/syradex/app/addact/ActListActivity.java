/*
 * Shows a menu of seven promotion kinds and, when one is tapped, posts a first-page list query for
 * that kind and uses the reply to decide which screen to open next. Each request method builds a
 * POST request and queues it through CallServer with its own what code from 0 to 6. The shared
 * objectListener parses a successful reply by that code into the matching bean field, then calls
 * getActState, which routes on the store flag and that bean's quota. The bean fields are written
 * in onSucceed and read in getActState, so getActState only works after the field for its code has
 * been assigned.
 */
package com.syradex.app.addact;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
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
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.utils.AppTools;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import org.json.JSONObject;

/**
 * 活动列表 Activity
 */
public class ActListActivity extends BaseActivity {


    /**
     * Bound by ButterKnife.bind in onCreate; like every view field here it is null until that call
     * has run.
     */
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    /**
     * The seven promotion entries from here on (qianggou, xianshizhekou, kanjia, manjisong,
     * daijinquan, youhuotaocan, pintuan) are listed in the OnClick annotation, so tapping one
     * calls onViewClicked with its id.
     */
    @BindView(R.id.qianggou)
    TextView qianggou;
    @BindView(R.id.xianshizhekou)
    TextView xianshizhekou;
    @BindView(R.id.kanjia)
    TextView kanjia;
    @BindView(R.id.manjisong)
    TextView manjisong;
    @BindView(R.id.daijinquan)
    TextView daijinquan;
    @BindView(R.id.youhuotaocan)
    TextView youhuotaocan;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.add_btn)
    Button addBtn;
    @BindView(R.id.pintuan)
    TextView pintuan;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_right_btn2)
    ImageView titleRightBtn2;
    @BindView(R.id.title_name)
    TextView titleName;
    /**
     * Also listed in the OnClick annotation; tapping it closes this screen rather than sending a
     * request.
     */
    @BindView(R.id.ic_back)
    LinearLayout icBack;

    /**
     * Last successful reply for each kind, parsed by Gson in onSucceed. Each stays null until its
     * first successful reply. The what codes run qianggou 0, xianshi 1, kanjia 2, mansong 3,
     * pintuan 4, daijinquan 5, youhuitaocan 6, which is not the order of these declarations.
     */
    private QianggouListBean qianggouInfo;
    private KanjiaActListBean kanjiaInfo;
    private TimeLimitListBean xianshiInfo;
    private MansongActListBran mansongInfo;
    private DaijinquanActListBean daijinquanInfo;
    private PinTuanActListBean pintuanInfo;
    private YouHuiTCListBean youhuitaocanInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every id bound above must exist in this layout, because ButterKnife treats BindView
        // fields as required by default and bind fails otherwise.
        setContentView(R.layout.fragment_act_classify);
        // Must run before setListener, which writes to titleName and would otherwise hit a null
        // field.
        ButterKnife.bind(this);

        setListener();
    }

    /**
     * Only sets the title text; click handling comes from the OnClick annotation processed by
     * bind, not from here.
     */
    private void setListener() {
        titleName.setText("活动列表");
    }

    /**
     * One handler for the back entry and the seven promotion entries. The back entry finishes the
     * activity, and each other entry fires exactly one list request, whose reply arrives later in
     * objectListener.
     */
    @OnClick({R.id.qianggou, R.id.ic_back,R.id.xianshizhekou, R.id.kanjia, R.id.manjisong, R.id.pintuan, R.id.daijinquan, R.id.youhuotaocan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.qianggou:
                callQiangGouHttp();
                break;
            case R.id.xianshizhekou:
                callZheKouHttp();
                break;
            case R.id.kanjia:
                callKanJiaHttp();
                break;
            case R.id.manjisong:
                callManJiSongHttp();
                break;
            case R.id.pintuan:
                callPintuanHttp();
                break;
            case R.id.daijinquan:
                callDaijinquanHttp();
                break;
            case R.id.youhuotaocan:
                callYouHuiTcHttp();
                break;
        }
    }

    /**
     * 抢购管理列表
     */
    private void callQiangGouHttp() {
        // Asks for page 1 with 15 rows and empty state and name filters. Only the store flag and
        // quota in the reply are used on this screen; the rows themselves are not passed on to the
        // list screen.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/sellergroupbuy/index", RequestMethod.POST);
        request.add("groupbuy_state", "");
        request.add("groupbuy_name", "");
        request.add("groupbuy_vr", "0");
        request.add("page", 1);
        request.add("pagesize", 15);

        // What code 0 ties this reply to case 0 in onSucceed and in getActState. The other request
        // methods use 1 to 6 in the same way, so adding a kind needs a new unused code in all
        // three places.
        CallServer.getRequestInstance().add(this, 0, request, objectListener, true, true);
    }

    /**
     * 限时折扣管理列表
     */
    private void callZheKouHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/seller_xianshi/index", RequestMethod.POST);
        // State is sent as the number 0 here, while qianggou and kanjia send an empty string for
        // their state filter.
        request.add("state", 0);
        request.add("xianshi_name", "");
        request.add("page", 1);

        // Code 1 routes the reply into xianshiInfo and the xianshi branch of getActState.
        CallServer.getRequestInstance().add(this, 1, request, objectListener, true, true);
    }

    /**
     * 砍价活动列表
     */
    private void callKanJiaHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Seller_bargain/index", RequestMethod.POST);
        // Filters are left empty and only the page is set, so the request carries no row count.
        request.add("state", "");
        request.add("bargain_name", "");
        request.add("page", 1);

        // Code 2 routes the reply into kanjiaInfo.
        CallServer.getRequestInstance().add(this, 2, request, objectListener, true, true);
    }

    /**
     * 满即送活动列表
     */
    private void callManJiSongHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/seller_mansong/index", RequestMethod.POST);
        // Same filter shape as the xianshi request, with its own name key.
        request.add("state", 0);
        request.add("mansong_name", "");
        request.add("page", 1);

        // Code 3 routes the reply into mansongInfo.
        CallServer.getRequestInstance().add(this, 3, request, objectListener, true, true);
    }

    /**
     * 拼团活动列表
     */
    private void callPintuanHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Seller_pintuan/index", RequestMethod.POST);
        request.add("state", 0);
        request.add("pintuan_name", "");
        request.add("page", 1);

        // Code 4 routes the reply into pintuanInfo.
        CallServer.getRequestInstance().add(this, 4, request, objectListener, true, true);
    }

    /**
     * 代金券模板列表
     */
    private void callDaijinquanHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/Sellervoucher/templatelist", RequestMethod.POST);
        // Four filters, all sent empty, plus page 1.
        request.add("select_state", "");
        request.add("txt_keyword", "");
        request.add("txt_startdate", "");
        request.add("txt_enddate", "");
        request.add("page", 1);

        // Code 5 routes the reply into daijinquanInfo.
        CallServer.getRequestInstance().add(this, 5, request, objectListener, true, true);
    }

    /**
     * 优惠套餐列表
     */
    private void callYouHuiTcHttp() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/seller_bundling/index", RequestMethod.POST);
        // Unlike the other requests, the state filter here is the literal value all rather than an
        // empty or zero value.
        request.add("select_state", "all");
        request.add("bundling_name", "");
        request.add("page", 1);

        // Code 6 routes the reply into youhuitaocanInfo.
        CallServer.getRequestInstance().add(this, 6, request, objectListener, true, true);
    }


    /**
     * Shared by all seven requests. The what argument is the code passed to CallServer and is the
     * only way this listener tells the replies apart. As a field initializer it exists before any
     * click can send a request.
     */
    private final HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {
        // Nothing is done when a request starts.
        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            // A new Gson per reply re-parses the JSONObject's string form into the bean class
            // chosen by the what code.
            Gson gson = new Gson();
            JSONObject jsonObject = response.get();
            // Logs the full reply at error level under a fixed tag, for every what code, before
            // the success check.
            Log.e("活动列表", jsonObject.toString());

            switch (what) {
                // A code of 10000 counts as success. Any other value, including a missing code,
                // which optInt reads as 0, shows the server message as a toast and leaves both the
                // bean field and the screen unchanged.
                case 0:
                    if (jsonObject.optInt("code") == 10000) {
                        qianggouInfo = gson.fromJson(jsonObject.toString(), QianggouListBean.class);
                        // The flag comes from the bean just parsed. getActState then reads the
                        // same field again for the quota, so the field has to be assigned before
                        // that call.
                        boolean isPlatformStore = qianggouInfo.getResult().isPlatformStore();
                        getActState(isPlatformStore, 0);
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                // Cases 1 to 6 repeat case 0, each with its own bean class and field. The field
                // assigned must be the one getActState reads for the same code, or the quota check
                // would use a stale or null bean.
                case 1:
                    if (jsonObject.optInt("code") == 10000) {
                        xianshiInfo = gson.fromJson(jsonObject.toString(), TimeLimitListBean.class);
                        boolean isPlatformStore = xianshiInfo.getResult().isIsPlatformStore();
                        getActState(isPlatformStore, 1);
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 2:
                    if (jsonObject.optInt("code") == 10000) {
                        kanjiaInfo = gson.fromJson(jsonObject.toString(), KanjiaActListBean.class);
                        boolean isPlatformStore = kanjiaInfo.getResult().isIsPlatformStore();
                        getActState(isPlatformStore, 2);
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 3:
                    if (jsonObject.optInt("code") == 10000) {
                        mansongInfo = gson.fromJson(jsonObject.toString(), MansongActListBran.class);
                        boolean isPlatformStore = mansongInfo.getResult().isIsPlatformStore();
                        getActState(isPlatformStore, 3);
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 4:
                    if (jsonObject.optInt("code") == 10000) {
                        pintuanInfo = gson.fromJson(jsonObject.toString(), PinTuanActListBean.class);
                        boolean isPlatformStore = pintuanInfo.getResult().isIsPlatformStore();
                        getActState(isPlatformStore, 4);
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 5:
                    if (jsonObject.optInt("code") == 10000) {
                        daijinquanInfo = gson.fromJson(jsonObject.toString(), DaijinquanActListBean.class);
                        boolean isPlatformStore = daijinquanInfo.getResult().isIsPlatformStore();
                        getActState(isPlatformStore, 5);
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
                case 6:
                    if (jsonObject.optInt("code") == 10000) {
                        youhuitaocanInfo = gson.fromJson(jsonObject.toString(), YouHuiTCListBean.class);
                        boolean isPlatformStore = youhuitaocanInfo.getResult().isIsPlatformStore();
                        getActState(isPlatformStore, 6);
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        // Any failed request, whatever its code, only shows the exception message. No bean is
        // written and no screen opens, so the user can tap again.
        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast(exception.getMessage());
        }
    };



    /**
     * Routes one promotion kind. Platform stores open the kind's list screen at once. Other stores
     * need the kind's current quota in the last parsed reply. With no quota, BuyPackagesActivity
     * opens with a type extra equal to selectType plus one, from 1 for qianggou to 7 for
     * youhuitaocan. A quota whose end time is before now shows an expiry toast and opens the same
     * purchase screen. Otherwise the list screen opens. List screens are pushed without extras.
     */
    private void getActState(boolean isPlatformStore, int selectType) {
        switch (selectType) {
            case 0://抢购
                // The platform flag wins outright: no quota is read in this branch, so a platform
                // store reaches the list even when the reply carries no quota.
                if (isPlatformStore) {
                    Intent intent0 = new Intent();
                    ActivityUtils.push(this, QiangGouCActListActivity.class);
                } else {
                    // A null quota means no package has been bought, so the purchase screen opens
                    // without the expiry toast.
                    if (qianggouInfo.getResult().getCurrent_groupbuy_quota() == null) {
                        Intent intent0 = new Intent();
                        intent0.putExtra("type", 1);
                        ActivityUtils.push(this, BuyPackagesActivity.class, intent0);
                    } else {
                        // The end time is in seconds, so the clock is divided down to match. For
                        // example, currentTimeMillis 5,000,999 becomes 5,000; an end time of 4,999
                        // counts as expired, while 5,000 is still valid because the test is a
                        // strict less-than.
                        long endtime = qianggouInfo.getResult().getCurrent_groupbuy_quota().getGroupbuyquota_endtime();
                        long current_time = System.currentTimeMillis() / 1000;
                        if (endtime < current_time) {
                            // The expired path adds this toast before the same purchase screen
                            // that the no-quota path opens, with the same type value.
                            AppTools.toast("您的套餐已过期，请先购买");
                            Intent intent0 = new Intent();
                            intent0.putExtra("type", 1);
                            ActivityUtils.push(this, BuyPackagesActivity.class, intent0);
                        } else {
                            Intent intent0 = new Intent();
                            ActivityUtils.push(this, QiangGouCActListActivity.class);
                        }
                    }
                }
                break;
            // Type 2 is used for xianshi, and the quota is read from the current_xianshi_quota of
            // xianshiInfo.
            case 1://限时折扣
                if (isPlatformStore) {
                    Intent intent0 = new Intent();
                    ActivityUtils.push(this, TimeLimitDiscountListActivity.class);
                } else {
                    if (xianshiInfo.getResult().getCurrent_xianshi_quota() == null) {
                        Intent intent0 = new Intent();
                        intent0.putExtra("type", 2);
                        ActivityUtils.push(this, BuyPackagesActivity.class, intent0);
                    } else {
                        long endtime = xianshiInfo.getResult().getCurrent_xianshi_quota().getXianshiquota_endtime();
                        long current_time = System.currentTimeMillis() / 1000;
                        if (endtime < current_time) {
                            AppTools.toast("您的套餐已过期，请先购买");
                            Intent intent0 = new Intent();
                            intent0.putExtra("type", 2);
                            ActivityUtils.push(this, BuyPackagesActivity.class, intent0);
                        } else {
                            Intent intent0 = new Intent();
                            ActivityUtils.push(this, TimeLimitDiscountListActivity.class);
                        }
                    }

                }
                break;
            // Type 3 is used for kanjia, and the check uses the bargain quota and its end time
            // from kanjiaInfo.
            case 2://砍价
                if (isPlatformStore) {
                    Intent intent0 = new Intent();
                    ActivityUtils.push(this, KanJiaActListActivity.class);
                } else {
                    if (kanjiaInfo.getResult().getCurrent_bargain_quota() == null) {
                        Intent intent0 = new Intent();
                        intent0.putExtra("type", 3);
                        ActivityUtils.push(this, BuyPackagesActivity.class, intent0);
                    } else {
                        long endtime = kanjiaInfo.getResult().getCurrent_bargain_quota().getBargainquota_endtime();
                        long current_time = System.currentTimeMillis() / 1000;
                        if (endtime < current_time) {
                            AppTools.toast("您的套餐已过期，请先购买");
                            Intent intent0 = new Intent();
                            intent0.putExtra("type", 3);
                            ActivityUtils.push(this, BuyPackagesActivity.class, intent0);
                        } else {
                            Intent intent0 = new Intent();
                            ActivityUtils.push(this, KanJiaActListActivity.class);
                        }
                    }
                }
                break;
            // Type 4 is used for mansong, and the quota is read from mansongInfo.
            case 3://满即送
                if (isPlatformStore) {
                    Intent intent0 = new Intent();
                    ActivityUtils.push(this, ManSongActListActivity.class);
                } else {
                    if (mansongInfo.getResult().getCurrent_mansong_quota() == null) {
                        Intent intent0 = new Intent();
                        intent0.putExtra("type", 4);
                        ActivityUtils.push(this, BuyPackagesActivity.class, intent0);
                    } else {
                        long endtime = mansongInfo.getResult().getCurrent_mansong_quota().getMansongquota_endtime();
                        long current_time = System.currentTimeMillis() / 1000;
                        if (endtime < current_time) {
                            AppTools.toast("您的套餐已过期，请先购买");
                            Intent intent0 = new Intent();
                            intent0.putExtra("type", 4);
                            ActivityUtils.push(this, BuyPackagesActivity.class, intent0);
                        } else {
                            Intent intent0 = new Intent();
                            ActivityUtils.push(this, ManSongActListActivity.class);
                        }
                    }

                }
                break;
            // Type 5 is used for pintuan, and the quota is read from pintuanInfo.
            case 4://拼团

                if (isPlatformStore) {
                    Intent intent0 = new Intent();
                    ActivityUtils.push(this, PinTuanActListActivity.class);
                } else {
                    if (pintuanInfo.getResult().getCurrent_pintuan_quota() == null) {
                        Intent intent0 = new Intent();
                        intent0.putExtra("type", 5);
                        ActivityUtils.push(this, BuyPackagesActivity.class, intent0);
                    } else {
                        long endtime = pintuanInfo.getResult().getCurrent_pintuan_quota().getPintuanquota_endtime();
                        long current_time = System.currentTimeMillis() / 1000;
                        if (endtime < current_time) {
                            AppTools.toast("您的套餐已过期，请先购买");
                            Intent intent0 = new Intent();
                            intent0.putExtra("type", 5);
                            ActivityUtils.push(this, BuyPackagesActivity.class, intent0);
                        } else {
                            Intent intent0 = new Intent();
                            ActivityUtils.push(this, PinTuanActListActivity.class);
                        }
                    }

                }
                break;
            // Type 6 is used here. The quota getter has no kind prefix, and its end time is the
            // voucher quota end time from daijinquanInfo.
            case 5://代金券
                if (isPlatformStore) {
                    Intent intent0 = new Intent();
                    ActivityUtils.push(this, DaijinquanActListActivity.class);
                } else {
                    if (daijinquanInfo.getResult().getCurrent_quota() == null) {
                        Intent intent0 = new Intent();
                        intent0.putExtra("type", 6);
                        ActivityUtils.push(this, BuyPackagesActivity.class, intent0);
                    } else {
                        long endtime = daijinquanInfo.getResult().getCurrent_quota().getVoucherquota_endtime();
                        long current_time = System.currentTimeMillis() / 1000;
                        if (endtime < current_time) {
                            AppTools.toast("您的套餐已过期，请先购买");
                            Intent intent0 = new Intent();
                            intent0.putExtra("type", 6);
                            ActivityUtils.push(this, BuyPackagesActivity.class, intent0);
                        } else {
                            Intent intent0 = new Intent();
                            ActivityUtils.push(this, DaijinquanActListActivity.class);
                        }
                    }

                }
                break;
            // Type 7 is used here. The quota comes from the bundling quota of youhuitaocanInfo,
            // with the blquota end time as the expiry.
            case 6://优惠套餐
                if (isPlatformStore) {
                    Intent intent0 = new Intent();
                    ActivityUtils.push(this, YouHuiTCActListActivity.class);
                } else {
                    if (youhuitaocanInfo.getResult().getBundling_quota() == null) {
                        Intent intent0 = new Intent();
                        intent0.putExtra("type", 7);
                        ActivityUtils.push(this, BuyPackagesActivity.class, intent0);
                    } else {
                        long endtime = youhuitaocanInfo.getResult().getBundling_quota().getBlquota_endtime();
                        long current_time = System.currentTimeMillis() / 1000;
                        if (endtime < current_time) {
                            AppTools.toast("您的套餐已过期，请先购买");
                            Intent intent0 = new Intent();
                            intent0.putExtra("type", 7);
                            ActivityUtils.push(this, BuyPackagesActivity.class, intent0);
                        } else {
                            Intent intent0 = new Intent();
                            ActivityUtils.push(this, YouHuiTCActListActivity.class);
                        }
                    }
                }
                // Any selectType outside 0 to 6 matches no case and opens nothing.
                break;
        }
    }
}
