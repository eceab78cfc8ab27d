/*
 * Looks up every widget StoreStreetActivity needs in its view tree, stores each one into the
 * activity's fields, and sends clicks from seven of them to the activity's single onViewClicked
 * handler. The constructor does all lookups at once and stops with an exception if an id is
 * missing or a view has an unexpected type. The seven clickable views are also kept in this
 * object's own fields so that unbind can later detach their listeners. unbind may succeed only
 * once: it nulls the activity fields, removes the listeners and clears the target, and a second
 * call throws.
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

public class StoreStreetActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and a repeated unbind call is detected by
   * finding it already null.
   */
  private StoreStreetActivity target;

  /**
   * Clickable views are held here as plain View references, separate from the activity's typed
   * fields, so unbind can still remove their listeners after it has nulled those fields.
   */
  private View viewIcBack;

  private View viewCancelBtn;

  private View viewActTxt;

  private View viewPriceView;

  private View viewSyntheticalView;

  private View viewSalesView;

  private View viewStoreFenlei;

  @UiThread
  public StoreStreetActivity_ViewBinding(StoreStreetActivity target) {
    // Uses the window's decor view as the search root, which covers the whole activity content.
    // The content view has to be set first, or the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StoreStreetActivity_ViewBinding(final StoreStreetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent and puts the description
    // string in the message. castView then checks the type. A layout change that drops or retypes
    // this view therefore fails here at bind time, not later with a null or a bad cast.
    view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
    target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
    viewIcBack = view;
    // DebouncingOnClickListener suppresses a rapid repeat click. Every clickable view forwards to
    // the same onViewClicked, which has to tell the views apart by the clicked view passed in, for
    // example by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views without a click handler are fetched and type-checked in one call and are not kept in
    // this object.
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.search_edit, "field 'searchEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancel_btn, "field 'cancelBtn' and method 'onViewClicked'");
    target.cancelBtn = Utils.castView(view, R.id.cancel_btn, "field 'cancelBtn'", ImageView.class);
    viewCancelBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.syntheticalTxt = Utils.findRequiredViewAsType(source, R.id.synthetical_txt, "field 'syntheticalTxt'", TextView.class);
    target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.salesTxt = Utils.findRequiredViewAsType(source, R.id.sales_txt, "field 'salesTxt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.act_txt, "field 'actTxt' and method 'onViewClicked'");
    target.actTxt = Utils.castView(view, R.id.act_txt, "field 'actTxt'", TextView.class);
    viewActTxt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.priceTxt = Utils.findRequiredViewAsType(source, R.id.price_txt, "field 'priceTxt'", TextView.class);
    target.priceIcon = Utils.findRequiredViewAsType(source, R.id.price_icon, "field 'priceIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.price_view, "field 'priceView' and method 'onViewClicked'");
    target.priceView = Utils.castView(view, R.id.price_view, "field 'priceView'", LinearLayout.class);
    viewPriceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.synthetical_view, "field 'synthetical_view' and method 'onViewClicked'");
    target.synthetical_view = Utils.castView(view, R.id.synthetical_view, "field 'synthetical_view'", LinearLayout.class);
    viewSyntheticalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sales_view, "field 'sales_view' and method 'onViewClicked'");
    target.sales_view = Utils.castView(view, R.id.sales_view, "field 'sales_view'", LinearLayout.class);
    viewSalesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.brandTxt = Utils.findRequiredViewAsType(source, R.id.brand_txt, "field 'brandTxt'", TextView.class);
    target.brandIcon = Utils.findRequiredViewAsType(source, R.id.brand_icon, "field 'brandIcon'", ImageView.class);
    // brandView is only stored as a field. Unlike priceView and sales_view, it gets no click
    // listener here.
    target.brandView = Utils.findRequiredViewAsType(source, R.id.brand_view, "field 'brandView'", LinearLayout.class);
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rcyview'", SuperRecyclerView.class);
    target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.top_filter_view = Utils.findRequiredViewAsType(source, R.id.top_filter_view, "field 'top_filter_view'", LinearLayout.class);
    target.search_view = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'search_view'", LinearLayout.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", ImageView.class);
    target.syntheticalIcon = Utils.findRequiredViewAsType(source, R.id.synthetical_icon, "field 'syntheticalIcon'", ImageView.class);
    target.salesIcon = Utils.findRequiredViewAsType(source, R.id.sales_icon, "field 'salesIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.store_fenlei, "field 'store_fenlei' and method 'onViewClicked'");
    target.store_fenlei = Utils.castView(view, R.id.store_fenlei, "field 'store_fenlei'", ImageView.class);
    viewStoreFenlei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.confirm_btn, "field 'confirmBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StoreStreetActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so this binding stops referencing the activity and any later unbind call
    // takes the throw above.
    this.target = null;

    // All 26 view fields on the activity are nulled, so the activity drops its references to the
    // view tree once bindings are cleared.
    target.icBack = null;
    target.searchEdit = null;
    target.cancelBtn = null;
    target.syntheticalTxt = null;
    target.title_name = null;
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
    target.location = null;
    target.syntheticalIcon = null;
    target.salesIcon = null;
    target.store_fenlei = null;
    target.confirmBtn = null;

    // Each anonymous listener captured the activity. Removing it stops the views from keeping the
    // activity reachable through their click handlers, and the view references are then released
    // too.
    viewIcBack.setOnClickListener(null);
    viewIcBack = null;
    viewCancelBtn.setOnClickListener(null);
    viewCancelBtn = null;
    viewActTxt.setOnClickListener(null);
    viewActTxt = null;
    viewPriceView.setOnClickListener(null);
    viewPriceView = null;
    viewSyntheticalView.setOnClickListener(null);
    viewSyntheticalView = null;
    viewSalesView.setOnClickListener(null);
    viewSalesView = null;
    viewStoreFenlei.setOnClickListener(null);
    viewStoreFenlei = null;
  }
}
