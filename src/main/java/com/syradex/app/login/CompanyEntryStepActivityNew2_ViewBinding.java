/*
 * Connects the CompanyEntryStepActivityNew2 layout to the activity's fields and sends clicks on
 * the back and commit views to its onViewClicked. Every lookup is required, so binding throws if
 * an id is missing or has another view type. The two view fields keep the clickable views so
 * unbind can detach their listeners. unbind clears the target and must not run twice.
 */
package com.syradex.app.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;

public class CompanyEntryStepActivityNew2_ViewBinding implements Unbinder {
    private CompanyEntryStepActivityNew2 target;

    private View view2131297575;
    private View view2131297037;

    @UiThread
    public CompanyEntryStepActivityNew2_ViewBinding(CompanyEntryStepActivityNew2 target) {
        // Uses the decor view, so the layout must already be set. The activity binds right after
        // setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CompanyEntryStepActivityNew2_ViewBinding(final CompanyEntryStepActivityNew2 target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
        target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
        view2131297575 = view;
        // Back and commit share one debounced handler, and the activity chooses the action by view
        // id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        target.bankOpenAccountEdit = Utils.findRequiredViewAsType(source, R.id.bank_open_account_edit, "field 'bankOpenAccountEdit'", EditText.class);
        target.bankAccountNumEdit = Utils.findRequiredViewAsType(source, R.id.bank_account_num_edit, "field 'bankAccountNumEdit'", EditText.class);
        target.payBankNumEdit = Utils.findRequiredViewAsType(source, R.id.pay_bank_num_edit, "field 'payBankNumEdit'", EditText.class);
        view = Utils.findRequiredView(source, R.id.commit, "field 'commit' and method 'onViewClicked'");
        target.commit = Utils.castView(view, R.id.commit, "field 'commit'", Button.class);
        view2131297037 = view;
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
        CompanyEntryStepActivityNew2 target = this.target;
        // target doubles as the bound flag: it is null after the first unbind, so a second call
        // throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icBack = null;
        target.titleName = null;
        target.bankOpenAccountEdit = null;
        target.bankAccountNumEdit = null;
        target.payBankNumEdit = null;
        target.commit = null;

        // Each listener is removed before its saved view is nulled, because the listeners hold the
        // activity.
        view2131297575.setOnClickListener(null);
        view2131297575 = null;
        view2131297037.setOnClickListener(null);
        view2131297037 = null;
    }
}
