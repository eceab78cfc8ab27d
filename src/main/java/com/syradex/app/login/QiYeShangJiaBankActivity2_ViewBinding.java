/*
 * Binds QiYeShangJiaBankActivity2's twelve view fields from a root view and sends clicks from four
 * views to the activity's onViewClicked. The constructor looks up and type-checks every view by
 * id. Views that get a listener are also kept here, so unbind can detach them after clearing the
 * activity's fields. unbind may run only once.
 */
package com.syradex.app.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;

public class QiYeShangJiaBankActivity2_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind nulls it, and a later unbind call throws when it sees null.
     */
    private QiYeShangJiaBankActivity2 target;

    /**
     * The four views that carry click listeners, kept only so unbind can remove those listeners.
     */
    private View view2131297575;
    private View view2131297037;
    private View view2131298017;
    private View view2131298016;

    @UiThread
    public QiYeShangJiaBankActivity2_ViewBinding(QiYeShangJiaBankActivity2 target) {
        // Uses the window's decor view as the search root, so call this only after the activity
        // has set its content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QiYeShangJiaBankActivity2_ViewBinding(final QiYeShangJiaBankActivity2 target, View source) {
        // Any id missing from source, or a view of the wrong class, throws during lookup, so the
        // layout must supply all sixteen ids used below.
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
        target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
        view2131297575 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        target.et_open_bank_name = Utils.findRequiredViewAsType(source, R.id.et_open_bank_name, "field 'et_open_bank_name'", EditText.class);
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
        target.radio_group = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radio_group'", RadioGroup.class);
        target.et_lianhang = Utils.findRequiredViewAsType(source, R.id.et_lianhang, "field 'et_lianhang'", EditText.class);
        // auto_text is looked up as an EditText, so the widget at that id must be an EditText or a
        // subclass, or the cast fails.
        target.auto_text = Utils.findRequiredViewAsType(source, R.id.auto_text, "field 'auto_text'", EditText.class);
        target.credit_card_numbers = Utils.findRequiredViewAsType(source, R.id.credit_card_numbers, "field 'credit_card_numbers'", EditText.class);
        target.credit_card_open_bank = Utils.findRequiredViewAsType(source, R.id.credit_card_open_bank, "field 'credit_card_open_bank'", EditText.class);
        target.tv_open_bank_address_pro = Utils.findRequiredViewAsType(source, R.id.tv_open_bank_address_pro, "field 'tv_open_bank_address_pro'", TextView.class);
        target.tv_open_bank_address_city = Utils.findRequiredViewAsType(source, R.id.tv_open_bank_address_city, "field 'tv_open_bank_address_city'", TextView.class);
        // The two address rows are clickable but have no activity field. Only the listener is
        // attached, and this class holds the only reference, which unbind uses. onViewClicked
        // learns which row was tapped from the View argument.
        view = Utils.findRequiredView(source, R.id.ll_open_bank_address_pro, "method 'onViewClicked'");
        view2131298017 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_open_bank_address_city, "method 'onViewClicked'");
        view2131298016 = view;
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
        QiYeShangJiaBankActivity2 target = this.target;
        // The target is nulled before the fields are cleared, so calling unbind twice throws
        // instead of repeating the work.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.icBack = null;
        target.titleName = null;
        target.et_open_bank_name = null;
        target.commit = null;
        target.lll_for_step = null;
        target.radio_group = null;
        target.et_lianhang = null;
        target.auto_text = null;
        target.credit_card_numbers = null;
        target.credit_card_open_bank = null;
        target.tv_open_bank_address_pro = null;
        target.tv_open_bank_address_city = null;

        // Detach each listener before dropping its view, so a view that is still alive cannot call
        // back into the released activity.
        view2131297575.setOnClickListener(null);
        view2131297575 = null;
        view2131297037.setOnClickListener(null);
        view2131297037 = null;
        view2131298017.setOnClickListener(null);
        view2131298017 = null;
        view2131298016.setOnClickListener(null);
        view2131298016 = null;
    }
}
