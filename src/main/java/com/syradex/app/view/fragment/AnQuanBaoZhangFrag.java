package com.syradex.app.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import com.syradex.app.view.viewholder.Frag_webview;

/**
 * 保障措施 tab of the project detail pager: the security guarantee page. The pager's activity has
 * the title bar, so this page's own is hidden.
 */
public class AnQuanBaoZhangFrag extends BasicFragment<Frag_webview> {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((View) viewHolder.title_name.getParent()).setVisibility(View.GONE);
        viewHolder.web_view.getSettings().setJavaScriptEnabled(true);
        viewHolder.web_view.setWebViewClient(new WebViewClient());
        viewHolder.web_view.loadUrl("https://shop.example/api/index/html5/id/1");
    }
}
