/*
 * Shows DepositsHistoryFrag through BasicFragmentActivity, adding no code.
 */
package com.syradex.app.view.activity;

import com.syradex.app.view.fragment.DepositsHistoryFrag;

public class DepositsHistoryAct extends BasicFragmentActivity<DepositsHistoryFrag> {

}
