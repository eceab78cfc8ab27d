/*
 * Connects the package screen's fields to its layout views and sends clicks on the back and
 * confirm views to the activity's single onViewClicked handler. The constructor finds each view by
 * id under the root and stores the two clickable ones. unbind later clears the fields and detaches
 * both listeners; a second unbind throws.
 */
package com.syradex.app.addact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;

public class BuyPackagesActivity_ViewBinding implements Unbinder {
  private BuyPackagesActivity target;

  private View icBackView;
  private View confirmView;

  @UiThread
  public BuyPackagesActivity_ViewBinding(BuyPackagesActivity target) {
    // The decor view root means the activity's layout must already be set, which onCreate does
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyPackagesActivity_ViewBinding(final BuyPackagesActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws here; the string only names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn2 = Utils.findRequiredViewAsType(source, R.id.title_right_btn2, "field 'titleRightBtn2'", ImageView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    // numEdit is where the confirm handler reads the quantity from.
    target.numEdit = Utils.findRequiredViewAsType(source, R.id.num_edit, "field 'numEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirm, "field 'confirm' and method 'onViewClicked'");
    target.confirm = Utils.castView(view, R.id.confirm, "field 'confirm'", Button.class);
    confirmView = view;
    // The debouncing wrapper ignores clicks that arrive before the main thread has handled the
    // previous one.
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
    BuyPackagesActivity target = this.target;
    // target is nulled just below, so a repeat call reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icBack = null;
    target.titleName = null;
    target.finishBtn = null;
    target.titleRightBtn2 = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.numEdit = null;
    target.confirm = null;

    // Detaching the listeners removes the views' references to the activity held by the anonymous
    // listeners.
    icBackView.setOnClickListener(null);
    icBackView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
