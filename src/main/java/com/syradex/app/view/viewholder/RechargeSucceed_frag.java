/*
 * Holds the recharge success screen's four text views, annotated with their ids, on top of the
 * Header_holder header fields.
 */
package com.syradex.app.view.viewholder;

import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.framework.annotation.ViewInject;

/** Views of rechargesucceed_frag (title bar fields in Header_holder). */
public class RechargeSucceed_frag extends Header_holder {
    @ViewInject(rid = R.id.chenggong_money)
    public TextView chenggong_money;
    @ViewInject(rid = R.id.chenggong_wancheng)
    public TextView chenggong_wancheng;
    @ViewInject(rid = R.id.chenggong_touzi)
    public TextView chenggong_touzi;
    @ViewInject(rid = R.id.chenggong_yue)
    public TextView chenggong_yue;

    /**
     * Overrides the inherited layout with rechargesucceed_frag.
     */
    @Override
    public int getRId() {
        return R.layout.rechargesucceed_frag;
    }
}
