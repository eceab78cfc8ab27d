/*
 * Connects PublishUploadImgActivity's annotated fields to the views in its layout and routes taps
 * on the back area and the commit button to onViewClicked. The constructor looks each id up under
 * a source view and casts it to the field's type. unbind reverses all of it: it nulls the fields
 * and detaches the two click listeners. Calling unbind a second time throws.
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

public class PublishUploadImgActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared in unbind; null means the bindings were already cleared.
   */
  private PublishUploadImgActivity target;

  /**
   * Keeps the back view so unbind can remove the listener set on it.
   */
  private View view2131297575;

  /**
   * Keeps the commit view for the same reason.
   */
  private View view2131297037;

  @UiThread
  public PublishUploadImgActivity_ViewBinding(PublishUploadImgActivity target) {
    // Uses the window's decor view as the root, so the id lookups search the whole content the
    // activity has set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishUploadImgActivity_ViewBinding(final PublishUploadImgActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297575 = view;
    // The debouncing listener filters repeated rapid taps before handing the tapped view to
    // onViewClicked, which switches on its id.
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
    target.selectClassifyTxt = Utils.findRequiredViewAsType(source, R.id.select_classify_txt, "field 'selectClassifyTxt'", TextView.class);
    // The commit button gets the same handler as the back area, so onViewClicked must tell the two
    // apart by id.
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
    view2131297037 = view;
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
    PublishUploadImgActivity target = this.target;
    // Guards against a second unbind, since the fields and listeners are already gone.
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

    // Removing the listeners drops the views' references to the handlers, which still point at the
    // activity.
    view2131297575.setOnClickListener(null);
    view2131297575 = null;
    view2131297037.setOnClickListener(null);
    view2131297037 = null;
  }
}
