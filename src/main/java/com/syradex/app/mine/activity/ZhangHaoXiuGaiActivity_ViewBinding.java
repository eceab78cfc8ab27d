/*
 * Binds ZhangHaoXiuGaiActivity's titleName and login_et_phone fields and sends debounced clicks on
 * ic_back and login_tv_login to the activity's onViewClicked(View). The two clickable views have
 * no activity field, so they are kept only here, and unbind needs them to remove the listeners.
 * unbind nulls the two activity fields and throws if repeated.
 */
package com.syradex.app.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;

public class ZhangHaoXiuGaiActivity_ViewBinding implements Unbinder {
  private ZhangHaoXiuGaiActivity target;

  private View icBackView;

  private View loginTvLoginView;

  @UiThread
  public ZhangHaoXiuGaiActivity_ViewBinding(ZhangHaoXiuGaiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZhangHaoXiuGaiActivity_ViewBinding(final ZhangHaoXiuGaiActivity target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.login_et_phone = Utils.findRequiredViewAsType(source, R.id.login_et_phone, "field 'login_et_phone'", EditText.class);
    // ic_back is found as a plain View since the activity holds no field for it. The message names
    // only the method, for the missing-view error.
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
    icBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_tv_login, "method 'onViewClicked'");
    loginTvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Nulling target first makes a second call fail with IllegalStateException instead of clearing
   * twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    ZhangHaoXiuGaiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.login_et_phone = null;

    icBackView.setOnClickListener(null);
    icBackView = null;
    loginTvLoginView.setOnClickListener(null);
    loginTvLoginView = null;
  }
}
