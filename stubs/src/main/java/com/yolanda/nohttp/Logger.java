// Stand-in for the unserved library NoHttp (package com.yolanda.nohttp): only the members this app calls.
package com.yolanda.nohttp;

import android.util.Log;

public final class Logger {
    public static void e(String msg) {
        Log.e("NoHttp", String.valueOf(msg));
    }
}
