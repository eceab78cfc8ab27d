/*
 * Declares BasicFragmentActivity typed with PurchaseFrag and adds nothing.
 */
package com.syradex.app.view.activity;

import com.syradex.app.view.fragment.PurchaseFrag;

public class PurchaseAct extends BasicFragmentActivity<PurchaseFrag> {

}
