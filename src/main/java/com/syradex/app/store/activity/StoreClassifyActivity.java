/*
 * Shows two classification tabs, one for products and one for activities, in a ViewPager driven by
 * an XTabLayout. The fragments list and the titles array are indexed together by the adapter, so
 * position 0 pairs ProductClassifyFragment with its title, and position 1 pairs
 * ActClassifyFragment with its title. Tab and page listeners are added in both directions so that
 * selecting either one moves the other.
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
import com.syradex.app.store.fragment.ActClassifyFragment;
import com.syradex.app.store.fragment.ProductClassifyFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺分类
 */
public class StoreClassifyActivity extends BaseActivity {
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.ic_back)
    LinearLayout icBack;


    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.xtablayout)
    XTabLayout xtablayout;

    private MyAdapter myAdapter;
    private List<Fragment> list;
    /**
     * Order must match the fragments added in initTablayout, since getPageTitle and getItem share
     * the same position.
     */
    private final String[] titles = {"商品分类", "活动分类"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_classify);
        ButterKnife.bind(this);

        titleName.setText("店铺分类");
        //初始化
        initTablayout();
    }

    //初始化tablayout
    private void initTablayout() {
        // The list is built once, and the adapter hands out these same instances by position.
        list = new ArrayList<>();
        list.add(new ProductClassifyFragment());
        list.add(new ActClassifyFragment());
        myAdapter = new MyAdapter(getSupportFragmentManager());

        // Fixed mode with fill gravity gives both tabs an equal share of the width.
        xtablayout.setTabGravity(XTabLayout.GRAVITY_FILL);
        xtablayout.setTabMode(XTabLayout.MODE_FIXED);
        viewpager.setAdapter(myAdapter);
        // Tab labels come from the adapter's getPageTitle.
        xtablayout.setupWithViewPager(viewpager);
        xtablayout.setOnTabSelectedListener(new XTabLayout.ViewPagerOnTabSelectedListener(viewpager));
        // Together with the tab listener above, this keeps the selected tab and the visible page
        // in step.
        viewpager.addOnPageChangeListener(new XTabLayout.TabLayoutOnPageChangeListener(xtablayout));
    }

    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        finish();
    }


    //适配器
    class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance, so the count and positions always follow the list.
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }


        @Override
        public CharSequence getPageTitle(int position) {
            // Valid only for positions 0 and 1, the length of titles, which matches the two
            // fragments.
            return titles[position];
        }
    }
}
