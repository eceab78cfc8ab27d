package com.syradex.app.mine.activity;

import static com.syradex.app.mine.MineUi.answered;
import static com.syradex.app.mine.MineUi.next;
import static com.syradex.app.mine.MineUi.tap;
import static com.syradex.app.mine.MineUi.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.syradex.app.ServerTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** My favourites: the goods and stores tabs, and a store row opening that store. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    @Test
    public void favouriteGoodsAndStoresAreListedAndAStoreOpens() {
        ServerTestSupport.signIn();
        MyCollectionActivity favourites = Robolectric.buildActivity(MyCollectionActivity.class, new Intent().putExtra("type", 1)).setup().get();
        answered();
        assertNotNull(text(favourites, "不粘炒锅 32cm"));
        assertNotNull(text(favourites, "小城文具"));
        tap(text(favourites, "邻家果园"));
        Intent store = next(favourites);
        assertEquals(StoreDetailActivity.class.getName(), store.getComponent().getClassName());
        assertEquals("2002", store.getStringExtra("store_id"));
    }
}
