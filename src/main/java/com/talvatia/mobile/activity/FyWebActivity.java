/*
 * Shows a payment web page in a FyWebView and links it to native code through a JsPlugin
 * registered under the name "fypay". The page calls back through JSCallBack methods such as
 * paySuccess, exit and giveUpPay. Native code calls into the page by loading javascript: URLs
 * built by the loadJsFunction overloads. Results go to FyPay.fyPayCallBack: code "0000" with the
 * order bundle for a plain success, and onPayBackMessage for a success that carries data. Each
 * outcome then closes the activity.
 */
package com.talvatia.mobile.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.talvatia.mobile.FyPay;
import com.talvatia.mobile.bean.OrderBean;
import com.talvatia.mobile.plugin.JsPlugin;
import com.talvatia.mobile.util.DialogUtils;
import com.talvatia.mobile.view.FyWebView;
import com.talvatia.mobile.view.WebViewLayout;

/**
 * 网页
 */
@SuppressLint({ "NewApi" })
@TargetApi(19)
public final class FyWebActivity extends FyBaseActivity implements JsPlugin.JSCallBack {

    /*请求的URL KEY 值*/
    public static final String KEY_URL = "key_url";
     
    private FyWebView webView;

    private JsPlugin jsInterface;
    
    private WebViewLayout layout;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        
        super.onCreate(savedInstanceState); 
        layout=new WebViewLayout(this);
        setContentView(layout);
        initWebView();
    }

    @Override
    protected void onResume() {
       super.onResume();
       // The network is checked again each time the screen returns to the front; with no
       // connection the activity closes instead of showing a page that cannot load.
       if(!checkNetwork()){finish();};
    }
    
    private void initWebView() {
        webView = (FyWebView)layout.getWebView();
        WebSettings webSettings = webView.getSettings();      
        webSettings.setAllowFileAccessFromFileURLs(true);
        // LOAD_NO_CACHE makes every load go to the network, so a payment page is never shown from
        // a stored copy.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);        
        jsInterface = new JsPlugin(this);
        jsInterface.setJsCallBack(this);
        webView.addJavascriptInterface(jsInterface, "fypay");
        // The launching intent must carry extras holding KEY_URL; the page starts loading before
        // the client below is set.
        webView.loadUrl(getIntent().getExtras().getString(KEY_URL));
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // On any SSL error the load is cancelled instead of going on with the certificate
                // problem.
                handler.cancel();
            }
        });

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back is handed to the page, which loads javascript:PageManager.back(), and is
            // consumed so the activity does not close on its own. Other keys return false and are
            // left unhandled here.
            this.loadJsFunction("PageManager.back");
            return true;
        }
        return false;
    }
    
    @Override
    public void loadJsFunction(String functionName) {
        // For example, loadJsFunction("PageManager.back") loads javascript:PageManager.back().
        webView.loadUrl("javascript:" + functionName + "()");
    }

    @Override
    public void loadJsFunction(String functionName, boolean flag) {
        // The boolean is written as a literal, so "f" with true loads javascript:f(true).
        webView.loadUrl("javascript:" + functionName + "(" + flag + ")");
    }
   
    @Override
    public void loadJsFunction(String functionName, String value) {
        // The value is placed between single quotes as given, so "f" with "ok" loads
        // javascript:f('ok').
        webView.loadUrl("javascript:" + functionName + "('" + value + "')");
    }

    @Override
    public void loadUrl(String url) {
        webView.loadUrl(url);
    }

    @Override
    public void giveUpPay() {
        super.giveUpPay();
    }

    @Override
    public void paySuccess() {
        if (FyPay.fyPayCallBack != null) {
            FyPay.fyPayCallBack.onPayComplete("0000", " 支付成功", OrderBean.getInstance()
                    .getmBundle());
        }
        finish();
    }

    @Override
    public void exit(String exitMsg) {
        // An exit message that is null or only blanks closes at once; otherwise the message is
        // shown in a dialog titled as a payment failure, and the activity closes when it is
        // clicked.
        if (exitMsg == null || exitMsg.trim().length() == 0) {
            finish();
        } else {
            DialogUtils.showDialog(this, exitMsg, "支付失败", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });
        }
    }

	@Override
	public void paySuccess(String data) {
		if (FyPay.fyPayCallBack != null) {
			// This variant passes the page's raw data to onPayBackMessage instead of the fixed
			// success code and bundle.
			FyPay.fyPayCallBack.onPayBackMessage(data);
		}
		finish();
	}


}
