/*
 * Hosts ProductFrag as the root fragment of a Fragmentation SupportActivity, placed in
 * fl_container of the login_password_activity layout. Fragment changes slide horizontally, and key
 * events pass through unchanged.
 */
package com.syradex.app.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;

import com.syradex.app.R;
import com.syradex.app.view.fragment.ProductFrag;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class ProductMoreAct extends SupportActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_password_activity);
        // After recreation the fragment manager restores ProductFrag, so loading only when none is
        // found prevents a duplicate.
        if (findFragment(ProductFrag.class) == null) {
            loadRootFragment(R.id.fl_container, ProductFrag.newInstance());
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Neither case acts, so all key events reach the superclass as they came in.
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
