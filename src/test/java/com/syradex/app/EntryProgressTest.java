package com.syradex.app;

import static com.syradex.app.EntryTestSupport.*;
import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.syradex.app.login.ShenHeZhongActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

/** The entry progress (OpenActivity): the steps the server has as done, and submitting the entry for review. */
@RunWith(RobolectricTestRunner.class)
public class EntryProgressTest {
    @Test
    public void completedStepsShowDoneAndOpenSubmitsTheEntryForReview() {
        ShopServer server = signInAs("13800000004");
        OpenActivity act = open(OpenActivity.class, new Intent().putExtra("store_type", 2));
        waitForText(act.findViewById(R.id.tv_sign_hint), "已完成");
        waitForText(act.findViewById(R.id.tv_shopinfo_hint), "已完成");
        waitForText(act.findViewById(R.id.tv_auth_hint), "已完成");
        click(act, R.id.open_btn);
        started(act, ShenHeZhongActivity.class);
        assertEquals("10", at(server, "13800000004", "joinin", "shopinfo", "joinin_state"));
    }
}
