/*
 * Hosts ChongZhiFrag through BasicFragmentActivity and adds no behavior of its own.
 */
package com.syradex.app.view.activity;

import com.syradex.app.view.fragment.ChongZhiFrag;

public class ChongZhiAct extends BasicFragmentActivity<ChongZhiFrag> {
}
