/*
 * Links the QiYeShangJiaActivity1 screen's fields to views found under a root view, and sends
 * clicks from eight of those views to the activity's single onViewClicked handler. The constructor
 * looks up each view by resource id and checks it is the field's widget type. It stores the view
 * on the activity and, for clickable views, also keeps its own reference. unbind reverses this: it
 * clears the activity's fields and detaches every listener, and it works only once per binding.
 */
package com.syradex.app.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;

public class QiYeShangJiaActivity1_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled. unbind sets this to null, which is how a second unbind
     * call is detected.
     */
    private QiYeShangJiaActivity1 target;

    /**
     * These eight fields hold the views that carry a click listener, each set once in the
     * constructor, so unbind can detach them later.
     */
    private View view2131297575;
    private View view2131296860;
    private View view2131297037;
    private View view2131298148;
    private View view2131296865;
    private View view2131298773;
    private View view2131298767;
    private View view2131298766;

    @UiThread
    public QiYeShangJiaActivity1_ViewBinding(QiYeShangJiaActivity1 target) {
        // Searches from the window's decor view, so every id must already be in the activity's
        // content; call this only after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QiYeShangJiaActivity1_ViewBinding(final QiYeShangJiaActivity1 target, View source) {
        // If an id is missing from source, findRequiredView throws, and the quoted text names the
        // field or method that needed it. A view of the wrong class makes castView throw. So the
        // layout must contain all fourteen ids with matching widget types.
        this.target = target;

        View view;
        // Each clickable view follows the same pattern: find it, cast it and assign the field,
        // remember the view for unbind, then attach a debounced listener.
        view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
        target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
        view2131297575 = view;
        // DebouncingOnClickListener ignores a repeat click that comes in right after one it has
        // just handled, so a quick double tap calls onViewClicked once. The handler tells views
        // apart by the View it is passed.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler need only a typed lookup. They are not kept here, because
        // unbind clears them through the activity's fields alone.
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        target.userNameEdit = Utils.findRequiredViewAsType(source, R.id.user_name_edit, "field 'userNameEdit'", EditText.class);
        target.business_license_start = Utils.findRequiredViewAsType(source, R.id.business_license_start, "field 'business_license_start'", TextView.class);
        target.business_license_end = Utils.findRequiredViewAsType(source, R.id.business_license_end, "field 'business_license_end'", TextView.class);
        view = Utils.findRequiredView(source, R.id.business_licence_number_electronic_img, "field 'businessLicenceNumberElectronicImg' and method 'onViewClicked'");
        target.businessLicenceNumberElectronicImg = Utils.castView(view, R.id.business_licence_number_electronic_img, "field 'businessLicenceNumberElectronicImg'", ImageView.class);
        view2131296860 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
        target.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
        view2131297037 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.lll_for_step = Utils.findRequiredViewAsType(source, R.id.lll_for_step, "field 'lll_for_step'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.merchant_type, "field 'merchant_type' and method 'onViewClicked'");
        target.merchant_type = Utils.castView(view, R.id.merchant_type, "field 'merchant_type'", TextView.class);
        view2131298148 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.business_license_type, "field 'business_license_type' and method 'onViewClicked'");
        target.business_license_type = Utils.castView(view, R.id.business_license_type, "field 'business_license_type'", TextView.class);
        view2131296865 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.et_regist_site = Utils.findRequiredViewAsType(source, R.id.et_regist_site, "field 'et_regist_site'", EditText.class);
        view = Utils.findRequiredView(source, R.id.regist_province, "field 'regist_province' and method 'onViewClicked'");
        target.regist_province = Utils.castView(view, R.id.regist_province, "field 'regist_province'", TextView.class);
        view2131298773 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.regist_city, "field 'regist_city' and method 'onViewClicked'");
        target.regist_city = Utils.castView(view, R.id.regist_city, "field 'regist_city'", TextView.class);
        view2131298767 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.regist_area, "field 'regist_area' and method 'onViewClicked'");
        target.regist_area = Utils.castView(view, R.id.regist_area, "field 'regist_area'", TextView.class);
        view2131298766 = view;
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
        QiYeShangJiaActivity1 target = this.target;
        // target is copied to a local and the field is nulled before anything else, so a second
        // call throws IllegalStateException instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references stops the activity from holding the views after unbinding; the
        // order of the assignments does not matter.
        target.icBack = null;
        target.titleName = null;
        target.userNameEdit = null;
        target.business_license_start = null;
        target.business_license_end = null;
        target.businessLicenceNumberElectronicImg = null;
        target.commit = null;
        target.lll_for_step = null;
        target.merchant_type = null;
        target.business_license_type = null;
        target.et_regist_site = null;
        target.regist_province = null;
        target.regist_city = null;
        target.regist_area = null;

        // Listeners come off before the views are dropped. Each anonymous listener holds the final
        // target, so a view that outlives this binding would otherwise keep calling onViewClicked
        // on the old activity.
        view2131297575.setOnClickListener(null);
        view2131297575 = null;
        view2131296860.setOnClickListener(null);
        view2131296860 = null;
        view2131297037.setOnClickListener(null);
        view2131297037 = null;
        view2131298148.setOnClickListener(null);
        view2131298148 = null;
        view2131296865.setOnClickListener(null);
        view2131296865 = null;
        view2131298773.setOnClickListener(null);
        view2131298773 = null;
        view2131298767.setOnClickListener(null);
        view2131298767 = null;
        view2131298766.setOnClickListener(null);
        view2131298766 = null;
    }
}
