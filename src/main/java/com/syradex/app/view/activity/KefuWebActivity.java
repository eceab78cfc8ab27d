/*
 * onCreate sets the title, configures the web view and loads one of two addresses: the "url"
 * extra, or one that buildChatUrl builds from the signed-in user's IM settings and the shop
 * extras. If neither is available, the screen closes with a sign-in message. Back navigation walks
 * the page history before leaving, and onDestroy releases the web view.
 */
package com.syradex.app.view.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.bean.RUserInfoBean;
import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.service.SharedInfo;
import com.syradex.app.utils.AppTools;

/** Customer-service chat in a web view: the "url" extra, or one built from "store_id"/"store_name". */
public class KefuWebActivity extends BaseActivity {

    private WebView webView;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kefu_web);
        TextView titleName = findViewById(R.id.title_name);
        progressBar = findViewById(R.id.progress_bar);
        webView = findViewById(R.id.web_view);
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        String storeName = getIntent().getStringExtra("store_name");
        // Falls back to 在线客服 when no store name is passed. The same nullable storeName also feeds
        // the built URL.
        titleName.setText(TextUtils.isEmpty(storeName) ? "在线客服" : storeName);

        WebSettings settings = webView.getSettings();
        // WebView keeps JavaScript and DOM storage off by default; both are turned on here.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this view instead of handing it to an
        // external browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // The bar hides once loading reaches 100 and shows again when a new page starts
                // loading.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });

        String url = getIntent().getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            url = buildChatUrl(getIntent().getStringExtra("store_id"), storeName,
                    getIntent().getBooleanExtra("isKefu", false));
        }
        // Null comes only from buildChatUrl when no user is signed in. The return keeps loadUrl
        // from running after the pop.
        if (url == null) {
            AppTools.toast("您尚未登录，请先登录");
            ActivityUtils.pop(this);
            return;
        }
        webView.loadUrl(url);
    }

    /**
     * The same chat address StoreOrderAdapter builds for a buyer, with the shop in place of the
     * buyer. Null when nobody is signed in.
     */
    private String buildChatUrl(String storeId, String storeName, boolean isKefu) {
        RUserInfoBean userInfoBean = SharedInfo.getInstance().getUserInfoBean();
        if (userInfoBean == null || userInfoBean.getResult() == null) {
            return null;
        }
        RUserInfoBean.ResultBean result = userInfoBean.getResult();
        // appendQueryParameter encodes each value, so names with spaces or Chinese text stay
        // intact in the query.
        Uri.Builder builder = Uri.parse("https://chat.shop.example/kefu/chat").buildUpon()
                .appendQueryParameter("appId", result.getIm_appId())
                .appendQueryParameter("appKey", result.getIm_appKey())
                .appendQueryParameter("uid", SPUtils.getInstance().getString("uid"));
        // Avatar and name are added only when the user info has an info object.
        if (result.getInfo() != null) {
            builder.appendQueryParameter("avatar", result.getInfo().getMember_avatar())
                    .appendQueryParameter("name", result.getInfo().getMember_name());
        }
        // Missing extras become store_id "0" and an empty store_name, and is_kefu is sent as "1"
        // or "0".
        return builder.appendQueryParameter("store_id", storeId == null ? "0" : storeId)
                .appendQueryParameter("store_name", storeName == null ? "" : storeName)
                .appendQueryParameter("is_kefu", isKefu ? "1" : "0")
                .appendQueryParameter("token", SPUtils.getInstance().getString("imtoken"))
                .build().toString();
    }

    @Override
    public void onBackPressed() {
        // Both the back arrow and the system back key go through here, stepping back inside the
        // chat before the screen closes.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            ActivityUtils.pop(this);
        }
    }

    @Override
    protected void onDestroy() {
        // Frees the web view's resources when the screen goes away.
        webView.destroy();
        super.onDestroy();
    }
}
