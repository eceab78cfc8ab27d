package com.syradex.app.mine;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.syradex.app.MainActivity;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The mine tab: the store's balances and names from the server. */
@RunWith(RobolectricTestRunner.class)
public class MineSummaryTest {

    @Test
    public void mineTabShowsTheBalancesAndTheStore() {
        ServerTestSupport.signIn();
        View tab = MineUi.mineTab(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertEquals("1268.50", ((TextView) tab.findViewById(R.id.tv_yue)).getText().toString());
        assertEquals("1000.00", ((TextView) tab.findViewById(R.id.tv_baozhengjin)).getText().toString());
        assertEquals("林记杂货铺", ((TextView) tab.findViewById(R.id.account_uesr_name)).getText().toString());
        assertEquals("店铺名称：linshop", ((TextView) tab.findViewById(R.id.content)).getText().toString());
    }
}
