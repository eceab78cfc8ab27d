/*
 * Connects ForgetLoginPwdFrag to its inflated layout. The constructor finds each required view by
 * id in source, casts it to the field's type and assigns it to the fragment; the four clickable
 * views also get a DebouncingOnClickListener that forwards to onViewClicked. unbind undoes this by
 * setting the fragment's view fields to null and removing the click listeners, and it throws if it
 * is called a second time.
 */
package com.syradex.app.view.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syradex.app.R;
import com.zhy.autolayout.AutoLinearLayout;

public class ForgetLoginPwdFrag_ViewBinding implements Unbinder {
    /**
     * The bound fragment; it is set to null by unbind, and a null value marks the bindings as
     * cleared.
     */
    private ForgetLoginPwdFrag target;

    /**
     * The clickable views are also kept here because unbind sets the fragment's fields to null but
     * still needs these views to remove their listeners.
     */
    private View includeIvLeftView;
    private View forgetPaypwdNextView;
    private View forgetPaypwdGoView;
    private View loginCodeView;

    @UiThread
    public ForgetLoginPwdFrag_ViewBinding(ForgetLoginPwdFrag target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails if the id is missing from source, and the description string
        // names the field and method in the error it raises.
        view = Utils.findRequiredView(source, R.id.include_iv_left, "field 'includeIvLeft' and method 'onViewClicked'");
        target.includeIvLeft = Utils.castView(view, R.id.include_iv_left, "field 'includeIvLeft'", ImageView.class);
        includeIvLeftView = view;
        // ButterKnife's debouncing listener drops further clicks that arrive before the click
        // being handled has finished.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handling are found and cast in one step by findRequiredViewAsType.
        target.actionbarTvTitle = Utils.findRequiredViewAsType(source, R.id.actionbar_tv_title, "field 'actionbarTvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.forget_paypwd_next, "field 'forget_paypwd_next' and method 'onViewClicked'");
        target.forget_paypwd_next = Utils.castView(view, R.id.forget_paypwd_next, "field 'forget_paypwd_next'", TextView.class);
        forgetPaypwdNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.forget_paypwd_go, "field 'forget_paypwd_go' and method 'onViewClicked'");
        target.forget_paypwd_go = Utils.castView(view, R.id.forget_paypwd_go, "field 'forget_paypwd_go'", TextView.class);
        forgetPaypwdGoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.forget_paypwd_iphone = Utils.findRequiredViewAsType(source, R.id.forget_paypwd_iphone, "field 'forget_paypwd_iphone'", TextView.class);
        target.loginEtPhone = Utils.findRequiredViewAsType(source, R.id.login_et_phone, "field 'loginEtPhone'", EditText.class);
        target.forgetLlPhone = Utils.findRequiredViewAsType(source, R.id.forget_ll_phone, "field 'forgetLlPhone'", AutoLinearLayout.class);
        target.forgetLlText = Utils.findRequiredViewAsType(source, R.id.forget_ll_text, "field 'forgetLlText'", AutoLinearLayout.class);
        target.loginEtCode = Utils.findRequiredViewAsType(source, R.id.login_et_code, "field 'loginEtCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.login_code, "field 'loginCode' and method 'onViewClicked'");
        target.loginCode = Utils.castView(view, R.id.login_code, "field 'loginCode'", TextView.class);
        loginCodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.foegetPaypwdOne = Utils.findRequiredViewAsType(source, R.id.foeget_paypwd_one, "field 'foegetPaypwdOne'", AutoLinearLayout.class);
        target.foegetPaypwdTwo = Utils.findRequiredViewAsType(source, R.id.foeget_paypwd_two, "field 'foegetPaypwdTwo'", AutoLinearLayout.class);
        target.loginEtPassword = Utils.findRequiredViewAsType(source, R.id.login_et_password, "field 'loginEtPassword'", EditText.class);
        target.loginEtPassword2 = Utils.findRequiredViewAsType(source, R.id.login_et_password2, "field 'loginEtPassword2'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ForgetLoginPwdFrag target = this.target;
        // A second call finds target already null and throws, so each binding can be released only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is set to null first, so the guard above catches any later call even though the
        // rest of this method still uses the local copy.
        this.target = null;

        target.includeIvLeft = null;
        target.actionbarTvTitle = null;
        target.forget_paypwd_next = null;
        target.forget_paypwd_go = null;
        target.forget_paypwd_iphone = null;
        target.loginEtPhone = null;
        target.forgetLlPhone = null;
        target.forgetLlText = null;
        target.loginEtCode = null;
        target.loginCode = null;
        target.foegetPaypwdOne = null;
        target.foegetPaypwdTwo = null;
        target.loginEtPassword = null;
        target.loginEtPassword2 = null;

        // Removing each listener drops its reference to the fragment through target, and then the
        // view reference itself is cleared.
        includeIvLeftView.setOnClickListener(null);
        includeIvLeftView = null;
        forgetPaypwdNextView.setOnClickListener(null);
        forgetPaypwdNextView = null;
        forgetPaypwdGoView.setOnClickListener(null);
        forgetPaypwdGoView = null;
        loginCodeView.setOnClickListener(null);
        loginCodeView = null;
    }
}
