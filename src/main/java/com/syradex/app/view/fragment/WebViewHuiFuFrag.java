package com.syradex.app.view.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.utils.WebReturn;
import com.syradex.app.view.viewholder.Frag_webview;

/**
 * Shows a depository page (real-name, card binding, signing, password) whose address the caller
 * got from the server: extras "url", "title" and "type". The page reports back through the
 * webReturn bridge; status "1" closes the screen. Back steps back in the page history first.
 */
public class WebViewHuiFuFrag extends BasicFragment<Frag_webview> {

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Intent intent = getActivity().getIntent();
        String url = intent.getStringExtra("url");
        String type = intent.getStringExtra("type");
        viewHolder.title_name.setText(intent.getStringExtra("title"));
        viewHolder.ic_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewHolder.web_view.canGoBack()) {
                    viewHolder.web_view.goBack();
                } else {
                    ActivityUtils.pop(getActivity());
                }
            }
        });
        WebSettings setting = viewHolder.web_view.getSettings();
        setting.setJavaScriptEnabled(true);
        setting.setDomStorageEnabled(true);
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        viewHolder.web_view.addJavascriptInterface(new WebReturn(getActivity(), type == null ? "" : type), "webReturn");
        viewHolder.web_view.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        if (url != null) {
            viewHolder.web_view.loadUrl(url);
        }
    }
}
