/*
 * Drives the two-tab address screen against a signed-in test server. Each test waits for a tab's
 * list to load, then opens an add or edit form from that tab through the intent the screen
 * started, and saves it. It then checks both the server's stored "orders" data and the rows on
 * screen. The helpers find a tab's fragment by its type, reach the inner list of its
 * pull-to-refresh view, and read the server's address arrays by kind. A save counts as done only
 * once a toast has shown, so the form checks come after that wait.
 */
package com.syradex.app.view.activity.address;

import static com.syradex.app.OrderTestViews.fillAddress;
import static com.syradex.app.OrderTestViews.record;
import static com.syradex.app.OrderTestViews.row;
import static com.syradex.app.OrderTestViews.text;
import static com.syradex.app.ServerTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.mine.activity.AddAddressAct2;
import com.syradex.app.utils.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** The shop's return addresses (add, delete) and delivery addresses (edit, set default) on the two-tab address screen. */
@RunWith(RobolectricTestRunner.class)
public class ShopAddressesTest {
    /**
     * The server handed back by sign-in; tests read its stored data after each UI action to see
     * what reached it.
     */
    private ShopServer server;
    /**
     * Kept as a controller, not just the activity, so a test can pause and resume the screen.
     */
    private ActivityController<ActivityAdressViewPage> pager;

    @Before
    public void openTheAddressScreen() {
        // Sign-in comes before the screen is built, so the screen starts against a signed-in
        // server.
        server = ServerTestSupport.signIn();
        pager = Robolectric.buildActivity(ActivityAdressViewPage.class).setup();
    }

    private Fragment tab(Class<?> type) {
        // Returns the first attached fragment of the given type, or null when none is attached;
        // callers dereference the result directly, so a missing tab surfaces as a
        // NullPointerException rather than an assertion message.
        for (Fragment f : pager.get().getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f;
        return null;
    }

    private ListView list(Class<?> type) {
        // Rows live in the refreshable ListView inside the tab's pull-to-refresh wrapper, which is
        // what row lookups need; this only works once the tab's view exists.
        return ((PullToRefreshListView) tab(type).getView().findViewById(R.id.pl_listview)).getRefreshableView();
    }

    private JsonArray held(String kind) {
        // Reads the server data afresh on each call, so it sees writes made since the last call;
        // kind names the array, such as "refund_addresses".
        return server.data("orders").getAsJsonArray(kind);
    }

    private static void save(Activity form) {
        form.findViewById(R.id.save).performClick();
        // Waits for any toast, then requires it to be the success text and the form to be
        // finishing; a failure toast also ends the wait but then fails the equality check.
        idleUntil("the save", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
    }

    @Test
    public void aNewReturnAddressIsSavedListedAndCanBeDeleted() {
        // Seeing a seeded row first proves the tab's initial load finished before its add button
        // is used.
        idleUntil("the return addresses", () -> row(list(FragmentTuiHuo.class), "林小红") != null);
        tab(FragmentTuiHuo.class).getView().findViewById(R.id.my_address).performClick();
        // The screen only records the started intent, so the test builds the form from that intent
        // itself.
        Intent intent = shadowOf(pager.get()).getNextStartedActivity();
        AddAddressAct1 form = Robolectric.buildActivity(AddAddressAct1.class, intent).setup().get();
        fillAddress(form, "林小刚", "13800000009", "文一路 1 号");
        save(form);
        JsonObject saved = record(held("refund_addresses"), "address_realname", "林小刚");
        // The area text the form displayed must arrive unchanged as the stored area_info.
        assertEquals(((TextView) form.findViewById(R.id.consignee_address)).getText().toString(), saved.get("area_info").getAsString());

        // The test relies on pause and resume to make the tab fetch again; the new row is then
        // awaited rather than asserted at once.
        pager.pause().resume();
        ListView list = list(FragmentTuiHuo.class);
        idleUntil("the new address listed", () -> row(list, "林小刚") != null);
        row(list, "林小刚").findViewById(R.id.delete_btn).performClick();
        // The server record is checked right after the toast, while the row's removal is awaited
        // separately because the list may update later.
        idleUntil("the delete", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(record(held("refund_addresses"), "address_realname", "林小刚"));
        idleUntil("the list after deleting", () -> row(list, "林小刚") == null);
    }

    @Test
    public void editingTheDefaultDeliveryAddressKeepsItDefaultAndAnotherCanBeMadeDefault() {
        ListView list = list(FragmentFaHuo.class);
        // Waiting for the second seeded address means both rows are present before the first one's
        // edit button is tapped.
        idleUntil("the delivery addresses", () -> row(list, "林记杂货铺宁波仓") != null);
        row(list, "林记杂货铺").findViewById(R.id.edit_view).performClick();
        Intent intent = shadowOf(pager.get()).getNextStartedActivity();
        AddAddressAct2 form = Robolectric.buildActivity(AddAddressAct2.class, intent).setup().get();
        // The edit form opens prefilled with the address's existing consignee.
        assertEquals("林记杂货铺", ((EditText) form.findViewById(R.id.consignee_name)).getText().toString());
        fillAddress(form, "林记杂货铺", "13800000001", "文三路 100 号 3 楼");
        save(form);
        JsonObject edited = record(held("delivery_addresses"), "daddress_id", "1");
        assertEquals("文三路 100 号 3 楼", edited.get("daddress_detail").getAsString());
        // Address 1 keeps its default flag "1" after the edit, so editing must not clear the
        // default.
        assertEquals("1", edited.get("daddress_isdefault").getAsString());

        row(list, "林记杂货铺宁波仓").findViewById(R.id.default_view).performClick();
        // Making address 2 the default flips the flags: 2 becomes "1" and 1 drops to "0", leaving
        // a single default.
        idleUntil("the new default", () -> "1".equals(record(held("delivery_addresses"), "daddress_id", "2").get("daddress_isdefault").getAsString()));
        assertEquals("0", record(held("delivery_addresses"), "daddress_id", "1").get("daddress_isdefault").getAsString());
        idleUntil("the list after the change", () -> text(row(list, "林记杂货铺宁波仓"), "默认地址") != null);
    }
}
