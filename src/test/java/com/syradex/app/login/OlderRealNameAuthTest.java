package com.syradex.app.login;

import static com.syradex.app.EntryTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.syradex.app.AuthCommitSuccessActivity;
import com.syradex.app.R;
import com.syradex.app.settled.GerenRuzhuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

/** The older real-name auth: personal (ID step, then the settlement card) and company (licence, then the bank step). */
@RunWith(RobolectricTestRunner.class)
public class OlderRealNameAuthTest {
    private static final String APPLICANT = "13800000002";

    @Test
    public void personalIdAndCardStepsEndOnTheSuccessPage() {
        ShopServer server = signInAs(APPLICANT);
        QiYeShangJiaActivity id = open(QiYeShangJiaActivity.class, new Intent().putExtra("store_type", 1));
        type(id, R.id.user_name_edit, "周新");
        type(id, R.id.et_phone, APPLICANT);
        type(id, R.id.et_email, "zhou@shop.example");
        type(id, R.id.et_idcard_number, "330106199505051234");
        for (int photo : new int[]{R.id.id_card_front, R.id.id_card_back}) {
            click(id, photo);
            pickPhoto(id);
        }
        click(id, R.id.commit);
        GerenRuzhuActivity card = next(id, GerenRuzhuActivity.class);
        type(card, R.id.et_account_name, "周新");
        type(card, R.id.et_account_number, "6222020200008888");
        type(card, R.id.et_bank_name, "中国工商银行杭州文三路支行");
        type(card, R.id.et_bank_abb, "ICBC");
        type(card, R.id.et_interbank, "102331000123");
        click(card, R.id.commit);
        AuthCommitSuccessActivity done = next(card, AuthCommitSuccessActivity.class);
        assertEquals("个人认证资料提交成功", ((TextView) done.findViewById(R.id.tv_success)).getText().toString());
        assertEquals("周新", at(server, APPLICANT, "auth", "personal", "step1", "corporate"));
        assertTrue(at(server, APPLICANT, "auth", "personal", "step1", "business_licence_number_electronicn").contains("/files/"));
        assertEquals("6222020200008888", at(server, APPLICANT, "auth", "personal", "step2", "bank_account_number"));
        assertEquals("1", at(server, APPLICANT, "joinin", "shop", "is_complete_auth"));
    }

    @Test
    public void companyLicenceAndBankStepsEndOnTheSuccessPage() {
        ShopServer server = signInAs(APPLICANT);
        QiYeShangJiaActivity1 licence = open(QiYeShangJiaActivity1.class, new Intent().putExtra("store_type", 0));
        click(licence, R.id.business_licence_number_electronic_img);
        pickPhoto(licence);
        type(licence, R.id.user_name_edit, "91330106MA2H000002");
        click(licence, R.id.commit);
        QiYeShangJiaBankActivity2 bank = next(licence, QiYeShangJiaBankActivity2.class);
        click(bank, R.id.cb_public);
        type(bank, R.id.auto_text, "ICBC");
        type(bank, R.id.et_open_bank_name, "中国工商银行杭州文三路支行");
        type(bank, R.id.et_lianhang, "102331000123");
        type(bank, R.id.credit_card_numbers, "1202020209000001");
        type(bank, R.id.credit_card_open_bank, "杭州周记鲜果有限公司");
        click(bank, R.id.ll_open_bank_address_pro);
        confirm("确定");
        click(bank, R.id.ll_open_bank_address_city);
        confirm("确定");
        waitForText(bank.findViewById(R.id.tv_open_bank_address_city), "杭州市");
        click(bank, R.id.commit);
        AuthCommitSuccessActivity done = next(bank, AuthCommitSuccessActivity.class);
        assertEquals("企业认证资料提交成功", ((TextView) done.findViewById(R.id.tv_success)).getText().toString());
        assertEquals("91330106MA2H000002", at(server, APPLICANT, "auth", "company", "step2", "credit_code"));
        assertTrue(at(server, APPLICANT, "auth", "company", "step2", "business_licence_number_electronic").contains("/files/"));
        assertEquals("0", at(server, APPLICANT, "auth", "company", "step2", "acctype"));
    }
}
