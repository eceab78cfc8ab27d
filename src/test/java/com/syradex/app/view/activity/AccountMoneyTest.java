/*
 * Tests for the lender's money screens, run on the FinanceScreens base, which supplies sign-in,
 * opening screens, waiting, tapping and reading helpers. Screens usually load from the server, so
 * each test waits with until or answered before reading views. A screen started by a tap is opened
 * in turn from the intent next returns, and results are fed back with receiveResult, so
 * multi-screen flows run as one chain. Server records are read back with field to tie what the app
 * sent to what it shows.
 */
package com.syradex.app.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.androidkun.xtablayout.XTabLayout;
import com.syradex.app.MainActivity;
import com.syradex.app.OrderTestViews;
import com.syradex.app.R;
import com.syradex.app.mine.activity.MyBankListActivity;
import com.syradex.app.mine.activity.WithdrawActivity;
import com.syradex.app.utils.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import shopserver.ShopServer;

/** The lender's money: assets and records, a recharge, a withdrawal's result, the account's balances, money coming back, the ranking. */
public class AccountMoneyTest extends FinanceScreens {

    @Test
    public void theAssetsShowTheBalancesTheMoneyLogInvestmentsAndCapitalRecords() {
        signIn();
        PropertyAct assets = open(PropertyAct.class);
        // The total and frozen amounts come from one response, so waiting for the total is enough
        // before reading the frozen one.
        until("the balances", () -> shown(assets, R.id.property_tv_total).equals("总资产(元) 8000.00"));
        assertEquals("冻结金额(元) 1000.00", shown(assets, R.id.property_tv_frozen));
        tap(assets, R.id.property_tv_records);
        // The records and investments screens are opened from the intents the taps on assets
        // started, so whatever extras those taps set are kept.
        rows(open(DepositsHistoryAct.class, next(assets)), "充值  5000.00元", 1);
        tap(assets, R.id.property_tv_invest);
        rows(open(InvestmentAct.class, next(assets)), "年丰 365 天  出借 3000.00元", 1);
        // The capital records screen is opened directly; it is ready once both a purchase and a
        // recharge entry appear.
        ZiJinHistoryAct capital = open(ZiJinHistoryAct.class);
        until("the capital records", () -> text(capital, "购买产品") != null && text(capital, "充值成功") != null);
    }

    @Test
    public void aRechargeOpensTheDepositoryPageAndTheSucceedPageShowsTheBalance() {
        ShopServer server = signIn();
        PropertyAct assets = open(PropertyAct.class);
        tap(assets, R.id.property_tv_recharge);
        ChongZhiAct recharge = open(ChongZhiAct.class, next(assets));
        until("the balance", () -> shown(recharge, R.id.chongzhi_tv_balance).equals("可用余额(元) 5000.00"));
        type(recharge, R.id.chongzhi_et_money, "500");
        tap(recharge, R.id.chongzhi_tv_go);
        answered();
        Intent page = next(recharge);
        assertEquals(WebViewHuiFuAct.class.getName(), page.getComponent().getClassName());
        // The recharge the server recorded holds the typed 500 as 500.00.
        assertEquals("500.00", field(server, "recharges", null, "money"));
        // The depository page's url ends with the id of that same server recharge, linking the
        // page to the record.
        assertTrue(page.getStringExtra("url").endsWith("id=" + field(server, "recharges", null, "id")));

        // The amount shown comes from the trfamt extra and is shown as given, 500, while the
        // balance 5000.00 comes from the server.
        RechargeSucceedAct done = open(RechargeSucceedAct.class, new Intent().putExtra("trfamt", "500"));
        answered();
        assertEquals("500", shown(done, R.id.chenggong_money));
        assertEquals("5000.00", shown(done, R.id.chenggong_yue));
        tap(done, R.id.chenggong_touzi);
        assertEquals(MainActivity.class.getName(), next(done).getComponent().getClassName());
    }

    @Test
    public void aWithdrawalsResultShowsAmountCardAndNoteAndTheRecordsListIt() {
        signIn();
        WithdrawActivity wallet = open(WithdrawActivity.class);
        answered();
        tap(wallet, R.id.change_bank);
        // The bank change is made through a result request: the request's intent opens the bank
        // list, and the list's result is handed back to the wallet below.
        Intent pick = shadowOf(wallet).getNextStartedActivityForResult().intent;
        MyBankListActivity banks = open(MyBankListActivity.class, pick);
        answered();
        tap(text(banks, "建设银行"));
        shadowOf(wallet).receiveResult(pick, shadowOf(banks).getResultCode(), shadowOf(banks).getResultIntent());
        type(wallet, R.id.tx_et_money, "100");
        tap(wallet, R.id.tx_go);
        confirm("确定");
        answered();
        WithDrawSuccessAct result = open(WithDrawSuccessAct.class, next(wallet));
        // The typed 100 is shown as 100.0元 on the result screen and as 100.00 in the note.
        assertEquals("100.0元", shown(result, R.id.tixian_money));
        // The card number is masked to its last four digits, 8821, which also appear in the note.
        assertEquals("**** **** **** 8821", shown(result, R.id.accept_account_txt));
        assertTrue(shown(result, R.id.question_txt).startsWith("提现100.00元到建设银行(8821)"));
        tap(result, R.id.finish_btn);
        assertEquals(MainActivity.class.getName(), next(result).getComponent().getClassName());

        // The records screen is opened with type 1, and the withdrawal is expected among its rows.
        RechargeRecordAct records = open(RechargeRecordAct.class, new Intent().putExtra("type", "1"));
        answered();
        assertNotNull(text(records, "￥100.00"));
    }

    @Test
    public void theAccountShowsItsBalancesAndTheRecordMenuOpensARecord() {
        signIn();
        MyAccountAct account = open(MyAccountAct.class);
        answered();
        assertEquals("8000.00", shown(account, R.id.current_jifen));
        // The recycler view must be laid out so its rows are bound before their text is looked up.
        OrderTestViews.laidOut(account.findViewById(R.id.rcyview));
        assertNotNull(text(account, "￥236.50"));
        tap(account, R.id.finish_btn);
        // Tapping finish_btn here opens a popup window, and touzhu_record is an item in its
        // content view.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.touzhu_record));
        Intent record = next(account);
        assertEquals(IntegeralRecordAct.class.getName(), record.getComponent().getClassName());
        IntegeralRecordAct bets = open(IntegeralRecordAct.class, record);
        assertEquals("投注记录", shown(bets, R.id.title_name));
        // the log's rows of type 2 (one in the seed) sit between its pull indicators
        ListView log = ((PullToRefreshListView) bets.findViewById(R.id.pl_listview)).getRefreshableView();
        until("the records of type 2", () -> log.getAdapter().getCount() == 2 + 1);
        assertNotNull(text(bets, "兑换 话费 10 元"));
    }

    @Test
    public void moneyComingBackIsListedByTabWithWhatIsStillToCome() {
        signIn();
        HuiKuanQingdanActivity back = open(HuiKuanQingdanActivity.class);
        until("the totals", () -> shown(back, R.id.daishoubenjin_txt).equals("2000.00"));
        assertEquals("10.83", shown(back, R.id.daishoulixi_txt));
        RecyclerView list = back.findViewById(R.id.rcyview);
        tap(row(list, "稳盈 30 天"));
        assertEquals("1", next(back).getStringExtra("id"));
        ((XTabLayout) back.findViewById(R.id.xtablayout)).getTabAt(1).select();
        until("the projects come back", () -> row(list, "年丰 365 天") != null);
        tap(row(list, "年丰 365 天"));
        // A project whose money has all come back shows this toast instead of opening a screen.
        assertEquals("该标已回款结束", toast());
    }

    @Test
    public void theRankingShowsMyPlaceAndTheLenders() {
        signIn();
        LendListAct rank = open(LendListAct.class);
        answered();
        // My rank and my amount are separate views from the list of lenders below them.
        assertEquals("3", shown(rank, R.id.ranking));
        assertEquals("5000.00", shown(rank, R.id.my_invest_amount));
        rows(rank, "王*明", 1);
    }
}
