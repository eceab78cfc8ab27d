/*
 * Connects a SelectClassifyFirstActivity's views to its fields and routes taps on the back control
 * to its onViewClicked method; unbind reverses both. The one-argument constructor searches the
 * activity window's decor view, and the two-argument constructor searches any given root. Every
 * lookup is required: a missing id or a view of the wrong class throws, and the message names the
 * field. unbind may run only once, and it clears each bound field and the back listener.
 */
package com.syradex.app.publish.activity;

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

public class SelectClassifyFirstActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to detect a second call.
     */
    private SelectClassifyFirstActivity target;

    /**
     * Kept only so unbind can still reach the back view and detach its listener after the
     * activity's icBack field is cleared.
     */
    private View icBackView;

    @UiThread
    public SelectClassifyFirstActivity_ViewBinding(SelectClassifyFirstActivity target) {
        // Views are looked up across the whole window, so setContentView must already have run or
        // the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SelectClassifyFirstActivity_ViewBinding(final SelectClassifyFirstActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
        target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
        icBackView = view;
        // The debouncing listener ignores a click that comes before the UI thread re-enables
        // clicks, so a quick double tap calls onViewClicked once.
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
        SelectClassifyFirstActivity target = this.target;
        // Guards against a second unbind, which would otherwise null fields that may have been
        // rebound.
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

        // The listener captures the activity, so detaching it stops the back view from holding the
        // activity after unbind.
        icBackView.setOnClickListener(null);
        icBackView = null;
    }
}
