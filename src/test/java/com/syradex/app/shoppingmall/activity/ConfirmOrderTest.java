package com.syradex.app.shoppingmall.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.syradex.app.ListRows;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.view.activity.PayAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import shopserver.ShopServer;

/** Job 10: confirming the cart's order: address and total shown, one order per store made with the note, the cart emptied, the pay step opened. */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderTest {

    @Test
    public void confirmMakesAnOrderPerStoreAndOpensThePayStep() {
        ShopServer server = ServerTestSupport.signIn();
        Intent intent = new Intent().putExtra("cart_id", "1|2.0,2|1.0").putExtra("ifcart", 1);
        ConfirmOrderAct confirm = Robolectric.buildActivity(ConfirmOrderAct.class, intent).setup().get();
        TextView total = confirm.findViewById(R.id.money_all);
        RecyclerView stores = confirm.findViewById(R.id.recycler_view);
        ServerTestSupport.idleUntil("the order preview", () -> "￥158.00".equals(total.getText().toString()) && stores.getAdapter().getItemCount() == 4);
        assertEquals("林小林", ((TextView) confirm.findViewById(R.id.consignee_name)).getText().toString());
        ((EditText) ListRows.row(stores, 1).findViewById(R.id.confirm_remarks)).setText("请用纸箱");

        confirm.findViewById(R.id.confirm_exchange_btn).performClick();
        ServerTestSupport.idleUntil("the pay step", () -> shadowOf(confirm).peekNextStartedActivity() != null);
        Intent pay = shadowOf(confirm).getNextStartedActivity();
        assertEquals(PayAct.class.getName(), pay.getComponent().getClassName());
        JsonObject mall = server.data("mall");
        List<JsonObject> made = new ArrayList<>();
        for (JsonElement e : mall.getAsJsonArray("orders")) {
            if (pay.getStringExtra("pay_sn").equals(e.getAsJsonObject().get("pay_sn").getAsString())) made.add(e.getAsJsonObject());
        }
        assertEquals(2, made.size());
        assertEquals("30.00", made.get(0).get("order_amount").getAsString());
        assertEquals("请用纸箱", made.get(0).get("order_message").getAsString());
        assertEquals(10, made.get(1).get("order_state").getAsInt());
        assertEquals(0, mall.getAsJsonArray("cart").size());
    }
}
