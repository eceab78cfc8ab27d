/*
 * Binds GeRenShangJiaActivity1's back button, title, two licence image views and commit button to
 * its fields. Four of these views route clicks to one onViewClicked method, so the activity tells
 * them apart by the clicked view. Every listener is debounced, so quick repeated taps are dropped.
 * unbind clears the activity fields, detaches the listeners and throws on a second call.
 */
package com.syradex.app.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;

public class GeRenShangJiaActivity1_ViewBinding implements Unbinder {
  private GeRenShangJiaActivity1 target;

  private View icBackView;

  private View businessLicenceNumberElectronicImgView;

  private View businessLicenceNumberElectronicnImgView;

  private View commitView;

  @UiThread
  public GeRenShangJiaActivity1_ViewBinding(GeRenShangJiaActivity1 target) {
    // The one-argument form searches the activity's decor view for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GeRenShangJiaActivity1_ViewBinding(final GeRenShangJiaActivity1 target, View source) {
    this.target = target;

    View view;
    // A missing id stops binding with an error naming the field and method from the description
    // text.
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
    // The two image ids differ only by the extra "n" in businessLicenceNumberElectronicnImg. Each
    // one is bound to its own field.
    view = Utils.findRequiredView(source, R.id.business_licence_number_electronic_img, "field 'businessLicenceNumberElectronicImg' and method 'onViewClicked'");
    target.businessLicenceNumberElectronicImg = Utils.castView(view, R.id.business_licence_number_electronic_img, "field 'businessLicenceNumberElectronicImg'", ImageView.class);
    businessLicenceNumberElectronicImgView = view;
    // A tap on either image goes to onViewClicked with that image as the argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.business_licence_number_electronicn_img, "field 'businessLicenceNumberElectronicnImg' and method 'onViewClicked'");
    target.businessLicenceNumberElectronicnImg = Utils.castView(view, R.id.business_licence_number_electronicn_img, "field 'businessLicenceNumberElectronicnImg'", ImageView.class);
    businessLicenceNumberElectronicnImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // commit is cast to Button. A different view type under this id makes castView fail.
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
    commitView = view;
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
    GeRenShangJiaActivity1 target = this.target;
    // The saved target is cleared before the fields, so a repeated unbind throws and changes
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null leaves them null on the activity after unbind, so code running
    // later must not use them.
    target.icBack = null;
    target.titleName = null;
    target.businessLicenceNumberElectronicImg = null;
    target.businessLicenceNumberElectronicnImg = null;
    target.commit = null;

    // Each stored view has its listener removed and is then dropped, so no anonymous listener
    // keeps the activity reachable.
    icBackView.setOnClickListener(null);
    icBackView = null;
    businessLicenceNumberElectronicImgView.setOnClickListener(null);
    businessLicenceNumberElectronicImgView = null;
    businessLicenceNumberElectronicnImgView.setOnClickListener(null);
    businessLicenceNumberElectronicnImgView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
