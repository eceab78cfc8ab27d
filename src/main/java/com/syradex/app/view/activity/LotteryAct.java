package com.syradex.app.view.activity;

import com.syradex.app.view.fragment.LotteryFrag;

/**
 * 抽奖
 *
 */
public class LotteryAct extends BasicFragmentActivity<LotteryFrag> {

}
