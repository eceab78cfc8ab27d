/*
 * Sets up one WebView screen. onCreate reads the "qianyue" flag and the "url" extra, turns on
 * JavaScript, DOM storage and wide-viewport layout, and feeds load progress and page titles into
 * the bar and title view. The back arrow and system back first walk the page history. The finish
 * button skips the history. Both routes end in close(), the only exit, so its event and result go
 * out by either control.
 */
package com.syradex.app;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.simple.eventbus.EventBus;

/**
 * Plain web page for the "url" extra, titled by the page. With the "qianyue" extra it is the
 * signing page of the store entry flow: its title is fixed and closing it posts "isChooseAgain",
 * so OpenActivity reloads the entry progress.
 */
public class AcitivityMainWebView extends BaseActivity {
    private WebView webView;
    /**
     * Read once in onCreate before the chrome client is set, then read again by onReceivedTitle
     * and close().
     */
    private boolean qianyue;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_web_view);
        qianyue = getIntent().getBooleanExtra("qianyue", false);
        final TextView titleName = findViewById(R.id.title_name);
        if (qianyue) {
            titleName.setText("签约合同");
        }
        findViewById(R.id.ic_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.finish_btn).setOnClickListener(v -> close());
        final ProgressBar progress = findViewById(R.id.progress);
        webView = findViewById(R.id.web_view);
        WebSettings setting = webView.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setDomStorageEnabled(true);
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        // Setting a plain WebViewClient makes links load inside this view instead of being handed
        // to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progress.setProgress(newProgress);
                // newProgress runs from 0 to 100: at 45 the bar shows 45 and stays visible, and at
                // 100 it is hidden.
                progress.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                // Stops the page's own title from replacing the fixed signing title.
                if (!qianyue) {
                    titleName.setText(title);
                }
            }
        });
        String url = getIntent().getStringExtra("url");
        // Without a url extra nothing is loaded and the page stays blank.
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            close();
        }
    }

    private void close() {
        if (qianyue) {
            EventBus.getDefault().post("success", "isChooseAgain");
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // Frees the WebView before the activity is torn down; nothing may touch webView after
        // this.
        webView.destroy();
        super.onDestroy();
    }
}
