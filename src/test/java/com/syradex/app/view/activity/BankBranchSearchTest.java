package com.syradex.app.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.bean.UnipayBankList;
import com.syradex.app.mine.MineUi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Searching a bank branch by what is typed, and handing the tapped branch back. */
@RunWith(RobolectricTestRunner.class)
public class BankBranchSearchTest {

    @Test
    public void typedTextListsBranchesAndATapReturnsOne() {
        ServerTestSupport.signIn();
        SearchBankActivity search = Robolectric.buildActivity(SearchBankActivity.class, new Intent().putExtra("cityId", "330100")).setup().get();
        ((EditText) search.findViewById(R.id.search_edit)).setText("支行");
        ServerTestSupport.idleUntil("the branches", () -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return search.findViewById(R.id.tv_bankname) != null;
        });
        TextView row = search.findViewById(R.id.tv_bankname);
        assertTrue(row.getText().toString().endsWith("支行"));
        MineUi.tap(row);
        assertTrue(search.isFinishing());
        UnipayBankList.BankDataBean bank = shadowOf(search).getResultIntent().getParcelableExtra("bank");
        assertEquals(row.getText().toString(), bank.getBankBranchName());
    }
}
