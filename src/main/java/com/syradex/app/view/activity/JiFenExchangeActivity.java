/*
 * Hosts the points screen as three swipeable pages, one each for current points, points income and
 * points spending, with a tab bar above them. onCreate binds the views through ButterKnife and
 * calls initTablayout, which builds the fragments, attaches the adapter and links the tabs to the
 * pager. The back button pops the activity, and onDestroy releases the bindings.
 */
package com.syradex.app.view.activity;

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
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.view.fragment.CurrentJifenFragment;
import com.syradex.app.view.fragment.JinfenDetailFragment;
import com.syradex.app.view.fragment.JinfenDetailFragment2;

import java.util.ArrayList;
import java.util.List;

//积分兑换
public class JiFenExchangeActivity extends BaseActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finishBtn;
    @BindView(R.id.xtablayout)
    XTabLayout xtablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    private Unbinder unbinder;
    /**
     * Tab titles by position; they must stay in the same order and count as the fragments added in
     * initTablayout.
     */
    private final String[] titles = {"当前积分", "积分收入", "积分支出"};
    /**
     * The fragments are created once here, and the adapter returns these instances by position
     * instead of creating new ones.
     */
    private List<Fragment> list;
    private MyAdapter myAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ji_fen_exchange);
        unbinder = ButterKnife.bind(this);
        titleName.setText("积分兑换");
        initTablayout();
    }

    private void initTablayout() {
        list = new ArrayList<>();
        list.add(new CurrentJifenFragment());
        list.add(new JinfenDetailFragment());
        list.add(new JinfenDetailFragment2());
        // The fragment list must be filled before the adapter is set on the pager, because
        // getCount reads its size.
        myAdapter = new MyAdapter(getSupportFragmentManager());
        // tab填满宽度
        xtablayout.setTabGravity(XTabLayout.GRAVITY_FILL);
        /**
         * 设置tab长度自适应屏幕长度
         */
        xtablayout.setTabMode(XTabLayout.MODE_FIXED);
        viewpager.setAdapter(myAdapter);
        // setupWithViewPager builds the tabs from the adapter's page titles, so the adapter has to
        // be set first.
        xtablayout.setupWithViewPager(viewpager);
        // Forwards the pager's scroll and page changes to the tab bar so the selected tab follows
        // swipes.
        viewpager.addOnPageChangeListener(new XTabLayout.TabLayoutOnPageChangeListener(xtablayout));
    }

    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        ActivityUtils.pop(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
    }

    /**
     * Serves the prebuilt fragments: position 0 is current points, 1 is income and 2 is spending.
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
            // Indexes titles by the same position as the fragment list; adding a page without a
            // title would overflow this array.
            return titles[position];
        }
    }
}
