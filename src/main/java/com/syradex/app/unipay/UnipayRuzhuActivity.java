/*
 * Runs the multi-step registration flow as pages in a view pager. The page list depends on the
 * store_type intent extra: three pages when it is 2, two pages otherwise. Pages change only
 * through next, last and onBackPressed, each of which moves the current index by one. The
 * top-right button, visible only on the first page, opens a confirmation dialog that starts the
 * identity selection screen, and step1Bean decides whether this activity also closes. An EventBus
 * subscription on the isChooseAgain tag lets another screen close this one, so the register call
 * in onCreate must stay paired with the unregister in onDestroy.
 */
package com.syradex.app.unipay;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mylhyl.circledialog.BaseCircleDialog;
import com.mylhyl.circledialog.CircleDialog;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.QiyeStep1Bean;
import com.syradex.app.login.AuthenticationSelectActivity;
import com.syradex.app.view.customview.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class UnipayRuzhuActivity extends BaseActivity {
    @BindView(R.id.viewpager)
    NoScrollViewPager viewpager;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.finish_btn)
    TextView finish_btn;


    /**
     * Data from the earlier step, read from the step1 extra. It is null when that extra is absent,
     * and the finish button handler allows for that.
     */
    public QiyeStep1Bean step1Bean;
    /**
     * Holds the dialog that is currently shown, so its button handlers can dismiss it.
     */
    BaseCircleDialog comfirmDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_unipayruzhu);
        ButterKnife.bind(this);
        finish_btn.setVisibility(View.VISIBLE);
        finish_btn.setTextColor(getResources().getColor(R.color.change_role));
        finish_btn.setText("更换认证身份");
        // A missing extra defaults to 0, which gives the same title as the default branch.
        int store_type = getIntent().getIntExtra("store_type", 0);
        step1Bean = getIntent().getParcelableExtra("step1");
        String name = "";
        switch (store_type) {
            case 0:
                name = "完善企业信息";
                break;
            case 1:
                name = "完善个人信息";
                break;
            case 2:
                name = "完善个体信息";
                break;
            default:
                name = "完善企业信息";
                break;
        }
        titleName.setText(name);
        final List<Fragment> fragments = new ArrayList<>();
        fragments.add(new UnipayRuzhu1Fragment());
        fragments.add(new UnipayRuzhu2Fragment());
        // Only store_type 2 gets the third page, so getCount returns 3 in that case and 2
        // otherwise.
        if (store_type == 2) {
            fragments.add(new UnipayRuzhu3Fragment());
        }
        // The adapter hands out the instances already built in the list, so each page is created
        // once here rather than inside getItem.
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
        viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // Example: moving from page 0 to page 1 hides the button, and returning to page 0
                // shows it again.
                if (i != 0) {
                    finish_btn.setVisibility(View.GONE);
                } else {
                    finish_btn.setVisibility(View.VISIBLE);
                }
            }
        });
        // Captured so the dialog's anonymous listeners can build an Intent with this activity as
        // the context.
        UnipayRuzhuActivity activity = this;
        finish_btn.setOnClickListener(v -> {
            // With no step1 data or no bank account number, confirming launches the selection
            // screen with isChooseAgain set and also finishes this activity.
            if (step1Bean == null || TextUtils.isEmpty(step1Bean.getBank_account_number())) {
                comfirmDialog = new CircleDialog.Builder()
                        .setTitle("更换认证身份")
                        .setText("确定更换认证身份")
                        .setPositive("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                comfirmDialog.dismiss();
                                Intent intent = new Intent(activity, AuthenticationSelectActivity.class);
                                intent.putExtra("isChooseAgain",true);
                                startActivity(intent);
                                finish();
                            }
                        })
                        .setNegative("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                comfirmDialog.dismiss();
                            }
                        })
                        .show(getSupportFragmentManager());
            } else {
                // With a bank account already on file this screen stays open
                comfirmDialog = new CircleDialog.Builder()
                        .setTitle("更换认证身份")
                        .setText("确定更换认证身份")
                        .setPositive("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                comfirmDialog.dismiss();
                                Intent intent = new Intent(activity, AuthenticationSelectActivity.class);
                                intent.putExtra("isChooseAgain",true);
                                startActivity(intent);
                            }
                        })
                        .setNegative("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                comfirmDialog.dismiss();
                            }
                        })
                        .show(getSupportFragmentManager());
            }
        });
        EventBus.getDefault().register(this);
    }

    /**
     * Runs for any event posted with the isChooseAgain tag and ignores the string payload.
     */
    @Subscriber(tag = "isChooseAgain")
    public void getChooseStatus(String s){
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Back on the first page leaves the activity. On later pages it steps back one page
        // instead, so page 2 goes to page 1.
        int currentItem = viewpager.getCurrentItem();
        if (currentItem == 0) {
            finish();
        } else {
            viewpager.setCurrentItem(currentItem - 1);
        }
    }

    /**
     * Public so code holding this activity can move the pager forward one page. last moves back
     * one page, without the page-0 exit that onBackPressed has.
     */
    public void next() {
        int currentItem = viewpager.getCurrentItem();
        viewpager.setCurrentItem(currentItem + 1);
    }

    public void last() {
        int currentItem = viewpager.getCurrentItem();
        viewpager.setCurrentItem(currentItem - 1);
    }


}
