package com.syradex.app.addact.daijinquan;

import static com.syradex.app.addact.Screens.*;
import static org.junit.Assert.*;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** Voucher templates (代金券): the list and deleting one, and editing and viewing one. */
@RunWith(RobolectricTestRunner.class)
public class VouchersTest {
    @Test
    public void theListFiltersByStateAndADeletedTemplateLeavesIt() {
        ShopServer server = ServerTestSupport.signIn();
        DaijinquanActListActivity list = open(DaijinquanActListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rcyview);
        row(rows, "满 50 减 5");
        tab(list, "已结束");
        until("the ended ones", () -> !shows(rows, "满 50 减 5"));
        tab(list, "全部");
        tap(rows, "满 100 减 10", R.id.delete_btn);
        answer("确定");
        until("the reload", () -> !shows(rows, "满 100 减 10"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNull(act(server, "voucher", "vouchertemplate_id", "2"));
    }

    @Test
    public void aTemplateIsEditedAndViewed() {
        ShopServer server = ServerTestSupport.signIn();
        DaijinquanActListActivity list = open(DaijinquanActListActivity.class);
        RecyclerView rows = list.findViewById(R.id.rcyview);
        tap(rows, "国庆满 30 减 3", R.id.edit_btn);
        assertEquals("不能编辑失效优惠券", ShadowToast.getTextOfLatestToast());
        tap(rows, "满 100 减 10", R.id.edit_btn);
        AddDaiJinquanActActivity edit = next(list, AddDaiJinquanActActivity.class);
        until("the template", () -> "100.00".equals(text(edit, R.id.cost_money_edit)));
        assertEquals("10", text(edit, R.id.select_miane));
        type(edit, R.id.cost_money_edit, "120");
        type(edit, R.id.act_name_edit, "满 120 减 10");
        save(edit);
        JsonObject saved = act(server, "voucher", "vouchertemplate_id", "2");
        assertEquals("满 120 减 10", saved.get("vouchertemplate_title").getAsString());
        assertEquals("120.00", saved.get("vouchertemplate_limit").getAsString());

        DaijinquanActListActivity again = open(DaijinquanActListActivity.class);
        tap(again.findViewById(R.id.rcyview), "满 120 减 10", R.id.detail_btn);
        AddDaiJinquanActActivity view = next(again, AddDaiJinquanActActivity.class);
        until("the template", () -> "满 120 减 10".equals(text(view, R.id.act_name_edit)));
        assertEquals(View.GONE, view.findViewById(R.id.save).getVisibility());
    }
}
