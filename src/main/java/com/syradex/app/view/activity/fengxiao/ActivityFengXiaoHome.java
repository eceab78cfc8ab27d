/*
 * Hosts the distribution management screen: it sets the title, wires the back button and fills the
 * frame container with a single list fragment. The fragment list is built once in initView.
 * ReplaceFragmentMethod then swaps the container's content for the fragment at a given index.
 */
package com.syradex.app.view.activity.fengxiao;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.syradex.app.BaseActivity;
import com.syradex.app.R;

import java.util.ArrayList;

public class ActivityFengXiaoHome extends BaseActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    private ArrayList<Fragment> fragments;
    private String store_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shouyi);
        ButterKnife.bind(this);
        titleName.setText("分销管理");
        // store_id is read from the launching intent; a missing extra leaves it null.
        store_id = getIntent().getStringExtra("store_id");
        initView();
    }

    @OnClick({R.id.ic_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ic_back:
                finish();
                break;


        }
    }

    private void initView() {
        fragments = new ArrayList<>();
        fragments.add(new FragmentFengXiaoList(1));
        // Index 0 is the only entry added above.
        ReplaceFragmentMethod(0);
    }

    /**
     * index must lie within fragments, else ArrayList.get throws.
     */
    private void ReplaceFragmentMethod(int index) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(R.id.mFrameLayout, fragments.get(index));
        ft.commit();
    }
}
