package com.syradex.app.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.syradex.app.OrderTestViews;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.mine.MineUi;
import com.syradex.app.utils.library.PullToRefreshListView;

import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import shopserver.ShopServer;

/** What the finance tests share: signing in, opening screens, typing and tapping, waiting for answers, finding rows, the server's finance records. */
@RunWith(RobolectricTestRunner.class)
public abstract class FinanceScreens {
    static ShopServer signIn() {
        return ServerTestSupport.signIn();
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return MineUi.open(screen, intent);
    }

    static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent());
    }

    static void answered() {
        MineUi.answered();
    }

    static void until(String what, BooleanSupplier done) {
        ServerTestSupport.idleUntil(what, done);
    }

    static Intent next(Activity a) {
        return MineUi.next(a);
    }

    static String shown(Activity a, int id) {
        return MineUi.shown(a, id);
    }

    static void type(Activity a, int id, String text) {
        MineUi.type(a, id, text);
    }

    static void tap(View v) {
        MineUi.tap(v);
    }

    static void tap(Activity a, int id) {
        MineUi.tap(a, id);
    }

    static void confirm(String label) {
        MineUi.tapInDialog(label);
    }

    static String toast() {
        return MineUi.toast();
    }

    static TextView text(Activity a, String text) {
        return MineUi.text(a, text);
    }

    static TextView text(View root, String text) {
        return MineUi.text(root, text);
    }

    static View row(ViewGroup list, String text) {
        return OrderTestViews.row(list, text);
    }

    static int count(ViewGroup list, String prefix) {
        return OrderTestViews.count(list, prefix);
    }

    /** Taps the row of an adapter view that shows text. */
    static void pick(AdapterView<?> list, String text) {
        View row = row(list, text);
        list.performItemClick(row, list.indexOfChild(row), 0);
    }

    /** The rows of a pull-to-refresh list, once count of them show a text starting with prefix. */
    static ViewGroup rows(Activity a, int id, String prefix, int count) {
        ViewGroup list = ((PullToRefreshListView) a.findViewById(id)).getRefreshableView();
        until("rows of " + prefix, () -> count(list, prefix) == count);
        return list;
    }

    static ViewGroup rows(Activity a, String prefix, int count) {
        return rows(a, R.id.pl_listview, prefix, count);
    }

    /** The finance record of that kind (the first, or the one with that id) as the server holds it now. */
    static JsonObject record(ShopServer server, String kind, String id) {
        return id == null ? server.data("finance").getAsJsonArray(kind).get(0).getAsJsonObject()
                : OrderTestViews.record(server.data("finance").getAsJsonArray(kind), "id", id);
    }

    static String field(ShopServer server, String kind, String id, String key) {
        return record(server, kind, id).get(key).getAsString();
    }
}
