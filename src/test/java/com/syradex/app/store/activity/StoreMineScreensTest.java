/*
 * Each test signs in, opens StoreMineAct and taps one entry, then builds the activity that tap
 * started and checks fixed texts on it. The categories screen leads to the goods add form and to
 * the group-buy activity kind's add form. Distribution goods asks for confirmation before deleting
 * and opens its add form. Messages shows two tabs, while the followed-stores screen is built
 * directly.
 */
package com.syradex.app.store.activity;

import static com.syradex.app.store.StoreViews.click;
import static com.syradex.app.store.StoreViews.find;
import static com.syradex.app.store.StoreViews.shows;
import static com.syradex.app.store.StoreViews.started;
import static com.syradex.app.store.StoreViews.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.androidkun.xtablayout.XTabLayout;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.store.StoreViews;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The seller's own page's entries whose screens keep fixed rows: store categories, distribution goods, messages and followed stores. */
@RunWith(RobolectricTestRunner.class)
public class StoreMineScreensTest {

    /**
     * Signs in before building the page, as every test here needs.
     */
    private static StoreMineAct mine() {
        ServerTestSupport.signIn();
        return Robolectric.buildActivity(StoreMineAct.class).setup().get();
    }

    @Test
    public void storeCategoriesOpenTheirAddFormsForGoodsAndEachActivityKind() {
        StoreMineAct mine = mine();
        click(mine.findViewById(R.id.my_store_classify_view));
        StoreClassifyActivity classify = StoreViews.open(mine, StoreClassifyActivity.class);
        assertTrue(shows(classify, "彩妆类(20件)"));
        // The add button sits in the first fragment of the categories screen, so it is reached
        // through the fragment manager, not the activity's views.
        click(classify.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.add_btn));
        // The goods add form is only expected to have been started; it is not built.
        started(classify, AddProClassifyActivity.class);

        ((XTabLayout) classify.findViewById(R.id.xtablayout)).getTabAt(1).select();
        click(classify.findViewById(R.id.pintuan));
        ActClassifySecondActivity kind = StoreViews.open(classify, ActClassifySecondActivity.class);
        assertEquals("拼团活动", text(kind, R.id.title_name));
        click(kind.findViewById(R.id.add_btn));
        AddActClassifyActivity add = StoreViews.open(kind, AddActClassifyActivity.class);
        assertEquals("拼团新增", text(add, R.id.title_name));
        // The add form opened from the group-buy kind must show its group-buy section.
        assertEquals(View.VISIBLE, add.findViewById(R.id.pintuan_view).getVisibility());
    }

    @Test
    public void distributionGoodsOpenTheAddFormAndAskBeforeDeleting() {
        StoreMineAct mine = mine();
        click(mine.findViewById(R.id.my_fenxiao_view));
        StoreFenXiaoActivity goods = StoreViews.open(mine, StoreFenXiaoActivity.class);
        assertTrue(shows(goods, "KOYUDO日本进口腮红刷伸缩便携化妆 刷一支装"));
        // 删除 is found by its text anywhere in the window. The dialog it shows must ask for
        // confirmation, and the test never confirms, so nothing is deleted.
        click(find(goods.getWindow().getDecorView(), "删除"));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定删除该商品吗") != null);

        click(goods.findViewById(R.id.finish_btn));
        assertEquals("新增商品", text(StoreViews.open(goods, AddFenxiaoProductActivity.class), R.id.title_name));
    }

    @Test
    public void merchantMessagesShowTheirTabsAndFollowedStoresTheirTitle() {
        StoreMineAct mine = mine();
        click(mine.findViewById(R.id.my_message_view));
        StoreMsgListActivity messages = StoreViews.open(mine, StoreMsgListActivity.class);
        assertTrue(shows(messages, "最近消息") && shows(messages, "通知消息"));
        // MyCareActivity is built with no intent rather than reached from the seller's page.
        assertEquals("我的关注", text(Robolectric.buildActivity(MyCareActivity.class).setup().get(), R.id.title_name));
    }
}
