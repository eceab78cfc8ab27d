/*
 * Hosts GuanYuFrag through BasicFragmentActivity and adds no behaviour of its own.
 */
package com.syradex.app.view.activity;

import com.syradex.app.view.fragment.GuanYuFrag;

public class GuanYuAct  extends BasicFragmentActivity<GuanYuFrag> {
	
	

}
