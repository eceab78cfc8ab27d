/*
 * Holds the views of one row of the zijin history list: four text views and a state image, each
 * annotated with its id in the myzijinhistory_listview_item layout, plus a root view set from
 * outside.
 */
package com.syradex.app.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.framework.annotation.ViewInject;
import com.syradex.app.framework.viewholder.IViewHolder;

/** Views of myzijinhistory_listview_item. */
public class MyZiJinHistory_listview_item implements IViewHolder {
    /**
     * Null until setRootView runs; getRootView gives back exactly what was last set.
     */
    private View rootView;

    @ViewInject(rid = R.id.account_zijin_time)
    public TextView account_zijin_time;
    @ViewInject(rid = R.id.account_zijin_title)
    public TextView account_zijin_title;
    @ViewInject(rid = R.id.account_zijin_state)
    public TextView account_zijin_state;
    /**
     * The only image in the row; the rest are text views.
     */
    @ViewInject(rid = R.id.state_img)
    public ImageView state_img;
    @ViewInject(rid = R.id.account_zijin_amount_txt)
    public TextView account_zijin_amount_txt;

    @Override
    public int getRId() {
        return R.layout.myzijinhistory_listview_item;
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
