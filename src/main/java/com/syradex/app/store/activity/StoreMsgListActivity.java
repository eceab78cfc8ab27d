/*
 * Shows a merchant message screen with two tabs, "最近消息" and "通知消息", each backed by a
 * StoreMsgListragment created with argument "1" or "2". initTablayout places both fragments in
 * MyAdapter, attaches it to the ViewPager and links the XTabLayout to the pager so tabs and pages
 * follow each other.
 */
package com.syradex.app.store.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.store.fragment.StoreMsgListragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 商家消息
 */
public class StoreMsgListActivity extends BaseActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.xtablayout)
    XTabLayout xtablayout;

    /**
     * Tab titles by position; their order must match the fragments added to list, since
     * getPageTitle indexes this array with the pager position.
     */
    private final String[] titles = {"最近消息", "通知消息"};
    private List<Fragment> list;
    private MyAdapter myAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_classify);
        ButterKnife.bind(this);

        titleName.setText("消息列表");

        initTablayout();
    }

    private void initTablayout() {
        list = new ArrayList<>();
        list.add(StoreMsgListragment.getInstance("1"));
        list.add(StoreMsgListragment.getInstance("2"));
        myAdapter = new MyAdapter(getSupportFragmentManager());
        xtablayout.setTabGravity(XTabLayout.GRAVITY_FILL);
        // Fixed mode with fill gravity splits the width evenly between the two tabs.
        xtablayout.setTabMode(XTabLayout.MODE_FIXED);
        viewpager.setAdapter(myAdapter);
        xtablayout.setupWithViewPager(viewpager);
        // These two listeners keep the tab and pager in sync both ways: a tab tap moves the pager,
        // and a swipe moves the tab indicator.
        xtablayout.setOnTabSelectedListener(new XTabLayout.ViewPagerOnTabSelectedListener(viewpager));
        viewpager.addOnPageChangeListener(new XTabLayout.TabLayoutOnPageChangeListener(xtablayout));
    }

    /**
     * Serves the fragments from list by position; getCount follows list.size(), so adding a
     * fragment without a matching title would make getPageTitle run past the end of titles.
     */
    class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles[position];
        }

    }

    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        finish();
    }
}
