/*
 * Connects PersonalAct's annotated fields to views found under a root view, routes clicks on five
 * rows to its onViewClicked, and undoes all of it in unbind. The one-argument constructor uses the
 * activity window's decor view as that root. The two-argument constructor looks up every field,
 * casts each clickable row to LinearLayout and keeps it in its own field so unbind can later
 * remove the listener.
 */
package com.syradex.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;

public class PersonalAct_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private PersonalAct target;

    /**
     * Hold the five clickable views so unbind can detach their listeners after the target's fields
     * are nulled.
     */
    private View view2131297575;
    private View view2131298341;
    private View view2131298198;
    private View view2131297117;
    private View view2131298195;

    @UiThread
    public PersonalAct_ViewBinding(PersonalAct target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PersonalAct_ViewBinding(final PersonalAct target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the quoted description when the id is absent or of
        // another type, so a layout that drops a view breaks at binding time rather than on first
        // use.
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
        target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
        view2131297575 = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap on a row
        // reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
        target.openAccountTxt = Utils.findRequiredViewAsType(source, R.id.open_account_txt, "field 'openAccountTxt'", TextView.class);
        view = Utils.findRequiredView(source, R.id.open_account_view, "field 'openAccountView' and method 'onViewClicked'");
        target.openAccountView = Utils.castView(view, R.id.open_account_view, "field 'openAccountView'", LinearLayout.class);
        view2131298341 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.my_bank_view, "field 'myBankView' and method 'onViewClicked'");
        target.myBankView = Utils.castView(view, R.id.my_bank_view, "field 'myBankView'", LinearLayout.class);
        view2131298198 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cunguan_guanli_view, "field 'cunguanGuanliView' and method 'onViewClicked'");
        target.cunguanGuanliView = Utils.castView(view, R.id.cunguan_guanli_view, "field 'cunguanGuanliView'", LinearLayout.class);
        view2131297117 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.my_address_view, "field 'myAddressView' and method 'onViewClicked'");
        target.myAddressView = Utils.castView(view, R.id.my_address_view, "field 'myAddressView'", LinearLayout.class);
        view2131298195 = view;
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
        PersonalAct target = this.target;
        // A second call throws because target was already nulled, so unbind must run once per
        // binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleName = null;
        target.icBack = null;
        target.finishBtn = null;
        target.titleView = null;
        target.openAccountTxt = null;
        target.openAccountView = null;
        target.phone = null;
        target.myBankView = null;
        target.cunguanGuanliView = null;
        target.myAddressView = null;

        // Listeners are cleared through the stored views because the target's fields are already
        // null at this point.
        view2131297575.setOnClickListener(null);
        view2131297575 = null;
        view2131298341.setOnClickListener(null);
        view2131298341 = null;
        view2131298198.setOnClickListener(null);
        view2131298198 = null;
        view2131297117.setOnClickListener(null);
        view2131297117 = null;
        view2131298195.setOnClickListener(null);
        view2131298195 = null;
    }
}
