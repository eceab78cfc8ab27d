/*
 * Keeps the jifen_gridview grid plus the exchange_btn and my_gold text views of mygold_frag; the
 * title bar fields and root view come from Header_holder.
 */
package com.syradex.app.view.viewholder;

import android.widget.GridView;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.framework.annotation.ViewInject;

/** Views of mygold_frag (title bar fields in Header_holder). */
public class MyGold_frag extends Header_holder {
    @ViewInject(rid = R.id.jifen_gridview)
    public GridView jifen_gridview;
    @ViewInject(rid = R.id.exchange_btn)
    public TextView exchange_btn;
    @ViewInject(rid = R.id.my_gold)
    public TextView my_gold;

    @Override
    public int getRId() {
        return R.layout.mygold_frag;
    }
}
