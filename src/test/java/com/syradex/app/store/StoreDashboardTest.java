/*
 * Tests the shop tab of MainActivity. After signIn, shopTab builds the screen and waits for the
 * shop's name. The shop's figures are then checked, and each tile is checked to start its screen,
 * through StoreViews.started, which also clears the queue of started screens. The second test
 * saves two accounts under "locationUson" and picks them from the drop-down. Choosing the current
 * account only shows a toast, while choosing the other signs in and is still in effect for a newly
 * built MainActivity.
 */
package com.syradex.app.store;

import static com.syradex.app.store.StoreViews.click;
import static com.syradex.app.store.StoreViews.find;
import static com.syradex.app.store.StoreViews.started;
import static com.syradex.app.store.StoreViews.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;

import com.syradex.app.MainActivity;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.publish.PublishActivity;
import com.syradex.app.publish.activity.ProductManagerActivity;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.store.activity.TransactionActivity;
import com.syradex.app.store.activity.VisitorActivity;
import com.syradex.app.utils.SPUtil;
import com.syradex.app.view.activity.ActivityBaoZhengJin;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The shop tab: the shop's figures and tiles, and switching to another saved account from its drop-down. */
@RunWith(RobolectricTestRunner.class)
public class StoreDashboardTest {

    /**
     * Builds a new MainActivity each call. After an account switch it therefore shows whatever
     * session is stored, not the earlier screen's state.
     */
    private static MainActivity shopTab(String shop) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ServerTestSupport.idleUntil("the shop " + shop, () -> shop.equals(text(main, R.id.store_name)));
        return main;
    }

    @Test
    public void shopTabShowsTheShopsFiguresAndItsTilesOpenTheirScreens() {
        ServerTestSupport.signIn();
        MainActivity main = shopTab("林记杂货铺");
        assertEquals("好评率98%", text(main, R.id.haoping_txt));
        assertEquals("成交金额:139.00元", text(main, R.id.store_intro_txt));
        assertEquals("6", text(main, R.id.cj_dindan));
        assertEquals("390.90", text(main, R.id.cj_jine));
        assertEquals("1", text(main, R.id.daituikuan_txt));
        assertEquals("(保证金：1000.0)", text(main, R.id.baozhenjin));
        // counted as the goods manager's 出售中 tab lists them (ProductManagerTest)
        assertEquals("8", text(main, R.id.chushouzhong_txt));

        // Each started call asserts the class of the screen this click started and clears the
        // rest. A click that starts nothing fails the check, because null is compared with the
        // class name.
        click(main.findViewById(R.id.chushouzhong_view));
        assertEquals("0", started(main, ProductManagerActivity.class).getStringExtra("goods_type"));
        click(main.findViewById(R.id.ll_dpfk));
        started(main, VisitorActivity.class);
        click(main.findViewById(R.id.ll_cjje));
        started(main, TransactionActivity.class);
        click(main.findViewById(R.id.add_btn));
        started(main, PublishActivity.class);
    }

    @Test
    public void aSavedAccountFromTheDropDownSignsInAndTheTabShowsItsShop() {
        ServerTestSupport.signIn();
        Application app = RuntimeEnvironment.getApplication();
        // The list is stored before the tab is built and the drop-down is opened. Each entry holds
        // member_id, username, password and store_name, and the drop-down rows are found by
        // store_name.
        SPUtil.putAndApply(app, "locationUson", "{\"list\":["
                + "{\"member_id\":\"1001\",\"username\":\"13800000001\",\"password\":\"shop1234\",\"store_name\":\"林记杂货铺\"},"
                + "{\"member_id\":\"1006\",\"username\":\"13900000002\",\"password\":\"chen5678\",\"store_name\":\"陈家茶铺\"}]}");
        MainActivity main = shopTab("林记杂货铺");
        click(main.findViewById(R.id.store_flag_icon));
        View list = shadowOf(app).getLatestPopupWindow().getContentView();

        // find returns the TextView showing the name, and its parent is the row that takes the
        // click.
        click((View) find(list, "林记杂货铺").getParent());
        assertEquals("您登陆是当前账号", ShadowToast.getTextOfLatestToast());
        click((View) find(list, "陈家茶铺").getParent());
        ServerTestSupport.idleUntil("the other shop", () -> "陈家茶铺".equals(text(main, R.id.store_name)));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // The SharedInfo singleton now holds the seller info of member 1006.
        assertEquals("1006", SharedInfo.getInstance().getUserInfoBean().getResult().getSeller_info().getMember_id());

        // a later start finds the new account's session and shows its shop, whose deposit is unpaid
        MainActivity again = shopTab("陈家茶铺");
        click(again.findViewById(R.id.baozhenjin));
        // For this shop the deposit tile starts ActivityBaoZhengJin in its "state_pay" mode.
        assertEquals("state_pay", started(again, ActivityBaoZhengJin.class).getStringExtra("state_type"));
    }
}
