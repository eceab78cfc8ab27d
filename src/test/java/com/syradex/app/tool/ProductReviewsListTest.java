/*
 * Opens StoreProductListActivity after signing in and waits for eight products. It checks the
 * first row's name and review count, and that the row's order_btn2 starts
 * ProductPingJiaListActivity with that product's id and name. Last, it checks that the final row
 * counts two reviews.
 */
package com.syradex.app.tool;

import static com.syradex.app.publish.GoodsScreens.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The products with their review counts, as the mine tab's 我的评价 opens them, and the way on to a product's reviews. */
@RunWith(RobolectricTestRunner.class)
public class ProductReviewsListTest {

    @Test
    public void everyProductShowsItsReviewCountAndOpensItsReviews() {
        ServerTestSupport.signIn();
        StoreProductListActivity list = Robolectric.buildActivity(StoreProductListActivity.class).setup().get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Rows appear only after loading, so the test waits until eight are present.
        idleUntilRows("the products", rows, 8);
        View first = row(rows, 0);
        // Name and count are joined with a space so that one comparison covers both views.
        assertEquals("木质衣架 共有0条评论", text(first, R.id.product_name) + " " + text(first, R.id.tv_comments));
        click(first.findViewById(R.id.order_btn2));
        Intent reviews = shadowOf(list).getNextStartedActivity();
        assertEquals(ProductPingJiaListActivity.class.getName(), reviews.getComponent().getClassName());
        // Row 0 is product 108. Its id and name are passed on as the extras that
        // ProductEvaluationsTest sets by hand.
        assertEquals("108", reviews.getStringExtra("id"));
        assertEquals("木质衣架", reviews.getStringExtra("goods_name"));
        // the count is that of the product's evaluations
        View reviewed = row(rows, 7);
        // 竹制砧板 is the product whose two evaluations ProductEvaluationsTest lists under id 101.
        assertEquals("竹制砧板 共有2条评论", text(reviewed, R.id.product_name) + " " + text(reviewed, R.id.tv_comments));
    }
}
