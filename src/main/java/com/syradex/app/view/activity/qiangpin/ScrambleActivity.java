/*
 * Shows three lists in a pager under a fixed tab bar. Each page is a ScrambleItemFragment whose
 * "state" argument is 1, 2 or 3, following the tab order. Selecting a tab moves the pager to that
 * page. No listener here sends pager changes back to the tabs. The right-hand button opens
 * AddScrambleActivity with request code 1000. When that activity returns result code 1000, the
 * second tab (state 2) is selected. The fragments are built once, in the adapter constructor, and
 * held in fls, which the adapter reads by position.
 */
package com.syradex.app.view.activity.qiangpin;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.syradex.app.BaseNewActivity;
import com.syradex.app.R;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.view.customview.NoScrollViewPager;
import com.syradex.app.view.fragment.ScrambleItemFragment;

import java.util.ArrayList;
import java.util.List;

public class ScrambleActivity extends BaseNewActivity {


    @BindView(R.id.xtablayout)
    XTabLayout xtablayout;
    @BindView(R.id.act_scramble_vp)
    NoScrollViewPager vp;
    private MyFragmentAdapter mFragmentAdapter;
    /**
     * Index of the tab selected at start. It stays 0 in this class, so the first tab is selected
     * first.
     */
    private int index = 0;
    /**
     * Filled by MyFragmentAdapter's constructor. Positions 0, 1 and 2 hold the fragments with
     * state 1, 2 and 3.
     */
    private List<ScrambleItemFragment> fls = new ArrayList<>();

    @Override
    protected int layoutId() {
        return R.layout.activity_scramble;
    }

    @Override
    protected boolean setTitleVisibility() {
        return false;
    }

    @Override
    protected void initView(final View view) {

        // Tab order must match the order of fls, because the tab at position p sends the pager to
        // page p.
        xtablayout.addTab(xtablayout.newTab().setText("进行中"));
        xtablayout.addTab(xtablayout.newTab().setText("审核中"));
        xtablayout.addTab(xtablayout.newTab().setText("已结束"));
        xtablayout.setTabGravity(XTabLayout.GRAVITY_FILL);
        xtablayout.setTabMode(XTabLayout.MODE_FIXED);
        // This select runs before the listener is attached, so it does not call vp.setCurrentItem.
        // The pager starts on page 0 anyway.
        xtablayout.getTabAt(index).select();
        xtablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                vp.setCurrentItem(tab.getPosition());
            }
            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }
            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
        // Building the adapter is what fills fls. The adapter must therefore exist before the
        // pager asks for any page.
        mFragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager());
        vp.setAdapter(mFragmentAdapter);
    }

    @OnClick({R.id.scramble_backLl, R.id.act_scramble_rightll})
    public void onViewClicked(View view) {
        // Dispatches on view id because both bound controls share this one handler.
        switch (view.getId()) {
            case R.id.scramble_backLl:
                finish();
                break;
            case R.id.act_scramble_rightll:
                // Request code 1000 is matched in onActivityResult.
                ActivityUtils.push(this, AddScrambleActivity.class, new Intent(), 1000);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 1000. For example, leaving AddScrambleActivity with the back key
        // gives RESULT_CANCELED (0), so the tabs stay as they were.
        if (requestCode == 1000 && resultCode == 1000) {
            // Selecting the second tab triggers the tab listener, which moves the pager to the
            // state-2 fragment.
            xtablayout.getTabAt(1).select();
        }
    }


    /**
     * Pager adapter backed by the three prebuilt fragments in fls, not by fragments created on
     * demand.
     */
    public class MyFragmentAdapter extends FragmentPagerAdapter {

        public MyFragmentAdapter(FragmentManager fm) {
            super(fm);
            ScrambleItemFragment fm1 = new ScrambleItemFragment();
            Bundle bundle1 = new Bundle();
            bundle1.putInt("state", 1);
            fm1.setArguments(bundle1);
            ScrambleItemFragment fm2 = new ScrambleItemFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putInt("state", 2);
            fm2.setArguments(bundle2);
            ScrambleItemFragment fm3 = new ScrambleItemFragment();
            Bundle bundle3 = new Bundle();
            bundle3.putInt("state", 3);
            fm3.setArguments(bundle3);
            fls.add(fm1);
            fls.add(fm2);
            fls.add(fm3);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance for the position. FragmentPagerAdapter calls getItem
            // only when no fragment for that position is already attached in the FragmentManager.
            return fls.get(position);
        }

        @Override
        public int getCount() {
            // Always 3 here, because the constructor adds exactly three fragments.
            return fls.size();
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
}
