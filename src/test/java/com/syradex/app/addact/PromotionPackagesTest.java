/*
 * Drives the package purchase against the server, which ServerTestSupport.signIn resets to its
 * seeded state, so each test starts from the same bundle package and reads the outcome back from
 * the server's account record. The first test follows the tools tab to the buy screen, buys, and
 * then expects the same button to open the bundle list. The second confirms with no quantity and
 * expects nothing to change.
 */
package com.syradex.app.addact;

import static com.syradex.app.addact.Screens.*;
import static org.junit.Assert.*;

import android.content.Intent;

import com.syradex.app.MainActivity;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.addact.youhuitaocan.YouHuiTCActListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** Buying a promotion package: the tools tab sends a shop whose package has run out here, and to the list once bought. */
@RunWith(RobolectricTestRunner.class)
public class PromotionPackagesTest {
    private static long bundleQuotaEnd(ShopServer server) {
        // This is the path to the bundle quota's end time in the account JSON, which is compared
        // below with the clock in whole seconds.
        return server.account(ServerTestSupport.MERCHANT).getAsJsonObject("promotions").getAsJsonObject("bundling")
                .getAsJsonObject("quota").get("blquota_endtime").getAsLong();
    }

    @Test
    public void anExpiredBundlePackageIsBoughtThenTheBundleListOpens() {
        ShopServer server = ServerTestSupport.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main.findViewById(R.id.rb_shopcart));
        tap(main.findViewById(R.id.youhuiquan));
        BuyPackagesActivity buy = next(main, BuyPackagesActivity.class);
        assertEquals("您的套餐已过期，请先购买", ShadowToast.getTextOfLatestToast());
        assertEquals("购买优惠套装套餐", text(buy, R.id.title_name));
        type(buy, R.id.num_edit, "3");
        tap(buy.findViewById(R.id.confirm));
        until("the purchase", buy::isFinishing);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("购买成功"));
        // The end must lie more than 89 days (89 × 86400 = 7,689,600 seconds) past now, and the
        // 89L keeps that product a long.
        assertTrue(bundleQuotaEnd(server) > System.currentTimeMillis() / 1000 + 89L * 24 * 3600);
        tap(main.findViewById(R.id.youhuiquan));
        // Next fails after its 15-second wait unless the bought package now routes this button to
        // the list.
        next(main, YouHuiTCActListActivity.class);
    }

    @Test
    public void anEmptyQuantityIsRefusedAndNothingIsBought() {
        ShopServer server = ServerTestSupport.signIn();
        long before = bundleQuotaEnd(server);
        BuyPackagesActivity buy = Robolectric.buildActivity(BuyPackagesActivity.class, new Intent().putExtra("type", 7)).setup().get();
        tap(buy.findViewById(R.id.confirm));
        assertEquals("请输入购买数量", ShadowToast.getTextOfLatestToast());
        assertFalse(buy.isFinishing());
        assertEquals(before, bundleQuotaEnd(server));
    }
}
