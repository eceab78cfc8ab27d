package com.syradex.app.view.activity;

import com.syradex.app.view.fragment.YiJianFrag;

/**
 * Adds nothing of its own; BasicFragmentActivity hosts the feedback screen YiJianFrag.
 */
public class YiJianAct extends BasicFragmentActivity<YiJianFrag> {

}
