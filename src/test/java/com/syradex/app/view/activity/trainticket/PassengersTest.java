/*
 * Exercises the saved-passenger screens against a signed-in test server. fill sets the three form
 * fields and taps confirm, so both tests go through the same check. One test adds a passenger from
 * the select screen, hands the form's result back to it and deletes another. The other shows that
 * a form with an empty field is refused and changes nothing on the server.
 */
package com.syradex.app.view.activity.trainticket;

import static com.syradex.app.OrderTestViews.record;
import static com.syradex.app.OrderTestViews.row;
import static com.syradex.app.ServerTestSupport.idleUntil;
import static com.syradex.app.view.activity.trainticket.TravelUi.rows;
import static com.syradex.app.view.activity.trainticket.TravelUi.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** The saved passengers the booking screens pick from: one added, one deleted, and one with an empty field refused. */
@RunWith(RobolectricTestRunner.class)
public class PassengersTest {

    private static void fill(Activity form, String name, String idCard, String phone) {
        ((EditText) form.findViewById(R.id.train_passenger_name)).setText(name);
        ((EditText) form.findViewById(R.id.train_passenger_zhengjian_num)).setText(idCard);
        ((EditText) form.findViewById(R.id.train_passenger_passenger_phone)).setText(phone);
        form.findViewById(R.id.train_passenger_add_confirm).performClick();
    }

    @Test
    public void aPassengerIsAddedToTheListAndAnotherDeleted() {
        ShopServer server = ServerTestSupport.signIn();
        // With type 2 the select screen shows the flight-passenger title checked below.
        TrainSelectPassengerActivity select = Robolectric.buildActivity(TrainSelectPassengerActivity.class, new Intent().putExtra("type", 2)).setup().get();
        ListView people = rows(select, R.id.select_passenger_listview);
        idleUntil("the saved passengers", () -> row(people, "林小红") != null);
        assertEquals("选择乘机人", ((TextView) select.findViewById(R.id.title_name)).getText().toString());

        select.findViewById(R.id.select_passenger_add_view).performClick();
        // started returns the intent the select screen launched for the edit form.
        Intent add = started(select, TrainEditPassengerActivity.class);
        TrainEditPassengerActivity form = Robolectric.buildActivity(TrainEditPassengerActivity.class, add).setup().get();
        fill(form, "王小虎", "330102201001011111", "13900000003");
        idleUntil("the new passenger saved", () -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(form.isFinishing());
        // The new contact is stored with the ID number typed into the form.
        assertEquals("330102201001011111", record(server.data("travel").getAsJsonArray("contacts"), "name", "王小虎").get("id_card").getAsString());
        // The form's result is handed back by hand; the new row is awaited only after that.
        shadowOf(select).receiveResult(add, shadowOf(form).getResultCode(), null);
        idleUntil("the list with the new passenger", () -> row(people, "王小虎") != null);

        row(people, "林小红").findViewById(R.id.delete_btn).performClick();
        idleUntil("the list without the deleted passenger", () -> row(people, "林小红") == null);
        // The delete also removes the contact on the server.
        assertNull(record(server.data("travel").getAsJsonArray("contacts"), "name", "林小红"));
    }

    @Test
    public void aPassengerWithAnEmptyFieldIsNotSaved() {
        ShopServer server = ServerTestSupport.signIn();
        // Built without an intent, as a plain add form.
        TrainEditPassengerActivity form = Robolectric.buildActivity(TrainEditPassengerActivity.class).setup().get();
        fill(form, "王小虎", "", "13900000003");
        // A single idle is enough here, since the refusal involves no wait on the server.
        ShadowLooper.idleMainLooper();
        assertEquals("请补全乘客信息", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        JsonArray contacts = server.data("travel").getAsJsonArray("contacts");
        // The server still holds only its 2 seeded contacts.
        assertEquals(2, contacts.size());
        assertNull(record(contacts, "name", "王小虎"));
    }
}
