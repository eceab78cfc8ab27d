package com.syradex.app.view.activity;

import com.syradex.app.view.fragment.RechargeRecordFrag;

/**
 * 充值记录
 */

public class RechargeRecordAct extends BasicFragmentActivity<RechargeRecordFrag> {

}
