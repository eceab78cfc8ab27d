/*
 * Holds the coupon selection screen's pull-to-refresh list and its no-data block, on top of the
 * Header_holder header fields.
 */
package com.syradex.app.view.viewholder;

import android.widget.LinearLayout;

import com.syradex.app.R;
import com.syradex.app.framework.annotation.ViewInject;
import com.syradex.app.utils.library.PullToRefreshListView;

/** Views of selectcoupon_frag (title bar fields in Header_holder). */
public class SelectCoupon_frag extends Header_holder {
    /**
     * Uses its own list id, unlike RechargeRecord_frag's pl_listview.
     */
    @ViewInject(rid = R.id.select_coupon_list)
    public PullToRefreshListView select_coupon_list;
    @ViewInject(rid = R.id.ll_no_data)
    public LinearLayout ll_no_data;

    @Override
    public int getRId() {
        return R.layout.selectcoupon_frag;
    }
}
