/*
 * Holds the views of one row of the reward list: each public field carries in @ViewInject the id
 * of a view in the layout that getRId names. The row's root view is kept apart, set from outside
 * and read back as given.
 */
package com.syradex.app.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.framework.annotation.ViewInject;
import com.syradex.app.framework.viewholder.IViewHolder;

/** Views of myreward_listview_item. */
public class MyReward_listview_item implements IViewHolder {
    /**
     * Null until setRootView is called; getRootView returns the last view passed in, with no
     * check.
     */
    private View rootView;

    @ViewInject(rid = R.id.my_reward_listview_item_min_invest)
    public TextView my_reward_listview_item_min_invest;
    @ViewInject(rid = R.id.my_reward_listview_item_min_due)
    public TextView my_reward_listview_item_min_due;
    @ViewInject(rid = R.id.my_reward_listview_item_expire_time)
    public TextView my_reward_listview_item_expire_time;
    @ViewInject(rid = R.id.my_reward_listview_item_amount)
    public TextView my_reward_listview_item_amount;
    @ViewInject(rid = R.id.use_type)
    public TextView use_type;
    @ViewInject(rid = R.id.state_icon)
    public ImageView state_icon;
    /**
     * A LinearLayout rather than a text view, so it can hold several child views.
     */
    @ViewInject(rid = R.id.my_reward_listview_item_ll_status)
    public LinearLayout my_reward_listview_item_ll_status;
    @ViewInject(rid = R.id.my_reward_listview_item_type)
    public TextView my_reward_listview_item_type;

    /**
     * The layout resource the annotated ids above are taken from.
     */
    @Override
    public int getRId() {
        return R.layout.myreward_listview_item;
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    /**
     * Replaces any earlier root view and touches none of the annotated fields.
     */
    @Override
    public void setRootView(View rootView) {
        this.rootView = rootView;
    }
}
