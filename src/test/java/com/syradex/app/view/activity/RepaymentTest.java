/*
 * Follows the borrower's repayment home screen into its loan list, repayment plan, lending record
 * and signing page, with helpers from FinanceScreens and server fields read back by field. The
 * home activity stays open, so each sub screen is reached by tapping it again and taking the next
 * intent.
 */
package com.syradex.app.view.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import com.syradex.app.R;

import org.junit.Test;

import shopserver.ShopServer;

/** The borrower's side: what is due, repaying an instalment, the repayment and loan records, the signing page. */
public class RepaymentTest extends FinanceScreens {

    @Test
    public void anInstalmentIsRepaidFromTheBalanceAndTheRecordsFollow() {
        ShopServer server = signIn();
        RepaymentAct home = open(RepaymentAct.class);
        answered();
        assertEquals("1020.00", shown(home, R.id.repay_yinghuan));
        assertEquals("2040.00", shown(home, R.id.repay_zong));
        assertEquals("8000.00", shown(home, R.id.repay_jie));

        tap(home, R.id.my_borrow_list);
        MyRepaymentAct loans = open(MyRepaymentAct.class, next(home));
        answered();
        ListView due = loans.findViewById(R.id.record_listview);
        assertEquals(2, count(due, "店铺周转借款"));
        // Picking the instalment due 2024-04-10 asks for confirmation before the repayment is
        // sent.
        pick(due, "2024-04-10");
        confirm("确定");
        answered();
        assertEquals("还款成功", toast());
        until("the list after repaying", () -> count(due, "店铺周转借款") == 1);
        // The repaid instalment gets status "2", and the available balance drops to 3980.00.
        assertEquals("2", field(server, "repays", "1", "status"));
        assertEquals("3980.00", field(server, "accounts", null, "account_able"));

        tap(home, R.id.repay_plan_txt);
        rows(open(RefundPlanActivity.class, next(home)), "店铺周转借款 第", 2);
        tap(home, R.id.my_fangkuan_list);
        FangKuanRecordActivity lent = open(FangKuanRecordActivity.class, next(home));
        answered();
        assertEquals(2, count(lent.findViewById(R.id.record_listview), "￥"));
        tap(home, R.id.my_sign_add);
        // The signing page is started only after a server reply, so the reply is answered before
        // the next intent is read.
        answered();
        Intent sign = next(home);
        assertEquals(WebViewHuiFuAct.class.getName(), sign.getComponent().getClassName());
        assertEquals("签约累加", sign.getStringExtra("title"));
    }
}
