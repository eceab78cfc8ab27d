/*
 * Hosts InvestmentFrag in the fl_container of the login_password_activity layout, adding it only
 * when no instance is present yet. Back is intercepted: if the launching intent's "type" extra is
 * "overdue", pressing back opens MainActivity and closes this activity; any other type, key or
 * action goes through normal dispatch. Fragment transitions slide horizontally.
 */
package com.syradex.app.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;

import com.syradex.app.MainActivity;
import com.syradex.app.R;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.view.fragment.InvestmentFrag;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * 我的借款
 */
public class LoanReordAct extends SupportActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_password_activity);
        // Skipping the load when the fragment already exists, such as after recreation from saved
        // state, avoids stacking a second root.
        if (findFragment(InvestmentFrag.class) == null) {
            loadRootFragment(R.id.fl_container, InvestmentFrag.newInstance());
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only ACTION_DOWN is intercepted, so the ACTION_UP of an overdue back press still reaches
        // super at the end.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            int keyCode = event.getKeyCode();
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    String type = getIntent().getStringExtra("type");
                    if ("overdue".equals(type)) {
                        ActivityUtils.push(LoanReordAct.this, MainActivity.class);
                        ActivityUtils.pop(this);
                        // super is not called for this down event, so it does not reach the
                        // default back handling through this path.
                        return false;
                    } else {
                        return super.dispatchKeyEvent(event);
                    }
                default:
                    return super.dispatchKeyEvent(event);
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        // 设置横向(和安卓4.x动画相同)
        return new DefaultHorizontalAnimator();
    }
}
