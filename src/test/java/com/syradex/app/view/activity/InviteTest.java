/*
 * Covers inviting shop owners. The first test opens the invite screen from the mine tab and waits
 * for the QR code. It then checks that saving the code reports success and that sharing reports
 * the messaging app is not installed. The second test opens the history from the invite screen's
 * finish_btn and checks each invitee's shop status on that invitee's own row.
 */
package com.syradex.app.view.activity;

import static com.syradex.app.addact.Screens.*;
import static com.syradex.app.view.activity.ContentUi.toasted;
import static org.junit.Assert.*;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.syradex.app.MainActivity;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.mine.MineUi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Inviting shop owners (邀请开店): the invite code from the mine tab and sharing it, and the invite history. */
@RunWith(RobolectricTestRunner.class)
public class InviteTest {
    @Test
    public void theInviteCodeIsShownSavedAndSharingItNeedsWeChat() {
        ServerTestSupport.signIn();
        MainActivity main = open(MainActivity.class);
        tap(MineUi.mineTab(main).findViewById(R.id.rl_invite_view));
        InviteActivity invite = next(main, InviteActivity.class);
        ImageView code = invite.findViewById(R.id.iv_qrcode);
        // The QR drawable loads asynchronously, so the test waits for it before tapping save or
        // share.
        until("the invite code", () -> code.getDrawable() != null);
        tap(invite.findViewById(R.id.save_img));
        toasted("图片已保存到相册");
        tap(invite.findViewById(R.id.share));
        toasted("您还没有安装微信");
    }

    @Test
    public void theInviteHistoryShowsWhoOpenedAShop() {
        ServerTestSupport.signIn();
        InviteActivity invite = open(InviteActivity.class);
        tap(invite.findViewById(R.id.finish_btn));
        InviteHistoryActivity history = next(invite, InviteHistoryActivity.class);
        RecyclerView rows = history.findViewById(R.id.recycler_view);
        // row finds the row holding the name and withText searches only inside it, so each status
        // is matched to its own invitee rather than anywhere on screen.
        assertNotNull(withText(row(rows, "陈老板"), "已开店"));
        assertNotNull(withText(row(rows, "刘小姐"), "未开店"));
    }
}
