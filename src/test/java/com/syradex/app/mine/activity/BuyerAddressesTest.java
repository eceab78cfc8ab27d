/*
 * One Robolectric test of the address list opened from an order, run against the test shop server.
 * It adds an address through the add form and checks that the server saved it. It then brings the
 * list back and picks the new row, which must be returned to the caller with its name and id. The
 * list is kept as an ActivityController so the test can drive pause and resume, after which the
 * list is expected to show the new row.
 */
package com.syradex.app.mine.activity;

import static com.syradex.app.OrderTestViews.fillAddress;
import static com.syradex.app.OrderTestViews.record;
import static com.syradex.app.OrderTestViews.row;
import static com.syradex.app.ServerTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.utils.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** A buyer's delivery addresses as the order screens open them (is_order): an added address is listed and picked for the order. */
@RunWith(RobolectricTestRunner.class)
public class BuyerAddressesTest {

    @Test
    public void anAddedAddressIsListedAndATapReturnsItToTheOrder() {
        ShopServer server = ServerTestSupport.signIn();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ConsigeeAddressListAct.class).putExtra("is_order", true);
        // With is_order true, a row tap is expected to set a result instead of opening anything.
        ActivityController<ConsigeeAddressListAct> picker = Robolectric.buildActivity(ConsigeeAddressListAct.class, open).setup();
        ListView list = ((PullToRefreshListView) picker.get().findViewById(R.id.pl_listview)).getRefreshableView();
        // Waits for the existing 林母 row, so the first load is finished before an address is added.
        idleUntil("the addresses", () -> row(list, "林母") != null);

        picker.get().findViewById(R.id.finish_btn).performClick();
        Intent intent = shadowOf(picker.get()).getNextStartedActivity();
        // The add form is built from the intent the list started from finish_btn.
        Activity form = Robolectric.buildActivity(AddAddressAct.class, intent).setup().get();
        fillAddress(form, "林小刚", "13800000009", "文一路 1 号");
        form.findViewById(R.id.save).performClick();
        idleUntil("the save", () -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
        // After saving, the form starts the list screen again.
        assertEquals(ConsigeeAddressListAct.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        // record looks up the saved member address by its realname, for comparing the id later.
        JsonObject saved = record(server.data("orders").getAsJsonArray("member_addresses"), "address_realname", "林小刚");
        assertEquals("文一路 1 号", saved.get("address_detail").getAsString());

        // Pausing and resuming the same list is how it comes back into view, and the new row must
        // then appear.
        picker.pause().resume();
        idleUntil("the new address listed", () -> row(list, "林小刚") != null);
        // The click needs the adapter position: the row's index among the visible children plus
        // the first visible position. For example, child 1 with first visible position 1 gives
        // position 2, which also counts a header the pull-to-refresh list adds.
        list.performItemClick(row(list, "林小刚"), list.indexOfChild(row(list, "林小刚")) + list.getFirstVisiblePosition(), 0);
        ShadowActivity shadow = shadowOf(picker.get());
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("林小刚", shadow.getResultIntent().getStringExtra("user_name"));
        // The returned address_id must equal the id the server stored.
        assertEquals(saved.get("address_id").getAsString(), shadow.getResultIntent().getStringExtra("address_id"));
    }
}
