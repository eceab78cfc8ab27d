/*
 * Binds FragmentZhongCaoWantbuylist's empty-state layout, its text and its SuperRecyclerView, and
 * sends clicks on the add_zhongcao and tv_zhongshecao views to onViewClicked. Only the
 * two-argument constructor exists, so the caller supplies the root view to search. unbind clears
 * the three fields and both listeners, and throws if called again.
 */
package com.syradex.app.view.activity.zhongcao;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;

public class FragmentZhongCaoWantbuylist_ViewBinding implements Unbinder {
  private FragmentZhongCaoWantbuylist target;

  private View addZhongcaoView;

  private View tvZhongshecaoView;

  @UiThread
  public FragmentZhongCaoWantbuylist_ViewBinding(final FragmentZhongCaoWantbuylist target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing, so all of these views must be in the fragment's
    // layout.
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
    target.rcyview = Utils.findRequiredViewAsType(source, R.id.rcyview, "field 'rcyview'", SuperRecyclerView.class);
    // Click-only views with no target field, held here just so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.add_zhongcao, "method 'onViewClicked'");
    addZhongcaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhongshecao, "method 'onViewClicked'");
    tvZhongshecaoView = view;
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
    FragmentZhongCaoWantbuylist target = this.target;
    // Repeating unbind throws, since target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llNoData = null;
    target.nodataTxt = null;
    target.rcyview = null;

    addZhongcaoView.setOnClickListener(null);
    addZhongcaoView = null;
    tvZhongshecaoView.setOnClickListener(null);
    tvZhongshecaoView = null;
  }
}
