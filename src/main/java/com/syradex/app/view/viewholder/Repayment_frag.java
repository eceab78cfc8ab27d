/*
 * Holds the views of the repayment screen: its own back image, text views and three LinearLayout
 * blocks. Unlike the header holders it implements IViewHolder directly, so it keeps its own root
 * view, set from outside and read back as given.
 */
package com.syradex.app.view.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.framework.annotation.ViewInject;
import com.syradex.app.framework.viewholder.IViewHolder;

/** Views of repayment_frag. */
public class Repayment_frag implements IViewHolder {
    /**
     * Null until setRootView is called.
     */
    private View rootView;

    /**
     * An own back control, since this holder inherits no header fields.
     */
    @ViewInject(rid = R.id.repay_back)
    public ImageView repay_back;
    @ViewInject(rid = R.id.repay_plan_txt)
    public TextView repay_plan_txt;
    /**
     * These three blocks are LinearLayouts, so each can hold or show its own child rows.
     */
    @ViewInject(rid = R.id.my_fangkuan_list)
    public LinearLayout my_fangkuan_list;
    @ViewInject(rid = R.id.my_borrow_list)
    public LinearLayout my_borrow_list;
    @ViewInject(rid = R.id.my_sign_add)
    public LinearLayout my_sign_add;
    @ViewInject(rid = R.id.kefu_phone)
    public TextView kefu_phone;
    @ViewInject(rid = R.id.repay_yinghuan)
    public TextView repay_yinghuan;
    @ViewInject(rid = R.id.repay_zong)
    public TextView repay_zong;
    @ViewInject(rid = R.id.repay_jie)
    public TextView repay_jie;

    @Override
    public int getRId() {
        return R.layout.repayment_frag;
    }

    @Override
    public View getRootView() {
        return rootView;
    }

    /**
     * Replaces any earlier root view; the annotated fields are left as they are.
     */
    @Override
    public void setRootView(View rootView) {
        this.rootView = rootView;
    }
}
