/*
 * Exercises the older account screens one by one, each test signing in to the test server and
 * opening its screen through the Screens helpers. Screens that load data are waited on with
 * idleUntil before their text is read. Changes made on screen are checked on the server's stored
 * account or its messages data, and screens started next are checked by the intent they receive.
 * Result-based screens, such as the nickname editor and the bank list, are driven by opening the
 * requested activity and handing its result back.
 */
package com.syradex.app.view.activity;

import static com.syradex.app.Screens.awaitStarted;
import static com.syradex.app.Screens.click;
import static com.syradex.app.Screens.clipboard;
import static com.syradex.app.Screens.open;
import static com.syradex.app.Screens.pickPhoto;
import static com.syradex.app.Screens.started;
import static com.syradex.app.Screens.tap;
import static com.syradex.app.Screens.text;
import static com.syradex.app.ServerTestSupport.MERCHANT;
import static com.syradex.app.ServerTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.bean.MyPersonalInfo;
import com.syradex.app.bean.WzConfirmOrderBean;
import com.syradex.app.utils.AppTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.Arrays;

import shopserver.ShopServer;

/** The old account screens: invites, avatar and nickname, cache, daily sign-in, violation documents and the registered-only leftovers. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    @Test
    public void inviteShowsTheCodeCopiesTheLinkAndListsWhoJoined() {
        ServerTestSupport.signIn();
        InviteFriendAct invite = open(InviteFriendAct.class, null);
        // The invite code and count arrive from the server, so the text is waited for first.
        idleUntil("the invite code", () -> text(invite, R.id.invite_code_txt).equals("我的邀请码：LIN1001"));
        assertEquals("已邀请2人", text(invite, R.id.invite_count_txt));
        click(invite.findViewById(R.id.invite_copy_btn));
        // The copy button puts the invite link, not just the code, on the clipboard.
        assertEquals("https://shop.example/invite?code=LIN1001", clipboard(invite));
        click(invite.findViewById(R.id.finish_btn));
        // finish_btn on this screen starts InviteRecordAct, which is opened from the intent it
        // received.
        InviteRecordAct records = open(InviteRecordAct.class, started(invite, InviteRecordAct.class));
        idleUntil("who joined", () -> text(records).contains("孙杂货"));
        // Each joined shop is listed with its name and a date-time line under it.
        assertTrue(text(records).matches("(?s).*赵小店\\n\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}\\n.*"));
    }

    /** The profile editor as the profile tab opens it, with the nickname typed into its change screen. */
    private static MyUserInfoSetActivity changeNickname(String typed) {
        // Only the phone is set on the passed info, which is enough for the masked number check.
        MyPersonalInfo.DataBean info = new MyPersonalInfo.DataBean();
        info.setPhone(MERCHANT);
        MyUserInfoSetActivity set = open(MyUserInfoSetActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyUserInfoSetActivity.class).putExtra("info", info));
        // The phone is shown with its middle four digits masked.
        assertEquals("138****0001", text(set, R.id.user_phone_txt));
        click(set.findViewById(R.id.user_nickname_view));
        // The nickname is changed through a result request: the change screen is opened from that
        // request and its result is handed back.
        Intent request = shadowOf(set).getNextStartedActivityForResult().intent;
        MyUserInfoChangeAct change = open(MyUserInfoChangeAct.class, request);
        ((EditText) change.findViewById(R.id.edittext)).setText(typed);
        click(change.findViewById(R.id.ok));
        shadowOf(set).receiveResult(request, shadowOf(change).getResultCode(), shadowOf(change).getResultIntent());
        return set;
    }

    @Test
    public void newNicknameAndAvatarAreKeptByTheServer() throws IOException {
        ShopServer server = ServerTestSupport.signIn();
        MyUserInfoSetActivity set = changeNickname("林老板");
        // The new nickname is shown only after the server has answered.
        idleUntil("the new nickname", () -> text(set, R.id.user_nickname_txt).equals("林老板"));
        assertEquals("昵称修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("林老板", server.account(MERCHANT).get("member_nickname").getAsString());
        click(set.findViewById(R.id.user_avatar_view));
        // After the avatar row is clicked, a picked photo is uploaded and saved as the avatar.
        pickPhoto(set, "avatar.jpg");
        idleUntil("the avatar saved", () -> "头像修改成功".equals(ShadowToast.getTextOfLatestToast()));
        // The stored avatar is a file URL with a numeric folder and the picked file name.
        assertTrue(server.account(MERCHANT).get("member_avatar").getAsString().matches("https://shop.example/files/\\d+/avatar.jpg"));
    }

    @Test
    public void aBlankNicknameIsRefusedAndNothingChanges() {
        ShopServer server = ServerTestSupport.signIn();
        // A nickname of spaces only is refused, so the seeded nickname stays on the server.
        changeNickname("   ");
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        assertEquals("林店长", server.account(MERCHANT).get("member_nickname").getAsString());
    }

    @Test
    public void cacheIsClearedAndThePrivacyPageOpens() {
        ServerTestSupport.signIn();
        AccountSafeAct safe = open(AccountSafeAct.class, null);
        assertEquals(AppTools.getVersion(), text(safe, R.id.current_version));
        click(safe.findViewById(R.id.current_cache_view));
        // Clearing needs the 清理 button of the dialog the cache row opens.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "清理");
        // After clearing, the cache size reads 0k.
        assertEquals("0k", text(safe, R.id.cache_txt));
        assertEquals("清理成功", ShadowToast.getTextOfLatestToast());
        click(safe.findViewById(R.id.aount_us_view));
        // The aount_us_view row opens WebViewMarkAct with this url.
        assertEquals("https://shop.example/api/index/html5?id=1", started(safe, WebViewMarkAct.class).getStringExtra("url"));
    }

    @Test
    public void signingInAddsTodaysAwardAndShowsTheNewTotals() {
        ShopServer server = ServerTestSupport.signIn();
        SignAct sign = open(SignAct.class, null);
        // The seeded account starts at 120 points with three days in a row.
        idleUntil("the points", () -> text(sign, R.id.sign_integral_txt).equals("当前积分：120"));
        assertEquals("已连续签到3天", text(sign, R.id.sign_continuous_txt));
        click(sign.findViewById(R.id.sign_submit_btn));
        // Signing in adds 10 points, so the total goes from 120 to 130.
        idleUntil("the new points", () -> text(sign, R.id.sign_integral_txt).equals("当前积分：130"));
        assertEquals("今日已签到", text(sign, R.id.sign_submit_btn));
        assertEquals("签到成功，获得10积分、1金币", text(sign, R.id.sign_award_txt));
        assertEquals("已连续签到1天", text(sign, R.id.sign_continuous_txt));
        // The server records the sign-in in its signins list, whose first entry holds rx_gold 9.
        assertEquals("9", server.data("messages").getAsJsonArray("signins").get(0).getAsJsonObject().get("rx_gold").getAsString());
    }

    /**
     * Builds one document row: key_name is the key the server stores it under and key_val is its
     * label.
     */
    private static WzConfirmOrderBean.DataBean.FilesBean file(String key, String name) {
        WzConfirmOrderBean.DataBean.FilesBean f = new WzConfirmOrderBean.DataBean.FilesBean();
        f.setKey_name(key);
        f.setKey_val(name);
        return f;
    }

    @Test
    public void violationDocumentsAreKeptAndThePayStepGetsTheOrder() throws IOException {
        ShopServer server = ServerTestSupport.signIn();
        WzConfirmOrderBean.DataBean order = new WzConfirmOrderBean.DataBean();
        order.setOrderno("WZ202403080001");
        // more documents than the screen shows: the name typed first is still sent after scrolling to the last
        order.setFiles(Arrays.asList(file("Z", "车主姓名"), file("A", "驾驶证照片"), file("B", "行驶证照片"),
                file("C", "身份证正面"), file("D", "身份证反面"), file("E", "车辆照片")));
        UploadDocumentsAct upload = open(UploadDocumentsAct.class, new Intent(RuntimeEnvironment.getApplication(), UploadDocumentsAct.class)
                .putExtra("confirmOrderBean", order).putExtra("price", "215.5"));
        RecyclerView rows = upload.findViewById(R.id.upload_recycler);
        ((EditText) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.name_edit)).setText("林小明");
        // Rows 1 to 5 each need scrolling and idling so their holder is bound before its image is
        // clicked; row 1 gets licence.jpg, which lands under key A, and the others paper2 to
        // paper5.
        for (int i = 1; i < 6; i++) {
            rows.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            click(rows.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.img));
            pickPhoto(upload, i == 1 ? "licence.jpg" : "paper" + i + ".jpg");
        }
        click(upload.findViewById(R.id.upload_commit));
        // The pay step receives the order number as pay_sn.
        assertEquals("WZ202403080001", awaitStarted(upload, PayAct.class).getStringExtra("pay_sn"));
        JsonObject files = server.data("messages").getAsJsonArray("wz_documents").get(0).getAsJsonObject().getAsJsonObject("files");
        // The name typed into row 0 before scrolling is still sent under key Z.
        assertEquals("林小明", files.get("Z").getAsString());
        assertTrue(files.get("A").getAsString().matches("https://shop.example/files/\\d+/licence.jpg"));
    }

    @Test
    public void serviceListShowsTheIntroTheEntriesAndTheHours() {
        ServerTestSupport.signIn();
        ChuZhiAct service = open(ChuZhiAct.class, null);
        // The entries arrive from the server, so the intro and hours are read only after one entry
        // shows.
        idleUntil("the entries", () -> text(service).contains("客服微信\nshop_kefu\n"));
        assertTrue(text(service).contains("遇到问题请联系客服，我们将尽快为您处理。"));
        assertEquals("工作时间：周一至周日 9:00-21:00", text(service, R.id.kefu_txt));
    }

    @Test
    public void pastActivitiesListAndOneWithAPageOpensIt() {
        ServerTestSupport.signIn();
        PastActAct past = open(PastActAct.class, null);
        idleUntil("the activities", () -> text(past).contains("元旦促销"));
        assertTrue(text(past).contains("年货节\n2024-01-15 至 2024-02-05\n"));
        // Tapping the 年货节 row opens its article in WebViewMarkAct.
        tap(past.findViewById(R.id.rcyview), "年货节");
        assertEquals("https://shop.example/home/index/html?article_id=89", started(past, WebViewMarkAct.class).getStringExtra("url"));
    }

    @Test
    public void depositoryPasswordOpensTheDepositorysPage() {
        ServerTestSupport.signIn();
        PersonalAct personal = open(PersonalAct.class, null);
        click(personal.findViewById(R.id.cunguan_guanli_view));
        // The depository password row starts WebViewHuiFuAct with a title and a url for this
        // member.
        Intent page = awaitStarted(personal, WebViewHuiFuAct.class);
        assertEquals("存管密码管理", page.getStringExtra("title"));
        assertEquals("https://pay.example/depository/password?member_id=1001", page.getStringExtra("url"));
    }

    @Test
    public void unfollowingAnExpertTakesItOffTheList() {
        ShopServer server = ServerTestSupport.signIn();
        FollowAct follow = open(FollowAct.class, null);
        // The experts list is the view of the first fragment in viewpager2's adapter.
        View experts = ((FragmentPagerAdapter) ((ViewPager) follow.findViewById(R.id.viewpager2)).getAdapter()).getItem(0).getView();
        idleUntil("the experts", () -> text(experts).contains("吴老师"));
        assertTrue(text(experts).contains("周老师\n十年网店运营经验\n"));
        tap(experts, "取消关注");
        // The tapped unfollow takes 周老师 off the list once the server answers.
        idleUntil("the expert gone", () -> !text(experts).contains("周老师"));
        JsonArray follows = server.data("messages").getAsJsonArray("follows");
        // One follow is left on the server, for expert 2.
        assertEquals(1, follows.size());
        assertEquals("2", follows.get(0).getAsJsonObject().get("expert_id").getAsString());
    }
}
