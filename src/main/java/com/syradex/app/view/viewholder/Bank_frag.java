/*
 * Keeps two text views and one image view of bank_frag in annotated fields; title bar fields and
 * root view storage come from Header_holder, so getRId is the only layout-specific method.
 */
package com.syradex.app.view.viewholder;

import android.widget.ImageView;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.framework.annotation.ViewInject;

/** Views of bank_frag (title bar fields in Header_holder). */
public class Bank_frag extends Header_holder {
    @ViewInject(rid = R.id.select_bank_item_name)
    public TextView select_bank_item_name;
    @ViewInject(rid = R.id.select_bank_item_instro)
    public TextView select_bank_item_instro;
    @ViewInject(rid = R.id.select_bank_item_iv)
    public ImageView select_bank_item_iv;

    @Override
    public int getRId() {
        return R.layout.bank_frag;
    }
}
