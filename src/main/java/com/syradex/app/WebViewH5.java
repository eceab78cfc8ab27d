/*
 * Shows a web page under a fixed title with a load progress bar. Back walks the page history and
 * leaves only when none is left, while the finish button leaves at once. Both paths run close(),
 * which posts any contract value, sets RESULT_OK and finishes.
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

import com.syradex.app.bean.ContractNoBean;

import org.simple.eventbus.EventBus;

/** Contract signing page ("url"); on leaving it posts the "contractNo" extra under the tag "contractNo". */
public class WebViewH5 extends BaseActivity {
    private WebView webView;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_h5);
        ((TextView) findViewById(R.id.title_name)).setText("签约合同");
        findViewById(R.id.ic_back).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.finish_btn).setOnClickListener(v -> close());
        final ProgressBar progress = findViewById(R.id.progress);
        webView = findViewById(R.id.web_view);
        WebSettings setting = webView.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setDomStorageEnabled(true);
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        // A plain WebViewClient keeps navigation inside this WebView.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progress.setProgress(newProgress);
                // Hidden once loading reaches 100, and shown again for any lower value, such as 30
                // on the next page.
                progress.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
            }
        });
        String url = getIntent().getStringExtra("url");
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
        // getExtras() is null when the intent carries no extras; extra is then null and nothing is
        // posted.
        Object extra = getIntent().getExtras() == null ? null : getIntent().getExtras().get("contractNo");
        if (extra instanceof ContractNoBean) {
            EventBus.getDefault().post(extra, "contractNo");
        } else if (extra instanceof String) {
            // A String value is wrapped together with the "type" extra (0 if absent). The raw
            // String is then posted as well, so subscribers on that tag that take either a
            // ContractNoBean or a String receive it.
            EventBus.getDefault().post(new ContractNoBean((String) extra, getIntent().getIntExtra("type", 0)), "contractNo");
            EventBus.getDefault().post(extra, "contractNo");
        }
        // RESULT_OK is set whether or not anything was posted.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView before the activity is destroyed.
        webView.destroy();
        super.onDestroy();
    }
}
