/*
 * This ButterKnife Unbinder looks up MyStroeActivity's view pager, its radio group and that
 * group's three radio buttons in a root view, and stores them on the activity's fields. unbind
 * clears the same five fields. No click listeners are attached, so there are no listener
 * references to release.
 */
package com.syradex.app.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syradex.app.R;
import com.syradex.app.view.customview.NoScrollViewPager;

/**
 * It holds the activity only between binding and unbind, and uses the null field to reject a
 * second unbind.
 */
public class MyStroeActivity_ViewBinding implements Unbinder {
  private MyStroeActivity target;

  @UiThread
  public MyStroeActivity_ViewBinding(MyStroeActivity target) {
    // This form binds against the window's decor view, so the activity's layout must already be
    // set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyStroeActivity_ViewBinding(MyStroeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another class, so
    // removing or retyping one of these views in the layout fails when the binding is made.
    target.mainactVp = Utils.findRequiredViewAsType(source, R.id.mainact_vp, "field 'mainactVp'", NoScrollViewPager.class);
    target.rbHome = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'rbHome'", RadioButton.class);
    target.rbFind = Utils.findRequiredViewAsType(source, R.id.rb_find, "field 'rbFind'", RadioButton.class);
    target.rbMine = Utils.findRequiredViewAsType(source, R.id.rb_mine, "field 'rbMine'", RadioButton.class);
    target.rgGroup = Utils.findRequiredViewAsType(source, R.id.rg_group, "field 'rgGroup'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyStroeActivity target = this.target;
    // A second call throws here instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainactVp = null;
    target.rbHome = null;
    target.rbFind = null;
    target.rbMine = null;
    target.rgGroup = null;
  }
}
