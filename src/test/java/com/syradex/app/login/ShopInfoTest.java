package com.syradex.app.login;

import static com.syradex.app.EntryTestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.syradex.app.AcitivityMainWebView;
import com.syradex.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

/** Filling in the shop info from the entry progress: shop class, business scope in three levels, then the contract page. */
@RunWith(RobolectricTestRunner.class)
public class ShopInfoTest {
    private static final String APPLICANT = "13800000002";

    @Test
    public void shopInfoWithClassAndScopeIsSavedAndTheContractOpens() {
        ShopServer server = signInAs(APPLICANT);
        CompanyEntryStepActivityNew1 form = open(CompanyEntryStepActivityNew1.class, new Intent());
        type(form, R.id.shop_name, "周记鲜果");
        type(form, R.id.store_name_edit, "zhouxin");
        type(form, R.id.et_name, "周新");
        type(form, R.id.et_phone, APPLICANT);
        click(form, R.id.select_store_type_txt);
        SelectStoreTypeEntryActivity classes = next(form, SelectStoreTypeEntryActivity.class);
        click(row(classes.findViewById(R.id.recycler_view), 0, R.id.item_view));
        returnTo(form, classes);
        waitForText(form.findViewById(R.id.select_store_type_txt), "食品生鲜");

        click(form, R.id.select_cate_area_txt);
        SelectStoreGCAreactivity level1 = next(form, SelectStoreGCAreactivity.class);
        click(row(level1.findViewById(R.id.recycler_view), 0, R.id.item_view));
        SelectStoreGCAreactivity2 level2 = next(level1, SelectStoreGCAreactivity2.class);
        click(row(level2.findViewById(R.id.recycler_view), 0, R.id.item_view));
        SelectStoreGCAreactivity3 level3 = next(level2, SelectStoreGCAreactivity3.class);
        click(row(level3.findViewById(R.id.recycler_view), 0, R.id.check_box));
        click(level3, R.id.finish_btn);
        returnTo(form, level1);
        waitForText(row(form.findViewById(R.id.select_recycler), 0, R.id.select_name), "食品,水果,苹果");

        click(form, R.id.commit);
        Intent contract = started(form, AcitivityMainWebView.class);
        assertTrue(contract.getBooleanExtra("qianyue", false));
        assertEquals("周记鲜果", at(server, APPLICANT, "joinin", "shopinfo", "store_name"));
        assertEquals("1,11,111", at(server, APPLICANT, "joinin", "shopinfo", "store_class_ids"));
        assertEquals("1", at(server, APPLICANT, "joinin", "shop", "is_complete_shop"));
        assertEquals(contract.getStringExtra("url"), at(server, APPLICANT, "joinin", "shopinfo", "contractUrl"));
    }
}
