/*
 * Walks a new account through the two-page personal real-name form of UnipayRuzhuActivity and
 * checks what the server stored. The first fragment takes typed fields, three region spinners
 * confirmed by a dialog, and a bank branch chosen in SearchBankActivity. After the first commit
 * the view pager moves to page 1, where five photo slots are filled and committed. The assertions
 * then read the auth step1 and step2 data and the joinin flag for the account.
 */
package com.syradex.app.unipay;

import static com.syradex.app.EntryTestSupport.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v4.view.ViewPager;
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
    /**
     * A mobile the test signs in as; every server lookup below uses this same key.
     */
    private static final String NEW = "13800000002";

    @Test
    public void formAndPhotosCompleteThePersonalAuth() throws Exception {
        ShopServer server = signInAs(NEW);
        // The store_type extra is 1 here; the class comment describes this flow as the personal
        // store.
        UnipayRuzhuActivity act = open(UnipayRuzhuActivity.class, new Intent().putExtra("store_type", 1));
        UnipayRuzhu1Fragment page1 = (UnipayRuzhu1Fragment) act.getSupportFragmentManager().getFragments().get(0);
        View form = page1.getView();
        // fill takes id and text in pairs, here seven fields on page 1.
        fill(form, R.id.et_farenxingming, "周新", R.id.et_idcard_number, "330106199505051234", R.id.tv_qssj, NEW,
                R.id.tv_farenyouxiang, "zhou@shop.example", R.id.et_frxm, "周记鲜果", R.id.et_address_nong, "文二路 9 号", R.id.et_bank, "6222020200009999");
        // The region spinners can only be confirmed once page1 has loaded its provinces from the
        // server.
        ServerTestSupport.idleUntil("the provinces", () -> page1.provinces != null);
        // Province, city and area are confirmed in order, each through a dialog's 确定 button; the
        // joined result is checked as addressName below.
        for (int id : new int[]{R.id.spinner_province, R.id.spinner_city, R.id.spinner_area}) {
            click(form.findViewById(id));
            confirm("确定");
        }
        // The bank branch field starts SearchBankActivity; searching 工商 and taking row 0 gives the
        // branch name that is returned to act and asserted as bank_branch_name.
        click(form.findViewById(R.id.et_dzmc));
        SearchBankActivity banks = next(act, SearchBankActivity.class);
        fill(banks, R.id.search_edit, "工商");
        click(row(banks.findViewById(R.id.recycler_view), 0, R.id.itemview));
        returnTo(act, banks);
        click(form.findViewById(R.id.commit));
        // The first commit only counts as done once the pager shows index 1, the photo page.
        ServerTestSupport.idleUntil("the photo page", () -> ((ViewPager) act.findViewById(R.id.viewpager)).getCurrentItem() == 1);

        View photos = act.getSupportFragmentManager().getFragments().get(1).getView();
        // Five image views get a picked photo each, which is why step2 is expected to hold five
        // entries.
        for (int id : new int[]{R.id.id_card_front, R.id.id_card_back, R.id.iv_yyzz, R.id.iv_jjcs, R.id.iv_shinei}) pickPhoto(act, photos.findViewById(id));
        click(photos.findViewById(R.id.commit));
        closes(act);
        // is_complete_auth set to 1 shows that the second commit finished the whole flow.
        assertEquals("1", at(server, NEW, "joinin", "shop", "is_complete_auth"));
        assertEquals("浙江省,杭州市,西湖区", at(server, NEW, "auth", "personal", "step1", "addressName"));
        assertEquals("中国工商银行杭州文三路支行", at(server, NEW, "auth", "personal", "step1", "bank_branch_name"));
        assertEquals(5, server.account(NEW).getAsJsonObject("auth").getAsJsonObject("personal").getAsJsonObject("step2").size());
    }
}
