// Stand-in for the FyPay payment SDK (com.talvatia.mobile, vendor SDK, only partly in src): only the members its activities call; no payment ever completes.
package com.talvatia.mobile.view;

import android.content.Context;
import android.widget.FrameLayout;

public class WebViewLayout extends FrameLayout {
    private final FyWebView webView;

    public WebViewLayout(Context context) {
        super(context);
        webView = new FyWebView(context);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public FyWebView getWebView() {
        return webView;
    }
}
