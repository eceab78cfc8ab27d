package com.syradex.app.login;

import static com.syradex.app.EntryTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.syradex.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

/** The older merchant entry: the personal forms sent for review, and the pay voucher of an approved entry. */
@RunWith(RobolectricTestRunner.class)
public class MerchantEntryTest {
    @Test
    public void personalFormsWithScopeAreSubmittedForReview() {
        String applicant = "13800000002";
        ShopServer server = signInAs(applicant);
        PersonalEntryActivity shop = open(PersonalEntryActivity.class, new Intent());
        waitForRequests();
        click(shop, R.id.select_address_view);
        confirm("确定");
        int[] fields = {R.id.company_name_edit, R.id.address_detail_edit, R.id.regist_money_edit, R.id.user_name_edit, R.id.user_phone_edit,
                R.id.email_edit, R.id.idcard_edit, R.id.home_address_edit, R.id.business_licence_start_edit, R.id.yyzz_end_edit};
        String[] values = {"周记鲜果", "文二路 9 号", "100", "周新", applicant, "zhou@shop.example", "330106199505051234", "文二路 9 号", "2020-01-01", "2040-01-01"};
        for (int i = 0; i < fields.length; i++) type(shop, fields[i], values[i]);
        for (int photo : new int[]{R.id.business_licence_number_electronic_img, R.id.business_licence_number_electronicn_img}) {
            click(shop, photo);
            pickPhoto(shop);
        }
        click(shop, R.id.commit);
        PersonalEntryStep2Activity bank = next(shop, PersonalEntryStep2Activity.class);
        type(bank, R.id.settlement_bank_account_name_edit, "周新");
        type(bank, R.id.settlement_bank_account_number_edit, "6222020200006666");
        type(bank, R.id.settlement_bank_name_edit, "中国工商银行杭州文三路支行");
        type(bank, R.id.settlement_bank_address_edit, "杭州");
        click(bank, R.id.commit);
        CompanyEntryStep3Activity store = next(bank, CompanyEntryStep3Activity.class);
        type(store, R.id.seller_name_edit, "zhouxin");
        type(store, R.id.store_name_edit, "周记鲜果");
        type(store, R.id.store_time_edit, "2");
        click(store, R.id.select_cate_area_txt);
        SelectStoreGCAreactivity level1 = next(store, SelectStoreGCAreactivity.class);
        click(row(level1.findViewById(R.id.recycler_view), 0, R.id.item_view));
        SelectStoreGCAreactivity2 level2 = next(level1, SelectStoreGCAreactivity2.class);
        click(row(level2.findViewById(R.id.recycler_view), 0, R.id.item_view));
        SelectStoreGCAreactivity3 level3 = next(level2, SelectStoreGCAreactivity3.class);
        click(row(level3.findViewById(R.id.recycler_view), 0, R.id.check_box));
        click(level3, R.id.finish_btn);
        returnTo(store, level1);
        waitForText(row(store.findViewById(R.id.select_recycler), 0, R.id.select_name), "食品,水果,苹果");
        click(store, R.id.commit);

        Intent result = started(store, ExamineResulteActivity.class);
        assertEquals(1, result.getIntExtra("type", 0));
        assertEquals("10", at(server, applicant, "joinin", "shopinfo", "joinin_state"));
        assertEquals("1,11,111", at(server, applicant, "joinin", "shopinfo", "store_class_ids"));
        assertEquals("6222020200006666", at(server, applicant, "joinin", "shopinfo", "settlement_bank_account_number"));
        assertTrue(at(server, applicant, "joinin", "shopinfo", "business_licence_number_electronicn").contains("/files/"));
    }

    @Test
    public void approvedCompanyEntryUploadsItsPayVoucher() {
        String approved = "13800000005";
        ShopServer server = signInAs(approved);
        ExamineResulteActivity state = open(ExamineResulteActivity.class, new Intent().putExtra("state", "20").putExtra("type", 0));
        click(state, R.id.puhlish_btn);
        CompanyEntryStep4Activity voucher = next(state, CompanyEntryStep4Activity.class);
        click(voucher, R.id.pay_img);
        pickPhoto(voucher);
        type(voucher, R.id.remark_edit, "已转账 1000 元");
        click(voucher, R.id.commit);
        Intent result = started(voucher, ExamineResulteActivity.class);
        assertEquals(0, result.getIntExtra("type", 1));
        assertEquals("11", at(server, approved, "joinin", "shopinfo", "joinin_state"));
        assertTrue(at(server, approved, "joinin", "shopinfo", "paying_money_certificate").contains("/files/"));
    }
}
