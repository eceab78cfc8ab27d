package com.syradex.app.publish;

import static com.syradex.app.publish.GoodsScreens.back;
import static com.syradex.app.publish.GoodsScreens.click;
import static com.syradex.app.publish.GoodsScreens.find;
import static com.syradex.app.publish.GoodsScreens.idleUntilRows;
import static com.syradex.app.publish.GoodsScreens.open;
import static com.syradex.app.publish.GoodsScreens.pickPicture;
import static com.syradex.app.publish.GoodsScreens.row;
import static com.syradex.app.publish.GoodsScreens.tap;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.syradex.app.MainActivity;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.publish.activity.ProductDetailPublishActivity;
import com.syradex.app.publish.activity.PublishEditAttributeActivity;
import com.syradex.app.publish.activity.SelectProAttributeSpecActivity;
import com.syradex.app.publish.activity.SelectProductBrandActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import shopserver.ShopServer;

/** Publishing a product on the main form: class, brand, detail and main images, specs with their prices and stock, the legacy screens, and a missing name. */
@RunWith(RobolectricTestRunner.class)
public class PublishProductTest {

    /** Taps row i of a class or brand list once it has loaded. */
    private static void tapRow(Activity list, int i) {
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        idleUntilRows("the list", rows, i + 1);
        click(row(rows, i).findViewById(R.id.item_view));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static JsonObject goods(ShopServer server, String name) {
        for (com.google.gson.JsonElement e : server.data("goods").getAsJsonArray("goods")) {
            if (e.getAsJsonObject().get("goods_name").getAsString().equals(name)) return e.getAsJsonObject();
        }
        return null;
    }

    private static PublishActivity fromShopTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.add_btn));
        return open(main, PublishActivity.class);
    }

    @Test
    public void publishingFromTheShopTabSavesTheProductWithClassBrandAndImages() throws Exception {
        ShopServer server = ServerTestSupport.signIn();
        PublishActivity publish = fromShopTab();
        click(publish.findViewById(R.id.select_classify_txt));
        Activity first = open(publish, com.syradex.app.publish.activity.SelectClassifyFirstActivity.class);
        tapRow(first, 0);
        Activity second = open(first, com.syradex.app.publish.activity.SelectClassifySecondActivity.class);
        tapRow(second, 0);
        Activity third = open(second, com.syradex.app.publish.activity.SelectClassifyThirdActivity.class);
        tapRow(third, 0);
        back(third, second);
        back(second, first);
        back(first, publish);
        assertEquals("锅具", text(publish, R.id.select_classify_txt));

        click(publish.findViewById(R.id.upload_icon));
        pickPicture(publish);
        RecyclerView mainImages = publish.findViewById(R.id.img_recycler1);
        ServerTestSupport.idleUntil("the main image", () -> mainImages.getAdapter().getItemCount() == 2);

        click(publish.findViewById(R.id.select_detail_img_txt));
        ProductDetailPublishActivity detail = open(publish, ProductDetailPublishActivity.class);
        click(detail.findViewById(R.id.select_classify_txt));
        SelectProductBrandActivity brands = open(detail, SelectProductBrandActivity.class);
        tapRow(brands, 1);
        back(brands, detail);
        assertEquals("双立人", text(detail, R.id.select_classify_txt));
        RecyclerView detailImages = detail.findViewById(R.id.img_recycler);
        click(row(detailImages, 0).findViewById(R.id.add));
        pickPicture(detail);
        ServerTestSupport.idleUntil("the detail image", () -> detailImages.getAdapter().getItemCount() == 2);
        click(detail.findViewById(R.id.commit));
        back(detail, publish);

        ((EditText) publish.findViewById(R.id.title_edit)).setText("铸铁炖锅");
        ((EditText) publish.findViewById(R.id.price_txt)).setText("199");
        ((EditText) publish.findViewById(R.id.marketPrice_txt)).setText("259");
        ((EditText) publish.findViewById(R.id.kucun_edit)).setText("30");
        click(publish.findViewById(R.id.select_publish_type_txt));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.is_view));
        click(publish.findViewById(R.id.puhlish_btn));
        ServerTestSupport.idleUntil("the publish", () -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(MainActivity.class.getName(), shadowOf(publish).getNextStartedActivity().getComponent().getClassName());

        JsonObject saved = goods(server, "铸铁炖锅");
        assertEquals("311", saved.get("gc_id").getAsString());
        assertEquals("2", saved.get("b_id").getAsString());
        assertEquals("1", saved.get("goods_state").getAsString());
        assertEquals("30", saved.get("goods_storage").getAsString());
        assertEquals(1, saved.getAsJsonArray("images").size());
        assertEquals(1, saved.getAsJsonArray("goods_body").size());
    }

    @Test
    public void specsAddAValueAndSetThePriceAndStockOfTheForm() {
        ShopServer server = ServerTestSupport.signIn();
        PublishActivity publish = fromShopTab();
        click(publish.findViewById(R.id.select_classify_txt));
        Activity first = open(publish, com.syradex.app.publish.activity.SelectClassifyFirstActivity.class);
        first.setResult(102, new Intent().putExtra("class_id", "311").putExtra("t_id", "1").putExtra("classify_name", "锅具"));
        first.finish();
        back(first, publish);
        ((EditText) publish.findViewById(R.id.price_txt)).setText("100");
        ((EditText) publish.findViewById(R.id.marketPrice_txt)).setText("120");
        ((EditText) publish.findViewById(R.id.kucun_edit)).setText("5");

        click(publish.findViewById(R.id.select_spec_txt));
        PublishEditAttributeActivity none = open(publish, PublishEditAttributeActivity.class);
        click(none.findViewById(R.id.confirm));
        back(none, publish);
        assertEquals("100", text(publish, R.id.price_txt));

        click(publish.findViewById(R.id.select_spec_txt));
        PublishEditAttributeActivity edit = open(publish, PublishEditAttributeActivity.class);
        click(edit.findViewById(R.id.select_spec_txt));
        SelectProAttributeSpecActivity specs = open(edit, SelectProAttributeSpecActivity.class);
        RecyclerView groups = specs.findViewById(R.id.recycler_view);
        idleUntilRows("the spec groups", groups, 2);
        tap(find(row(groups, 0), "添加规格"));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) pop.getContentView().findViewById(R.id.input_num_edit)).setText("红色");
        click(pop.getContentView().findViewById(R.id.confirm_btn));
        ServerTestSupport.idleUntil("the new value", () -> find(specs, "红色") != null);
        tap(find(row(groups, 0), "红色"));
        tap(find(row(groups, 1), "24cm"));
        click(specs.findViewById(R.id.next));
        back(specs, edit);

        RecyclerView rows = edit.findViewById(R.id.recycler_view);
        idleUntilRows("the spec rows", rows, 2);
        ((EditText) row(rows, 0).findViewById(R.id.act_price_txt)).setText("90");
        ((EditText) row(rows, 1).findViewById(R.id.kucun_txt)).setText("3");
        click(edit.findViewById(R.id.confirm));
        back(edit, publish);
        assertEquals("已选择", text(publish, R.id.select_spec_txt));
        assertEquals("8", text(publish, R.id.kucun_edit));
        assertEquals("90.0", text(publish, R.id.price_txt));
        JsonObject added = server.data("goods").getAsJsonArray("spec_values").get(8).getAsJsonObject();
        assertEquals("红色", added.get("spvalue_name").getAsString());
        assertEquals("311", added.get("gc_id").getAsString());
    }

    @Test
    public void legacyClassPickerOpensTheFormWithItsClassAndLegacyBrandPickerHandsOnTheBrandId() {
        ServerTestSupport.signIn();
        SelectClassifyFirstActivity first = Robolectric.buildActivity(SelectClassifyFirstActivity.class).setup().get();
        tapRow(first, 1);
        SelectClassifySecondActivity second = open(first, SelectClassifySecondActivity.class);
        tapRow(second, 0);
        SelectClassifyThirdActivity third = open(second, SelectClassifyThirdActivity.class);
        tapRow(third, 1);
        PublishActivity publish = open(third, PublishActivity.class);
        assertEquals("饼干", text(publish, R.id.select_classify_txt));

        Intent toDetail = new Intent().putExtra("class_id", "412").putExtra("t_id", "2").putExtra("imgFileList", new ArrayList<String>());
        com.syradex.app.publish.ProductDetailPublishActivity detail = Robolectric.buildActivity(com.syradex.app.publish.ProductDetailPublishActivity.class, toDetail).setup().get();
        click(detail.findViewById(R.id.select_classify_txt));
        Activity brands = open(detail, com.syradex.app.publish.SelectProductBrandActivity.class);
        tapRow(brands, 0);
        back(brands, detail);
        click(detail.findViewById(R.id.commit));
        assertEquals("3", shadowOf(detail).getResultIntent().getStringExtra("b_id"));
    }

    @Test
    public void publishingWithoutANameIsRefusedBeforeAnyRequest() {
        ShopServer server = ServerTestSupport.signIn();
        PublishActivity publish = fromShopTab();
        ((EditText) publish.findViewById(R.id.price_txt)).setText("10");
        click(publish.findViewById(R.id.puhlish_btn));
        assertEquals("请输入商品名称", ShadowToast.getTextOfLatestToast());
        assertEquals(9, server.data("goods").getAsJsonArray("goods").size());
    }
}
