/*
 * Robolectric tests of three pages: favourites opened with type 1, the VIP package page, and the
 * coupons list. The favourites and coupons tests sign in, wait with answered and read what the
 * server sent. The VIP test runs without signing in and checks its five packages, the default
 * month and the toast shown when nothing is picked.
 */
package com.syradex.app.mine.activity;

import static com.syradex.app.mine.MineUi.answered;
import static com.syradex.app.mine.MineUi.open;
import static com.syradex.app.mine.MineUi.tap;
import static com.syradex.app.mine.MineUi.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.superrecycleview.superlibrary.recycleview.SuperRecyclerView;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.mine.MineUi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The registered-only pages: favourites, the VIP packages and the coupons page's list. */
@RunWith(RobolectricTestRunner.class)
public class OtherPagesTest {

    @Test
    public void favouriteGoodsAndStoresAreListedAndAStoreOpens() {
        ServerTestSupport.signIn();
        // With type 1, the page lists both goods and stores.
        MyCollectionActivity favourites = open(MyCollectionActivity.class, new Intent().putExtra("type", 1));
        answered();
        assertNotNull(text(favourites, "不粘炒锅 32cm"));
        tap(text(favourites, "邻家果园"));
        Intent store = MineUi.next(favourites);
        assertEquals(StoreDetailActivity.class.getName(), store.getComponent().getClassName());
        // Tapping the store row starts StoreDetailActivity with that store's id, 2002.
        assertEquals("2002", store.getStringExtra("store_id"));
    }

    @Test
    public void vipPackagesAreListedAndOpeningAsksForOne() {
        VipActivity vip = open(VipActivity.class);
        // Five packages are listed, and 1个月 is shown before any is picked.
        assertEquals(5, ((RecyclerView) vip.findViewById(R.id.list)).getAdapter().getItemCount());
        assertEquals("1个月", MineUi.shown(vip, R.id.month));
        tap(vip, R.id.vip_enter_txt2);
        // Opening with no package picked shows 请选择套餐 instead of going on.
        assertEquals("请选择套餐", MineUi.toast());
    }

    @Test
    public void couponsPageListsTheServersRows() {
        ServerTestSupport.signIn();
        MyCoupleActivity coupons = open(MyCoupleActivity.class);
        answered();
        assertFalse(MineUi.shown(coupons, R.id.comment_content).isEmpty());
        SuperRecyclerView list = coupons.findViewById(R.id.recycler_view);
        int rows = list.getAdapter().getItemCount();
        // loadMore asks for the next page. An unchanged count means the server had no rows beyond
        // its first answer.
        ServerTestSupport.loadMore(list);
        assertEquals(rows, list.getAdapter().getItemCount());
    }
}
