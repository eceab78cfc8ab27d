/*
 * Shows a three-tab detail page: a tab layout bound to a view pager whose pages come from list and
 * whose titles come from titles. onCreate binds views and may read an AssetDetailsBean.DataBean
 * from the "assetDetailsBean" extra. When the extra is present, sendData builds the first page
 * with the bean's id as its "project_id" argument. initTablayout must run after sendData because
 * it reuses that fragment. Selecting the first tab also posts a StringEvent on the default
 * EventBus.
 */
package com.syradex.app.view.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.androidkun.xtablayout.XTabLayout;
import com.syradex.app.R;
import com.syradex.app.bean.AssetDetailsBean;
import com.syradex.app.bean.StringEvent;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.view.fragment.AnQuanBaoZhangFrag;
import com.syradex.app.view.fragment.InvestmentFrag;
import com.syradex.app.view.fragment.ProductDtailFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProductDetailActivity extends AppCompatActivity {
    private Unbinder unbinder;

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.xtablayout)
    XTabLayout xtablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * getPageTitle indexes this array by position, so it must match list in order and length
     * (three).
     */
    private final String[] titles = new String[]{"借款信息", "保障措施", "出借记录"};
    private ProductDtailFragment fragment;
    private AssetDetailsBean.DataBean bean;
    private List<Fragment> list;
    private MyAdapter myAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        unbinder = ButterKnife.bind(this);
        titleName.setText("标的详情");
        if (getIntent().getSerializableExtra("assetDetailsBean") != null) {
            bean = (AssetDetailsBean.DataBean) getIntent().getSerializableExtra("assetDetailsBean");
            // Runs before initTablayout so the argument-carrying fragment exists when the page
            // list is built.
            sendData();
        }
        initTablayout();
    }

    private void sendData() {
        fragment = new ProductDtailFragment();
        Bundle bundle = new Bundle();
        // The id becomes text through string concatenation before being stored under "project_id".
        bundle.putString("project_id", bean.getId() + "");
        fragment.setArguments(bundle);
    }

    private void initTablayout() {
        list = new ArrayList<>();
        // Without the bean the page takes its project_id from this screen's intent.
        list.add(fragment != null ? fragment : new ProductDtailFragment());
        list.add(new AnQuanBaoZhangFrag());
        list.add(new InvestmentFrag());

        // The adapter reads the list field directly, so list must already hold all three pages.
        myAdapter = new MyAdapter(getSupportFragmentManager());
        // fill gravity, fixed mode
        xtablayout.setTabGravity(XTabLayout.GRAVITY_FILL);
        xtablayout.setTabMode(XTabLayout.MODE_FIXED);
        viewpager.setAdapter(myAdapter);
        // The tabs are created from the adapter's page titles, one per page.
        xtablayout.setupWithViewPager(viewpager);

        viewpager.addOnPageChangeListener(new XTabLayout.TabLayoutOnPageChangeListener(xtablayout));
        // This select runs before the listener below is attached, so the first selection posts no
        // StringEvent.
        xtablayout.getTabAt(0).select();

        xtablayout.setOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                // Keeps the pager on the chosen tab; together with the page listener added above,
                // tab and pager stay in sync both ways.
                viewpager.setCurrentItem(tab.getPosition());
                // Tab 0 subscribers get the bean id (null without the bean) with each selection.
                if (tab.getPosition() == 0)
                    EventBus.getDefault().post(new StringEvent(bean != null ? bean.getId() : null));
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {

            }
        });
    }

    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        ActivityUtils.pop(this);
    }

    /**
     * Serves pages and titles straight from the activity's list and titles fields.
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


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the view fields ButterKnife bound in onCreate.
        unbinder.unbind();
    }
}
