/*
 * Binds the list activity's views to its fields, sends clicks on eight of them to the activity's
 * onViewClicked, and undoes all of it on unbind. The constructor looks up each view by id under
 * the given root and casts it where a field type is needed. It keeps the clickable views so their
 * listeners can be removed later. All clicks reach one handler, which tells the views apart by id.
 * unbind may run once; after it the activity's bound fields are null again.
 */
package com.syradex.app.addact;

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

public class ActListActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  private ActListActivity target;

  /**
   * Clickable views are kept only so unbind can detach their listeners; the other bound views
   * carry no listener and need no reference here.
   */
  private View icBackView;
  private View qianggouView;
  private View xianshizhekouView;
  private View pintuanView;
  private View kanjiaView;
  private View manjisongView;
  private View youhuotaocanView;
  private View daijinquanView;

  @UiThread
  public ActListActivity_ViewBinding(ActListActivity target) {
    // Uses the window's decor view as the lookup root, so every id below must exist in the
    // activity's content once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActListActivity_ViewBinding(final ActListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string only feeds that error
    // message, naming the field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    icBackView = view;
    // The debouncing wrapper ignores further clicks until the main thread has handled the one just
    // taken, so a burst of taps does not call onViewClicked several times at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain views are fetched and cast in one step; a view of the wrong type in the layout fails
    // here with an IllegalStateException rather than later in the activity.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    target.titleRightBtn2 = Utils.findRequiredViewAsType(source, R.id.title_right_btn2, "field 'titleRightBtn2'", ImageView.class);
    target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    // The seven option views below follow the same pattern as the back button: same handler, told
    // apart in onViewClicked by view id.
    view = Utils.findRequiredView(source, R.id.qianggou, "field 'qianggou' and method 'onViewClicked'");
    target.qianggou = Utils.castView(view, R.id.qianggou, "field 'qianggou'", TextView.class);
    qianggouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.xianshizhekou, "field 'xianshizhekou' and method 'onViewClicked'");
    target.xianshizhekou = Utils.castView(view, R.id.xianshizhekou, "field 'xianshizhekou'", TextView.class);
    xianshizhekouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pintuan, "field 'pintuan' and method 'onViewClicked'");
    target.pintuan = Utils.castView(view, R.id.pintuan, "field 'pintuan'", TextView.class);
    pintuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.kanjia, "field 'kanjia' and method 'onViewClicked'");
    target.kanjia = Utils.castView(view, R.id.kanjia, "field 'kanjia'", TextView.class);
    kanjiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.manjisong, "field 'manjisong' and method 'onViewClicked'");
    target.manjisong = Utils.castView(view, R.id.manjisong, "field 'manjisong'", TextView.class);
    manjisongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.youhuotaocan, "field 'youhuotaocan' and method 'onViewClicked'");
    target.youhuotaocan = Utils.castView(view, R.id.youhuotaocan, "field 'youhuotaocan'", TextView.class);
    youhuotaocanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daijinquan, "field 'daijinquan' and method 'onViewClicked'");
    target.daijinquan = Utils.castView(view, R.id.daijinquan, "field 'daijinquan'", TextView.class);
    daijinquanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // addBtn is bound as a field only and gets no listener from this binding.
    target.addBtn = Utils.findRequiredViewAsType(source, R.id.add_btn, "field 'addBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActListActivity target = this.target;
    // A second call to unbind lands here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views of the bound layout.
    target.icBack = null;
    target.titleName = null;
    target.finishBtn = null;
    target.titleRightBtn2 = null;
    target.titleRightBtn = null;
    target.titleView = null;
    target.qianggou = null;
    target.xianshizhekou = null;
    target.pintuan = null;
    target.kanjia = null;
    target.manjisong = null;
    target.youhuotaocan = null;
    target.daijinquan = null;
    target.addBtn = null;

    // Removing each listener breaks the link from the view back to the activity held by the
    // anonymous listener, before the stored view reference is dropped.
    icBackView.setOnClickListener(null);
    icBackView = null;
    qianggouView.setOnClickListener(null);
    qianggouView = null;
    xianshizhekouView.setOnClickListener(null);
    xianshizhekouView = null;
    pintuanView.setOnClickListener(null);
    pintuanView = null;
    kanjiaView.setOnClickListener(null);
    kanjiaView = null;
    manjisongView.setOnClickListener(null);
    manjisongView = null;
    youhuotaocanView.setOnClickListener(null);
    youhuotaocanView = null;
    daijinquanView.setOnClickListener(null);
    daijinquanView = null;
  }
}
