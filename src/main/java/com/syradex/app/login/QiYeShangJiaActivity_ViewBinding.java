/*
 * Binds a QiYeShangJiaActivity layout by filling twelve view fields on the activity. It sends
 * clicks from seven views to onViewClicked(View). Six of the clickable views are also activity
 * fields, but finish_btn only gets a listener and is tracked here alone. unbind clears the
 * activity fields, removes each listener through the references kept in this object, and throws if
 * called twice.
 */
package com.syradex.app.login;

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

public class QiYeShangJiaActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and the null serves as the marker that bindings are already cleared.
   */
  private QiYeShangJiaActivity target;

  private View icBackView;

  private View commitView;

  private View idCardFrontView;

  private View idCardBackView;

  private View etIdcardStartDateView;

  /**
   * Holds the finish_btn view, which has no matching activity field, so this is the only reference
   * unbind can use to remove its listener.
   */
  private View finishBtnView;

  private View etIdcardEndDateView;

  @UiThread
  public QiYeShangJiaActivity_ViewBinding(QiYeShangJiaActivity target) {
    // Binds against the decor view, so it must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QiYeShangJiaActivity_ViewBinding(final QiYeShangJiaActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the quoted field and method, when the id is missing.
    // castView throws when the widget type differs from the requested class.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // Every clickable view shares onViewClicked, which gets the clicked view to tell which one
    // fired. The debouncing wrapper ignores clicks that come before the previous one has been
    // processed.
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
    // The quoted descriptions use the field names as written. They appear only in the error thrown
    // on a missing or mistyped view.
    view = Utils.findRequiredView(source, R.id.id_card_front, "field 'id_card_front' and method 'onViewClicked'");
    target.id_card_front = Utils.castView(view, R.id.id_card_front, "field 'id_card_front'", ImageView.class);
    idCardFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_card_back, "field 'id_card_back' and method 'onViewClicked'");
    target.id_card_back = Utils.castView(view, R.id.id_card_back, "field 'id_card_back'", ImageView.class);
    idCardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.userNameEdit = Utils.findRequiredViewAsType(source, R.id.user_name_edit, "field 'userNameEdit'", EditText.class);
    target.etIdcardNumber = Utils.findRequiredViewAsType(source, R.id.et_idcard_number, "field 'etIdcardNumber'", EditText.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    // Cast to TextView, so the activity's field must be declared as TextView or a supertype.
    view = Utils.findRequiredView(source, R.id.et_idcard_start_date, "field 'etIdcardStartDate' and method 'onViewClicked'");
    target.etIdcardStartDate = Utils.castView(view, R.id.et_idcard_start_date, "field 'etIdcardStartDate'", TextView.class);
    etIdcardStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.et_idcard_end_date, "field 'etIdcardEndDate' and method 'onViewClicked'");
    target.etIdcardEndDate = Utils.castView(view, R.id.et_idcard_end_date, "field 'etIdcardEndDate'", TextView.class);
    etIdcardEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // lll_for_step is bound for reading only and gets no listener.
    target.lll_for_step = Utils.findRequiredViewAsType(source, R.id.lll_for_step, "field 'lll_for_step'", LinearLayout.class);
    // Looked up only for its click; no activity field is assigned, so the description names only
    // the method.
    view = Utils.findRequiredView(source, R.id.finish_btn, "method 'onViewClicked'");
    finishBtnView = view;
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
    QiYeShangJiaActivity target = this.target;
    // A second call throws here instead of touching cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the twelve activity fields are cleared; finish_btn never had one.
    target.icBack = null;
    target.titleName = null;
    target.commit = null;
    target.id_card_front = null;
    target.id_card_back = null;
    target.userNameEdit = null;
    target.etIdcardNumber = null;
    target.et_email = null;
    target.et_phone = null;
    target.etIdcardStartDate = null;
    target.etIdcardEndDate = null;
    target.lll_for_step = null;

    // The activity fields above are already null, so the listeners are detached through this
    // object's references. Each listener captures the activity and would keep it reachable.
    icBackView.setOnClickListener(null);
    icBackView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    idCardFrontView.setOnClickListener(null);
    idCardFrontView = null;
    idCardBackView.setOnClickListener(null);
    idCardBackView = null;
    etIdcardStartDateView.setOnClickListener(null);
    etIdcardStartDateView = null;
    finishBtnView.setOnClickListener(null);
    finishBtnView = null;
    etIdcardEndDateView.setOnClickListener(null);
    etIdcardEndDateView = null;
  }
}
