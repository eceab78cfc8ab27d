/*
 * Signs in, builds the lottery activity through its full lifecycle, and waits for the server's
 * count of draws left, 3, along with the prize list. One draw must drop the shown count to 2 and
 * show one of three results, since the outcome is not fixed. The server's data is then read back:
 * the first member's lotte_num is expected to be 2, and the lotte_log holds one entry.
 */
package com.syradex.app.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

/** The lottery shows the draws left and the prizes, and a draw uses one up and shows what was won. */
@RunWith(RobolectricTestRunner.class)
public class LotteryActTest {

    @Test
    public void drawUsesOneUpAndShowsThePrize() {
        ShopServer server = ServerTestSupport.signIn();
        LotteryAct lottery = Robolectric.buildActivity(LotteryAct.class).setup().get();
        TextView times = lottery.findViewById(R.id.lottery_tv_times);
        TextView result = lottery.findViewById(R.id.lottery_tv_result);
        ServerTestSupport.idleUntil("the draws left", () -> "剩余抽奖次数 3".equals(times.getText().toString()));
        // The prize text is a heading followed by one prize per line, in the order the server sent
        // them.
        assertEquals("奖品\n100 积分\n保温杯", ((TextView) lottery.findViewById(R.id.lottery_tv_prizes)).getText().toString());

        lottery.findViewById(R.id.lottery_tv_go).performClick();
        ServerTestSupport.idleUntil("the draw", () -> "剩余抽奖次数 2".equals(times.getText().toString()));
        String won = result.getText().toString();
        // Any of the no-win message or the two prize messages passes, and a failure message prints
        // the text that was actually shown.
        assertTrue(won, won.equals("谢谢参与") || won.equals("恭喜您抽中 100 积分") || won.equals("恭喜您抽中 保温杯"));
        JsonObject mall = server.data("mall");
        assertEquals(2, mall.getAsJsonArray("members").get(0).getAsJsonObject().get("lotte_num").getAsInt());
        assertEquals(1, mall.getAsJsonArray("lotte_log").size());
    }
}
