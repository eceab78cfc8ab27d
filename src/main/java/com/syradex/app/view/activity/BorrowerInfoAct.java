/*
 * Hosts a ProductDtailFragment as the root fragment, with horizontal slide animations between
 * fragments. It also changes the back key: when the launching intent's "type" extra is "overdue",
 * pressing back opens MainActivity and closes this screen. For every other key, action or intent,
 * the key goes to the default dispatch.
 */
package com.syradex.app.view.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;

import com.syradex.app.MainActivity;
import com.syradex.app.R;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.view.fragment.ProductDtailFragment;

import me.yokeyword.fragmentation.SupportActivity;
import me.yokeyword.fragmentation.anim.DefaultHorizontalAnimator;
import me.yokeyword.fragmentation.anim.FragmentAnimator;

public class BorrowerInfoAct extends SupportActivity {

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.login_password_activity);
    // On recreation the restored fragment is found here, so a second root fragment is not stacked
    // on top.
    if (findFragment(ProductDtailFragment.class) == null) {
      loadRootFragment(R.id.fl_container, ProductDtailFragment.newInstance());
    }
  }

  @Override
  public FragmentAnimator onCreateFragmentAnimator() {
    return new DefaultHorizontalAnimator();
  }

  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    switch (event.getAction()) {
      case KeyEvent.ACTION_DOWN:
        switch (event.getKeyCode()) {
          case KeyEvent.KEYCODE_BACK:
            String type = getIntent().getStringExtra("type");
            if ("overdue".equals(type)) {
              ActivityUtils.push(BorrowerInfoAct.this, MainActivity.class);
              ActivityUtils.pop(BorrowerInfoAct.this);
              // The superclass is never called on this path, so the default back handling does not
              // also run after the manual push and pop.
              return false;
            } else {
              return super.dispatchKeyEvent(event);
            }
        }
    }
    return super.dispatchKeyEvent(event);
  }
}
