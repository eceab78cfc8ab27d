/*
 * Binds the search-result activity's views to its fields through Butter Knife and routes clicks on
 * seven of those views to its single onViewClicked handler. The constructor looks up each view
 * under a root view, casts it to the field's type and stores it on the activity. For each
 * clickable view it also keeps its own reference in a private field so that unbind can later
 * detach the listener. unbind reverses all of this once and must not run twice.
 */
package com.syradex.app.view.activity.fengxiao;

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

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;

/**
 * Holds the activity whose fields are filled in, plus the clickable views whose listeners must be
 * removed on unbind.
 */
public class SearchResultFengXiaoListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private SearchResultFengXiaoListActivity target;

  /**
   * Kept only so unbind can clear this view's click listener.
   */
  private View view2131297575;

  private View view2131296923;

  private View view2131296364;

  private View view2131298522;

  private View view2131299178;

  private View view2131298871;

  private View view2131296818;

  /**
   * Uses the window's decor view as the search root, so any of the activity's content view ids can
   * be found.
   */
  @UiThread
  public SearchResultFengXiaoListActivity_ViewBinding(SearchResultFengXiaoListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: Butter Knife throws if an id is missing under source or the view is
   * not of the requested class, and its message includes the quoted field description. The
   * activity's layout must therefore contain all of these ids before this constructor runs.
   */
  @UiThread
  public SearchResultFengXiaoListActivity_ViewBinding(final SearchResultFengXiaoListActivity target,
      View source) {
    this.target = target;

    View view;
    // Clickable views are first fetched as plain View, then cast for the field. The same reference
    // receives the listener and is stored for unbind.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", ImageView.class);
    view2131297575 = view;
    // A debouncing listener drops a second click that arrives before the main thread re-enables
    // clicks, so a quick double tap calls onViewClicked once. All seven listeners call the same
    // method, so it has to tell them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that only need a field reference, with no click handling, are found and cast in one
    // call.
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onViewClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", ImageView.class);
    view2131296923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.syntheticalTxt = Utils.findRequiredViewAsType(source, R.id.synthetical_txt, "field 'syntheticalTxt'", TextView.class);
    target.salesTxt = Utils.findRequiredViewAsType(source, R.id.sales_txt, "field 'salesTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_txt, "field 'actTxt' and method 'onViewClicked'");
    target.actTxt = Utils.castView(view, R.id.act_txt, "field 'actTxt'", TextView.class);
    view2131296364 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.priceTxt = Utils.findRequiredViewAsType(source, R.id.price_txt, "field 'priceTxt'", TextView.class);
    target.priceIcon = Utils.findRequiredViewAsType(source, R.id.price_icon, "field 'priceIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.price_view, "field 'priceView' and method 'onViewClicked'");
    target.priceView = Utils.castView(view, R.id.price_view, "field 'priceView'", LinearLayout.class);
    view2131298522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.synthetical_view, "field 'synthetical_view' and method 'onViewClicked'");
    target.synthetical_view = Utils.castView(view, R.id.synthetical_view, "field 'synthetical_view'", LinearLayout.class);
    view2131299178 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sales_view, "field 'sales_view' and method 'onViewClicked'");
    target.sales_view = Utils.castView(view, R.id.sales_view, "field 'sales_view'", LinearLayout.class);
    view2131298871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.brandTxt = Utils.findRequiredViewAsType(source, R.id.brand_txt, "field 'brandTxt'", TextView.class);
    target.brandIcon = Utils.findRequiredViewAsType(source, R.id.brand_icon, "field 'brandIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.brand_view, "field 'brandView' and method 'onViewClicked'");
    target.brandView = Utils.castView(view, R.id.brand_view, "field 'brandView'", LinearLayout.class);
    view2131296818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are bound to fields only and get no listener here.
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rcyview'", SuperRecyclerView.class);
    target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.top_filter_view = Utils.findRequiredViewAsType(source, R.id.top_filter_view, "field 'top_filter_view'", LinearLayout.class);
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", LinearLayout.class);
    target.syntheticalIcon = Utils.findRequiredViewAsType(source, R.id.synthetical_icon, "field 'syntheticalIcon'", ImageView.class);
    target.salesIcon = Utils.findRequiredViewAsType(source, R.id.sales_icon, "field 'salesIcon'", ImageView.class);
    target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
    target.proListBotoomView = Utils.findRequiredViewAsType(source, R.id.pro_list_botoom_view, "field 'proListBotoomView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultFengXiaoListActivity target = this.target;
    // A second call, or a call after target was cleared, throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are released, so any later call fails at the check
    // above.
    this.target = null;

    // Nulling the activity's view fields drops its references to the view hierarchy.
    target.icBack = null;
    target.searchEdit = null;
    target.cancelBtn = null;
    target.syntheticalTxt = null;
    target.salesTxt = null;
    target.actTxt = null;
    target.priceTxt = null;
    target.priceIcon = null;
    target.priceView = null;
    target.synthetical_view = null;
    target.sales_view = null;
    target.brandTxt = null;
    target.brandIcon = null;
    target.brandView = null;
    target.rcyview = null;
    target.kongbaiyeImg = null;
    target.nodataTxt = null;
    target.llNoData = null;
    target.top_filter_view = null;
    target.search_view = null;
    target.syntheticalIcon = null;
    target.salesIcon = null;
    target.confirmBtn = null;
    target.proListBotoomView = null;

    // Removing each listener breaks the link from the view back to the activity through the
    // anonymous listener. Each stored reference is then nulled.
    view2131297575.setOnClickListener(null);
    view2131297575 = null;
    view2131296923.setOnClickListener(null);
    view2131296923 = null;
    view2131296364.setOnClickListener(null);
    view2131296364 = null;
    view2131298522.setOnClickListener(null);
    view2131298522 = null;
    view2131299178.setOnClickListener(null);
    view2131299178 = null;
    view2131298871.setOnClickListener(null);
    view2131298871 = null;
    view2131296818.setOnClickListener(null);
    view2131296818 = null;
  }
}
