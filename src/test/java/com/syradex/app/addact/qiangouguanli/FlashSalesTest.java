/*
 * Tests the 抢购 screens against the signed-in test server. The list is checked under its state
 * tabs, including an empty one, and a new activity is built with a picture, a picked product and
 * its prices before it is submitted. The picture comes through a started-for-result intent that
 * the test answers itself with a file it writes. The saved record is then read back through act.
 */
package com.syradex.app.addact.qiangouguanli;

import static com.syradex.app.addact.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import shopserver.ShopServer;

/** Flash sales (抢购): the list by state, and a new activity with its picture and goods. */
@RunWith(RobolectricTestRunner.class)
public class FlashSalesTest {
    /**
     * Each tab has its own rows. The 审核中 tab has none in the seed data, so it shows the empty-list
     * message.
     */
    @Test
    public void theListShowsTheActivitiesOfEachState() {
        ServerTestSupport.signIn();
        QiangGouCActListActivity list = open(QiangGouCActListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rcyview);
        row(rows, "砧板限时抢");
        tab(list, "已结束");
        until("the ended ones", () -> !shows(rows, "砧板限时抢") && shows(rows, "储物罐秒杀"));
        tab(list, "审核中");
        // With no rows, the list shows its empty-data text in nodata_txt.
        until("no rows", () -> "您还没有相关的数据".equals(text(list, R.id.nodata_txt)));
    }

    /**
     * Builds the activity from its name, time span, price, two counts, a picture and a picked
     * product, then checks the saved record.
     */
    @Test
    public void aNewActivityWithPictureAndGoodsIsSubmittedForReview() throws IOException {
        ShopServer server = ServerTestSupport.signIn();
        QiangGouCActListActivity list = open(QiangGouCActListActivity.class);
        tap(list.findViewById(R.id.finish_btn));
        AddQianggouActActivity add = next(list, AddQianggouActActivity.class);
        type(add, R.id.act_name_edit, "保温杯秒杀");
        times(add, "2027-03-01 10:00", "2027-03-02 10:00");
        type(add, R.id.pro_price_edit, "59");
        type(add, R.id.xuni_num_edit, "20");
        type(add, R.id.buy_num_limit_edit, "2");
        // Tapping the picture field starts a screen for a result, which the test answers below.
        tap(add.findViewById(R.id.act_img));
        // The file is written in the app cache dir so that a file URI can point at it. The stored
        // image is later checked only by its file name.
        File picture = new File(add.getCacheDir(), "cup.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        // The started intent is taken from the shadow so that the result is delivered to the same
        // request.
        Intent gallery = shadowOf(add).getNextStartedActivityForResult().intent;
        shadowOf(add).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        answered();
        tap(add.findViewById(R.id.select_pro_view));
        pick(add, SelectQianggouProductActivity.class, p -> choose(p, "不锈钢保温杯"));
        // The product line reads 已选 followed by the picked name once the picker returns.
        assertEquals("已选：不锈钢保温杯", text(add, R.id.product_num));
        save(add);
        JsonObject saved = act(server, "groupbuy", "groupbuy_name", "保温杯秒杀");
        // 104 is the goods id of 不锈钢保温杯. The new activity is stored in the 审核中 state, which the
        // empty 审核中 tab in the other test did not yet hold.
        assertEquals("104", saved.get("groupbuy_goods_id").getAsString());
        assertEquals("审核中", saved.get("groupbuy_state_text").getAsString());
        assertTrue(saved.get("groupbuy_image").getAsString().endsWith("cup.jpg"));
    }
}
