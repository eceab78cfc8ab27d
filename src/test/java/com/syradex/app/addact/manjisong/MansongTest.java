/*
 * Tests the 满即送 list and add screens against the signed-in test server. The list is filtered by
 * state tab, an activity is opened read-only, another is deleted, and a new one is added with a
 * picked gift product. The results are checked on screen and in the server's mansong records
 * through act.
 */
package com.syradex.app.addact.manjisong;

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

/** 满即送: the list, viewing and deleting one, and adding one with its gift. */
@RunWith(RobolectricTestRunner.class)
public class MansongTest {
    /**
     * The detail button reuses the add screen in a view mode, which the test recognises by the
     * hidden save button.
     */
    @Test
    public void theListFiltersByStateShowsOneAndDeletesAnother() {
        ShopServer server = ServerTestSupport.signIn();
        ManSongActListActivity list = open(ManSongActListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rcyview);
        row(rows, "满 99 送收纳袋");
        tab(list, "已结束");
        until("the ended ones", () -> !shows(rows, "满 99 送收纳袋"));
        tab(list, "全部");
        tap(rows, "满 99 送收纳袋", R.id.detail_btn);
        AddMansongActActivity view = next(list, AddMansongActActivity.class);
        // The name field fills after the activity loads, so the save button is checked only after
        // that.
        until("the activity", () -> "满 99 送收纳袋".equals(text(view, R.id.act_name_edit)));
        assertEquals(View.GONE, view.findViewById(R.id.save).getVisibility());

        tap(rows, "满 199 送保温杯", R.id.delete_btn);
        answer("确定");
        until("the reload", () -> !shows(rows, "满 199 送保温杯"));
        // Deleting removes the record outright, so act returns null for id 2 instead of a record
        // with a changed state.
        assertNull(act(server, "mansong", "mansong_id", "2"));
    }

    /**
     * A new activity is built from its name, time span, gift product and two typed amounts.
     */
    @Test
    public void anActivityIsAddedWithItsGift() {
        ShopServer server = ServerTestSupport.signIn();
        ManSongActListActivity list = open(ManSongActListActivity.class);
        tap(list.findViewById(R.id.finish_btn));
        AddMansongActActivity add = next(list, AddMansongActActivity.class);
        type(add, R.id.act_name_edit, "满 150 送砧板");
        times(add, "2027-03-01 00:00", "2027-03-31 23:59");
        tap(add.findViewById(R.id.select_product_view));
        pick(add, SelectMansongProductActivity.class, p -> choose(p, "竹制砧板"));
        type(add, R.id.man_price_edit, "150");
        type(add, R.id.lijian_edit, "15");
        save(add);
        // The stored rule joins the typed 150 and 15 with 101, the goods id of the picked 竹制砧板, in
        // that order and separated by commas.
        assertEquals("150,15,101", act(server, "mansong", "mansong_name", "满 150 送砧板").get("mansong_rule").getAsString());
    }
}
