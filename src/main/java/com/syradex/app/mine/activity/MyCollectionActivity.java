/*
 * Shows the user's collections as two swipeable tabs, products first and stores second, in one
 * pager. onCreate binds the views, reads an int "type" extra from the launching intent and only
 * then builds the pager, so the extra is already known when the first tab is chosen. The tab strip
 * and the pager listen to each other, so taps and swipes stay in step.
 */
package com.syradex.app.mine.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.mine.fragment.ProductCollectFragment;
import com.syradex.app.mine.fragment.StoreCollectFragment;
import com.syradex.app.view.adapter.ItemFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 */
public class MyCollectionActivity extends BaseActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.xtablayout)
    XTabLayout xtablayout;
    //Tablayout标题
    private final String[] names = {"商品收藏", "店铺收藏"};
    //Tablayout页面list
    private List<Fragment> mFragments;
    //Tablayout管理器
    private ItemFragmentAdapter imAdapter;

    /**
     * Index of the tab shown first, taken from the intent extra "type" with a default of 0; 0 is
     * the product tab and 1 the store tab, matching the order in which initView adds the
     * fragments.
     */
    private int  type=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_collection);
        ButterKnife.bind(this);
        titleName.setText("我的收藏");
        type=  getIntent().getIntExtra("type",0);
        initView();
    }

    private void initView(){
        // Fragments are added in the same order as names, so position i pairs the title names[i]
        // with fragment i.
        mFragments = new ArrayList<>();
        mFragments.add(new ProductCollectFragment());
        mFragments.add(new StoreCollectFragment());
        imAdapter = new ItemFragmentAdapter(getSupportFragmentManager(), names, mFragments, this);
        viewpager.setAdapter(imAdapter);
        xtablayout.setupWithViewPager(viewpager);
        // Tapping a tab moves the pager, and the page-change listener below does the reverse, so a
        // swipe also moves the tab indicator.
        xtablayout.setOnTabSelectedListener(new XTabLayout.ViewPagerOnTabSelectedListener(viewpager));
        //设置滑动监听
        viewpager.addOnPageChangeListener(new XTabLayout.TabLayoutOnPageChangeListener(xtablayout));

        // Runs only after setupWithViewPager has created the tabs from the adapter, because
        // getTabAt has nothing to return before that.
        xtablayout.getTabAt(type).select();
    }

    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        finish();
    }
}
