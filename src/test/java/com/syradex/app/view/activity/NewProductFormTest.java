/*
 * Drives the newer product form against the signed-in ShopServer. It moves between screens with
 * the intents each screen starts and waits with idleUntil for every server answer or image upload.
 * The add test walks the three category levels, an attribute dialog, the spec screen with a new
 * value and one SKU, and then the form's fields and images; it reads the saved goods back from the
 * server. The other tests cover a category without attributes, the discount field's edge inputs,
 * the five-image limit, editing loaded products and the business-category picker. heldGoods
 * reaches the server's goods section by reflection so that a test can change the data before the
 * form requests it.
 */
package com.syradex.app.view.activity;

import static com.syradex.app.publish.GoodsScreens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.suke.widget.SwitchButton;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.addact.Screens;
import com.syradex.app.bean.SpecItemValueBean;
import com.syradex.app.bean.SpecListBean;
import com.syradex.app.publish.activity.ProductManagerActivity;
import com.syradex.app.utils.CommonAdapterForSuper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.List;
import java.util.concurrent.TimeUnit;

import shopserver.ShopServer;

/** The newer product form: adding a product through its category, attribute, spec and SKU screens, editing one, and applying for a business category. */
@RunWith(RobolectricTestRunner.class)
public class NewProductFormTest {

    private static ProductManagerActivity manager() {
        Intent intent = new Intent().putExtra("goods_type", "0").putExtra("selectTab", 0);
        // setup() creates, starts and resumes the manager, so its buttons and list are ready for
        // taps as soon as this returns.
        return Robolectric.buildActivity(ProductManagerActivity.class, intent).setup().get();
    }

    /** Value i of spec row r (the values of a spec scroll sideways). */
    private static View value(RecyclerView specs, int r, int i) {
        // The spec row holds its own RecyclerView of values, so the value is found in two steps:
        // first the spec row, then the cell inside it.
        RecyclerView values = row(specs, r).findViewById(R.id.rv_spec_layers);
        return row(values, i);
    }

    /** Picks a picture for the image list's first cell and waits until the list holds the upload first. */
    @SuppressWarnings("unchecked")
    private static void addImage(Activity form, int list) throws Exception {
        RecyclerView images = form.findViewById(list);
        click(row(images, 0).findViewById(R.id.iv_img));
        pickPicture(form);
        // The list is read once, and the wait polls that same list, so it passes when the adapter
        // puts the uploaded https URL at index 0 of the data it already holds.
        List<String> shown = ((CommonAdapterForSuper<String>) images.getAdapter()).getAllData();
        ServerTestSupport.idleUntil("the upload", () -> shown.get(0).startsWith("https://"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void addingAProductWithCategoryAttributeSpecsAndImagesSavesIt() throws Exception {
        ShopServer server = ServerTestSupport.signIn();
        ProductManagerActivity manager = manager();
        click(manager.findViewById(R.id.finish_btn));
        NewlyAddProductActivity form = open(manager, NewlyAddProductActivity.class);

        click(form.findViewById(R.id.tv_fenlei));
        SelectProductTypeActivity types = open(form, SelectProductTypeActivity.class);
        // Each tap drills one level deeper; picking the third level closes all three lists and
        // returns the leaf class name to the form.
        tapRow(types, 0);
        SelectProductTypeActivity2 types2 = open(types, SelectProductTypeActivity2.class);
        tapRow(types2, 0);
        SelectProductTypeActivity3 types3 = open(types2, SelectProductTypeActivity3.class);
        tapRow(types3, 0);
        assertTrue(types.isFinishing() && types2.isFinishing() && types3.isFinishing());
        assertEquals("锅具", text(form, R.id.tv_fenlei));
        RecyclerView attrs = form.findViewById(R.id.rv_shuxing);
        idleUntilRows("the attributes", attrs, 1);
        click(row(attrs, 0).findViewById(R.id.ll_item));
        // Attribute values are shown in a DialogFragment tagged TListDialog, and the value is
        // found by its text inside the dialog window.
        DialogFragment values = (DialogFragment) form.getSupportFragmentManager().findFragmentByTag("TListDialog");
        tap(find(values.getDialog().getWindow().getDecorView(), "铸铁"));
        assertEquals("铸铁", text(row(attrs, 0), R.id.tv_attr_value));

        click(form.findViewById(R.id.tv_spec));
        AddSpecActivity spec = open(form, AddSpecActivity.class);
        RecyclerView specs = spec.findViewById(R.id.rv_spec);
        idleUntilRows("the specs", specs, 2);
        // tv_add_spec on the first spec row opens an input dialog for a new value of that spec.
        click(row(specs, 0).findViewById(R.id.tv_add_spec));
        AlertDialog input = ShadowAlertDialog.getLatestAlertDialog();
        all(input.getWindow().getDecorView(), EditText.class).get(0).setText("红色");
        click(input.getButton(AlertDialog.BUTTON_POSITIVE));
        List<SpecListBean> specData = ((CommonAdapterForSuper<SpecListBean>) specs.getAdapter()).getAllData();
        // Four values means the new value was added after the three values already shown, which is
        // why it is read at index 3.
        ServerTestSupport.idleUntil("the new value", () -> specData.size() == 2 && specData.get(0).getValue().size() == 4);
        assertEquals("红色", text(value(specs, 0, 3), R.id.tv_psec_name));
        tap(value(specs, 0, 3));
        // Picking one value in each of the two specs gives a single combination, so exactly one
        // SKU row is expected.
        tap(value(specs, 1, 1));
        RecyclerView skus = spec.findViewById(R.id.rv_spec_price);
        idleUntilRows("the sku row", skus, 1);
        ((EditText) row(skus, 0).findViewById(R.id.et_market_price)).setText("299");
        ((EditText) row(skus, 0).findViewById(R.id.et_price)).setText("239");
        ((EditText) row(skus, 0).findViewById(R.id.et_stock)).setText("12");
        // The first cell of the SKU's own image list opens the picture picker for that SKU.
        tap(row(row(skus, 0).findViewById(R.id.rv_add_img), 0));
        pickPicture(spec);
        List<SpecItemValueBean> skuData = ((CommonAdapterForSuper<SpecItemValueBean>) skus.getAdapter()).getAllData();
        ServerTestSupport.idleUntil("the sku image", () -> skuData.get(0).getImages().get(0).startsWith("https://"));
        // tv_comfirm confirms the specs, and after returning, the form's spec field reads as set.
        click(spec.findViewById(R.id.tv_comfirm));
        back(spec, form);
        assertEquals("已设置", text(form, R.id.tv_spec));

        type(form, R.id.et_product_title, "珐琅铸铁锅");
        type(form, R.id.et_maidian, "一锅多用");
        type(form, R.id.et_price, "239");
        type(form, R.id.et_market_price, "299");
        type(form, R.id.et_cost_price, "150");
        addImage(form, R.id.rv_product_imgs);
        addImage(form, R.id.rv_baokuan);
        ((SwitchButton) form.findViewById(R.id.switch_button)).setChecked(true);
        // Runs main-looper tasks due within one second of fake time before the commit tap.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        click(form.findViewById(R.id.tv_commit));
        ServerTestSupport.idleUntil("the save", () -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(form.isFinishing());

        JsonObject saved = goods(server, "goods_name", "珐琅铸铁锅"), sku = saved.getAsJsonArray("skus").get(0).getAsJsonObject();
        // The expected values are class 311 from the picked categories, goods_state 1 with the
        // switch on, storage 12 from the single SKU's stock, and the attribute value picked in the
        // dialog.
        assertEquals("311 1 12 铸铁", saved.get("gc_id").getAsString() + " " + saved.get("goods_state").getAsString() + " "
                + saved.get("goods_storage").getAsString() + " " + saved.getAsJsonArray("attr").get(0).getAsJsonObject().get("attrvalue_name").getAsString());
        // sp_value lists each picked value as number|name, joined by commas in spec order, and the
        // SKU price is the 239 typed into its row.
        assertEquals("9|红色,3|24cm 239", sku.get("sp_value").getAsString() + " " + sku.get("goods_price").getAsString());
    }

    /** Picks the category at those rows of the three class lists from the form. */
    private static void pickCategory(NewlyAddProductActivity form, int first, int second, int third) {
        click(form.findViewById(R.id.tv_fenlei));
        SelectProductTypeActivity types = open(form, SelectProductTypeActivity.class);
        tapRow(types, first);
        SelectProductTypeActivity2 types2 = open(types, SelectProductTypeActivity2.class);
        tapRow(types2, second);
        // Picking the third level closes all three class screens, so the helper does not keep a
        // reference to the last one.
        tapRow(open(types2, SelectProductTypeActivity3.class), third);
    }

    /** The stand-in's own goods section, which a test may change. */
    private static JsonObject heldGoods(ShopServer server) {
        return ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(server, "state"), "section", ClassParameter.from(String.class, "goods"));
    }

    @Test
    public void aCategoryWithoutAttributesDropsThoseOfTheCategoryBefore() {
        ShopServer server = ServerTestSupport.signIn();
        // 食品饮料's classes are left with no attribute
        heldGoods(server).getAsJsonArray("attrs").remove(1);
        NewlyAddProductActivity form = Robolectric.buildActivity(NewlyAddProductActivity.class).setup().get();
        RecyclerView attrs = form.findViewById(R.id.rv_shuxing);
        // The first category gets one attribute row; the second has had its attributes removed, so
        // the section must hide and hold zero rows rather than keep the earlier one.
        pickCategory(form, 0, 0, 0);
        idleUntilRows("the attributes", attrs, 1);
        pickCategory(form, 1, 0, 0);
        ServerTestSupport.idleUntil("the new category", () -> form.findViewById(R.id.ll_shuxing).getVisibility() == View.GONE);
        assertEquals("坚果 0", text(form, R.id.tv_fenlei) + " " + rows(attrs));
    }

    @Test
    public void aPriceFromItsPointOrAZeroMarketPriceShowsNoDiscount() {
        ServerTestSupport.signIn();
        NewlyAddProductActivity form = Robolectric.buildActivity(NewlyAddProductActivity.class).setup().get();
        type(form, R.id.et_market_price, "120");
        // A lone "." gives no number to compare, and the discount shows 0.0% instead of a computed
        // value.
        type(form, R.id.et_price, ".");
        assertEquals("0.0%", text(form, R.id.tv_discount));
        type(form, R.id.et_price, ".6");
        // With a market price of 0 there is nothing to divide by, so the discount again shows
        // 0.0%.
        type(form, R.id.et_market_price, "0");
        assertEquals("0.0%", text(form, R.id.tv_discount));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void withFiveProductImagesThePickerOffersNoMore() throws Exception {
        ServerTestSupport.signIn();
        NewlyAddProductActivity form = Robolectric.buildActivity(NewlyAddProductActivity.class).setup().get();
        RecyclerView images = form.findViewById(R.id.rv_product_imgs);
        List<String> shown = ((CommonAdapterForSuper<String>) images.getAdapter()).getAllData();
        for (int i = 1; i <= 5; i++) {
            // n copies i because the lambda needs an effectively final value; each round taps cell
            // i-1, which is the add tile after i-1 uploads.
            int n = i;
            click(row(images, i - 1).findViewById(R.id.iv_img));
            pickPicture(form);
            ServerTestSupport.idleUntil("upload " + n, () -> shown.stream().filter(s -> s.startsWith("https://")).count() == n);
        }
        // After five uploads the list holds just the five images, with no add tile left.
        assertEquals(5, shown.size());
        click(row(images, 0).findViewById(R.id.iv_img));
        // The next tap starts a picker intent whose EXTRA_ALLOW_MULTIPLE is false; the default
        // true makes a missing extra fail too.
        assertFalse(shadowOf(form).getNextStartedActivity().getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, true));
    }

    @Test
    public void editingAProductLoadsItAndSavesTheChanges() {
        ShopServer server = ServerTestSupport.signIn();
        ProductManagerActivity manager = manager();
        RecyclerView list = manager.findViewById(R.id.recycler_view);
        // Four product rows must be bound before the rows at positions 1 and 2 can be tapped.
        idleUntilRows("the goods", list, 4);
        // a product with no hot image loads too, its state last, and its one image, answered as a string, with the add tile
        Screens.record(heldGoods(server).getAsJsonArray("goods"), "goods_commonid", "102").addProperty("goods_image", "https://oss.shop.example/goods/102.jpg");
        click(row(list, 2).findViewById(R.id.btn_edit));
        NewlyAddProductActivity plain = open(manager, NewlyAddProductActivity.class);
        ServerTestSupport.idleUntil("the product with no hot image", () -> "玻璃储物罐".equals(text(plain, R.id.et_product_title))
                && ((SwitchButton) plain.findViewById(R.id.switch_button)).isChecked());
        // productImgs is read by reflection: the single image answered as a string became a
        // one-entry list followed by the add marker.
        assertEquals("[https://oss.shop.example/goods/102.jpg, add]", ReflectionHelpers.getField(plain, "productImgs").toString());
        click(row(list, 1).findViewById(R.id.btn_edit));
        NewlyAddProductActivity form = open(manager, NewlyAddProductActivity.class);
        EditText title = form.findViewById(R.id.et_product_title);
        ServerTestSupport.idleUntil("the product", () -> "不锈钢保温杯".equals(title.getText().toString()));
        // The category shows its three level names joined by slashes, and the spec field reads as
        // set because the product already has SKUs.
        assertEquals("日用百货/厨房用品/餐具 已设置", text(form, R.id.tv_fenlei) + " " + text(form, R.id.tv_spec));
        assertEquals("不锈钢", text(row(form.findViewById(R.id.rv_shuxing), 0), R.id.tv_attr_value));

        title.setText("不锈钢保温杯 500ml");
        type(form, R.id.et_price, "75");
        click(form.findViewById(R.id.tv_commit));
        ServerTestSupport.idleUntil("the save", () -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject saved = goods(server, "goods_name", "不锈钢保温杯 500ml");
        // goods_commonid 104 shows the existing product was updated rather than a new one added;
        // storage 35 and the second SKU's goods_id 201 come through unchanged from the loaded
        // product.
        assertEquals("104 75 35 201", saved.get("goods_commonid").getAsString() + " " + saved.get("goods_price").getAsString() + " "
                + saved.get("goods_storage").getAsString() + " " + saved.getAsJsonArray("skus").get(1).getAsJsonObject().get("goods_id").getAsString());
    }

    @Test
    public void applyingForABusinessCategorySubmitsThePickedClasses() {
        ShopServer server = ServerTestSupport.signIn();
        SelectProductTypeActivity types = Robolectric.buildActivity(SelectProductTypeActivity.class).setup().get();
        // The class tree is loaded asynchronously, so the test waits until the private
        // classListBean field is set before opening the picker.
        ServerTestSupport.idleUntil("the class tree", () -> ReflectionHelpers.getField(types, "classListBean") != null);
        click(types.findViewById(R.id.finish_btn));
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The picker dialog holds one NumberPicker per class level, so index 2 is the third-level
        // wheel.
        NumberPicker third = all(picker, NumberPicker.class).get(2);
        // a turn of the third wheel, as a fling ends on its next value
        ReflectionHelpers.callInstanceMethod(third, "setValueInternal", ClassParameter.from(int.class, 1), ClassParameter.from(boolean.class, true));
        click(find(picker, "确定"));
        ServerTestSupport.idleUntil("the answer", () -> "新增类目申请提交成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonArray binds = server.data("money").getAsJsonArray("bind_class");
        JsonObject bind = binds.get(binds.size() - 1).getAsJsonObject();
        // goods_class lists the three picked class ids, and the state is appended through
        // JsonElement's toString, so a numeric 0 prints without quotes.
        assertEquals("3,31,312 餐具 0", bind.get("goods_class").getAsString() + " " + bind.get("class_3_name").getAsString() + " " + bind.get("storebindclass_state"));
    }
}
