package com.syradex.app.shopcart;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.syradex.app.ListRows;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.shoppingmall.activity.ConfirmOrderAct;
import com.syradex.app.shoppingmall.activity.ProductDetailAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** Job 9 (on a tall screen, so the cart lists every store): the goods detail's cart icon opens the cart by store with its total; a quantity raised, a line deleted and the rest sent to checkout. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class ShopCartTest {

    private static View goodsRow(RecyclerView stores, int store) {
        return ListRows.row((RecyclerView) ListRows.row(stores, store).findViewById(R.id.shopcart_child_recycler), 0);
    }

    @Test
    public void quantityChangesTotalDeleteDropsALineAndCheckoutSendsTheRest() {
        ShopServer server = ServerTestSupport.signIn();
        ProductDetailAct detail = Robolectric.buildActivity(ProductDetailAct.class, new Intent().putExtra("id", "101")).setup().get();
        ServerTestSupport.idleUntil("the goods", () -> ((TextView) detail.findViewById(R.id.shop_cart_count)).getText().toString().equals("2"));
        detail.findViewById(R.id.gouwuche_btn).performClick();
        ShopCartAct cart = Robolectric.buildActivity(ShopCartAct.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        RecyclerView stores = cart.findViewById(R.id.super_recyclerview);
        TextView total = cart.findViewById(R.id.tv_total_price);
        ServerTestSupport.idleUntil("the cart", () -> stores.getAdapter().getItemCount() == 4 && "￥158.00".equals(total.getText().toString()));

        goodsRow(stores, 1).findViewById(R.id.num_add).performClick();
        ServerTestSupport.idleUntil("the new total", () -> "￥173.00".equals(total.getText().toString()));
        assertEquals(3, server.data("mall").getAsJsonArray("cart").get(0).getAsJsonObject().get("goods_num").getAsInt());

        cart.findViewById(R.id.tv_setting).performClick();
        ShadowLooper.idleMainLooper();
        goodsRow(stores, 2).findViewById(R.id.check_item).performClick();
        cart.findViewById(R.id.tv_clearing).performClick();
        ServerTestSupport.idleUntil("the line deleted", () -> stores.getAdapter().getItemCount() == 3);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        JsonArray left = server.data("mall").getAsJsonArray("cart");
        assertEquals(1, left.size());
        assertEquals("107", left.get(0).getAsJsonObject().get("goods_id").getAsString());

        cart.findViewById(R.id.tv_setting).performClick();
        ShadowLooper.idleMainLooper();
        cart.findViewById(R.id.tv_clearing).performClick();
        ShadowLooper.idleMainLooper();
        Intent order = shadowOf(cart).getNextStartedActivity();
        assertEquals(ConfirmOrderAct.class.getName(), order.getComponent().getClassName());
        assertEquals("2|1.0", order.getStringExtra("cart_id"));
        assertEquals(1, order.getIntExtra("ifcart", -1));
    }
}
