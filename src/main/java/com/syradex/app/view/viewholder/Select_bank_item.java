/*
 * Holds one row of the bank selection list, a name text and an image, with a root view set from
 * outside and returned unchanged.
 */
package com.syradex.app.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.framework.annotation.ViewInject;
import com.syradex.app.framework.viewholder.IViewHolder;

/** Views of select_bank_item. */
public class Select_bank_item implements IViewHolder {
    /**
     * Null until setRootView is called.
     */
    private View rootView;

    @ViewInject(rid = R.id.select_bank_item_name)
    public TextView select_bank_item_name;
    @ViewInject(rid = R.id.select_bank_item_iv)
    public ImageView select_bank_item_iv;

    @Override
    public int getRId() {
        return R.layout.select_bank_item;
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    /**
     * Stores the row's view as given, replacing any earlier one.
     */
    @Override
    public void setRootView(View rootView) {
        this.rootView = rootView;
    }
}
