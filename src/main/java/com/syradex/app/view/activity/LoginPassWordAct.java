/*
 * Hosts LoginPasswordFrag2 in fl_container and loads it only if no instance exists, so a recreated
 * activity keeps its restored fragment. A back key-down with the intent extra "type" equal to
 * "overdue" starts MainActivity and pops this activity instead of dispatching normally. Every
 * other key, action or type value takes the default dispatch, and fragments animate horizontally.
 */
package com.syradex.app.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;

import com.syradex.app.MainActivity;
import com.syradex.app.R;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.view.fragment.LoginPasswordFrag2;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class LoginPassWordAct extends SupportActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_password_activity);
        // The null check stops a second LoginPasswordFrag2 from being loaded over one restored
        // from saved state.
        if (findFragment(LoginPasswordFrag2.class) == null) {
            loadRootFragment(R.id.fl_container, LoginPasswordFrag2.newInstance());
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Key-up events skip this check, so only the down half of an overdue back press is
        // redirected.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            int keyCode = event.getKeyCode();
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    String type = getIntent().getStringExtra("type");
                    // A null or different "type" falls through to normal back handling, since the
                    // comparison is made on the constant.
                    if ("overdue".equals(type)) {
                        ActivityUtils.push(this, MainActivity.class);
                        ActivityUtils.pop(this);
                        // Returning without calling super keeps this down event out of the default
                        // back processing.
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
