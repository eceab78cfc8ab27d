/*
 * Tests the 拼团 screens against the signed-in test server. It covers the list filtered by state and
 * ending one group-buy early, adding one with a picked product and editing another's group size,
 * and the list of groups formed under one group-buy. Checks read both the rows on screen and the
 * pintuan records through act. Where an action reloads data, the test waits on a visible change
 * before asserting.
 */
package com.syradex.app.addact.pintuan;

import static com.syradex.app.addact.Screens.*;
import static org.junit.Assert.*;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

/** Group-buys (拼团): the list and ending one early, adding and editing one, and the groups of one. */
@RunWith(RobolectricTestRunner.class)
public class GroupBuysTest {
    /**
     * Ending early is done with the delete button but keeps the row. The reloaded row hides that
     * button, and the stored state becomes 0.
     */
    @Test
    public void theListFiltersByStateAndAnEndedGroupBuyShowsSo() {
        ShopServer server = ServerTestSupport.signIn();
        PinTuanActListActivity list = open(PinTuanActListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rcyview);
        row(rows, "汤碗三人团");
        tab(list, "已结束");
        // The absence and presence checks together show that the ended filter ran on loaded data.
        until("the ended ones", () -> !shows(rows, "汤碗三人团") && shows(rows, "储物罐三人团"));
        tab(list, "全部");
        tap(rows, "汤碗三人团", R.id.delete_btn);
        answer("确定");
        // The row is still listed after ending, so the reload is detected by its delete button
        // turning GONE, not by the row disappearing.
        until("the reload", () -> row(rows, "汤碗三人团").findViewById(R.id.delete_btn).getVisibility() == View.GONE);
        assertEquals(0, act(server, "pintuan", "pintuan_id", "1").get("pintuan_state").getAsInt());
    }

    /**
     * The add path picks a product and fills the discount, group size, time limit and purchase
     * limit. The edit path changes only the group size of an existing group-buy.
     */
    @Test
    public void aGroupBuyIsAddedWithItsGoodsAndAnotherEdited() {
        ShopServer server = ServerTestSupport.signIn();
        PinTuanActListActivity list = open(PinTuanActListActivity.class);
        tap(list.findViewById(R.id.finish_btn));
        AddPinTuanActActivity add = next(list, AddPinTuanActActivity.class);
        type(add, R.id.act_name_edit, "砧板两人团");
        times(add, "2027-03-01 10:00", "2027-03-31 10:00");
        tap(add.findViewById(R.id.select_product_view));
        pick(add, SelectPintuanProductActivity.class, p -> choose(p, "竹制砧板"));
        type(add, R.id.chengtuan_zhekou_edit, "7.5");
        type(add, R.id.chengtuan_person_num_edit, "2");
        type(add, R.id.chengtuan_shixian_edit, "12");
        type(add, R.id.buy_limit, "1");
        save(add);
        // 101 is the goods id the server holds for 竹制砧板, the same id the 满即送 gift test stores for
        // it.
        assertEquals(101, act(server, "pintuan", "pintuan_name", "砧板两人团").get("pintuan_goods_id").getAsInt());

        tap(list.findViewById(R.id.rcyview), "汤碗三人团", R.id.edit_btn);
        AddPinTuanActActivity edit = next(list, AddPinTuanActActivity.class);
        // The test waits for the loaded group size 3 so that the form load cannot replace the
        // typed 4.
        until("the group-buy", () -> "3".equals(text(edit, R.id.chengtuan_person_num_edit)));
        type(edit, R.id.chengtuan_person_num_edit, "4");
        save(edit);
        // The group size field is saved under pintuan_limit_number.
        assertEquals(4, act(server, "pintuan", "pintuan_id", "1").get("pintuan_limit_number").getAsInt());
    }

    /**
     * Groups are listed per group-buy, and the open and successful ones are split by tab.
     */
    @Test
    public void theGroupsOfAGroupBuyAreShownByState() {
        ServerTestSupport.signIn();
        PinTuanActListActivity list = open(PinTuanActListActivity.class);
        tap(list.findViewById(R.id.rcyview), "汤碗三人团", R.id.detail_btn);
        ZutuanDetailListActivity groups = next(list, ZutuanDetailListActivity.class);
        RecyclerView rows = groups.findViewById(R.id.rcyview);
        View open = row(rows, "吴桐");
        // An open group row shows its filled count against its size, 2 of 3, next to the long
        // number the seed data gives that group.
        assertTrue(withText(open, "2/3") != null && withText(open, "202403080008") != null);
        tab(groups, "拼团成功");
        // The first open group drops out under the 拼团成功 tab while a successful one appears.
        until("the successful ones", () -> !shows(rows, "吴桐") && shows(rows, "王芳"));
    }
}
