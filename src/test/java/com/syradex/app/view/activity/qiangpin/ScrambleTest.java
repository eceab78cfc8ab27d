/*
 * Exercises the scramble screen's three state tabs against a signed-in test server. The running
 * tab's rows show success and failure counts and expand to their specs. The review tab shows
 * failure reasons, and ending a running scramble moves it out of that tab and sets its state on
 * the server. Separate screens list who won or lost. The creation test fills the add form and a
 * nested goods picker inside pick blocks, then checks which tab the list screen selected and the
 * new "scrambles" record. The list helper finds a tab by the state argument its fragment carries,
 * not by its position.
 */
package com.syradex.app.view.activity.qiangpin;

import static com.syradex.app.addact.Screens.*;
import static com.syradex.app.view.activity.ContentUi.*;
import static org.junit.Assert.*;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.androidkun.xtablayout.XTabLayout;
import com.google.gson.JsonObject;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import shopserver.ShopServer;

/** Scramble activities (抢拼): the three tabs with ending a running one, who won or lost, and creating one. */
@RunWith(RobolectricTestRunner.class)
public class ScrambleTest {
    @Test
    public void theTabsFilterByStateAndARunningOneIsEnded() {
        ShopServer server = ServerTestSupport.signIn();
        ScrambleActivity s = open(ScrambleActivity.class);
        View running = row(list(s, 1), "陶瓷马克杯");
        // A running row shows its success count 4 and failure count 1.
        assertNotNull(withText(running, "已成功4人"));
        assertNotNull(withText(running, "已失败1人"));
        // Tapping the open area expands the row into spec lines, each with its scramble price.
        tap(running.findViewById(R.id.frag_scramble_item_openLl));
        assertNotNull(withText(row(list(s, 1), "陶瓷马克杯 450ml"), "抢拼价格:￥24.90"));
        tab(s, "审核中");
        // A rejected scramble shows its failure reason in the review tab, beside one still
        // pending.
        assertNotNull(withText(row(list(s, 2), "竹编收纳筐"), "失败原因：抢拼价格过低"));
        assertTrue(shows(list(s, 2), "手冲咖啡壶"));
        tab(s, "进行中");
        tap(list(s, 1), "陶瓷马克杯", R.id.scramble_stopTv);
        // Ending removes the row from the running tab; the server record with id 1 then holds
        // state 0.
        until("the end", () -> !shows(list(s, 1), "陶瓷马克杯"));
        assertEquals(0, record(server, "scrambles", "id", "1").get("state").getAsInt());
        tab(s, "已结束");
        row(list(s, 3), "棉麻围裙");
    }

    @Test
    public void whoWonAndWhoLostAreListed() {
        ServerTestSupport.signIn();
        ScrambleActivity s = open(ScrambleActivity.class);
        tap(list(s, 1), "陶瓷马克杯", R.id.scramble_success_lookTv);
        // The success and failure lists reuse one activity class, told apart by the title it
        // shows.
        SuccessActivity won = next(s, SuccessActivity.class);
        assertEquals("抢拼成功", text(won, R.id.view_back_title));
        row(won.findViewById(R.id.rcyview), "阿珍");
        assertTrue(shows(won.findViewById(R.id.rcyview), "小周"));
        // The winners list excludes the participant who lost, who appears only in the failure
        // list.
        assertFalse(shows(won.findViewById(R.id.rcyview), "老陈"));
        tap(list(s, 1), "陶瓷马克杯", R.id.scramble_fail_lookTv);
        SuccessActivity lost = next(s, SuccessActivity.class);
        assertEquals("抢拼失败", text(lost, R.id.view_back_title));
        row(lost.findViewById(R.id.rcyview), "老陈");
    }

    @Test
    public void aNewScrambleActivityGoesToReview() {
        ShopServer server = ServerTestSupport.signIn();
        ScrambleActivity s = open(ScrambleActivity.class);
        // Waits for the first load before the add button is tapped.
        row(list(s, 1), "陶瓷马克杯");
        tap(s.findViewById(R.id.act_scramble_rightll));
        pick(s, AddScrambleActivity.class, add -> {
            tap(add.findViewById(R.id.addscramble_selectShopLl));
            // Choosing a good in the nested picker fills the form's list with that good's specs,
            // one row each.
            pick(add, SelectShopActivity.class, p -> tap(p.findViewById(R.id.act_select_recycler), "手冲咖啡壶", R.id.order_item_view));
            // Both specs get price 99; the second one's subsidies_price is checked on the server
            // below.
            for (String spec : new String[]{"手冲咖啡壶 银色", "手冲咖啡壶 黑色"}) {
                View r = row(add.findViewById(R.id.act_addScramble_listview), spec);
                ((EditText) r.findViewById(R.id.item_selectshopspecification_set)).setText("99");
            }
            tap(add.findViewById(R.id.addscramble_selectStartTimeLl));
            later(1);
            tap(add.findViewById(R.id.addscramble_selectEndTimeLl));
            later(2);
            type(add, R.id.addscramble_successNumberEt, "3");
            type(add, R.id.addscramble_failNumberEt, "5");
            // In the red-envelope dialog the denomination is 5 and the total 50, summed up on the
            // form and stored as yhqmoban money "5".
            tap(add.findViewById(R.id.addscramble_redEnvelopesLL));
            ((EditText) inDialog(R.id.pop_redenvelopes_et1)).setText("5");
            ((EditText) inDialog(R.id.pop_redenvelopes_et2)).setText("50");
            tap(inDialog(R.id.pop_redenvelopes_timeLl));
            later(1);
            tap(inDialog(R.id.pop_red_submit));
            assertEquals("面额:5 金额:50", text(add, R.id.act_addScramble_redTv));
            tap(add.findViewById(R.id.act_add_scrambleSubmit));
        });
        // After submitting, the list screen has tab position 1 selected.
        assertEquals(1, ((XTabLayout) s.findViewById(R.id.xtablayout)).getSelectedTabPosition());
        JsonObject added = record(server, "scrambles", "id", "5");
        // The new record, id 5, starts with status 0.
        assertEquals(0, added.get("status").getAsInt());
        assertEquals("99", added.getAsJsonArray("subsidies_goods_list").get(1).getAsJsonObject().get("subsidies_price").getAsString());
        assertEquals("5", added.getAsJsonObject("yhqmoban").get("money").getAsString());
    }

    /** The list of the tab that shows that state (1 running, 2 in review, 3 ended). */
    private static RecyclerView list(ScrambleActivity s, int state) {
        // Fragments without a view yet are skipped, so a tab whose view has not been created yet
        // throws the AssertionError; every attached fragment must carry arguments holding a state.
        for (Fragment f : s.getSupportFragmentManager().getFragments()) {
            if (f.getArguments().getInt("state") == state && f.getView() != null) return f.getView().findViewById(R.id.rcyview);
        }
        throw new AssertionError("no tab of state " + state);
    }
}
