package com.syradex.app.login;

import static com.syradex.app.EntryTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

/** The other entry steps that only Android opens: personal ID and photos, settlement bank, licence and its end date. */
@RunWith(RobolectricTestRunner.class)
public class OtherEntryStepsTest {
    private static final String APPLICANT = "13800000002";

    @Test
    public void nameAndIdThenBothIdPhotosAreSent() {
        ShopServer server = signInAs(APPLICANT);
        GeRenShangJiaActivity id = open(GeRenShangJiaActivity.class, new Intent().putExtra("store_type", 1));
        type(id, R.id.user_name_edit, "周新");
        type(id, R.id.idcard_edit, "330106199505051234");
        click(id, R.id.commit);
        GeRenShangJiaActivity1 photos = next(id, GeRenShangJiaActivity1.class);
        for (int photo : new int[]{R.id.business_licence_number_electronic_img, R.id.business_licence_number_electronicn_img}) {
            click(photos, photo);
            pickPhoto(photos);
        }
        click(photos, R.id.commit);
        ServerTestSupport.idleUntil("the screen to close", photos::isFinishing);
        assertEquals("330106199505051234", at(server, APPLICANT, "auth", "personal", "step1", "corporate_idcrad"));
        assertTrue(at(server, APPLICANT, "auth", "personal", "step2", "business_licence_number_electronicn").contains("/files/"));
    }

    @Test
    public void settlementBankThenLicenceWithItsEndDateAreSaved() {
        ShopServer server = signInAs(APPLICANT);
        CompanyEntryStepActivityNew2 bank = open(CompanyEntryStepActivityNew2.class, new Intent());
        type(bank, R.id.bank_open_account_edit, "中国工商银行");
        type(bank, R.id.bank_account_num_edit, "6222020200007777");
        type(bank, R.id.pay_bank_num_edit, "周记鲜果");
        click(bank, R.id.commit);
        ServerTestSupport.idleUntil("the bank screen to close", bank::isFinishing);
        assertEquals("6222020200007777", at(server, APPLICANT, "joinin", "shopinfo", "settlement_bank_account_number"));

        QiYeShangJiaSettleAccountskActivity3 licence = open(QiYeShangJiaSettleAccountskActivity3.class, new Intent());
        click(licence, R.id.business_licence_number_electronic_img);
        pickPhoto(licence);
        click(licence, R.id.idcard_edit);
        confirm("确定");
        click(licence, R.id.commit);
        ServerTestSupport.idleUntil("the licence screen to close", licence::isFinishing);
        assertTrue(at(server, APPLICANT, "auth", "company", "step2", "business_licence_number_electronic").contains("/files/"));
        assertTrue(at(server, APPLICANT, "auth", "company", "step2", "business_licence_end").matches("\\d{4}-\\d{2}-\\d{2}"));
    }
}
