/*
 * Keeps two text views and the chongzhi_et_money input of chongzhi_frag; title bar fields and root
 * view come from Header_holder, so only getRId is specific here.
 */
package com.syradex.app.view.viewholder;

import android.widget.EditText;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.framework.annotation.ViewInject;

/** Views of chongzhi_frag. */
public class ChongZhi_frag extends Header_holder {
    @ViewInject(rid = R.id.chongzhi_tv_balance)
    public TextView chongzhi_tv_balance;
    @ViewInject(rid = R.id.chongzhi_et_money)
    public EditText chongzhi_et_money;
    @ViewInject(rid = R.id.chongzhi_tv_go)
    public TextView chongzhi_tv_go;

    @Override
    public int getRId() {
        return R.layout.chongzhi_frag;
    }
}
