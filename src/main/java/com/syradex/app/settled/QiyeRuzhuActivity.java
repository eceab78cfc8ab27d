/*
 * Drives a step-by-step signup pager. The Parcelable stored under "step1" in the launching intent
 * is kept in step1Bean. The last, next and commit buttons, as well as the public next and last
 * methods, move the pager by one page. Fragments reach back through the public fields and methods;
 * for example, QiyeNewFragment calls next after a successful submission.
 */
package com.syradex.app.settled;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.QiyeStep1Bean;
import com.syradex.app.view.customview.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Hosts a two-page pager, with QiyeNew2Fragment at 0 and QiyeNew3Fragment at 1. The fragment reads
 * subjectType and accountType when submitting. Nothing shown here sets them.
 */
public class QiyeRuzhuActivity extends BaseActivity {
    public String subjectType;
    public String accountType;

    public QiyeStep1Bean step1Bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qiyeruzhu);
        ButterKnife.bind(this);
        // getParcelableExtra returns null when the intent has no "step1" extra, so step1Bean may
        // be null.
        step1Bean = getIntent().getParcelableExtra("step1");
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new QiyeNew2Fragment());
        fragments.add(new QiyeNew3Fragment());
        // The same two fragment instances back every lookup, so the list order fixes which page
        // each index shows.
        viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
    }

    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;

    @OnClick({R.id.next, R.id.commit, R.id.last})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.last:
                // The new index is not bounds-checked here before being passed to the pager.
                viewpager.setCurrentItem(viewpager.getCurrentItem() - 1);
                break;
            case R.id.next:
                viewpager.setCurrentItem(viewpager.getCurrentItem() + 1);
                break;
            case R.id.commit:
            if (viewpager.getCurrentItem()!=2){
                viewpager.setCurrentItem(viewpager.getCurrentItem() + 1);
            }
            break;
        }
    }

    /**
     * Public so that fragments can advance the pager after their own work completes, such as a
     * successful server reply.
     */
    public void next() {
        viewpager.setCurrentItem(viewpager.getCurrentItem() + 1);
    }
    public void last() {
        viewpager.setCurrentItem(viewpager.getCurrentItem() - 1);
    }
    @BindView(R.id.next)
    Button next;
    @BindView(R.id.last)
    Button last;
    @BindView(R.id.commit)
    Button commit;
    @BindView(R.id.ll_page23)
    LinearLayout llPage23;
}
