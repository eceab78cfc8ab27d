/*
 * Hosts one JinfenDetailFragment as the root of fl_container, passing it the title and type extras
 * from the starting intent (type defaults to 0), with horizontal animations for fragment
 * transitions.
 */
package com.syradex.app.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;

import com.syradex.app.R;
import com.syradex.app.utils.StatusBarUtil;
import com.syradex.app.view.fragment.JinfenDetailFragment;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class IntegeralRecordAct extends SupportActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_password_activity);
        StatusBarUtil.setStatusBarMode(this,true,R.color.white);
        // Skips loading when the fragment already exists, for example after recreation, so a
        // second root is not stacked on top of it.
        if (findFragment(JinfenDetailFragment.class) == null) {
            loadRootFragment(R.id.fl_container, JinfenDetailFragment.newInstance(getIntent().getStringExtra("title"), getIntent().getIntExtra("type", 0)));
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_BACK:
                    break;
            }
        }
        // The back key case does nothing, so every key event goes on to the superclass handling.
        return super.dispatchKeyEvent(event);
    }

    @Override
    public FragmentAnimator onCreateFragmentAnimator() {
        return new DefaultHorizontalAnimator();
    }
}
