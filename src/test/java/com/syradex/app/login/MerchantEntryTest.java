/*
 * Tests the older merchant entry flow on a signed-in test account. The personal path runs through
 * three screens (shop and licence, bank account, store and scope) and ends on the review result
 * screen. A chosen scope is deleted from the preference list the store screen reads. An approved
 * entry uploads its pay voucher. Checks read the applicant's stored joinin data through at, one
 * nested key after another.
 */
package com.syradex.app.login;

import static com.syradex.app.EntryTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.syradex.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import shopserver.ShopServer;

/** The older merchant entry: the personal forms sent for review, and the pay voucher of an approved entry. */
@RunWith(RobolectricTestRunner.class)
public class MerchantEntryTest {
    @Test
    public void personalFormsWithScopeAreSubmittedForReview() throws Exception {
        // The applicant's own number is also typed as the contact phone on the first form.
        String applicant = "13800000002";
        ShopServer server = signInAs(applicant);
        PersonalEntryActivity shop = open(PersonalEntryActivity.class, new Intent());
        // Requests started by the screen are allowed to finish before the address picker is used,
        // so its choices have loaded.
        waitForRequests();
        click(shop, R.id.select_address_view);
        confirm("确定");
        fill(shop, R.id.company_name_edit, "周记鲜果", R.id.address_detail_edit, "文二路 9 号", R.id.regist_money_edit, "100",
                R.id.user_name_edit, "周新", R.id.user_phone_edit, applicant, R.id.email_edit, "zhou@shop.example",
                R.id.idcard_edit, "330106199505051234", R.id.home_address_edit, "文二路 9 号",
                R.id.business_licence_start_edit, "2020-01-01", R.id.yyzz_end_edit, "2040-01-01");
        pickPhoto(shop, shop.findViewById(R.id.business_licence_number_electronic_img));
        // Two different licence image views each get a picked photo; the second is the one whose
        // stored path is checked below.
        pickPhoto(shop, shop.findViewById(R.id.business_licence_number_electronicn_img));
        click(shop, R.id.commit);
        PersonalEntryStep2Activity bank = next(shop, PersonalEntryStep2Activity.class);
        fill(bank, R.id.settlement_bank_account_name_edit, "周新", R.id.settlement_bank_account_number_edit, "6222020200006666",
                R.id.settlement_bank_name_edit, "工商银行文三路支行", R.id.settlement_bank_address_edit, "杭州");
        click(bank, R.id.commit);
        CompanyEntryStep3Activity store = next(bank, CompanyEntryStep3Activity.class);
        fill(store, R.id.seller_name_edit, "zhouxin", R.id.store_name_edit, "周记鲜果", R.id.store_time_edit, "2");
        click(store, R.id.select_cate_area_txt);
        // Scope picking is shared with ShopEntryTest and leads to the class ids 1,11,111 checked
        // below.
        ShopEntryTest.pickScope(store, next(store, SelectStoreGCAreactivity.class));
        click(store, R.id.commit);
        // On this personal path, the review result screen is started with type 1.
        assertEquals(1, started(store, ExamineResulteActivity.class).getIntExtra("type", 0));
        // A fresh submission is stored with joinin_state 10.
        assertEquals("10", at(server, applicant, "joinin", "shopinfo", "joinin_state"));
        assertEquals("1,11,111", at(server, applicant, "joinin", "shopinfo", "store_class_ids"));
        assertEquals("6222020200006666", at(server, applicant, "joinin", "shopinfo", "settlement_bank_account_number"));
        // Uploaded photos are stored as paths under /files/.
        assertTrue(at(server, applicant, "joinin", "shopinfo", "business_licence_number_electronicn").contains("/files/"));
    }

    @Test
    public void deletingAChosenScopeSavesTheListAndOpensNoOtherScreen() {
        Context app = RuntimeEnvironment.getApplication();
        // Prefills one chosen scope entry in the save_list preferences. commit writes it at once,
        // before the screen opens and reads it.
        app.getSharedPreferences("save_list", Context.MODE_PRIVATE).edit()
                .putString("areaList", "[{\"info\":[{\"name1\":\"食品\",\"name2\":\"生鲜\",\"name3\":\"水果\"}]}]").commit();
        CompanyEntryStep3Activity store = open(CompanyEntryStep3Activity.class, new Intent().putExtra("type", 1));
        // Row 0 is the only entry, and its delete button is clicked directly.
        click(row(store.findViewById(R.id.select_recycler), 0, R.id.delete_btn));
        // Deleting must not open the scope picker or any other screen.
        assertNull(shadowOf(store).getNextStartedActivity());
        // Removing the only entry saves an empty JSON array, not an empty string or a missing key.
        assertEquals("[]", app.getSharedPreferences("save_list", Context.MODE_PRIVATE).getString("areaList", ""));
    }

    @Test
    public void approvedCompanyEntryUploadsItsPayVoucher() throws Exception {
        String approved = "13800000005";
        ShopServer server = signInAs(approved);
        // With state 20 the result screen offers the button that leads to the pay voucher step.
        ExamineResulteActivity state = open(ExamineResulteActivity.class, new Intent().putExtra("state", "20").putExtra("type", 0));
        click(state, R.id.puhlish_btn);
        CompanyEntryStep4Activity voucher = next(state, CompanyEntryStep4Activity.class);
        pickPhoto(voucher, voucher.findViewById(R.id.pay_img));
        fill(voucher, R.id.remark_edit, "已转账 1000 元");
        click(voucher, R.id.commit);
        // After the voucher, the result screen is started with type 0, unlike the personal path's
        // 1.
        assertEquals(0, started(voucher, ExamineResulteActivity.class).getIntExtra("type", 1));
        // The stored joinin state becomes 11 after the voucher, against 10 after the personal
        // forms above.
        assertEquals("11", at(server, approved, "joinin", "shopinfo", "joinin_state"));
        assertTrue(at(server, approved, "joinin", "shopinfo", "paying_money_certificate").contains("/files/"));
    }
}
