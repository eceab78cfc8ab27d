/*
 * Attaches ExamineResulteActivity's views to its fields and wires three of them to onViewClicked
 * with debounced listeners. The constructor needs every listed id in the given view tree. unbind
 * nulls the activity fields and detaches the listeners, and it throws if the bindings were already
 * cleared.
 */
package com.syradex.app.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;

public class ExamineResulteActivity_ViewBinding implements Unbinder {
  private ExamineResulteActivity target;

  private View icBackView;

  private View puhlishBtnView;

  private View exitHomeView;

  @UiThread
  public ExamineResulteActivity_ViewBinding(ExamineResulteActivity target) {
    // This delegates with the decor view, so ids are searched across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExamineResulteActivity_ViewBinding(final ExamineResulteActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    // castView fails if the found view is not a LinearLayout, and the error message names the
    // field.
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    // finishBtn, message1 and message2 are bound as fields only, so taps on finishBtn do not reach
    // onViewClicked through this class.
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.message1 = Utils.findRequiredViewAsType(source, R.id.message1, "field 'message1'", TextView.class);
    target.message2 = Utils.findRequiredViewAsType(source, R.id.message2, "field 'message2'", TextView.class);
    // puhlishBtn and exitHome each get a field and a click, sharing the handler with the back
    // button.
    view = Utils.findRequiredView(source, R.id.puhlish_btn, "field 'puhlishBtn' and method 'onViewClicked'");
    target.puhlishBtn = Utils.castView(view, R.id.puhlish_btn, "field 'puhlishBtn'", Button.class);
    puhlishBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exit_home, "field 'exitHome' and method 'onViewClicked'");
    target.exitHome = Utils.castView(view, R.id.exit_home, "field 'exitHome'", Button.class);
    exitHomeView = view;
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
    ExamineResulteActivity target = this.target;
    // Calling unbind after it has already run throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icBack = null;
    target.titleName = null;
    target.finishBtn = null;
    target.message1 = null;
    target.message2 = null;
    target.puhlishBtn = null;
    // Nulling the fields stops the finished activity from using views that are no longer bound.
    target.exitHome = null;

    // Only the three clicked views hold listeners, so only they are detached.
    icBackView.setOnClickListener(null);
    icBackView = null;
    puhlishBtnView.setOnClickListener(null);
    puhlishBtnView = null;
    exitHomeView.setOnClickListener(null);
    exitHomeView = null;
  }
}
