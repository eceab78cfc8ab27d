/*
 * Declares a screen that hosts RechargeRecordFrag through BasicFragmentActivity, with no code of
 * its own.
 */
package com.syradex.app.mine.activity;

import com.syradex.app.view.activity.BasicFragmentActivity;
import com.syradex.app.view.fragment.RechargeRecordFrag;

public class RechargeRecordAct extends BasicFragmentActivity<RechargeRecordFrag> {
}
