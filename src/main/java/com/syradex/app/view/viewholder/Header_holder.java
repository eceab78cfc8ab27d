/*
 * Base holder that binds the five title bar views shared by layouts that include the header, and
 * stores the root view for IViewHolder. getRId is left abstract, so each subclass names its layout
 * and adds annotated fields for the rest of that layout.
 */
package com.syradex.app.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.framework.annotation.ViewInject;
import com.syradex.app.framework.viewholder.IViewHolder;

/**
 * Holder base for layouts that include frag_header_bar: BasicFragment.setHeader finds these five
 * fields by name. Subclasses name their layout in getRId().
 */
public abstract class Header_holder implements IViewHolder {
    /**
     * Every subclass shares this field; it is null until setRootView is called.
     */
    private View rootView;

    @ViewInject(rid = R.id.include_iv_left)
    public ImageView include_iv_left;
    @ViewInject(rid = R.id.actionbar_tv_title)
    public TextView actionbar_tv_title;
    @ViewInject(rid = R.id.actionbar_ll_right)
    public LinearLayout actionbar_ll_right;
    @ViewInject(rid = R.id.actionbar_tv_right)
    public TextView actionbar_tv_right;
    @ViewInject(rid = R.id.include_iv_right)
    public ImageView include_iv_right;

    @Override
    public View getRootView() {
        return rootView;
    }

    @Override
    public void setRootView(View rootView) {
        this.rootView = rootView;
    }
}
