package com.syradex.app.shoppingmall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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
import com.syradex.app.mine.activity.StoreDetailActivity;
import com.syradex.app.view.activity.SearchAct;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Jobs 2-5: goods by category, search with sorting, the promoted lists and the store street, each from the screen the home page opens. */
@RunWith(RobolectricTestRunner.class)
public class GoodsListsTest {

    @Before
    public void signIn() {
        ServerTestSupport.signIn();
    }

    private static String firstName(RecyclerView list) {
        return ((TextView) ListRows.row(list, 1).findViewById(R.id.product_name)).getText().toString();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void categoryTabShowsItsGoodsAndASubCategorySearchesIt() {
        FirstCateActivity cate = open(FirstCateActivity.class, null);
        XTabLayout tabs = cate.findViewById(R.id.cate_tab);
        RecyclerView goods = cate.findViewById(R.id.goods_recycler);
        ServerTestSupport.idleUntil("the first category", () -> tabs.getTabCount() == 3 && goods.getAdapter().getItemCount() == 7);
        tabs.getTabAt(1).select();
        ServerTestSupport.idleUntil("the second category", () -> goods.getAdapter().getItemCount() == 5);
        assertEquals("玻璃储物罐", ((TextView) ListRows.row(goods, 2).findViewById(R.id.product_name)).getText().toString());

        RecyclerView subs = (RecyclerView) ((ViewGroup) ListRows.row(goods, 1)).getChildAt(0);
        ListRows.row(subs, 0).findViewById(R.id.item_view).performClick();
        Intent search = shadowOf(cate).getNextStartedActivity();
        assertEquals("21", search.getStringExtra("cate_id"));
        RecyclerView found = open(SearchResultListActivity.class, search).findViewById(R.id.recycler_view);
        ServerTestSupport.idleUntil("the sub-category's goods", () -> found.getAdapter().getItemCount() == 3);
        assertEquals("棉麻收纳篮", firstName(found));
    }

    @Test
    public void searchKeepsTheWordAndSortsTheResultsBySales() {
        SearchAct search = open(SearchAct.class, null);
        TagFlowLayout hot = search.findViewById(R.id.search_hot_flow);
        ServerTestSupport.idleUntil("the hot words", () -> hot.getChildCount() == 4);
        ((EditText) search.findViewById(R.id.search_edit)).setText("砧板");
        search.findViewById(R.id.cancel_btn).performClick();
        ShadowLooper.idleMainLooper();
        Intent results = shadowOf(search).getNextStartedActivity();
        assertEquals("砧板", results.getStringExtra("content"));
        assertEquals(1, ((TagFlowLayout) search.findViewById(R.id.search_flow)).getChildCount());

        SearchResultListActivity list = open(SearchResultListActivity.class, results);
        RecyclerView found = list.findViewById(R.id.recycler_view);
        ServerTestSupport.idleUntil("the results", () -> found.getAdapter().getItemCount() == 4);
        assertEquals("竹制砧板", firstName(found));
        list.findViewById(R.id.sales_view).performClick();
        ShadowLooper.idleMainLooper();
        RecyclerView sorts = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_recyview);
        ListRows.row(sorts, 2).findViewById(R.id.item_view).performClick();
        ServerTestSupport.idleUntil("the results by sales, lowest first", () -> "竹制砧板 大号".equals(firstName(found)));
        assertEquals("由低到高", ((TextView) list.findViewById(R.id.sales_txt)).getText().toString());
    }

    @Test
    public void groupBuysListAndABrandShowsOnlyItsGoods() {
        HomePinTuanActivity pintuan = open(HomePinTuanActivity.class, null);
        RecyclerView groups = pintuan.findViewById(R.id.recycler_view);
        ServerTestSupport.idleUntil("the group buys", () -> groups.getAdapter().getItemCount() == 4);
        ListRows.row(groups, 1).findViewById(R.id.item_view).performClick();
        assertEquals("102", shadowOf(pintuan).getNextStartedActivity().getStringExtra("id"));

        HomeBrandActivity brands = open(HomeBrandActivity.class, null);
        RecyclerView groupsOfBrands = brands.findViewById(R.id.brand_recycler);
        ServerTestSupport.idleUntil("the brands", () -> groupsOfBrands.getAdapter().getItemCount() == 5);
        RecyclerView home = ListRows.row(groupsOfBrands, 2).findViewById(R.id.child_recycler);
        ListRows.row(home, 1).findViewById(R.id.image).performClick();
        Intent search = shadowOf(brands).getNextStartedActivity();
        assertEquals("3", search.getStringExtra("brand_id"));
        RecyclerView found = open(SearchResultListActivity.class, search).findViewById(R.id.recycler_view);
        ServerTestSupport.idleUntil("the brand's goods", () -> found.getAdapter().getItemCount() == 4);
        assertEquals("玻璃储物罐", firstName(found));
    }

    @Test
    public void storeStreetFindsAStoreByNameAndOpensIt() {
        StoreStreetActivity street = open(StoreStreetActivity.class, null);
        RecyclerView stores = street.findViewById(R.id.recycler_view);
        ServerTestSupport.idleUntil("the stores", () -> stores.getAdapter().getItemCount() == 5);
        ((EditText) street.findViewById(R.id.search_edit)).setText("青禾");
        street.findViewById(R.id.confirm_btn).performClick();
        ServerTestSupport.idleUntil("the store found", () -> stores.getAdapter().getItemCount() == 3);
        View row = ListRows.row(stores, 1);
        assertTrue(ListRows.texts(row).contains("在售商品2件"));
        row.findViewById(R.id.item_view).performClick();
        Intent store = shadowOf(street).getNextStartedActivity();
        assertEquals(StoreDetailActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("2002", store.getStringExtra("store_id"));
    }
}
