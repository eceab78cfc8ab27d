/*
 * Declares BasicFragmentActivity specialized to InvestmentFrag, adding no members.
 */
package com.syradex.app.view.activity;

import com.syradex.app.view.fragment.InvestmentFrag;

public class InvestmentAct extends BasicFragmentActivity<InvestmentFrag> {

}
