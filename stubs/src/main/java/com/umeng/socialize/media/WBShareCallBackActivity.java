// Stand-in for the Umeng share/sign-in SDK (com.umeng.socialize, not served): only the members this app calls; the platforms are reported not installed.
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class WBShareCallBackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
