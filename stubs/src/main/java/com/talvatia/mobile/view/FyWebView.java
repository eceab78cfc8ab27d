// Stand-in for the FyPay payment SDK (com.talvatia.mobile, vendor SDK, only partly in src): only the members its activities call; no payment ever completes.
package com.talvatia.mobile.view;

import android.content.Context;
import android.webkit.WebView;

public class FyWebView extends WebView {
    public FyWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
    }
}
