/*
 * Signs in, then builds the return/refund list activity and the return detail activity through
 * Robolectric. It checks the list's second tab title and the detail's header. It then pulls the
 * list to refresh and waits for the member's orders to arrive. Each test signs in before it builds
 * any activity.
 */
package com.syradex.app.store.activity;

import static com.syradex.app.publish.GoodsScreens.*;
import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The registered return/refund screens open as Android starts them: the two-tab list and the detail. */
@RunWith(RobolectricTestRunner.class)
public class ReturnScreensTest {

    @Test
    public void theReturnListsAndTheReturnDetailOpen() {
        ServerTestSupport.signIn();
        TuiKuanTuiHuoActivity lists = Robolectric.buildActivity(TuiKuanTuiHuoActivity.class).setup().get();
        ViewPager pager = lists.findViewById(R.id.viewpager);
        // Index 1 is the second of the two tabs. Its title is read straight from the pager's
        // adapter, not from a tab view.
        assertEquals("退款列表", pager.getAdapter().getPageTitle(1).toString());
        TuihuoTuikuanDetailActivity detail = Robolectric.buildActivity(TuihuoTuikuanDetailActivity.class).setup().get();
        assertEquals("退货退款详情", ((TextView) detail.findViewById(R.id.title_name)).getText().toString());
    }

    @Test
    public void aPullListsTheMembersOrders() {
        ServerTestSupport.signIn();
        TuiKuanTuiHuoActivity lists = Robolectric.buildActivity(TuiKuanTuiHuoActivity.class).setup().get();
        RecyclerView orders = lists.findViewById(R.id.recyclerview);
        // This reuses the refresh gesture from SelectProductTest's package-private helper.
        // idleUntilRows then waits for seven rows before the first row is read.
        SelectProductTest.pullToRefresh(orders);
        idleUntilRows("the member's orders", orders, 7);
        // The first row's shop_name view holds the order-number label, so that view identifies the
        // first order listed.
        assertEquals("订单号：202403110001", text(row(orders, 0), R.id.shop_name));
    }
}
