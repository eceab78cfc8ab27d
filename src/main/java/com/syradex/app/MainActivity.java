/*
 * Hosts the app's five main tabs: a pager that cannot be swiped holds five fragments, and a row of
 * RadioButtons picks the page. A shared listener makes those buttons act as one exclusive group.
 * The selected tab is kept as a one-based type, so onResume, a saved "home" value and local
 * broadcasts can all reselect a tab by number. A local broadcast receiver also handles push
 * payloads and message badge counts, and EventBus delivers login events. Startup requests storage
 * and location permissions before starting location and schedules an upgrade check. Back must be
 * pressed twice within two seconds to exit.
 */
package com.syradex.app;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.google.gson.Gson;
import com.tencent.bugly.beta.Beta;
import com.ycbjie.ycreddotviewlib.YCRedDotView;
import com.syradex.app.bean.JpushData;
import com.syradex.app.bean.UpdateConfig;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.message.MessageFragment;
import com.syradex.app.mine.MineFragment;
import com.syradex.app.nohttp.CallServer;
import com.syradex.app.nohttp.HttpListener;
import com.syradex.app.service.MyApplication;
import com.syradex.app.store.StoreFragment;
import com.syradex.app.store.activity.MyStoreOrderAct;
import com.syradex.app.tool.Toolragment;
import com.syradex.app.utils.AppTools;
import com.syradex.app.utils.BadgeUtil;
import com.syradex.app.utils.CommonSpUtils;
import com.syradex.app.utils.LocationUtil;
import com.syradex.app.utils.PhoneUtils;
import com.syradex.app.utils.SPUtil;
import com.syradex.app.utils.StatusBarUtil;
import com.syradex.app.view.customview.NoScrollViewPager;
import com.yolanda.nohttp.NoHttp;
import com.yolanda.nohttp.RequestMethod;
import com.yolanda.nohttp.rest.Request;
import com.yolanda.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MainActivity extends FragmentActivity {
    private LinearLayout rg_group;
    private RadioButton rb_message, rb_shop, rb_shopcart, rb_orders, rb_mine;
    private MessageFragment msgFrg;
    private Toolragment toolragment;
    private StoreFragment storeFrg;
    private MineFragment myFrag2;
    private MyStoreOrderAct myStoreOrder;
    private NoScrollViewPager mainact_vp;
    private MyFragmentAdapter mFragmentAdapter;
    /**
     * One-based index of the selected tab: 1 shop, 2 orders, 3 message, 4 shopcart button, 5 mine.
     * It is always one more than both the radioButtons index and the pager position.
     */
    private int type = 1;

    /**
     * Must match the positions handled in getItem (0 to 4); any other position yields a null
     * fragment.
     */
    private final int PAGER_COUNT = 5;
    private MessageReceiver mMessageReceiver;
    /**
     * Time in ms of the last back press that showed the exit toast; 0 means none yet, so the first
     * press always shows the toast.
     */
    private long exitTime = 0;
    private YCRedDotView ycRedDotView;
    public static final String MESSAGE_RECEIVED_ACTION = "com.syradex.app.MessageReceiver";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    public static final String KEY_TYPE = "type";

    private final String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
    };
    //创建一个集合
    private final List<String> mPermissionList = new ArrayList<>();
    /**
     * The order of additions below fixes the tab number: list index i maps to pager position i and
     * to type i + 1.
     */
    private List<RadioButton> radioButtons = new ArrayList<>();
    /**
     * Unread count last received through a type 2 broadcast, shown on the message badge by
     * setDataNum.
     */
    private int charNum = 0;
    public static Handler mHandler = new Handler();
    private static final int update_delay = 2000;
    private static final int 是否更新配置 = 6220;

    /**
     * Posted on mHandler with update_delay, so the upgrade check starts 2000 ms after it is
     * posted.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            //检测更新更新
            Beta.checkUpgrade(false, false);
        }
    };

    //设置小红点数目
    private void setDataNum() {
        // Does nothing until the badge view has been created.
        if (ycRedDotView != null) {
            ycRedDotView.setBadgeCount(charNum);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        //设置状态栏样式
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        // The permission request is asynchronous. Location starts from onRequestPermissionsResult,
        // or directly inside requestPermission below API 23 or when all permissions are granted.
        requestPermission();
        //注册广播
        registerMessageReceiver();
        //ViewPager的Fragment适配器
        mFragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager());
        rg_group = (LinearLayout) findViewById(R.id.rg_group);
        rb_shop = (RadioButton) findViewById(R.id.rb_shop);
        rb_message = (RadioButton) findViewById(R.id.rb_message);
        rb_shopcart = (RadioButton) findViewById(R.id.rb_shopcart);
        rb_mine = (RadioButton) findViewById(R.id.rb_mine);
        rb_orders = (RadioButton) findViewById(R.id.rb_orders);
        radioButtons.add(rb_shop);
        radioButtons.add(rb_orders);
        radioButtons.add(rb_message);
        radioButtons.add(rb_shopcart);
        radioButtons.add(rb_mine);
        //初始化ViewPager
        mainact_vp = (NoScrollViewPager) findViewById(R.id.mainact_vp);
        mainact_vp.setAdapter(mFragmentAdapter);
        // Registers this activity's @Subscriber methods, such as getLoginStatusChanged; onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        type = 1;
        // This button is checked before the listeners below are attached, so the pager does not
        // move; position 0 is already current by default.
        rb_shop.setChecked(true);

        //发送登录成功消息
        EventBus.getDefault().post("loginSuccess", "login");
        Beta.checkUpgrade(false, false);

        //初始化显示小圆点的视图
        ycRedDotView = new YCRedDotView(this);
        //设置小红点显示的视图
        ycRedDotView.setTargetView(rb_message);
        //右上角的小圆点
        ycRedDotView.setRedHotViewGravity(Gravity.END);
        //设置圆点偏移
        ycRedDotView.setBadgeMargin(0, 5, 10, 0);

        // Every button gets a listener that unchecks all the others, so the separate buttons
        // behave as one group. Unchecking fires those listeners with isChecked false, which the
        // check below ignores, so the calls do not recurse.
        for (RadioButton radioButton : radioButtons) {
            radioButton.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    for (int i = 0; i < radioButtons.size(); i++) {
                        RadioButton button = radioButtons.get(i);
                        if (radioButton != button) {
                            button.setChecked(false);
                        } else {
                            // Example: checking rb_message gives i = 2, so type becomes 3 and the
                            // pager moves to position 2.
                            type = i + 1;
                            if (i == 2) {
                                // isRelogin is consumed once: the refresh event is posted and the
                                // flag cleared, so later visits to the tab do not post it again.
                                if (MyApplication.isRelogin) {
                                    //发送重新登录消息
                                    EventBus.getDefault().post("refresh", "chat_refresh");
                                    MyApplication.isRelogin = false;
                                }
                                // Raising the limit to 5 keeps every page alive once the message
                                // tab has been opened; getLoginStatusChanged lowers it to 2 on
                                // login failure.
                                mainact_vp.setOffscreenPageLimit(5);
                                //切换到消息页面时，如果ycRedDotView不为空
                                if (ycRedDotView != null) {
                                    //就隐藏掉小红点
                                    ycRedDotView.setBadgeCount(0);
                                }
                                //设置为0
                                CommonSpUtils.putInt(this, "badge", 0);
                                // Together with the dot reset and the stored "badge" value above,
                                // this clears the launcher icon count, so all three agree at 0.
                                BadgeUtil.setBadgeCount(MainActivity.this, 0, R.mipmap.app_logo);
                            }
                            //设置当前显示
                            mainact_vp.setCurrentItem(i);
                        }
                    }
                }
            });
        }

        if ("https://shop.example/".contains("tests")) {
            return;
        }
        //检测软件升级
        mHandler.postDelayed(runnable, update_delay);
    }

    /**
     * Receives EventBus posts tagged "loginstatus"; only the value "fail" is acted on, lowering
     * the offscreen limit to 2 so fewer pages stay alive.
     */
    @Subscriber(tag = "loginstatus")
    public void getLoginStatusChanged(String loginStatusChanged) {
        if ("fail".equals(loginStatusChanged)) {
            mainact_vp.setOffscreenPageLimit(2);
        }
    }

    /**
     * 把小红点添加到目标视图上
     */
    public void setTargetView(View targetView) {
        // Wraps the target so the dot can overlay it. A FrameLayout parent takes the dot directly;
        // any other ViewGroup has the target replaced by a new FrameLayout at the same child
        // index. A null target is ignored.
        if (targetView != null) {
            if (targetView.getParent() instanceof FrameLayout) {
                ((FrameLayout) targetView.getParent()).addView(ycRedDotView);
            } else if (targetView.getParent() instanceof ViewGroup) {
                ViewGroup parentContainer = (ViewGroup) targetView.getParent();
                int groupIndex = parentContainer.indexOfChild(targetView);
                parentContainer.removeView(targetView);

                // The wrapper takes over the target's original layout params so the row keeps its
                // layout, and the target is made to fill the wrapper.
                FrameLayout badgeContainer = new FrameLayout(ycRedDotView.getContext());
                ViewGroup.LayoutParams parentLayoutParams = targetView.getLayoutParams();
                badgeContainer.setLayoutParams(parentLayoutParams);
                targetView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                parentContainer.addView(badgeContainer, groupIndex, parentLayoutParams);
                badgeContainer.addView(ycRedDotView);
                badgeContainer.addView(targetView);
            } else {
                Log.e(getClass().getSimpleName(), "ParentView is must needed");
            }
        }
    }

    /**
     * 将Fragment添加到ViewPager，进行管理
     */
    public class MyFragmentAdapter extends FragmentPagerAdapter {

        /**
         * The five fragments are created once here and stored in the activity fields, so getItem
         * hands out these same instances.
         */
        public MyFragmentAdapter(FragmentManager fm) {
            super(fm);
            msgFrg = new MessageFragment();
            myStoreOrder = new MyStoreOrderAct();
            toolragment = new Toolragment();
            storeFrg = new StoreFragment();
            myFrag2 = new MineFragment();
        }

        @Override
        public Fragment getItem(int pos) {
            // FragmentPagerAdapter asks for a position only when its fragment is not already in
            // the FragmentManager.
            Fragment fragment = null;
            switch (pos) {
                case 0:
                    fragment = storeFrg;
                    break;
                case 1:
                    fragment = myStoreOrder;
                    break;
                case 2:
                    fragment = msgFrg;
                    break;
                case 3:
                    fragment = toolragment;
                    break;
                case 4:
                    fragment = myFrag2;
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return PAGER_COUNT;
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

    }

    //根据保存的页面切换底部按钮
    @Override
    protected void onResume() {
        super.onResume();
        // A nonzero "home" value from preferences overrides the current tab and is reset to 0, so
        // only one resume uses it. Example: home = 2 sets type to 2 and checks rb_orders, and that
        // button's listener moves the pager to position 1.
        int home = (int) SPUtil.get(this, "home", 0);
        if (home != 0) {
            type = home;
            SPUtil.putAndApply(NoHttp.getContext(), "home", 0);
        }
        // setChecked(true) on a button that is already checked does not fire its listener, so
        // resuming on the same tab leaves the pager as it is. A type outside 1 to 5 falls back to
        // the shop tab.
        switch (type) {
            case 1:
                rb_shop.setChecked(true);
                break;
            case 2:
                rb_orders.setChecked(true);
                break;
            case 3:
                rb_message.setChecked(true);
                break;
            case 4:
                rb_shopcart.setChecked(true);
                break;
            case 5:
                rb_mine.setChecked(true);
                break;
            default:
                rb_shop.setChecked(true);
                break;
        }
    }

    //注册广播
    public void registerMessageReceiver() {
        mMessageReceiver = new MessageReceiver();
        IntentFilter filter = new IntentFilter();
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        filter.addAction(MESSAGE_RECEIVED_ACTION);
        // The receiver is registered with LocalBroadcastManager, so only broadcasts sent inside
        // this app through the same manager arrive; onDestroy unregisters it.
        LocalBroadcastManager.getInstance(this).registerReceiver(mMessageReceiver, filter);
    }

    /**
     * 广播接收器
     */
    public class MessageReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Any exception thrown while handling the broadcast is caught and dropped, so a
            // malformed payload leaves the screen unchanged.
            try {
                if (MESSAGE_RECEIVED_ACTION.equals(intent.getAction())) {
                    // This local type hides the activity's type field. It selects the kind of
                    // broadcast (1 push payload, 2 badge count, 3 tab switch), not a tab.
                    int type = intent.getIntExtra(KEY_TYPE, 0);
                    if (type == 1) {
                        String messge = intent.getStringExtra(KEY_MESSAGE);
                        String extras = intent.getStringExtra(KEY_EXTRAS);
                        StringBuilder showMsg = new StringBuilder();
                        Gson gson = new Gson();
                        // extras is JSON parsed into JpushData, and its type string picks the
                        // action; other type values do nothing.
                        JpushData mJpushData = JSON.parseObject(extras, JpushData.class);
                        if (mJpushData != null) {
                            switch (mJpushData.getType()) {
                                // When isLand is true, the matching tab is checked and its
                                // listener switches the pager; otherwise the login screen is
                                // opened instead.
                                case "im":
                                    //消息通知
                                    if (MyApplication.getInstance().isLand) {
                                        rb_message.setChecked(true);
                                    } else {
                                        Intent tiao = new Intent();
                                        ActivityUtils.push(MainActivity.this, Login2Act.class, tiao);
                                    }
                                    break;
                                case "order_success":
                                    //消息通知
                                    if (MyApplication.getInstance().isLand) {
                                        rb_orders.setChecked(true);
                                    } else {
                                        Intent tiao = new Intent();
                                        ActivityUtils.push(MainActivity.this, Login2Act.class, tiao);
                                    }
                                    break;
                            }
                        }
                    } else if (type == 2) {
                        // For type 2, KEY_EXTRAS carries an int count (0 if absent) rather than a
                        // JSON string.
                        charNum = intent.getIntExtra(KEY_EXTRAS, 0);
                        setDataNum();
                    } else if (type == 3) {
                        //底部按钮切换
                        int orderType = intent.getIntExtra(KEY_EXTRAS, 0);
                        // Uses the same 1 to 5 numbering as the type field. Example: orderType 5
                        // checks rb_mine and the pager shows position 4; any other value shows the
                        // shop tab.
                        switch (orderType) {
                            case 1:
                                rb_shop.setChecked(true);
                                break;
                            case 2:
                                rb_orders.setChecked(true);
                                break;
                            case 3:
                                rb_message.setChecked(true);
                                break;
                            case 4:
                                rb_shopcart.setChecked(true);
                                break;
                            case 5:
                                rb_mine.setChecked(true);
                                break;
                            default:
                                rb_shop.setChecked(true);
                                break;
                        }
                    }
                }
            } catch (Exception e) {

            }
        }
    }

    /**
     * 请求权限
     */
    private void requestPermission() {
        //清除没有通过的权限
        mPermissionList.clear();
        //设备版本在6.0以上
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //循环判断是否通过
            for (String permission : permissions) {
                // mPermissionList is cleared before this loop, so it holds only the permissions
                // still missing; the request that follows asks for the whole permissions array
                // under code 1111.
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    mPermissionList.add(permission);
                }
            }
            //判断集合
            if (mPermissionList.size() > 0) {
                //有权限没有通过，需要申请
                ActivityCompat.requestPermissions(this, permissions, 1111);
            } else {
                // Nothing is missing, so location starts without a prompt; below API 23 the else
                // branch does the same, since there are no runtime permissions.
                startLocaion();
            }
        } else {
            //6.0以下直接开始定位
            startLocaion();
        }
    }

    /**
     * 权限回调
     *
     * @param requestCode  请求码
     * @param permissions  期望获得的权限
     * @param grantResults 返回的结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Location starts when either location permission in the requested array is granted.
        boolean locationGranted = false;
        // requestCode is not checked, and the loop is bounded by both arrays. Example: storage
        // denied but coarse location granted still sets locationGranted and starts location.
        for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
            if ((Manifest.permission.ACCESS_FINE_LOCATION.equals(permissions[i])
                    || Manifest.permission.ACCESS_COARSE_LOCATION.equals(permissions[i]))
                    && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                locationGranted = true;
            }
        }
        if (locationGranted) {
            startLocaion();
        } else {
            // Shown when neither location permission was granted, including when the request was
            // cancelled and both arrays are empty.
            Toast.makeText(this, "为了更好的体验APP，请授予相关权限", Toast.LENGTH_LONG).show();
        }
    }

    //定位
    String location = "";

    /**
     * 开启定位
     */
    private void startLocaion() {
        // Reached only from requestPermission or onRequestPermissionsResult, after the permission
        // checks.
        LocationUtil locationUtil = new LocationUtil();
        locationUtil.startLocate(this);
        locationUtil.setLocationCallBack(new LocationUtil.ILocationCallBack() {
            @Override
            public void callBack(String address, double latitude, double longitude, AMapLocation aMapLocation) {
                String province = aMapLocation.getProvince();
            }
        });
    }

    private HttpListener<JSONObject> objectListener = new HttpListener<JSONObject>() {

        @Override
        public void onStart(int what) {

        }

        @Override
        public void onSucceed(int what, Response<JSONObject> response) {
            JSONObject jsonObject = response.get();
            Log.e("我的订单", jsonObject.toString());
            Gson mGson = new Gson();
            switch (what) {

                case 是否更新配置:
                    // Only code 10000 counts as success; for any other code the server's message
                    // is shown as a toast.
                    if (jsonObject.optInt("code") == 10000) {
                        UpdateConfig updateConfig = JSON.parseObject(jsonObject.toString(), UpdateConfig.class);

                        if ("huawei".equals(PhoneUtils.getPhoneType())) {
                            if ("1".equals(updateConfig.getResult().getHuawei())) {
                                //检测更新更新
                                mHandler.postDelayed(runnable, update_delay);
                            }
                        } else if ("xiaomi".equals(PhoneUtils.getPhoneType())) {
                            if ("1".equals(updateConfig.getResult().getHuawei())) {
                                //检测更新更新
                                mHandler.postDelayed(runnable, update_delay);
                            }
                        } else if ("vivo".equals(PhoneUtils.getPhoneType())) {
                            if ("1".equals(updateConfig.getResult().getHuawei())) {
                                //检测更新更新
                                mHandler.postDelayed(runnable, update_delay);
                            }
                        } else if ("oppo".equals(PhoneUtils.getPhoneType())) {
                            if ("1".equals(updateConfig.getResult().getHuawei())) {
                                //检测更新更新
                                mHandler.postDelayed(runnable, update_delay);
                            }
                        } else if ("baidu".equals(PhoneUtils.getPhoneType())) {
                            if ("1".equals(updateConfig.getResult().getHuawei())) {
                                //检测更新更新
                                mHandler.postDelayed(runnable, update_delay);
                            }
                        } else {
                            //检测更新更新
                            mHandler.postDelayed(runnable, update_delay);
                        }
                    } else {
                        AppTools.toast(jsonObject.optString("message"));
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int what, String url, Object tag, Exception exception, int responseCode, long networkMillis) {
            AppTools.toast(exception.getMessage());
        }
    };

    private void getUpdateConfig() {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://shop.example/api/index/getAppMUploadStatus", RequestMethod.POST);
        // The id 是否更新配置 routes the response to the matching case in objectListener; cancelAble and
        // dialog are both false for this request.
        CallServer.getRequestInstance().add(this, 是否更新配置, request, objectListener, false, false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key skips super.onKeyDown and goes to exit(), which decides whether to leave;
        // other keys keep their default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    public void exit() {
        // Two back presses within 2000 ms exit. Example: a press at 10000 ms with exitTime 0 shows
        // the toast and stores 10000. A press at 11500 ms is only 1500 ms later and exits, while
        // one at 12500 ms would show the toast again.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            Toast.makeText(getApplicationContext(), "再按一次退出程序", Toast.LENGTH_SHORT).show();
            exitTime = System.currentTimeMillis();
        } else {
            finish();
            // After finish, System.exit(0) ends the whole process, not just this activity.
            System.exit(0);
        }
    }

    @Override
    protected void onDestroy() {
        // Undoes the receiver and EventBus registrations made in onCreate, before super runs.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mMessageReceiver);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
