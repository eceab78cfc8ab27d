/*
 * Tests the goods publishing form under Robolectric, using the GoodsScreens helpers to click
 * through the screens it starts and hand their results back. Class, brand and spec choices each go
 * through a chain of pickers. Their results are delivered in reverse order until the form shows
 * the choice. After publishing, the goods data the server stores is checked. Other tests cover
 * discount input with a bare decimal point, the legacy class chain that starts the form itself,
 * and a missing name refused before any request.
 */
package com.syradex.app.publish;

import static com.syradex.app.publish.GoodsScreens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupWindow;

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

import shopserver.ShopServer;

/** Publishing on the main form: class, brand, images, specs with their prices and stock, the legacy class picker, and a missing name. */
@RunWith(RobolectricTestRunner.class)
public class PublishProductTest {

    /**
     * Opens the form as a user does, through the main screen's add button, and follows the intent
     * that button started.
     */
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
        // Each class level opens the next from row 0. Every level is finished by the time back()
        // runs on it, so results go from third to second to first to the form, in that order.
        Activity first = open(publish, com.syradex.app.publish.activity.SelectClassifyFirstActivity.class);
        tapRow(first, 0);
        Activity second = open(first, com.syradex.app.publish.activity.SelectClassifySecondActivity.class);
        tapRow(second, 0);
        Activity third = open(second, com.syradex.app.publish.activity.SelectClassifyThirdActivity.class);
        tapRow(third, 0);
        back(third, second);
        back(second, first);
        back(first, publish);
        // Row 0 at all three levels gives class 锅具.
        assertEquals("锅具", text(publish, R.id.select_classify_txt));

        click(publish.findViewById(R.id.upload_icon));
        pickPicture(publish);
        RecyclerView mainImages = publish.findViewById(R.id.img_recycler1);
        // Waits until the uploaded picture appears, after which the grid holds two items.
        ServerTestSupport.idleUntil("the main image", () -> mainImages.getAdapter().getItemCount() == 2);

        click(publish.findViewById(R.id.select_detail_img_txt));
        ProductDetailPublishActivity detail = open(publish, ProductDetailPublishActivity.class);
        click(detail.findViewById(R.id.select_classify_txt));
        SelectProductBrandActivity brands = open(detail, SelectProductBrandActivity.class);
        // Brand row 1 is 双立人. The brand is chosen on the detail screen, and the detail screen's
        // commit hands it back to the form.
        tapRow(brands, 1);
        back(brands, detail);
        assertEquals("双立人", text(detail, R.id.select_classify_txt));
        click(detail.findViewById(R.id.commit));
        back(detail, publish);

        type(publish, R.id.title_edit, "铸铁炖锅");
        type(publish, R.id.price_txt, "199");
        type(publish, R.id.marketPrice_txt, "259");
        type(publish, R.id.kucun_edit, "30");
        click(publish.findViewById(R.id.select_publish_type_txt));
        // Choosing the is_view option in the publish-type dialog is what makes the stored
        // goods_state read 1.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.is_view));
        click(publish.findViewById(R.id.puhlish_btn));
        ServerTestSupport.idleUntil("the publish", () -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(MainActivity.class.getName(), shadowOf(publish).getNextStartedActivity().getComponent().getClassName());
        JsonObject saved = goods(server, "goods_name", "铸铁炖锅");
        // The four fields are joined so a mismatch shows them all: class 311, brand 2, state 1,
        // stock 30.
        assertEquals("311 2 1 30", saved.get("gc_id").getAsString() + " " + saved.get("b_id").getAsString() + " "
                + saved.get("goods_state").getAsString() + " " + saved.get("goods_storage").getAsString());
        assertEquals(1, saved.getAsJsonArray("images").size());
    }

    @Test
    public void aPriceTypedFromItsPointCountsAsNoPrice() {
        ServerTestSupport.signIn();
        PublishActivity publish = fromShopTab();
        // The market price is set before the price, so typing "." into the price is checked
        // against 120. The discount must read "0" rather than fail; the second half swaps the
        // roles.
        type(publish, R.id.marketPrice_txt, "120");
        type(publish, R.id.price_txt, ".");
        assertEquals("0", text(publish, R.id.zhekou_txt));
        type(publish, R.id.price_txt, ".6");
        type(publish, R.id.marketPrice_txt, ".");
        assertEquals("0", text(publish, R.id.zhekou_txt));
    }

    @Test
    public void specsAddAValueAndSetThePriceAndStockOfTheForm() {
        ShopServer server = ServerTestSupport.signIn();
        PublishActivity publish = fromShopTab();
        click(publish.findViewById(R.id.select_classify_txt));
        Activity classes = open(publish, com.syradex.app.publish.activity.SelectClassifyFirstActivity.class);
        // The class picker is skipped: result 102 with class 311 and its name is set directly, and
        // back() delivers it. The spec value added later is stored with this class.
        classes.setResult(102, new Intent().putExtra("class_id", "311").putExtra("t_id", "1").putExtra("classify_name", "锅具"));
        classes.finish();
        back(classes, publish);
        type(publish, R.id.price_txt, "100");
        type(publish, R.id.marketPrice_txt, "120");
        type(publish, R.id.kucun_edit, "5");
        click(publish.findViewById(R.id.select_spec_txt));
        PublishEditAttributeActivity none = open(publish, PublishEditAttributeActivity.class);
        // Confirming without specs must leave the typed price of 100 unchanged.
        click(none.findViewById(R.id.confirm));
        back(none, publish);
        assertEquals("100", text(publish, R.id.price_txt));

        click(publish.findViewById(R.id.select_spec_txt));
        PublishEditAttributeActivity edit = open(publish, PublishEditAttributeActivity.class);
        click(edit.findViewById(R.id.select_spec_txt));
        SelectProAttributeSpecActivity specs = open(edit, SelectProAttributeSpecActivity.class);
        RecyclerView groups = specs.findViewById(R.id.recycler_view);
        idleUntilRows("the spec groups", groups, 2);
        // A new value is added to group 0 through the popup's input. The test waits until 红色 is
        // listed before selecting it, together with 24cm from group 1.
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
        // The edit screen then lists two spec rows; row 0 gets price 90 and item number HH-01, and
        // row 1 gets stock 3.
        idleUntilRows("the spec rows", rows, 2);
        ((EditText) row(rows, 0).findViewById(R.id.act_price_txt)).setText("90");
        ((EditText) row(rows, 1).findViewById(R.id.kucun_txt)).setText("3");
        ((EditText) row(rows, 0).findViewById(R.id.huohao_txt)).setText("HH-01");
        click(edit.findViewById(R.id.confirm));
        back(edit, publish);
        // After the edits, the form's stock reads 8 instead of the 5 typed earlier. Its price is
        // 90.0, row 0's price, shown with a decimal point.
        assertEquals("已选择 8 90.0", text(publish, R.id.select_spec_txt) + " " + text(publish, R.id.kucun_edit) + " " + text(publish, R.id.price_txt));
        click(publish.findViewById(R.id.select_spec_txt));
        // Reopening the spec editor must show the same rows, with HH-01 still in row 0.
        RecyclerView kept = open(publish, PublishEditAttributeActivity.class).findViewById(R.id.recycler_view);
        idleUntilRows("the kept rows", kept, 2);
        assertEquals("HH-01", ((EditText) row(kept, 0).findViewById(R.id.huohao_txt)).getText().toString());
        // The new value is appended after eight existing spec values, so it sits at index 8.
        JsonObject added = server.data("goods").getAsJsonArray("spec_values").get(8).getAsJsonObject();
        assertEquals("红色 311", added.get("spvalue_name").getAsString() + " " + added.get("gc_id").getAsString());
    }

    @Test
    public void legacyClassPickerOpensTheFormWithItsClass() {
        ServerTestSupport.signIn();
        // Unqualified names here resolve to the classes in this package, not the activity
        // subpackage used above. This chain ends by starting PublishActivity itself instead of
        // returning a result.
        SelectClassifyFirstActivity first = Robolectric.buildActivity(SelectClassifyFirstActivity.class).setup().get();
        tapRow(first, 1);
        SelectClassifySecondActivity second = open(first, SelectClassifySecondActivity.class);
        tapRow(second, 0);
        SelectClassifyThirdActivity third = open(second, SelectClassifyThirdActivity.class);
        tapRow(third, 1);
        // The path through rows 1, 0 and 1 gives class 饼干.
        assertEquals("饼干", text(open(third, PublishActivity.class), R.id.select_classify_txt));
    }

    @Test
    public void publishingWithoutANameIsRefusedBeforeAnyRequest() {
        ShopServer server = ServerTestSupport.signIn();
        PublishActivity publish = fromShopTab();
        type(publish, R.id.price_txt, "10");
        click(publish.findViewById(R.id.puhlish_btn));
        assertEquals("请输入商品名称", ShadowToast.getTextOfLatestToast());
        // With no name, the toast is shown and the server's goods count stays at 13.
        assertEquals(13, server.data("goods").getAsJsonArray("goods").size());
    }
}
