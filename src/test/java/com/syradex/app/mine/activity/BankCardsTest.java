package com.syradex.app.mine.activity;

import static com.syradex.app.mine.MineUi.answered;
import static com.syradex.app.mine.MineUi.tap;
import static com.syradex.app.mine.MineUi.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.mine.MineUi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** Bank cards: the list, deleting a card, adding one, and the prompt for a missing field. */
@RunWith(RobolectricTestRunner.class)
public class BankCardsTest {

    @Test
    public void cardsAreListedAndOneIsDeleted() {
        ShopServer server = ServerTestSupport.signIn();
        MyBankListActivity list = Robolectric.buildActivity(MyBankListActivity.class).setup().get();
        answered();
        assertNotNull(text(list, "工商银行"));
        tap(text(list, "建设银行"));
        MineUi.tapInDialog("删除");
        answered();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(text(list, "建设银行"));
        assertEquals(1, server.data("money").getAsJsonArray("bank_cards").size());
    }

    @Test
    public void anAddedCardIsBound() {
        ShopServer server = ServerTestSupport.signIn();
        AddBankActivity add = Robolectric.buildActivity(AddBankActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.et_name)).setText("林小明");
        ((EditText) add.findViewById(R.id.et_idcard)).setText("330102199001011234");
        ((EditText) add.findViewById(R.id.ed_bank_num)).setText("6228480402564890018");
        ((EditText) add.findViewById(R.id.ed_phone)).setText("13800000001");
        tap(add, R.id.bind_go);
        answered();
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals("农业银行", server.data("money").getAsJsonArray("bank_cards").get(2).getAsJsonObject().get("card_name").getAsString());
    }

    @Test
    public void aCardWithoutTheNameIsRefusedBeforeAnyRequest() {
        ShopServer server = ServerTestSupport.signIn();
        AddBankActivity add = Robolectric.buildActivity(AddBankActivity.class).setup().get();
        ((EditText) add.findViewById(R.id.ed_bank_num)).setText("6228480402564890018");
        tap(add, R.id.bind_go);
        assertEquals("请输入您的真实姓名", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.data("money").getAsJsonArray("bank_cards").size());
    }
}
