/*
 * Connects ContinueDocuActivity's annotated fields and click handler to the views of its layout.
 * The constructor looks each id up under a root view and stores the result in the matching field
 * of `target`. Five of those views get a DebouncingOnClickListener that forwards the clicked view
 * to `onViewClicked`, and each of the five is kept in a field of its own. `unbind` nulls the
 * target's fields and removes those five listeners; a second call throws.
 */
package com.syradex.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;

public class ContinueDocuActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled first in unbind; that null is what makes a repeated unbind
   * throw.
   */
  private ContinueDocuActivity target;

  /**
   * This field and the four below each keep one clickable view, so unbind can remove its listener
   * after the target's own field has been nulled.
   */
  private View view2131297575;

  private View view2131297390;

  private View view2131298988;

  private View view2131299696;

  private View view2131297054;

  /**
   * Uses the window's decor view as the search root, so every view in the activity's content can
   * be found. It must run after setContentView, or the lookups find nothing.
   */
  @UiThread
  public ContinueDocuActivity_ViewBinding(ContinueDocuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired lookup raises an exception if the id is absent under `source`, so a layout
   * missing any of these views fails here rather than later.
   */
  @UiThread
  public ContinueDocuActivity_ViewBinding(final ContinueDocuActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, because the same view is both cast into the target field and
    // kept for unbind.
    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    view2131297575 = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the previous one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners pass the clicked view itself, and onViewClicked picks the action by
        // switching on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.finish_btn, "field 'finishBtn' and method 'onViewClicked'");
    target.finishBtn = Utils.castView(view, R.id.finish_btn, "field 'finishBtn'", TextView.class);
    view2131297390 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    target.selectZhuanjiaTxt = Utils.findRequiredViewAsType(source, R.id.select_zhuanjia_txt, "field 'selectZhuanjiaTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_zhuanjia_view, "field 'selectZhuanjiaView' and method 'onViewClicked'");
    target.selectZhuanjiaView = Utils.castView(view, R.id.select_zhuanjia_view, "field 'selectZhuanjiaView'", LinearLayout.class);
    view2131298988 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.wanfaTxt = Utils.findRequiredViewAsType(source, R.id.wanfa_txt, "field 'wanfaTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.wanfa_view, "field 'wanfaView' and method 'onViewClicked'");
    target.wanfaView = Utils.castView(view, R.id.wanfa_view, "field 'wanfaView'", LinearLayout.class);
    view2131299696 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.jifenTxt = Utils.findRequiredViewAsType(source, R.id.jifen_txt, "field 'jifenTxt'", EditText.class);
    target.jifenView = Utils.findRequiredViewAsType(source, R.id.jifen_view, "field 'jifenView'", LinearLayout.class);
    target.lunshuTxt = Utils.findRequiredViewAsType(source, R.id.lunshu_txt, "field 'lunshuTxt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.confirm_btn, "field 'confirm_btn' and method 'onViewClicked'");
    target.confirm_btn = Utils.castView(view, R.id.confirm_btn, "field 'confirm_btn'", TextView.class);
    view2131297054 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.select_icon1 = Utils.findRequiredViewAsType(source, R.id.select_icon1, "field 'select_icon1'", ImageView.class);
    target.select_icon2 = Utils.findRequiredViewAsType(source, R.id.select_icon2, "field 'select_icon2'", ImageView.class);
    target.lunshuView = Utils.findRequiredViewAsType(source, R.id.lunshu_view, "field 'lunshuView'", LinearLayout.class);
  }

  /**
   * Clears this.target before anything else, so a second unbind hits the null check and throws
   * instead of touching views again.
   */
  @Override
  @CallSuper
  public void unbind() {
    ContinueDocuActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.icBack = null;
    target.finishBtn = null;
    target.titleView = null;
    target.selectZhuanjiaTxt = null;
    target.selectZhuanjiaView = null;
    target.wanfaTxt = null;
    target.wanfaView = null;
    target.jifenTxt = null;
    target.jifenView = null;
    target.lunshuTxt = null;
    target.confirm_btn = null;
    target.select_icon1 = null;
    target.select_icon2 = null;
    target.lunshuView = null;

    // Removing the listeners drops the anonymous classes that hold `target`, so the detached views
    // no longer reach the activity.
    view2131297575.setOnClickListener(null);
    view2131297575 = null;
    view2131297390.setOnClickListener(null);
    view2131297390 = null;
    view2131298988.setOnClickListener(null);
    view2131298988 = null;
    view2131299696.setOnClickListener(null);
    view2131299696 = null;
    view2131297054.setOnClickListener(null);
    view2131297054 = null;
  }
}
