/*
 * Robolectric tests of MainActivity's message tab, run against the test shop server: one kind of
 * store notice, the IM contact list and chat, a product card handed to a chat, and the platform's
 * customer-service web page. messageTab signs in through the support helper only. signedInChat
 * goes through the real sign-in screen so that the IM login happens, and waits until TIMManager
 * reports user 2001 before switching tabs. Every answer from the server or IM is awaited with
 * idleUntil on a visible condition rather than a fixed delay.
 */
package com.syradex.app.message;

import static com.syradex.app.Screens.awaitStarted;
import static com.syradex.app.Screens.click;
import static com.syradex.app.Screens.open;
import static com.syradex.app.Screens.started;
import static com.syradex.app.Screens.text;
import static com.syradex.app.ServerTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.syradex.app.Login2Act;
import com.syradex.app.MainActivity;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.view.activity.KefuWebActivity;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/** The message tab: store notices by kind, contacts and the IM chat (with a product card), and the platform's customer service. */
@RunWith(RobolectricTestRunner.class)
public class MessageTabTest {

    /**
     * Signs in through the helper without the sign-in screen, so no IM login is awaited. This is
     * enough for the notices and customer-service tests.
     */
    private static MainActivity messageTab() {
        ServerTestSupport.signIn();
        MainActivity main = open(MainActivity.class, null);
        click(main.findViewById(R.id.rb_message));
        return main;
    }

    /** Signed in on the sign-in screen (IM signed out before), then the message tab once the shop tab has signed in to IM with the ids that the sign-in stored. */
    private static MainActivity signedInChat() {
        // Resetting the server and blanking loginUser on the IM manager makes the wait below
        // depend on a fresh IM sign-in rather than one left by an earlier test.
        ServerTestSupport.server().reset();
        ReflectionHelpers.setField(TIMManager.getInstance(), "loginUser", "");
        Login2Act login = open(Login2Act.class, null);
        ((EditText) login.findViewById(R.id.login_et_phone)).setText(ServerTestSupport.MERCHANT);
        ((EditText) login.findViewById(R.id.login_et_password)).setText("shop1234");
        ((CheckBox) login.findViewById(R.id.cb)).setChecked(true);
        click(login.findViewById(R.id.login_tv_login));
        // MainActivity is built from the intent the sign-in screen started, so it receives
        // whatever extras the sign-in passed.
        MainActivity main = open(MainActivity.class, awaitStarted(login, MainActivity.class));
        // 2001 is the IM id expected from this merchant's sign-in. The tab is switched only after
        // the shop tab has finished the IM login.
        idleUntil("the IM sign-in", () -> "2001".equals(TIMManager.getInstance().getLoginUser()));
        click(main.findViewById(R.id.rb_message));
        return main;
    }

    @Test
    public void orderNoticesListOnlyThatKindWithTheirTimes() {
        MainActivity main = messageTab();
        // ddtz opens a single kind of notice. The title must read 订单通知, and a deposit notice of
        // another kind must not appear.
        click(main.findViewById(R.id.ddtz));
        MsgActivity notices = open(MsgActivity.class, started(main, MsgActivity.class));
        // Waits for the refund notice for 202403060006, so the list has loaded before any text is
        // read.
        idleUntil("the order notices", () -> text(notices).contains("订单 202403060006 申请退款。"));
        String shown = text(notices);
        assertEquals("订单通知", text(notices, R.id.title_name));
        assertTrue(shown.contains("订单 202403020002 已付款，请尽快发货。"));
        assertFalse(shown.contains("本月店铺保证金已缴纳。"));
        // The (?s) flag lets .* cross line breaks. The check is only that some line holds a
        // four-digit year, two-digit month and day, and hours and minutes.
        assertTrue(shown.matches("(?s).*\\n\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}\\n.*"));
    }

    @Test
    public void aContactOpensAChatThatKeepsTheMessageSent() {
        MainActivity main = signedInChat();
        ListView contacts = main.findViewById(R.id.chat_lv);
        // Three contacts are expected, with 李雷 at position 1. The click passes position 1 and id 1
        // with no row view.
        idleUntil("the contacts", () -> contacts.getAdapter().getCount() == 3);
        assertEquals("李雷", contacts.getAdapter().getItem(1));
        contacts.performItemClick(null, 1, 1);
        Intent chat = started(main, ChatActivity.class);
        ChatActivity first = open(ChatActivity.class, chat);
        assertEquals("李雷", text(first, R.id.title_name));
        ChatLayout layout = first.findViewById(R.id.chat_layout);
        ((EditText) layout.getInputLayout().getChildAt(0)).setText("今天能发货吗？");
        click(layout.getInputLayout().findViewById(R.id.send_btn));
        idleUntil("the message sent", () -> text(layout.getMessageLayout()).contains("今天能发货吗？"));

        // A second ChatActivity built from the same intent must also show the message, so the
        // message outlives the first screen.
        ChatActivity again = open(ChatActivity.class, chat);
        idleUntil("the kept message", () -> text(again).contains("今天能发货吗？"));
    }

    @Test
    public void aProductCardHandedToTheChatIsSentAndDrawn() {
        MainActivity main = signedInChat();
        // Builds a C2C chat with user 3001 and a card carrying the goods id, title and price.
        ChatInfo info = new ChatInfo();
        info.setId("3001");
        info.setChatName("王芳");
        info.setType(TIMConversationType.C2C);
        CustomMsgBean card = new CustomMsgBean();
        card.setGoodId("101");
        card.setTitle("竹制砧板");
        card.setPrice("59.00");
        // ChatActivity.start is called from main with the card. The screen is then built from the
        // intent it started.
        ChatActivity.start(main, info, 1, card);
        ChatActivity chat = open(ChatActivity.class, started(main, ChatActivity.class));
        // The card draws the title and the price on consecutive lines.
        idleUntil("the product card", () -> text(chat).contains("竹制砧板\n59.00"));
    }

    @Test
    public void customerServiceOpensThePlatformsWebChat() {
        MainActivity main = messageTab();
        click(main.findViewById(R.id.frag_message_serviceIv));
        KefuWebActivity kefu = open(KefuWebActivity.class, started(main, KefuWebActivity.class));
        assertEquals("示例商城", text(kefu, R.id.title_name));
        // The web view's last loaded URL carries the query: store_id "0" and the platform name
        // 示例商城 as store_name.
        Uri url = Uri.parse(shadowOf((WebView) kefu.findViewById(R.id.web_view)).getLastLoadedUrl());
        assertEquals("0", url.getQueryParameter("store_id"));
        assertEquals("示例商城", url.getQueryParameter("store_name"));
    }
}
