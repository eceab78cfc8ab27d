/*
 * Drives the product picker. The finish button refuses while nothing is picked. Opening the screen
 * lists eight goods, and a search followed by a pull-to-refresh narrows them to two. Once a row is
 * tapped, finish raises no toast. pullToRefresh is package-private so ReturnScreensTest can pull
 * its own list the same way.
 */
package com.syradex.app.store.activity;

import static com.syradex.app.publish.GoodsScreens.*;
import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.mine.MineUi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Picking one of the store's products: the list that opening loads, a search, and the pick the finish button needs. */
@RunWith(RobolectricTestRunner.class)
public class SelectProductTest {

    /**
     * Dispatches a vertical drag down the list. It presses at y 10, moves to y 400 and lifts, with
     * each event 10 ms after the previous one and all at x 100. Every event shares downTime t, so
     * the view reads the three as one gesture.
     */
    static void pullToRefresh(RecyclerView list) {
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 400, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100, 400, 0));
    }

    @Test
    public void openingListsTheGoodsOnSaleAndASearchNarrowsThem() {
        ServerTestSupport.signIn();
        SelectProductActivity select = Robolectric.buildActivity(SelectProductActivity.class).setup().get();
        RecyclerView list = select.findViewById(R.id.recycler_view);
        // Clicked before any row is picked, which is why the refusal toast is expected here.
        click(select.findViewById(R.id.finish_btn));
        assertEquals("请先选择商品", ShadowToast.getTextOfLatestToast());

        MineUi.answered();
        // Eight goods are counted only after MineUi.answered() has run.
        assertEquals(8, rows(list));
        EditText search = select.findViewById(R.id.search_edit);
        search.setText("杯");
        // The term is submitted through the IME search action and the list is then pulled. The
        // test waits for two rows instead of asserting at once, because the results arrive while
        // idleUntil runs the loopers.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        pullToRefresh(list);
        ServerTestSupport.idleUntil("the goods found", () -> rows(list) == 2);
        click(row(list, 0).findViewById(R.id.home_list_item_view));
        // Clearing the toast shadow means a null latest toast afterwards shows that this finish
        // click raised none. Without the reset, the earlier refusal toast would still be the
        // latest one.
        ShadowToast.reset();
        click(select.findViewById(R.id.finish_btn));
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }
}
