/*
 * Store detail screen with a fixed header and four tabs, each backed by its own
 * CollectOtherFragment instance in a ViewPager. onCreate sets the title and the two right-hand
 * icons, then initView builds the pages. Tab labels come from names and are matched to fragments
 * by position.
 */
package com.syradex.app.mine.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidkun.xtablayout.XTabLayout;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.mine.fragment.CollectOtherFragment;
import com.syradex.app.view.adapter.ItemFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class StoreDetailActivity extends BaseActivity {

    @BindView(R.id.ic_back)
    LinearLayout icBack;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.title_right_btn)
    ImageView titleRightBtn;
    @BindView(R.id.title_right_btn2)
    ImageView titleRightBtn2;
    @BindView(R.id.title_view)
    LinearLayout titleView;
    @BindView(R.id.store_icon)
    ImageView storeIcon;
    @BindView(R.id.store_name)
    TextView storeName;
    @BindView(R.id.store_intro)
    TextView storeIntro;
    @BindView(R.id.address_title)
    TextView addressTitle;
    @BindView(R.id.address_detail)
    TextView addressDetail;
    @BindView(R.id.xtablayout)
    XTabLayout xtablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Tab labels. Entry i labels mFragments.get(i), so both lists must keep the same length, four
     * here.
     */
    private final String[] names = {"品牌加盟", "行业招聘", "转租业务", "本地服务"};
    private List<Fragment> mFragments;
    private ItemFragmentAdapter imAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_detail);
        ButterKnife.bind(this);
        // The store name in the header is a fixed string, not read from the intent.
        titleName.setText("拾忆餐厅");
        titleRightBtn2.setVisibility(View.VISIBLE);
        titleRightBtn2.setImageResource(R.mipmap.mine_wdsc_icon);
        titleRightBtn.setImageResource(R.mipmap.share_btn_white);
        titleRightBtn.setVisibility(View.VISIBLE);
        initView();
    }

    private void initView() {

        // Four separate instances are created, one per label, in the same order as names.
        mFragments = new ArrayList<>();
        mFragments.add(new CollectOtherFragment());
        mFragments.add(new CollectOtherFragment());
        mFragments.add(new CollectOtherFragment());
        mFragments.add(new CollectOtherFragment());

        // The adapter receives both names and mFragments, which is why their order and length must
        // agree.
        imAdapter = new ItemFragmentAdapter(getSupportFragmentManager(), names, mFragments, this);
        viewpager.setAdapter(imAdapter);
        // setupWithViewPager links the tabs to the pages. The two extra listeners keep tab
        // selection and page swipes in step in both directions.
        xtablayout.setupWithViewPager(viewpager);
        xtablayout.setOnTabSelectedListener(new XTabLayout.ViewPagerOnTabSelectedListener(viewpager));
        viewpager.addOnPageChangeListener(new XTabLayout.TabLayoutOnPageChangeListener(xtablayout));
    }

    @OnClick({R.id.ic_back, R.id.title_right_btn, R.id.title_right_btn2})
    public void onViewClicked(View view) {
        // Back closes the screen. The share and collect icons made visible in onCreate are also
        // routed here.
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;
            case R.id.title_right_btn:
                break;
            case R.id.title_right_btn2:
                break;
        }
    }
}
