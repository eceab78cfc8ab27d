package com.syradex.app.unipay;

import static com.syradex.app.EntryTestSupport.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.view.activity.SearchBankActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

/** Real-name auth of a personal store (UnipayRuzhuActivity): the form with region and bank branch, then the photos. */
@RunWith(RobolectricTestRunner.class)
public class RealNameAuthTest {
    private static final String APPLICANT = "13800000002";

    @Test
    public void formAndPhotosCompleteThePersonalAuth() {
        ShopServer server = signInAs(APPLICANT);
        UnipayRuzhuActivity act = open(UnipayRuzhuActivity.class, new Intent().putExtra("store_type", 1));
        View form = act.getSupportFragmentManager().getFragments().get(0).getView();
        type(form, R.id.et_farenxingming, "周新");
        type(form, R.id.et_idcard_number, "330106199505051234");
        type(form, R.id.tv_qssj, APPLICANT);
        type(form, R.id.tv_farenyouxiang, "zhou@shop.example");
        type(form, R.id.et_frxm, "周记鲜果");
        type(form, R.id.et_address_nong, "文二路 9 号");
        type(form, R.id.et_bank, "6222020200009999");
        ServerTestSupport.idleUntil("the provinces", () -> ((UnipayRuzhu1Fragment) act.getSupportFragmentManager().getFragments().get(0)).provinces != null);
        for (int id : new int[]{R.id.spinner_province, R.id.spinner_city, R.id.spinner_area}) {
            click(form.findViewById(id));
            confirm("确定");
        }
        click(form.findViewById(R.id.et_dzmc));
        SearchBankActivity banks = next(act, SearchBankActivity.class);
        type(banks, R.id.search_edit, "工商");
        click(row(banks.findViewById(R.id.recycler_view), 0, R.id.itemview));
        returnTo(act, banks);
        click(form.findViewById(R.id.commit));
        ServerTestSupport.idleUntil("the photo page", () -> act.findViewById(R.id.viewpager) != null
                && ((android.support.v4.view.ViewPager) act.findViewById(R.id.viewpager)).getCurrentItem() == 1);

        View photos = act.getSupportFragmentManager().getFragments().get(1).getView();
        for (int id : new int[]{R.id.id_card_front, R.id.id_card_back, R.id.iv_yyzz, R.id.iv_jjcs, R.id.iv_shinei}) {
            click(photos.findViewById(id));
            pickPhoto(act);
        }
        ServerTestSupport.idleUntil("the uploads", () -> !at(server, APPLICANT, "auth", "personal", "step2", "inside_photo").isEmpty());
        click(photos.findViewById(R.id.commit));
        ServerTestSupport.idleUntil("the screen to close", act::isFinishing);
        assertEquals("1", at(server, APPLICANT, "joinin", "shop", "is_complete_auth"));
        assertEquals("浙江省,杭州市,西湖区", at(server, APPLICANT, "auth", "personal", "step1", "addressName"));
        assertEquals("中国工商银行杭州文三路支行", at(server, APPLICANT, "auth", "personal", "step1", "bank_branch_name"));
        assertEquals(5, server.account(APPLICANT).getAsJsonObject("auth").getAsJsonObject("personal").getAsJsonObject("step2").size());
    }
}
