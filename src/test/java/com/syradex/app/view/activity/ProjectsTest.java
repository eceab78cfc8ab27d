/*
 * Covers the investment screens with helpers inherited from FinanceScreens, such as signIn, open,
 * answered, tap, next, until and field, using the seeded server as the source of projects,
 * accounts and tenders. Each test builds its own activities and follows the intents they start
 * with next. Several screens are opened in turn from one detail activity, which stays the origin
 * of each of those next calls. Money results are checked both as screen text and as stored fields
 * read back with field.
 */
package com.syradex.app.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.androidkun.xtablayout.XTabLayout;
import com.syradex.app.OrderTestViews;
import com.syradex.app.R;
import com.syradex.app.utils.SPUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import shopserver.ShopServer;

/** Investment projects: the list, a project's detail and papers, investing through the depository, lending from the balance. */
public class ProjectsTest extends FinanceScreens {

    @Test
    public void openProjectsAreListedAndARowOpensItsDetail() {
        signIn();
        ProductMoreAct more = open(ProductMoreAct.class);
        ListView list = more.findViewById(R.id.product_lv);
        // Counting rows that contain the empty string counts every row, three here.
        until("the projects", () -> count(list, "") == 3);
        assertEquals(1, count(list, "年化 7.2%   期限 90   剩余可出借(元) 120000"));
        // Picking the project by name opens its detail with id "1" as a string extra.
        pick(list, "稳盈 30 天");
        Intent detail = next(more);
        assertEquals(AssetDetailsAct.class.getName(), detail.getComponent().getClassName());
        assertEquals("1", detail.getStringExtra("id"));
    }

    @Test
    public void theDetailShowsTheProjectWithItsPapersLendersAndBorrower() {
        signIn();
        AssetDetailsAct detail = open(AssetDetailsAct.class, new Intent().putExtra("id", "1"));
        answered();
        assertEquals("稳盈 30 天", shown(detail, R.id.buy_bid_name));
        assertEquals("期号： 20240301", shown(detail, R.id.pro_id));
        // Project 1 has 50000.0 left to lend, and the lending test below lowers this to 49000.00.
        assertEquals("剩余可出借(元) 50000.0", shown(detail, R.id.rest_ketou_money));

        tap(detail, R.id.relate_raterials_view);
        BorrowerImgShowAct papers = open(BorrowerImgShowAct.class, next(detail));
        RecyclerView images = papers.findViewById(R.id.rcyview);
        // The recycler has children only after layout, so it is laid out before the two papers are
        // counted.
        until("the papers", () -> OrderTestViews.laidOut(images).getChildCount() == 2);
        tap(images.getChildAt(1));
        // Tapping the second paper passes its index 1 as position, and the default of -1 would
        // show that the extra is absent.
        assertEquals(1, next(papers).getIntExtra("position", -1));

        tap(detail, R.id.load_record_view);
        rows(open(LoanReordAct.class, next(detail)), "王*明  出借 20000.00元", 1);
        tap(detail, R.id.product_intro_view);
        BorrowerInfoAct borrower = open(BorrowerInfoAct.class, next(detail));
        until("the borrower", () -> shown(borrower, R.id.dtail_tv_content).contains("资金用途：店铺备货"));
        tap(detail, R.id.jianqi_img);
        // Here jianqi_img starts ProductDetailActivity, while in the investment test below the
        // same button starts CalculateEarningsAct.
        ProductDetailActivity pager = open(ProductDetailActivity.class, next(detail));
        until("the pager's borrower page", () -> shown(pager, R.id.dtail_tv_content).contains("借款人信息：杭州某服装店"));

        AssetDetailsAct ended = open(AssetDetailsAct.class, new Intent().putExtra("id", "3"));
        answered();
        tap(ended, R.id.buy_buy);
        // Project 3 has ended, so buying from its detail is refused with a toast.
        assertEquals("该标已结束", toast());
    }

    @Test
    public void thePagerWithoutTheProjectBeanShowsTheIntentsProjectOnEachChoiceOfItsTab() {
        signIn();
        // Only a project_id extra is passed, with no project bean, so the pager has to load
        // project 1 by that id.
        ProductDetailActivity pager = open(ProductDetailActivity.class, new Intent().putExtra("project_id", "1"));
        until("the borrower page", () -> shown(pager, R.id.dtail_tv_content).contains("借款人信息：杭州某服装店"));
        XTabLayout tabs = pager.findViewById(R.id.xtablayout);
        // Moving to tab 1 and back to tab 0 must leave the pager on page 0 with the project still
        // shown.
        tabs.getTabAt(1).select();
        tabs.getTabAt(0).select();
        answered();
        assertEquals(0, ((ViewPager) pager.findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void anInvestmentGoesFromTheDetailToTheDepositoryPayPage() {
        ShopServer server = signIn();
        // The stored open and bank flags are both set to 1 before the detail screen is opened.
        SPUtil.putAndApply(RuntimeEnvironment.getApplication(), "open", 1);
        SPUtil.putAndApply(RuntimeEnvironment.getApplication(), "bank", 1);
        AssetDetailsAct detail = open(AssetDetailsAct.class, new Intent().putExtra("id", "1"));
        answered();
        tap(detail, R.id.jianqi_img);
        CalculateEarningsAct calculator = open(CalculateEarningsAct.class, next(detail));
        type(calculator, R.id.money_edit, "2000");
        tap(calculator, R.id.calculate_btn);
        PurchaseAct calculated = open(PurchaseAct.class, next(calculator));
        // The calculator's amount of 2000 is carried into PurchaseAct's amount field.
        assertEquals("2000", shown(calculated, R.id.money_edit));
        type(calculated, R.id.money_edit, "1000");
        // Retyping 1000 gives expected earnings of 5.42, the same figure the purchase screen
        // reached from the detail shows below.
        assertEquals("5.42", shown(calculated, R.id.product_earing_txt));
        tap(detail, R.id.buy_buy);
        PurchaseAct purchase = open(PurchaseAct.class, next(detail));
        answered();
        assertEquals("建设银行(8821)", shown(purchase, R.id.purchase_bank_name));
        type(purchase, R.id.money_edit, "1000");
        assertEquals("5.42", shown(purchase, R.id.product_earing_txt));
        // Submitting stores a tender of 1000.00 with status 0, and opens the depository web page,
        // whose url ends with that tender's id.
        tap(purchase, R.id.purchase_go);
        answered();
        Intent pay = next(purchase);
        assertEquals(WebViewHuiFuAct.class.getName(), pay.getComponent().getClassName());
        assertEquals("投资", pay.getStringExtra("title"));
        assertEquals("1000.00", field(server, "tenders", null, "amoney"));
        assertEquals("0", field(server, "tenders", null, "status"));
        assertTrue(pay.getStringExtra("url").endsWith("id=" + field(server, "tenders", null, "id")));
    }

    @Test
    public void lendingFromTheBalanceLowersItAndWhatIsLeftToLend() {
        ShopServer server = signIn();
        BuyAct buy = open(BuyAct.class, new Intent().putExtra("id", "1").putExtra("name", "稳盈 30 天"));
        // Both the project's remaining amount and the available balance must arrive from the
        // server before lending.
        until("the project and the balance", () -> shown(buy, R.id.buy_tv_info).contains("剩余可出借(元) 50000")
                && shown(buy, R.id.buy_tv_balance).equals("可用余额(元) 5000.00"));
        type(buy, R.id.buy_et_money, "1000");
        tap(buy, R.id.buy_tv_go);
        answered();
        assertEquals("出借成功", toast());
        assertTrue(buy.isFinishing());
        // Lending 1000 lowers the project's able amount from 50000 to 49000.00 and the balance
        // from 5000.00 to 4000.00.
        assertEquals("49000.00", field(server, "projects", "1", "able"));
        assertEquals("4000.00", field(server, "accounts", null, "account_able"));
    }

    @Test
    public void lendingNothingIsRefusedOnTheScreen() {
        ShopServer server = signIn();
        BuyAct buy = open(BuyAct.class, new Intent().putExtra("id", "1").putExtra("name", "稳盈 30 天"));
        answered();
        tap(buy, R.id.buy_tv_go);
        assertEquals("请输入出借金额", toast());
        // Invests still number 4 after the refusal, so the empty amount never produced a stored
        // invest.
        assertEquals(4, server.data("finance").getAsJsonArray("invests").size());
    }
}
