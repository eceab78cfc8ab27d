/*
 * A ButterKnife Unbinder for AddProClassifyActivity: the constructor finds the header, the class
 * name field, the product picker and count, the buy limit field, the check box and the save button
 * in a root view, and stores them on the activity. Back, product picker and save share the
 * activity's one onViewClicked, which gets the tapped view to tell them apart. Those three views
 * are also kept in this binder's own fields, so unbind can detach their listeners after nulling
 * the activity's fields.
 */
package com.syradex.app.store.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;

public class AddProClassifyActivity_ViewBinding implements Unbinder {
  private AddProClassifyActivity target;

  /**
   * This field and the two below are used only by unbind to remove the listeners after the
   * activity's fields are cleared.
   */
  private View icBackView;

  private View selectProViewView;

  private View saveView;

  @UiThread
  public AddProClassifyActivity_ViewBinding(AddProClassifyActivity target) {
    // This form binds against the window's decor view, so it requires the activity's layout to be
    // set already.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous listeners can call onViewClicked on it.
   */
  @UiThread
  public AddProClassifyActivity_ViewBinding(final AddProClassifyActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and then cast, so the same object goes to the field, the stored
    // reference and the listener.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // DebouncingOnClickListener ignores taps that follow right after one it has just delivered, so
    // a double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.classifyNameEdit = Utils.findRequiredViewAsType(source, R.id.classify_name_edit, "field 'classifyNameEdit'", EditText.class);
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
    // The buy limit field and the check box get no listeners here; a missing id or another view
    // type throws when the binding is made.
    target.buyLimitEdit = Utils.findRequiredViewAsType(source, R.id.buy_limit_edit, "field 'buyLimitEdit'", EditText.class);
    target.checkBtn = Utils.findRequiredViewAsType(source, R.id.check_btn, "field 'checkBtn'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onViewClicked'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", Button.class);
    saveView = view;
    // Save is debounced too, so a quick second tap does not reach onViewClicked a second time.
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
    AddProClassifyActivity target = this.target;
    // Because the first unbind nulls the target field, a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icBack = null;
    target.titleName = null;
    target.classifyNameEdit = null;
    target.selectProView = null;
    target.productNum = null;
    target.buyLimitEdit = null;
    target.checkBtn = null;
    target.save = null;

    // Detaching goes through this binder's own view references, since the activity's matching
    // fields are already null.
    icBackView.setOnClickListener(null);
    icBackView = null;
    selectProViewView.setOnClickListener(null);
    selectProViewView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
