package com.syradex.app;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.shadows.ShadowDialog;

/** What a screen of the orders area shows (a list laid out at a phone's size so it binds its rows, a view or row by its text), an address form filled, a record the server holds. */
public final class OrderTestViews {
    private OrderTestViews() {
    }

    public static <V extends View> V laidOut(V v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 8000);
        return v;
    }

    /** The first TextView under root that shows text, or null. */
    public static TextView text(View root, String text) {
        return find(root, text, false);
    }

    private static TextView find(View root, String text, boolean prefix) {
        if (root instanceof TextView) {
            String shown = ((TextView) root).getText().toString();
            if (prefix ? shown.startsWith(text) : shown.equals(text)) return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = find(((ViewGroup) root).getChildAt(i), text, prefix);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** The list's row (a child of the laid-out list) that shows text, or null. */
    public static View row(ViewGroup list, String text) {
        laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++) if (text(list.getChildAt(i), text) != null) return list.getChildAt(i);
        return null;
    }

    /** How many rows of the laid-out list show a text that starts with prefix. */
    public static int count(ViewGroup list, String prefix) {
        laidOut(list);
        int n = 0;
        for (int i = 0; i < list.getChildCount(); i++) if (find(list.getChildAt(i), prefix, true) != null) n++;
        return n;
    }

    /** Fills an address form, picking the first region once the area tree is in (its loading dialog gone). */
    public static void fillAddress(Activity form, String name, String phone, String detail) {
        ((EditText) form.findViewById(R.id.consignee_name)).setText(name);
        ((EditText) form.findViewById(R.id.consignee_phone)).setText(phone);
        ((EditText) form.findViewById(R.id.consignee_detail_address)).setText(detail);
        ServerTestSupport.idleUntil("the area tree", () -> !ShadowDialog.getLatestDialog().isShowing());
        form.findViewById(R.id.consignee_address).performClick();
        text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定").performClick();
    }

    /** The record of the array whose key is id, or null. */
    public static JsonObject record(JsonArray list, String key, String id) {
        for (JsonElement e : list) if (id.equals(e.getAsJsonObject().get(key).getAsString())) return e.getAsJsonObject();
        return null;
    }
}
