package com.syradex.app.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.androidkun.xtablayout.XTabLayout;
import com.syradex.app.R;
import com.syradex.app.mine.activity.MyOrderAct;
import com.syradex.app.mine.activity.MyProductOrderDetailAct;

import org.junit.Test;

/** The order filters (a member and a date picked and handed to the product orders) and the exchange orders by status. */
public class OrderFiltersTest extends FinanceScreens {

    @Test
    public void thePickedMemberAndDateGoToTheProductOrders() {
        signIn();
        MyOrderFilterAct filter = open(MyOrderFilterAct.class);
        answered();
        tap(text(filter.findViewById(R.id.expert_flow), "吴老师"));
        tap(text(filter.findViewById(R.id.time_flow), "近7天"));
        tap(filter, R.id.confirm_btn);
        Intent orders = next(filter);
        assertEquals("2", orders.getStringExtra("member_id"));
        assertEquals("2", orders.getStringExtra("date_type"));
        assertNotNull(open(MyOrderAct.class, orders));
    }

    @Test
    public void exchangeOrdersAreListedByStatusAndARowOpensItsDetail() {
        signIn();
        MyOrderListAct exchanges = open(MyOrderListAct.class);
        RecyclerView list = exchanges.findViewById(R.id.rcyview);
        until("the exchange orders", () -> row(list, "话费 10 元") != null);
        tap(row(list, "话费 10 元"));
        Intent detail = next(exchanges);
        assertEquals(MyProductOrderDetailAct.class.getName(), detail.getComponent().getClassName());
        assertEquals(1, detail.getIntExtra("id", 0));
        ((XTabLayout) exchanges.findViewById(R.id.xtablayout)).getTabAt(1).select();
        until("the orders placed", () -> row(list, "话费 10 元") == null);
    }
}
