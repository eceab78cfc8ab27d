/*
 * Signs in, opens ShopAct, and waits until the goods grid, the three category tabs and the three
 * preview lists have loaded from the server. It then checks their contents and that tapping a grid
 * goods starts ProductDetailAct with that goods' id. Selecting a category tab must start
 * FirstCateActivity.
 */
package com.syradex.app.shoppingmall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.syradex.app.ListRows;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.shoppingmall.activity.FirstCateActivity;
import com.syradex.app.shoppingmall.activity.ProductDetailAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The mall home page shows the categories, the three previews and the goods grid, and opens a goods' detail. */
@RunWith(RobolectricTestRunner.class)
public class ShopHomeTest {

    @Test
    public void homeShowsCategoriesPreviewsAndGoodsAndOpensTheTopSeller() {
        ServerTestSupport.signIn();
        ShopAct shop = Robolectric.buildActivity(ShopAct.class).setup().get();
        RecyclerView grid = shop.findViewById(R.id.rcyview);
        XTabLayout tabs = shop.findViewById(R.id.xtablayout);
        RecyclerView pintuan = shop.findViewById(R.id.pintuan_recycler);
        RecyclerView kanjia = shop.findViewById(R.id.kanjia_recycler);
        RecyclerView temai = shop.findViewById(R.id.temai_recycler);
        // refresh header, page header, the 8 goods, load-more footer
        ServerTestSupport.idleUntil("the goods grid", () -> grid.getAdapter().getItemCount() == 11);
        // The previews load apart from the grid, so the wait also requires their adapters to be
        // set before their counts are read.
        ServerTestSupport.idleUntil("the previews", () -> tabs.getTabCount() == 3 && pintuan.getAdapter() != null
                && kanjia.getAdapter() != null && temai.getAdapter() != null);
        assertEquals("厨房用品", tabs.getTabAt(0).getText());
        assertEquals(3, pintuan.getAdapter().getItemCount());
        assertEquals(3, kanjia.getAdapter().getItemCount());
        assertEquals(3, temai.getAdapter().getItemCount());
        // Position 2 is the first goods, after the refresh header and the page header.
        assertEquals("玻璃储物罐", ((TextView) ListRows.row(grid, 2).findViewById(R.id.product_name)).getText().toString());

        ListRows.row(grid, 2).findViewById(R.id.home_list_item_view).performClick();
        // getNextStartedActivity takes the intent off the shadow's queue, so the check after the
        // tab select sees only the tab's start.
        Intent detail = shadowOf(shop).getNextStartedActivity();
        assertEquals(ProductDetailAct.class.getName(), detail.getComponent().getClassName());
        assertEquals("102", detail.getStringExtra("id"));

        // Selecting the third tab, index 2, opens the category screen and does not filter the grid
        // in place.
        tabs.getTabAt(2).select();
        assertEquals(FirstCateActivity.class.getName(), shadowOf(shop).getNextStartedActivity().getComponent().getClassName());
    }
}
