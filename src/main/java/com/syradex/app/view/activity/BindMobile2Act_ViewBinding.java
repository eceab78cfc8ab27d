/*
 * Connects BindMobile2Act's annotated fields to the views of its layout and sends clicks on six of
 * them (login button, code button, register button, agreement icon, agreement link and back
 * button) to the activity's onViewClicked. The constructor finds each view by id, casts it to the
 * field's type and assigns it; each clickable view is also kept in its own field. unbind nulls
 * every field it set on the activity, then detaches and drops each stored listener, and throws if
 * called a second time.
 */
package com.syradex.app.view.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;
import com.zhy.autolayout.AutoLinearLayout;

public class BindMobile2Act_ViewBinding implements  Unbinder{

    /**
     * Set by the constructor and nulled first in unbind, so null means the bindings are already
     * cleared.
     */
    private BindMobile2Act target;

    /**
     * Each of these six fields keeps one clickable view, in the order the constructor binds them,
     * so unbind can remove its listener.
     */
    private View view2131298081;
    private View view2131298768;
    private View view2131298095;
    private View view2131298948;
    private View view2131298999;
    private View view2131297575;

    @UiThread
    public BindMobile2Act_ViewBinding(BindMobile2Act target) {
        // Uses the window's decor view as the lookup root, so any view in the activity's content
        // can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindMobile2Act_ViewBinding(final BindMobile2Act target, View source) {
        this.target = target;

        View view;
        // Clickable views are found first and cast separately, so the same View can both fill the
        // field and receive the listener.
        view = Utils.findRequiredView(source, R.id.login_btn, "field 'loginBtn' and method 'onViewClicked'");
        target.loginBtn = Utils.castView(view, R.id.login_btn, "field 'loginBtn'", TextView.class);
        view2131298081 = view;
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap on a button does
        // not send the same request twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views with no click handler are found and cast in one step; a missing id or wrong type
        // throws with this field's description.
        target.loginEtPhone = Utils.findRequiredViewAsType(source, R.id.login_et_phone, "field 'loginEtPhone'", EditText.class);
        target.loginEtPassword = Utils.findRequiredViewAsType(source, R.id.login_et_password, "field 'loginEtPassword'", EditText.class);
        target.loginEtPasswordAgain = Utils.findRequiredViewAsType(source, R.id.login_et_password_again, "field 'loginEtPasswordAgain'", EditText.class);
        target.registEtCode = Utils.findRequiredViewAsType(source, R.id.regist_et_code, "field 'registEtCode'", EditText.class);
        // The code button is both a field (the countdown drives its text) and a click target that
        // starts getCode.
        view = Utils.findRequiredView(source, R.id.regist_code, "field 'registCode' and method 'onViewClicked'");
        target.registCode = Utils.castView(view, R.id.regist_code, "field 'registCode'", TextView.class);
        view2131298768 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.referrerPhone = Utils.findRequiredViewAsType(source, R.id.referrer_phone, "field 'referrerPhone'", EditText.class);
        target.referrerVeiw = Utils.findRequiredViewAsType(source, R.id.referrer_veiw, "field 'referrerVeiw'", AutoLinearLayout.class);
        target.loginTestMain = Utils.findRequiredViewAsType(source, R.id.login_test_main, "field 'loginTestMain'", AutoLinearLayout.class);
        // The register button's click runs the form checks and the registration request in
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.login_tv_register, "field 'loginTvRegister' and method 'onViewClicked'");
        target.loginTvRegister = Utils.castView(view, R.id.login_tv_register, "field 'loginTvRegister'", TextView.class);
        view2131298095 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The agreement icon's click toggles its image through selectAgreen.
        view = Utils.findRequiredView(source, R.id.select_icon, "field 'selectIcon' and method 'onViewClicked'");
        target.selectIcon = Utils.castView(view, R.id.select_icon, "field 'selectIcon'", ImageView.class);
        view2131298948 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.service_intro, "field 'serviceIntro' and method 'onViewClicked'");
        target.serviceIntro = Utils.castView(view, R.id.service_intro, "field 'serviceIntro'", TextView.class);
        view2131298999 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.xieyiView = Utils.findRequiredViewAsType(source, R.id.xieyi_view, "field 'xieyiView'", LinearLayout.class);
        target.titleName = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'titleName'", TextView.class);
        // The back button is bound last among the clickable views; its click finishes the
        // activity.
        view = Utils.findRequiredView(source, R.id.ic_back, "field 'icBack' and method 'onViewClicked'");
        target.icBack = Utils.castView(view, R.id.ic_back, "field 'icBack'", LinearLayout.class);
        view2131297575 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.finishBtn = Utils.findRequiredViewAsType(source, R.id.finish_btn, "field 'finishBtn'", TextView.class);
        // The remaining title views are bound as fields only and have no listener.
        target.titleRightBtn = Utils.findRequiredViewAsType(source, R.id.title_right_btn, "field 'titleRightBtn'", ImageView.class);
        target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BindMobile2Act target = this.target;
        // A second unbind throws here, since the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later call fails at the check above.
        this.target = null;

        // Nulling the fields lets the views be collected even if the activity object lives on.
        target.loginBtn = null;
        target.loginEtPhone = null;
        target.loginEtPassword = null;
        target.loginEtPasswordAgain = null;
        target.registEtCode = null;
        target.registCode = null;
        target.referrerPhone = null;
        target.referrerVeiw = null;
        target.loginTestMain = null;
        target.loginTvRegister = null;
        target.selectIcon = null;
        target.serviceIntro = null;
        target.xieyiView = null;
        target.titleName = null;
        target.icBack = null;
        target.finishBtn = null;
        target.titleRightBtn = null;
        target.titleView = null;

        // Listeners are removed before the fields are dropped, since each anonymous listener holds
        // a reference to the activity.
        view2131298081.setOnClickListener(null);
        view2131298081 = null;
        view2131298768.setOnClickListener(null);
        view2131298768 = null;
        view2131298095.setOnClickListener(null);
        view2131298095 = null;
        view2131298948.setOnClickListener(null);
        view2131298948 = null;
        view2131298999.setOnClickListener(null);
        view2131298999 = null;
        view2131297575.setOnClickListener(null);
        view2131297575 = null;
    }
}
