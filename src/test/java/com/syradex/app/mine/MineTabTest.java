/*
 * Robolectric tests of the mine tab and two screens reached from it, run against the test shop
 * server through the MineUi helpers. Each test signs in, opens a screen, and calls answered so the
 * requests' loading dialogs have closed. It then compares the shown text with the server's fixed
 * data, and after an action reads back what the server stored.
 */
package com.syradex.app.mine;

import static com.syradex.app.mine.MineUi.answered;
import static com.syradex.app.mine.MineUi.open;
import static com.syradex.app.mine.MineUi.shown;
import static com.syradex.app.mine.MineUi.tap;
import static com.syradex.app.mine.MineUi.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.syradex.app.MainActivity;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.view.activity.ClassListActivity;
import com.syradex.app.view.activity.DianpuMessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import shopserver.ShopServer;

/** The mine tab's balances and store, the store's info page with a new logo, and applying for a business class. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @Test
    public void mineTabShowsTheBalancesAndTheStore() {
        ServerTestSupport.signIn();
        // mineTab checks the tab's radio button, then waits for MineFragment's view and for its
        // answers.
        View tab = MineUi.mineTab(open(MainActivity.class));
        assertEquals("1268.50", shown(tab, R.id.tv_yue));
        assertEquals("1000.00", shown(tab, R.id.tv_baozhengjin));
        assertEquals("林记杂货铺", shown(tab, R.id.account_uesr_name));
        // The content line shows the store's account name after the 店铺名称： prefix.
        assertEquals("店铺名称：linshop", shown(tab, R.id.content));
    }

    @Test
    public void storeInfoIsShownAndAPickedLogoIsUploaded() throws Exception {
        ShopServer server = ServerTestSupport.signIn();
        MainActivity main = open(MainActivity.class);
        tap(MineUi.mineTab(main).findViewById(R.id.head_icon_view));
        // The head icon starts the store info screen, which is built from the intent MineUi.next
        // takes off the queue.
        DianpuMessageActivity shop = open(DianpuMessageActivity.class, MineUi.next(main));
        answered();
        assertEquals("林记杂货铺", shown(shop, R.id.select_store_type_txt));
        assertEquals("日用百货", shown(shop, R.id.tv1));
        assertEquals("浙江省杭州市西湖区文三路 100 号", shown(shop, R.id.select_cate_area_txt));
        assertEquals("0571-88886666", shown(shop, R.id.tv2));
        tap(shop, R.id.ll_change_logo);
        // pickImage answers the gallery request with a small file, and answered then waits for the
        // upload to finish.
        MineUi.pickImage(shop, "logo.jpg");
        answered();
        String logo = server.account(ServerTestSupport.MERCHANT).getAsJsonObject("store").get("store_logo").getAsString();
        // The stored logo must be a URL with a numeric folder and the picked file's name. The logo
        // is passed as the assertion message so a failure shows the value.
        assertTrue(logo, logo.matches("https://shop.example/files/\\d+/logo.jpg"));
    }

    @Test
    public void aClassPickedInThePickerIsAppliedForAndListed() {
        ShopServer server = ServerTestSupport.signIn();
        ClassListActivity classes = open(ClassListActivity.class);
        answered();
        // Before applying, the 饼干 class is listed and 锅具 is not.
        assertNotNull(text(classes, "经营类目：食品饮料>休闲零食>饼干"));
        assertNull(text(classes, "经营类目：日用百货>厨房用品>锅具"));
        tap(classes, R.id.finish_btn);
        // Confirming the dialog submits the application, and 锅具 is expected to be the class
        // applied for.
        MineUi.tapInDialog("确定");
        answered();
        assertEquals("新增类目申请提交成功", MineUi.toast());
        RecyclerView list = classes.findViewById(R.id.recycler_view);
        // Scrolling to the last row makes the class appended at the end get laid out, so the text
        // search can find it. The 50 ms idle lets the list bind that row.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        assertNotNull(text(classes, "经营类目：日用百货>厨房用品>锅具"));
        // The server's bind_class array then holds three classes.
        assertEquals(3, server.data("money").getAsJsonArray("bind_class").size());
    }
}
