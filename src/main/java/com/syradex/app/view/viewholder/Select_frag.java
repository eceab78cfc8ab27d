package com.syradex.app.view.viewholder;

import android.widget.ListView;

import com.syradex.app.R;
import com.syradex.app.framework.annotation.ViewInject;

/** Views of select_frag (title bar fields in Header_holder). */
public class Select_frag extends Header_holder {
    @ViewInject(rid = R.id.select_bank_list)
    public ListView select_bank_list;

    @Override
    public int getRId() {
        return R.layout.select_frag;
    }
}
