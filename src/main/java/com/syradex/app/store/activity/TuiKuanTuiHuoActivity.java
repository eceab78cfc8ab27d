/*
 * Shows a refund and return screen with two tabs, "退货列表" and "退款列表", each a TuikuanTuiHuoFragment
 * created with argument "1" or "2". initView gives the titles and fragments to
 * ItemFragmentAdapter, sets it on the ViewPager and links the XTabLayout to the pager.
 */
package com.syradex.app.store.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.store.fragment.TuikuanTuiHuoFragment;
import com.syradex.app.view.adapter.ItemFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 退款退货
 */
public class TuiKuanTuiHuoActivity extends BaseActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.xtablayout)
    XTabLayout xtablayout;
    private List<Fragment> mFragments;
    /**
     * Titles by position; the first goes with the fragment built from "1" and the second with "2",
     * so reordering one list means reordering the other.
     */
    private final String[] names = {"退货列表", "退款列表"};
    private ItemFragmentAdapter imAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tui_kuan_tui_huo);
        ButterKnife.bind(this);

        titleName.setText("退款退货");

        initView();
    }

    private void initView() {
        mFragments = new ArrayList<>();
        mFragments.add(TuikuanTuiHuoFragment.getInstance("1"));
        mFragments.add(TuikuanTuiHuoFragment.getInstance("2"));
        imAdapter = new ItemFragmentAdapter(getSupportFragmentManager(), names, mFragments, this);
        viewpager.setAdapter(imAdapter);
        xtablayout.setupWithViewPager(viewpager);
        // These two listeners keep tab taps and pager swipes in step in both directions.
        xtablayout.setOnTabSelectedListener(new XTabLayout.ViewPagerOnTabSelectedListener(viewpager));
        viewpager.addOnPageChangeListener(new XTabLayout.TabLayoutOnPageChangeListener(xtablayout));
    }

    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        finish();
    }
}
