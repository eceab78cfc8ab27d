/*
 * Connects the list activity's annotated fields to views found by id in a source view, and routes
 * clicks on the back and add buttons to onViewClicked. The one-argument constructor uses the
 * activity window's decor view as the source. Each lookup is required, so a missing or wrongly
 * typed view fails at bind time. unbind clears every field and both click listeners, and it may
 * run only once.
 */
package com.syradex.app.addact.youhuitaocan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;

public class YouHuiTCActListActivity_ViewBinding implements Unbinder {
    private YouHuiTCActListActivity target;

    /**
     * Kept so unbind can remove the click listeners set on these two views.
     */
    private View icBackView;
    private View finishBtnView;

    @UiThread
    public YouHuiTCActListActivity_ViewBinding(YouHuiTCActListActivity target) {
        // Binds against the whole window content, so every id must be found somewhere in the
        // activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YouHuiTCActListActivity_ViewBinding(final YouHuiTCActListActivity target, View source) {
        this.target = target;

        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
        target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
        icBackView = view;
        // The debouncing listener passes the clicked view on, so onViewClicked can switch on its
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.finish_btn, "field 'finishBtn' and method 'onViewClicked'");
        target.finishBtn = Utils.castView(view, R.id.finish_btn, "field 'finishBtn'", TextView.class);
        finishBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
        target.rcyview = Utils.findRequiredViewAsType(source, R.id.rcyview, "field 'rcyview'", SuperRecyclerView.class);
        target.kongbaiyeImg = Utils.findRequiredViewAsType(source, R.id.kongbaiye_img, "field 'kongbaiyeImg'", ImageView.class);
        target.nodataTxt = Utils.findRequiredViewAsType(source, R.id.nodata_txt, "field 'nodataTxt'", TextView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
        target.xtablayout = Utils.findRequiredViewAsType(source, R.id.xtablayout, "field 'xtablayout'", XTabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YouHuiTCActListActivity target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleName = null;
        target.icBack = null;
        target.finishBtn = null;
        target.titleView = null;
        target.rcyview = null;
        target.kongbaiyeImg = null;
        target.nodataTxt = null;
        target.llNoData = null;
        target.titleRightBtn = null;
        target.xtablayout = null;

        // Removing the listeners drops the references they hold to the activity.
        icBackView.setOnClickListener(null);
        icBackView = null;
        finishBtnView.setOnClickListener(null);
        finishBtnView = null;
    }
}
