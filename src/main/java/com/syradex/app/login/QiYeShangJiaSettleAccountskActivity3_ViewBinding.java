/*
 * Binds four views of a QiYeShangJiaSettleAccountskActivity3 layout to activity fields and routes
 * clicks on four views to onViewClicked(View). One clickable view is an EditText, and another, a
 * licence image, has no activity field. unbind clears the fields, then removes each listener
 * through the references held here. It can run only once.
 */
package com.syradex.app.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;

public class QiYeShangJiaSettleAccountskActivity3_ViewBinding implements Unbinder {
  private QiYeShangJiaSettleAccountskActivity3 target;

  private View icBackView;

  private View commitView;

  /**
   * The idcard EditText also gets a click listener, so taps on it reach onViewClicked.
   */
  private View idcardEditView;

  /**
   * Only reference to the business-licence image view, which is bound for its click alone.
   */
  private View licenceImgView;

  @UiThread
  public QiYeShangJiaSettleAccountskActivity3_ViewBinding(QiYeShangJiaSettleAccountskActivity3 target) {
    // Looks up views under the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QiYeShangJiaSettleAccountskActivity3_ViewBinding(final QiYeShangJiaSettleAccountskActivity3 target, View source) {
    this.target = target;

    View view;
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
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Throws if idcard_edit is missing from the layout or is not an EditText.
    view = Utils.findRequiredView(source, R.id.idcard_edit, "field 'idcardEdit' and method 'onViewClicked'");
    target.idcardEdit = Utils.castView(view, R.id.idcard_edit, "field 'idcardEdit'", EditText.class);
    idcardEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No field is assigned, so the description mentions only the method.
    view = Utils.findRequiredView(source, R.id.business_licence_number_electronic_img, "method 'onViewClicked'");
    licenceImgView = view;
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
    QiYeShangJiaSettleAccountskActivity3 target = this.target;
    // A repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icBack = null;
    target.titleName = null;
    target.commit = null;
    target.idcardEdit = null;

    // Each listener captures the activity, so each is removed through the views kept here. The
    // licence image has no field above but is still detached.
    icBackView.setOnClickListener(null);
    icBackView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    idcardEditView.setOnClickListener(null);
    idcardEditView = null;
    licenceImgView.setOnClickListener(null);
    licenceImgView = null;
  }
}
