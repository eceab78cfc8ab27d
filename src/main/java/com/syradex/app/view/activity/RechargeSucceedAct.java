package com.syradex.app.view.activity;

import com.syradex.app.view.fragment.RechargeSucceedFrag;

/**
 * 充值成功
 */

public class RechargeSucceedAct extends BasicFragmentActivity<RechargeSucceedFrag> {
}
