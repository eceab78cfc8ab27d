/*
 * Connects SearchResultListActivity's view fields and click handler to the inflated layout, and
 * later removes those connections. The constructor looks up each id under the source view, casts
 * the view to the field's declared type and assigns it directly to the activity's package-private
 * fields. Seven of those views also get a debouncing click listener that forwards to
 * onViewClicked. The clickable views are also kept in this object's own fields, so unbind can
 * detach their listeners after setting the activity's fields to null; this is why the activity
 * checks rcyview for null before using it.
 */
package com.syradex.app.shoppingmall.activity;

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

public class SearchResultListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the binding as already released.
   */
  private SearchResultListActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners after the activity's own
   * fields are set to null.
   */
  private View icBackClick;
  private View cancelBtnClick;
  private View actTxtClick;
  private View priceViewClick;
  private View syntheticalViewClick;
  private View salesViewClick;
  private View brandViewClick;

  @UiThread
  public SearchResultListActivity_ViewBinding(SearchResultListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchResultListActivity_ViewBinding(final SearchResultListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the quoted text names the
    // field and method in that error message; castView likewise fails if the view is not an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", ImageView.class);
    icBackClick = view;
    // The debouncing listener suppresses rapid repeat clicks, then passes the clicked view to
    // onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Fields without click handlers use findRequiredViewAsType, which does the lookup and the cast
    // in one step.
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onViewClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", ImageView.class);
    cancelBtnClick = view;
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
    actTxtClick = view;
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
    priceViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // synthetical_view and sales_view forward to the same handler; onViewClicked picks the popup
    // type from the view id, not from which listener fired.
    view = Utils.findRequiredView(source, R.id.synthetical_view, "field 'synthetical_view' and method 'onViewClicked'");
    target.synthetical_view = Utils.castView(view, R.id.synthetical_view, "field 'synthetical_view'", LinearLayout.class);
    syntheticalViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.sales_view, "field 'sales_view' and method 'onViewClicked'");
    target.sales_view = Utils.castView(view, R.id.sales_view, "field 'sales_view'", LinearLayout.class);
    salesViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.brandTxt = Utils.findRequiredViewAsType(source, R.id.brand_txt, "field 'brandTxt'", TextView.class);
    target.brandIcon = Utils.findRequiredViewAsType(source, R.id.brand_icon, "field 'brandIcon'", ImageView.class);
    // brand_view is wired for clicks, but onViewClicked has no case for its id, so its taps end in
    // the default branch.
    view = Utils.findRequiredView(source, R.id.brand_view, "field 'brandView' and method 'onViewClicked'");
    target.brandView = Utils.castView(view, R.id.brand_view, "field 'brandView'", LinearLayout.class);
    brandViewClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rcyview, llNoData, top_filter_view and search_view are the views the activity's request
    // callback and popup code use after setup.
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
    SearchResultListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a failure partway through still leaves the binding
    // marked as released.
    this.target = null;

    // After these assignments the activity's view fields are null, so late network replies skip UI
    // updates through the rcyview check.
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

    // Listeners are removed from the saved views so taps no longer reach the activity's
    // onViewClicked.
    icBackClick.setOnClickListener(null);
    icBackClick = null;
    cancelBtnClick.setOnClickListener(null);
    cancelBtnClick = null;
    actTxtClick.setOnClickListener(null);
    actTxtClick = null;
    priceViewClick.setOnClickListener(null);
    priceViewClick = null;
    syntheticalViewClick.setOnClickListener(null);
    syntheticalViewClick = null;
    salesViewClick.setOnClickListener(null);
    salesViewClick = null;
    brandViewClick.setOnClickListener(null);
    brandViewClick = null;
  }
}
