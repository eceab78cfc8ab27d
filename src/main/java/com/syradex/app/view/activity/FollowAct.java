package com.syradex.app.view.activity;

import com.syradex.app.view.fragment.followFragment;

/**
 * Adds nothing of its own; BasicFragmentActivity hosts followFragment, the followed experts.
 */
public class FollowAct extends BasicFragmentActivity<followFragment> {

}
