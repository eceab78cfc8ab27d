/*
 * Tests the merchant's own-account screens under Robolectric, each starting from
 * ServerTestSupport.signIn. Each test drives a screen through the MineUi helpers and follows
 * started screens with next(...). After every step that waits on the server, answered() is called
 * before a toast or stored field is read. The server's account and "money" data are read
 * afterwards to confirm each change: profile and avatar, password, real-name photos, WeChat
 * binding, account name, a new phone, and feedback. The last test checks that a blank feedback
 * reason is refused before the server's feedback list grows.
 */
package com.syradex.app.mine.activity;

import static com.syradex.app.mine.MineUi.answered;
import static com.syradex.app.mine.MineUi.next;
import static com.syradex.app.mine.MineUi.open;
import static com.syradex.app.mine.MineUi.shown;
import static com.syradex.app.mine.MineUi.tap;
import static com.syradex.app.mine.MineUi.toast;
import static com.syradex.app.mine.MineUi.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.syradex.app.Login2Act;
import com.syradex.app.OpenActivity;
import com.syradex.app.R;
import com.syradex.app.ReportActivity;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.mine.MineUi;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import shopserver.ShopServer;

/** Profile (saved with a sex picked, new avatar), password, real name, WeChat, feedback (and a blank reason); settings and account security. */
@RunWith(RobolectricTestRunner.class)
public class ProfileAndAccountTest {

    /**
     * Reads one field of the MERCHANT account as the server holds it at that moment. A missing
     * field ends the test with an exception rather than returning null.
     */
    private static String merchant(ShopServer server, String field) {
        return server.account(ServerTestSupport.MERCHANT).get(field).getAsString();
    }

    @Test
    public void profileIsShownAndSavedWithANewAvatar() throws Exception {
        ShopServer server = ServerTestSupport.signIn();
        SetMaterialActivity me = open(SetMaterialActivity.class);
        answered();
        // These values come from the signed-in merchant's data and can be checked only after the
        // first answered().
        assertEquals("林店长", shown(me, R.id.username));
        assertEquals("1990-01-01", shown(me, R.id.birthday));
        assertEquals("未认证", shown(me, R.id.identi_txt));
        // The avatar goes through the head icon's dialog, its photo option and a picked file. It
        // is uploaded and stored before 保存 is pressed, so member_avatar is checked on its own.
        tap(me, R.id.head_icon);
        MineUi.tapInDialog(R.id.photo);
        MineUi.pickImage(me, "avatar.jpg");
        answered();
        // Only the file-name ending is compared, since the stored value carries a path in front of
        // the picked name.
        assertTrue(merchant(server, "member_avatar").endsWith("/avatar.jpg"));
        type(me, R.id.username, "林老板");
        tap(me, R.id.woman);
        tap(MineUi.text(me, "保存"));
        answered();
        assertEquals("保存成功", toast());
        assertEquals("林老板", merchant(server, "member_nickname"));
        // member_sex must be the JSON string "2"; a numeric 2 would not equal this JsonPrimitive.
        // The merchant is taken as entry 0 of the members list.
        assertEquals(new JsonPrimitive("2"), server.data("money").getAsJsonArray("members").get(0).getAsJsonObject().get("member_sex"));
    }

    @Test
    public void passwordIsChangedWithTheOldOne() {
        ShopServer server = ServerTestSupport.signIn();
        SetMaterialActivity me = open(SetMaterialActivity.class);
        answered();
        tap(me, R.id.tv_setpassword);
        SetPasswordActivity pwd = open(SetPasswordActivity.class, next(me));
        assertEquals("修改登录密码", shown(pwd, R.id.title_name));
        // The old password shop1234 is sent along with the new one typed twice; the stored
        // password must then read newpass1.
        type(pwd, R.id.et_or_password, "shop1234");
        type(pwd, R.id.login_et_password, "newpass1");
        type(pwd, R.id.login_et_passwordagain, "newpass1");
        tap(pwd, R.id.login_tv_login);
        answered();
        assertEquals("密码修改成功", toast());
        assertEquals("newpass1", merchant(server, "password"));
    }

    @Test
    public void realNameIsSubmittedWithBothIdPhotos() throws Exception {
        ShopServer server = ServerTestSupport.signIn();
        SettingActivity settings = open(SettingActivity.class);
        answered();
        tap(settings, R.id.my_identi_view);
        IdentificationActivity id = open(IdentificationActivity.class, next(settings));
        type(id, R.id.truename_edit, "林小明");
        type(id, R.id.idcard_edit, "330102199001011234");
        // Each ID photo is picked and answered on its own, so both uploads finish before commit.
        // Only the back image, member_idcard_image3, is checked for its file name.
        tap(id, R.id.idcard_front_img);
        MineUi.pickImage(id, "front.jpg");
        answered();
        tap(id, R.id.idcard_back_img);
        MineUi.pickImage(id, "back.jpg");
        answered();
        tap(id, R.id.commit);
        answered();
        assertEquals("提交成功，请等待审核", toast());
        JsonObject member = server.data("money").getAsJsonArray("members").get(0).getAsJsonObject();
        assertEquals("1", member.get("member_auth_state").getAsString());
        assertTrue(member.get("member_idcard_image3").getAsString().endsWith("/back.jpg"));
    }

    @Test
    public void weixinIsBoundWithTheAccountPassword() {
        ShopServer server = ServerTestSupport.signIn();
        // The extras carry what BindUserActivity reads: union and open ids, a nickname, an empty
        // head-image URL, and the member name to bind.
        BindUserActivity bind = open(BindUserActivity.class, new Intent().putExtra("unionid", "wx-union-1").putExtra("openid", "wx-open-1")
                .putExtra("nickname", "小林").putExtra("headimgurl", "").putExtra("member_name", "shop13800000001"));
        type(bind, R.id.login_et_password, "shop1234");
        tap(bind, R.id.login_tv_register);
        answered();
        assertEquals("绑定成功", toast());
        assertEquals("wx-union-1", merchant(server, "wx_unionid"));
    }

    @Test
    public void cacheIsClearedAccountChangedAndTheUserSignsOut() {
        ShopServer server = ServerTestSupport.signIn();
        SettingActivity settings = open(SettingActivity.class);
        answered();
        tap(settings, R.id.current_cache_view);
        // Confirming 清理 in the cache dialog must leave the size label at "0k"; no answered() is
        // needed, so no server request is awaited.
        MineUi.tapInDialog("清理");
        assertEquals("0k", shown(settings, R.id.cache_txt));
        tap(settings, R.id.zhanghao_safe);
        // The safety screen is kept as a controller so it can be paused and resumed after the
        // account change.
        ActivityController<ZhanghaoSafeActivity> safe = Robolectric.buildActivity(ZhanghaoSafeActivity.class, next(settings)).setup();
        tap(safe.get(), R.id.tv_zhanghao);
        ZhangHaoXiuGaiActivity change = open(ZhangHaoXiuGaiActivity.class, next(safe.get()));
        type(change, R.id.login_et_phone, "linstore");
        tap(change, R.id.login_tv_login);
        answered();
        assertEquals("账号修改成功", toast());
        assertEquals("linstore", merchant(server, "seller_name"));
        // Pausing and resuming brings the safety screen back as it would be after the change
        // screen closes; only then must tv_name show the new name.
        safe.pause().resume();
        assertEquals("linstore", shown(safe.get(), R.id.tv_name));
        tap(settings, R.id.account_safe_out);
        MineUi.tapInDialog("退出");
        // Signing out must start the login screen and leave SharedInfo with no user info.
        assertEquals(Login2Act.class.getName(), next(settings).getComponent().getClassName());
        assertNull(SharedInfo.getInstance().getUserInfoBean());
    }

    @Test
    public void aNewPhoneIsBoundWithAPasswordAndSignedIn() {
        ShopServer server = ServerTestSupport.signIn();
        ZhanghaoSafeActivity safe = open(ZhanghaoSafeActivity.class);
        tap(safe, R.id.tv_bing_phone);
        ActivityBingPhone bing = open(ActivityBingPhone.class, next(safe));
        // This tap goes straight to the edit-phone screen with no answered(), so it waits on no
        // request.
        tap(bing, R.id.login_tv_login);
        ActivityEditPhone edit = open(ActivityEditPhone.class, next(bing));
        type(edit, R.id.login_et_phone, "13900000009");
        tap(edit, R.id.message_code);
        answered();
        // The SMS code is taken from the server for that number, so this read must come after the
        // answered() that follows requesting the code.
        type(edit, R.id.login_et_code, server.smsCode("13900000009"));
        tap(edit, R.id.login_tv_login);
        EnterPasswordActivity enter = open(EnterPasswordActivity.class, next(edit));
        type(enter, R.id.et_password, "phone1234");
        type(enter, R.id.et_password_again, "phone1234");
        tap(enter, R.id.login_tv_login);
        answered();
        assertEquals(OpenActivity.class.getName(), next(enter).getComponent().getClassName());
        assertEquals("phone1234", server.account("13900000009").get("password").getAsString());
        // The token saved under "user_token" must match the one SharedInfo holds in memory.
        assertEquals(SharedInfo.getInstance().gettToken(), SPUtil.get(enter, "user_token", ""));
    }

    @Test
    public void feedbackIsSentWithItsPicture() throws Exception {
        ShopServer server = ServerTestSupport.signIn();
        SetMaterialActivity me = open(SetMaterialActivity.class);
        tap(me, R.id.fankui);
        ReportActivity report = open(ReportActivity.class, next(me));
        type(report, R.id.select_classify_txt, "希望增加批量发货");
        // The add button is reached through the picture grid's first child, the only cell present
        // before any picture is chosen.
        tap(((RecyclerView) report.findViewById(R.id.img_recycler)).getChildAt(0).findViewById(R.id.add));
        MineUi.tapInDialog(R.id.photo);
        MineUi.pickImage(report, "feedback.jpg");
        answered();
        tap(report, R.id.puhlish_btn);
        answered();
        assertEquals("举报成功，我们已经收到您的反馈内容", toast());
        // The server starts with two feedback entries (the last test asserts that count), so the
        // new one is at index 2.
        JsonObject sent = server.data("money").getAsJsonArray("feedback").get(2).getAsJsonObject();
        assertEquals("希望增加批量发货", sent.get("feedback").getAsString());
        assertTrue(sent.get("image").getAsString().endsWith("/feedback.jpg"));
    }

    @Test
    public void aBlankReasonIsRefusedBeforeAnyRequest() {
        ShopServer server = ServerTestSupport.signIn();
        ReportActivity report = open(ReportActivity.class);
        // Whitespace alone counts as blank: the toast appears with no answered(), and the feedback
        // count stays at 2.
        type(report, R.id.select_classify_txt, "   ");
        tap(report, R.id.puhlish_btn);
        assertEquals("请输入举报的原因", toast());
        assertEquals(2, server.data("money").getAsJsonArray("feedback").size());
    }
}
