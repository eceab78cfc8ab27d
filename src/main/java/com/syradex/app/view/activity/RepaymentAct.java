package com.syradex.app.view.activity;

import com.syradex.app.view.fragment.RepaymentFrag;

/**
 * 还款页面
 */
public class RepaymentAct extends BasicFragmentActivity<RepaymentFrag> {
}
