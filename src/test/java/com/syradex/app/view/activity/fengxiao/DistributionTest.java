/*
 * Covers the distribution screens against a signed-in test server. These are the home list of
 * distributed goods with its edit-and-cancel mode, the search results reached from home with
 * sorting through a popup, and the setting form that puts a good into distribution with three
 * ratios. Each test acts on the UI, waits for a list or activity to settle, then checks the
 * server's "inviter_goods" records. fromHome holds the shared path from home to the search
 * results.
 */
package com.syradex.app.view.activity.fengxiao;

import static com.syradex.app.addact.Screens.*;
import static com.syradex.app.view.activity.ContentUi.*;
import static org.junit.Assert.*;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

/** Distribution (分销): the distributed goods with cancelling, and finding, sorting and putting goods into distribution. */
@RunWith(RobolectricTestRunner.class)
public class DistributionTest {
    @Test
    public void distributedGoodsShowTheirTotalsAndOneIsCancelled() {
        ShopServer server = ServerTestSupport.signIn();
        ActivityFengXiaoHome home = open(ActivityFengXiaoHome.class);
        RecyclerView rows = home.findViewById(R.id.rcyview);
        // Each distributed good's row carries its distributed count, here 18.
        assertNotNull(withText(row(rows, "手冲咖啡壶"), "已分销数:18件"));
        // The same button toggles the mode: in edit mode it reads cancel distribution, and after a
        // successful cancel it returns to the edit label.
        tap(home.findViewById(R.id.tv_clearing));
        assertEquals("取消分销", text(home, R.id.tv_clearing));
        // Only the checked good is cancelled; the unchecked one must survive the reload.
        tap(rows, "陶瓷马克杯", R.id.check_item);
        tap(home.findViewById(R.id.tv_clearing));
        toasted("取消分销成功");
        assertEquals("编辑", text(home, R.id.tv_clearing));
        until("the reload", () -> !shows(rows, "陶瓷马克杯"));
        assertTrue(shows(rows, "手冲咖啡壶"));
        // The cancelled good's record, goods_commonid 302, is removed from the server.
        assertNull(record(server, "inviter_goods", "goods_commonid", "302"));
    }

    @Test
    public void goodsAreFoundSortedAndOneIsPutIntoDistribution() {
        ShopServer server = ServerTestSupport.signIn();
        SearchResultFengXiaoListActivity search = fromHome();
        RecyclerView rows = search.findViewById(R.id.recycler_view);
        // at gives a row's position; in the default order the apron sits above the basket, and
        // sorting price high to low must swap them.
        assertTrue(at(rows, "棉麻围裙") < at(rows, "竹编收纳筐"));
        // A good already in distribution is not offered in the search results.
        assertFalse(shows(rows, "手冲咖啡壶"));
        tap(search.findViewById(R.id.synthetical_view));
        tap(popup().findViewById(R.id.pop_recyview), "价格由高到低", R.id.item_view);
        // The sort choice triggers a reload, so the swap is awaited rather than asserted at once.
        until("the sorted list", () -> at(rows, "竹编收纳筐") < at(rows, "棉麻围裙"));
        tap(rows, "棉麻围裙", R.id.item_view);
        ActivityFengXiaoSetting set = next(search, ActivityFengXiaoSetting.class);
        // The setting form shows the chosen good's stock, 25.
        assertEquals("库存：25", text(set, R.id.tv_price));
        type(set, R.id.et1, "10");
        // The second field is the second-level ratio, stored as inviter_ratio_2 "5" below.
        type(set, R.id.et2, "5");
        type(set, R.id.et3, "2");
        tap(set.findViewById(R.id.butom));
        until("the setting", set::isFinishing);
        // After the form closes, the results reload and drop the good now in distribution.
        until("the results to reload", () -> !shows(rows, "棉麻围裙"));
        JsonObject added = record(server, "inviter_goods", "goods_commonid", "303");
        assertEquals("5", added.get("inviter_ratio_2").getAsString());
    }

    @Test
    public void aMissingRatioIsRefusedAndNothingChanges() {
        ShopServer server = ServerTestSupport.signIn();
        SearchResultFengXiaoListActivity search = fromHome();
        tap(search.findViewById(R.id.recycler_view), "棉麻围裙", R.id.item_view);
        ActivityFengXiaoSetting set = next(search, ActivityFengXiaoSetting.class);
        type(set, R.id.et1, "10");
        tap(set.findViewById(R.id.butom));
        // With only the first ratio filled, the form asks for the second-level ratio, stays open,
        // and the server keeps its 2 seeded records.
        toasted("请输入二级分销比例");
        assertFalse(set.isFinishing());
        assertEquals(2, records(server, "inviter_goods").size());
    }

    private static SearchResultFengXiaoListActivity fromHome() {
        ActivityFengXiaoHome home = open(ActivityFengXiaoHome.class);
        // The row's result is unused; the lookup requires the home list to have loaded before add
        // is tapped.
        row(home.findViewById(R.id.rcyview), "手冲咖啡壶");
        View add = home.findViewById(R.id.tv_add);
        tap(add);
        return next(home, SearchResultFengXiaoListActivity.class);
    }
}
