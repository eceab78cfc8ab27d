/*
 * Tests the points shop screens with Robolectric against the seeded server and reads the results
 * back from its mall data. Both grid screens are reached through items, which waits for the five
 * items before any row is clicked. The exchange test clicks a goods item, then a virtual item
 * whose popup asks for a mobile number. The points test switches to the mine tab, follows its
 * detail link to the conversion screen, converts points there and then filters the points log.
 */
package com.syradex.app.view.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.syradex.app.ListRows;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.utils.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** Exchanging points for goods in the points shop (and opening a goods from its grid), and seeing, converting and listing one's points. */
@RunWith(RobolectricTestRunner.class)
public class PointsShopTest {

    /**
     * The signed-in member is the first entry of the stored members, and its integral and
     * available_predeposit fields are the ones asserted on.
     */
    private static JsonObject member(ShopServer server) {
        return server.data("mall").getAsJsonArray("members").get(0).getAsJsonObject();
    }

    /**
     * Serves both shop activities, since each shows the same five items in a view with the id
     * recyclerview.
     */
    private static RecyclerView items(Activity shop) {
        RecyclerView items = shop.findViewById(R.id.recyclerview);
        ServerTestSupport.idleUntil("the points shop", () -> items.getAdapter() != null && items.getAdapter().getItemCount() == 5);
        return items;
    }

    @Test
    public void goodsItemGoesToTheOrderAndAVirtualItemIsExchangedForPoints() {
        ShopServer server = ServerTestSupport.signIn();
        IntegeralShopMainAct shop = Robolectric.buildActivity(IntegeralShopMainAct.class).setup().get();
        RecyclerView items = items(shop);
        ListRows.row(items, 1).performClick();
        // A goods row hands the order screen a cart_id string, "105|1" for row 1, instead of
        // exchanging on the spot.
        assertEquals("105|1", shadowOf(shop).getNextStartedActivity().getStringExtra("cart_id"));

        ListRows.row(items, 3).performClick();
        ShadowLooper.idleMainLooper();
        // The virtual item asks for a mobile number in a popup window, which is found as the
        // application's latest popup.
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.input_num_edit)).setText("13800000002");
        popup.findViewById(R.id.confirm_btn).performClick();
        ServerTestSupport.idleUntil("the exchange", () -> "兑换成功".equals(ShadowToast.getTextOfLatestToast()));
        // Exchanging lowers the member's points from 2680 to 1680, so this item costs 1000 points.
        assertEquals(1680, member(server).get("integral").getAsInt());
        // The new exchange is stored at index 1, after an existing one, with the typed number.
        assertEquals("13800000002", server.data("mall").getAsJsonArray("exchanges").get(1).getAsJsonObject().get("mobile").getAsString());
    }

    @Test
    public void pointsGridWithHotItemsOpensAGoodsDetail() {
        ServerTestSupport.signIn();
        IntegralShopAct2 shop = Robolectric.buildActivity(IntegralShopAct2.class).setup().get();
        ListRows.row(items(shop), 2).performClick();
        // Row 2 of this grid opens the goods detail with the goods id "108" as a string extra.
        assertEquals("108", shadowOf(shop).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void pointsAreShownConvertedAndListedAsSpent() {
        ShopServer server = ServerTestSupport.signIn();
        IntegeralShopMainAct shop = Robolectric.buildActivity(IntegeralShopMainAct.class).setup().get();
        ((RadioButton) shop.findViewById(R.id.rb_mine)).setChecked(true);
        TextView mine = shop.findViewById(R.id.mine_tv_integral);
        ServerTestSupport.idleUntil("my points", () -> "我的积分 2680".equals(mine.getText().toString()));
        shop.findViewById(R.id.mine_tv_detail).performClick();

        // The conversion screen is built from the intent that the detail link started, so it
        // receives whatever extras the shop put in.
        JiFenExchangeActivity points = Robolectric.buildActivity(JiFenExchangeActivity.class, shadowOf(shop).getNextStartedActivity()).setup().get();
        TextView current = points.findViewById(R.id.jifen_tv_current);
        ServerTestSupport.idleUntil("the current points", () -> "2680".equals(current.getText().toString()));
        ((EditText) points.findViewById(R.id.jifen_et_num)).setText("500");
        points.findViewById(R.id.jifen_tv_exchange).performClick();
        // Converting 500 of 2680 points leaves 2180, and the balance becomes 5.00, so 100 points
        // convert to 1.00.
        ServerTestSupport.idleUntil("the points after converting", () -> "2180".equals(current.getText().toString()));
        assertEquals("5.00", member(server).get("available_predeposit").getAsString());

        // the log's rows sit between its pull indicators
        ListView log = ((PullToRefreshListView) points.findViewById(R.id.pl_listview)).getRefreshableView();
        // The count 2 + 3 means the two indicator entries plus at least three log entries; after
        // filtering to spent points, exactly two log entries remain.
        ServerTestSupport.idleUntil("the points log", () -> log.getAdapter().getCount() >= 2 + 3);
        points.findViewById(R.id.integral_expend).performClick();
        ServerTestSupport.idleUntil("only points spent", () -> log.getAdapter().getCount() == 2 + 2);
    }
}
