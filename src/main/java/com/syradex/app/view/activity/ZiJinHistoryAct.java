package com.syradex.app.view.activity;

import com.syradex.app.view.fragment.ZiJinHistoryFrag;

/**
 * Hosts ZiJinHistoryFrag (资金记录: all, recharges, withdrawals) through BasicFragmentActivity and adds nothing of its own.
 */
public class ZiJinHistoryAct extends BasicFragmentActivity<ZiJinHistoryFrag> {

}
