/*
 * Tests the 优惠套餐 screens against the signed-in test server. The list is filtered by state and a
 * bundle is deleted; a new bundle is built from picked goods with one discounted price; another
 * bundle has one goods price changed. Each saved total is checked in the bundling records through
 * act.
 */
package com.syradex.app.addact.youhuitaocan;

import static com.syradex.app.addact.Screens.*;
import static org.junit.Assert.*;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

/** Bundle offers (优惠套餐): the list by state and deleting one, and adding and editing one. */
@RunWith(RobolectricTestRunner.class)
public class BundlesTest {
    @Test
    public void theListFiltersByStateAndADeletedBundleLeavesIt() {
        ShopServer server = ServerTestSupport.signIn();
        YouHuiTCActListActivity list = open(YouHuiTCActListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rcyview);
        row(rows, "厨房三件套");
        tab(list, "关闭");
        // Only absence is checked under the 关闭 tab, after the row was first found under the
        // default tab.
        until("the closed ones", () -> !shows(rows, "厨房三件套"));
        tap(rows, "收纳两件套", R.id.delete_btn);
        answer("确定");
        until("the reload", () -> !shows(rows, "收纳两件套"));
        // The deleted bundle's record is removed, so act returns null for bl_id 2.
        assertNull(act(server, "bundling", "bl_id", "2"));
    }

    /**
     * The bundle total follows the per-goods discount prices typed into the goods list, and that
     * total is what gets saved.
     */
    @Test
    public void aBundleIsAddedWithDiscountedGoodsAndAnotherEdited() {
        ShopServer server = ServerTestSupport.signIn();
        YouHuiTCActListActivity list = open(YouHuiTCActListActivity.class);
        tap(list.findViewById(R.id.finish_btn));
        AddYouHuiTcActActivity add = next(list, AddYouHuiTcActActivity.class);
        type(add, R.id.act_name_edit, "砧板储物罐组合");
        tap(add.findViewById(R.id.select_product_name));
        // choose takes both product names, so the bundle starts with two goods rows in
        // pro_recycler.
        pick(add, SelectYouHuiTcProductActivity.class, p -> choose(p, "竹制砧板", "玻璃储物罐"));
        ((EditText) row(add.findViewById(R.id.pro_recycler), "竹制砧板").findViewById(R.id.discount_price)).setText("50");
        // Changing 竹制砧板 to 50 updates the total on screen to 65.0, with one decimal, before
        // anything is saved.
        assertEquals("65.0", add.totalPriceTxt.getText().toString());
        save(add);
        // The saved bl_discount_price is that same total in two-decimal form, 65.00.
        assertEquals("65.00", act(server, "bundling", "bl_name", "砧板储物罐组合").get("bl_discount_price").getAsString());

        tap(list.findViewById(R.id.rcyview), "厨房三件套", R.id.edit_btn);
        AddYouHuiTcActActivity edit = next(list, AddYouHuiTcActActivity.class);
        ((EditText) row(edit.findViewById(R.id.pro_recycler), "陶瓷汤碗").findViewById(R.id.discount_price)).setText("35");
        save(edit);
        // After 陶瓷汤碗 is set to 35, the stored total of bundle 1 is 96.00.
        assertEquals("96.00", act(server, "bundling", "bl_id", "1").get("bl_discount_price").getAsString());
    }
}
