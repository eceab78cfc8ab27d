/*
 * Tests MyStroeActivity opened with a store id. Its home, all-goods and search fragments are read
 * straight from the activity's fields, and their views are searched for exact texts with
 * StoreViews.find. Covers following and unfollowing with the follower count and the server record,
 * browsing and searching the store's goods, a second store, and the card screen with its code
 * image and share button.
 */
package com.syradex.app.store;

import static com.syradex.app.store.StoreViews.click;
import static com.syradex.app.store.StoreViews.find;
import static com.syradex.app.store.StoreViews.started;
import static com.syradex.app.store.StoreViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.shoppingmall.activity.ProductDetailAct;
import com.syradex.app.store.activity.MyVisitingCardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** A store's page as a product's store link opens it: following it, browsing and searching its goods, sharing its card. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class StorePageTest {

    /**
     * Opens store 2001 and waits for its shopkeeper line. This text comes from the server, so its
     * presence means the home fragment has loaded.
     */
    private static MyStroeActivity storePage() {
        MyStroeActivity store = Robolectric.buildActivity(MyStroeActivity.class, new Intent().putExtra("store_id", "2001")).setup().get();
        ServerTestSupport.idleUntil("the store", () -> find(store.mHomeFrag.getView(), "店主： linshop") != null);
        return store;
    }

    @Test
    public void followingTheStoreCountsTheFollowerAndUnfollowingTakesItBack() {
        ShopServer server = ServerTestSupport.signIn();
        View home = storePage().mHomeFrag.getView();
        // Each text is passed as the assertion message, so a failure names the missing text. The
        // home view shows some goods but not the one checked next.
        for (String shown : new String[]{"林记杂货铺", "4 商品", "447 销量", "1关注", "竹制砧板"}) assertNotNull(shown, find(home, shown));
        assertNull(find(home, "陶瓷汤碗"));

        // find matches whole texts only, so "关注" picks the button and not the "1关注" count.
        click(find(home, "关注"));
        ServerTestSupport.idleUntil("the follow", () -> find(home, "2关注") != null && find(home, "取消关注") != null);
        assertEquals("关注成功", ShadowToast.getTextOfLatestToast());
        // The follow is stored on the server as a favourite of member 1001 for store 2001.
        assertTrue(server.data("store").get("favorites").toString().contains("{\"member_id\":\"1001\",\"fav_id\":\"2001\""));

        click(find(home, "取消关注"));
        // Unfollowing puts both the count and the button back as they were.
        ServerTestSupport.idleUntil("the unfollow", () -> find(home, "1关注") != null && find(home, "关注") != null);
        assertEquals("取消成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theStoresGoodsAreBrowsedAndSearchedByName() {
        ServerTestSupport.signIn();
        MyStroeActivity store = storePage();
        // rb_find switches to the all-goods fragment. Its view is read after the click has been
        // idled.
        click(store.findViewById(R.id.rb_find));
        View all = store.allProFragment.getView();
        ServerTestSupport.idleUntil("all goods", () -> find(all, "竹制砧板 大号") != null && find(all, "陶瓷汤碗") != null);

        click(store.findViewById(R.id.rb_mine));
        View search = store.searchFragment.getView();
        ServerTestSupport.idleUntil("the goods to search", () -> find(search, "陶瓷汤碗") != null);
        EditText keyword = search.findViewById(R.id.search_edit);
        keyword.setText("保温");
        // Sends the search action as the keyboard's search key would. The search is done once a
        // goods that does not match disappears.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ServerTestSupport.idleUntil("the search", () -> find(search, "陶瓷汤碗") == null);

        // The parent of the name's TextView is the clickable row. Tapping it starts the goods'
        // detail with id 104.
        click((View) find(search, "不锈钢保温杯").getParent());
        assertEquals("104", started(store, ProductDetailAct.class).getStringExtra("id"));
    }

    @Test
    public void aShopTheMallListsHasItsPageAndGoods() {
        ServerTestSupport.signIn();
        // Built directly, not with storePage, because storePage waits for store 2001's shopkeeper.
        MyStroeActivity store = Robolectric.buildActivity(MyStroeActivity.class, new Intent().putExtra("store_id", "2002")).setup().get();
        ServerTestSupport.idleUntil("the mall's shop", () -> find(store.mHomeFrag.getView(), "青禾家居") != null);
        View home = store.mHomeFrag.getView();
        // This store starts with no followers.
        for (String shown : new String[]{"店主： qinghe", "2 商品", "443 销量", "0关注"}) assertNotNull(shown, find(home, shown));
        click(store.findViewById(R.id.rb_find));
        View all = store.allProFragment.getView();
        ServerTestSupport.idleUntil("its goods", () -> find(all, "玻璃储物罐") != null && find(all, "棉麻收纳篮") != null);
    }

    @Test
    public void theStoreCardShowsTheShopAndSharesItsPicture() {
        ServerTestSupport.signIn();
        MyStroeActivity store = storePage();
        // title_right_btn opens a popup. Its share_btn starts the card screen, which
        // StoreViews.open builds from that intent.
        click(store.mHomeFrag.getView().findViewById(R.id.title_right_btn));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.share_btn));

        MyVisitingCardActivity card = StoreViews.open(store, MyVisitingCardActivity.class);
        assertEquals("林记杂货铺", text(card, R.id.shop_name));
        assertEquals("店主： linshop", text(card, R.id.shopkeeper_name));
        ImageView code = card.findViewById(R.id.qrcode_img);
        // The code image is set after the screen opens, so it is polled for.
        ServerTestSupport.idleUntil("the shop's code", () -> code.getDrawable() != null);
        click(card.findViewById(R.id.title_right_btn));
        // Checks the toast that the share button shows in this environment.
        assertEquals("分享平台不可用", ShadowToast.getTextOfLatestToast());
    }
}
