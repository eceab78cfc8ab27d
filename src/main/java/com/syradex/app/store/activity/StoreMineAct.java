package com.syradex.app.store.activity;

import com.syradex.app.store.fragment.StoreMineFragment;
import com.syradex.app.view.activity.BasicFragmentActivity;

/**
 * Hosts StoreMineFragment; all behaviour comes from BasicFragmentActivity.
 */
public class StoreMineAct extends BasicFragmentActivity<StoreMineFragment> {
}
