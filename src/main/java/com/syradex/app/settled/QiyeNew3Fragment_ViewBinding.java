/*
 * Binds QiyeNew3Fragment's six image views, title, commit button and back view from a given root
 * view, and sends clicks on all of them except the title to the fragment's onViewClicked. There is
 * only the constructor that takes a source view, so the fragment must pass its own inflated
 * layout. Each clickable view is also held here so unbind can take off its listener. unbind nulls
 * the fragment's fields and may run only once.
 */
package com.syradex.app.settled;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;

public class QiyeNew3Fragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private QiyeNew3Fragment target;

  private View ivYyzzView;

  private View ivJjcsView;

  private View ivMdnjView;

  private View idCardFrontView;

  private View idCardBackView;

  private View ivCqzmView;

  private View commitView;

  /**
   * ic_back is looked up only for its click. The fragment has no field for it, so this reference
   * is the only one unbind can use.
   */
  private View icBackView;

  @UiThread
  public QiyeNew3Fragment_ViewBinding(final QiyeNew3Fragment target, View source) {
    this.target = target;

    View view;
    // Each image view is both stored in a fragment field and given a listener. If the id is
    // missing, the exception names both the field and the method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_yyzz, "field 'ivYyzz' and method 'onViewClicked'");
    target.ivYyzz = Utils.castView(view, R.id.iv_yyzz, "field 'ivYyzz'", ImageView.class);
    ivYyzzView = view;
    // DebouncingOnClickListener ignores repeat clicks until the previous one has been dispatched,
    // so a fast double tap on an image reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_jjcs, "field 'ivJjcs' and method 'onViewClicked'");
    target.ivJjcs = Utils.castView(view, R.id.iv_jjcs, "field 'ivJjcs'", ImageView.class);
    ivJjcsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_mdnj, "field 'ivMdnj' and method 'onViewClicked'");
    target.ivMdnj = Utils.castView(view, R.id.iv_mdnj, "field 'ivMdnj'", ImageView.class);
    ivMdnjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_card_front, "field 'idCardFront' and method 'onViewClicked'");
    target.idCardFront = Utils.castView(view, R.id.id_card_front, "field 'idCardFront'", ImageView.class);
    idCardFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.id_card_back, "field 'idCardBack' and method 'onViewClicked'");
    target.idCardBack = Utils.castView(view, R.id.id_card_back, "field 'idCardBack'", ImageView.class);
    idCardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cqzm, "field 'ivCqzm' and method 'onViewClicked'");
    target.ivCqzm = Utils.castView(view, R.id.iv_cqzm, "field 'ivCqzm'", ImageView.class);
    ivCqzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title is only stored. It gets no listener, so no view is kept for it in unbind.
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
    target.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
    commitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // No castView here, because the view is assigned to no fragment field.
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onViewClicked'");
    icBackView = view;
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
    QiyeNew3Fragment target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // ic_back is not in this list because the fragment never held it.
    target.ivYyzz = null;
    target.ivJjcs = null;
    target.ivMdnj = null;
    target.idCardFront = null;
    target.idCardBack = null;
    target.ivCqzm = null;
    target.titleName = null;
    target.commit = null;

    // Listeners are cleared through the eight views kept here, so none of them calls into the
    // fragment afterwards.
    ivYyzzView.setOnClickListener(null);
    ivYyzzView = null;
    ivJjcsView.setOnClickListener(null);
    ivJjcsView = null;
    ivMdnjView.setOnClickListener(null);
    ivMdnjView = null;
    idCardFrontView.setOnClickListener(null);
    idCardFrontView = null;
    idCardBackView.setOnClickListener(null);
    idCardBackView = null;
    ivCqzmView.setOnClickListener(null);
    ivCqzmView = null;
    commitView.setOnClickListener(null);
    commitView = null;
    icBackView.setOnClickListener(null);
    icBackView = null;
  }
}
