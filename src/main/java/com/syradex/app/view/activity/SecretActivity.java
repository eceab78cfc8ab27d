/*
 * Hosts one web view whose loading progress drives a progress bar, and routes both the title-bar
 * back icon and the system back key through one rule: step back first, close when there is nothing
 * left to go back to.
 */
package com.syradex.app.view.activity;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.syradex.app.BaseActivity;
import com.syradex.app.R;
import com.syradex.app.framework.activity.ActivityUtils;

/**
 * Shows an agreement or "about" page: the "title" extra heads the screen and the "url" extra is
 * loaded in the web view. Back first steps back through the pages opened inside it.
 */
public class SecretActivity extends BaseActivity {

    private WebView webView;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_secret);
        TextView titleName = findViewById(R.id.title_name);
        progressBar = findViewById(R.id.progress_bar);
        webView = findViewById(R.id.web_view);
        titleName.setText(getIntent().getStringExtra("title"));
        // The icon calls onBackPressed, so it steps back through web history exactly as the back
        // key does.
        findViewById(R.id.ic_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are on for pages that rely on scripts; a wide viewport with
        // overview mode fits wide pages to the screen width.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        // Links open inside this screen rather than in an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Hidden at 100 and shown again whenever a new load reports less; for example, 40
                // keeps it visible and drawn at 40.
                progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        String url = getIntent().getStringExtra("url");
        // Without a url extra, the page stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            ActivityUtils.pop(this);
        }
    }

    @Override
    protected void onDestroy() {
        // The web view is destroyed before the activity's own teardown runs.
        webView.destroy();
        super.onDestroy();
    }
}
