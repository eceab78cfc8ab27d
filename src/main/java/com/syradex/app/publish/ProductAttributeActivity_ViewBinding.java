/*
 * Connects ProductAttributeActivity's annotated fields to the views in its layout and forwards
 * clicks on the back and next views to onViewClicked. The constructor must run after the content
 * view is set, since each lookup is required and throws on a missing id. unbind undoes the work
 * and may run only once.
 */
package com.syradex.app.publish;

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

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;

public class ProductAttributeActivity_ViewBinding implements Unbinder {
    private ProductAttributeActivity target;

    private View icBackView;
    private View nextView;

    @UiThread
    public ProductAttributeActivity_ViewBinding(ProductAttributeActivity target) {
        // Without an explicit root, views are looked up in the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductAttributeActivity_ViewBinding(final ProductAttributeActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
        target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
        icBackView = view;
        // The debouncing listener drops further clicks until the main thread has handled the
        // first, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
        target.titleRightBtn2 = Utils.findRequiredViewAsType(source, R.id.title_right_btn2, "field 'titleRightBtn2'", ImageView.class);
        target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
        target.rcyview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'rcyview'", SuperRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.next, "field 'next' and method 'onViewClicked'");
        target.next = Utils.castView(view, R.id.next, "field 'next'", Button.class);
        nextView = view;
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
        ProductAttributeActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icBack = null;
        target.titleName = null;
        target.finishBtn = null;
        target.titleRightBtn2 = null;
        target.titleRightBtn = null;
        target.titleView = null;
        target.rcyview = null;
        target.next = null;

        // Removing the listeners drops the click handlers, which hold the activity.
        icBackView.setOnClickListener(null);
        icBackView = null;
        nextView.setOnClickListener(null);
        nextView = null;
    }
}
