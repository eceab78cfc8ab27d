package com.syradex.app.view.activity;

import static com.syradex.app.mine.MineUi.answered;
import static com.syradex.app.mine.MineUi.next;
import static com.syradex.app.mine.MineUi.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.syradex.app.MainActivity;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.mine.MineUi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

/** The store's info page from the mine tab, and replacing the store's logo. */
@RunWith(RobolectricTestRunner.class)
public class StoreInfoTest {

    @Test
    public void storeInfoIsShownAndAPickedLogoIsUploaded() {
        ShopServer server = ServerTestSupport.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(MineUi.mineTab(main).findViewById(R.id.head_icon_view));
        DianpuMessageActivity shop = Robolectric.buildActivity(DianpuMessageActivity.class, next(main)).setup().get();
        answered();
        assertEquals("林记杂货铺", ((TextView) shop.findViewById(R.id.select_store_type_txt)).getText().toString());
        assertEquals("日用百货", ((TextView) shop.findViewById(R.id.tv1)).getText().toString());
        assertEquals("浙江省杭州市西湖区文三路 100 号", ((TextView) shop.findViewById(R.id.select_cate_area_txt)).getText().toString());
        assertEquals("0571-88886666", ((TextView) shop.findViewById(R.id.tv2)).getText().toString());

        tap(shop, R.id.ll_change_logo);
        MineUi.pickImage(shop, "logo.jpg");
        answered();
        String logo = server.account(ServerTestSupport.MERCHANT).getAsJsonObject("store").get("store_logo").getAsString();
        assertTrue(logo, logo.matches("https://shop.example/files/\\d+/logo.jpg"));
    }
}
