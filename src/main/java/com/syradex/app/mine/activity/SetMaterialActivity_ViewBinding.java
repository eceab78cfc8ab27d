/*
 * Binds SetMaterialActivity's layout in two groups. Twelve views of the CircleView, EditText,
 * TextView and LinearLayout types are stored on activity fields without listeners. Four more views
 * (aount_us_view, fankui, privacy_agreement, yonghuxieyi) get a debouncing click listener only,
 * and all four call onViewClicked(View), so the tapped view is the activity's only way to tell
 * them apart. unbind clears the twelve fields, then detaches the four listeners, and may run only
 * once.
 */
package com.syradex.app.mine.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;
import com.syradex.app.view.customview.CircleView;

public class SetMaterialActivity_ViewBinding implements Unbinder {
  private SetMaterialActivity target;

  /**
   * These four fields exist only so unbind can remove listeners; the activity holds no field for
   * these views.
   */
  private View aountUsViewView;

  private View fankuiView;

  private View privacyAgreementView;

  private View yonghuxieyiView;

  @UiThread
  public SetMaterialActivity_ViewBinding(SetMaterialActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetMaterialActivity_ViewBinding(final SetMaterialActivity target, View source) {
    this.target = target;

    View view;
    // chooseWoman and chooseMan use the custom CircleView type; findRequiredViewAsType fails if
    // the layout holds a different widget under those ids.
    target.chooseWoman = Utils.findRequiredViewAsType(source, R.id.choose_woman, "field 'chooseWoman'", CircleView.class);
    target.chooseMan = Utils.findRequiredViewAsType(source, R.id.choose_man, "field 'chooseMan'", CircleView.class);
    target.username = Utils.findRequiredViewAsType(source, R.id.username, "field 'username'", EditText.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", TextView.class);
    target.wxName = Utils.findRequiredViewAsType(source, R.id.wx_name, "field 'wxName'", TextView.class);
    target.wx_bind_txt = Utils.findRequiredViewAsType(source, R.id.wx_bind_txt, "field 'wx_bind_txt'", TextView.class);
    target.phone_bind_txt = Utils.findRequiredViewAsType(source, R.id.phone_bind_txt, "field 'phone_bind_txt'", TextView.class);
    // man and woman are bound as LinearLayouts, and this binding gives them no listener.
    target.man = Utils.findRequiredViewAsType(source, R.id.man, "field 'man'", LinearLayout.class);
    target.woman = Utils.findRequiredViewAsType(source, R.id.woman, "field 'woman'", LinearLayout.class);
    target.birthday = Utils.findRequiredViewAsType(source, R.id.birthday, "field 'birthday'", TextView.class);
    target.identi_txt = Utils.findRequiredViewAsType(source, R.id.identi_txt, "field 'identi_txt'", TextView.class);
    target.tv_setpassword = Utils.findRequiredViewAsType(source, R.id.tv_setpassword, "field 'tv_setpassword'", TextView.class);
    // From here on, each view is found as a plain View because no field needs its type. Each gets
    // a debouncing listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.aount_us_view, "method 'onViewClicked'");
    aountUsViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fankui, "method 'onViewClicked'");
    fankuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_agreement, "method 'onViewClicked'");
    privacyAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yonghuxieyi, "method 'onViewClicked'");
    yonghuxieyiView = view;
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
    SetMaterialActivity target = this.target;
    // Throws on a second call; target is nulled right after the check, so every repeat is caught.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseWoman = null;
    target.chooseMan = null;
    target.username = null;
    target.phoneNumber = null;
    target.wxName = null;
    target.wx_bind_txt = null;
    target.phone_bind_txt = null;
    target.man = null;
    target.woman = null;
    target.birthday = null;
    target.identi_txt = null;
    target.tv_setpassword = null;

    // Listeners are detached from all four views before the references go, which ends callbacks
    // into the cleared target.
    aountUsViewView.setOnClickListener(null);
    aountUsViewView = null;
    fankuiView.setOnClickListener(null);
    fankuiView = null;
    privacyAgreementView.setOnClickListener(null);
    privacyAgreementView = null;
    yonghuxieyiView.setOnClickListener(null);
    yonghuxieyiView = null;
  }
}
