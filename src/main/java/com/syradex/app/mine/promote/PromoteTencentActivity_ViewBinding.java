/*
 * Binds PromoteTencentActivity's annotated view fields from a root view and routes clicks on the
 * back and share buttons to its onViewClicked. unbind nulls every bound field and removes both
 * click listeners, and it can succeed only once per binding.
 */
package com.syradex.app.mine.promote;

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

import com.syradex.app.R;

public class PromoteTencentActivity_ViewBinding implements Unbinder {
    private PromoteTencentActivity target;

    private View view2131297575;
    private View view2131299264;

    @UiThread
    public PromoteTencentActivity_ViewBinding(PromoteTencentActivity target) {
        // The single-argument form uses the window's decor view as the root, so setContentView
        // must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PromoteTencentActivity_ViewBinding(final PromoteTencentActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from the root or has the wrong type; the quoted description
        // appears in that error message.
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
        target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
        // Kept so unbind can remove this listener later.
        view2131297575 = view;
        // DebouncingOnClickListener drops further clicks until the current one has been handled,
        // so a double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
        view = Utils.findRequiredView(source, R.id.title_right_btn, "field 'titleRightBtn' and method 'onViewClicked'");
        target.titleRightBtn = Utils.castView(view, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
        view2131299264 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
        target.user_name = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'user_name'", TextView.class);
        target.qrcodeImg = Utils.findRequiredViewAsType(source, R.id.qrcode_img, "field 'qrcodeImg'", ImageView.class);
        target.user_icon = Utils.findRequiredViewAsType(source, R.id.user_icon, "field 'user_icon'", ImageView.class);
        target.share_view = Utils.findRequiredViewAsType(source, R.id.share_view, "field 'share_view'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PromoteTencentActivity target = this.target;
        // A second unbind throws, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleName = null;
        target.icBack = null;
        target.finishBtn = null;
        target.titleRightBtn = null;
        target.titleView = null;
        target.user_name = null;
        target.qrcodeImg = null;
        target.user_icon = null;
        target.share_view = null;

        // Clearing the listeners drops the anonymous listeners' references to the activity.
        view2131297575.setOnClickListener(null);
        view2131297575 = null;
        view2131299264.setOnClickListener(null);
        view2131299264 = null;
    }
}
