/*
 * Drives the bargain screens under Robolectric against a signed-in test shop server, then checks
 * both what the screens show and what the server stored. Each test opens the bargain list and
 * moves through the screens with the shared screen helpers. Where an action makes the list reload,
 * the test waits on a condition before it checks anything. Stored records are read back with act,
 * keyed by one field and its value, after the screen flow has saved.
 */
package com.syradex.app.addact.kanjia;

import static com.syradex.app.addact.Screens.*;
import static org.junit.Assert.*;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

/** Bargains (砍价): the list and cancelling, adding and editing one, and a bargain's orders and their bargain log. */
@RunWith(RobolectricTestRunner.class)
public class BargainsTest {
    /**
     * Cancelling keeps the bargain in the list. The reloaded list shows the cancelled label, and
     * the stored state becomes 0.
     */
    @Test
    public void theListFiltersByStateAndACancelledBargainShowsSo() {
        ShopServer server = ServerTestSupport.signIn();
        KanJiaActListActivity list = open(KanJiaActListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rcyview);
        // Finding this row first shows the list has loaded, so its absence under the ended tab
        // comes from the filter and not from an empty list.
        row(rows, "收纳篮砍价");
        tab(list, "已结束");
        // Both halves of the condition are needed, because the absence check alone would also pass
        // on a list that has not loaded.
        until("the ended ones", () -> !shows(rows, "收纳篮砍价") && shows(rows, "砧板砍价"));
        tab(list, "全部");
        tap(rows, "保温杯砍价", R.id.delete_btn);
        answer("确定");
        until("the reload", () -> shows(rows, "已取消"));
        // Bargain id 1 is the 保温杯砍价 row cancelled above, which the edit test below also reads by
        // that id.
        assertEquals(0, act(server, "bargain", "bargain_id", "1").get("bargain_state").getAsInt());
    }

    /**
     * The add flow picks a product in a child screen. The edit flow changes only the floor price
     * of an existing bargain.
     */
    @Test
    public void aBargainIsAddedWithItsGoodsAndAnotherEdited() {
        ShopServer server = ServerTestSupport.signIn();
        KanJiaActListActivity list = open(KanJiaActListActivity.class);
        tap(list.findViewById(R.id.finish_btn));
        AddBargainActActivity add = next(list, AddBargainActActivity.class);
        type(add, R.id.act_name_edit, "汤碗砍价");
        times(add, "2027-03-01 10:00", "2027-03-31 10:00");
        type(add, R.id.youxiaoqi_edit, "24");
        tap(add.findViewById(R.id.select_product_view));
        pick(add, SelectBargainProductActivity.class, p -> choose(p, "陶瓷汤碗"));
        type(add, R.id.bargain_max_num_edit, "5");
        type(add, R.id.min_price_edit, "29.90");
        type(add, R.id.can_bargain_num_edit, "6");
        type(add, R.id.buy_num_edit, "1");
        save(add);
        JsonObject saved = act(server, "bargain", "bargain_name", "汤碗砍价");
        // 105 is the goods id the server holds for 陶瓷汤碗, the product picked in the selection
        // screen. The same id appears for that product in the discount tests.
        assertEquals(105, saved.get("bargain_goods_id").getAsInt());

        tap(list.findViewById(R.id.rcyview), "保温杯砍价", R.id.edit_btn);
        AddBargainActActivity edit = next(list, AddBargainActActivity.class);
        // The edit screen fills its fields from the loaded bargain, so the test waits for the
        // stored floor price before typing over it; typing earlier could be replaced by that load.
        until("the bargain", () -> "49.00".equals(text(edit, R.id.min_price_edit)));
        assertEquals("不锈钢保温杯", text(edit, R.id.select_product_name));
        type(edit, R.id.min_price_edit, "45");
        save(edit);
        // The price is typed as 45 and comes back as 45.00, the same two-decimal form the edit
        // screen showed for 49.00.
        assertEquals("45.00", act(server, "bargain", "bargain_id", "1").get("bargain_floorprice").getAsString());
    }

    /**
     * One bargain's orders are filtered by result tab, and tapping an order row opens the log of
     * cuts made on it.
     */
    @Test
    public void aBargainsOrdersAndAnOrdersBargainLogAreShown() {
        ServerTestSupport.signIn();
        KanJiaActListActivity list = open(KanJiaActListActivity.class);
        tap(list.findViewById(R.id.rcyview), "收纳篮砍价", R.id.detail_btn);
        BargaiOrderListActivity orders = next(list, BargaiOrderListActivity.class);
        RecyclerView rows = orders.findViewById(R.id.rcyview);
        row(rows, "王芳");
        tab(orders, "砍价成功");
        // The absence and presence checks together show that the filter ran on loaded data.
        until("the successful ones", () -> !shows(rows, "王芳") && shows(rows, "赵敏"));
        tab(orders, "全部");
        tap(rows, "王芳", R.id.item_view);
        BargaiRecordListActivity log = next(orders, BargaiRecordListActivity.class);
        // The log row of the helper named in the seed data must also show the amount 3.80 on the
        // same row.
        assertNotNull(withText(row(log.findViewById(R.id.rcyview), "陈晨"), "3.80"));
    }
}
