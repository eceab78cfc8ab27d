/*
 * Connects the activity's annotated fields to the layout's views and sends taps on back, the brand
 * text and commit to onViewClicked. The constructor binds and unbind clears, and unbind may run
 * only once for each binding. Each clickable view is kept in its own field so its listener can be
 * removed during unbind.
 */
package com.syradex.app.publish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class ProductDetailPublishActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private ProductDetailPublishActivity target;

  /**
   * Kept only so unbind can remove this view's click listener. The two fields below serve the same
   * purpose for their views.
   */
  private View icBackView;

  private View selectClassifyTxtView;

  private View commitView;

  @UiThread
  public ProductDetailPublishActivity_ViewBinding(ProductDetailPublishActivity target) {
    // Binds against the window's decor view, so every id in the activity's content layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProductDetailPublishActivity_ViewBinding(final ProductDetailPublishActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails at bind time if the layout has no view with this id. The description text names the
    // field and handler in that error.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // Uses the debouncing listener so rapid repeated taps are filtered before reaching
    // onViewClicked.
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
    target.titleNum = Utils.findRequiredViewAsType(source, R.id.title_num, "field 'titleNum'", TextView.class);
    target.titleEdit = Utils.findRequiredViewAsType(source, R.id.title_edit, "field 'titleEdit'", EditText.class);
    target.imgRecycler = Utils.findRequiredViewAsType(source, R.id.img_recycler, "field 'imgRecycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.select_classify_txt, "field 'selectClassifyTxt' and method 'onViewClicked'");
    target.selectClassifyTxt = Utils.castView(view, R.id.select_classify_txt, "field 'selectClassifyTxt'", TextView.class);
    selectClassifyTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    ProductDetailPublishActivity target = this.target;
    // Throws on a repeated call instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icBack = null;
    target.titleName = null;
    target.finishBtn = null;
    target.titleRightBtn2 = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.titleNum = null;
    target.titleEdit = null;
    target.imgRecycler = null;
    target.selectClassifyTxt = null;
    target.commit = null;

    // Removing the listeners stops them from calling back into an activity whose bindings have
    // been cleared.
    icBackView.setOnClickListener(null);
    icBackView = null;
    selectClassifyTxtView.setOnClickListener(null);
    selectClassifyTxtView = null;
    commitView.setOnClickListener(null);
    commitView = null;
  }
}
