/*
 * Connects CompanyEntryStep3Activity's annotated fields to the views in its layout and forwards
 * clicks on five of them to onViewClicked. The constructor looks up each view by id, casts it to
 * the field's type and stores it on the target. Views that also have a click handler are kept in
 * their own fields so unbind can detach them. unbind clears every field and listener and may run
 * only once.
 */
package com.syradex.app.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;

public class CompanyEntryStep3Activity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private CompanyEntryStep3Activity target;

  /**
   * Each of these five fields holds a clickable view whose listener is removed in unbind.
   */
  private View view2131297575;

  private View view2131297037;

  private View view2131298951;

  private View view2131298981;

  private View view2131298942;

  /**
   * Binds against the activity's decor view, so the layout must already be set with setContentView
   * before this runs.
   */
  @UiThread
  public CompanyEntryStep3Activity_ViewBinding(CompanyEntryStep3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyEntryStep3Activity_ViewBinding(final CompanyEntryStep3Activity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description text names
    // the field and method in the error.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297575 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread re-enables it after
    // the previous one, so a fast double tap on commit starts one name check rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without a click handler are found and cast in one step and are not kept for unbind.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
    view2131297037 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.sellerNameEdit = Utils.findRequiredViewAsType(source, R.id.seller_name_edit, "field 'sellerNameEdit'", EditText.class);
    target.storeNameEdit = Utils.findRequiredViewAsType(source, R.id.store_name_edit, "field 'storeNameEdit'", EditText.class);
    target.storeTimeEdit = Utils.findRequiredViewAsType(source, R.id.store_time_edit, "field 'storeTimeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.select_level_txt, "field 'selectLevelTxt' and method 'onViewClicked'");
    target.selectLevelTxt = Utils.castView(view, R.id.select_level_txt, "field 'selectLevelTxt'", TextView.class);
    view2131298951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_store_type_txt, "field 'selectStoreTypeTxt' and method 'onViewClicked'");
    target.selectStoreTypeTxt = Utils.castView(view, R.id.select_store_type_txt, "field 'selectStoreTypeTxt'", TextView.class);
    view2131298981 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_cate_area_txt, "field 'selectCateAreaTxt' and method 'onViewClicked'");
    target.selectCateAreaTxt = Utils.castView(view, R.id.select_cate_area_txt, "field 'selectCateAreaTxt'", TextView.class);
    view2131298942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.selectRecycler = Utils.findRequiredViewAsType(source, R.id.select_recycler, "field 'selectRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyEntryStep3Activity target = this.target;
    // A second call throws instead of silently succeeding, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icBack = null;
    target.titleName = null;
    target.commit = null;
    target.sellerNameEdit = null;
    target.storeNameEdit = null;
    target.storeTimeEdit = null;
    target.selectLevelTxt = null;
    target.selectStoreTypeTxt = null;
    target.selectCateAreaTxt = null;
    target.selectRecycler = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity after unbinding.
    view2131297575.setOnClickListener(null);
    view2131297575 = null;
    view2131297037.setOnClickListener(null);
    view2131297037 = null;
    view2131298951.setOnClickListener(null);
    view2131298951 = null;
    view2131298981.setOnClickListener(null);
    view2131298981 = null;
    view2131298942.setOnClickListener(null);
    view2131298942 = null;
  }
}
