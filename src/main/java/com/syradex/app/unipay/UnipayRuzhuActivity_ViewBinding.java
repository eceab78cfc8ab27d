/*
 * Binds UnipayRuzhuActivity's pager, title and finish text fields and routes a back click to
 * target.onViewClicked(). unbind undoes both and throws when called a second time.
 */
package com.syradex.app.unipay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;
import com.syradex.app.view.customview.NoScrollViewPager;

public class UnipayRuzhuActivity_ViewBinding implements Unbinder {
  private UnipayRuzhuActivity target;

  private View backView;

  @UiThread
  public UnipayRuzhuActivity_ViewBinding(UnipayRuzhuActivity target) {
    // Searches the window's decor view, so it only succeeds after the activity's layout has been
    // set; before that, the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnipayRuzhuActivity_ViewBinding(final UnipayRuzhuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType also checks that the view is a NoScrollViewPager and throws if the
    // layout holds another type under this id.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.finish_btn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finish_btn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
    // Kept because back has no field on the target; unbind needs this reference to remove the
    // listener.
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UnipayRuzhuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewpager = null;
    target.titleName = null;
    target.finish_btn = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
