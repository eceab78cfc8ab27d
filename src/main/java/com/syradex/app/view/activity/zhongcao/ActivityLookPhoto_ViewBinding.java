/*
 * Binds the photo viewer's pager, counter, title, content, like count and like icon to the
 * activity, and sends clicks on the title and on the like container to its onViewClicked through
 * debouncing listeners. The like container gets only a click binding and no field. unbind clears
 * the six fields and both listeners, and throws on a second call.
 */
package com.syradex.app.view.activity.zhongcao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;
import com.syradex.app.view.customview.PhotoViewPager;

public class ActivityLookPhoto_ViewBinding implements Unbinder {
  private ActivityLookPhoto target;

  /**
   * Title view, kept so unbind can detach its listener.
   */
  private View view2131299251;

  /**
   * Like container, held only here because the activity has no field for it.
   */
  private View view2131297215;

  @UiThread
  public ActivityLookPhoto_ViewBinding(ActivityLookPhoto target) {
    // Needs setContentView to have run, since the lookups use the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityLookPhoto_ViewBinding(final ActivityLookPhoto target, View source) {
    this.target = target;

    target.viewPager = Utils.findRequiredViewAsType(source, R.id.ViewPager, "field 'viewPager'", PhotoViewPager.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.title, "field 'title' and method 'onViewClicked'");
    target.title = Utils.castView(view, R.id.title, "field 'title'", TextView.class);
    view2131299251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contetn = Utils.findRequiredViewAsType(source, R.id.contetn, "field 'contetn'", TextView.class);
    target.dianzan_sum = Utils.findRequiredViewAsType(source, R.id.dianzan_sum, "field 'dianzan_sum'", TextView.class);
    target.iv_dianzan = Utils.findRequiredViewAsType(source, R.id.iv_dianzan, "field 'iv_dianzan'", ImageView.class);
    // Its error text names only the method, because no field is bound to this id.
    view = Utils.findRequiredView(source, R.id.dianzan_ll, "method 'onViewClicked'");
    view2131297215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityLookPhoto target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target makes a repeat unbind fail the check above.
    this.target = null;

    target.viewPager = null;
    target.text = null;
    target.title = null;
    target.contetn = null;
    target.dianzan_sum = null;
    target.iv_dianzan = null;

    view2131299251.setOnClickListener(null);
    view2131299251 = null;
    view2131297215.setOnClickListener(null);
    view2131297215 = null;
  }
}
