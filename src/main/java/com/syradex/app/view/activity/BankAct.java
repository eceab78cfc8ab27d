/*
 * Hosts BankFrag through BasicFragmentActivity and adds no code of its own.
 */
package com.syradex.app.view.activity;

import com.syradex.app.view.fragment.BankFrag;

public class BankAct extends BasicFragmentActivity<BankFrag> {


}
