package com.syradex.app.view.activity;

import com.syradex.app.view.fragment.AccountSafeFrag;

/**
 * Adds nothing of its own; BasicFragmentActivity hosts the settings screen AccountSafeFrag.
 */
public class AccountSafeAct extends BasicFragmentActivity<AccountSafeFrag> {

}
