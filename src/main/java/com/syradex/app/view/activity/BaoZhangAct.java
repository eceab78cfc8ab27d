/*
 * Hosts BaoZhangFrag through BasicFragmentActivity and adds nothing of its own.
 */
package com.syradex.app.view.activity;

import com.syradex.app.view.fragment.BaoZhangFrag;

public class BaoZhangAct extends BasicFragmentActivity<BaoZhangFrag> {


}
