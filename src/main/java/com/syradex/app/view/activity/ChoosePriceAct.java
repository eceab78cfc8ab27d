/*
 * Hosts ChoosePriceFrag through BasicFragmentActivity and adds no behavior of its own.
 */
package com.syradex.app.view.activity;

import com.syradex.app.view.fragment.ChoosePriceFrag;

public class ChoosePriceAct extends BasicFragmentActivity<ChoosePriceFrag> {
}
