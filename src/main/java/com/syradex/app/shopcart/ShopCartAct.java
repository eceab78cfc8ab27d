package com.syradex.app.shopcart;

import com.syradex.app.view.activity.BasicFragmentActivity;

/**
 * Hosts the cart ShopCartFragment, which no tab holds; the goods detail's cart icon opens it.
 */
public class ShopCartAct extends BasicFragmentActivity<ShopCartFragment> {
}
