/*
 * Shows the about page in a WebView. The title gets the app version, the back icon pops the
 * activity, and the page at the H5 server's about path is loaded with JavaScript enabled.
 */
package com.syradex.app.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebViewClient;

import com.syradex.app.framework.activity.ActivityUtils;
import com.syradex.app.service.Constants;
import com.syradex.app.utils.AppTools;
import com.syradex.app.view.viewholder.Frag_webview;

/**
 * 关于我们: the about page, with the app version in the title.
 */
public class GuanYuFrag extends BasicFragment<Frag_webview> {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewHolder.title_name.setText("关于我们 v" + AppTools.getVersion());
        viewHolder.ic_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.pop(getActivity());
            }
        });
        viewHolder.web_view.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps the links the page follows inside this WebView instead of
        // handing them to an outside browser.
        viewHolder.web_view.setWebViewClient(new WebViewClient());
        viewHolder.web_view.loadUrl(Constants.URL_SERVER_H5 + Constants.关于我们);
    }
}
