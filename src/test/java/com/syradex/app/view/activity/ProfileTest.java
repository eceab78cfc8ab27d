package com.syradex.app.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.syradex.app.R;
import com.syradex.app.Screens;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.bean.MyPersonalInfo;
import com.syradex.app.utils.AppTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import shopserver.ShopServer;

/** The old profile screens: inviting friends, avatar and nickname, cache and version, the daily sign-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private static String shown(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void inviteShowsTheCodeCopiesTheLinkAndListsWhoJoined() {
        ServerTestSupport.signIn();
        InviteFriendAct invite = Robolectric.buildActivity(InviteFriendAct.class).setup().get();
        ServerTestSupport.idleUntil("the invite code", () -> shown(invite, R.id.invite_code_txt).equals("我的邀请码：LIN1001"));
        assertEquals("已邀请2人", shown(invite, R.id.invite_count_txt));
        assertEquals("邀请好友开店，一起赚钱", shown(invite, R.id.invite_intro_txt));
        Screens.click(invite.findViewById(R.id.invite_copy_btn));
        ClipboardManager clip = (ClipboardManager) invite.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://shop.example/invite?code=LIN1001", clip.getPrimaryClip().getItemAt(0).getText().toString());

        Screens.click(invite.findViewById(R.id.finish_btn));
        InviteRecordAct records = Robolectric.buildActivity(InviteRecordAct.class, Screens.started(invite, InviteRecordAct.class)).setup().get();
        ServerTestSupport.idleUntil("who joined", () -> Screens.text(records).contains("孙杂货"));
        assertTrue(Screens.text(records).matches("(?s).*赵小店\\n\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}\\n.*"));
    }

    private static MyUserInfoSetActivity profile() {
        MyPersonalInfo.DataBean info = new MyPersonalInfo.DataBean();
        info.setPhone("13800000001");
        info.setHeadimg("");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyUserInfoSetActivity.class).putExtra("info", info);
        MyUserInfoSetActivity set = Robolectric.buildActivity(MyUserInfoSetActivity.class, intent).setup().get();
        assertEquals("138****0001", shown(set, R.id.user_phone_txt));
        return set;
    }

    /** The nickname typed into the change screen, handed back as it returns it. */
    private static void changeNickname(MyUserInfoSetActivity set, String typed) {
        Screens.click(set.findViewById(R.id.user_nickname_view));
        Intent request = shadowOf(set).getNextStartedActivityForResult().intent;
        MyUserInfoChangeAct change = Robolectric.buildActivity(MyUserInfoChangeAct.class, request).setup().get();
        ((EditText) change.findViewById(R.id.edittext)).setText(typed);
        Screens.click(change.findViewById(R.id.ok));
        shadowOf(set).receiveResult(request, shadowOf(change).getResultCode(), shadowOf(change).getResultIntent());
    }

    @Test
    public void newAvatarAndNicknameAreKeptByTheServer() throws IOException {
        ShopServer server = ServerTestSupport.signIn();
        MyUserInfoSetActivity set = profile();
        changeNickname(set, "林老板");
        ServerTestSupport.idleUntil("the new nickname", () -> shown(set, R.id.user_nickname_txt).equals("林老板"));
        assertEquals("昵称修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("林老板", server.account(ServerTestSupport.MERCHANT).get("member_nickname").getAsString());

        File photo = new File(set.getCacheDir(), "avatar.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        }
        Screens.click(set.findViewById(R.id.user_avatar_view));
        shadowOf(set).receiveResult(shadowOf(set).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        ServerTestSupport.idleUntil("the avatar saved", () -> "头像修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.account(ServerTestSupport.MERCHANT).get("member_avatar").getAsString().matches("https://shop.example/files/\\d+/avatar.jpg"));
    }

    @Test
    public void aBlankNicknameIsRefusedAndNothingChanges() {
        ShopServer server = ServerTestSupport.signIn();
        MyUserInfoSetActivity set = profile();
        changeNickname(set, "   ");
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        assertEquals("林店长", server.account(ServerTestSupport.MERCHANT).get("member_nickname").getAsString());
    }

    @Test
    public void cacheIsClearedAndThePrivacyPageOpens() {
        ServerTestSupport.signIn();
        AccountSafeAct safe = Robolectric.buildActivity(AccountSafeAct.class).setup().get();
        assertEquals(AppTools.getVersion(), shown(safe, R.id.current_version));
        Screens.click(safe.findViewById(R.id.current_cache_view));
        Screens.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "清理");
        assertEquals("0k", shown(safe, R.id.cache_txt));
        assertEquals("清理成功", ShadowToast.getTextOfLatestToast());

        Screens.click(safe.findViewById(R.id.aount_us_view));
        Intent page = Screens.started(safe, WebViewMarkAct.class);
        assertEquals("隐私协议", page.getStringExtra("title"));
        assertEquals("https://shop.example/api/index/html5?id=1", page.getStringExtra("url"));
    }

    @Test
    public void signingInAddsTodaysAwardAndShowsTheNewTotals() {
        ShopServer server = ServerTestSupport.signIn();
        SignAct sign = Robolectric.buildActivity(SignAct.class).setup().get();
        ServerTestSupport.idleUntil("the points", () -> shown(sign, R.id.sign_integral_txt).equals("当前积分：120"));
        assertEquals("已连续签到3天", shown(sign, R.id.sign_continuous_txt));
        assertEquals("当前金币：8", shown(sign, R.id.sign_gold_txt));
        Screens.click(sign.findViewById(R.id.sign_submit_btn));
        ServerTestSupport.idleUntil("the new points", () -> shown(sign, R.id.sign_integral_txt).equals("当前积分：130"));
        assertEquals("今日已签到", shown(sign, R.id.sign_submit_btn));
        assertEquals("签到成功，获得10积分、1金币", shown(sign, R.id.sign_award_txt));
        assertEquals("已连续签到1天", shown(sign, R.id.sign_continuous_txt));
        JsonObject record = server.data("messages").getAsJsonArray("signins").get(0).getAsJsonObject();
        assertEquals("9", record.get("rx_gold").getAsString());
    }
}
