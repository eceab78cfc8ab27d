/*
 * Keeps the views of forgetpwd_frag in annotated fields: two LinearLayout groups,
 * foeget_paypwd_one and foeget_paypwd_two, five text views and one code input, on top of the title
 * bar fields inherited from Header_holder.
 */
package com.syradex.app.view.viewholder;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.framework.annotation.ViewInject;

/** Views of forgetpwd_frag (title bar fields in Header_holder). */
public class ForgetPwd_frag extends Header_holder {
    @ViewInject(rid = R.id.forget_code_get)
    public TextView forget_code_get;
    @ViewInject(rid = R.id.foeget_paypwd_one)
    public LinearLayout foeget_paypwd_one;
    @ViewInject(rid = R.id.foeget_paypwd_two)
    public LinearLayout foeget_paypwd_two;
    /**
     * forget_paypwd_iphone is a TextView, not an input, so it can only be shown and not typed
     * into.
     */
    @ViewInject(rid = R.id.forget_paypwd_iphone)
    public TextView forget_paypwd_iphone;
    @ViewInject(rid = R.id.forget_code_iphone)
    public TextView forget_code_iphone;
    @ViewInject(rid = R.id.forget_paypwd_next)
    public TextView forget_paypwd_next;
    @ViewInject(rid = R.id.foeget_paypwd_code)
    public EditText foeget_paypwd_code;
    @ViewInject(rid = R.id.forget_paypwd_go)
    public TextView forget_paypwd_go;

    @Override
    public int getRId() {
        return R.layout.forgetpwd_frag;
    }
}
