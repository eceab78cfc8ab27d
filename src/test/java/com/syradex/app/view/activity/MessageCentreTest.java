/*
 * Exercises the message centre and the lists it leads to, using the ShopServer that signIn
 * returns. Screens are opened with the intents the previous screen started. Each test waits with
 * idleUntil for server data before it asserts on the screen text gathered by text(). The
 * read-state test checks both the on-screen [未读] markers and the is_read flags stored on the
 * server. The media test builds its activity step by step so an adapter observer can be attached
 * between create and start.
 */
package com.syradex.app.view.activity;

import static com.syradex.app.Screens.click;
import static com.syradex.app.Screens.open;
import static com.syradex.app.Screens.started;
import static com.syradex.app.Screens.text;
import static com.syradex.app.ServerTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.google.gson.JsonElement;
import com.syradex.app.OrderTestViews;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.utils.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import shopserver.ShopServer;

/** The message centre, order tracking, system announcements, system messages (read one, read all) and the news lists. */
@RunWith(RobolectricTestRunner.class)
public class MessageCentreTest {

    @Test
    public void theCentreOpensAnnouncementsNewestFirstAndOneInFull() {
        ServerTestSupport.signIn();
        MyMsgeAct centre = open(MyMsgeAct.class, null);
        click(centre.findViewById(R.id.gg_view));
        Intent next = started(centre, XitongGonggaoAct.class);
        // news_flag 1 selects announcements; the default 0 passed to getIntExtra would fail this
        // check if the extra were missing.
        assertEquals(1, next.getIntExtra("news_flag", 0));
        XitongGonggaoAct notices = open(XitongGonggaoAct.class, next);
        ListView list = notices.findViewById(R.id.gonggao_list);
        idleUntil("the announcements", () -> list.getAdapter().getCount() == 2);
        // (?s) lets .* span lines; the newest announcement comes first, followed by a yyyy-MM-dd
        // HH:mm time line, and then the older announcement.
        assertTrue(text(notices).matches("(?s).*春季招商活动公告\\n\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}\\n系统升级公告\\n.*"));
        // A click with a null view still runs the list's item listener for position 0, and the
        // full announcement then appears in an alert dialog.
        list.performItemClick(null, 0, 0);
        idleUntil("the announcement in full", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("春季招商活动公告", shadowOf(shown).getTitle().toString());
        assertEquals("春季招商活动报名开始，欢迎商家参加。", shadowOf(shown).getMessage().toString().trim());
    }

    @Test
    public void theCentreOpensOrderTrackingWithTheMembersOrders() {
        ServerTestSupport.signIn();
        MyMsgeAct centre = open(MyMsgeAct.class, null);
        click(centre.findViewById(R.id.bd_view));
        OrderTrackingActivity tracking = open(OrderTrackingActivity.class, started(centre, OrderTrackingActivity.class));
        RecyclerView list = tracking.findViewById(R.id.rcyview);
        // Seven rows are counted by the order-number label they show, so header or other row types
        // are not included in the count.
        idleUntil("the orders", () -> OrderTestViews.count(list, "订单号：") == 7);
        assertNotNull(OrderTestViews.text(OrderTestViews.row(list, "订单号：202403110002"), "竹编杯垫 x5"));
    }

    @Test
    public void systemMessagesAreMarkedReadOneByOneAndAllAtOnce() {
        ShopServer server = ServerTestSupport.signIn();
        NewsAct news = open(NewsAct.class, null);
        ListView list = ((PullToRefreshListView) news.findViewById(R.id.pl_listview)).getRefreshableView();
        idleUntil("the messages", () -> text(news).contains("[未读] 提现已处理\n"));
        // The pull-to-refresh list puts header views before the data, so the first message is at
        // position getHeaderViewsCount(), not 0.
        list.performItemClick(null, list.getHeaderViewsCount(), 0);
        assertEquals("您 3 月 2 日申请的提现已到账。", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Opening a message removes its unread prefix, while the other messages keep theirs, as
        // the next line checks.
        idleUntil("the message read", () -> text(news).contains("\n提现已处理\n"));
        assertTrue(text(news).contains("[未读] 店铺保证金到账\n"));

        // The right action-bar item marks every message read, and the loop then checks that each
        // note stored on the server has is_read 1.
        click(news.findViewById(R.id.actionbar_ll_right));
        idleUntil("all read", () -> !text(news).contains("[未读]"));
        for (JsonElement n : server.data("messages").getAsJsonArray("notes")) assertEquals(1, n.getAsJsonObject().get("is_read").getAsInt());
    }

    @Test
    public void mediaReportsListTheirOwnNews() {
        ServerTestSupport.signIn();
        // The controller stops after create(), so the adapter exists but nothing has been loaded
        // yet when the observer is registered.
        ActivityController<MessageActivity> opening = Robolectric.buildActivity(MessageActivity.class, new Intent(RuntimeEnvironment.getApplication(), MessageActivity.class).putExtra("class_id", 1)).create();
        // the answer may come before or after the first layout: either way the list must be told of its rows
        boolean[] told = new boolean[1];
        ((RecyclerView) opening.get().findViewById(R.id.recycler_view)).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                told[0] = true;
            }
        });
        MessageActivity news = opening.start().postCreate(null).resume().visible().get();
        idleUntil("the media reports", () -> text(news).contains("媒体走访平台优秀店铺"));
        assertTrue(told[0]);
        assertEquals("媒体报道", text(news, R.id.title_name));
        assertTrue(text(news).contains("平台商家服务获行业媒体关注"));
        // A news item from another class must not appear, which shows the list was filtered by
        // class_id 1.
        assertFalse(text(news).contains("电商行业春季消费趋势"));
    }
}
