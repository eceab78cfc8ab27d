/*
 * Hosts MyGoldFrag through BasicFragmentActivity's type parameter and adds no members of its own.
 */
package com.syradex.app.view.activity;

import com.syradex.app.view.fragment.MyGoldFrag;

public class MyGoldAct extends BasicFragmentActivity<MyGoldFrag> {
}
