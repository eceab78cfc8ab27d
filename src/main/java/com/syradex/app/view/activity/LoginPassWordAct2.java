/*
 * Hosts LoginPasswordFrag in fl_container, adding it only when none is found, for example after
 * recreation. When the launching intent's "type" extra is "overdue", a back key-down opens
 * MainActivity and pops this activity; for any other type, key or action the event is dispatched
 * as usual. Fragment changes use horizontal animation.
 */
package com.syradex.app.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;

import com.syradex.app.MainActivity;
import com.syradex.app.R;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.view.fragment.LoginPasswordFrag;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class LoginPassWordAct2 extends SupportActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_password_activity);
        // Loading only when absent prevents a duplicate root LoginPasswordFrag on top of a
        // restored one.
        if (findFragment(LoginPasswordFrag.class) == null) {
            loadRootFragment(R.id.fl_container, LoginPasswordFrag.newInstance());
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the down action is examined, so the matching key-up of a redirected back press goes
        // to super unchanged.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            int keyCode = event.getKeyCode();
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    String type = getIntent().getStringExtra("type");
                    // Comparing from the literal side keeps a missing "type" extra, which is null,
                    // on the normal path.
                    if ("overdue".equals(type)) {
                        ActivityUtils.push(LoginPassWordAct2.this, MainActivity.class);
                        ActivityUtils.pop(this);
                        // super is skipped here, so this down event never reaches the default back
                        // handling.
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
