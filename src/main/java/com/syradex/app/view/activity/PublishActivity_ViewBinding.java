/*
 * Binds the publish form's views to the activity's fields. Clicks on the back button, the area
 * field and the confirm button all go to onViewClicked with the clicked view, so the activity
 * tells them apart by id. Each lookup needs the id to exist in the layout with a matching view
 * type; otherwise binding fails with an exception naming the field. unbind clears every field,
 * removes the three listeners and may run only once.
 */
package com.syradex.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class PublishActivity_ViewBinding implements Unbinder {
  private PublishActivity target;

  private View icBackView;

  private View etAreaView;

  private View confirmBtnView;

  @UiThread
  public PublishActivity_ViewBinding(PublishActivity target) {
    // Uses the decor view as the search root, which contains the content view the activity has
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishActivity_ViewBinding(final PublishActivity target, View source) {
    this.target = target;

    View view;
    // A clickable view is looked up once, cast to the field's type, stored both in the field and
    // in icBackView, and only then given its listener.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until the
    // current click has been handled, so a quick double tap fires once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.etStoreName = Utils.findRequiredViewAsType(source, R.id.et_store_name, "field 'etStoreName'", EditText.class);
    target.linear1 = Utils.findRequiredViewAsType(source, R.id.linear1, "field 'linear1'", LinearLayout.class);
    target.etDetailAdress = Utils.findRequiredViewAsType(source, R.id.et_detail_adress, "field 'etDetailAdress'", EditText.class);
    // The area field is bound as a clickable TextView, unlike the EditText inputs around it.
    view = Utils.findRequiredView(source, R.id.et_area, "field 'etArea' and method 'onViewClicked'");
    target.etArea = Utils.castView(view, R.id.et_area, "field 'etArea'", TextView.class);
    etAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linear2 = Utils.findRequiredViewAsType(source, R.id.linear2, "field 'linear2'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.linear3 = Utils.findRequiredViewAsType(source, R.id.linear3, "field 'linear3'", LinearLayout.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.linear4 = Utils.findRequiredViewAsType(source, R.id.linear4, "field 'linear4'", LinearLayout.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", EditText.class);
    // Confirm gets the same handler as the other two, so the activity has to switch on the view id
    // to decide what each click does.
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    confirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.labelTag = Utils.findRequiredViewAsType(source, R.id.label_tag, "field 'labelTag'", TagFlowLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PublishActivity target = this.target;
    // Guards against a second unbind, whose fields would already have been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icBack = null;
    target.titleName = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.etStoreName = null;
    target.linear1 = null;
    target.etDetailAdress = null;
    target.etArea = null;
    target.linear2 = null;
    target.etName = null;
    target.linear3 = null;
    target.etPhone = null;
    target.linear4 = null;
    target.content = null;
    target.confirmBtn = null;
    target.list = null;
    target.finishBtn = null;
    target.labelTag = null;

    // Listeners come off through the saved view references, since the target's fields were nulled
    // just above.
    icBackView.setOnClickListener(null);
    icBackView = null;
    etAreaView.setOnClickListener(null);
    etAreaView = null;
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
  }
}
