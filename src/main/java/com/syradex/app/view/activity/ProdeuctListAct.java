/*
 * Hosts ProductFrag2 as the root fragment of a Fragmentation SupportActivity, placed in
 * fl_container of the login_password_activity layout. Fragment changes slide horizontally, and key
 * events pass through unchanged.
 */
package com.syradex.app.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;

import com.syradex.app.R;
import com.syradex.app.view.fragment.ProductFrag2;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class ProdeuctListAct extends SupportActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_password_activity);
        // When the activity is recreated the fragment manager restores the fragment, so this check
        // keeps a second copy from being loaded.
        if (findFragment(ProductFrag2.class) == null) {
            loadRootFragment(R.id.fl_container, ProductFrag2.newInstance());
        }
    }
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // The back and menu cases do nothing, so every event, down or up, reaches the superclass
        // untouched.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            int keyCode = event.getKeyCode();
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    break;
                case KeyEvent.KEYCODE_MENU:
                    break;
            }
        }
        return super.dispatchKeyEvent(event);
    }
    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }
}
