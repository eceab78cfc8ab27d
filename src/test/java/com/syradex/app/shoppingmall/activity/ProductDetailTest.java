/*
 * Tests ProductDetailAct against the server from signIn. Each test opens a goods by id, with a
 * bargain id when needed, and waits until its name shows. It then acts through the detail's
 * buttons, the buy popup and the screens they open. Results are checked both on screen and as
 * records in the server's "mall" data. open stores the server that count reads, so count works
 * only after open in the same test.
 */
package com.syradex.app.shoppingmall.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.syradex.app.ListRows;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.utils.library.PullToRefreshListView;
import com.syradex.app.view.activity.SelectCouponAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** A goods' details and reviews; adding to the cart, buying now and starting a bargain from the buy popup; favouriting and claiming a store voucher. */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailTest {
    private ShopServer server;

    /**
     * bargainId may be null, which the detail is expected to read as no bargain. Waiting for the
     * name makes sure the details have loaded before any button is pressed.
     */
    private ProductDetailAct open(String id, String bargainId, String name) {
        server = ServerTestSupport.signIn();
        Intent intent = new Intent().putExtra("id", id).putExtra("bargain_id", bargainId);
        ProductDetailAct detail = Robolectric.buildActivity(ProductDetailAct.class, intent).setup().get();
        ServerTestSupport.idleUntil("the goods", () -> name.equals(text(detail, R.id.product_name)));
        return detail;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Opens the buy popup with a button and types the quantity. */
    private static View buy(ProductDetailAct detail, int button, String quantity) {
        // Clicking, then idling, lets the popup show; it is then found as the application's latest
        // popup window.
        detail.findViewById(button).performClick();
        ShadowLooper.idleMainLooper();
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.input_num_edit)).setText(quantity);
        return popup;
    }

    /** How many of the server's mall records under key have that value. */
    private int count(String key, String field, String value) {
        int n = 0;
        // Every record under key must have field, since getAsString is read on it for each record.
        // value must not be null.
        for (JsonElement e : server.data("mall").getAsJsonArray(key)) if (value.equals(e.getAsJsonObject().get(field).getAsString())) n++;
        return n;
    }

    @Test
    public void detailShowsPriceNewestReviewAndStoreAndListsAllReviews() {
        ProductDetailAct detail = open("101", null, "竹制砧板");
        assertEquals("￥59.00", text(detail, R.id.product_price));
        assertEquals("李雷", text(detail, R.id.user_name));
        assertEquals("在售商品4件", text(detail, R.id.brand_count));
        // Opening the detail leaves exactly one browse record for goods 101.
        assertEquals(1, count("browse", "goods_id", "101"));
        detail.findViewById(R.id.comment_view).performClick();
        RecyclerView list = Robolectric.buildActivity(CommentListActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get()
                .findViewById(R.id.recycler_view);
        // 4 rows are the two reviews plus the list's outer rows.
        ServerTestSupport.idleUntil("the two reviews", () -> list.getAdapter().getItemCount() == 4);
    }

    @Test
    public void otherSizeGoesToTheCartAndBuyNowOpensTheOrder() {
        ProductDetailAct detail = open("101", null, "竹制砧板");
        View popup = buy(detail, R.id.add_shopcart_btn, "2");
        // The second tag in the second spec row switches the detail to another goods. The wait
        // then expects that goods' name.
        ViewGroup sizes = ListRows.row(popup.findViewById(R.id.spec_rcyv), 1).findViewById(R.id.taglayout);
        sizes.getChildAt(1).performClick();
        ServerTestSupport.idleUntil("the large size", () -> "竹制砧板 大号".equals(text(detail, R.id.product_name)));
        popup.findViewById(R.id.confirm_btn).performClick();
        // The badge goes from 2 to 3 and the server cart gets goods 106, the switched size, not
        // 101.
        ServerTestSupport.idleUntil("the cart badge", () -> "3".equals(text(detail, R.id.shop_cart_count)));
        assertEquals(1, count("cart", "goods_id", "106"));

        // Buy now with quantity 1 skips the cart. The order screen gets goods id and quantity
        // joined by "|".
        buy(detail, R.id.buy_now2, "1").findViewById(R.id.confirm_btn).performClick();
        Intent order = shadowOf(detail).getNextStartedActivity();
        assertEquals(ConfirmOrderAct.class.getName(), order.getComponent().getClassName());
        assertEquals("106|1", order.getStringExtra("cart_id"));
    }

    @Test
    public void startingABargainKeepsItsOrder() {
        // Opening with bargain id "2" makes continue_bargain_btn offer to start a bargain, and it
        // opens the same buy popup.
        ProductDetailAct detail = open("103", "2", "棉麻收纳篮");
        assertEquals("开始砍价", text(detail, R.id.continue_bargain_btn));
        buy(detail, R.id.continue_bargain_btn, "1").findViewById(R.id.confirm_btn).performClick();
        // Confirming creates one bargain order on the server for bargain 2.
        ServerTestSupport.idleUntil("the bargain order", () -> count("bargain_orders", "bargain_id", "2") == 1);
    }

    @Test
    public void favouriteIsKeptAndAStoreVoucherIsClaimedAndHandedBack() {
        ProductDetailAct detail = open("103", null, "棉麻收纳篮");
        detail.findViewById(R.id.collect_btn).performClick();
        // The toast is awaited before the favourite is counted, because both come from the same
        // server reply.
        ServerTestSupport.idleUntil("the favourite", () -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, count("favorites", "goods_id", "103"));

        detail.findViewById(R.id.get_voucher_view).performClick();
        SelectCouponAct coupons = Robolectric.buildActivity(SelectCouponAct.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        ListView list = ((PullToRefreshListView) coupons.findViewById(R.id.select_coupon_list)).getRefreshableView();
        // Clicks position 1 of the refreshable list with no view. The claim then finishes the
        // coupon screen with a result.
        list.performItemClick(null, 1, 0);
        ServerTestSupport.idleUntil("the claim", coupons::isFinishing);
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        // The result carries the id of the claimed voucher, 2, which is the same voucher template
        // that the server now holds for the member.
        assertEquals("2", shadowOf(coupons).getResultIntent().getStringExtra("coupon_id"));
        assertEquals(1, count("member_vouchers", "voucher_t_id", "2"));
    }
}
