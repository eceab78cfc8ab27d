/*
 * Binds the train ticket selection screen's views to fields of a TrainTicketSelectActivity and
 * sends clicks on eight of them to its single onViewClicked(View) method; unbind undoes all of
 * that. The constructor looks up each view in the source hierarchy and casts it to the field's
 * declared type. For each clickable view it also keeps the view in a private field and installs a
 * debouncing click listener. unbind clears the target reference, nulls every bound field on the
 * activity and detaches each stored listener, so it can succeed only once after construction.
 */
package com.syradex.app.view.activity.trainticket;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.syradex.app.R;

public class TrainTicketSelectActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. The constructor sets it and unbind nulls it, and unbind treats null as
     * its "already unbound" marker.
     */
    private TrainTicketSelectActivity target;

    /**
     * Each of these eight fields holds one clickable view found in the constructor. It is kept
     * only so unbind can remove that view's click listener and then drop the reference.
     */
    private View view2131297575;
    private View view2131299112;
    private View view2131297338;
    private View view2131297262;
    private View view2131298983;
    private View view2131298947;
    private View view2131296980;
    private View view2131298223;

    @UiThread
    public TrainTicketSelectActivity_ViewBinding(TrainTicketSelectActivity target) {
        // Searches from the window's decor view, so every id must exist somewhere in the
        // activity's content before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TrainTicketSelectActivity_ViewBinding(final TrainTicketSelectActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has a different type. The
        // quoted text names the field in that error message.
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        // The view is looked up once and used both for the field cast and for the listener, so the
        // field and the click handler always refer to the same instance.
        view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
        target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
        view2131297575 = view;
        // DebouncingOnClickListener filters out rapid repeated clicks before it calls doClick,
        // which guards the handler against double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All eight clickable views share this one handler. The view passed in is the only
                // thing that tells their clicks apart.
                target.onViewClicked(p0);
            }
        });
        target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
        target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
        target.xtablayout = Utils.findRequiredViewAsType(source, R.id.xtablayout, "field 'xtablayout'", XTabLayout.class);
        view = Utils.findRequiredView(source, R.id.start_city , "field 'startCity' and method 'onViewClicked'");
        target.startCity = Utils.castView(view, R.id.start_city , "field 'startCity'", TextView.class);
        view2131299112 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.exchange_btn, "field 'exchangeBtn' and method 'onViewClicked'");
        target.exchangeBtn = Utils.castView(view, R.id.exchange_btn, "field 'exchangeBtn'", ImageView.class);
        view2131297338 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.end_city , "field 'endCity' and method 'onViewClicked'");
        target.endCity = Utils.castView(view, R.id.end_city , "field 'endCity'", TextView.class);
        view2131297262 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // startTime and startTime2 are bound only as fields with no listener, so unbind has no
        // listener of theirs to remove.
        target.startTime = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'startTime'", TextView.class);
        target.startTime2 = Utils.findRequiredViewAsType(source, R.id.start_time2, "field 'startTime2'", TextView.class);
        view = Utils.findRequiredView(source, R.id.select_time_view, "field 'selectTimeView' and method 'onViewClicked'");
        target.selectTimeView = Utils.castView(view, R.id.select_time_view, "field 'selectTimeView'", LinearLayout.class);
        view2131298983 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.selectIcon = Utils.findRequiredViewAsType(source, R.id.select_icon, "field 'selectIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.select_fe_view , "field 'selectFeView' and method 'onViewClicked'");
        target.selectFeView = Utils.castView(view, R.id.select_fe_view , "field 'selectFeView'", LinearLayout.class);
        view2131298947 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.check_btn, "field 'checkBtn' and method 'onViewClicked'");
        target.checkBtn = Utils.castView(view, R.id.check_btn, "field 'checkBtn'", TextView.class);
        view2131296980 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_order_view, "field 'my_order_view' and method 'onViewClicked'");
        target.my_order_view = Utils.castView(view, R.id.my_order_view, "field 'my_order_view'", RelativeLayout.class);
        view2131298223 = view;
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
        TrainTicketSelectActivity target = this.target;
        // A second unbind call fails fast here instead of nulling fields on an activity that was
        // already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields are nulled, so the binding stops holding the activity even if
        // a later step throws.
        this.target = null;

        // After this, any activity code that reads these fields gets null instead of a view from
        // the released layout.
        target.titleName = null;
        target.icBack = null;
        target.finishBtn = null;
        target.titleRightBtn = null;
        target.titleView = null;
        target.xtablayout = null;
        target.startCity = null;
        target.exchangeBtn = null;
        target.endCity = null;
        target.startTime = null;
        target.startTime2 = null;
        target.selectTimeView = null;
        target.selectIcon = null;
        target.selectFeView = null;
        target.checkBtn = null;
        target.my_order_view = null;

        // Each listener captures the activity, so it must be removed from its view before the
        // reference is dropped. Otherwise a view that outlives the activity would keep the
        // activity reachable.
        view2131297575.setOnClickListener(null);
        view2131297575 = null;
        view2131299112.setOnClickListener(null);
        view2131299112 = null;
        view2131297338.setOnClickListener(null);
        view2131297338 = null;
        view2131297262.setOnClickListener(null);
        view2131297262 = null;
        view2131298983.setOnClickListener(null);
        view2131298983 = null;
        view2131298947.setOnClickListener(null);
        view2131298947 = null;
        view2131296980.setOnClickListener(null);
        view2131296980 = null;
        view2131298223.setOnClickListener(null);
        view2131298223 = null;
    }
}
