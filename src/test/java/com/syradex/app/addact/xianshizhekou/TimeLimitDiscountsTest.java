/*
 * Tests the 限时折扣 screens against the signed-in test server. The list is filtered by state and an
 * activity is deleted; a new one is added with only a name and times; another is edited. One
 * activity's goods are repriced, removed and added through popups. Checks read the xianshi records
 * through act and the discount goods through the promotions data on the server.
 */
package com.syradex.app.addact.xianshizhekou;

import static com.syradex.app.addact.Screens.*;
import static org.junit.Assert.*;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

/** Limited-time discounts (限时折扣): the list and deleting, adding and editing one, and managing its goods. */
@RunWith(RobolectricTestRunner.class)
public class TimeLimitDiscountsTest {
    @Test
    public void theListFiltersByStateAndADeletedActivityLeavesIt() {
        ShopServer server = ServerTestSupport.signIn();
        TimeLimitDiscountListActivity list = open(TimeLimitDiscountListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rcyview);
        row(rows, "年末限时折扣");
        // This list's ended tab is labelled 结束, not 已结束 as on the other activity lists.
        tab(list, "结束");
        until("the ended ones", () -> !shows(rows, "年末限时折扣"));
        // The delete is tapped while the ended tab is shown, so 新年折扣 must be an ended activity.
        tap(rows, "新年折扣", R.id.delete_btn);
        answer("确定");
        until("the reload", () -> !shows(rows, "新年折扣"));
        // Deleting removes the record, so act returns null for id 2.
        assertNull(act(server, "xianshi", "xianshi_id", "2"));
    }

    /**
     * Adding opens AddMiaoshaActivity, while editing opens AddTimeLimitDisActActivity from the
     * row's edit button.
     */
    @Test
    public void anActivityIsAddedAndAnotherEdited() {
        ShopServer server = ServerTestSupport.signIn();
        TimeLimitDiscountListActivity list = open(TimeLimitDiscountListActivity.class);
        tap(list.findViewById(R.id.finish_btn));
        AddMiaoshaActivity add = next(list, AddMiaoshaActivity.class);
        type(add, R.id.act_name_edit, "周末折扣");
        times(add, "2027-03-06 00:00", "2027-03-07 23:59");
        save(add);
        assertNotNull(act(server, "xianshi", "xianshi_name", "周末折扣"));

        tap(list.findViewById(R.id.rcyview), "春节收纳折扣", R.id.edit_btn);
        AddTimeLimitDisActActivity edit = next(list, AddTimeLimitDisActActivity.class);
        // The edit form loads the activity before the limit is typed, so the test waits for its
        // name.
        until("the activity", () -> "春节收纳折扣".equals(text(edit, R.id.act_name_edit)));
        type(edit, R.id.num_edit, "3");
        save(edit);
        // The value typed into num_edit is stored as xianshi_lower_limit on activity 3, the one
        // named 春节收纳折扣.
        assertEquals("3", act(server, "xianshi", "xianshi_id", "3").get("xianshi_lower_limit").getAsString());
    }

    /**
     * Works inside the goods manager of activity 3: one price change, one removal, and one goods
     * added from a picker with its discount price.
     */
    @Test
    public void goodsArePricedRemovedAndAdded() {
        ShopServer server = ServerTestSupport.signIn();
        TimeLimitDiscountListActivity list = open(TimeLimitDiscountListActivity.class);
        tap(list.findViewById(R.id.rcyview), "春节收纳折扣", R.id.manager_btn);
        TimeLimitManageListActivity manage = next(list, TimeLimitManageListActivity.class);
        RecyclerView goods = manage.findViewById(R.id.rcyview);
        tap(goods, "竹制砧板", R.id.edit);
        // The price editor is a popup held in the manage screen's public pop field; its content
        // view carries the input and the confirm button.
        View price = manage.pop.getContentView();
        ((EditText) price.findViewById(R.id.input_num_edit)).setText("45");
        tap(price.findViewById(R.id.confirm_btn));
        // The new price shows in the row with two decimals after the list reloads.
        until("the new price", () -> shows(goods, "折扣价：￥45.00"));
        tap(goods, "棉麻收纳篮", R.id.delete);
        answer("确定");
        until("the reload", () -> !shows(goods, "棉麻收纳篮"));

        tap(manage.findViewById(R.id.finish_btn));
        SelectZheKouProductAddActivity pick = next(manage, SelectZheKouProductAddActivity.class);
        choose(pick, "陶瓷汤碗");
        // The picker's popup shows the product's sale price, 49.90, so the discount price can be
        // judged against it.
        assertEquals("销售价格：49.90", ((TextView) pick.pop.getContentView().findViewById(R.id.product_price)).getText().toString());
        ((EditText) pick.pop.getContentView().findViewById(R.id.input_num_edit)).setText("39.90");
        tap(pick.pop.getContentView().findViewById(R.id.confirm_btn));
        // The picker finishes once the add has gone through, which is the signal that the server
        // data can be read.
        until("the add", pick::isFinishing);
        JsonArray held = server.data("promotions").getAsJsonArray("xianshi_goods");
        // The added goods 105, which is 陶瓷汤碗, is attached to activity 3, the one whose manager was
        // open.
        assertEquals("3", record(held, "goods_id", "105").get("xianshi_id").getAsString());
        // The discount comes from the two prices: 39.90 / 49.90 ≈ 0.7996, which is 7.996 in tenths
        // and is shown as 8.0折 with one decimal.
        assertEquals("8.0折", record(held, "goods_id", "105").get("xianshi_discount").getAsString());
        // Goods 103 is gone from the held list, which is the removal done through the row's delete
        // button above.
        assertNull(record(held, "goods_id", "103"));
    }
}
