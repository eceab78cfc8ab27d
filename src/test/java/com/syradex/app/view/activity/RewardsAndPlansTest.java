/*
 * Exercises several reward and plan screens with the FinanceScreens helpers, checking on-screen
 * text and toasts and reading the effects back from the server with field. Each test signs in and
 * opens its own activity. The follow test then opens the record list from the intent the follow
 * screen started, and a detail screen from a record row.
 */
package com.syradex.app.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.syradex.app.R;

import org.junit.Test;

import shopserver.ShopServer;

/** Gold for a rate coupon, vouchers by state, a phone-bill denomination, following an expert's picks, a plan bought with points. */
public class RewardsAndPlansTest extends FinanceScreens {

    @Test
    public void goldIsExchangedForTheChosenRateCoupon() {
        ShopServer server = signIn();
        MyGoldAct gold = open(MyGoldAct.class);
        answered();
        assertEquals("300", shown(gold, R.id.my_gold));
        pick(gold.findViewById(R.id.jifen_gridview), "1%加息券");
        tap(gold, R.id.exchange_btn);
        answered();
        assertEquals("兑换成功", toast());
        // The chosen coupon costs 200 gold: 300 before the exchange, 100 after.
        until("the gold left", () -> shown(gold, R.id.my_gold).equals("100"));
        assertEquals("1%加息券", field(server, "rate_coupons", null, "title"));
    }

    @Test
    public void vouchersAreListedByState() {
        signIn();
        MyRewardAct rewards = open(MyRewardAct.class);
        answered();
        ListView list = rewards.findViewById(R.id.reward_listview);
        // Counting rows containing 满 counts every voucher on the default tab, two here.
        assertEquals(2, count(list, "满"));
        tap(rewards, R.id.reward_tab_used);
        answered();
        assertEquals(1, count(list, "满50减5"));
        tap(rewards, R.id.reward_tab_expired);
        answered();
        // The expired tab has no vouchers, so the empty-state text is shown instead.
        assertEquals(View.VISIBLE, rewards.findViewById(R.id.nodata_txt).getVisibility());
    }

    @Test
    public void aTappedDenominationIsReturned() {
        signIn();
        ChoosePriceAct prices = open(ChoosePriceAct.class);
        answered();
        pick(prices.findViewById(R.id.chooseprice_gv), "100元\n售价98.80元");
        // Tapping a denomination ends the screen with a result rather than starting another one,
        // and that result carries the sale price "98.80" and id "2".
        assertTrue(prices.isFinishing());
        assertEquals("98.80", shadowOf(prices).getResultIntent().getStringExtra("price"));
        assertEquals("2", shadowOf(prices).getResultIntent().getStringExtra("id"));
    }

    @Test
    public void aFollowIsStartedListedCancelledAndADetailShown() {
        ShopServer server = signIn();
        ContinueDocuActivity follow = open(ContinueDocuActivity.class);
        tap(follow, R.id.select_zhuanjia_view);
        answered();
        // The expert and then the play type are each chosen in a dialog confirmed with 确定 after
        // its choices arrive.
        confirm("确定");
        assertEquals("周老师", shown(follow, R.id.select_zhuanjia_txt));
        tap(follow, R.id.wanfa_view);
        answered();
        confirm("确定");
        type(follow, R.id.jifen_txt, "100");
        type(follow, R.id.lunshu_txt, "3");
        tap(follow, R.id.confirm_btn);
        answered();
        assertEquals("跟单成功", toast());

        ContinueDocuRecordAct records = open(ContinueDocuRecordAct.class, next(follow));
        // Two records for 周老师 are listed, one of 3 rounds and one of 5.
        ViewGroup list = rows(records, R.id.cd_record_listview, "周老师", 2);
        tap(row(list, "3轮").findViewById(R.id.record_cancel_btn));
        answered();
        assertEquals("已取消跟单", toast());
        // Cancelling the 3-round follow stores status "2" on the server.
        assertEquals("2", field(server, "follows", null, "status"));
        tap(row(list, "5轮").findViewById(R.id.record_detail_btn));
        // The 5-round record's detail lists two rows containing 第.
        rows(open(ContinueDocuDetailAct.class, next(records)), R.id.cd_record_listview, "第", 2);
    }

    @Test
    public void aPlanBoughtWithPointsShowsItsContent() {
        ShopServer server = signIn();
        PlanDetailActivity plan = open(PlanDetailActivity.class, new Intent().putExtra("id", "1"));
        answered();
        assertEquals("查看需支付200积分", shown(plan, R.id.pay_integral));
        tap(plan, R.id.pay_btn);
        answered();
        assertEquals("购买成功", toast());
        // The plan content is read only after a second round of answers following the purchase.
        answered();
        assertEquals("本周主推春装新款，搭配满减活动。", shown(plan, R.id.content));
        // The plan's price of 200 points is taken from the account's integral, which ends at 1800.
        assertEquals("1800", field(server, "accounts", null, "integral"));
    }
}
