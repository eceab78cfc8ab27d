/*
 * Keeps the single chooseprice_gv grid of chooseprice_frag next to Header_holder's title bar
 * fields, and getRId names the layout.
 */
package com.syradex.app.view.viewholder;

import android.widget.GridView;

import com.syradex.app.R;
import com.syradex.app.framework.annotation.ViewInject;

/** Views of chooseprice_frag. */
public class ChoosePrice_frag extends Header_holder {
    @ViewInject(rid = R.id.chooseprice_gv)
    public GridView chooseprice_gv;

    @Override
    public int getRId() {
        return R.layout.chooseprice_frag;
    }
}
