/*
 * Tests the older real-name auth screens on a signed-in account. The first test runs the personal
 * path from the ID step through the card step to the success page. The second sends the bank step
 * with the opening bank's province and city. The third sends the licence end date and then the two
 * company pages in a ViewPager. Each flow saves through the test server, and the stored auth and
 * joinin data is read back through at, one nested key after another.
 */
package com.syradex.app.login;

import static com.syradex.app.EntryTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.syradex.app.AuthCommitSuccessActivity;
import com.syradex.app.OpenActivity;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.bean.QiyeStep2Bean;
import com.syradex.app.settled.GerenRuzhuActivity;
import com.syradex.app.settled.QiyeRuzhuActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

/** The older real-name auth screens that only Android opens: ID and card steps, licence date, the company pages. */
@RunWith(RobolectricTestRunner.class)
public class OlderAuthStepsTest {
    /**
     * Phone number of the account every test here signs in as. The first test ends with its
     * is_complete_auth set to 1.
     */
    private static final String NEW = "13800000002";

    @Test
    public void idStepWithoutABeanThenTheCardStepEndOnTheSuccessPage() throws Exception {
        ShopServer server = signInAs(NEW);
        // No step bean is passed, so the ID step starts with empty fields. With store_type 0 the
        // flow ends on the personal success text.
        QiYeShangJiaActivity id = open(QiYeShangJiaActivity.class, new Intent().putExtra("store_type", 0));
        fill(id, R.id.user_name_edit, "周新", R.id.et_phone, NEW, R.id.et_email, "zhou@shop.example", R.id.et_idcard_number, "330106199505051234");
        pickPhoto(id, id.findViewById(R.id.id_card_front));
        pickPhoto(id, id.findViewById(R.id.id_card_back));
        click(id, R.id.commit);
        GerenRuzhuActivity card = next(id, GerenRuzhuActivity.class);
        fill(card, R.id.et_account_name, "周新", R.id.et_account_number, "6222020200008888", R.id.et_bank_name, "工商银行文三路支行",
                R.id.et_bank_abb, "ICBC", R.id.et_interbank, "102331000123");
        click(card, R.id.commit);
        AuthCommitSuccessActivity done = next(card, AuthCommitSuccessActivity.class);
        assertEquals("个人认证资料提交成功", ((TextView) done.findViewById(R.id.tv_success)).getText().toString());
        // The ID photos are stored under personal step1, using the licence image key.
        assertTrue(at(server, NEW, "auth", "personal", "step1", "business_licence_number_electronicn").contains("/files/"));
        assertEquals("6222020200008888", at(server, NEW, "auth", "personal", "step2", "bank_account_number"));
        // Finishing both steps marks the shop's auth as complete.
        assertEquals("1", at(server, NEW, "joinin", "shop", "is_complete_auth"));
    }

    /**
     * The province and city pickers are confirmed as offered, and their choices are sent with the
     * bank details.
     */
    @Test
    public void theBankStepSendsTheOpeningBanksProvinceAndCity() {
        ShopServer server = signInAs(NEW);
        QiYeShangJiaBankActivity2 bank = open(QiYeShangJiaBankActivity2.class, new Intent().putExtra("store_type", 1));
        // The region data has to load before the province picker is opened.
        waitForRequests();
        click(bank, R.id.ll_open_bank_address_pro);
        confirm("确定");
        click(bank, R.id.ll_open_bank_address_city);
        confirm("确定");
        click(bank, R.id.cb_private);
        fill(bank, R.id.auto_text, "ICBC", R.id.et_open_bank_name, "工商银行文三路支行", R.id.et_lianhang, "102331000123",
                R.id.credit_card_numbers, "6222020200008888", R.id.credit_card_open_bank, "周新");
        click(bank, R.id.commit);
        next(bank, AuthCommitSuccessActivity.class);
        assertEquals("6222020200008888", at(server, NEW, "auth", "personal", "step2", "bank_account_number"));
        // Province and city are each sent as a JSON object that maps the region code to its name.
        assertEquals("{\"330000\":\"浙江省\"}", at(server, NEW, "auth", "personal", "step2", "opnBnkProv"));
        assertEquals("{\"330100\":\"杭州市\"}", at(server, NEW, "auth", "personal", "step2", "opnBnkCity"));
    }

    /**
     * The licence screen sends its end date and closes. The company pager then sends the business
     * page and moves to the photo page, which ends by opening OpenActivity.
     */
    @Test
    public void licenceWithItsEndDateThenTheCompanyPagesAreSent() throws Exception {
        ShopServer server = signInAs(NEW);
        QiYeShangJiaSettleAccountskActivity3 licence = open(QiYeShangJiaSettleAccountskActivity3.class, new Intent());
        pickPhoto(licence, licence.findViewById(R.id.business_licence_number_electronic_img));
        // The end date picker opens from idcard_edit. The confirmed date is checked only for its
        // yyyy-MM-dd form, not for its value.
        click(licence, R.id.idcard_edit);
        confirm("确定");
        click(licence, R.id.commit);
        // The screen closes after a successful submit rather than opening another.
        closes(licence);
        assertTrue(at(server, NEW, "auth", "company", "step2", "business_licence_end").matches("\\d{4}-\\d{2}-\\d{2}"));

        // Every photo field of the bean is preset and the bean is passed as step2, so the company
        // pages start with those photos already filled.
        QiyeStep2Bean uploaded = new QiyeStep2Bean();
        uploaded.business_licence_number_electronic = uploaded.business_licence_number_electronizn = uploaded.business_licence_number_electronicn
                = uploaded.door_photo = uploaded.inside_photo = "https://shop.example/files/seed/door.jpg";
        QiyeRuzhuActivity pages = open(QiyeRuzhuActivity.class, new Intent().putExtra("step2", uploaded));
        // Fragment 0 of the pager is the business information page.
        View business = pages.getSupportFragmentManager().getFragments().get(0).getView();
        fill(business, R.id.et_jydz, "西湖区", R.id.et_jyfw, "水果零售", R.id.et_frxm, "周新", R.id.et_idcard_number, "330106199505051234",
                R.id.et_phone, NEW, R.id.et_dzmc, "浙江省,杭州市,西湖区", R.id.et_qybm, "330106", R.id.et_address, "文二路 9 号");
        // Each of the four date fields opens a picker that is confirmed as it stands.
        for (int day : new int[]{R.id.tv_qssj, R.id.tv_jssj, R.id.tv_id_ksjj, R.id.tv_id_jsjj}) {
            click(business.findViewById(day));
            confirm("确定");
        }
        click(business.findViewById(R.id.commit));
        // Submitting the first page moves the pager to item 1 only after its request finishes, so
        // the test idles until then.
        ServerTestSupport.idleUntil("the photo page", () -> ((ViewPager) pages.findViewById(R.id.viewpager)).getCurrentItem() == 1);
        View photos = pages.getSupportFragmentManager().getFragments().get(1).getView();
        // Only one more photo is picked on this page, since the bean already supplied the others.
        pickPhoto(pages, photos.findViewById(R.id.iv_cqzm));
        click(photos.findViewById(R.id.commit));
        started(pages, OpenActivity.class);
        assertEquals("周新", at(server, NEW, "auth", "company", "step1", "corporate"));
        // The corporate name comes from the first page and the property photo from the second, so
        // both pages reached the server.
        assertTrue(at(server, NEW, "auth", "company", "step2", "property_photo").contains("/files/"));
    }
}
