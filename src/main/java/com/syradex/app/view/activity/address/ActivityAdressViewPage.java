/*
 * Builds a two-page address screen whose tab strip and swipeable pager stay in sync. onCreate
 * inflates the layout, binds the views and sets the title, then initView builds the two fragments
 * and hands them to the adapter together with the tab labels. Listeners registered in both
 * directions keep the selected tab and the shown page matched.
 */
package com.syradex.app.view.activity.address;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.view.adapter.ItemFragmentAdapter;
import com.syradex.app.view.customview.MyViewPager;

import java.util.ArrayList;
import java.util.List;

public class ActivityAdressViewPage extends BaseActivity
{
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.xtablayout)
    XTabLayout xtablayout;
    @BindView(R.id.viewpager)
    MyViewPager viewpager;
    private List<Fragment> mFragments;
    private ArrayList<Fragment> fragments;
    private ItemFragmentAdapter imAdapter;
    /**
     * Labels are passed to the adapter with mFragments; index 0 goes with the first fragment added
     * in initView.
     */
    private final String[] names = {"退货地址", "显示发货地址"};


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_tuihuo_home);
        // Binding has to come after setContentView because the views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        titleName.setText("收货地址管理");
        // initView uses viewpager and xtablayout, so it has to run after binding.
        initView();

    }

    @OnClick({R.id.ic_back})
    public void onViewClicked(View view)
    {
        if (view.getId() == R.id.ic_back)
        {
            finish();
        }
    }


    private void initView()
    {
        mFragments = new ArrayList<>();
        mFragments.add(new FragmentTuiHuo(1));
        mFragments.add(new FragmentFaHuo(2));

        imAdapter = new ItemFragmentAdapter(getSupportFragmentManager(), names, mFragments, this);
        viewpager.setAdapter(imAdapter);
        xtablayout.setupWithViewPager(viewpager);//将TabLayout和ViewPager关联起来
        // A tab tap moves the pager, and a swipe of the pager moves the tab selection.
        xtablayout.setOnTabSelectedListener(new XTabLayout.ViewPagerOnTabSelectedListener(viewpager));
        viewpager.addOnPageChangeListener(new XTabLayout.TabLayoutOnPageChangeListener(xtablayout));
    }
}
