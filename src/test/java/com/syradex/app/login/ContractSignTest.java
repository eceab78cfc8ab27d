package com.syradex.app.login;

import static com.syradex.app.EntryTestSupport.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.syradex.app.OpenActivity;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.WebViewH5;
import com.syradex.app.view.activity.UnipaySignActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

/** Signing the contract from the entry progress once the auth is done: the signing page, then the polled status. */
@RunWith(RobolectricTestRunner.class)
public class ContractSignTest {
    private static final String APPLICANT = "13800000003";

    @Test
    public void leavingTheSigningPageMarksTheContractSigned() {
        ShopServer server = signInAs(APPLICANT);
        OpenActivity progress = open(OpenActivity.class, new Intent().putExtra("store_type", 1));
        waitForText(progress.findViewById(R.id.tv_sign_hint), "前往签约合同");
        click(progress, R.id.rl3);
        UnipaySignActivity sign = next(progress, UnipaySignActivity.class);
        waitForText(sign.findViewById(R.id.sign_info_txt), "吴记水果");
        assertEquals(APPLICANT, ((TextView) sign.findViewById(R.id.et_phone)).getText().toString());
        click(sign, R.id.commit);
        WebViewH5 page = next(sign, WebViewH5.class);
        click(page, R.id.finish_btn);

        waitForText(progress.findViewById(R.id.tv_sign_hint), "已完成");
        assertEquals("1", at(server, APPLICANT, "joinin", "shop", "is_sign"));
        returnTo(sign, page);
        ServerTestSupport.idleUntil("the signing screen to close", sign::isFinishing);
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(sign).getResultCode());
    }
}
