package com.syradex.app.view.activity;

import com.syradex.app.view.fragment.SelectCouponFrag;

/**
 * 选择优惠券
 */

public class SelectCouponAct extends BasicFragmentActivity<SelectCouponFrag> {
}
