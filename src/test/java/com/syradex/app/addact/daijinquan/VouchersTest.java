/*
 * Drives the voucher template screens against a server that ServerTestSupport.signIn resets before
 * each test, so every test sees the seeded templates, including the one whose vouchertemplate_id
 * is 2. The Screens helpers tap and type, then poll the main looper until rows or closing screens
 * show the server's answer. Each test checks the outcome in the merchant's voucher list, read
 * straight from the server.
 */
package com.syradex.app.addact.daijinquan;

import static com.syradex.app.addact.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.google.gson.JsonObject;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** Voucher templates (代金券): the list and deleting one, adding one, and editing and viewing one. */
@RunWith(RobolectricTestRunner.class)
public class VouchersTest {
    @Test
    public void theListFiltersByStateAndADeletedTemplateLeavesIt() {
        ShopServer server = ServerTestSupport.signIn();
        DaijinquanActListActivity list = open(DaijinquanActListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rcyview);
        // Row waits for the seeded template to appear, so the first page has loaded before the
        // tabs are used.
        row(rows, "满 50 减 5");
        tab(list, "已结束");
        // Switching tab reloads from the server, so the row's absence is polled rather than
        // checked once.
        until("the ended ones", () -> !shows(rows, "满 50 减 5"));
        tab(list, "全部");
        tap(rows, "满 100 减 10", R.id.delete_btn);
        // Answer taps the button on the most recent dialog still showing, here the delete
        // confirmation.
        answer("确定");
        until("the reload", () -> !shows(rows, "满 100 减 10"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(act(server, "voucher", "vouchertemplate_id", "2"));
    }

    /** Taps the field until its popup lists name (the choices come from the server), and picks it. */
    private static void option(Activity a, int id, String name) {
        // A one-slot array lets the polling lambda hand the popup's list out.
        RecyclerView[] choices = new RecyclerView[1];
        until(name, () -> {
            // The tap is repeated each round because the choices arrive from the server, and a
            // popup opened before they came shows no matching row.
            tap(a.findViewById(id));
            PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            choices[0] = pop == null ? null : pop.getContentView().findViewById(R.id.pop_recyview);
            return choices[0] != null && shows(choices[0], name);
        });
        // Shown lays the popup list out again and returns the row, and withText then finds the
        // exact label inside it to tap.
        tap(withText(shown(choices[0], name), name));
    }

    @Test
    public void aTemplateIsAddedInThePickedCategory() {
        ShopServer server = ServerTestSupport.signIn();
        DaijinquanActListActivity list = open(DaijinquanActListActivity.class);
        tap(list.findViewById(R.id.finish_btn));
        AddDaiJinquanActActivity add = next(list, AddDaiJinquanActActivity.class);
        type(add, R.id.act_name_edit, "满 200 减 20");
        // The date is typed directly, as the date picker would write it.
        type(add, R.id.select_limit_time, "2036-12-31");
        type(add, R.id.fafang_total_num_edit, "30");
        type(add, R.id.cost_money_edit, "200");
        option(add, R.id.select_miane, "20");
        option(add, R.id.select_product_view, "厨房用品");
        save(add);
        JsonObject added = act(server, "voucher", "vouchertemplate_title", "满 200 减 20");
        assertEquals(20, added.get("vouchertemplate_price").getAsInt());
        assertEquals("厨房用品", added.get("vouchertemplate_sc_name").getAsString());
    }

    @Test
    public void aTemplateIsEditedAndViewed() {
        ShopServer server = ServerTestSupport.signIn();
        DaijinquanActListActivity list = open(DaijinquanActListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rcyview);
        tap(rows, "国庆满 30 减 3", R.id.edit_btn);
        // This template is refused for editing with a toast, and no edit screen is expected from
        // it.
        assertEquals("不能编辑失效优惠券", ShadowToast.getTextOfLatestToast());
        tap(rows, "满 100 减 10", R.id.edit_btn);
        AddDaiJinquanActActivity edit = next(list, AddDaiJinquanActActivity.class);
        // The form fills from the server after it opens, and the limit comes back with two
        // decimals, as the saved 120 does below.
        until("the template", () -> "100.00".equals(text(edit, R.id.cost_money_edit)));
        assertEquals("10", text(edit, R.id.select_miane));
        type(edit, R.id.cost_money_edit, "120");
        type(edit, R.id.act_name_edit, "满 120 减 10");
        save(edit);
        JsonObject saved = act(server, "voucher", "vouchertemplate_id", "2");
        assertEquals("满 120 减 10", saved.get("vouchertemplate_title").getAsString());
        assertEquals("120.00", saved.get("vouchertemplate_limit").getAsString());

        // A fresh list is opened so its rows show the saved title.
        DaijinquanActListActivity again = open(DaijinquanActListActivity.class);
        tap(again.findViewById(R.id.rcyview), "满 120 减 10", R.id.detail_btn);
        AddDaiJinquanActActivity view = next(again, AddDaiJinquanActActivity.class);
        until("the template", () -> "满 120 减 10".equals(text(view, R.id.act_name_edit)));
        // Opened from the detail button, the same screen hides save.
        assertEquals(View.GONE, view.findViewById(R.id.save).getVisibility());
    }
}
