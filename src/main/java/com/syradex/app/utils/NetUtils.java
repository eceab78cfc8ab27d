/*
 * getNovate has an empty body, so calling it does nothing.
 */
package com.syradex.app.utils;

import android.content.Context;

public class NetUtils {
    public static void getNovate(Context context){
    }

}
