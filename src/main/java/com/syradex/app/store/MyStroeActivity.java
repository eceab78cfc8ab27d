/*
 * Hosts three store pages in a pager that cannot be swiped, switched by a bottom radio group. The
 * adapter built in initView creates the three fragments once and returns them by position.
 * Checking a radio button sets type to 1, 2 or 3 and jumps the pager to position 0, 1 or 2 without
 * animation. On each resume, a nonzero "store_home" preference overrides type and is then reset,
 * so another screen can ask for a tab once. Type then re-checks the matching button, which moves
 * the pager through onCheckedChanged whenever the checked button changes.
 */
package com.syradex.app.store;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.store.fragment.StoreAllProFragment;
import com.syradex.app.store.fragment.StoreHomeFragment;
import com.syradex.app.store.fragment.StoreSearchFragment;
import com.syradex.app.utils.SPUtil;
import com.syradex.app.view.customview.NoScrollViewPager;
import com.yolanda.nohttp.NoHttp;

/**
 * 店铺
 */
public class MyStroeActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

  /**
   * Must equal the number of positions getItem maps to a fragment, 0 through 2.
   */
  private final int PAGER_COUNT = 3;    //Viewpager页面个数
  private final long exitTime = 0;       //退出时间


  @BindView(R.id.mainact_vp) NoScrollViewPager mainactVp;
  StoreHomeFragment mHomeFrag;
  StoreAllProFragment allProFragment;
  StoreSearchFragment searchFragment;
  @BindView(R.id.rb_home) RadioButton rbHome;
  @BindView(R.id.rb_find) RadioButton rbFind;
  @BindView(R.id.rb_mine) RadioButton rbMine;
  @BindView(R.id.rg_group) RadioGroup rgGroup;

  private MyFragmentAdapter mFragmentAdapter;

  /**
   * 1 stands for pager position 0, 2 for position 1 and 3 for position 2; onCheckedChanged keeps
   * it current so onResume can restore the last tab.
   */
  private int type = 1;


  @Override protected void onCreate(final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_stroe);
    ButterKnife.bind(this);
    initView();
    initEvent();
  }

  private void initView() {
    type = 1;
    mFragmentAdapter = new MyFragmentAdapter(getSupportFragmentManager());
    mainactVp.setAdapter(mFragmentAdapter);
    // The listener is attached only later in initEvent, so this check does not reach
    // onCheckedChanged; the pager already starts at position 0.
    rbHome.setChecked(true);
  }

  private void initEvent() {
    rgGroup.setOnCheckedChangeListener(this);
  }

  @Override protected void onResume() {
    super.onResume();
    // The stored value is cast to int, so it must have been saved as an integer; 0, the default,
    // means no tab was requested.
    int home = (int) SPUtil.get(this, "store_home", 0);
    if (home != 0) {
      type = home;
      // Resetting to 0 makes the request apply once; later resumes fall back to the tab the user
      // last picked.
      SPUtil.putAndApply(NoHttp.getContext(), "store_home", 0);
    }
    switch (type) {
      case 1:
        rbHome.setChecked(true);
        break;
      case 2:
        rbFind.setChecked(true);
        break;
      case 3:
        rbMine.setChecked(true);
        break;
      // Any type other than 1, 2 or 3 falls back to the home button.
      default:
        rbHome.setChecked(true);
        break;
    }
  }

  @Override public void onPointerCaptureChanged(final boolean hasCapture) {

  }

  /**
   * Maps each button to a type and a pager position, e.g. rb_mine gives type 3 and position 2;
   * false turns off the page-change animation.
   */
  @Override public void onCheckedChanged(final RadioGroup group, final int checkedId) {
    switch (checkedId) {
      case R.id.rb_find:
        type = 2;
        mainactVp.setCurrentItem(1, false);
        break;
      case R.id.rb_home:
        type = 1;
        mainactVp.setCurrentItem(0, false);
        break;
      case R.id.rb_mine:
        type = 3;
        mainactVp.setCurrentItem(2, false);
        break;
      default:
        break;
    }
  }

  /**
   * The constructor creates the three fragments and stores them in the activity's fields, and
   * getItem hands back those same instances for positions 0, 1 and 2.
   */
  public class MyFragmentAdapter extends FragmentPagerAdapter {

    public MyFragmentAdapter(FragmentManager fm) {
      super(fm);
      mHomeFrag = new StoreHomeFragment();
      allProFragment = new StoreAllProFragment();
      searchFragment = new StoreSearchFragment();
    }

    @Override public Fragment getItem(int position) {
      Fragment fragment = null;
      switch (position) {
        case 0:

          fragment = mHomeFrag;

          break;

        case 1:
          fragment = allProFragment;
          break;

        case 2:
          fragment = searchFragment;

          break;
      }
      return fragment;
    }

    @Override public int getCount() {
      return PAGER_COUNT;
    }

    @Override public Object instantiateItem(final ViewGroup container, final int position) {
      return super.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(final ViewGroup container, final int position, final Object object) {
      super.destroyItem(container, position, object);
    }
  }
}
