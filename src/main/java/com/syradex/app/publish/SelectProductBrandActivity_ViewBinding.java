/*
 * Connects a SelectProductBrandActivity to its layout. The constructor looks up each required view
 * under a root and stores it in the activity's fields. It also hooks the back button to the
 * activity's no-argument onViewClicked. unbind later nulls those fields and detaches that
 * listener. Binding must happen after the activity's content view is set, because every lookup is
 * required, and unbind may run only once per binding.
 */
package com.syradex.app.publish;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;

public class SelectProductBrandActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind call is detected.
     */
    private SelectProductBrandActivity target;

    /**
     * Held only so unbind can remove the click listener from the back button.
     */
    private View view2131297575;

    @UiThread
    public SelectProductBrandActivity_ViewBinding(SelectProductBrandActivity target) {
        // Uses the window's decor view as the search root, so every view in the content that was
        // set is reachable.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectProductBrandActivity_ViewBinding(final SelectProductBrandActivity target, View source) {
        this.target = target;

        View view;
        // If the id is absent from the layout, the lookup throws and puts this description text in
        // the exception message.
        view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
        target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
        view2131297575 = view;
        // Debounced, so repeated taps that arrive before the listener re-arms are dropped. The
        // clicked view is ignored because the target method takes no argument.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
        target.titleRightBtn2 = Utils.findRequiredViewAsType(source, R.id.title_right_btn2, "field 'titleRightBtn2'", ImageView.class);
        target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
        target.rcyview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rcyview'", SuperRecyclerView.class);
        target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
        target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectProductBrandActivity target = this.target;
        // Stops a second unbind, which would otherwise call setOnClickListener on a field that is
        // already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icBack = null;
        target.titleName = null;
        target.finishBtn = null;
        target.titleRightBtn2 = null;
        target.titleRightBtn = null;
        target.titleView = null;
        target.rcyview = null;
        target.kongbaiyeImg = null;
        target.nodataTxt = null;
        target.llNoData = null;

        view2131297575.setOnClickListener(null);
        view2131297575 = null;
    }
}
