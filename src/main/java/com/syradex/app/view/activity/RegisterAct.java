/*
 * Hosts the registration fragment in a Fragmentation SupportActivity and slides between fragments
 * horizontally. When the activity is started with a type extra of overdue, the back key sends the
 * user to MainActivity and closes this screen instead of taking the usual back path.
 */
package com.syradex.app.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;

import com.syradex.app.MainActivity;
import com.syradex.app.R;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.view.fragment.RegisterLoginPwdFrag;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class RegisterAct extends SupportActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_password_activity);

        // After recreation the fragment comes back from saved state, so adding it again would
        // stack a second copy.
        if (findFragment(RegisterLoginPwdFrag.class) == null) {
            loadRootFragment(R.id.fl_container, RegisterLoginPwdFrag.newInstance("注册"));
        }
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN
                && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            String stringExtra = getIntent().getStringExtra("type");
            // Calling equals on the literal lets a missing extra fall through to normal handling.
            if ("overdue".equals(stringExtra)) {
                ActivityUtils.push(RegisterAct.this, MainActivity.class);
                ActivityUtils.pop(RegisterAct.this);
                // Returns without calling super, so the default back handling never sees this
                // key-down.
                return false;
            } else {
                return super.dispatchKeyEvent(event);
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }
}
