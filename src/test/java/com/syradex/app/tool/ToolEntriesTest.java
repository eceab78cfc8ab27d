/*
 * Robolectric tests for the tools tab, reached by signing in and clicking the rb_shopcart button
 * on MainActivity. The opens helper clears pending started-activity intents, clicks one entry,
 * waits for a new intent to be queued, then checks which screen it targets. Because it clears the
 * queue first, one MainActivity can check entries one after another without an earlier intent
 * being mistaken for a later one. The tests cover the seeded shop, a second shop with no packages,
 * and the live entry after its token is blanked.
 */
package com.syradex.app.tool;

import static com.syradex.app.store.StoreViews.click;
import static com.syradex.app.store.StoreViews.started;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.syradex.app.MainActivity;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.addact.BuyPackagesActivity;
import com.syradex.app.addact.daijinquan.DaijinquanActListActivity;
import com.syradex.app.addact.kanjia.KanJiaActListActivity;
import com.syradex.app.addact.manjisong.ManSongActListActivity;
import com.syradex.app.addact.pintuan.PinTuanActListActivity;
import com.syradex.app.addact.qiangouguanli.QiangGouCActListActivity;
import com.syradex.app.addact.xianshizhekou.TimeLimitDiscountListActivity;
import com.syradex.app.live.LiveListActivity;
import com.syradex.app.utils.SPUtil;
import com.syradex.app.view.activity.address.ActivityAdressViewPage;
import com.syradex.app.view.activity.fengxiao.ActivityFengXiaoHome;
import com.syradex.app.view.activity.qiangpin.ScrambleActivity;
import com.syradex.app.view.activity.shipin.ActivityShiPinHome;
import com.syradex.app.view.activity.zhongcao.ActivityZhongCaoHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The tools tab: promotion entries open their lists once the server has the shop's packages, the other entries their screens. */
@RunWith(RobolectricTestRunner.class)
public class ToolEntriesTest {

    /**
     * Signs in with the default account, builds and sets up MainActivity, then switches to the tab
     * under rb_shopcart, which these tests treat as the tools tab.
     */
    private static MainActivity toolsTab() {
        ServerTestSupport.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.rb_shopcart));
        return main;
    }

    /**
     * Runs one entry check on an existing MainActivity, so the seven calls in a test share one
     * activity and one signed-in session.
     */
    private static void opens(MainActivity main, int entry, Class<? extends Activity> screen) {
        // Drops intents left by earlier clicks, so the wait below can only be met by the intent
        // this click produces.
        shadowOf(main).clearNextStartedActivities();
        click(main.findViewById(entry));
        // Peeking leaves the intent queued, so started can still read it afterwards; the screen's
        // simple name labels the wait.
        ServerTestSupport.idleUntil(screen.getSimpleName(), () -> shadowOf(main).peekNextStartedActivity() != null);
        started(main, screen);
    }

    /**
     * Entries here depend on the packages the server holds for the seeded shop, so all but the
     * last open their list screens.
     */
    @Test
    public void eachPromotionEntryOpensItsListWithTheShopsPackages() {
        MainActivity main = toolsTab();
        opens(main, R.id.qianggou, QiangGouCActListActivity.class);
        opens(main, R.id.xiaoshimiaosha, TimeLimitDiscountListActivity.class);
        opens(main, R.id.kanjia, KanJiaActListActivity.class);
        opens(main, R.id.manjisong, ManSongActListActivity.class);
        opens(main, R.id.pintuan, PinTuanActListActivity.class);
        opens(main, R.id.daijinquan, DaijinquanActListActivity.class);
        // the seeded bundle package has run out: its entry asks for a new one
        opens(main, R.id.youhuiquan, BuyPackagesActivity.class);
    }

    /**
     * Signs in as the second shop directly, without the toolsTab helper, since that helper signs
     * in with the default account.
     */
    @Test
    public void aShopWithNoPromotionsGetsEmptyListsAndIsAskedForAPackage() {
        // the second shop, signed in as the login screen leaves it
        ServerTestSupport.signIn("13900000002");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(main.findViewById(R.id.rb_shopcart));
        // With no package for this shop, the qianggou entry leads to BuyPackagesActivity, while
        // the time-limited discount entry still opens its list.
        opens(main, R.id.qianggou, BuyPackagesActivity.class);
        opens(main, R.id.xiaoshimiaosha, TimeLimitDiscountListActivity.class);
    }

    /**
     * Entries that need no package go straight to their screens; the live entry also checks the
     * stored user_token.
     */
    @Test
    public void theOtherEntriesOpenTheirScreensAndLiveNeedsASession() {
        MainActivity main = toolsTab();
        opens(main, R.id.dizhiguanli, ActivityAdressViewPage.class);
        opens(main, R.id.qiangpin, ScrambleActivity.class);
        opens(main, R.id.fenxiaoguanli, ActivityFengXiaoHome.class);
        opens(main, R.id.tv_shiping, ActivityShiPinHome.class);
        opens(main, R.id.tv_zhongcao, ActivityZhongCaoHome.class);
        opens(main, R.id.sp_pingjia, StoreProductListActivity.class);
        opens(main, R.id.zhibo, LiveListActivity.class);

        // Blanks user_token in preferences, so the live entry's next click finds no session.
        SPUtil.putAndApply(main, "user_token", "");
        click(main.findViewById(R.id.zhibo));
        // The live entry then shows this toast instead of starting LiveListActivity.
        assertEquals("登录已经失效,请重新登录", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity returns null here because the click queued no intent.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
