package com.syradex.app.mine.activity;

import static com.syradex.app.mine.MineUi.answered;
import static com.syradex.app.mine.MineUi.next;
import static com.syradex.app.mine.MineUi.tap;
import static com.syradex.app.mine.MineUi.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.mine.MineUi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** My profile: shown and saved with a new avatar; changing the password, verifying the real name, binding WeChat. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private static String shown(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static JsonObject merchant(ShopServer server) {
        return server.account(ServerTestSupport.MERCHANT);
    }

    @Test
    public void profileIsShownAndSavedWithANewAvatar() {
        ShopServer server = ServerTestSupport.signIn();
        SetMaterialActivity me = Robolectric.buildActivity(SetMaterialActivity.class).setup().get();
        answered();
        View root = me.getWindow().getDecorView();
        assertEquals("林店长", shown(root, R.id.username));
        assertEquals("13800000001", shown(root, R.id.phone_number));
        assertEquals("1990-01-01", shown(root, R.id.birthday));
        assertEquals("未认证", shown(root, R.id.identi_txt));
        assertEquals("已设置", shown(root, R.id.tv_setpassword));

        tap(me, R.id.head_icon);
        MineUi.tapInDialog(R.id.photo);
        MineUi.pickImage(me, "avatar.jpg");
        answered();
        assertTrue(merchant(server).get("member_avatar").getAsString().endsWith("/avatar.jpg"));

        ((EditText) me.findViewById(R.id.username)).setText("林老板");
        tap(text(me, "保存"));
        answered();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("林老板", merchant(server).get("member_nickname").getAsString());
    }

    @Test
    public void passwordIsChangedWithTheOldOne() {
        ShopServer server = ServerTestSupport.signIn();
        SetMaterialActivity me = Robolectric.buildActivity(SetMaterialActivity.class).setup().get();
        answered();
        tap(me, R.id.tv_setpassword);
        SetPasswordActivity pwd = Robolectric.buildActivity(SetPasswordActivity.class, next(me)).setup().get();
        assertEquals("修改登录密码", shown(pwd.getWindow().getDecorView(), R.id.title_name));
        ((EditText) pwd.findViewById(R.id.et_or_password)).setText("shop1234");
        ((EditText) pwd.findViewById(R.id.login_et_password)).setText("newpass1");
        ((EditText) pwd.findViewById(R.id.login_et_passwordagain)).setText("newpass1");
        tap(pwd, R.id.login_tv_login);
        answered();
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(pwd.isFinishing());
        assertEquals("newpass1", merchant(server).get("password").getAsString());
    }

    @Test
    public void realNameIsSubmittedWithBothIdPhotos() {
        ShopServer server = ServerTestSupport.signIn();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        answered();
        assertEquals("未认证", shown(settings.getWindow().getDecorView(), R.id.identi_txt));
        tap(settings, R.id.my_identi_view);
        IdentificationActivity id = Robolectric.buildActivity(IdentificationActivity.class, next(settings)).setup().get();
        ((EditText) id.findViewById(R.id.truename_edit)).setText("林小明");
        ((EditText) id.findViewById(R.id.idcard_edit)).setText("330102199001011234");
        for (int side : new int[]{R.id.idcard_front_img, R.id.idcard_back_img}) {
            tap(id, side);
            MineUi.pickImage(id, side == R.id.idcard_front_img ? "front.jpg" : "back.jpg");
            answered();
        }
        tap(id, R.id.commit);
        answered();
        assertEquals("提交成功，请等待审核", ShadowToast.getTextOfLatestToast());
        JsonObject member = server.data("money").getAsJsonArray("members").get(0).getAsJsonObject();
        assertEquals("1", member.get("member_auth_state").getAsString());
        assertTrue(member.get("member_idcard_image3").getAsString().endsWith("/back.jpg"));
    }

    @Test
    public void weixinIsBoundWithTheAccountPassword() {
        ShopServer server = ServerTestSupport.signIn();
        Intent fromProfile = new Intent().putExtra("unionid", "wx-union-1").putExtra("openid", "wx-open-1")
                .putExtra("nickname", "小林").putExtra("headimgurl", "").putExtra("member_name", "shop13800000001");
        BindUserActivity bind = Robolectric.buildActivity(BindUserActivity.class, fromProfile).setup().get();
        ((EditText) bind.findViewById(R.id.login_et_password)).setText("shop1234");
        tap(bind, R.id.login_tv_register);
        answered();
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("wx-union-1", merchant(server).get("wx_unionid").getAsString());
    }
}
