package com.syradex.app.mine.activity;

import static com.syradex.app.mine.MineUi.answered;
import static com.syradex.app.mine.MineUi.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.view.activity.MyUserInfoChangeAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The registered-only pages: the nickname box, the VIP packages and the list of the coupons page. */
@RunWith(RobolectricTestRunner.class)
public class OtherPagesTest {

    @Test
    public void nicknameBoxReturnsWhatWasTyped() {
        MyUserInfoChangeAct box = Robolectric.buildActivity(MyUserInfoChangeAct.class).setup().get();
        ((EditText) box.findViewById(R.id.edittext)).setText("小林");
        tap(box, R.id.ok);
        assertEquals(100, shadowOf(box).getResultCode());
        assertEquals("小林", shadowOf(box).getResultIntent().getStringExtra("content"));
    }

    @Test
    public void vipPackagesAreListedAndOpeningAsksForOne() {
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        assertEquals(5, ((RecyclerView) vip.findViewById(R.id.list)).getAdapter().getItemCount());
        assertEquals("1个月", ((TextView) vip.findViewById(R.id.month)).getText().toString());
        tap(vip, R.id.vip_enter_txt2);
        assertEquals("请选择套餐", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void couponsPageListsTheServersRows() {
        ServerTestSupport.signIn();
        MyCoupleActivity coupons = Robolectric.buildActivity(MyCoupleActivity.class).setup().get();
        answered();
        TextView firstRow = coupons.findViewById(R.id.comment_content);
        assertFalse(firstRow.getText().toString().isEmpty());
        assertTrue(firstRow.isShown());
    }
}
