/*
 * Tests four lists that the mall home page leads to: a category screen and its sub-category
 * search, the search screen with its hot words and sorting, the group buys and brands, and the
 * store street. Each test builds the first screen directly. The next screen is then built from the
 * intent that the previous one's shadow recorded. Loads are awaited by polling adapter counts or
 * the first goods' name, and each list's count is its entries plus a header and a footer.
 */
package com.syradex.app.shoppingmall.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.androidkun.xtablayout.XTabLayout;
import com.syradex.app.ListRows;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.view.activity.SearchAct;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Goods by category, search with sorting, the promoted lists and the store street, each from the screen the home page opens. */
@RunWith(RobolectricTestRunner.class)
public class GoodsListsTest {

    /**
     * Runs before each test so that each one starts signed in against a server. The returned
     * server is not used, because these tests check only what the screens show.
     */
    @Before
    public void signIn() {
        ServerTestSupport.signIn();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Opens the results a screen asked for, and waits for that many goods. */
    private static RecyclerView results(Activity from, int goods) {
        // Takes the next started intent from from, so it must come right after the click that
        // started the search. The wait is for goods + 2 rows: one goods means 3.
        RecyclerView found = open(SearchResultListActivity.class, shadowOf(from).getNextStartedActivity()).findViewById(R.id.recycler_view);
        ServerTestSupport.idleUntil("the goods found", () -> found.getAdapter().getItemCount() == goods + 2);
        return found;
    }

    /** The first goods' name, or null while the list (a header, the goods and a footer) holds none. */
    private static String firstName(RecyclerView list) {
        // Returning null while the list is empty lets a poll keep waiting, instead of failing on a
        // row that is not there yet.
        if (list.getAdapter().getItemCount() <= 2) return null;
        return ((TextView) ListRows.row(list, 1).findViewById(R.id.product_name)).getText().toString();
    }

    @Test
    public void categoryTabShowsItsGoodsAndASubCategorySearchesIt() {
        FirstCateActivity cate = open(FirstCateActivity.class, null);
        XTabLayout tabs = cate.findViewById(R.id.cate_tab);
        RecyclerView goods = cate.findViewById(R.id.goods_recycler);
        // The first category has to show 3 tabs and 7 rows. Selecting tab 1 reloads the same list
        // with 5.
        ServerTestSupport.idleUntil("the first category", () -> tabs.getTabCount() == 3 && goods.getAdapter().getItemCount() == 7);
        tabs.getTabAt(1).select();
        ServerTestSupport.idleUntil("the second category", () -> goods.getAdapter().getItemCount() == 5);
        // Row 1 of the goods list is a ViewGroup whose first child is the sub-category list.
        // Clicking its first entry starts a search that finds one goods.
        RecyclerView subs = (RecyclerView) ((ViewGroup) ListRows.row(goods, 1)).getChildAt(0);
        ListRows.row(subs, 0).findViewById(R.id.item_view).performClick();
        assertEquals("棉麻收纳篮", firstName(results(cate, 1)));
    }

    @Test
    public void searchKeepsTheWordAndSortsTheResultsBySales() {
        SearchAct search = open(SearchAct.class, null);
        ServerTestSupport.idleUntil("the hot words", () -> ((ViewGroup) search.findViewById(R.id.search_hot_flow)).getChildCount() == 4);
        ((EditText) search.findViewById(R.id.search_edit)).setText("砧板");
        // Pressing cancel_btn with a word typed both saves the word to history, as the single tag
        // checked next shows, and starts the results screen. That is why the looper is idled
        // first.
        search.findViewById(R.id.cancel_btn).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, ((TagFlowLayout) search.findViewById(R.id.search_flow)).getChildCount());
        SearchResultListActivity list = open(SearchResultListActivity.class, shadowOf(search).getNextStartedActivity());
        RecyclerView found = list.findViewById(R.id.recycler_view);
        ServerTestSupport.idleUntil("the goods found", () -> "竹制砧板".equals(firstName(found)));
        list.findViewById(R.id.sales_view).performClick();
        ShadowLooper.idleMainLooper();
        // The sort choices open in a popup window, not a new screen, so they are reached through
        // the application shadow's latest popup.
        View sorts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The entry at position 2 of the popup's list is the sort by sales. Choosing it reloads
        // the same results list, so the wait is on its new first name.
        ListRows.row(sorts.findViewById(R.id.pop_recyview), 2).findViewById(R.id.item_view).performClick();
        ServerTestSupport.idleUntil("the results by sales, lowest first", () -> "竹制砧板 大号".equals(firstName(found)));
    }

    @Test
    public void groupBuysListAndABrandShowsOnlyItsGoods() {
        RecyclerView groups = open(HomePinTuanActivity.class, null).findViewById(R.id.recycler_view);
        // Row 1 holds the first group buy once the list has its 5 rows.
        ServerTestSupport.idleUntil("the group buys", () -> groups.getAdapter().getItemCount() == 5);
        assertEquals("储物罐两人团", ((TextView) ListRows.row(groups, 1).findViewById(R.id.product_title)).getText().toString());

        HomeBrandActivity brands = open(HomeBrandActivity.class, null);
        RecyclerView classes = brands.findViewById(R.id.brand_recycler);
        ServerTestSupport.idleUntil("the brands", () -> classes.getAdapter().getItemCount() == 5);
        // Clicks the image of the second brand in the third brand group. This starts a search that
        // finds 2 goods.
        ListRows.row(ListRows.row(classes, 2).findViewById(R.id.child_recycler), 1).findViewById(R.id.image).performClick();
        assertEquals("玻璃储物罐", firstName(results(brands, 2)));
    }

    @Test
    public void storeStreetFindsAStoreByNameAndOpensIt() {
        StoreStreetActivity street = open(StoreStreetActivity.class, null);
        RecyclerView stores = street.findViewById(R.id.recycler_view);
        ServerTestSupport.idleUntil("the stores", () -> stores.getAdapter().getItemCount() == 5);
        ((EditText) street.findViewById(R.id.search_edit)).setText("青禾");
        // confirm_btn searches the street by the typed name. The list shrinks from 5 rows to 3,
        // and row 1 is the one store found.
        street.findViewById(R.id.confirm_btn).performClick();
        ServerTestSupport.idleUntil("the store found", () -> stores.getAdapter().getItemCount() == 3);
        View row = ListRows.row(stores, 1);
        assertEquals("在售商品2件", ((TextView) row.findViewById(R.id.sell_num)).getText().toString());
        row.findViewById(R.id.item_view).performClick();
        // Tapping the store row starts a screen with that store's id.
        assertEquals("2002", shadowOf(street).getNextStartedActivity().getStringExtra("store_id"));
    }
}
