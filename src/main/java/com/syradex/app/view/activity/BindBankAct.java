package com.syradex.app.view.activity;

import com.syradex.app.view.fragment.BindBankFrag;

/**
 * Hosts BindBankFrag through BasicFragmentActivity and adds no behaviour of its own.
 */
public class BindBankAct extends BasicFragmentActivity<BindBankFrag> {

}
