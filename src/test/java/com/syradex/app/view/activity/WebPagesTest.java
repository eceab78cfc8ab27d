package com.syradex.app.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.syradex.app.Login2Act;
import com.syradex.app.R;
import com.syradex.app.Screens;
import com.syradex.app.ServerTestSupport;
import com.syradex.app.mine.activity.SetMaterialActivity;
import com.syradex.app.shoppingmall.activity.ProductDetailAct;
import com.syradex.app.utils.AppTools;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The agreement and about pages: SecretActivity, WebViewMarkAct with its in-page links, and GuanYuAct. */
@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {

    private static String title(android.app.Activity a) {
        return ((TextView) a.findViewById(R.id.title_name)).getText().toString();
    }

    private static WebView web(android.app.Activity a) {
        return a.findViewById(R.id.web_view);
    }

    @Test
    public void aboutUsFromTheProfileLoadsItsPageAndBackStepsThroughThePages() {
        ServerTestSupport.signIn();
        SetMaterialActivity profile = Robolectric.buildActivity(SetMaterialActivity.class).setup().get();
        Screens.click(profile.findViewById(R.id.aount_us_view));
        SecretActivity page = Robolectric.buildActivity(SecretActivity.class, Screens.started(profile, SecretActivity.class)).setup().get();
        assertEquals("关于我们", title(page));
        assertEquals("https://mall.example/home/index/html?article_id=89", shadowOf(web(page)).getLastLoadedUrl());

        // the page, then a link followed inside it
        shadowOf(web(page)).pushEntryToHistory("https://mall.example/home/index/html?article_id=89");
        shadowOf(web(page)).pushEntryToHistory("https://mall.example/home/index/html?article_id=63");
        Screens.click(page.findViewById(R.id.ic_back));
        assertFalse(page.isFinishing());
        assertEquals(1, shadowOf(web(page)).getGoBackInvocations());
    }

    @Test
    public void userAgreementBeforeSignInAndAProductLinkInIt() {
        Login2Act login = Robolectric.buildActivity(Login2Act.class).setup().get();
        Screens.click(login.findViewById(R.id.service_intro));
        WebViewMarkAct page = Robolectric.buildActivity(WebViewMarkAct.class, Screens.started(login, WebViewMarkAct.class)).setup().get();
        assertEquals("用户协议", title(page));
        assertEquals("https://mall.example/home/index/html?article_id=63", shadowOf(web(page)).getLastLoadedUrl());

        shadowOf(web(page)).getWebViewClient().shouldOverrideUrlLoading(web(page), "https://shop.example/api/index/detail.101");
        Intent product = Screens.started(page, ProductDetailAct.class);
        assertEquals("101", product.getStringExtra("id"));
    }

    @Test
    public void aboutScreenShowsTheVersionAndTheAboutPage() {
        ServerTestSupport.signIn();
        GuanYuAct about = Robolectric.buildActivity(GuanYuAct.class).setup().get();
        assertEquals("关于我们 v" + AppTools.getVersion(), title(about));
        assertEquals("https://shop.example/home/index/html?article_id=89", shadowOf(web(about)).getLastLoadedUrl());
    }
}
