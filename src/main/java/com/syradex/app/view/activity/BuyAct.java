/*
 * Shows a BuyFrag through the generic fragment-hosting base class and adds nothing of its own.
 */
package com.syradex.app.view.activity;

import com.syradex.app.view.fragment.BuyFrag;

public class BuyAct extends BasicFragmentActivity<BuyFrag> {
}
