/*
 * Reaches the shop details form from StoreMineAct, fills and saves it, then checks the record
 * stored on the ShopServer returned by signIn. It also opens the new shop's page from the popup
 * that follows the save. The h2000dp qualifier runs on a tall screen. The second test submits the
 * form blank and expects a toast, no popup, and the server's store count unchanged at two.
 */
package com.syradex.app.store.activity;

import static com.syradex.app.store.StoreViews.click;
import static com.syradex.app.store.StoreViews.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.store.MyStroeActivity;
import com.syradex.app.store.StoreViews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import shopserver.ShopServer;

/** The shop's details form from the seller's own page: saved on the server and shown on the new shop's page, or refused when empty. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ShopDetailsTest {

    /**
     * Opens the seller's page, taps its store info entry and builds the activity that tap started.
     * Both tests therefore enter the form the way a user would.
     */
    private static ShopInfoEditActivity form() {
        StoreMineAct mine = Robolectric.buildActivity(StoreMineAct.class).setup().get();
        click(mine.findViewById(R.id.my_store_info_view));
        return StoreViews.open(mine, ShopInfoEditActivity.class);
    }

    @Test
    public void theShopsDetailsAreSavedAndItsNewPageOpens() throws IOException {
        ShopServer server = ServerTestSupport.signIn();
        ShopInfoEditActivity form = form();
        // fields and values are parallel arrays: value i goes into field i, so they must keep the
        // same length and order. The address text goes into the qq_edit field.
        int[] fields = {R.id.store_name_edit, R.id.user_name_edit, R.id.phone_num_edit, R.id.qq_edit, R.id.intro_edit};
        String[] values = {"小林文具", "林小明", "13800000001", "文三路 100 号", "文具与办公用品"};
        for (int i = 0; i < fields.length; i++) ((EditText) form.findViewById(fields[i])).setText(values[i]);
        click(form.findViewById(R.id.store_icon));
        // Tapping the icon shows a dialog. Its photo entry starts an activity for a result, which
        // the next lines answer.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.photo));
        File photo = new File(form.getCacheDir(), "shop.jpg");
        // A small file is written to the cache dir so that the returned Uri points at a file that
        // exists.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // Hands the form the intent it started, along with RESULT_OK and the file's Uri, as if the
        // picker had returned that photo.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        click(form.findViewById(R.id.finish));

        Application app = RuntimeEnvironment.getApplication();
        // The save counts as finished once a popup window appears. That same popup is used below
        // to open the new shop's page.
        ServerTestSupport.idleUntil("the saved shop", () -> shadowOf(app).getLatestPopupWindow() != null);
        String stores = server.data("store").get("stores").toString();
        assertTrue(stores.contains("\"store_name\":\"小林文具\",\"seller_name\":\"林小明\""));
        // The avatar must be an https URL ending in /files/<digits>/shop.jpg, which shows the
        // photo was uploaded and its URL saved with the store.
        assertTrue(stores.matches(".*\"store_avatar\":\"https://[^\"]*/files/\\d+/shop.jpg\".*"));
        PopupWindow opened = shadowOf(app).getLatestPopupWindow();
        click(opened.getContentView().findViewById(R.id.open_btn));

        // open_btn starts MyStroeActivity from the form. The page fills in after loading, so its
        // texts are awaited rather than asserted at once.
        MyStroeActivity page = StoreViews.open(form, MyStroeActivity.class);
        ServerTestSupport.idleUntil("the new shop's page", () -> shows(page, "小林文具") && shows(page, "店主： 林小明"));
        assertTrue(shows(page, "文具与办公用品"));
    }

    @Test
    public void anEmptyShopNameIsRefusedAndNothingIsSaved() {
        ShopServer server = ServerTestSupport.signIn();
        ShopInfoEditActivity form = form();
        click(form.findViewById(R.id.finish));
        assertEquals("请输入店铺名称", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        // The server holds two stores before this test, so a count still at two shows nothing was
        // added.
        assertEquals(2, server.data("store").getAsJsonArray("stores").size());
    }
}
