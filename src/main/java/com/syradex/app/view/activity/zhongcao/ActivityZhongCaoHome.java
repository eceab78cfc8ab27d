/*
 * Shows a titled screen that hosts one list fragment. onCreate binds the views, reads the store_id
 * extra and calls initView. initView builds the fragment list and swaps position 0 into the
 * R.id.mFrameLayout container through ReplaceFragmentMethod.
 */
package com.syradex.app.view.activity.zhongcao;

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

public class ActivityZhongCaoHome extends BaseActivity {
    @BindView(R.id.title_name)
    TextView titleName;
    private String store_id;

    /**
     * Holds the fragments ReplaceFragmentMethod can show; initView adds exactly one, so 0 is the
     * only valid position.
     */
    private ArrayList<Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shouyi);
        ButterKnife.bind(this);
        titleName.setText("种草社");
        // getStringExtra returns null when the caller passes no store_id; nothing else in this
        // class reads the value.
        store_id = getIntent().getStringExtra("store_id");
        initView();
    }

    @OnClick(R.id.ic_back)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.ic_back) {
            finish();
        }
    }

    /**
     * 初始化数据
     */
    private void initView() {
        fragments = new ArrayList<>();
        fragments.add(new FragmentZhongCaoWantbuylist(1));
        ReplaceFragmentMethod(0);
    }

    /**
     * Replaces whatever the frame holds with fragments.get(position); a position outside the list
     * throws IndexOutOfBoundsException. commit only schedules the transaction on the fragment
     * manager.
     */
    private void ReplaceFragmentMethod(int position) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.mFrameLayout, fragments.get(position));
        fragmentTransaction.commit();
    }
}
