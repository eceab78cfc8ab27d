/*
 * Robolectric tests that drive the merchant entry screens against a ShopServer and check two
 * things each time: the screen that opens next, and the value the server stored under joinin for
 * the signed-in account. Each test signs in with one of three phone numbers, and the test picks
 * the number whose account is at the stage it needs: choosing a company, filling shop info,
 * signing the contract, or submitting. pickScope is used by the shop-info test to walk the three
 * scope screens and bring the choice back to the form.
 */
package com.syradex.app.login;

import static com.syradex.app.EntryTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.syradex.app.AcitivityMainWebView;
import com.syradex.app.OpenActivity;
import com.syradex.app.R;
import com.syradex.app.WebViewH5;
import com.syradex.app.view.activity.UnipaySignActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

/** The shop entry of an applicant: store type, shop info with its scope, the contract, and the entry sent for review. */
@RunWith(RobolectricTestRunner.class)
public class ShopEntryTest {
    /**
     * Each test signs in with one of these numbers and reads back data from the same account, so
     * the number given to signInAs and the one given to at must match.
     */
    private static final String NEW = "13800000002", AUTHED = "13800000003", COMPLETE = "13800000004";

    @Test
    public void companyRowSetsStoreTypeZeroAndOpensTheEntryProgress() {
        ShopServer server = signInAs(NEW);
        AuthenticationSelectActivity act = open(AuthenticationSelectActivity.class, new Intent());
        // Tapping the rl2 row picks the company kind, which the server records as store_type "0"
        // before the progress screen opens.
        click(act, R.id.rl2);
        started(act, OpenActivity.class);
        assertEquals("0", at(server, NEW, "joinin", "shop", "store_type"));
    }

    @Test
    public void shopInfoWithClassAndThreeLevelScopeIsSavedAndTheContractOpens() {
        ShopServer server = signInAs(NEW);
        CompanyEntryStepActivityNew1 form = open(CompanyEntryStepActivityNew1.class, new Intent());
        // fill takes view-id and text pairs. The contact phone is the signed-in number itself.
        fill(form, R.id.shop_name, "周记鲜果", R.id.store_name_edit, "zhouxin", R.id.et_name, "周新", R.id.et_phone, NEW);
        click(form, R.id.select_store_type_txt);
        SelectStoreTypeEntryActivity classes = next(form, SelectStoreTypeEntryActivity.class);
        // Row 0 of the class list is expected to be 食品生鲜, and the form shows it once the picker
        // has returned.
        click(row(classes.findViewById(R.id.recycler_view), 0, R.id.item_view));
        returnTo(form, classes);
        waitForText(form.findViewById(R.id.select_store_type_txt), "食品生鲜");
        click(form, R.id.select_cate_area_txt);
        pickScope(form, next(form, SelectStoreGCAreactivity.class));
        click(form, R.id.commit);
        // Committing opens the contract web page rather than the progress screen. The qianyue
        // extra marks it as the signing variant.
        Intent contract = started(form, AcitivityMainWebView.class);
        assertTrue(contract.getBooleanExtra("qianyue", false));
        // The scope is stored as one id per level, joined by commas in first, second, third order:
        // here 1, 11 and 111.
        assertEquals("1,11,111", at(server, NEW, "joinin", "shopinfo", "store_class_ids"));
        assertEquals("1", at(server, NEW, "joinin", "shop", "is_complete_shop"));
        // The page is loaded with the same contractUrl that the server saved for this applicant.
        assertEquals(contract.getStringExtra("url"), at(server, NEW, "joinin", "shopinfo", "contractUrl"));
    }

    /** 食品 > 水果 > 苹果 in the three scope screens, handed back to the form, which lists it. */
    static void pickScope(android.app.Activity form, SelectStoreGCAreactivity level1) {
        // Levels one and two are chosen by tapping the first row itself, which opens the next
        // level.
        click(row(level1.findViewById(R.id.recycler_view), 0, R.id.item_view));
        SelectStoreGCAreactivity2 level2 = next(level1, SelectStoreGCAreactivity2.class);
        click(row(level2.findViewById(R.id.recycler_view), 0, R.id.item_view));
        SelectStoreGCAreactivity3 level3 = next(level2, SelectStoreGCAreactivity3.class);
        // The last level is chosen by its check box instead, and finish_btn sends the choice back.
        click(row(level3.findViewById(R.id.recycler_view), 0, R.id.check_box));
        click(level3, R.id.finish_btn);
        // The result comes back from level1, the screen the form started. The form's first list
        // row then joins the three names with commas.
        returnTo(form, level1);
        waitForText(row(form.findViewById(R.id.select_recycler), 0, R.id.select_name), "食品,水果,苹果");
    }

    @Test
    public void leavingTheSigningPageMarksTheContractSigned() {
        ShopServer server = signInAs(AUTHED);
        OpenActivity progress = open(OpenActivity.class, new Intent().putExtra("store_type", 1));
        waitForText(progress.findViewById(R.id.tv_sign_hint), "前往签约合同");
        // The rl3 row is the signing step, and its hint reads 前往签约合同 while the contract is
        // unsigned.
        click(progress, R.id.rl3);
        UnipaySignActivity sign = next(progress, UnipaySignActivity.class);
        // The sign screen is filled from this account's data: the shop name in the info text and
        // the signed-in phone in et_phone.
        waitForText(sign.findViewById(R.id.sign_info_txt), "吴记水果");
        assertEquals(AUTHED, ((TextView) sign.findViewById(R.id.et_phone)).getText().toString());
        click(sign, R.id.commit);
        WebViewH5 page = next(sign, WebViewH5.class);
        // Finishing the web page is enough to mark the contract signed. The progress hint turns
        // 已完成 and the server holds is_sign "1", with no confirm tap on the sign screen.
        click(page, R.id.finish_btn);
        waitForText(progress.findViewById(R.id.tv_sign_hint), "已完成");
        assertEquals("1", at(server, AUTHED, "joinin", "shop", "is_sign"));
        // Once the web page hands back to the sign screen, that screen closes itself.
        returnTo(sign, page);
        closes(sign);
    }

    @Test
    public void completedStepsShowDoneAndOpenSubmitsTheEntryForReview() {
        ShopServer server = signInAs(COMPLETE);
        OpenActivity act = open(OpenActivity.class, new Intent().putExtra("store_type", 2));
        // All three step hints must read 已完成 before open_btn is tapped.
        for (int hint : new int[]{R.id.tv_shopinfo_hint, R.id.tv_auth_hint, R.id.tv_sign_hint}) waitForText(act.findViewById(hint), "已完成");
        click(act, R.id.open_btn);
        started(act, ShenHeZhongActivity.class);
        // Submitting sets joinin_state to "10" on the server and starts ShenHeZhongActivity.
        assertEquals("10", at(server, COMPLETE, "joinin", "shopinfo", "joinin_state"));
    }
}
