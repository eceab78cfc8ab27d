/*
 * Drives the web pages, the customer-service centre, the opinion form and the help screens; one
 * agreement test starts from the login screen without signing in. Web pages are checked through
 * the shadow WebView's last loaded URL rather than by rendering. Each navigation step reads the
 * intent the current screen started and opens the target activity with that intent, so the extras
 * the app set reach the next screen. Server answers are awaited with idleUntil, and the opinion
 * test reads back what the ShopServer stored.
 */
package com.syradex.app.view.activity;

import static com.syradex.app.Screens.click;
import static com.syradex.app.Screens.clipboard;
import static com.syradex.app.Screens.open;
import static com.syradex.app.Screens.started;
import static com.syradex.app.Screens.tap;
import static com.syradex.app.Screens.text;
import static com.syradex.app.ServerTestSupport.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.syradex.app.Login2Act;
import com.syradex.app.R;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.mine.activity.SetMaterialActivity;
import com.syradex.app.shoppingmall.activity.ProductDetailAct;
import com.syradex.app.utils.AppTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import shopserver.ShopServer;

/** Agreement and about pages (with their links), the customer-service centre, the opinion form and the help questions. */
@RunWith(RobolectricTestRunner.class)
public class HelpPagesTest {

    private static String loaded(Activity a) {
        // Returns the URL last handed to the WebView with id web_view, as recorded by its
        // Robolectric shadow, which tells which article a page loaded.
        return shadowOf((WebView) a.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    @Test
    public void aboutUsFromTheProfileLoadsItsPageAndBackStepsThroughThePages() {
        ServerTestSupport.signIn();
        SetMaterialActivity profile = open(SetMaterialActivity.class, null);
        click(profile.findViewById(R.id.aount_us_view));
        // Opening with the exact intent the profile started passes along whatever extras choose
        // the page and its title.
        SecretActivity page = open(SecretActivity.class, started(profile, SecretActivity.class));
        assertEquals("关于我们", text(page, R.id.title_name));
        assertEquals("https://mall.example/home/index/html?article_id=89", loaded(page));
        // the page, then a link followed inside it
        WebView web = page.findViewById(R.id.web_view);
        // Two history entries give the WebView a page to go back to, so the back icon should step
        // back once inside the page instead of finishing the activity, as the two asserts check.
        shadowOf(web).pushEntryToHistory(loaded(page));
        shadowOf(web).pushEntryToHistory("https://mall.example/home/index/html?article_id=63");
        click(page.findViewById(R.id.ic_back));
        assertFalse(page.isFinishing());
        assertEquals(1, shadowOf(web).getGoBackInvocations());
    }

    @Test
    public void userAgreementBeforeSignInAndAProductLinkInIt() {
        Login2Act login = open(Login2Act.class, null);
        click(login.findViewById(R.id.service_intro));
        WebViewMarkAct page = open(WebViewMarkAct.class, started(login, WebViewMarkAct.class));
        assertEquals("用户协议", text(page, R.id.title_name));
        assertEquals("https://mall.example/home/index/html?article_id=63", loaded(page));
        WebView web = page.findViewById(R.id.web_view);
        // Calls the page's WebViewClient directly, as if a product link had been tapped; the
        // client is expected to start the product detail screen with id "101", the part after the
        // last dot.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://shop.example/api/index/detail.101");
        assertEquals("101", started(page, ProductDetailAct.class).getStringExtra("id"));
    }

    @Test
    public void aboutScreenShowsTheVersionAndTheAboutPage() {
        ServerTestSupport.signIn();
        GuanYuAct about = open(GuanYuAct.class, null);
        // The title joins a fixed label with the running app's version, so the expected text is
        // built from AppTools.getVersion instead of a literal.
        assertEquals("关于我们 v" + AppTools.getVersion(), text(about, R.id.title_name));
        // The same article id 89 as the profile's about page, but loaded from a different host.
        assertEquals("https://shop.example/home/index/html?article_id=89", loaded(about));
    }

    @Test
    public void serviceCentreShowsTheContactsCopiesWeChatAndOpensTheOpinionForm() {
        ServerTestSupport.signIn();
        MyKeFuCenterAct centre = open(MyKeFuCenterAct.class, null);
        // Waits for the contact phone from the server, then checks the second contact number that
        // arrives with it.
        idleUntil("the contacts", () -> "400-800-1234".equals(text(centre, R.id.kefu_phone)));
        assertEquals("800012345", text(centre, R.id.qq));
        click(centre.findViewById(R.id.weixin_view));
        // Tapping the contact row copies its id to the clipboard, and the test reads the clipboard
        // to confirm the value.
        assertEquals("shop_kefu", clipboard(centre));
        click(centre.findViewById(R.id.fankui_view));
        assertNotNull(started(centre, YiJianAct.class));
    }

    @Test
    public void anOpinionIsTakenWithThanks() {
        ShopServer server = ServerTestSupport.signIn();
        YiJianAct form = open(YiJianAct.class, null);
        ((EditText) form.findViewById(R.id.yijian_et_yijian)).setText("希望增加批量发货");
        click(form.findViewById(R.id.yijian_tv_go));
        // The thanks toast marks the server's answer, and the form is expected to be finishing by
        // then.
        idleUntil("the thanks", () -> "谢谢您的反馈".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(form.isFinishing());
        // Reads the first stored feedback from the server's messages data; 1001 is the member id
        // sent along with the content by the signed-in account.
        JsonObject kept = server.data("messages").getAsJsonArray("feedbacks").get(0).getAsJsonObject();
        assertEquals("希望增加批量发货", kept.get("content").getAsString());
        assertEquals("1001", kept.get("member_id").getAsString());
    }

    @Test
    public void helpShowsCategoriesAndCommonQuestionsAndACategorysOwn() {
        ServerTestSupport.signIn();
        QuestionAnwserAct help = open(QuestionAnwserAct.class, null);
        idleUntil("categories and questions", () -> text(help).contains("资金问题") && text(help).contains("买家申请退款怎么办？"));
        // The answer is absent before the tap and present after it, which shows that tapping a
        // question expands its answer in place.
        assertFalse(text(help).contains("在 订单-退款 中处理买家的申请。"));
        tap(help.findViewById(R.id.recycler_view), "买家申请退款怎么办？");
        assertTrue(text(help).contains("在 订单-退款 中处理买家的申请。"));

        tap(help.findViewById(R.id.head_recycler), "账户问题");
        Intent next = started(help, QuestionAnwserDetaiAct.class);
        // The default 0 passed to getIntExtra would fail this check if the extra were missing, so
        // the check also proves that class_id was sent.
        assertEquals(1, next.getIntExtra("class_id", 0));
        QuestionAnwserDetaiAct detail = open(QuestionAnwserDetaiAct.class, next);
        idleUntil("the category's questions", () -> text(detail).contains("如何更换绑定手机？"));
        assertEquals("账户问题", text(detail, R.id.title_name));
        // A question from another category must not appear, which shows the detail screen filtered
        // its list by class_id.
        assertFalse(text(detail).contains("提现多久到账？"));
    }
}
