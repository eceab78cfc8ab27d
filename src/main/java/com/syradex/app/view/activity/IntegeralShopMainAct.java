/*
 * Switches between two shop fragments with a radio group that drives a pager which cannot be
 * swiped. When running above API 22 without the network-state permission, it first asks for it.
 * type records the last chosen tab: 1 for rb_shop and 4 for rb_mine. onResume can override type
 * once from the home preference, which is reset to 0 after use, and then re-checks the matching
 * radio button, whose listener moves the pager.
 */
package com.syradex.app.view.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.syradex.app.R;
import com.syradex.app.utils.SPUtil;
import com.syradex.app.view.customview.NoScrollViewPager;
import com.syradex.app.view.fragment.IntegralShopFragment;
import com.syradex.app.view.fragment.IntegralShopFragment2;
import com.yolanda.nohttp.NoHttp;

/**
 * Shop screen with two radio buttons switching a pager that cannot be swiped. rb_shop maps to page
 * 0 and rb_mine to page 1.
 */
public class IntegeralShopMainAct extends FragmentActivity implements RadioGroup.OnCheckedChangeListener {

    private RadioGroup rg_group;
    private RadioButton rb_shop;
    private RadioButton rb_mine;

    private IntegralShopFragment mHomeFrag;//首页
    private IntegralShopFragment2 myFrag2;
    private MyFragmentAdapter mFragmentAdapter;

    private NoScrollViewPager mainact_vp;

    private static final int REQUEST_NETWORK_STATE = 1;
    private static final String[] PERMISSIONS_NETWORK_STATE = {
            Manifest.permission.ACCESS_NETWORK_STATE};

    /**
     * Returned by getCount; getItem only has cases for positions 0 and 1, so this must stay 2.
     */
    private final int PAGER_COUNT = 2;
    /**
     * Set to 1 or 4 by the radio listener, or to 1 or 2 from the home preference in onResume; any
     * value other than 4 shows page 0.
     */
    private int type = 1;

    private final long exitTime = 0L;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integeral_shop_main);
        // Checked on every version but only acted on above LOLLIPOP_MR1, where permissions are
        // requested at run time.
        int permission = ActivityCompat.checkSelfPermission(this,
                "android.permission.ACCESS_NETWORK_STATE");
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1) {
            if (permission != PackageManager.PERMISSION_GRANTED) {
                // 没有网络状态权限时，去申请该权限
                ActivityCompat.requestPermissions(this, PERMISSIONS_NETWORK_STATE, REQUEST_NETWORK_STATE);
            }
        }

        // The adapter constructor creates both fragments and stores them in mHomeFrag and myFrag2,
        // so it must run before the pager asks for pages.
        mFragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager());
        rg_group = (RadioGroup) findViewById(R.id.rg_group);
        rb_shop = (RadioButton) findViewById(R.id.rb_shop);
        rb_mine = (RadioButton) findViewById(R.id.rb_mine);

        rg_group.setOnCheckedChangeListener(this);
        mainact_vp = (NoScrollViewPager) findViewById(R.id.mainact_vp);
        mainact_vp.setAdapter(mFragmentAdapter);
        // Checking rb_shop after the listener is set fires onCheckedChanged, which puts the pager
        // on page 0.
        rb_shop.setChecked(true);

        rg_group.setOnCheckedChangeListener(this);
        mainact_vp = (NoScrollViewPager) findViewById(R.id.mainact_vp);
        mainact_vp.setAdapter(mFragmentAdapter);
        type = 1;
        rb_shop.setChecked(true);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rb_shop:
                // Stored so that onResume can reselect the same tab when the screen comes back.
                type = 1;
                mainact_vp.setCurrentItem(0, false);//参数一表示页数 第二个参数表示是否用过度动画
                break;
            case R.id.rb_mine:
                type = 4;
                // Page 1 holds myFrag2.
                mainact_vp.setCurrentItem(1, false);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The stored value is cast to int, with 0 as the default when the key is absent. For
        // example, home=2 sets type to 2, resets home to 0, and the switch below checks rb_shop.
        int d= (int) SPUtil.get(IntegeralShopMainAct.this,"home",0);
        if (d==2){
            type=d;
            // Resetting to 0 makes the preference act only once, so the next resume keeps the type
            // left by the last radio check.
            SPUtil.putAndApply(NoHttp.getContext(), "home", 0);
        }
        if (d==1){
            type=d;
            SPUtil.putAndApply(NoHttp.getContext(), "home", 0);
        }
        // setChecked fires onCheckedChanged, which moves the pager. Types 1 and 2 (via default)
        // both land on the shop page; 4 lands on page 1.
        switch (type){
            case 1:
                rb_shop.setChecked(true);
                break;
            case 4:
                rb_mine.setChecked(true);
                break;

            default:
                rb_shop.setChecked(true);
                break;



        }
    }

    public class MyFragmentAdapter extends FragmentPagerAdapter {

        /**
         * Both fragments are created once here, and getItem returns these same instances each time
         * the pager asks.
         */
        public MyFragmentAdapter(FragmentManager fm) {
            super(fm);
            mHomeFrag = new IntegralShopFragment();
            myFrag2 = new IntegralShopFragment2();
        }

        @Override
        public Fragment getItem(int position) {
            // Stays null for positions outside 0 and 1, which getCount keeps the pager from asking
            // for.
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = mHomeFrag;
                    break;
                case 1:
                    fragment = myFrag2;
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return PAGER_COUNT;
        }

        /**
         * Both overrides only delegate to FragmentPagerAdapter.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
