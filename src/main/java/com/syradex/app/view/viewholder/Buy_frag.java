/*
 * Keeps four text views and the buy_et_money input of buy_frag in annotated fields, with title bar
 * fields and root view storage inherited from Header_holder.
 */
package com.syradex.app.view.viewholder;

import android.widget.EditText;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.framework.annotation.ViewInject;

/** Views of buy_frag. */
public class Buy_frag extends Header_holder {
    @ViewInject(rid = R.id.buy_tv_name)
    public TextView buy_tv_name;
    @ViewInject(rid = R.id.buy_tv_info)
    public TextView buy_tv_info;
    @ViewInject(rid = R.id.buy_tv_balance)
    public TextView buy_tv_balance;
    @ViewInject(rid = R.id.buy_et_money)
    public EditText buy_et_money;
    @ViewInject(rid = R.id.buy_tv_go)
    public TextView buy_tv_go;

    @Override
    public int getRId() {
        return R.layout.buy_frag;
    }
}
