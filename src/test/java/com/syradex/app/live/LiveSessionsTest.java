/*
 * Tests the live session screens against the signed-in test server. The list's per-row actions are
 * covered: remind, start, close on a live session, and delete. A new session is created with a
 * cover file, a start time and goods priced per spec, and another session's title is edited. Child
 * screens are driven inside pick blocks, and the stored lives records are read with record.
 */
package com.syradex.app.live;

import static com.syradex.app.addact.Screens.*;
import static com.syradex.app.view.activity.ContentUi.*;
import static org.junit.Assert.*;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

/** Live sessions: the list with start, remind, close and delete, and creating (cover, time, priced goods) or editing one. */
@RunWith(RobolectricTestRunner.class)
public class LiveSessionsTest {
    @Test
    public void liveSessionsAreRemindedStartedClosedAndDeleted() {
        ShopServer server = ServerTestSupport.signIn();
        LiveListActivity list = open(LiveListActivity.class);
        RecyclerView rows = list.findViewById(R.id.live_recycler);
        // Session 1 starts in the 待直播 state, which its start and remind buttons act on.
        assertNotNull(withText(row(rows, "咖啡器具专场"), "待直播"));
        tap(rows, "咖啡器具专场", R.id.tv_remind);
        toasted("已提醒粉丝开播时间");
        tap(rows, "咖啡器具专场", R.id.tv_start);
        // Starting is confirmed when the row's action text turns to 关闭直播.
        until("the live to start", () -> withText(row(rows, "咖啡器具专场"), "关闭直播") != null);
        // On session 2 the same start button closes the session, so the toast reports that it
        // closed.
        tap(rows, "马克杯上新", R.id.tv_start);
        toasted("直播已关闭");
        tap(rows, "围裙清仓", R.id.tv_delete);
        answer("确定");
        until("the delete", () -> !shows(rows, "围裙清仓"));
        // Session 1 ends with status 4 and reminded 1 from the start and remind taps; session 2
        // has status 0 after closing; session 3 is deleted and has no record.
        assertEquals(4, record(server, "lives", "id", "1").get("status").getAsInt());
        assertEquals(1, record(server, "lives", "id", "1").get("reminded").getAsInt());
        assertEquals(0, record(server, "lives", "id", "2").get("status").getAsInt());
        assertNull(record(server, "lives", "id", "3"));
    }

    @Test
    public void aLiveIsCreatedWithCoverTimeAndPricedGoodsAndAnotherEdited() {
        ShopServer server = ServerTestSupport.signIn();
        LiveListActivity list = open(LiveListActivity.class);
        RecyclerView rows = list.findViewById(R.id.live_recycler);
        // Finding an existing row first shows the list has loaded before the add screen opens.
        row(rows, "咖啡器具专场");
        tap(list.findViewById(R.id.add_live));
        // The block drives the add screen opened from the list; the rows are checked after it
        // closes.
        pick(list, AddLiveActivity.class, add -> {
            tap(add.findViewById(R.id.ll_firstadd_cover));
            // The cover tap starts a file pick that pickFile answers with the named file, so the
            // stored banner is checked by that name.
            pickFile(add, "cover.jpg");
            type(add, R.id.et_live_title, "马克杯周末场");
            tap(add.findViewById(R.id.ll_live_starttime));
            later(1);
            tap(add.findViewById(R.id.tv_add_product));
            pick(add, LiveChooseProductActivity.class, choose -> {
                tap(choose.findViewById(R.id.recyclerView), "陶瓷马克杯", R.id.itemview);
                ((EditText) row(inDialog(R.id.spec_recy), "450ml").findViewById(R.id.et_live_price)).setText("35");
                // The live price is typed per spec inside the spec dialog, here for the 450ml spec
                // of 陶瓷马克杯, before the dialog is confirmed.
                tap(inDialog(R.id.btn_confirm));
                tap(choose.findViewById(R.id.tv_commit));
            });
            // The added goods row shows the typed price as 直播价:￥35.
            assertNotNull(withText(row(add.findViewById(R.id.recyclerView), "陶瓷马克杯"), "直播价:￥35"));
            tap(add.findViewById(R.id.tv_commit));
        });
        // A new session appears in the list as 待审核.
        assertNotNull(withText(row(rows, "马克杯周末场"), "待审核"));
        JsonObject added = record(server, "lives", "name", "马克杯周末场");
        assertTrue(added.get("banner_url").getAsString().endsWith("cover.jpg"));
        // The goods are stored as a JSON array with one entry: goods id 3022, the live price kept
        // as the string 35, and type 1.
        assertEquals("[{\"goods_id\":\"3022\",\"live_price\":\"35\",\"type\":1}]", added.get("goods").toString());

        tap(rows, "咖啡器具专场", R.id.tv_edit);
        pick(list, AddLiveActivity.class, edit -> {
            // Editing loads the session's existing goods first, so finding 手冲咖啡壶 shows the goods
            // list was filled before the title changes.
            row(edit.findViewById(R.id.recyclerView), "手冲咖啡壶");
            type(edit, R.id.et_live_title, "咖啡器具周末场");
            tap(edit.findViewById(R.id.tv_commit));
        });
        row(rows, "咖啡器具周末场");
        JsonObject edited = record(server, "lives", "id", "1");
        assertEquals("咖啡器具周末场", edited.get("name").getAsString());
        // Two goods remain after the edit, so changing only the title keeps the session's goods.
        assertEquals(2, edited.getAsJsonArray("goods").size());
    }
}
