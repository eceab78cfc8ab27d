/*
 * Shows the video explanation screen. onCreate binds the views, sets the title and reads the
 * store_id extra. initView then builds a one-entry fragment list and swaps its first fragment into
 * the frame container. The back button only finishes the activity.
 */
package com.syradex.app.view.activity.shipin;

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

public class ActivityShiPinHome extends BaseActivity {

    @BindView(R.id.title_name)
    TextView titleName;
    /**
     * Indexed by ReplaceFragmentMethod; it holds exactly one fragment, so 0 is the only valid
     * position.
     */
    private ArrayList<Fragment> fragments;

    /**
     * Taken from the launching intent and null when the extra is absent; nothing else in this
     * class reads it.
     */
    private String store_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shouyi);
        ButterKnife.bind(this);
        titleName.setText("视频讲解");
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
        fragments.add(new FragmentShiPinlist(1));
        ReplaceFragmentMethod(0);
    }



    /**
     * Replaces whatever mFrameLayout holds with fragments.get(position) and commits; a position
     * outside the list throws IndexOutOfBoundsException.
     */
    private void ReplaceFragmentMethod(int position) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.mFrameLayout, fragments.get(position));
        fragmentTransaction.commit();
    }

}
