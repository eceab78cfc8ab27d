/*
 * Holds the yijian screen's input field and send text view, on top of the Header_holder header
 * fields.
 */
package com.syradex.app.view.viewholder;

import android.widget.EditText;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.framework.annotation.ViewInject;

/** Views of yijian_frag (title bar fields in Header_holder). */
public class YiJian_frag extends Header_holder {
    @ViewInject(rid = R.id.yijian_tv_go)
    public TextView yijian_tv_go;
    /**
     * The only editable view in this holder.
     */
    @ViewInject(rid = R.id.yijian_et_yijian)
    public EditText yijian_et_yijian;

    @Override
    public int getRId() {
        return R.layout.yijian_frag;
    }
}
