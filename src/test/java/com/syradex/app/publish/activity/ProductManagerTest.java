/*
 * Tests the product manager screen under Robolectric against the signed-in ShopServer. The helper
 * onSale opens the manager on its on-sale tab with the shop tab's extras. The helper shows polls
 * until the list's product names equal an expected sequence. Each test changes goods through the
 * list's buttons or an image screen, waits for the result toast, then checks both the list and the
 * goods record the server stores. Two image screens, one per package, must replace a product's
 * images with the uploaded picture.
 */
package com.syradex.app.publish.activity;

import static com.syradex.app.publish.GoodsScreens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.syradex.app.MainActivity;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import shopserver.ShopServer;

/** The product manager: goods by state on its tabs, putting a product on sale or off, deleting one, and replacing a product's images. */
@RunWith(RobolectricTestRunner.class)
public class ProductManagerTest {

    /** The manager as the shop tab's 出售中 opens it. */
    private static ProductManagerActivity onSale() {
        // goods_type "0" with selectTab 0 opens the manager on the on-sale tab, as the shop tab's
        // 出售中 does.
        Intent intent = new Intent().putExtra("goods_type", "0").putExtra("selectTab", 0);
        ProductManagerActivity manager = Robolectric.buildActivity(ProductManagerActivity.class, intent).setup().get();
        shows(manager, "陶瓷汤碗（拼团）", "不锈钢保温杯", "玻璃储物罐", "竹制砧板", "棉麻围裙", "竹编收纳筐", "陶瓷马克杯", "手冲咖啡壶");
        return manager;
    }

    /** Waits until the list shows the goods of these names, in this order. */
    private static void shows(ProductManagerActivity manager, String... names) {
        RecyclerView list = manager.findViewById(R.id.recycler_view);
        // The names are rebuilt on every poll, so only the list's final order counts.
        ServerTestSupport.idleUntil(Arrays.toString(names), () -> {
            List<String> out = new ArrayList<>();
            try {
                for (int i = 0; i < rows(list); i++) out.add(text(row(list, i), R.id.product_name));
            } catch (AssertionError rowsChanging) {
                return false;
            }
            return out.equals(Arrays.asList(names));
        });
    }

    @Test
    public void eachTabListsTheGoodsInItsState() {
        ServerTestSupport.signIn();
        ProductManagerActivity manager = onSale();
        RecyclerView list = manager.findViewById(R.id.recycler_view);
        // Rows are read by position: row 1, 不锈钢保温杯, must show stock 35.
        assertEquals("库存：35", text(row(list, 1), R.id.kucun));
        // Tabs are found by their label text, not by an id.
        click(find(manager, "仓库中"));
        shows(manager, "木质衣架", "棉麻收纳篮");
        click(find(manager, "草稿箱"));
        shows(manager, "蜂蜜柚子茶");
    }

    @Test
    public void takingAProductOffSaleAndPuttingItBackMovesItBetweenTabs() {
        ShopServer server = ServerTestSupport.signIn();
        ProductManagerActivity manager = onSale();
        RecyclerView list = manager.findViewById(R.id.recycler_view);
        // Row 3 is 竹制砧板, server record 101; on this tab its second button reads 下架.
        TextView off = row(list, 3).findViewById(R.id.order_btn2);
        assertEquals("下架", off.getText().toString());
        click(off);
        ServerTestSupport.idleUntil("the answer", () -> "下架成功".equals(ShadowToast.getTextOfLatestToast()));
        shows(manager, "陶瓷汤碗（拼团）", "不锈钢保温杯", "玻璃储物罐", "棉麻围裙", "竹编收纳筐", "陶瓷马克杯", "手冲咖啡壶");
        assertEquals("0", goods(server, "goods_commonid", "101").get("goods_state").getAsString());

        click(find(manager, "仓库中"));
        // Taken off sale, the product appears third on the warehouse tab, where the same button
        // reads 上架.
        shows(manager, "木质衣架", "棉麻收纳篮", "竹制砧板");
        TextView on = row(list, 2).findViewById(R.id.order_btn2);
        assertEquals("上架", on.getText().toString());
        click(on);
        ServerTestSupport.idleUntil("the answer", () -> "上架成功".equals(ShadowToast.getTextOfLatestToast()));
        // Putting it back must return goods_state to "1".
        assertEquals("1", goods(server, "goods_commonid", "101").get("goods_state").getAsString());
    }

    @Test
    public void deletingAProductAfterConfirmingRemovesIt() {
        ShopServer server = ServerTestSupport.signIn();
        ProductManagerActivity manager = onSale();
        // Row 0 is 陶瓷汤碗（拼团）, record 105. Its first button deletes it only after 确定 is pressed in
        // the dialog; the server must then hold no record 105.
        click(row(manager.findViewById(R.id.recycler_view), 0).findViewById(R.id.order_btn1));
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        ServerTestSupport.idleUntil("the answer", () -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        shows(manager, "不锈钢保温杯", "玻璃储物罐", "竹制砧板", "棉麻围裙", "竹编收纳筐", "陶瓷马克杯", "手冲咖啡壶");
        assertEquals(null, goods(server, "goods_commonid", "105"));
    }

    @Test
    public void replacingImagesNeedsOneAndSavesThePickedOnes() throws Exception {
        ShopServer server = ServerTestSupport.signIn();
        // The image screen here is the one in this package, opened for product 102.
        PublishUploadImgActivity images = Robolectric.buildActivity(PublishUploadImgActivity.class, new Intent().putExtra("commonid", "102")).setup().get();
        RecyclerView grid = images.findViewById(R.id.img_recycler);
        // The test waits until the grid has an adapter before committing, so the refusal below
        // comes from the empty grid.
        ServerTestSupport.idleUntil("the images", () -> grid.getAdapter() != null);
        click(images.findViewById(R.id.commit));
        // Committing with no picture is refused with this toast.
        assertEquals("请上传商品规格图片", ShadowToast.getTextOfLatestToast());

        click(row(grid, 0).findViewById(R.id.add));
        pickPicture(images);
        ServerTestSupport.idleUntil("the upload", () -> grid.getAdapter().getItemCount() == 2);
        click(images.findViewById(R.id.commit));
        ServerTestSupport.idleUntil("the save", () -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(MainActivity.class.getName(), shadowOf(images).getNextStartedActivity().getComponent().getClassName());
        JsonObject saved = goods(server, "goods_commonid", "102");
        // The saved images array must hold exactly one entry, equal to the product's goods_image.
        assertEquals("[" + saved.get("goods_image") + "]", saved.getAsJsonArray("images").toString());
    }

    @Test
    public void theOlderImageScreenSavesTheUploadedPicture() throws Exception {
        ShopServer server = ServerTestSupport.signIn();
        // This is the older screen in the publish package. It is opened the same way, but nothing
        // waits for its adapter or tries an empty commit first.
        com.syradex.app.publish.PublishUploadImgActivity images = Robolectric.buildActivity(com.syradex.app.publish.PublishUploadImgActivity.class,
                new Intent().putExtra("commonid", "102")).setup().get();
        RecyclerView grid = images.findViewById(R.id.img_recycler);
        click(row(grid, 0).findViewById(R.id.add));
        pickPicture(images);
        ServerTestSupport.idleUntil("the upload", () -> grid.getAdapter().getItemCount() == 2);
        click(images.findViewById(R.id.commit));
        ServerTestSupport.idleUntil("the save", () -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject saved = goods(server, "goods_commonid", "102");
        assertEquals("[" + saved.get("goods_image") + "]", saved.getAsJsonArray("images").toString());
    }
}
