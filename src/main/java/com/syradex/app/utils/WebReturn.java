/*
 * Object exposed to a WebView's JavaScript. webReturn moves the call onto the handler's thread,
 * then finishes the hosting activity when status is "1" or toasts the message otherwise.
 */
package com.syradex.app.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.webkit.JavascriptInterface;

public class WebReturn {
    /**
     * The no-argument Handler binds to the looper of the thread that constructs this object.
     */
    Handler mHandler = new Handler() ;
    private final Context context;
    private String type = "";

    public WebReturn(Context context, String type) {
            this.context=context;
            this.type=type;
    }

    @JavascriptInterface
    public void webReturn(final String status,final String remsg) {
        mHandler.post(new Runnable()
        {
            @Override
            public void run ()
            {

                System.out.println("status"+status);
                System.out.println("remsg"+remsg);
                // Only the exact string "1" finishes the activity, and the context must be an
                // Activity for that cast.
                if(status.equals("1")){
                    Activity a = (Activity) context;
                    a.finish();
                }else{
                    AppTools.toast(remsg);
                }

            }
        });
    }
}
