package com.syradex.app.mine.activity;

import static com.syradex.app.mine.MineUi.answered;
import static com.syradex.app.mine.MineUi.next;
import static com.syradex.app.mine.MineUi.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;
import android.widget.TextView;

import com.syradex.app.Login2Act;
import com.syradex.app.OpenActivity;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.mine.MineUi;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.SPUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** Settings and account security: changing the login account, binding a phone, clearing the cache and signing out. */
@RunWith(RobolectricTestRunner.class)
public class AccountSafetyTest {

    @Test
    public void loginAccountIsChanged() {
        ShopServer server = ServerTestSupport.signIn();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        tap(settings, R.id.zhanghao_safe);
        ActivityController<ZhanghaoSafeActivity> safe = Robolectric.buildActivity(ZhanghaoSafeActivity.class, next(settings)).setup();
        tap(safe.get(), R.id.tv_zhanghao);
        ZhangHaoXiuGaiActivity change = Robolectric.buildActivity(ZhangHaoXiuGaiActivity.class, next(safe.get())).setup().get();
        ((EditText) change.findViewById(R.id.login_et_phone)).setText("linstore");
        tap(change, R.id.login_tv_login);
        answered();
        assertEquals("账号修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("linstore", server.account(ServerTestSupport.MERCHANT).get("seller_name").getAsString());
        safe.pause().resume();
        assertEquals("linstore", ((TextView) safe.get().findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void aNewPhoneIsBoundWithAPasswordAndSignedIn() {
        ShopServer server = ServerTestSupport.signIn();
        ZhanghaoSafeActivity safe = Robolectric.buildActivity(ZhanghaoSafeActivity.class).setup().get();
        tap(safe, R.id.tv_bing_phone);
        ActivityBingPhone bing = Robolectric.buildActivity(ActivityBingPhone.class, next(safe)).setup().get();
        tap(bing, R.id.login_tv_login);
        ActivityEditPhone edit = Robolectric.buildActivity(ActivityEditPhone.class, next(bing)).setup().get();
        ((EditText) edit.findViewById(R.id.login_et_phone)).setText("13900000002");
        tap(edit, R.id.message_code);
        answered();
        ((EditText) edit.findViewById(R.id.login_et_code)).setText(server.smsCode("13900000002"));
        tap(edit, R.id.login_tv_login);
        EnterPasswordActivity enter = Robolectric.buildActivity(EnterPasswordActivity.class, next(edit)).setup().get();
        ((EditText) enter.findViewById(R.id.et_password)).setText("phone1234");
        ((EditText) enter.findViewById(R.id.et_password_again)).setText("phone1234");
        tap(enter, R.id.login_tv_login);
        answered();
        assertEquals(OpenActivity.class.getName(), next(enter).getComponent().getClassName());
        assertEquals("phone1234", server.account("13900000002").get("password").getAsString());
        assertEquals(SharedInfo.getInstance().gettToken(), SPUtil.get(enter, "user_token", ""));
        assertEquals("13900000002", SharedInfo.getInstance().getUserInfoBean().getResult().getInfo().getMember_mobile());
    }

    @Test
    public void cacheIsClearedAndTheUserSignsOut() {
        ServerTestSupport.signIn();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        answered();
        tap(settings, R.id.current_cache_view);
        MineUi.tapInDialog("清理");
        assertEquals("0k", ((TextView) settings.findViewById(R.id.cache_txt)).getText().toString());
        tap(settings, R.id.account_safe_out);
        MineUi.tapInDialog("退出");
        assertEquals(Login2Act.class.getName(), next(settings).getComponent().getClassName());
        assertNull(SharedInfo.getInstance().getUserInfoBean());
    }
}
