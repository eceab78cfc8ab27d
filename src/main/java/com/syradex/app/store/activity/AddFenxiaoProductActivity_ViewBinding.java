/*
 * A ButterKnife Unbinder for AddFenxiaoProductActivity: the constructor finds the header, the
 * product picker, the product count, the three leve1 edit fields and the save button in a root
 * view, and stores them on the activity's fields. Taps on back, the product picker and save all go
 * to the activity's single onViewClicked, which receives the tapped view. Those three views are
 * also held here, so unbind can detach their listeners after nulling the activity's fields; unbind
 * may be called only once.
 */
package com.syradex.app.store.activity;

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

public class AddFenxiaoProductActivity_ViewBinding implements Unbinder {
  private AddFenxiaoProductActivity target;

  /**
   * This field and the two below exist only so unbind can reach the clickable views once the
   * activity's fields are gone.
   */
  private View icBackView;

  private View selectProViewView;

  private View saveView;

  @UiThread
  public AddFenxiaoProductActivity_ViewBinding(AddFenxiaoProductActivity target) {
    // This form binds against the window's decor view, so it must run after the activity's layout
    // is set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can capture it.
   */
  @UiThread
  public AddFenxiaoProductActivity_ViewBinding(final AddFenxiaoProductActivity target, View source) {
    this.target = target;

    View view;
    // The plain lookup comes before the cast because one view object serves the field, the stored
    // reference and the listener.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // DebouncingOnClickListener skips taps that come right after one it has just delivered, so a
    // double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_pro_view, "field 'selectProView' and method 'onViewClicked'");
    target.selectProView = Utils.castView(view, R.id.select_pro_view, "field 'selectProView'", LinearLayout.class);
    selectProViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.productNum = Utils.findRequiredViewAsType(source, R.id.product_num, "field 'productNum'", TextView.class);
    // The three leve1 edit fields are only looked up, with no listeners, so unbind just nulls
    // them; a missing id or another view type throws at bind time.
    target.leve1OneEdit = Utils.findRequiredViewAsType(source, R.id.leve1_one_edit, "field 'leve1OneEdit'", EditText.class);
    target.leve1TwoEdit = Utils.findRequiredViewAsType(source, R.id.leve1_two_edit, "field 'leve1TwoEdit'", EditText.class);
    target.leve1ThreeEdit = Utils.findRequiredViewAsType(source, R.id.leve1_three_edit, "field 'leve1ThreeEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
    saveView = view;
    // Save uses the same debouncing, so a quick second tap on save does not reach onViewClicked
    // again.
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
    AddFenxiaoProductActivity target = this.target;
    // A second unbind throws here because the target field was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icBack = null;
    target.titleName = null;
    target.selectProView = null;
    target.productNum = null;
    target.leve1OneEdit = null;
    target.leve1TwoEdit = null;
    target.leve1ThreeEdit = null;
    target.save = null;

    // The listeners are removed through this binder's own references, since the activity's fields
    // were cleared just above.
    icBackView.setOnClickListener(null);
    icBackView = null;
    selectProViewView.setOnClickListener(null);
    selectProViewView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
