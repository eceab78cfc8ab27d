package com.syradex.app.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.syradex.app.R;
import com.syradex.app.Screens;
import com.syradex.app.ServerTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

/** The registered-only leftovers: the service list, past activities, the personal centre and the followed experts. */
@RunWith(RobolectricTestRunner.class)
public class LeftoverScreensTest {

    @Test
    public void serviceListShowsTheIntroTheEntriesAndTheHours() {
        ServerTestSupport.signIn();
        ChuZhiAct service = Robolectric.buildActivity(ChuZhiAct.class).setup().get();
        ServerTestSupport.idleUntil("the entries", () -> Screens.text(service).contains("400-800-1234"));
        String shown = Screens.text(service);
        assertTrue(shown.contains("遇到问题请联系客服，我们将尽快为您处理。"));
        assertTrue(shown.contains("客服微信\nshop_kefu\n"));
        assertEquals("工作时间：周一至周日 9:00-21:00", ((TextView) service.findViewById(R.id.kefu_txt)).getText().toString());
    }

    @Test
    public void pastActivitiesListAndOneWithAPageOpensIt() {
        ServerTestSupport.signIn();
        PastActAct past = Robolectric.buildActivity(PastActAct.class).setup().get();
        ServerTestSupport.idleUntil("the activities", () -> Screens.text(past).contains("元旦促销"));
        assertTrue(Screens.text(past).contains("年货节\n2024-01-15 至 2024-02-05\n"));
        Screens.tap(past.findViewById(R.id.rcyview), "年货节");
        Intent page = Screens.started(past, WebViewMarkAct.class);
        assertEquals("https://shop.example/home/index/html?article_id=89", page.getStringExtra("url"));
    }

    @Test
    public void depositoryPasswordOpensTheDepositorysPage() {
        ServerTestSupport.signIn();
        PersonalAct personal = Robolectric.buildActivity(PersonalAct.class).setup().get();
        Screens.click(personal.findViewById(R.id.cunguan_guanli_view));
        Intent[] page = new Intent[1];
        ServerTestSupport.idleUntil("the depository page", () -> page[0] != null || (page[0] = Screens.started(personal, WebViewHuiFuAct.class)) != null);
        assertEquals("存管密码管理", page[0].getStringExtra("title"));
        assertEquals("https://pay.example/depository/password?member_id=1001", page[0].getStringExtra("url"));
    }

    @Test
    public void unfollowingAnExpertTakesItOffTheList() {
        ShopServer server = ServerTestSupport.signIn();
        FollowAct follow = Robolectric.buildActivity(FollowAct.class).setup().get();
        ViewPager pager = follow.findViewById(R.id.viewpager2);
        View experts = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
        ServerTestSupport.idleUntil("the experts", () -> Screens.text(experts).contains("吴老师"));
        assertTrue(Screens.text(experts).contains("周老师\n十年网店运营经验\n"));
        Screens.tap(experts, "取消关注");
        ServerTestSupport.idleUntil("the expert gone", () -> !Screens.text(experts).contains("周老师"));
        assertTrue(Screens.text(experts).contains("吴老师"));
        JsonArray follows = server.data("messages").getAsJsonArray("follows");
        assertEquals(1, follows.size());
        assertFalse(follows.get(0).getAsJsonObject().get("expert_id").getAsString().equals("1"));
    }
}
