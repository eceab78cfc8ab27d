/*
 * Keeps the limite_list list view of limitexplain_frag alongside Header_holder's title bar fields,
 * and getRId names the layout.
 */
package com.syradex.app.view.viewholder;

import android.widget.ListView;

import com.syradex.app.R;
import com.syradex.app.framework.annotation.ViewInject;

/** Views of limitexplain_frag (title bar fields in Header_holder). */
public class LimiteXplain_frag extends Header_holder {
    @ViewInject(rid = R.id.limite_list)
    public ListView limite_list;

    @Override
    public int getRId() {
        return R.layout.limitexplain_frag;
    }
}
