/*
 * Starts ProductPingJiaListActivity with the id and goods_name extras the product list sends. It
 * waits for product 101's two evaluations, checks one author, and checks that another product's
 * evaluation is absent.
 */
package com.syradex.app.tool;

import static com.syradex.app.store.StoreViews.shows;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.syradex.app.ServerTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A product's evaluations, opened as the product list's 查看评价 opens them. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class ProductEvaluationsTest {

    @Test
    public void evaluationsOfTheProductAreListedWithTheirAuthors() {
        ServerTestSupport.signIn();
        // These extras match the ones ProductReviewsListTest expects the product list to send for
        // a row.
        Intent intent = new Intent().putExtra("id", "101").putExtra("goods_name", "竹制砧板");
        ProductPingJiaListActivity list = Robolectric.buildActivity(ProductPingJiaListActivity.class, intent).setup().get();
        ServerTestSupport.idleUntil("the evaluations", () -> shows(list, "尺寸合适，发货很快。") && shows(list, "做工扎实，没有异味。"));
        assertTrue(shows(list, "李强"));
        // The evaluation named here must not be listed, so only the evaluations of the product
        // with id 101 are shown.
        assertFalse(shows(list, "保温效果很好。"));
    }
}
