package com.syradex.app.shoppingmall;

import com.syradex.app.view.activity.BasicFragmentActivity;

/**
 * Hosts the mall home page ShopFrag, which no tab holds.
 */
public class ShopAct extends BasicFragmentActivity<ShopFrag> {
}
