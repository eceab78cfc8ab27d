package com.syradex.app.login;

import static com.syradex.app.EntryTestSupport.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.syradex.app.OpenActivity;
import com.syradex.app.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

/** Choosing the store type an applicant signs up as (AuthenticationSelectActivity). */
@RunWith(RobolectricTestRunner.class)
public class ChooseStoreTypeTest {
    @Test
    public void companyRowSetsStoreTypeZeroAndOpensTheEntryProgress() {
        ShopServer server = signInAs("13800000002");
        AuthenticationSelectActivity act = open(AuthenticationSelectActivity.class, new Intent());
        click(act, R.id.rl2);
        started(act, OpenActivity.class);
        assertEquals("0", at(server, "13800000002", "joinin", "shop", "store_type"));
        assertEquals("0", at(server, "13800000002", "joinin", "shopinfo", "store_type"));
    }
}
