/*
 * Connects BindCardUserRoleAct's annotated fields to views of its layout and routes clicks on the
 * back button and the three role rows to the activity's onViewClicked. The constructor looks each
 * view up by id, casts it to the field's type and assigns it; each clickable view is also kept in
 * a field of its own so unbind can detach its listener. unbind clears every field it set on the
 * activity and every listener, and works only once.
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

public class BindCardUserRoleAct_ViewBinding implements  Unbinder{


    /**
     * Set by the constructor and nulled by unbind; null marks the bindings as already cleared.
     */
    private BindCardUserRoleAct target;

    /**
     * Each of these four fields holds one clickable view (back button, then the three role rows)
     * so unbind can remove its listener.
     */
    private View view2131297575;
    private View view2131297005;
    private View view2131297806;
    private View view2131297139;

    @UiThread
    public BindCardUserRoleAct_ViewBinding(BindCardUserRoleAct target) {
        // Uses the window's decor view as the lookup root, so any view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindCardUserRoleAct_ViewBinding(final BindCardUserRoleAct target, View source) {
        this.target = target;

        View view;
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        // Required lookups throw when the id is absent from the layout; the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
        target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
        view2131297575 = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap runs
        // onViewClicked once instead of returning a result twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are found and cast in one step and get no listener field.
        target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.chujie, "field 'chujie' and method 'onViewClicked'");
        target.chujie = Utils.castView(view, R.id.chujie, "field 'chujie'", LinearLayout.class);
        view2131297005 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.jiekuan, "field 'jiekuan' and method 'onViewClicked'");
        target.jiekuan = Utils.castView(view, R.id.jiekuan, "field 'jiekuan'", LinearLayout.class);
        view2131297806 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.daichang, "field 'daichang' and method 'onViewClicked'");
        target.daichang = Utils.castView(view, R.id.daichang, "field 'daichang'", LinearLayout.class);
        view2131297139 = view;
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
        BindCardUserRoleAct target = this.target;
        // A second call throws here, since the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later call fails at the check above.
        this.target = null;

        target.titleName = null;
        target.icBack = null;
        target.finishBtn = null;
        target.titleView = null;
        target.chujie = null;
        target.jiekuan = null;
        target.daichang = null;

        // Removing the listeners stops the views from holding the anonymous classes, which
        // reference the activity.
        view2131297575.setOnClickListener(null);
        view2131297575 = null;
        view2131297005.setOnClickListener(null);
        view2131297005 = null;
        view2131297806.setOnClickListener(null);
        view2131297806 = null;
        view2131297139.setOnClickListener(null);
        view2131297139 = null;
    }
}
