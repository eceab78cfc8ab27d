/*
 * Finds PDFViewAct's title, progress bar, root layout and PDF pager views and stores each in its
 * field, cast to that field's type. unbind clears them. No click handlers are set here.
 */
package com.syradex.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syradex.app.R;
import es.voghdev.pdfviewpager.library.PDFViewPager;

public class PDFViewAct_ViewBinding implements Unbinder {
  private PDFViewAct target;

  @UiThread
  public PDFViewAct_ViewBinding(PDFViewAct target) {
    // The decor view is searched, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PDFViewAct_ViewBinding(PDFViewAct target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source, so a layout without any one of these
    // views fails here.
    target.titleBack = Utils.findRequiredViewAsType(source, R.id.title_back, "field 'titleBack'", LinearLayout.class);
    target.newsTitle = Utils.findRequiredViewAsType(source, R.id.news_title, "field 'newsTitle'", TextView.class);
    target.pbBar = Utils.findRequiredViewAsType(source, R.id.pb_bar, "field 'pbBar'", ProgressBar.class);
    target.remotePdfRoot = Utils.findRequiredViewAsType(source, R.id.remote_pdf_root, "field 'remotePdfRoot'", RelativeLayout.class);
    target.pdfView = Utils.findRequiredViewAsType(source, R.id.pdfView, "field 'pdfView'", PDFViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PDFViewAct target = this.target;
    // The binding can be cleared only once, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBack = null;
    target.newsTitle = null;
    target.pbBar = null;
    target.remotePdfRoot = null;
    target.pdfView = null;
  }
}
