/*
 * Shows a funds-history screen as a tabbed pager. Titles come from the zijin_history_titles array,
 * and three MyZiJinHistoryContent pages are created with arguments 3, 1 and 2 in that tab order.
 * onActivityCreated sets the header, loads titles, links the indicator to the pager and adds a
 * page-change listener, and only then attaches the adapter. The adapter serves pages from the
 * fragments list, so that list must be filled before the adapter is set.
 */
package com.syradex.app.view.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.Log;
import android.view.View;

import com.syradex.app.R;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.view.customview.SimpleViewPagerIndicator;
import com.syradex.app.view.viewholder.ZiJinHistory_frag;

import java.util.ArrayList;
import java.util.List;

public class ZiJinHistoryFrag extends BasicFragment<ZiJinHistory_frag> {

    private String[] mTitles;
    private MyAdapter mAdapter;
    private List<Fragment> fragments;
    private final SharedInfo sharedInfo=SharedInfo.getInstance();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHeader(true, "资金记录", null);
        // The title at each index labels the page at the same position, so the array order must
        // match the 3, 1, 2 order in initViewPager.
        mTitles = getResources().getStringArray(R.array.zijin_history_titles);
        initIndicator();
        bindEvent();
        initViewPager();
    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        fragments = new ArrayList<>();
        // Argument order sets tab order: position 0 gets 3, position 1 gets 1 and position 2 gets
        // 2.
        fragments.add(MyZiJinHistoryContent.newInstance(3));
        fragments.add(MyZiJinHistoryContent.newInstance(1));
        fragments.add(MyZiJinHistoryContent.newInstance(2));
        // The child fragment manager ties the pages to this fragment's lifecycle rather than the
        // activity's.
        mAdapter = new MyAdapter(getChildFragmentManager());
        getViewHolder().invest_list.setAdapter(mAdapter);
    }

    private void bindEvent() {
        Log.e("资产","bindEvent");
        getViewHolder().invest_indicator.setOnPageChangeListener(new SimpleViewPagerIndicator.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the indicator's highlight in step with the page the pager moved to.
                getViewHolder().invest_indicator.setCurrentItem(position);
            }
        });
    }

    /**
     * 初始化指示器
     */
    private void initIndicator() {
        Log.e("资产","initIndicator");
        // With no titles the indicator is hidden and never linked to the pager, but the three
        // pages are still added afterwards.
        if (mTitles == null || mTitles.length == 0) {
            getViewHolder().invest_indicator.setVisibility(View.GONE);
        } else {
            getViewHolder().invest_indicator.setTitles(mTitles);
            getViewHolder().invest_indicator.setViewPager(getViewHolder().invest_list);
            // Runs before any adapter exists; initViewPager attaches it later.
            getViewHolder().invest_list.setCurrentItem(0);
        }
    }

    /**
     * FragmentStatePagerAdapter may destroy off-screen pages and save their state, but getItem
     * always hands back the same instances held in fragments.
     */
    private class MyAdapter extends FragmentStatePagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
